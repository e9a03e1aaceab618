/*
 * Helpers shared by the activity tests. They launch the activity, run the main thread's pending
 * work, find the page in the container, and find or click list rows by title. Every helper that
 * acts calls idle afterwards, so tests read the result of their clicks right away.
 */
package com.video.downloader

import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.all.social.video.downloader.R
import com.video.downloader.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * setup takes the activity through create, start and resume, and makes it visible.
 */
fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

/** Runs what the main thread has pending: transactions, posted tasks, layout. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun MainActivity.page(): Fragment? = supportFragmentManager.findFragmentById(R.id.pageContainer)

fun MainActivity.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

/** The shown row of the page's list titled by the string resource. */
fun MainActivity.row(title: Int): View? {
    // Runs pending work first so a just-opened page's list is laid out.
    idle()
    val list = findViewById<ListView>(R.id.list)
    // Only rows that are laid out are searched, and it returns null when none has that title.
    return (0 until list.childCount).map { list.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.title).text == getString(title) }
}

fun MainActivity.clickRow(title: Int) {
    // The !! fails the test at once when the row is missing.
    row(title)!!.performClick()
    idle()
}
