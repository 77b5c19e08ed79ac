package com.JalsaNo.Util

import android.content.Context
import android.os.Environment
import com.google.android.gms.maps.model.LatLng
import org.mapsforge.map.android.graphics.AndroidGraphicFactory
import org.mapsforge.map.android.view.MapView
import org.mapsforge.map.layer.cache.TileStore
import org.mapsforge.map.layer.tilestore.TileStoreLayer
import java.io.File

/**
 * Geofence test for the WFM and lone-worker maps, and the offline map shown when the online map
 * can't load: pre-rendered tiles kept on the device as <zoom>/<x>/<y>.png.
 */
object PolyUtil {

    @JvmStatic
    fun containsLocation(point: LatLng, polygon: List<LatLng>, geodesic: Boolean): Boolean =
        com.google.maps.android.PolyUtil.containsLocation(point, polygon, geodesic)

    /** Downloads/JalsaNo/OfflineMap, whether or not it exists. */
    @JvmStatic
    fun getOfflineMapFile(): File = File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
        "JalsaNo" + File.separator + "OfflineMap"
    )

    /**
     * Gives the map view a layer of the stored tiles. Without the tile folder the view is left
     * empty and false is returned. AndroidGraphicFactory.createInstance must have run.
     */
    @JvmStatic
    fun loadOfflineMap(context: Context, mapView: MapView, mapFile: File): Boolean {
        if (!mapFile.isDirectory) {
            return false
        }
        mapView.isClickable = true
        val tileStore = TileStore(mapFile, ".png", AndroidGraphicFactory.INSTANCE)
        val layer = TileStoreLayer(tileStore, mapView.model.mapViewPosition, AndroidGraphicFactory.INSTANCE, false)
        mapView.layerManager.layers.add(layer)
        return true
    }
}
