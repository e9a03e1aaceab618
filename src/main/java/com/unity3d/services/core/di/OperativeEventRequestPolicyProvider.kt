/*
 * Builds a new GetOperativeEventRequestPolicy backed by the registered SessionRepository. Like its
 * init and other siblings, it is returned as the shared GetRequestPolicy type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetOperativeEventRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class OperativeEventRequestPolicyProvider(private val registry: ServicesRegistry) : () -> GetRequestPolicy {
    override fun invoke(): GetRequestPolicy {
        return GetOperativeEventRequestPolicy(
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
        )
    }
}
