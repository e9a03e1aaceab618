/*
 * Creates a new AndroidGetSharedDataTimestamps on every call. It needs no registry lookups, so it
 * is declared as a singleton object.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

internal object SharedDataTimestampsProvider: () -> GetSharedDataTimestamps {
    override fun invoke(): GetSharedDataTimestamps = AndroidGetSharedDataTimestamps()
}
