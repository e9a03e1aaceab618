/*
 * Checks the activity. It starts on the home page, and the URL input shows a clear button, reports
 * its text and pastes from the clipboard. Option rows open pages that back leaves for home. Back
 * on home opens the quit page, and back there leaves.
 */
package com.video.downloader.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import app.ui.listeners.AdsFragment
import app.ui.listeners.OptionsFragment
import app.ui.listeners.SettingsFragment
import com.all.social.video.downloader.R
import com.video.downloader.click
import com.video.downloader.clickRow
import com.video.downloader.idle
import com.video.downloader.launch
import com.video.downloader.page
import com.video.downloader.view.URLInputView
import exit.QuitAdFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsOnTheHomePage() {
        val activity = launch()
        // isShown needs the view and all its parents visible.
        assertTrue(activity.findViewById<View>(R.id.urlInput).isShown)
        assertTrue(activity.findViewById<View>(R.id.btnOptions).isShown)
        assertNull(activity.page())
    }

    @Test
    fun urlInputShowsClearReportsTextAndPastesTheClipboard() {
        val activity = launch()
        val input = activity.findViewById<URLInputView>(R.id.urlInput)
        val field = activity.findViewById<EditText>(R.id.etInputUrl)
        val clear = activity.findViewById<View>(R.id.btnClearInput)
        val reported = ArrayList<String>()
        input.setOnTextChangeListener { reported.add(it) }
        // The clear button stays hidden while the field is empty.
        assertEquals(View.GONE, clear.visibility)

        // Typing shows the clear button and reports the full text to the listener.
        field.append("https://video.example/1")
        assertEquals(View.VISIBLE, clear.visibility)
        assertEquals("https://video.example/1", reported.last())

        // Clearing empties the field, hides the button and reports "".
        activity.click(R.id.btnClearInput)
        assertEquals("", field.text.toString())
        assertEquals(View.GONE, clear.visibility)
        assertEquals("", reported.last())

        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        // Paste copies the first clip item into the input and puts the cursor after it.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://video.example/2"))
        activity.click(R.id.btnPaste)
        assertEquals("https://video.example/2", input.getText())
        assertEquals(field.text.length, field.selectionStart)
    }

    @Test
    fun optionsRowsOpenPagesAndBackReturnsHome() {
        val activity = launch()
        activity.click(R.id.btnOptions)
        assertTrue(activity.page() is OptionsFragment)
        activity.clickRow(R.string.settings)
        assertTrue(activity.page() is SettingsFragment)
        // Back from settings returns straight home, although options is still on the back stack
        // beneath it.
        activity.onBackPressed()
        idle()
        assertNull(activity.page())

        activity.click(R.id.btnOptions)
        activity.clickRow(R.string.categories)
        assertTrue(activity.page() is AdsFragment)
        activity.onBackPressed()
        idle()
        assertNull(activity.page())

        activity.click(R.id.btnOptions)
        // The home row closes every page.
        activity.clickRow(R.string.home)
        assertNull(activity.page())
    }

    @Test
    fun backOnHomeOpensTheQuitPageAndBackAgainLeaves() {
        val activity = launch()
        // Back on home opens the quit page without finishing.
        activity.onBackPressed()
        idle()
        assertTrue(activity.page() is QuitAdFragment)
        assertTrue(!activity.isFinishing)
        // A second back finishes at once, so no idle is needed before the check.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
