/*
 * Runs the app's MainActivity, or an SDK example chosen by the first argument, under Robolectric
 * through JUnit, and makes the test result the exit status. AppRun.run builds one activity and
 * then loops: it reads a command from standard input and acts on views, the clipboard or the
 * activity's ad results. It then idles the main looper and prints the activities the app asked to
 * start. Every helper reads that one activity's window, so each command sees what earlier commands
 * left.
 */
package com.video.downloader

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.video.downloader.activity.MainActivity
import core.ResultValue
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.Request
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app in its host, Robolectric (bash start.sh), or an SDK part's example
 * (bash start.sh unity | vungle), through JUnitCore.
 */
object AppMain {
    @JvmStatic
    fun main(args: Array<String>) {
        val example = when (args.firstOrNull()) {
            "unity" -> "com.unity3d.services.core.di.UnityExample"
            "vungle" -> "com.vungle.ads.VungleExample"
            else -> AppRun::class.java.name
        }
        val result = JUnitCore().run(Request.method(Class.forName(example), "run"))
        result.failures.forEach { System.err.println(it.trace) }
        // Only each class's run method is executed, and the process exits 0 only when it passed,
        // so a calling script can check the outcome.
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/**
 * Launches MainActivity, prints the screen's view tree, writes home.png, then takes commands:
 *   dump | click ID-or-TEXT | type ID TEXT | back | shot FILE.png | quit
 * and, standing in for other apps and services: clip TEXT (the clipboard), ad PLACEMENT (the ad
 * network delivers a native ad).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRun {
    @Test
    fun run() {
        // setup takes the activity through create, start, resume and visible, so the first dump
        // already shows a laid-out screen.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        println("app started: ${activity.javaClass.name}")
        dump(activity.window.decorView, "")
        shot(activity, File("home.png"))
        while (!activity.isFinishing) {
            print("> "); System.out.flush()
            // A null from readLine means input ended and stops the loop as quit does; after
            // either, "app finished" prints only if the activity itself is finishing.
            val line = readLine()?.trim() ?: break
            // With limit 3 the last part keeps its spaces, so "type url a b" sets the text "a b";
            // click and clip instead take everything after the first space.
            val parts = line.split(" ", limit = 3)
            when (parts[0]) {
                "quit" -> break
                "dump" -> dump(activity.window.decorView, "")
                "type" -> (find(activity, parts[1]) as EditText).setText(parts.getOrElse(2) { "" })
                "click" -> find(activity, line.substringAfter(" ")).performClick()
                "back" -> activity.onBackPressed()
                "shot" -> shot(activity, File(parts[1]))
                "clip" -> (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("link", line.substringAfter(" ")))
                "ad" -> activity.adResults.value = HashMap(activity.adResults.value!!).apply {
                    // The copied map, plus this placement's ad, is set as a new value so observers
                    // of adResults see it; the !! requires adResults to already hold a map.
                    put(parts[1], ResultValue(NativeAd("Example ad", "An ad from the ad network", "Install",
                        NativeAd.Image(ColorDrawable(Color.rgb(0x43, 0xA0, 0x47))),
                        MediaContent(ColorDrawable(Color.rgb(0x1E, 0x88, 0xE5))))))
                }
                "" -> {}
                else -> println("? $line")
            }
            // idle runs only what is already queued on the main looper, so the short sleep lets
            // other threads post their work first.
            Thread.sleep(50)
            looper.idle()
            // Each call removes one started intent and gives null when none remain, which breaks
            // out, so every intent from this command prints exactly once.
            while (true) println("opened " + describe(shadowOf(activity).nextStartedActivity ?: break))
        }
        if (activity.isFinishing) println("app finished")
    }

    /** A view by its id name, else the clickable view around the first text that matches. */
    private fun find(activity: MainActivity, name: String): View {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        // An unknown name gives id 0, and an id that is not in this layout gives null; both fall
        // back to the text search.
        if (id != 0) activity.findViewById<View>(id)?.let { return it }
        var view: View? = findText(activity.window.decorView, name)
        // A matched label inside a clickable row resolves to the row; above the window root the
        // parent is not a View, so the walk ends in null and error.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        return view ?: error("no view $name")
    }

    private fun findText(v: View, text: String): View? {
        // Matches the whole text of shown views only, searching depth first, so the earliest match
        // in child order wins.
        if (v is TextView && v.text.toString() == text && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** What another app would be asked to do: action, data, type, flags and extras. */
    private fun describe(intent: Intent): String = listOfNotNull(intent.action, intent.dataString, intent.type,
        "flags=0x" + Integer.toHexString(intent.flags)).joinToString(" ") +
        (intent.extras?.keySet()?.joinToString(", ", " {", "}") { key ->
            "$key=" + when (val value = intent.extras!!.get(key)) {
                is Intent -> describe(value)
                is Array<*> -> value.toList()
                else -> value
            }
        } ?: "")

    private fun shot(activity: MainActivity, file: File) {
        val v = activity.window.decorView
        // createBitmap rejects a zero width or height, so the view must already be laid out; the
        // xhdpi qualifier doubles dp, so a full-window shot is 720x1280 pixels.
        val bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote ${file.absolutePath}")
    }

    private fun dump(v: View, indent: String) {
        if (!v.isShown) return
        // NO_ID and 0 print "-", and an id that has no resource entry name prints "?".
        val id = if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else "-"
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        val checked = (v as? android.widget.Checkable)?.let { " checked=${it.isChecked}" } ?: ""
        println("$indent${v.javaClass.simpleName} #$id ${v.width}x${v.height} pad-bottom=${v.paddingBottom}$text$checked")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
