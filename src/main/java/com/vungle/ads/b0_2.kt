package com.vungle.ads

import android.content.Context

/**
 * The default adConfig is a new c_2 for each instance, never shared.
 */
class b0_2(
    context: Context,
    placementId: String,
    adConfig: c_2 = c_2()
) : u_2(context, placementId, adConfig) {
    /**
     * A new c0_2 is built on every call.
     */
    override fun constructAdInternal(context: Context): c0_2 {
        return c0_2(context);
    }
}
