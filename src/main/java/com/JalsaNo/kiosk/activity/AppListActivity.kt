/*
 * Shows installed apps in a bottom sheet, limited to an allow-list, and launches the one tapped.
 * The allow-list arrives from the archiver view model's live data. At creation, when AppManager
 * returns no apps, it is read instead from an encrypted file in app storage. Both paths match
 * allow-list package names against AppManager's non-filtered apps, ignoring case, and may add a
 * synthetic Wi-Fi entry. The results go into allApps, which the adapter holds by reference, so
 * every change is made in place and followed by notifyDataSetChanged. Companion helpers hold the
 * listener bodies and take the fragment as a parameter.
 */
package com.JalsaNo.kiosk.activity

import android.app.Dialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.JalsaNo.Main.ArchiverPackage.Model.ApplicationInformation.AppList
import com.JalsaNo.Main.ArchiverPackage.ViewModel.ArchiverVM
import com.JalsaNo.Main.JalsaNoMain
import com.JalsaNo.Main.R
import com.JalsaNo.Manager.FileLogManager
import com.JalsaNo.Security.Crypt
import com.JalsaNo.Util.DeviceModel
import com.JalsaNo.Util.UiUtil
import com.JalsaNo.branding.OrganizationBranding
import com.JalsaNo.kiosk.adapter.RecyclerViewAppsAdapter
import com.JalsaNo.kiosk.manager.AppManager
import com.JalsaNo.kiosk.model.App
import com.JalsaNo.kiosk.util.Tool
import com.JalsaNo.logs.Log
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.util.ArrayList
import java.util.Locale

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONException

class AppListActivity : BottomSheetDialogFragment(), LifecycleOwner {
    private lateinit var recyclerView: RecyclerView
    private lateinit var swipeContainer: SwipeRefreshLayout
    private lateinit var adapter: RecyclerViewAppsAdapter
    private lateinit var wifiApp: App
    private lateinit var toolbar: Toolbar
    /**
     * Entries parsed from the local file; getFileDecrypt only ever appends to this list.
     */
    private val jsonLocal = ArrayList<AppList>()
    /**
     * Candidate apps for matching, in the order AppManager returns them; the order of allApps
     * follows this order, not the allow-list's.
     */
    private var nonFilterApps: List<App> = arrayListOf()
    /**
     * The same list instance is passed to RecyclerViewAppsAdapter in onViewCreated, so clear and
     * add calls on it change what the adapter shows.
     */
    private var allApps: MutableList<App> = arrayListOf()
    private var snackBar: Snackbar? = null
    private lateinit var sheetDialog: BottomSheetDialog
    private lateinit var archiverViewModel: ArchiverVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        allApps = AppManager.getInstance().getAllApps(false)
        // Synthetic entry added only when the allow-list holds an item with packageName exactly
        // "DEFAULT" and name "Wi-Fi".
        wifiApp = App()
        wifiApp._packageName = "MT.Wifi"
        wifiApp._label = "WiFi"
        wifiApp._icon = ResourcesCompat.getDrawable(resources, R.drawable.wifi, null)

        // Falls back to the local file only when AppManager returned nothing; requireContext works
        // here because onCreate runs while attached.
        if (allApps.isEmpty()) {
            getFileDecrypt()
        }
        Log.d("PTT", LOG_TAG + " onCreate " + allApps + " size " + allApps.size)

        archiverViewModel = JalsaNoMain.getArchiverViewModel()

        try {
            // initView may call requireActivity; any exception is logged so the sheet still opens.
            initView()
        } catch (exc: Exception) {
            Log.e("PTT", "Exception: ${exc.message}", exc)
        }

        if (allApps.isEmpty()) {
            hideView()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.activity_apps, container,
            false
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        sheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Opens fully expanded so the whole list is visible without dragging the sheet up.
        sheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // While the device is locked, the sheet may show over the lock screen; onDismiss clears
        // the same flag.
        if (JalsaNoMain.isDeviceLock()) {
            sheetDialog.window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }

        return sheetDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Get Toolbar
        toolbar = view.findViewById<View>(R.id.toolbar) as Toolbar

        val title = toolbar.findViewById<View>(R.id.toolbar_title) as TextView

        val btnBack = toolbar.findViewById<View>(R.id.btnBack) as ImageButton

        btnBack.visibility = View.VISIBLE

        btnBack.setOnClickListener { onCloseClick(this, it) }

        // Indefinite snackbar shown by hideView when there is no list; its action closes both the
        // snackbar and the sheet.
        snackBar = Snackbar.make(
            view.findViewById<View>(R.id.appList)!!,
            getString(R.string.toast_no_data_application_list),
            Snackbar.LENGTH_INDEFINITE
        )
        snackBar!!.setAction(getString(R.string.dismiss)) { onSnackbarDismissClick(this, it) }

        swipeContainer = view.findViewById<View>(R.id.swipeContainer) as SwipeRefreshLayout
        recyclerView =
            view.findViewById<View>(R.id.recyclerApp) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = SlideInUpAnimator()
        // Intercepts nothing (returns false), so touches reach item views and the item click
        // listener.
        recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            override fun onTouchEvent(recycler: RecyclerView, event: MotionEvent) {}
            override fun onInterceptTouchEvent(recycler: RecyclerView, event: MotionEvent): Boolean {
                return false
            }
        })

        // Loaded before the adapter is built so later live-data updates have candidates to match.
        nonFilterApps = AppManager.getInstance().getNonFilteredApps()
        adapter = RecyclerViewAppsAdapter(allApps)
        recyclerView.adapter = adapter

        adapter.setOnItemClickListener { itemView, position -> onAppItemClick(this, itemView, position) }


        initSwipeToRefresh()

        // Observed with viewLifecycleOwner, so these observers are removed when the view is
        // destroyed, not when the fragment is.
        OrganizationBranding.getInstance().getPrimaryColorLiveData
            .observe(viewLifecycleOwner) { color -> applyBrandColor(this, btnBack, color) }
        OrganizationBranding.getInstance().getAppNameLiveData
            .observe(viewLifecycleOwner) { appName -> setTitleText(this, title, appName) }

        try {
            initLiveData()
        } catch (exc: Exception) {
            Log.e("PTT", "Exception: ${exc.message}", exc)
        }

    }


    /**
     * A null or empty list shows the snackbar and clears the adapter. A non-empty list dismisses
     * the snackbar at once, but allApps is rebuilt only 2000 ms later on the main looper.
     */
    private fun initLiveData() {
        Log.d("PTT", "$LOG_TAG initLiveData()")
        archiverViewModel.applicationInfo
            .observe(
                viewLifecycleOwner
            ) { newApplicationList ->
                Log.d("PTT", LOG_TAG + " onChanged " + newApplicationList)

                if (newApplicationList == null) {
                    hideView()
                    adapter.clear()
                } else {
                    if (newApplicationList.isEmpty()) {
                        hideView()
                        adapter.clear()
                    } else {
                        showView()
                        // The runnable keeps a reference to the fragment until it runs, even if
                        // the sheet is dismissed first.
                        val runnable = Runnable {
                            onAppListChanged(this, newApplicationList)
                        }
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(
                            runnable,
                            2000L
                        )
                    }
                }
            }

    }

    override fun onResume() {
        Log.d("PTT", "${LOG_TAG}onResume")
        super.onResume()
        Tool.clearToast()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (JalsaNoMain.isDeviceLock()) {
            sheetDialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        }
    }

    private fun initSwipeToRefresh() {
        // A pull waits 4000 ms in scheduleRefresh before fetchAppAsync runs and stops the spinner.
        swipeContainer.setOnRefreshListener { scheduleRefresh(this) }
        swipeContainer.setColorSchemeResources(
            android.R.color.holo_blue_bright,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_red_light
        )
    }

    /**
     * Does not reload any data; it redraws allApps as it stands and ends the refresh spinner.
     */
    fun fetchAppAsync(page: Int) {
        Log.d("PTT", "$LOG_TAG" + "fetchAppAsync " + allApps)

        adapter.notifyDataSetChanged()

        swipeContainer.isRefreshing = false

    }

    /**
     * Rebuilds allApps from scratch: the Wi-Fi entry first if listed, then every non-filtered app
     * whose package matches an allowed one. For example, allowed [DEFAULT/Wi-Fi, com.a.Mail] with
     * candidates [com.b, com.A.mail] gives [wifiApp, com.A.mail]. The inner break adds each
     * candidate at most once, even if the allow-list repeats it. A null packageName throws here.
     */
    private fun handleOnNewChanged(listApp: List<AppList>) {
        Log.d("PTT", "handleOnNewChanged applist $listApp")

        allApps.clear()

        for (appAllowed in listApp) {
            // packageName and name are compared case-sensitively, unlike the package matching
            // below.
            if ((appAllowed.packageName!!.equals("DEFAULT")) && appAllowed.name.equals("Wi-Fi")) {
                allApps.add(wifiApp)
                break
            }
        }

        nonFilterApps.forEachIndexed { index, app ->
            for (appAllowed in listApp) {
                if (app._packageName.lowercase(Locale.ROOT)
                        .equals(appAllowed.packageName!!.lowercase(Locale.ROOT))
                ) {
                    allApps.add(nonFilterApps.get(index))
                    break
                }
            }
        }

    }

    /**
     * Same matching as handleOnNewChanged, but it appends to allApps without clearing it first.
     * nonFilterApps is loaded here when empty because this runs from onCreate, before
     * onViewCreated sets it.
     */
    private fun filterApplication(listApp: List<AppList>) {
        Log.d("PTT", "filterApplication ${listApp}")
        if (nonFilterApps.isNullOrEmpty()) {
            nonFilterApps = AppManager.getInstance().getNonFilteredApps()
        }
        for (app in listApp) {
            if ((app.packageName!!.equals("DEFAULT")) && app.name.equals("Wi-Fi")) {
                allApps.add(wifiApp)
                break
            }
        }
        nonFilterApps.forEachIndexed { index, app ->
            for (appAllowed in listApp) {
                if (app._packageName.lowercase(Locale.ROOT)
                        .equals(appAllowed.packageName!!.lowercase(Locale.ROOT))
                ) {
                    allApps.add(nonFilterApps.get(index))
                    break
                }
            }
        }
    }

    private fun showView() {
        Log.d("PTT", "$LOG_TAG showView")
        snackBar?.dismiss()
    }

    private fun hideView() {
        // Safe-call: does nothing while snackBar is still null, before onViewCreated has built it.
        snackBar?.show()
    }

    companion object {
        @JvmField
        val LOG_TAG = "AppListActivity"

        @JvmStatic
        fun newInstance(): AppListActivity {
            val fragment = AppListActivity()
            return fragment
        }

        /**
         * Dismisses the sheet first, then launches the app at position. The check rejects
         * positions outside 0 to size-1 and RecyclerView.NO_POSITION (-1); with 3 apps, position 3
         * is ignored.
         */
        private fun onAppItemClick(
            activity: AppListActivity,
            view: View,
            position: Int
        ) {
            activity.dismiss()
            try {
                if (activity.allApps.isNotEmpty() && position <= activity.allApps.size - 1 && position != -1) {
                    val pkg: String? = activity.allApps.get(position)._packageName

                    // Nothing is launched for a null package name; the sheet is already dismissed.
                    if (pkg == null) return
                    AppManager.getInstance().openShortcutApplication(pkg)
                }
            } catch (arrIndexExc: ArrayIndexOutOfBoundsException) {
                Log.e(
                    "PTT", "$LOG_TAG" + " onViewCreated: arrayindex crash ${arrIndexExc.message}",
                    arrIndexExc
                )
            } catch (exc: Exception) {
                Log.e("PTT", "$LOG_TAG" + " onViewCreated: crash ${exc.message}", exc)
            }
        }

        /**
         * The text colour comes from UiUtil, not from the observed branding value.
         */
        private fun setTitleText(
            activity: AppListActivity,
            title: TextView,
            id: String
        ) {
            title.setText(id)
            title.setTextColor(UiUtil.getOrgBrandingTextColor())
        }


        /**
         * Any exception from the refresh is logged, so the delayed callback cannot crash the app.
         */
        private fun refreshApps(activity: AppListActivity) {
            try {
                (activity.fetchAppAsync(0))
            } catch (exc: Exception) {
                Log.e("PTT", "Exception: ${exc.message}", exc)
            }
        }

        /**
         * Rebuilds allApps in place, then tells the adapter that the shared list changed.
         */
        private fun onAppListChanged(
            activity: AppListActivity,
            appList: List<AppList>
        ) {
            (activity.handleOnNewChanged(appList))
            activity.adapter.notifyDataSetChanged()
        }

        /**
         * Tints the toolbar background with SRC_ATOP so the brand colour shows over its drawable,
         * and tints the back icon with the branding text colour.
         */
        private fun applyBrandColor(
            activity: AppListActivity,
            btnBack: ImageButton,
            id: Int?
        ) {
            val toolbar = activity.toolbar
            try {
                toolbar.background.setColorFilter(PorterDuffColorFilter(id!!, PorterDuff.Mode.SRC_ATOP))
                btnBack.drawable.setTint(UiUtil.getOrgBrandingTextColor())
            } catch (exc: Exception) {
                // If the filter or tint step throws, the brand colour is set directly as the
                // toolbar background.
                toolbar.setBackgroundColor(id!!)
            }
        }

        private fun onSnackbarDismissClick(
            activity: AppListActivity,
            v: View
        ) {
            // Closes the snackbar and the whole sheet together.
            activity.snackBar!!.dismiss()
            activity.dismiss()
        }

        private fun onCloseClick(
            activity: AppListActivity,
            view: View
        ) {
            activity.dismiss()
        }

        private fun scheduleRefresh(activity: AppListActivity) {
            // The no-argument Handler binds to the calling thread's looper; the refresh listener
            // calls this on the main thread.
            Handler().postDelayed(
                {
                    refreshApps(activity)
                },
                4000
            )
        }




    }

    /**
     * Forces landscape for models found by a substring match on the lowercased Build.MODEL, or by
     * DeviceModel.isTVX50MTelox. The checks run in order and stop at the first match. One further
     * model string is landscape only when the manufacturer also matches. Devices for which
     * DeviceModel.isE880Device is true get reverse landscape; all others keep their orientation.
     */
    private fun initView() {
        Log.d("PTT", "$LOG_TAG initView")
        var inDeviceModel = Build.MODEL.lowercase(Locale.ROOT).contains("lordatia-tm7plus")
        if (!inDeviceModel) {
            inDeviceModel = Build.MODEL.lowercase(Locale.ROOT).contains("tm-7")
        }

        if (!inDeviceModel) {
            inDeviceModel = DeviceModel.isTVX50MTelox()
        }

        if (!inDeviceModel) {
            inDeviceModel = Build.MODEL.lowercase(Locale.ROOT).contains("telo_m5")
        }

        if (!inDeviceModel) {
            inDeviceModel = Build.MODEL.lowercase(Locale.ROOT).contains("m5_mt")
        }

        if (!inDeviceModel) {
            inDeviceModel = Build.MODEL.lowercase(Locale.ROOT).contains("telox_m6")
        }

        if (!inDeviceModel) {
            inDeviceModel = Build.MODEL.lowercase(Locale.ROOT).contains("tvx80m")
        }

        if (inDeviceModel) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            return
        }

        if (Build.MODEL.lowercase(Locale.ROOT).contains("r610")) {
            val manufacturer = Build.MANUFACTURER
            if (manufacturer.lowercase(Locale.ROOT).contains("tokie")) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                return
            }
        }

        if (DeviceModel.isE880Device()) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        }
    }

    /**
     * Returns early when the file is missing, readFile returns null, or decryption returns null.
     * The text parsed is whatever Crypt().getDecrypt(context) returns; jsonString is only logged
     * and null-checked.
     */
    private fun getFileDecrypt() {
        val jsonFilePath = "${requireContext().filesDir}/kiosk_scure.json"
        val jsonFile = File(jsonFilePath)
        if (!jsonFile.exists()) return
        val jsonString = FileLogManager.getInstance()?.readFile(requireContext(), "kiosk_scure.json")
        Log.d("PTT", "${LOG_TAG}getFileDecrypt $jsonString")
        if (jsonString == null) return
        val jsonEncrypt = Crypt().getDecrypt(requireContext()) ?: return

        // Each object must have name, packageName and versionName, or getString throws. A
        // JSONException stops the loop, but entries added before it are kept and still filtered.
        try {
            val arr = JSONArray(jsonEncrypt)
            for (i in 0 until arr.length()) {
                val obj = arr.getJSONObject(i)
                val name = with(obj) { getString("name") }
                val packName = with(obj) { getString("packageName") }
                val versionName = with(obj) { getString("versionName") }
                val jsonToListApp = AppList()
                jsonToListApp.name = name
                jsonToListApp.packageName = packName
                jsonToListApp.versionName = versionName
                jsonLocal.add(jsonToListApp)
            }
        } catch (exc: JSONException) {
            Log.e("PTT", "$LOG_TAG getFileDecrypt JSON ${exc.message}", exc)
        }
        // Runs even when parsing failed part way, so a partial allow-list still fills allApps.
        filterApplication(jsonLocal)

    }

    /**
     * Darkness is 1 minus the weighted luma in 0 to 1. Pure red gives 1 - 0.299 = 0.701, which is
     * dark. Grey 128 gives 1 - 128/255 ≈ 0.498, which is light. White gives 0.
     */
    fun isColorDark(color: Int): Boolean {
        val darkness =
            1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
        Log.d("System out", "darkness check$darkness")
        return if (darkness < 0.5) {
            false // It's a light color
        } else {
            true // It's a dark color
        }
    }

    private fun toggleRecents() {
        // Explicit intent to the system UI recents component. startActivity throws
        // ActivityNotFoundException if the device has no such component.
        val closeDialog = Intent("com.android.systemui.recent.action.TOGGLE_RECENTS")
        val flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
        closeDialog.flags = flags
        closeDialog.component = ComponentName(
            "com.android.systemui",
            "com.android.systemui.recent.RecentsActivity"
        )
        startActivity(closeDialog)
    }


}
