/*
 * Maps settings events to actions by the integer code given at construction: codes 0 to 3 write a
 * boolean preference on a switch change, 4 opens a link, and 5 posts a publisher task.
 */
package app.ui.listeners

import android.content.Context
import android.content.Intent
import android.net.Uri
import preference.AbstractPreferenceListener
import prefs.PrefsHelper
import tasks.AppTasks
import tasks.PublisherTask

class SettingsActionListener(val context: Context, val action:Int):
    AbstractPreferenceListener() {
    /**
     * The switch id is ignored and only action selects the preference key; codes outside 0–3 do
     * nothing, and apply() writes asynchronously.
     */
    override fun onSwitchChanged(
        id: Int,
        value: Boolean
    ) {
        when(action){
            0->{
                PrefsHelper.getPreferences(context).edit()
                    .putBoolean("pref_auto_add_to_gallery", value).apply()
            }
            1->{
                PrefsHelper.getPreferences(context).edit()
                    .putBoolean("pref_download_with_wifi_only", value).apply()
            }
            2->{
                PrefsHelper.getPreferences(context).edit().putBoolean("pref_noti5_download_completed", value)
                    .apply()
            }
            3->{
                PrefsHelper.getPreferences(context).edit()
                    .putBoolean("pref_noti5_download_failed", value).apply()
            }
        }
    }

    override fun onClick() {
        // Click codes other than 4 and 5 are ignored. The new-task flag is needed because the
        // Context may not be an Activity.
        when (action) {
            4 -> {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://t.me/example_channel")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
            5 -> {
                AppTasks.post(PublisherTask(context, 0,"ExamplePublisher"))
            }
        }
    }

}
