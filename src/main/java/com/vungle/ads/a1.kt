package com.vungle.ads

import android.content.Context

/**
 * Each call fetches the service from q1_2's instance for this context. Nothing is kept here.
 */
internal class a1(private val context: Context) : () -> Any {
    override fun invoke(): Any =
        q1_2.getInstance(context).getService(Any::class.java)
}
