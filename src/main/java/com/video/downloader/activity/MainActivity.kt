/*
 * Hosts the home page and swaps the other pages into pageContainer through one private helper. The
 * options button opens the options page, and public methods let the pages open other pages or
 * return home. Back walks from any page to home, from home to the quit page, and from there out of
 * the app. Pages reach the shared state here through their activity, as the quit page does for
 * adResults, so this activity owns the billing client, the navigation-bar flag and the ad results.
 */
package com.video.downloader.activity

import android.content.ClipboardManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.ui.listeners.AdsFragment
import app.ui.listeners.OptionsFragment
import app.ui.listeners.SettingsFragment
import billing.BillingClient
import com.all.social.video.downloader.R
import com.video.downloader.view.URLInputView
import core.ResultValue
import device.DeviceInfo
import exit.QuitAdFragment

/**
 * The home page (the URL input and the options control) with the other pages shown over it, one
 * at a time, in pageContainer.
 */
class MainActivity : FragmentActivity() {
    /**
     * Created with the activity, so every page asks the same client; the options test records a
     * purchase on it and expects the upgrade rows to go.
     */
    val billingClient = BillingClient()

    /** Whether the window is drawn behind the navigation bar (Android 15 draws apps that target it edge to edge). */
    val drawnBehindNavigationBar = MutableLiveData<Boolean>()

    /** The ad results by placement ("select_language", "quit_app"), filled by the ad network's callbacks. */
    val adResults = MutableLiveData(HashMap<String, ResultValue?>())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the lateinit DeviceInfo.preferences is set before any view
        // or page built from the layout can read it.
        DeviceInfo.init(this)
        setContentView(R.layout.activity_main)
        // Both the device and the app's target must be at least Android 15; an older device or an
        // older target gives false.
        drawnBehindNavigationBar.value =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM &&
                applicationInfo.targetSdkVersion >= Build.VERSION_CODES.VANILLA_ICE_CREAM
        val urlInput = findViewById<URLInputView>(R.id.urlInput)
        urlInput.setOnPasteClickListener {
            // Only the first clip item is used, and coerceToText also turns a URI or intent item
            // into text; an empty or missing clip leaves the input unchanged.
            val clip = (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
            if (clip != null && clip.itemCount > 0) {
                urlInput.setText(clip.getItemAt(0).coerceToText(this).toString())
            }
        }
        // Opened with a back-stack entry, which showDefaultPage later pops.
        findViewById<View>(R.id.btnOptions).setOnClickListener { showPage(false, true) }
    }

    /** Opens the settings page when settings is set, else the options page. */
    fun showPage(settings: Boolean, addToBackStack: Boolean) {
        show(if (settings) SettingsFragment() else OptionsFragment(), addToBackStack)
    }

    fun showCategory(category: String?) {
        show(AdsFragment(), true)
    }

    /** Back to the home page: every page is closed. */
    fun showDefaultPage() {
        // Pops every back-stack entry at once. The remove that follows catches a page added
        // without an entry, such as the quit page, which the pop would leave in place.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // commitNow removes the page before this returns, so a later currentPage reads null.
        currentPage()?.let { supportFragmentManager.beginTransaction().remove(it).commitNow() }
    }

    /** Back from a page returns home; back at home opens the quit page, and back there leaves. */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The page in the container decides the step, and no page means the home page is showing.
        when (currentPage()) {
            null -> show(QuitAdFragment(), false)
            is QuitAdFragment -> finish()
            else -> showDefaultPage()
        }
    }

    private fun currentPage(): Fragment? = supportFragmentManager.findFragmentById(R.id.pageContainer)

    private fun show(page: Fragment, addToBackStack: Boolean) {
        // replace drops whatever page the container holds, so at most one page is ever shown over
        // home.
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.pageContainer, page)
        if (addToBackStack) transaction.addToBackStack(null)
        // commit runs later on the main thread, so currentPage sees the new page only after the
        // queue runs, which the tests do with idle.
        transaction.commit()
    }
}
