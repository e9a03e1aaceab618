/*
 * Checks the settings page. Each switch stores its value under its own preference key and shows
 * the stored value when the page reopens. The channel row opens a link in a new task. The
 * more-apps row falls back to the web when no store app answers.
 */
package app.ui.listeners

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.Switch
import com.all.social.video.downloader.R
import com.video.downloader.click
import com.video.downloader.clickRow
import com.video.downloader.launch
import com.video.downloader.row
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsHelper

@RunWith(RobolectricTestRunner::class)
class SettingsPageTest {
    private fun openSettings() = launch().apply {
        click(R.id.btnOptions)
        clickRow(R.string.settings)
    }

    @Test
    fun switchesStoreTheirValueAndShowItWhenThePageOpens() {
        // Maps each switch row's title to the preference key it writes.
        val switches = mapOf(
            R.string.pref_auto_add_to_gallery to "pref_auto_add_to_gallery",
            R.string.pref_download_with_wifi_only to "pref_download_with_wifi_only",
            R.string.pref_noti5_download_completed to "pref_noti5_download_completed",
            R.string.pref_noti5_download_failed to "pref_noti5_download_failed"
        )
        var activity = openSettings()
        val preferences = PrefsHelper.getPreferences(activity)
        // Every switch starts off in a fresh run, so one click must store true.
        for ((title, key) in switches) {
            activity.clickRow(title)
            assertTrue(key, preferences.getBoolean(key, false))
        }
        // A second click turns it off. Reading with a default of true shows false was stored, not
        // merely missing.
        activity.clickRow(R.string.pref_download_with_wifi_only)
        assertEquals(false, preferences.getBoolean("pref_download_with_wifi_only", true))

        // Reopening the page builds new rows, whose switches must match what is stored, including
        // the one turned back off.
        activity = openSettings()
        for ((title, key) in switches) {
            assertEquals(key, preferences.getBoolean(key, false), activity.row(title)!!.findViewById<Switch>(R.id.toggle).isChecked)
        }
    }

    @Test
    fun channelRowOpensTheChannelInANewTask() {
        val activity = openSettings()
        activity.clickRow(R.string.channel)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://t.me/example_channel", intent.dataString)
        // FLAG_ACTIVITY_NEW_TASK must be set on the started intent.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun moreAppsRowOpensThePublisherInTheStoreElseOnTheWeb() {
        var activity = openSettings()
        activity.clickRow(R.string.more_apps)
        // By default the test environment starts any intent, so the market link goes through.
        assertEquals("market://search?q=pub:ExamplePublisher", shadowOf(activity).nextStartedActivity.dataString)

        // No store app: only a browser handles the link.
        activity = openSettings()
        val web = "https://play.google.com/store/search?q=pub:ExamplePublisher"
        // Registers a browser for the web link only.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(activity.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser)
        // checkActivities makes a start with no matching activity throw ActivityNotFoundException,
        // so the market link fails and the web link is used.
        shadowOf(activity.application).checkActivities(true)
        activity.clickRow(R.string.more_apps)
        assertEquals(web, shadowOf(activity).nextStartedActivity.dataString)
    }
}
