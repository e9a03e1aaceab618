/*
 * Builds a new GetCachedAsset on every call, looking up its CacheRepository and Context in the
 * registry at that moment, so both must already be registered before the provider is invoked.
 */
package com.unity3d.services.core.di

import android.content.Context

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.GetCachedAsset

internal class CachedAssetProvider(private val registry: ServicesRegistry) : () -> GetCachedAsset {
    override fun invoke(): GetCachedAsset {
        // The arguments are positional, and each cast throws if the registry returns an object of
        // another type.
        return GetCachedAsset(
            registry.resolveService(ServiceKey("", CacheRepository::class)) as CacheRepository,
            registry.resolveService(ServiceKey("", Context::class)) as Context
        )
    }
}
