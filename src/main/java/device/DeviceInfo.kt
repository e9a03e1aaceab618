/*
 * Holds device-wide data in a process-wide object: the preferences, the advertising id and the
 * details added to feedback mails. init must run before preferences is read, or the lateinit
 * throws. MainActivity calls it in onCreate, and each call rebuilds deviceDetails.
 */
package device

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import prefs.PrefsHelper

object DeviceInfo {
    /** The advertising id, read from the preferences' "GAID" while empty. */
    var gaid: String? = null
    lateinit var preferences: SharedPreferences

    /** The advertising ids whose feedback mails carry the device details; none are listed. */
    val allowedIds = HashSet<String>()
    var deviceDetails: Map<String, String?> = emptyMap()

    fun init(context: Context) {
        preferences = PrefsHelper.getPreferences(context)
        // A linked map keeps this order, so a mail body built from it starts with "Model: ".
        deviceDetails = linkedMapOf(
            "Model" to Build.MODEL,
            "Manufacturer" to Build.MANUFACTURER,
            "Android" to Build.VERSION.RELEASE,
            "App version" to context.packageManager.getPackageInfo(context.packageName, 0).versionName
        )
    }
}
