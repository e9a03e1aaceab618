package com.vungle.ads

import android.content.Context

/**
 * Looks up the kf.f_2 service through ServiceLocator each time it is invoked.
 */
internal class c2_2(private val context: Context) : () -> Any? {
    override fun invoke(): Any =
        ServiceLocator.getInstance(context).getService(kf.f_2::class.java)
}
