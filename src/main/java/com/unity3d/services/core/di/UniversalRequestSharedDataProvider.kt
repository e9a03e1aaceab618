/*
 * Assembles AndroidGetUniversalRequestSharedData from five registered services. Two of them are
 * the types that SharedDataTimestampsProvider and LimitedSessionTokenProvider build, and the other
 * three are the session, device info and developer consent repositories. The result feeds
 * UniversalRequestForPayLoadProvider, which makes this provider a middle link in the
 * universal-request chain.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeveloperConsentRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetUniversalRequestSharedData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class UniversalRequestSharedDataProvider(private val registry: ServicesRegistry) : () -> GetUniversalRequestSharedData {
    override fun invoke(): GetUniversalRequestSharedData {
        // Lookups happen eagerly and in argument order, so a failure resolving any service stops
        // construction at that argument. Timestamps must come first and developer consent last to
        // match the constructor's positional parameters.
        return AndroidGetUniversalRequestSharedData(
            registry.resolveService(ServiceKey("", GetSharedDataTimestamps::class)) as GetSharedDataTimestamps,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("", DeviceInfoRepository::class)) as DeviceInfoRepository,
            registry.resolveService(ServiceKey("", GetLimitedSessionToken::class)) as GetLimitedSessionToken,
            registry.resolveService(ServiceKey("", DeveloperConsentRepository::class)) as DeveloperConsentRepository
        )
    }
}
