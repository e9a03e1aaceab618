/*
 * Builds the ad request policy on demand by resolving SessionRepository from the registry by its
 * type under the default name.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetAdRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

import kotlin.jvm.functions.Function0

/**
 * Typed as GetRequestPolicy but builds AndroidGetAdRequestPolicy, the ad request variant, from
 * SessionRepository alone.
 */
internal class AdRequestPolicyProvider(
    private val registry: ServicesRegistry
) : Function0<GetRequestPolicy> {
    /**
     * ServiceProvider registers this provider under ad_req, so it runs once and later resolves of
     * that key share its result.
     */
    override fun invoke(): GetRequestPolicy {
        return AndroidGetAdRequestPolicy(
            registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class))
        )
    }
}
