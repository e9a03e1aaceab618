/*
 * Wraps the registered SessionRepository in a new GetInitRequestPolicy, exposed as the general
 * GetRequestPolicy type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.GetInitRequestPolicy
import com.unity3d.ads.core.domain.GetRequestPolicy

internal class InitRequestPolicyProvider(private val registry: ServicesRegistry) : () -> GetRequestPolicy {
    override fun invoke(): GetRequestPolicy {
        // The return type is the shared GetRequestPolicy interface, so callers cannot tell this
        // policy from the operative-event and other policies built next to it.
        return GetInitRequestPolicy(
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository
        )
    }
}
