/*
 * Loads an organization's branding from a JSON file in the app's external files folder and applies
 * its colors to windows and widgets. getInstance gives one shared object, and init must run first
 * because it stores the Application and parses the file into config. While config is null, because
 * the file is missing, parsing failed or init has not run, the color getters fall back to app
 * resources and changeColor and changeColorPrimaryDark do nothing. A successful load is posted to
 * a LiveData, and the app-name and primary-color LiveData are derived from it.
 */
package com.JalsaNo.branding

import android.app.Application
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap

import com.JalsaNo.Main.Application.JalsaNoApplication
import com.JalsaNo.Main.R
import com.JalsaNo.logs.Log
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader

class OrganizationBranding private constructor() {
    /**
     * Gson fills these fields from JSON keys with the same names, so a key missing from the file
     * leaves its field null; toString feeds the log line after parsing.
     */
    class JSONData {
        var color: String? = null
        var name: String? = null
        var sec_color: String? = null
        override fun toString(): String {
            return "JSONData{" +
                    "color='" + color + '\''.toString() +
                    ", name='" + name + '\''.toString() +
                    ", sec_color='" + sec_color + '\''.toString() +
                    '}'.toString()
        }
    }

    /**
     * Stays null until getJsonData parses the file; the color methods that read it check for null
     * first.
     */
    private var config: JSONData? = null
    fun getConfig(): JSONData? {
        return config
    }

    /**
     * Set by init; secondaryColorInt uses it as its Context and falls back to the application
     * context while it is null.
     */
    private var app: Application? = null

    /**
     * Seeded with config, which is still null when this field is built, so observers first see
     * null and then the parsed data after a load.
     */
    private val brandingLiveData: MutableLiveData<JSONData?> =
        MutableLiveData<JSONData?>(config)

    // Loads the branding config from the app's external files directory, if present.
    private fun getJsonData() {
        val filesDir: File? =
            JalsaNoApplication.getAppContext()
                .getExternalFilesDir("JalsaNo")
        // When external storage is unavailable filesDir is null, s becomes empty and the path
        // resolves to /org_config.json.
        if (filesDir != null && !filesDir.exists()) {
            filesDir.mkdirs()
        }
        val s = filesDir?.path ?: ""
        val file = File("$s/$CONFIG_FILE_NAME")
        Log.v("PTT", "OrganizationBranding json path : " + file.absolutePath)
        if (file.exists()) {
            val gson = Gson()
            var inputStream: InputStream? = null
            try {
                inputStream = FileInputStream(file)
                val inputStreamReader = InputStreamReader(inputStream)
                config = gson.fromJson(inputStreamReader, JSONData::class.java)
                Log.v("PTT", " OrganizationBranding config : " + config.toString())
                // postValue delivers on the main thread later, so the derived LiveData update
                // after this method returns.
                brandingLiveData.postValue(config)
            } catch (e: Exception) {
                Log.e("PTT", "Exception while parsing branding: " + e.message + ".", e)
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close()
                    }
                } catch (ex: Exception) {
                    Log.e("PTT", "Exception while closing branding: " + ex.message + ".", ex)
                }
            }
        }
    }

    /**
     * Passes the parsed color and 12 to ColorUtils.darken; without a configured color the status
     * bar keeps its current color.
     */
    fun changeColorPrimaryDark(activity: AppCompatActivity) {
        if (config != null && config!!.color != null) {
            activity.window.statusBarColor =
                ColorUtils.darken(Color.parseColor(config!!.color), 12)
        }
    }


    /**
     * Uses the configured color when present, else the colorAccent resource; parseColor turns
     * "#1E88E5" into 0xFF1E88E5 because #RRGGBB gets full alpha.
     */
    val primaryColorInt: Int
        get() {
            return (if (config == null
                || config!!.color == null
            ) ContextCompat.getColor(
                JalsaNoApplication.getAppContext(),
                R.color.colorAccent
            ) else Color.parseColor(
                config!!.color
            ))
        }
    /**
     * Same rule as primaryColorInt, applied to sec_color with the actionBarTitleBGColor resource
     * as fallback.
     */
    val secondaryColorInt: Int
        get() {
            return (if (config == null
                || config!!.sec_color == null
            ) ContextCompat.getColor(
                app ?: JalsaNoApplication.getAppContext(),
                R.color.actionBarTitleBGColor
            ) else Color.parseColor(
                config!!.sec_color
            ))
        }

    /**
     * Calling it again re-reads the file; if the new read fails, config keeps the earlier data.
     */
    fun init(app: Application) {
        this.app = app
        getJsonData()
    }

    /**
     * A null branding value or a missing name maps to an empty string.
     */
    val getAppNameLiveData: LiveData<String> =
        brandingLiveData.switchMap { jsonData: JSONData? ->
            val name: String = jsonData?.name ?: ""
            MutableLiveData(name)
        }

    /**
     * An empty or missing color falls back to primaryColorInt, which reads config rather than
     * jsonData and yields colorAccent when config has no color.
     */
    val getPrimaryColorLiveData: LiveData<Int> =
        brandingLiveData.switchMap { jsonData ->
            if (!(jsonData == null || jsonData.color == null || jsonData.color!!.isEmpty())) {
                val color: Int = Color.parseColor(jsonData.color.toString())
                MutableLiveData(color)
            } else {
                MutableLiveData(primaryColorInt)
            }
        }

    @JvmOverloads
    fun changeColor(obj: Any, setColorFilterInsteadOfBackground: Boolean = false) {
        if (config == null || config!!.color == null) {
            return
        }
        // Order matters: FloatingActionButton is an ImageView and Toolbar is a ViewGroup, so each
        // must match before its parent type; ActionBar is not a View and takes a ColorDrawable.
        if (obj is FloatingActionButton) {
            obj.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(config!!.color))
        } else if (obj is Toolbar) {
            obj.setBackgroundColor(Color.parseColor(config!!.color))
        } else if (obj is ActionBar) {
            obj.setBackgroundDrawable(ColorDrawable(Color.parseColor(config!!.color)))
        } else if (obj is ViewGroup) {
            obj.setBackgroundColor(Color.parseColor(config!!.color))
        } else if (obj is TextView) {
            // The flag only affects TextView and ImageView, coloring the text or applying a color
            // filter instead of the background.
            if (setColorFilterInsteadOfBackground) {
                obj.setTextColor(Color.parseColor(config!!.color))
            } else {
                obj.setBackgroundColor(Color.parseColor(config!!.color))
            }
        } else if (obj is ImageView) {
            if (setColorFilterInsteadOfBackground) {
                obj.setColorFilter(Color.parseColor(config!!.color))
            } else {
                obj.setBackgroundColor(Color.parseColor(config!!.color))
            }
        } else if (obj is View) {
            obj.setBackgroundColor(Color.parseColor(config!!.color))
        }
    }

    companion object {
        /**
         * Read on each getJsonData call, so a new name takes effect at the next init.
         */
        @JvmStatic
        var CONFIG_FILE_NAME = "org_config.json"
        private lateinit var branding: OrganizationBranding
        /**
         * Creates the shared object on first call without loading anything; init is a separate
         * step.
         */
        @JvmStatic
        fun getInstance(): OrganizationBranding {
                if (!::branding.isInitialized) {
                    synchronized(OrganizationBranding::class.java) {
                        branding = OrganizationBranding()
                    }
                }
                return branding
            }
        // Kotlin callers read it both as instance and as getInstance().
        val instance: OrganizationBranding
            @JvmName("instance") get() = getInstance()
    }
}
