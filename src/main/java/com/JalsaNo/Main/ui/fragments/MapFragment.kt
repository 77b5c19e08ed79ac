/*
 * Shows a Google map with the user's own position and a marker for each other user in
 * MTService.gpsDataVector, and loads an offline map into a view that stays hidden. onAttach
 * injects the preferences, onViewCreated reads the "gps_license" flag and asks for the map, and
 * onMapReady stores it, then calls reloadGPSMap and setUserMarker. reloadGPSMap either asks for
 * location permission, whose answer comes back in onPermissionResult, or calls toggleLiveLocation
 * directly. toggleLiveLocation switches the my-location layer and this fragment's location
 * listener, whose first fix adds a throttled self marker. The fields googleMap, isGPSLic,
 * isMyMarkerAdded, lastSelfMarkedTime and dialog are the state these methods share.
 */
package com.JalsaNo.Main.ui.fragments

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.MTService
import com.JalsaNo.Main.R
import com.JalsaNo.Main.databinding.FragmentMapBinding
import com.JalsaNo.Position.PositionProvider
import com.JalsaNo.Util.PolyUtil
import com.JalsaNo.logs.Log
import com.JalsaNo.permission.MTAction
import com.JalsaNo.permission.MTPermissionManager
import com.JalsaNo.permission.PermissionListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMyLocationChangeListener
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject
import org.mapsforge.map.android.graphics.AndroidGraphicFactory

@AndroidEntryPoint
class MapFragment : Fragment(), OnSharedPreferenceChangeListener, OnMyLocationChangeListener,
    PermissionListener {
    private lateinit var binding: FragmentMapBinding
    private var googleMap: GoogleMap? = null
    /**
     * Mirrors the "gps_license" preference and decides whether the my-location layer is switched
     * on. It stays false until onViewCreated reads it, and onSharedPreferenceChanged refreshes it.
     */
    private var isGPSLic = false
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Set by the first location callback. Nothing here sets it back to false, so later fixes never
     * add another self marker through onMyLocationChange.
     */
    private var isMyMarkerAdded = false
    /**
     * Time in epoch milliseconds of the last self marker that passed the throttle. Because it
     * starts at 0, the first throttled call always passes.
     */
    private var lastSelfMarkedTime = 0L;
    /**
     * Kept so onDestroyView can dismiss the GPS-disabled dialog if it is still showing.
     */
    var dialog: AlertDialog? = null
    /**
     * Minimum gap in milliseconds between throttled self markers.
     */
    private var thresholdTimeForSelfMark: Long = 5000
    @Inject
    lateinit var sharedPreferences: SharedPreferences
    val defaultRadius = 300 * 1.0

    /**
     * On API 23 and above, if either fine or coarse location is missing, it asks for both and
     * stops. The answer arrives in onPermissionResult. Below API 23 the permissions are treated as
     * granted.
     */
    private fun reloadGPSMap() {
        // Check if location permissions are granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED)
        ) {
            // Request permissions if not granted
            MTPermissionManager.callPermissionManager(
                this, null, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
            return
        }

        // Permissions granted, enable live location
        toggleLiveLocation(isGPSLic)
    }

    /**
     * Repeats the permission check but returns silently, because the map's my-location layer needs
     * location permission. Every map call is null-safe, so nothing happens before onMapReady has
     * stored the map.
     */
    private fun toggleLiveLocation(enable: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED)
        ) {
            return
        }
        googleMap?.uiSettings?.isMyLocationButtonEnabled = enable
        googleMap?.isMyLocationEnabled = enable

        // Set listener only when enabled
        googleMap?.setOnMyLocationChangeListener(if (enable) this else null)

    }

    /**
     * With checkLastUpdate true, calls closer together than the threshold are dropped. For
     * example, if the last mark was at 10000 and now is 13000, the gap of 3000 is under 5000, so
     * it returns. setUserMarker passes false to skip this check.
     */
    private fun addSelfMarker(latLng: LatLng, checkLastUpdate: Boolean) {
        val currentTime = System.currentTimeMillis()
        if (checkLastUpdate && currentTime - lastSelfMarkedTime < thresholdTimeForSelfMark) {
            Log.d(
                TAG,
                ("map_ptt User Self marker return bcz time is  : " + (currentTime - lastSelfMarkedTime))
            )
            return
        }
        // The time is stamped before the permission and latitude checks, so a rejected point still
        // starts a new 5-second window.
        lastSelfMarkedTime = currentTime
        Log.d(TAG, "map_ptt User Self marker : $latLng")
        // A latitude of exactly 0.0 counts as no fix, which matches the 0,0 fallback that
        // setUserMarker uses.
        if (PositionProvider.checkAllLocationPermissions() && !latLng.latitude.equals(0.0)) {
            val string = JalsaNoApplication.appContext.getString(R.string.am_here)
            try {
                // Add Marker onto the map
                val marker = googleMap?.addMarker(
                    MarkerOptions()
                        .icon(
                            BitmapDescriptorFactory.defaultMarker(
                                BitmapDescriptorFactory.HUE_RED
                            )
                        )
                        .title(
                            string
                        )
                        .position(latLng)
                        .zIndex(14.0f)
                )
                googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                marker?.showInfoWindow()
            } catch (e: Exception) {
                Log.e(TAG, "Exception: ${e.message}", e)
            }
            return
        }
        try {
            // requireContext throws when the fragment is detached, so the toast is wrapped in try.
            Toast.makeText(
                requireContext(),
                R.string.location_not_available,
                Toast.LENGTH_SHORT
            ).show()
        } catch (e: Exception) {
            Log.e(TAG, "Exception: ${e.message}", e)
        }
    }

    /**
     * Rebuilds the map each time it is called: it clears all markers, reapplies live location,
     * adds the self marker and one hue-60 marker per valid user, then animates the camera to fit
     * them. It returns early if the map is not ready or the fragment is detached.
     */
    fun setUserMarker() {
        Log.d(TAG, "map_ptt UserMarker size: " + MTService.gpsDataVector.size)
        if (googleMap == null || activity == null) {
            return
        }
        var latLong: LatLng? = null
        val positionProvider: PositionProvider = PositionProvider.getPositionProvider()
        val LatitudeFloat: Double
        val LongitudeFloat: Double
        if (PositionProvider.checkAllLocationPermissions()) {
            if (positionProvider.isProviderAvailable) {
                positionProvider.RetrievePosition()
                // The raw value is scaled by 1e-6, so 52520000 becomes 52.52. It is converted to
                // Float first, which keeps only about seven significant digits.
                LatitudeFloat =
                    (positionProvider.GetPositionData(positionProvider.GPS_LATITUDE).toFloat()) / 1000000.0
                LongitudeFloat =
                    (positionProvider.GetPositionData(positionProvider.GPS_LONGITUDE).toFloat()) / 1000000.0
            } else {
                // When no provider is available, the user is offered the system location settings.
                // The coordinates fall back to 0,0, which isValidLatLang rejects, so no self
                // marker is drawn.
                val builder =
                    AlertDialog.Builder(
                        activity
                    )
                builder.setTitle(R.string.gps_is_disabled)
                    .setMessage(R.string.gps_enable)
                    .setPositiveButton(
                        android.R.string.ok
                    ) { di: DialogInterface, i: Int ->
                        startActivity(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        )
                    }
                    .setNegativeButton(
                        android.R.string.cancel
                    ) { di: DialogInterface, i: Int -> }
                dialog = builder.create()
                if (dialog != null) dialog!!.setCanceledOnTouchOutside(false)
                try {
                    if (dialog != null) dialog!!.show()
                } catch (e: Exception) {
                    Log.e(TAG, "Exception: ${e.message}", e)
                }
                LatitudeFloat = 0.0
                LongitudeFloat = 0.0
            }
        } else {
            LatitudeFloat = 0.0
            LongitudeFloat = 0.0
        }
        latLong = LatLng(LatitudeFloat, LongitudeFloat)

        val builder = LatLngBounds.Builder()
        var shouldAnimate = false

        val latLngList: ArrayList<LatLng> = ArrayList<LatLng>()
        // Clearing also removes any self marker added by the location listener. isMyMarkerAdded
        // stays true, so that listener will not put it back.
        googleMap?.clear()
        try {
            // If permission is still missing, this asks for it again on every call.
            reloadGPSMap()
        } catch (e: Exception) {
            Log.e(TAG, "Exception: ${e.message}", e)
        }

        if (isValidLatLang(latLong.latitude, latLong.longitude)) {
            // Bypasses the throttle but still stamps lastSelfMarkedTime, which then holds off a
            // listener-driven marker for 5 seconds.
            addSelfMarker(latLong, false)
            latLngList.add(latLong)

        }
        // Show markers for the other users
        if (!MTService.gpsDataVector.isEmpty()) {
            val vector = MTService.gpsDataVector
            if (vector != null) {
                var i = 0
                val size = vector.size
                while (i < size) {
                    val Outer_latlng = LatLng(
                        vector.get(i).latitude,
                        vector.get(i).longitude
                    )
                    Log.d(TAG, "map_ptt User Lat log Speak: " + Outer_latlng)
                    // Users at invalid or 0,0 positions are logged but get no marker and are left
                    // out of the bounds.
                    if (isValidLatLang(Outer_latlng.latitude, Outer_latlng.longitude)) {
                        latLngList.add(Outer_latlng)
                        val marker = googleMap?.addMarker(
                            MarkerOptions()
                                .icon(BitmapDescriptorFactory.defaultMarker(60f))
                                .title(vector.get(i).userName)
                                .position(Outer_latlng)
                                .zIndex(14.0f)
                        )
                        // Google Maps shows one info window at a time, so the last user marker's
                        // window is the one left open.
                        marker?.showInfoWindow()
                    }
                    i++
                }
            }
            if (latLngList.isNotEmpty()) {
                for (point in latLngList) {
                    builder.include(point)
                    // Every point in the list has already passed isValidLatLang, so this becomes
                    // true whenever the list is not empty.
                    if (isValidLatLang(point.latitude, point.longitude)) shouldAnimate = true
                }
                try {
                    // Device models containing "e980" get 80 px padding instead of 200.
                    // routePadding lives in the companion, so the change stays for every instance
                    // for the rest of the process.
                    if (Build.MODEL.lowercase(Locale.ROOT).contains("e980")) {
                        routePadding = 80
                    }
                    val bounds: LatLngBounds = builder.build()
                    if (shouldAnimate) googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            bounds,
                            routePadding
                        )
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "Exception: ${e.message}", e)
                }
            }
        }
    }

    /**
     * Works on values truncated toward zero. (0.4, -0.7) truncates to (0, 0) and is rejected, so
     * any point within a degree of 0,0 on both axes is dropped. Latitude 89.9 passes, while 90.0
     * does not. Longitude 179.5 passes, while 180.0 does not.
     */
    fun isValidLatLang(latitude: Double, longitude: Double): Boolean {
        if (latitude.toInt() == 0 && longitude.toInt() == 0) {
            return false
        }
        return latitude.toInt() in -90..89 && longitude.toInt() in -180..179
    }

    /**
     * Injection has to finish here, before onViewCreated and onDestroyView use sharedPreferences.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // No Hilt base class is generated for this fragment here: it asks the host's component for
        // its members (the preferences) itself.
        (FragmentComponentManager(this).generatedComponent() as MapFragment_GeneratedInjector).injectMapFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapBinding.inflate(inflater, container, false)
        // Sets up the mapsforge graphic factory with the application context before the offline
        // map view is loaded in onViewCreated.
        AndroidGraphicFactory.createInstance(requireContext().applicationContext)
        return binding.getRoot()
    }


    override fun onDestroyView() {
        // Undoes the registration made in onViewCreated, so preference changes stop reaching a
        // fragment that has no view.
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        try {
            if (dialog != null && dialog!!.isShowing) dialog?.dismiss()
        } catch (e: Exception) {
            Log.e(TAG, "Exception: ${e.message}", e)
        }
        super.onDestroyView()
    }

    override fun onMyLocationChange(location: Location) {
        // Only the first fix after the view is created adds a marker, and it goes through the
        // 5-second throttle.
        if (isMyMarkerAdded == false) {
            addSelfMarker(LatLng(location.getLatitude(), location.getLongitude()), true)
            isMyMarkerAdded = true
        }
    }

    override fun onPermissionResult(
        allowedPermission: List<String?>?,
        deniedPermissions: List<String?>?,
        callable: MTAction<*>?
    ) {
        // If fine location appears among the allowed permissions, live location follows the
        // license flag. Any other result switches it off.
        if (allowedPermission != null && (allowedPermission.contains(Manifest.permission.ACCESS_FINE_LOCATION) ||
                    allowedPermission.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        ) {
            // Permission granted, enable live location
            toggleLiveLocation(isGPSLic)
        } else {
            // Permission denied, disable live location
            toggleLiveLocation(false)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreference: SharedPreferences?, key: String?) {
        // Reacts only to the license key and reads the new value from the injected preferences.
        if ("gps_license" == key) {
            isGPSLic = sharedPreferences.getBoolean("gps_license", false)
            toggleLiveLocation(isGPSLic)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flag is read before the map exists. The toggleLiveLocation call made from onMapReady
        // then applies it.
        isGPSLic = sharedPreferences.getBoolean("gps_license", false)
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        mapFragment =
            childFragmentManager.findFragmentById(R.id.mapview) as SupportMapFragment
        // The map arrives asynchronously. Until then googleMap is null and every map-dependent
        // call here does nothing.
        mapFragment.getMapAsync { gMap -> onMapReady(this, gMap) }
        binding.mapview.visibility = View.VISIBLE
        // The online map is shown and the offline view is hidden, yet the offline map file is
        // still loaded into it.
        binding.offlineMapView.visibility = View.GONE
        val offlineMapFile = PolyUtil.getOfflineMapFile()
        PolyUtil.loadOfflineMap(requireContext(), binding.offlineMapView, offlineMapFile)
    }

    companion object {
        /**
         * Padding in pixels around the marker bounds when the camera fits them.
         */
        var routePadding: Int = 200

        @JvmStatic
        private fun onMapReady(fragment: MapFragment, gMap: GoogleMap) {
            fragment.googleMap = gMap
            fragment.reloadGPSMap()
            fragment.setUserMarker()
        }

        private val TAG: String = "PTT"
    }
}
