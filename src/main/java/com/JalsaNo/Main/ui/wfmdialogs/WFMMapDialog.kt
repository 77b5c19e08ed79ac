package com.JalsaNo.Main.ui.wfmdialogs

import android.Manifest
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.Keep
import com.JalsaNo.Main.R
import com.JalsaNo.Main.adapter.CustomMapLocationSpinnerAdapter
import com.JalsaNo.Main.databinding.DialogMapBinding
import com.JalsaNo.Repository.shift.model.LocationOutPutDetails
import com.JalsaNo.Util.PolyUtil
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.branding.OrganizationBranding
import com.JalsaNo.logs.Log
import com.JalsaNo.permission.MTAction
import com.JalsaNo.permission.MTPermissionManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows where a task has to be done: its locations on a map (a polygon for three or more
 * points, a marker otherwise), with a picker when there are several.
 */
@AndroidEntryPoint
class WFMMapDialog @Keep constructor() : Hilt_WFMMapDialog() {

    /**
     * Injected during onAttach, so it cannot be used before the dialog is attached.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /** The task's locations; set before the dialog is shown. */
    var locations: List<LocationOutPutDetails> = emptyList()
    var taskName: String? = null

    private lateinit var binding: DialogMapBinding
    /**
     * Needs a context, so it is created in onCreateView and not when the dialog is constructed.
     */
    private lateinit var spinnerAdapter: CustomMapLocationSpinnerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogMapBinding.inflate(inflater, container, false)
        spinnerAdapter = CustomMapLocationSpinnerAdapter(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTaskName.text = taskName
        // Hidden even though the offline map is still loaded into it.
        binding.offlineMapView.visibility = View.GONE
        PolyUtil.loadOfflineMap(requireContext(), binding.offlineMapView, PolyUtil.getOfflineMapFile())
        // Observed with the view's lifecycle, so updates stop when the view is destroyed. A null
        // color falls back to the branding color.
        OrganizationBranding.getInstance().getPrimaryColorLiveData.observe(viewLifecycleOwner) {
            applyPrimaryColor(this, it ?: UiUtil.getOrgBrandingPrimaryColor())
        }
        spinnerAdapter.setValue(locations)
        binding.spnLocations.adapter = spinnerAdapter
        binding.spnLocations.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, selected: View?, position: Int, id: Long) {
                showLocation(spinnerAdapter.list[position])
                binding.spnLocations.visibility = View.GONE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                binding.spnLocations.visibility = View.GONE
            }
        }
        // The picker button appears only when there is more than one location.
        binding.ivMap.visibility = if (locations.size > 1) View.VISIBLE else View.GONE
        binding.ivMap.setOnClickListener {
            binding.spnLocations.visibility = View.VISIBLE
            // performClick opens the spinner's dropdown.
            binding.spnLocations.performClick()
        }
        binding.btnOK.setOnClickListener { dismiss() }
        // With no locations nothing is drawn.
        if (MTPermissionManager.checkLocationPermission()) {
            locations.firstOrNull()?.let { showLocation(it) }
        } else {
            MTPermissionManager.callPermissionManager(
                { granted, denied, action -> onMapPermissionResult(this, locations, granted, denied, action) },
                null, Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    private fun showLocation(location: LocationOutPutDetails) {
        // Needs a SupportMapFragment under R.id.mapview in the layout; without one nothing is
        // drawn.
        val mapFragment = childFragmentManager.findFragmentById(R.id.mapview) as? SupportMapFragment ?: return
        // Each call sets the map click listener again, replacing the one before.
        mapFragment.getMapAsync { googleMap ->
            googleMap.setOnMapClickListener { onMapClicked(this, it) }
            drawLocation(googleMap, location)
        }
    }

    private fun drawLocation(googleMap: GoogleMap, location: LocationOutPutDetails) {
        // Cleared first, so switching locations leaves only the chosen one on the map.
        googleMap.clear()
        val points = location.locations.map { LatLng(it.lat, it.long) }
        if (points.isEmpty()) return
        // Three or more points form an area. One or two points get a marker on the first point
        // only.
        if (points.size > 2) {
            googleMap.addPolygon(PolygonOptions().addAll(points).strokeColor(Color.RED))
            val bounds = LatLngBounds.Builder().apply { points.forEach { include(it) } }.build()
            // The bounds are padded by 50 px on each side.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50))
        } else {
            googleMap.addMarker(MarkerOptions().position(points[0]))
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(points[0], 16f))
        }
    }

    companion object {
        @JvmStatic
        fun applyPrimaryColor(dialog: WFMMapDialog, color: Int) {
            // binding must already be set; it is only called from the observer started in
            // onViewCreated.
            dialog.binding.btnOK.setTextColor(color)
            dialog.binding.ivMap.setColorFilter(color)
        }

        /** A tap on the map closes the location picker. */
        @JvmStatic
        fun onMapClicked(dialog: WFMMapDialog, latLng: LatLng) {
            dialog.binding.spnLocations.visibility = View.GONE
        }

        /** With the location permission the first location is shown; without, only logged. */
        @JvmStatic
        fun onMapPermissionResult(
            dialog: WFMMapDialog,
            locations: List<LocationOutPutDetails>,
            granted: List<String?>?,
            denied: List<String?>?,
            action: MTAction<*>?,
        ) {
            // Any granted permission counts; the request asks only for fine location.
            if (!granted.isNullOrEmpty()) {
                locations.firstOrNull()?.let { dialog.showLocation(it) }
            } else {
                Log.d("PTT", "wfm - WFMMapDialog: location permission denied")
            }
        }
    }
}
