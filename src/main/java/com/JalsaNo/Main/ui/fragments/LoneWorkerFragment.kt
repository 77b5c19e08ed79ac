/*
 * Runs the lone-worker monitoring screen. It has a switch that asks the view model to toggle
 * monitoring, a timer, info and report dialogs, an SOS button driven by press timing, and a map: a
 * Google map when Google APIs are supported, otherwise an offline map view. onCreateView inflates
 * the binding and creates the shared progress dialog. onViewCreated then runs init to wire
 * listeners, and bindLiveData to observe the view model, whose values drive visibility, the switch
 * state and the progress dialog. While the switch is checked, the Google map is fetched
 * asynchronously and a self marker is placed, and onResume and onPause start and stop GPS updates
 * that move it.
 */
package com.JalsaNo.Main.ui.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.JalsaNo.Main.AccessRight.UserAccessRightsProvider
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.FragmentLoneWorkerBinding
import com.JalsaNo.Main.lw.LWUserProfileProvider
import com.JalsaNo.Main.ui.viemodels.LoneWorkerViewModel
import com.JalsaNo.Position.PositionProvider
import com.JalsaNo.Repository.model.ApolloRequestStatus
import com.JalsaNo.Repository.model.RetryRequest
import com.JalsaNo.Util.PolyUtil
import com.JalsaNo.Util.ProgressDialog
import com.JalsaNo.logs.Log
import com.JalsaNo.permission.MTAction
import com.JalsaNo.permission.MTPermissionManager
import com.JalsaNo.permission.PermissionListener
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.mapsforge.map.android.graphics.AndroidGraphicFactory

@AndroidEntryPoint
class LoneWorkerFragment : Hilt_LoneWorkerFragment(), LocationListener, PermissionListener {

    /**
     * Null until addSelfMarker creates it. setUserMarker resets it to null after clearing the map,
     * so the next fix builds a new marker instead of moving a removed one.
     */
    private var selfMarker: Marker? = null

    private lateinit var binding: FragmentLoneWorkerBinding
    /**
     * Assigned only in onMapReady. While it is null, every map call below goes through ?. and does
     * nothing.
     */
    private var googleMap: GoogleMap? = null

    private val loneWorkerViewModel by viewModels<LoneWorkerViewModel>()

    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Created once in init and reused for the life of the view; the isAdded checks before show
     * keep one instance from being shown twice.
     */
    private lateinit var infoDialogFragment: DialogFragment
    private lateinit var reportDialogFragment: DialogFragment

    /**
     * Assigned in init by casting the child fragment; initializeMapIfNeeded asks it for the map.
     */
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Kept so onPause can unregister this fragment as listener; stays null until
     * startLocationUpdate runs with the switch checked.
     */
    private var locationManager: LocationManager? = null
    /**
     * Padding in pixels around the fitted camera bounds: 80 when the lowercased device model
     * contains the shown token, otherwise 150.
     */
    private var routePadding = if (Build.MODEL.lowercase(Locale.ROOT).contains("e980")) 80 else 150

    /**
     * Time of the last SOS ACTION_DOWN in milliseconds, as returned by System.currentTimeMillis;
     * it is only logged.
     */
    private var sosTimeLong: Long = 0

    /**
     * Single progress dialog shared by request-status handling; it is shown on PROGRESS and
     * dismissed on every other status and in onDestroyView.
     */
    private lateinit var commonDialog: Dialog
    /**
     * Latest list delivered by workInfoStateLiveData; the cancel button cancels each entry by id
     * and does nothing while it is null or empty.
     */
    private var activeWorkInfoList: List<WorkInfo>? = emptyList()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoneWorkerBinding.inflate(inflater, container, false)

        // Without Google API support, the layout's SupportMapFragment is removed, and init hides
        // mapview in the same case, so only the offline map is used.
        if(!JalsaNoMain.isGoogleApiSupported(requireContext())){
            val mapFragment =
                childFragmentManager.findFragmentById(R.id.mapview)

            if(mapFragment != null){
                childFragmentManager
                    .beginTransaction()
                    .remove(mapFragment)
                    .commit()
            }
        }

        // Must exist before bindLiveData runs, because the request-status collector shows and
        // dismisses it.
        commonDialog = ProgressDialog.progressDialog(requireContext())
        // The offline map loaded in init needs this graphics factory; it is given the application
        // context rather than the activity.
        AndroidGraphicFactory.createInstance(requireContext().applicationContext)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: observers registered in bindLiveData can call initializeMapIfNeeded and
        // open dialogs, which use mapFragment and the dialog fragments that init assigns.
        init()
        bindLiveData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (commonDialog.isShowing) {
            commonDialog.dismiss()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {

        sharedPreferences =
            requireContext().getSharedPreferences("PTT_PREFS", Context.MODE_PRIVATE)
        // Cached licence flag, false when the preference has never been written.
        isGPSLic = sharedPreferences.getBoolean("gps_license", false)

        mapFragment = childFragmentManager.findFragmentById(R.id.mapview) as SupportMapFragment
        infoDialogFragment = LoneWorkerInfoDialogFragment()
        reportDialogFragment = LoneWorkerReportDialogFragment()

        // Observers also set isChecked and so trigger this listener; the isPressed check lets only
        // user taps reach the view model.
        binding.switchMonitoring.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                loneWorkerViewModel.toggleLWMonitor(isChecked)
                // Reverts the user's tap at once, so the observers below decide the shown state.
                // For example, tapping on sends true and the switch stays off until the view model
                // delivers true.
                buttonView.isChecked = !isChecked
            }
        }

        // Cancels every job in the last delivered WorkInfo list.
        binding.btnCancel.setOnClickListener {
            this.activeWorkInfoList?.forEach {
                WorkManager.getInstance(requireContext()).cancelWorkById(it.id)
            }
        }

        binding.ibInfo.setOnClickListener { onInfoClicked(it) }
        // No click handling: SOS works only through the touch listener, which measures how long
        // the button is held.
        binding.ibSOS.setOnClickListener(null)
        binding.ibSOS.setOnTouchListener { _, event -> onSosTouch(event!!) }

        // Sets the SOS icon from the current emergency priority before any touch.
        updateSOSUI()

        binding.ibReport.setOnClickListener { onReportClicked(it) }

        // Exactly one of the two map views is visible; the offline map is loaded in both cases.
        val isGoogleMapShown = JalsaNoMain.isGoogleApiSupported(requireContext())
        binding.mapview.visibility = if (isGoogleMapShown) View.VISIBLE else View.GONE
        binding.offlineMapView.visibility = if (isGoogleMapShown) View.GONE else View.VISIBLE
        PolyUtil.loadOfflineMap(
            requireContext(),
            binding.offlineMapView,
            PolyUtil.getOfflineMapFile()
        )

    }

    @SuppressLint("SetTextI18n")
    private fun bindLiveData() {
        // Every observer is bound to viewLifecycleOwner, so it stops with the view and is
        // registered again when a new view is created.
        loneWorkerViewModel.apply {

            monitoringStatusLiveData().observe(viewLifecycleOwner, ::onMonitoringStatusChanged)
            errorLayoutVisibleLiveData().observe(viewLifecycleOwner, ::onErrorLayoutVisibilityChanged)

            switchMonitoringTextLiveData().observe(viewLifecycleOwner, ::onSwitchTextChanged)
            // isLwTrackingOn feeds onMonitoringChecked and isLWMonitorOn feeds
            // onLwTrackingChanged; both set the switch's checked state, so the value delivered
            // last wins.
            isLwTrackingOn.observe(viewLifecycleOwner, ::onMonitoringChecked)
            isLWMonitorOn.observe(viewLifecycleOwner, ::onLwTrackingChanged)
            progressVisibilityLiveData().observe(viewLifecycleOwner, ::onProgressVisibilityChanged)
            cancelRequestVisibilityLiveData().observe(viewLifecycleOwner, ::onNoInternetVisibilityChanged)

            tvTimerTextLiveData().observe(viewLifecycleOwner, ::onTimerTextChanged)

            workInfoStateLiveData().observe(viewLifecycleOwner, ::onActiveWorkInfoChanged)

            // Each emitted pair is (title, message). An empty title leaves the dialog untitled,
            // and the dialog can be closed only with OK.
            onAlert.onEach {
                val builder = AlertDialog.Builder(requireContext())
                val alert = AlertDialog.Builder(requireContext()).create()
                if (alert.isShowing) {
                    alert.dismiss()
                }
                if (it.first.isNotEmpty()) {
                    builder.setTitle(it.first)
                }
                builder.setMessage(it.second)
                builder.setCancelable(false)

                builder.setPositiveButton(getString(R.string.ok), null)
                builder.show()

            }.catch {
                // An exception in this flow is logged and completes the collection, so no later
                // alerts are shown for this view.
                Log.d("PTT", "lw - LoneWorkerFragment - onAlert error: $it")
            }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)

            // Maps each request status to the progress dialog, the safe-approval state and the
            // error text.
            loneWorkerRequestDataProgress.onEach {
                when (it.status) {

                    ApolloRequestStatus.SUCCESS -> {
                        commonDialog.dismiss()
                        // On success, observers of safeApprovalActionLiveData get the provider's
                        // current safe-approval data; postValue delivers it on the main thread.
                        loneWorkerViewModel.safeApprovalActionLiveData.postValue(
                            LWUserProfileProvider.WorkerSafeApprovalSettings.currentSafeApprovalData
                        )
                        val size = it.data
                        val message = it.message

                        Log.e("PTT", "lw - request data size: $size and message=$message")
                    }

                    ApolloRequestStatus.ERROR -> {
                        commonDialog.dismiss()
                        // On error, observers get a NoProfile value, so the safe-approval state
                        // falls back to no profile.
                        loneWorkerViewModel.safeApprovalActionLiveData.postValue(
                            LWUserProfileProvider.WorkerSafeApprovalSettings.SafeApprovalData.NoProfile()
                        )
                        // Network exceptions show their error text directly. Other errors go
                        // through retryRequest, where HTTP_403 also logs the message, and both
                        // branches show the same text.
                        if(it.errorException is ApolloNetworkException){
                            binding.tvError.text = "${it.error}"
                        }else{
                            when (it.retryRequest) {
                                RetryRequest.HTTP_403 -> {
                                    Log.e("PTT", "lw fragment: ${it.message} " + " " + it.error)
                                    binding.tvError.text = it.error
                                }
                                else -> {
                                    binding.tvError.text = it.error
                                }
                            }
                        }
                    }

                    // The dialog is dismissed before it is shown, so repeated PROGRESS events leave
                    // a single progress dialog.
                    ApolloRequestStatus.PROGRESS -> {
                        if (commonDialog.isShowing) {
                            commonDialog.dismiss()
                        }
                        commonDialog.show()
                    }

                    else -> {
                        // Any other status, such as an idle state, only dismisses the dialog.
                        commonDialog.dismiss()
                    }
                }
            }.flowOn(Dispatchers.Main).launchIn(viewLifecycleOwner.lifecycleScope)
        }

    }

    /**
     * The error text and the map plus top bar are shown alternately; when the error hides while
     * monitoring is on, the map is requested again.
     */
    private fun onErrorLayoutVisibilityChanged(show: Boolean) {
        binding.tvError.isVisible = show
        binding.mapview.isVisible = !show
        binding.layoutTop.isVisible = !show
        if (!show && binding.switchMonitoring.isChecked) {
            initializeMapIfNeeded()
        }
    }

    private fun onSwitchTextChanged(header: Int?) {
        // Expects a non-null string resource id; a null value throws at !!.
        binding.switchMonitoring.text = getText(header!!)
    }

    private fun onMonitoringChecked(isChecked: Boolean) {
        binding.switchMonitoring.isChecked = isChecked
        if (isChecked) {
            initializeMapIfNeeded()
        }
    }

    /**
     * While tracking is on, the switch can be used only if manualDeactivateLoneWorker allows
     * turning it off by hand; while tracking is off it is always enabled.
     */
    private fun onLwTrackingChanged(isLWTraceOn:Boolean) {
        binding.switchMonitoring.isChecked = isLWTraceOn
        if(!isLWTraceOn){
            binding.switchMonitoring.isEnabled = true
        }
        else{
            binding.switchMonitoring.isEnabled = LWUserProfileProvider.ActivationSettings.manualDeactivateLoneWorker
        }
    }

    /**
     * The progress indicator and the switch swap places; isInvisible keeps their layout space, so
     * the screen does not shift.
     */
    private fun onProgressVisibilityChanged(show: Boolean) {
        binding.progress.isInvisible = !show
        binding.switchMonitoring.isInvisible = show
    }

    /**
     * The no-internet text and its cancel button always appear and hide together.
     */
    private fun onNoInternetVisibilityChanged(show: Boolean) {
        binding.tvNoInternet.isInvisible = !show
        binding.btnCancel.isInvisible = !show
    }

    private fun onTimerTextChanged(text: String) {
        binding.tvTimer.text = text
    }

    private fun onActiveWorkInfoChanged(workInfo: List<WorkInfo>?) {
        this.activeWorkInfoList = workInfo
    }


    /**
     * Timer, report and info controls follow the tracking state. SOS also needs
     * activateLoneWorkerEmergencyOnDoubleTap to be exactly true, so null counts as off.
     */
    private fun onMonitoringStatusChanged(isTracking: Boolean) {
        binding.switchMonitoring.isChecked = isTracking
        binding.tvTimerInfo.isVisible = isTracking
        binding.tvTimer.isVisible = isTracking
        binding.ibReport.isVisible = isTracking
        binding.ibInfo.isVisible = isTracking
        binding.ibSOS.isVisible =
            isTracking && LWUserProfileProvider.ActivationSettings.activateLoneWorkerEmergencyOnDoubleTap == true
    }

    private var isGPSLic = false

    /**
     * From API 23, updates start only when both fine and coarse location are granted; otherwise
     * the permission manager asks for them and onPermissionResult continues. Below API 23,
     * permissions are granted at install.
     */
    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                MTPermissionManager.callPermissionManager(
                    this,
                    null,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } else {
                startLocationUpdate()
            }
        } else {
            startLocationUpdate()
        }
    }

    override fun onPause() {
        // Unregisters before super so no fixes arrive while paused; onResume registers again.
        locationManager?.removeUpdates(this)
        super.onPause()
    }

    private fun startLocationUpdate() {
        // Registers only while monitoring is checked: GPS fixes at most every 2000 ms and after at
        // least 1 metre of movement.
        if (binding.switchMonitoring.isChecked) {
            locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            locationManager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                2000,
                1f,
                this
            )
        }
    }

    override fun onPermissionResult(
        allowedPermission: List<String>?,
        deniedPermissions: List<String>?,
        callable: MTAction<*>?
    ) {
        // Restarts updates when fine location is among the granted permissions; denied permissions
        // are ignored.
        if (allowedPermission != null) {
            if (allowedPermission.contains(Manifest.permission.ACCESS_FINE_LOCATION)
                || allowedPermission.contains(Manifest.permission.ACCESS_FINE_LOCATION)
            ) {
                startLocationUpdate()
            }
        }
    }

    /**
     * Every GPS fix goes to checkSpeed, which moves the marker and recentres the map.
     */
    override fun onLocationChanged(location: Location) {
        checkSpeed(location)
    }

    private fun checkSpeed(location: Location) {
        val latLng: LatLng = LatLng(location.latitude, location.longitude)

        // The first fix creates the marker; later fixes move it, and the camera recentres at zoom
        // 15 each time.
        if (selfMarker == null) {
            addSelfMarker(latLng)
        } else {
            selfMarker?.position = latLng
        }

        googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        val currentUserSpeed = location.speed.toInt()
    }

    override fun onProviderDisabled(provider: String) {
        //not needed
    }

    override fun onProviderEnabled(provider: String) {
        //not needed
    }

    private fun onInfoClicked(view: View?) {
        if (!infoDialogFragment.isAdded) {
            infoDialogFragment.show(parentFragmentManager, LoneWorkerInfoDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Will return 2500 if we need to activate emergency by long press and
     * will return 1500 if we need to emergency by short press
     *
     * @return sos time
     */
    private val sosTime: Long
        get() = if (UserAccessRightsProvider.getSendEmergencyAlertShortPress().isSendEmergecyAlertShortPress) {
            1500L
        } else {
            2500L
        }

    /**
     * On press, the service starts its SOS timer with sosTime. On release or cancel, a pending
     * timer is cancelled and the static flags are cleared, so letting go before 1500 or 2500 ms
     * cancels the alert. Returning false lets the button's own touch handling run.
     */
    private fun onSosTouch(event: MotionEvent): Boolean {
        // Sets the old-SOS-flow flag on every touch event: true only when the app's package name
        // matches the fixed name, ignoring case.
        JalsaNoMain.getInstance().coreSetOldSosFlow(
            JalsaNoMain.packageName.equals("com.PushTelcel.Main", ignoreCase = true)
        )

        //Check Action Down or Up
        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
            sosTimeLong = System.currentTimeMillis()
            Log.v("PTT", "Sos ACTION_DOWN: $sosTimeLong")
            MTService.theInst?.setSosTimer(sosTime, false)
        } else if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            if (MTService.sosTimer != null) {
                MTService.sosTimer?.cancel()
                MTService.sosTimer = null
                MTService.isSosTimerStart = false
            }
        }
        // Refreshes the icon after each touch event, since the emergency priority may have
        // changed.
        updateSOSUI()
        return false
    }

    private fun onReportClicked(view: View?) {
        if (!reportDialogFragment.isAdded) {
            reportDialogFragment.show(parentFragmentManager, LoneWorkerReportDialogFragment::class.java.simpleName)
        }
    }

    private fun initializeMapIfNeeded() {
        // The map arrives asynchronously. Each call runs onMapReady again, which clears the map
        // and rebuilds the marker.
        mapFragment.getMapAsync {
            onMapReady(it)
        }
    }

    private fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        setUserMarker()
    }

    private fun addSelfMarker(position: LatLng) {
        Log.d(
            "PTT",
            "User Self marker : $position"
        )

        // A marker is added only when location permissions are held and the latitude is not
        // exactly 0.0; otherwise a toast reports that no location is available. This first
        // placement zooms to 10, and later GPS fixes zoom to 15.
        if (PositionProvider.checkAllLocationPermissions() && !position.latitude.equals(0.0)) {
            val markerText = getString(R.string.am_here)

            try {
                val marker = MarkerOptions().icon(BitmapDescriptorFactory.defaultMarker(0f))
                    .title(markerText)
                    .position(position).zIndex(14f)

                selfMarker = googleMap?.addMarker(marker)
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 10f))
                selfMarker?.showInfoWindow()
            } catch (e: Exception) {
                Log.e("PTT", "Exception: " + e.message, e)
            }
        } else {
            try {
                Toast.makeText(
                    requireContext(), R.string.location_not_available, Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                Log.e("PTT", "Exception: " + e.message, e)
            }
        }
    }

    /**
     * Same create-or-move rule as checkSpeed, but fed by the map's own my-location updates.
     */
    private fun onSelfLocationChanged(selfLocation: LatLng, location: Location?) {
        if (selfMarker == null) {
            addSelfMarker(selfLocation)
        } else {
            selfMarker?.position = selfLocation
        }
    }

    private fun setUserMarker() {
        // Returns early without a map or when the fragment is detached, since the dialog below
        // needs the activity.
        if (googleMap == null || activity == null) return

        val latLang: LatLng
        var longitude = 0.0
        var lattitude = 0.0

        val positionProvider = PositionProvider.getPositionProvider()
        if (PositionProvider.checkAllLocationPermissions()) {
            if (positionProvider.isProviderAvailable) {
                positionProvider.RetrievePosition()
                // The provider reports degrees multiplied by 1,000,000. For example, a stored
                // 12345678 becomes 12.345678.
                longitude =
                    positionProvider.GetPositionData(positionProvider.GPS_LONGITUDE)
                        .toFloat() / 1000000.0
                lattitude =
                    positionProvider.GetPositionData(positionProvider.GPS_LATITUDE).toFloat() / 1000000.0
            } else {
                // With GPS off, this dialog offers the location settings screen; the coordinates
                // stay 0,0, so no marker is added below.
                val alertBox2 = AlertDialog.Builder(
                    activity
                )
                alertBox2.setTitle(R.string.gps_is_disabled)
                    .setMessage(R.string.gps_enable).setPositiveButton(
                        android.R.string.ok
                    ) { dialog, which ->
                        startActivityForResult(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                            503
                        )
                    }.setNegativeButton(android.R.string.cancel) { _, _ -> }
                val alert = alertBox2.create()
                alert.setCanceledOnTouchOutside(false)
                try {
                    alert.show()
                } catch (e: Exception) {
                    Log.e(
                        "PTT",
                        "Exception: " + e.message,
                        e
                    )
                }
            }
        }

        // Without permissions or an available provider, this stays (0,0), which isValidLatLang
        // rejects.
        latLang = LatLng(lattitude, longitude)
        val latLngList: ArrayList<LatLng> = ArrayList<LatLng>()

        googleMap?.apply {
            uiSettings.isMyLocationButtonEnabled = true
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                isMyLocationEnabled = true
            }
            // Returning true consumes the button click, so the map's default move to the user's
            // location does not happen.
            setOnMyLocationButtonClickListener {
                true
            }
        }

        // clear removes every marker, so selfMarker is reset as well, or later updates would move
        // a removed marker.
        googleMap?.clear()
        selfMarker = null

        if (isValidLatLang(latLang.latitude, latLang.longitude)) {
            addSelfMarker(latLang)
            latLngList.add(latLang)
        }

        // Updates from the my-location layer also reach the self marker.
        googleMap?.setOnMyLocationChangeListener { location ->
            onSelfLocationChanged(LatLng(location.latitude, location.longitude), location)
        }

        // With a single point, the bounds collapse to that point. Exceptions from building the
        // bounds or animating the camera are logged and ignored.
        val builder = LatLngBounds.Builder()
        if (latLngList.isNotEmpty()) {
            var isValid = false
            for (item in latLngList) {
                builder.include(item)
                if (isValidLatLang(item.latitude, item.longitude))
                    isValid = true
            }
            try {
                val bounds = builder.build()
                if (isValid)
                    googleMap?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, routePadding))
            } catch (e: Exception) {
                Log.e("PTT", "Exception: " + e.message, e)
            }
        }
    }

    private fun isValidLatLang(latitude: Double, longitude: Double): Boolean {
        // Values are truncated toward zero before checking. For example, (0.7, -0.3) becomes (0,
        // 0) and is rejected, 89.9 passes but 90.0 fails, and -90.5 truncates to -90 and passes.
        if (latitude.toInt() == 0 && longitude.toInt() == 0 ||
            latitude.toInt() >= 90 || latitude.toInt() < -90 ||
            longitude.toInt() >= 180 || longitude.toInt() < -180
        ) return false

        return true
    }


    /**
     * Shows the red icon when the service's emergency priority equals 29, unless the package name
     * matches the fixed name ignoring case. It is called from init and after every SOS touch.
     */
    fun updateSOSUI() {
        if (MTService.emergencyUserPriority.toInt() == 29
            && (JalsaNoMain.packageName.lowercase(Locale.ROOT)
                != "com.PushTelcel.Main".lowercase(Locale.ROOT))
        ) {
            binding.ibSOS.setImageResource(R.drawable.ic_sos_red)
        } else {
            binding.ibSOS.setImageResource(R.drawable.ic_sos)
        }
    }
}
