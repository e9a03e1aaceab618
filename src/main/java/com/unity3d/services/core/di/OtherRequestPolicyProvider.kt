/*
 * Builds a new GetOtherRequestPolicy backed by the registered SessionRepository and returns it as
 * the shared GetRequestPolicy interface.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOtherRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class OtherRequestPolicyProvider(private val registry: ServicesRegistry) : () -> GetRequestPolicy {
    override fun invoke(): GetRequestPolicy {
        return GetOtherRequestPolicy(
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
        )
    }
}
