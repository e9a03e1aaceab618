/*
 * Only ActivityNotFoundException from the market link is caught. If the web link fails as well,
 * the exception reaches the caller.
 */
package tasks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a publisher's page in the app store, or the store's web page when no app handles market: links. */
class PublisherTask(val context: Context, val flags: Int, val publisher: String) : Runnable {
    override fun run() {
        try {
            open("market://search?q=pub:$publisher")
        } catch (e: ActivityNotFoundException) {
            open("https://play.google.com/store/search?q=pub:$publisher")
        }
    }

    private fun open(uri: String) {
        // flags let a caller that isn't an activity add FLAG_ACTIVITY_NEW_TASK, which such a
        // context needs to start an activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(flags))
    }
}
