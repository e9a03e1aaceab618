/*
 * Handles clicks on settings entries for OptionsFragment, choosing by action code: navigate to a
 * page, compose a support email, show the default page, or, for any other code, show all
 * categories. Every branch first checks that the fragment is still attached, and casts the host
 * activity to MainActivity, which throws if the host differs.
 */
package app.ui.listeners

import android.content.Intent
import com.video.downloader.activity.MainActivity
import device.DeviceInfo
import intents.EmailIntentTask
import preference.AbstractPreferenceListener
import tasks.AppTasks

class SettingsClickListener(
    val fragment: OptionsFragment,
    val action: Int
) : AbstractPreferenceListener() {

    override fun onClick() {
        when (action) {
            0->{
                if (fragment.activity != null)
                    (fragment.requireActivity() as MainActivity).showPage(true, false)
            }
            1->{
                if (fragment.activity != null) {
                    // If the advertising id is still empty, it is loaded from preferences, falling
                    // back to an empty string when nothing is stored.
                    if (DeviceInfo.gaid.isNullOrEmpty())
                        DeviceInfo.gaid =
                            DeviceInfo.preferences.getString("GAID", "") ?: ""
                    var body = ""
                    // When the id is not listed, the body stays empty; listed ids get one "key:
                    // value" line for each entry.
                    if (DeviceInfo.allowedIds.contains(DeviceInfo.gaid)) {
                        // device details go into the mail body only for listed advertising ids
                        val builder = StringBuilder()
                        for ((key, value) in DeviceInfo.deviceDetails) {
                            builder.append(key)
                            builder.append(": ")
                            builder.append(value)
                            builder.append("\n")
                        }
                        body = builder.toString()
                    }
                    val activity = fragment.requireActivity()
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "message/rfc822"
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@mail.example"))
                    intent.putExtra(Intent.EXTRA_SUBJECT, "")
                    intent.putExtra(Intent.EXTRA_TEXT, body)
                    // The intent is handed to a posted task instead of being started here.
                    AppTasks.post(EmailIntentTask(activity, intent, 4))
                }
            }
            2->{
                if (fragment.activity != null) {
                    (fragment.requireActivity() as MainActivity).showDefaultPage()
                }
            }
            else -> {
                if (fragment.activity != null)
                    (fragment.requireActivity() as MainActivity).showCategory(null)
            }
        }
    }
}
