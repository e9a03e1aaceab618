/*
 * Reads a system dimension that is looked up by name at run time.
 */
package core

import android.content.Context

object ScreenUtils {
    /** The system's navigation bar height in pixels, 0 where it has none. */
    fun getNavigationBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // getIdentifier returns 0 when no such resource exists, so only a positive id is read.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
