/*
 * Creates the file cache check from the cache repository and the diagnostic event sender, taking
 * both from the registry in constructor order.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CacheRepository
import com.unity3d.ads.core.domain.CommonGetIsFileCache
import com.unity3d.ads.core.domain.GetIsFileCache
import com.unity3d.ads.core.domain.SendDiagnosticEvent

import kotlin.jvm.functions.Function0

/**
 * Factory for GetIsFileCache. It takes SendDiagnosticEvent alongside the cache repository, so
 * building it also resolves the diagnostics service.
 */
internal class GetIsFileCacheFactory(
    private val registry: ServicesRegistry
) : Function0<GetIsFileCache> {
    /**
     * Both dependencies have no-argument registrations, so building this check starts no deeper
     * resolution chain.
     */
    override fun invoke(): GetIsFileCache {
        return CommonGetIsFileCache(
            registry.resolveService<CacheRepository>(ServiceKey("", CacheRepository::class)),
            registry.resolveService<SendDiagnosticEvent>(ServiceKey("", SendDiagnosticEvent::class))
        )
    }
}
