/*
 * Gives every caller the same private preferences file, named after the package.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

object PrefsHelper {
    fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
}
