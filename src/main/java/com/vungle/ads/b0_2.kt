package com.vungle.ads

import android.content.Context

/**
 * The default adConfig is a new AdConfig for each instance, never shared.
 */
class b0_2(
    context: Context,
    placementId: String,
    adConfig: AdConfig = AdConfig()
) : BaseAd(context, placementId, adConfig) {
    /**
     * A new AdInternal is built on every call.
     */
    override fun constructAdInternal(context: Context): AdInternal {
        return AdInternal(context)
    }
}
