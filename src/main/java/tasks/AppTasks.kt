/*
 * Each call makes a Handler on the main looper and queues the task there.
 */
package tasks

import android.os.Handler
import android.os.Looper

object AppTasks {
    /** Runs the task on the main thread. */
    fun post(task: Runnable) {
        Handler(Looper.getMainLooper()).post(task)
    }
}
