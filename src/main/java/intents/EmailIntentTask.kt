/*
 * Starts a chooser for the given mail intent, and the picked app's result returns to the activity
 * under requestCode.
 */
package intents

import android.app.Activity
import android.content.Intent

/** Lets the user pick a mail app for the intent. */
class EmailIntentTask(val activity: Activity, val intent: Intent, val requestCode: Int) : Runnable {
    override fun run() {
        activity.startActivityForResult(Intent.createChooser(intent, null), requestCode)
    }
}
