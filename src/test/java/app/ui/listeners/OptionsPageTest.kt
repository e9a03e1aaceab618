/*
 * Checks the options page. The feedback mail carries device details only for an allowed
 * advertising id. The upgrade rows go once a purchase is recorded. The bottom padding follows the
 * navigation-bar flag. Each test launches the activity and opens the page with the options button.
 */
package app.ui.listeners

import android.content.Intent
import com.all.social.video.downloader.R
import com.video.downloader.click
import com.video.downloader.clickRow
import com.video.downloader.idle
import com.video.downloader.launch
import com.video.downloader.page
import com.video.downloader.row
import core.ScreenUtils
import device.DeviceInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OptionsPageTest {
    private fun feedbackMail(allowed: Boolean): Intent {
        val activity = launch()
        // DeviceInfo is a process-wide object, so state from the first call would reach the
        // second. gaid is cleared so it is read again from the stored "GAID", and the allowed set
        // is emptied.
        DeviceInfo.gaid = null
        DeviceInfo.allowedIds.clear()
        // commit writes at once, so the value is stored before the feedback row is clicked.
        DeviceInfo.preferences.edit().putString("GAID", "ad-id-1").commit()
        if (allowed) DeviceInfo.allowedIds.add("ad-id-1")
        activity.click(R.id.btnOptions)
        activity.clickRow(R.string.feedback)
        // The mail is sent through a chooser started for a result with request code 4, and the
        // mail itself rides in EXTRA_INTENT.
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(4, chooser.requestCode)
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        val mail = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("message/rfc822", mail.type)
        assertArrayEquals(arrayOf("support@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        return mail
    }

    @Test
    fun feedbackMailCarriesDeviceDetailsOnlyForAllowedIds() {
        // An id that isn't allowed gives an empty body; once it is allowed, the body lists the
        // details.
        assertEquals("", feedbackMail(allowed = false).getStringExtra(Intent.EXTRA_TEXT))
        val body = feedbackMail(allowed = true).getStringExtra(Intent.EXTRA_TEXT)
        assertEquals("ad-id-1", DeviceInfo.gaid)
        // Each detail becomes "key: value" plus a newline, in map order, e.g. "Model: X\n" first.
        assertEquals(DeviceInfo.deviceDetails.map { "${it.key}: ${it.value}\n" }.joinToString(""), body)
        assertTrue(body!!.startsWith("Model: "))
    }

    @Test
    fun upgradeRowsGoOnceTheUpgradeIsPurchased() {
        val activity = launch()
        activity.click(R.id.btnOptions)
        assertNotNull(activity.row(R.string.settings_group_upgrade))
        assertNotNull(activity.row(R.string.settings_remove_ads))
        // Recording the purchase alone removes both upgrade rows from the shown list, while the
        // other rows stay.
        activity.billingClient.recordPurchase("remove_ads")
        assertNull(activity.row(R.string.settings_group_upgrade))
        assertNull(activity.row(R.string.settings_remove_ads))
        assertNotNull(activity.row(R.string.categories))
    }

    @Test
    fun optionsPageIsPaddedForTheNavigationBarWhileDrawnBehindIt() {
        val activity = launch()
        // The test environment must report Android 15 for both the device and the target, or this
        // flag is false.
        assertEquals(true, activity.drawnBehindNavigationBar.value)
        activity.click(R.id.btnOptions)
        val root = (activity.page() as OptionsFragment).binding.root
        // 4 dp in pixels, by integer division: at 420 dpi, 420 × 4 / 160 = 10 px.
        val fourDp = activity.resources.displayMetrics.densityDpi * 4 / 160
        assertTrue(ScreenUtils.getNavigationBarHeight(activity) > 0)
        assertEquals(ScreenUtils.getNavigationBarHeight(activity) + fourDp, root.paddingBottom)
        // Clearing the flag drops the padding, and idle lets the page's observer run.
        activity.drawnBehindNavigationBar.value = false
        idle()
        assertEquals(0, root.paddingBottom)
    }
}
