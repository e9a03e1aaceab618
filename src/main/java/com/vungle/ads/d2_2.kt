package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.platform.d_2

/**
 * Resolves d_2 from ServiceLocator's instance for this context on each call.
 */
internal class d2_2(private val context: Context) : () -> Any? {
    override fun invoke(): Any =
        ServiceLocator.getInstance(context).getService(d_2::class.java)
}
