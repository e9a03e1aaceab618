/*
 * Checks how the pages react to ad results. The settings page sets its languageSelected flag. The
 * categories page shows the "select_language" ad and pads for it. The quit page shows the
 * "quit_app" ad with its media capped. Each test drives the real activity and posts results
 * through adResults.
 */
package app.ui.listeners

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import com.all.social.video.downloader.R
import com.google.android.gms.ads.nativead.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.video.downloader.activity.MainActivity
import com.video.downloader.click
import com.video.downloader.clickRow
import com.video.downloader.idle
import com.video.downloader.launch
import com.video.downloader.page
import core.ResultValue
import exit.QuitAdFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class AdPagesTest {
    /**
     * One native ad used in every test; its texts, media and identity are matched on the bound
     * view.
     */
    private val ad = NativeAd("Headline", "Body", "Install", NativeAd.Image(ColorDrawable(Color.GREEN)),
        MediaContent(ColorDrawable(Color.BLUE)))

    /** Posts the results as the ad network's callbacks would. */
    private fun MainActivity.deliver(vararg results: Pair<String, Any?>) {
        // Sets a whole new map, so any placement not passed is absent; deliver() with no pairs
        // clears every result.
        adResults.value = hashMapOf(*results.map { it.first to ResultValue(it.second) }.toTypedArray())
        // Lets the observers run and the ad views lay out before anything is checked.
        idle()
    }

    private fun openPage(row: Int) = launch().apply {
        click(R.id.btnOptions)
        clickRow(row)
    }

    @Test
    fun languageAdMarksTheSettingsPage() {
        val activity = openPage(R.string.settings)
        val settings = activity.page() as SettingsFragment
        // A quit ad and an empty language result leave the flag false; only a language ad sets it.
        activity.deliver("quit_app" to ad, "select_language" to null)
        assertFalse(settings.languageSelected.get())
        activity.deliver("select_language" to ad)
        assertTrue(settings.languageSelected.get())
    }

    @Test
    fun languageAdShowsOnTheCategoriesPageAndPadsIt() {
        val activity = openPage(R.string.categories)
        val binding = (activity.page() as AdsFragment).binding
        // The ad is bound into a NativeAdView whose asset views hold its parts. Once that view is
        // laid out, the page's bottom padding takes its height.
        activity.deliver("select_language" to ad)
        val adView = binding.adContainer.getChildAt(0) as NativeAdView
        assertSame(ad, adView.boundAd)
        assertEquals("Headline", (adView.headlineView as TextView).text)
        assertEquals("Body", (adView.bodyView as TextView).text)
        assertEquals("Install", (adView.callToActionView as TextView).text)
        assertSame(ad.mediaContent, adView.mediaView!!.mediaContent)
        assertTrue(adView.height > 0)
        assertEquals(adView.height, binding.root.paddingBottom)

        // Replacing the ad with a plain view swaps the container's single child and pads for the
        // new height.
        val banner = TextView(activity).apply { text = "banner" }
        activity.deliver("select_language" to banner)
        assertEquals(1, binding.adContainer.childCount)
        assertSame(banner, binding.adContainer.getChildAt(0))
        assertEquals(banner.height, binding.root.paddingBottom)

        // With no results the padding returns to 0.
        activity.deliver()
        assertEquals(0, binding.root.paddingBottom)
    }

    @Test
    @Config(qualifiers = "w320dp-h320dp")
    fun quitPageShowsTheQuitAdWithItsMediaCapped() {
        val activity = launch()
        activity.onBackPressed()
        idle()
        activity.deliver("quit_app" to ad)
        val adView = (activity.page() as QuitAdFragment).binding.adContainer.getChildAt(0) as NativeAdView
        assertSame(ad, adView.boundAd)
        val screen = Point().also { activity.windowManager.defaultDisplay.getSize(it) }
        val media = adView.findViewById<View>(R.id.ad_media)
        assertTrue(activity.resources.displayMetrics.density * 150 > screen.y * 0.4f)
        // Example: with a usable height of 300 px, the cap is (300 × 0.4).toInt() = 120 px, below
        // the 150 dp the media would take.
        assertEquals((screen.y * 0.4f).toInt(), media.layoutParams.height)
    }
}
