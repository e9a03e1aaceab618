/*
 * Builds a new AndroidGetLimitedSessionToken on each call from three repositories in the registry:
 * device info, session and mediation. UniversalRequestSharedDataProvider depends on the
 * GetLimitedSessionToken type produced here.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetLimitedSessionToken
import com.unity3d.ads.core.domain.GetLimitedSessionToken

internal class LimitedSessionTokenProvider(private val registry: ServicesRegistry) : () -> GetLimitedSessionToken {
    override fun invoke(): GetLimitedSessionToken {
        // The arguments are positional in the order device info, session, mediation. The trailing
        // comma has no effect.
        return AndroidGetLimitedSessionToken(
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", MediationRepository::class)) as MediationRepository,
        )
    }
}
