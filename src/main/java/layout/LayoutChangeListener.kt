/*
 * Only type 2 does anything; any other type leaves the layout as it is.
 */
package layout

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.listeners.AdsFragment

/**
 * Type 2: once the ad shown on an AdsFragment is laid out, the page's bottom padding is set to its
 * height, one time; a later reset of the padding stands.
 */
class LayoutChangeListener(val fragment: Fragment, val type: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (type == 2) {
            val root = (fragment as AdsFragment).binding.root
            // v.height is the ad's laid-out height, so the page keeps that much space free at its
            // bottom.
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, v.height)
            // Removing itself inside the callback stops later layouts of the ad from changing the
            // padding.
            v.removeOnLayoutChangeListener(this)
        }
    }
}
