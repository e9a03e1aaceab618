/*
 * Each invocation fetches the a_2 service from ServiceLocator for this context.
 */
package com.vungle.ads

import android.content.Context
import com.vungle.ads.internal.executor.a_2

internal class b2_2(private val context: Context) : () -> Any? {
    override fun invoke(): Any =
        ServiceLocator.getInstance(context).getService(a_2::class.java)
}
