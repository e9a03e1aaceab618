/*
 * Builds the initialization request payload from client info, session, device and legacy consent
 * sources, each resolved by type. Resolving GetClientInfo runs its factory, which also takes the
 * session repository, so SessionRepository is already cached when the second argument resolves.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.LegacyUserConsentRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationRequestPayload

import kotlin.jvm.functions.Function0

/**
 * Factory for the initialization request payload, which both the initialization data factory and
 * the initialization request factory in this package take.
 */
internal class GetInitializationRequestPayloadFactory(
    private val registry: ServicesRegistry
) : Function0<GetInitializationRequestPayload> {
    /**
     * The registry hands this one cached payload builder to both initialization builders, so a
     * change to these arguments reaches both.
     */
    override fun invoke(): GetInitializationRequestPayload {
        // Consent comes from LegacyUserConsentRepository here, not TcfRepository as in the bidding
        // token and ad request factories.
        return AndroidGetInitializationRequestPayload(
            registry.resolveService<GetClientInfo>(ServiceKey("", GetClientInfo::class)),
            registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class)),
            registry.resolveService<DeviceInfoRepository>(ServiceKey("", DeviceInfoRepository::class)),
            registry.resolveService<LegacyUserConsentRepository>(ServiceKey("", LegacyUserConsentRepository::class))
        )
    }
}
