/*
 * Answers device-specific questions for the rest of the app by reading `Build.MODEL`,
 * `Build.MANUFACTURER`, `Build.DISPLAY` and `Build.VERSION.SDK_INT` on every call, with nothing
 * cached. Most checks lowercase a string with `Locale.ROOT` and then test it by substring or exact
 * match. Composite predicates call the single-model checks, so changing one base check also
 * changes every predicate built on it. A few results also depend on `JalsaNoMain` (the density
 * from `screenSizeMeasure` and `IsFlipNonTouchKeypadDevice`) or on a `Context`'s
 * `ViewConfiguration`. The size and key getters return a fixed number for matching models and a
 * default otherwise.
 */
package com.JalsaNo.Util

import android.content.Context
import android.os.Build
import android.view.ViewConfiguration
import com.JalsaNo.Main.JalsaNoMain
import java.util.Locale

object DeviceModel {

    /**
     * Read fresh on every access; `devicesToIgnoreManifestIntents` compares it against API levels
     * 29 and 30.
     */
    val androidVersion: Int
        get() = Build.VERSION.SDK_INT

    /**
     * Raw `Build.DISPLAY`, not lowercased, so the parsers in `isE980FW` and `hasXP880FW` match the
     * literal uppercase "V" and the dash-delimited digits as they appear.
     */
    private val fwName: String
        get() {
            return Build.DISPLAY
        }

    @JvmStatic
    fun isAllScreenLessDevices(): Boolean {
        // Union of three lists: two of them use exact model matches, while `isScreenLessDevices`
        // also accepts any model containing "te310" through `isTE310Device`.
        return (isScreenLessWithLCDDevices() || isScreenLessDevices() || isLordatiaScreenLessDevices())
    }

    @JvmStatic
    fun isKeypadDeviceWithSmallScreen(): Boolean {
        // Delegates entirely to `isE880Device`, so any model containing "e880" counts.
        return isE880Device()
    }

    @JvmStatic
    fun isRugGearPremiumDevice(): Boolean {
        // Exact match on the whole lowercased model, so a model with extra characters around these
        // names returns false.
        val model = Build.MODEL.lowercase(Locale.ROOT)
        when (model) {
            "ruggear rg730", "rg740a", "rg720", "rg730" -> return true
        }

        return false
    }

    @JvmStatic
    fun getImageViewHeightForSelectedGroupAndContact(): Int {
        // Only `isT740ALordatia` changes the value; every other model gets 50.
        if (isT740ALordatia()) {
            return 15
        } else
            return 50
    }

    @JvmStatic
    fun getImageViewHeightForGroupAndContactButton(): Int {
        // Same `isT740ALordatia` switch as the other size getters: 15 for that model, 30 for all
        // others.
        if (isT740ALordatia()) {
            return 15
        } else
            return 30
    }

    @JvmStatic
    fun getCustomHomeScreenHeight(): Int {
        // 50 for `isT740ALordatia` models, 170 for all others.
        if (isT740ALordatia()) {
            return 50
        } else
            return 170
    }

    @JvmStatic
    fun getCustomPrivateAndGroupRowHeights(): Int {
        // 25 for `isT740ALordatia` models, 50 for all others.
        if (isT740ALordatia()) {
            return 25//alter for T740
        } else
            return 50
    }

    @JvmStatic
    fun groupRowHeight(): Int {
        // Returns 0 for every model except those matched by `isCrosscallP6`.
        // `requiresCertainGroupRowHeight` tests the same predicate, so the two agree on which
        // devices get 70.
        if (isCrosscallP6()) {
            return 70
        } else return 0
    }

    @JvmStatic
    fun showReplayInActionsMenu(): Boolean {
        // True for models matched by either `isCrosscallP6` or `isHmdTerraM`. The same pair drives
        // `isDeviceNeedingExplicitListFocus` and `keepManDownInMenu`.
        return isCrosscallP6() || isHmdTerraM()
    }

    @JvmStatic
    fun is780EteraDevice(): Boolean {
        // Substring match on "t780"; `isNoEarpieaceDeviceEnabled` and `needToStoreBTVol` both
        // include it.
        return (Build.MODEL.lowercase(Locale.ROOT).contains("t780"))
    }

    @JvmStatic
    fun isE980FW(): Boolean {
        val fwVersion = fwName
        // Takes the digits between the first uppercase "V" and the next "_" after it, then
        // compares them to 16. For example, "X_V17_03" has "V" at 2 and "_" at 5, so
        // substring(3,5) is "17" and the result is true. A string without that shape makes
        // `substring` or `toInt` throw instead of returning false.
        return fwVersion.substring(
            fwVersion.indexOf("V") + 1,
            fwVersion.indexOf("_", fwVersion.indexOf("V") + 1)
        ).toInt() >= 16
    }

    @JvmStatic
    fun getToolbarSize(): Int {
        // 15 for `isT740ALordatia` models, 32 for all others.
        return if (isT740ALordatia()) {
            15
        } else
            32
    }

    @JvmStatic
    fun getCallLogImageSize(): Int {
        // Returns 0 unless `isCrosscallP6` matches. `isSmallerCallLogUINeeded` uses the same
        // predicate, so it tells whether this value applies.
        return if (isCrosscallP6()) {
            35
        } else return 0
    }

    @JvmStatic
    fun getCallLogAudioImageSize(): Int {
        // Same `isCrosscallP6` gate as the other call-log sizes: 20 or 0.
        return if (isCrosscallP6()) {
            20
        } else return 0
    }

    @JvmStatic
    fun getCallLogTextSize(): Float {
        // Float counterpart of the call-log sizes: 15f for `isCrosscallP6` models, 0f otherwise.
        return if (isCrosscallP6()) {
            15f
        } else return 0f
    }

    @JvmStatic
    fun isScreenLessWithLCDDevices(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // Exact matches only, so model strings such as "te390_mt" variants with extra suffixes are
        // not included.
        return (model == "telo_te390" || model == "te390_mt")
    }

    @JvmStatic
    fun isScreenLessDevices(): Boolean {
        // Combines an exact-match list with the `isTE310Device` substring check. A match here also
        // selects key 229 in `getDedicatedPTTKey` when no earlier branch applies.
        val listOfCertNotSupportedDevices: List<String> = listOf("soten_xl01a", "telo_te385")
        return (listOfCertNotSupportedDevices.contains(Build.MODEL.lowercase(Locale.ROOT)) || isTE310Device())
    }

    @JvmStatic
    fun isCrosscallP6(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("core-p6")
    }

    @JvmStatic
    fun isRG725(): Boolean {
        return (Build.MODEL.lowercase(Locale.ROOT).contains("rg725"))
    }

    @JvmStatic
    fun isPX350Lynknex(): Boolean {
        return (Build.MODEL.lowercase(Locale.ROOT).contains("px350"))
    }

    @JvmStatic
    fun isRG190(): Boolean {
        return (Build.MODEL.lowercase(Locale.ROOT).contains("rg190"))
    }

    @JvmStatic
    fun isRG360(): Boolean {
        return (Build.MODEL.lowercase(Locale.ROOT).contains("rg360"))
    }

    @JvmStatic
    fun isSiyataSd7(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // Both the manufacturer substring and the model substring must match; neither alone is
        // enough.
        return (Build.MANUFACTURER.lowercase(Locale.ROOT)
            .contains("qualcomm") && model.contains("toronto_sd7"))
    }

    @JvmStatic
    fun isTeamVoxTVX588D(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // Requires both the manufacturer and the model substring, like `isSiyataSd7`.
        return (Build.MANUFACTURER.lowercase(Locale.ROOT)
            .contains("boxchip") && model.contains("s900plus"))
    }

    @JvmStatic
    fun isRG880(): Boolean {
        // Any model containing "rg880i" also contains "rg880", so it satisfies this check as well
        // as `isRG880i`.
        return (Build.MODEL.lowercase(Locale.ROOT).contains("rg880"))
    }

    @JvmStatic
    fun isRG880i(): Boolean {
        return (Build.MODEL.lowercase(Locale.ROOT).contains("rg880i"))
    }

    @JvmStatic
    fun isLordatiaIRC380(): Boolean {
        // Checks the model only; `isLordatiaIRC380andS380` checks the manufacturer instead.
        return (Build.MODEL.lowercase(Locale.ROOT).contains("irc380"))
    }

    @JvmStatic
    fun isMNC360HyteraDevice(): Boolean {
        return (Build.MODEL.lowercase(Locale.ROOT).contains("mnc360"))
    }

    @JvmStatic
    fun isPNC460HyteraDevice(): Boolean {
        return (Build.MODEL.lowercase(Locale.ROOT).contains("pnc460"))
    }

    @JvmStatic
    fun isPNC560HyteraDevice(): Boolean {
        return (Build.MODEL.lowercase(Locale.ROOT).contains("pnc560"))
    }

    fun isHyteraPNC550(): Boolean {
        return (Build.MODEL.lowercase(Locale.ROOT).contains("pnc550") && Build.MANUFACTURER.lowercase(
            Locale.ROOT
        ).contains("hytera"))
    }

    @JvmStatic
    fun isCP680Telox(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("telox_cp680")
    }

    @JvmStatic
    fun isPNC370HyteraDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // The match string contains a space, unlike the other PNC checks. `isHyteraDevices` also
        // accepts this model without a manufacturer match.
        return model.contains("pnc 370")
    }

    @JvmStatic
    fun isXP8800(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("xp8800")
    }

    @JvmStatic
    fun hasXP880FW(): Boolean {
        val fwVersion = fwName
        // Takes the first run of digits enclosed by dashes in `Build.DISPLAY` and requires it to
        // be above 4. For "AB-5-C" the group is "5", so the result is true. When there is no
        // match, the empty string parses to null and then 0, giving false; a number too large for
        // `Int` also gives 0.
        val pattern = "-(\\d+)-".toRegex()
        val matchResult = pattern.find(fwVersion)

        val versionNumber = matchResult?.groupValues?.get(1) ?: ""
        return (versionNumber.toIntOrNull() ?: 0) > 4
    }

    @JvmStatic
    fun isAddButtonNotNeededOnListHeader(): Boolean {
        // True for every device outside the listed models. Any one of the listed checks matching
        // makes it false.
        return (!isSonimXp5Device() && !isE880Device() && !isTelox320Device() && !isPNC360sHyteraDevice() && !isPNC380sHyteraDevice() && !isRG190()) && !isCrosscallP6()
    }

    @JvmStatic
    fun isLeftButtonNotNeededOnListHeader(): Boolean {
        // Negated list like `isAddButtonNotNeededOnListHeader`, but it also excludes
        // `isIRC100LordatiaDevice` and does not exclude `isSonimXp5Device`.
        return !isE880Device() && !isTelox320Device() && !isPNC360sHyteraDevice() && !isPNC380sHyteraDevice() && !isRG190() && !isIRC100LordatiaDevice() && !isCrosscallP6()
    }

    @JvmStatic
    fun isToolbarNotNeeded(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // Mixes inline model substrings ("xp6700", "rp350", "rg310") with predicate calls, so the
        // full set of affected devices spans both kinds of check.
        return (model.contains("xp6700") || isPNC360sHyteraDevice() || isRG190() || isIRC590LordatiaDevice() || isPNC380sHyteraDevice() || isSonimXp5Device() || isE880Device() || isTelox320Device() || model.contains(
            "rp350"
        ) || model.contains("rg310") || isCrosscallP6())
    }

    @JvmStatic
    fun isRuggear725(): Boolean {
        // Accepts either `isRG725` or a model containing "psm01e".
        return isRG725() || Build.MODEL.lowercase(Locale.ROOT).contains("psm01e")
    }

    @JvmStatic
    fun isPNC360sHyteraDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("pnc360s")
    }

    @JvmStatic
    fun isHyteraPNCDevice(): Boolean {
        // Two conditions must both hold: the manufacturer gate from `isHyteraDevices`, and
        // membership in one of the PNC model checks. A model containing "pnc 370" passes both
        // conditions on its own, because `isHyteraDevices` includes it.
        return isHyteraDevices() && (isPNC360sHyteraDevice() || isPNC380sHyteraDevice() || isPNC460HyteraDevice() || isPNC560HyteraDevice() || isHyteraPNC550() || isPNC370HyteraDevice())
    }

    @JvmStatic
    fun isPNC380sHyteraDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("pnc380")
    }

    @JvmStatic
    fun isE980(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("e980")
    }

    @JvmStatic
    fun isECOMDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("smart-ex02")
    }

    @JvmStatic
    fun isM5Telo(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("telo_m5")
    }

    @JvmStatic
    fun isCyrusDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return (Build.MANUFACTURER.lowercase(Locale.ROOT)
            .contains("cyrus") || model.contains("cm17") || model.contains("cs24") || model.contains(
            "cs22"
        ) || model.contains("cs28"))
    }

    @JvmStatic
    fun isM5MTTelo(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("m5_mt")
    }

    @JvmStatic
    fun isF400Uniwa(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("f400")
    }

    @JvmStatic
    fun isF41UniwaDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("uniwa_f41")
    }

    @JvmStatic
    fun isIRC100LordatiaDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("sj1")
    }

    @JvmStatic
    fun isTelox320Device(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("te320")

    }

    @JvmStatic
    fun isT330LordatiaDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("t330")
    }

    @JvmStatic
    fun isT740ALordatia(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("t740a")
    }

    @JvmStatic
    fun isLordatiaScreenLessDevices(): Boolean {
        // Uses an exact match, so a model that merely contains "irc590" is caught by
        // isIRC590LordatiaDevice but not here.
        return when (Build.MODEL.lowercase(Locale.ROOT)) {
            "irc590", "tvxone", "t522a", "t199-em30", "tvh30_39t512" -> true
            else -> false
        }
    }

    @JvmStatic
    fun isIRC590LordatiaDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("irc590")
    }

    @JvmStatic
    fun isCatDevice(): Boolean {
        // Manufacturer-only check; `isManufacturerCertificate` and the density clause in
        // `isPTTButtonRequiredBasedOnDevice` rely on it.
        return Build.MANUFACTURER.lowercase(Locale.ROOT).contains("bullittgrouplimited")
    }

    @JvmStatic
    fun isLandscapeNeeded(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // Parentheses bind the "r610" model test to the manufacturer check, so that model needs
        // both. Every other entry matches on its own.
        return (isIRC590LordatiaDevice() ||
                model.contains("lordatia-tm7plus") || model.contains("tm-7") || isTVX50MTelox() || model.contains("telo_m5") ||
                model.contains("m5_mt") || model.contains("telox_m6") || model.contains("tvx80m") ||
                ((model.contains("r610")) && (Build.MANUFACTURER.lowercase(Locale.ROOT)
                    .contains("tokie"))) ||
                isMNC360HyteraDevice() || isIRC100LordatiaDevice() || isCP680Telox() || isPNC370HyteraDevice()
                || isSC580HyteraDevice())
    }

    @JvmStatic
    fun isSC580HyteraDevice(): Boolean {
        return (Build.MODEL.lowercase(Locale.ROOT).contains("dsj-hyts5a1"))
    }

    @JvmStatic
    fun isTeloxDevice(): Boolean {
        return (Build.MANUFACTURER.lowercase(Locale.ROOT).contains("telox"))
    }

    @JvmStatic
    fun isManufacturerCertificate(): Boolean {
        val manfac = Build.MANUFACTURER.lowercase(Locale.ROOT)
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // True when the manufacturer contains any listed substring or the model contains "tvx". It
        // also includes several composite predicates, among them `isRuggedDevice`,
        // `isHyteraDevices` and `isCyrusDevice`, so adding a model to any of those widens this
        // result. `isPTTButtonRequiredBasedOnDevice` reads it together with screen density.
        return (manfac.contains("ruggear") ||
                manfac.contains("alps") ||
                manfac.contains("android") ||
                manfac.contains("telo") ||
                manfac.contains("tokie") ||
                manfac.contains("siyata") ||
                manfac.contains("malata") ||
                manfac.contains("vertex") || manfac.contains("britetia") || manfac.contains("v.photo") || manfac.contains(
            "droi"
        ) || manfac.contains("rg730") || manfac.contains("ulefone") || manfac.contains("pd03") || manfac.contains(
            "android"
        ) || model.contains("tvx") || isCatDevice() || isXcoverOrActive() || isCyrusDevice() || isRuggedDevice() || isHyteraCamera() || isHyteraDevices() || isP50HyteraDevice() || manfac.contains(
            "s700a"
        ) || manfac.contains("tvx588d") || manfac.contains("blackview") || manfac.contains("telox") || manfac.contains(
            "telosystems"
        ) || manfac.contains("etera") || isTeloT8Device() || isHmdTerraM() || manfac.contains("crosscall")
                )
    }

    @JvmStatic
    fun isXcoverOrActive(): Boolean {
        // Uses `startsWith` on the raw manufacturer, so the prefix check is case-sensitive, while
        // the model side is lowercased first.
        if (Build.MANUFACTURER.startsWith("samsung") && Build.MODEL.lowercase(Locale.ROOT)
                .contains("g390")
        ) {
            return true
        } else if (Build.MANUFACTURER.startsWith("samsung") && Build.MODEL.lowercase(Locale.ROOT)
                .contains("sm-g715")
        ) {
            return true
        }

        return false
    }

    @JvmStatic
    fun isHyteraDevices(): Boolean {
        // True on a manufacturer substring match, or for the "pnc 370" model whatever its
        // manufacturer.
        return (Build.MANUFACTURER.lowercase(Locale.ROOT)
            .contains("hytera") || isPNC370HyteraDevice())
    }

    @JvmStatic
    fun isLordatiaS350(): Boolean {
        return (Build.MANUFACTURER.lowercase(Locale.ROOT)
            .contains("lordatia") && Build.MODEL.lowercase(Locale.ROOT).contains("s350"))
    }

    @JvmStatic
    fun isLordatiaIRC380andS380(): Boolean {
        // Manufacturer "pd03" alone decides this. `isRuggedDevice` and `isManufacturerCertificate`
        // accept the same manufacturer.
        return (Build.MANUFACTURER.lowercase(Locale.ROOT).contains("pd03"))
    }

    @JvmStatic
    fun isTVX50MTelox(): Boolean {
        return Build.MODEL.lowercase(Locale.ROOT).contains("tvx50m")
    }

    @JvmStatic
    fun isTE310Device(): Boolean {
        return Build.MODEL.lowercase(Locale.ROOT).contains("te310")
    }

    @JvmStatic
    fun isTE590TeloDevice(): Boolean {
        return Build.MODEL.lowercase(Locale.ROOT).contains("te590p")
    }

    @JvmStatic
    fun isTeloT8Device(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // Substring match, so any model string with "t8" at any position counts. This affects
        // `isManufacturerCertificate`, `isSmallerToolbarNeeded` and
        // `isPTTButtonRequiredBasedOnDevice`.
        return model.contains("t8")
    }

    @JvmStatic
    fun isRuggedDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // The broadest list here. It mixes model substrings, a case-sensitive manufacturer prefix,
        // manufacturer substrings and many single-model predicates. Every manufacturer containing
        // "telox" counts except its "bn900" models. `isManufacturerCertificate`, `isSonimDevice`,
        // `isDeviceRequireDelay` and `isPTTButtonRequiredBasedOnDevice` all include this result.
        return (model.contains("rg310") || model.contains("t298s") || model.contains(
            "t320"
        ) || model.contains("tk1000") || model.contains("tvx887") || model.contains(
            "tvx887+"
        ) || model.contains("telo_te580") || model.contains("te580_mt") || model.contains(
            "te580"
        ) || model.contains("telo_te580_ish") || model.contains("te580_b28_mt") || model.contains(
            "te580p"
        ) || model.contains("te590") || model.contains("ur7_row") || Build.MANUFACTURER.startsWith(
            "voyager"
        ) || model.contains("f25") || model.contains("tvx125") || model.contains("rg220") || model.contains(
            "rg230"
        ) || model.contains("e880") || model.contains("e980") || model.contains("rg500") || ((isTeloxDevice() && !isTeloxBN900())) || (Build.MANUFACTURER.lowercase(
            Locale.ROOT
        ).contains("telosystems")) || (isP50HyteraDevice()) || (Build.MANUFACTURER.lowercase(Locale.ROOT)
            .contains("etera")) || Build.MANUFACTURER.lowercase(Locale.ROOT)
            .contains("pd03") || isPNC380sHyteraDevice() || isIRC100LordatiaDevice() || isPX350Lynknex() || isPNC370HyteraDevice() || isT330LordatiaDevice() || isLynknexMX1Device() || isIS440IsafeDevice() || isF41UniwaDevice() || isT740ALordatia() || isTelox320Device() || isCrosscallP6())
    }

    @JvmStatic
    fun isTeloxBN900(): Boolean {
        // Used only as the exclusion inside `isRuggedDevice`'s manufacturer clause.
        return (Build.MODEL.lowercase(Locale.ROOT).contains("bn900"))
    }

    @JvmStatic
    fun isTeloxM3(): Boolean {
        return (Build.MODEL.lowercase(Locale.ROOT).contains("telox-m3"))
    }

    @JvmStatic
    fun isLynknexMX1Device(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // Matches "mx1" anywhere in the model, not only at the start.
        return model.contains("mx1")
    }

    @JvmStatic
    fun isIS440IsafeDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("is440")
    }

    @JvmStatic
    fun isM6Telox(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("telox_m6l")
    }

    @JvmStatic
    fun isP50HyteraDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("hyt-p50")
    }

    @JvmStatic
    fun isE880Device(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("e880")
    }

    @JvmStatic
    fun isFR55Zebra(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("fr55")
    }

    @JvmStatic
    fun isDeviceNeedingExplicitListFocus(): Boolean {
        // Same device pair as `showReplayInActionsMenu` and `keepManDownInMenu`.
        return isCrosscallP6() || isHmdTerraM()
    }

    @JvmStatic
    fun longClickOnCallLogItemNeeded(): Boolean {
        // True for every model except those matched by `isHmdTerraM`.
        return !isHmdTerraM()
    }

    @JvmStatic
    fun isSonimDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // Includes `isRuggedDevice` and the flip check from `JalsaNoMain`, so it is true for far
        // more than the listed "xp" models.
        return (model.contains("xp6700") || model.contains("xp7700") || model.contains("xp8") || isSonimXp5Device() || model.contains(
            "rg310"
        ) || model.contains("smart-ex 01") || JalsaNoMain.IsFlipNonTouchKeypadDevice() || isRuggedDevice())
    }

    @JvmStatic
    fun devicesToIgnoreManifestIntents(): Boolean {
        // `&&` binds tighter than `||`: the "tvx50m" models qualify only from API 30 and `isE980`
        // only from API 29. The other three checks apply at every API level.
        return (isTE590TeloDevice() || isTelox320Device() || isTVX50MTelox() && androidVersion >= 30 || isE980() && androidVersion >= 29 || isTeloxM3())
    }

    @JvmStatic
    fun keepManDownInMenu(): Boolean {
        return isCrosscallP6() || isHmdTerraM()
    }

    @JvmStatic
    fun nativeNavigationHandlingRecyclerViews(): Boolean {
        return isT740ALordatia() || isCrosscallP6()
    }

    @JvmStatic
    fun isGalmerioDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return (model.contains("galmerio-e6560"))
    }

    @JvmStatic
    fun isKeyPadDevice(context: Context): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // Needs a `Context` only for `ViewConfiguration`. Any device reporting a permanent menu
        // key counts, whatever its model or manufacturer.
        return (model.contains("rg310") || model.contains("t298s") || model.contains(
            "ur7_row"
        ) || Build.MANUFACTURER.startsWith("voyager") || ViewConfiguration.get(context)
            .hasPermanentMenuKey())
    }

    @JvmStatic
    fun isHyteraCamera(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("msm8953")
    }

    @JvmStatic
    fun isPTTButtonRequiredBasedOnDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // Every `!` check must pass. The density clause then rejects devices at density 1.5 or
        // below, unless their manufacturer is not in `isManufacturerCertificate` or `isCatDevice`
        // matches. For example, a manufacturer containing "alps" at density 1.5 fails that clause,
        // so the result is false.
        return (!model.contains("xp6700") && !isSonimXp5Device() && !isE880Device() && !model.contains(
            "rg310"
        ) && !isRuggedDevice() && !isHyteraCamera() && !isTeloT8Device() && !isAllScreenLessDevices() && (!(JalsaNoMain.screenSizeMeasure.getDensityName() <= 1.5) || !isManufacturerCertificate() || isCatDevice()) && !JalsaNoMain.IsFlipNonTouchKeypadDevice())
    }

    @JvmStatic
    fun isRG750(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        return model.contains("rg750")
    }

    @JvmStatic
    fun shouldHideLowerTableRow(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // Here "r610" matches on the model alone, while `isLandscapeNeeded` and `isMobileCar` also
        // require a manufacturer match for it.
        return (isE880Device() || isIRC590LordatiaDevice() || isPNC360sHyteraDevice() || isPNC380sHyteraDevice() || isRG190() || model.contains(
            "tm7plus"
        ) || model.contains("tm-7") || isTVX50MTelox() || model.contains("telo_m5") || model.contains(
            "telox_m6"
        ) || model.contains("m5_mt") || model.contains("tvx80m") || model.contains("r610") || isHyteraCamera() || isIRC100LordatiaDevice() || isPNC370HyteraDevice() || isT740ALordatia() || isTeloxM3())
    }

    @JvmStatic
    fun isAVRDevices(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // Every model matched here also falls in the first branch of `getDedicatedPTTKey`, so it
        // gets key 181 unless the flip check applies first.
        return (model.contains("rg720") || model.contains("rg730") || model.contains(
            "ruggear rg730"
        ) || (model.contains("rg220ex")) || (model.contains("rg500")))
    }

    @JvmStatic
    fun isNoEarpieaceDeviceEnabled(): Boolean {
        // True for models containing "e880" or "t780".
        return isE880Device() || is780EteraDevice()
    }

    @JvmStatic
    fun needToStoreBTVol(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // The "te580" substring already covers several of the longer "te580" entries, so any model
        // containing it qualifies.
        return (model.contains("telo_te580") || model.contains("te580_mt") || model.lowercase(
            java.util.Locale.ROOT
        )
            .contains("te580") || model.contains("telo_te580_ish") || model.contains("te390_mt") || model.contains(
            "telo_te390"
        ) || model.contains(
            "e980"
        ) || model.contains("e880") || is780EteraDevice())
    }

    @JvmStatic
    fun isHmdTerraM(): Boolean {
        val manfac = Build.MANUFACTURER.lowercase(Locale.ROOT)
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // Requires the manufacturer match plus one of two model substrings.
        return (manfac.contains("hmd global") && (model.contains("terra m") || model.contains("cupra")))
    }

    @JvmStatic
    fun verySmallScreenDevices(): Boolean {
        return isT740ALordatia() || isCrosscallP6() || isTeloxM3()
    }

    @JvmStatic
    fun isSOSDevices(): Boolean {
        // Negated: true for every model except those containing "rg220", "rg230" or "rg500".
        // "rg220ex" contains "rg220", so it is excluded too.
        return !(Build.MODEL.lowercase(Locale.ROOT)
            .contains("rg220") || (Build.MODEL.lowercase(Locale.ROOT)
            .contains("rg230")) || (Build.MODEL.lowercase(Locale.ROOT).contains("rg500")))
    }

    @JvmStatic
    fun isDeviceRequireDelay(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // Includes `isRuggedDevice` and `isMobileCar`, so it covers more devices than the three
        // listed model checks suggest.
        return model.contains("xp6700") || isSonimXp5Device() || model.contains("rg310") || isRuggedDevice() || isMobileCar()
    }

    @JvmStatic
    fun getDedicatedPTTKey(): Int {
        // Key code of the hardware PTT button on the current device model, 0 when none is known
        if (JalsaNoMain.IsFlipNonTouchKeypadDevice()) {
            // The flip-keypad check runs before any model test, so such a device always gets 261.
            // The `when` branches below are tried in order and the first match wins.
            return 261
        } else
            return when {
                (Build.MODEL.lowercase(Locale.ROOT).contains("rg310") || Build.MODEL.lowercase(Locale.ROOT)
                    .contains("rg720") || Build.MODEL.lowercase(Locale.ROOT).contains("rg730") || Build.MODEL.lowercase(
                    java.util.Locale.ROOT
                ).contains("ruggear rg730") || Build.MODEL.lowercase(Locale.ROOT)
                    .contains("rg740a") || (Build.MODEL.lowercase(
                    java.util.Locale.ROOT
                )
                    .contains("rg220ex")) || (Build.MODEL.lowercase(Locale.ROOT)
                    .contains("rg500"))) -> 181

                // Case-sensitive manufacturer prefix, like the other `startsWith` checks on the
                // raw manufacturer.
                Build.MANUFACTURER.startsWith("voyager") -> 228

                // These two models share one value, and `cs28` below gets a different one, even
                // though `isCyrusDevice` groups all three.
                Build.MODEL.lowercase(java.util.Locale.ROOT)
                    .contains("cs24") || Build.MODEL.lowercase(Locale.ROOT)
                    .contains("cs22") -> 280

                Build.MODEL.lowercase(java.util.Locale.ROOT)
                    .contains("cs28") || Build.MODEL.lowercase(java.util.Locale.ROOT)
                    .contains("bv5900") -> 131

                Build.MODEL.lowercase(java.util.Locale.ROOT)
                    .contains(
                        "tvx887"
                    ) || Build.MODEL.lowercase(java.util.Locale.ROOT)
                    .contains("f25") || Build.MODEL.lowercase(
                    java.util.Locale.ROOT
                ).contains("tvx125") -> {
                    // Exact "tvx887" or any "tvx125" model on API 24 or newer gets 280; all other
                    // matches get 266. For example, "tvx887+" on API 24 contains "tvx887" but is
                    // not equal to it, so it gets 266, and "f25" always gets 266.
                    if ((Build.MODEL.lowercase(Locale.ROOT) == "tvx887" || Build.MODEL.lowercase(Locale.ROOT)
                            .contains("tvx125")) && Build.VERSION.SDK_INT >= 24
                    ) 280 else 266
                }

                // Reached only when no earlier branch matched the model.
                isTelox320Device() -> 141

                Build.MODEL.lowercase(java.util.Locale.ROOT)
                    .contains("s700") || Build.MODEL.lowercase(java.util.Locale.ROOT)
                    .contains(
                        "tvx588d"
                    ) -> 278

                // Any model containing "lordatia" returns 230 here, before the screenless lists
                // below are consulted.
                Build.MODEL.lowercase(java.util.Locale.ROOT).contains("lordatia") -> 230

                (isScreenLessDevices() || isLordatiaScreenLessDevices()) -> 229

                // This branch and the next several all return 228, each for a different model or
                // manufacturer set.
                Build.MODEL.lowercase(Locale.ROOT).contains("xp7700") -> 228

                (Build.MODEL.lowercase(java.util.Locale.ROOT)
                    .contains("smart-ex 01") || isXP8800() || isSonimXP10()) -> 228

                Build.MODEL.lowercase(Locale.ROOT)
                    .contains("ur7_row") || (Build.MANUFACTURER.lowercase(Locale.ROOT)
                    .contains("siyata")) || isXP8800() -> 228

                // Model-only check, reached after the manufacturer and model branches above.
                Build.MODEL.lowercase(java.util.Locale.ROOT)
                    .contains("tvxbc1") -> 313

                Build.MODEL.lowercase(java.util.Locale.ROOT)
                    .contains("b8hp") -> 289

                Build.MANUFACTURER.lowercase(Locale.ROOT).contains("ulefone") && Build.MODEL.lowercase(
                    java.util.Locale.ROOT
                ).contains("armor") -> 301

                // Both checks share one value; the `isPNC360sHyteraDevice` branch below differs.
                isHyteraCamera() || isPNC380sHyteraDevice() -> 142

                isPNC360sHyteraDevice() -> 1001

                (Build.MANUFACTURER.startsWith("samsung") && Build.MODEL.lowercase(java.util.Locale.ROOT)
                    .contains(
                        "i547"
                    )) -> 237

                // "rg220ex" models never reach this branch: the first branch already returned 181
                // for them.
                Build.MODEL.lowercase(Locale.ROOT).contains("rg220") -> 231

                (Build.MANUFACTURER.startsWith("galmerio") && Build.MODEL.startsWith("KC-S701")) -> 223

                // isGalmerioDevice only looks at the model, so the manufacturer prefix is also
                // required for 261. Other models from that manufacturer fall through to 228.
                Build.MANUFACTURER.startsWith("galmerio") && isGalmerioDevice() -> 261

                // Catch-all for the remaining models with this manufacturer prefix.
                Build.MANUFACTURER.startsWith("galmerio") -> 228

                ((Build.MANUFACTURER.startsWith("samsung") && Build.MODEL.lowercase(java.util.Locale.ROOT)
                    .contains("sm-g870w")) || (Build.MODEL.lowercase(java.util.Locale.ROOT)
                    .contains("sm-g390"))) -> {
                    // The value depends on the API level: 1015 from 23 upward, 275 below that.
                    if (Build.VERSION.SDK_INT >= 23) {
                        1015
                    } else {
                        275
                    }
                }

                else -> 0
            }
    }

    @JvmStatic
    fun isMobileCar(): Boolean {
        // `&&` binds tighter than `||`, so only the final "r610" test needs the manufacturer
        // condition; every other substring matches on its own.
        return Build.MODEL.lowercase(Locale.ROOT)
            .let { it.contains("cp250") || it.contains("tm-7") || isTVX50MTelox() || it.contains(
                "lordatia-tm7plus"
            ) || it.contains("telo_m5") || it.contains("m5_mt") || it.contains(
                "telox_m6"
            ) || it.contains("tvx80m") || it.contains("r610") && Build.MANUFACTURER.lowercase(
                Locale.ROOT
            ).contains("tokie") }
    }

    @JvmStatic
    fun isVolumeKeyHandledBySystem(): Boolean {
        // True for any of five single-model checks.
        return isRG750() || isRG725() || isE980() || isE880Device() || isRG190()
    }

    @JvmStatic
    fun isSonimXP10(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // Checks "xp9900"; `getDedicatedPTTKey` also uses it for 228.
        return model.contains("xp9900")
    }

    @JvmStatic
    fun isSonimXp5Device(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // "xp5700" and "xp5800" match at any density. A "britetia" manufacturer only counts when
        // the density value is 1.5 or lower.
        return model.contains("xp5700") || model.contains("xp5800") || (Build.MANUFACTURER.lowercase(
            Locale.ROOT
        )
            .contains("britetia") && JalsaNoMain.screenSizeMeasure.getDensityName() <= 1.5)
    }

    @JvmStatic
    fun isSmallerCallLogUINeeded(): Boolean {
        // Same predicate as the call-log size getters, so those values are nonzero exactly when
        // this is true.
        return isCrosscallP6()
    }

    @JvmStatic
    fun isSmallerFontNeeded(): Boolean {
        // Only `isT740ALordatia` models.
        return isT740ALordatia()
    }

    @JvmStatic
    fun isSmallerHomeScreenNeeded(): Boolean {
        // Three devices, while `getCustomHomeScreenHeight` changes only for `isT740ALordatia`.
        return isT740ALordatia() || isCrosscallP6() || isHmdTerraM()
    }

    @JvmStatic
    fun isSmallerToolbarNeeded(): Boolean {
        // Overlaps with, but is not the same list as, `isToolbarNotNeeded`.
        return isHyteraCamera() || isPNC360sHyteraDevice() || isRG190() || isIRC590LordatiaDevice() || isPNC380sHyteraDevice() || isTeloT8Device() || isT740ALordatia()
    }

    @JvmStatic
    fun isSmallerGroupsContactsPageNeeded(): Boolean {
        // Same device as `isSmallerCallLogUINeeded`.
        return isCrosscallP6()
    }

    @JvmStatic
    fun hideToolbarWhenSomeoneTalking(): Boolean {
        return isT740ALordatia()
    }

    @JvmStatic
    fun requiresCertainGroupRowHeight(): Boolean {
        // Pairs with `groupRowHeight`, which returns 70 under the same predicate and 0 otherwise.
        return isCrosscallP6()
    }

    @JvmStatic
    fun doesNotNeedToneVolumeSlidersInSettings(): Boolean {
        // Only `isT740ALordatia` models skip the sliders; every other device keeps them.
        return isT740ALordatia()
    }

    @JvmStatic
    fun isDeviceWithOnlyUpDownNavButtons(): Boolean {
        // Single-model check on `isT740ALordatia`, the same model as most layout overrides here.
        return isT740ALordatia()
    }

    @JvmStatic
    fun getDefaultIncomingAndOutGoingToneVolume(): Int {
        // Default of 4 for `isT740ALordatia` models, 20 for every other model.
        return if (isT740ALordatia()) {
            4
        } else
            20
    }

    @JvmStatic
    fun hasUlefoneArmorX5(): Boolean {
        // Model and manufacturer must both match, unlike `isArmorX8`, which checks the model only.
        return (Build.MODEL.lowercase(Locale.ROOT)
            .contains("armor x5") && Build.MANUFACTURER.lowercase(Locale.ROOT).contains("ulefone"))
    }

    @JvmStatic
    fun isArmorX8(): Boolean {
        // Model-only match, so any manufacturer with an "armor x8" model qualifies.
        return (Build.MODEL.lowercase(java.util.Locale.ROOT).contains("armor x8"))
    }

    @JvmStatic
    fun isV9SUniwaDevice(): Boolean {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        // The function name and the matched substring "m790" differ; callers get true for models
        // containing "m790".
        return model.contains("m790")
    }
}
