package com.vungle.ads

import android.content.Context

/**
 * Each call fetches the service from ServiceLocator's instance for this context. Nothing is kept here.
 */
internal class a1(private val context: Context) : () -> Any {
    override fun invoke(): Any =
        ServiceLocator.getInstance(context).getService(Any::class.java)
}
