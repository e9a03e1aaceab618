/*
 * Creates the ad data refresh request builder from the shared payload wrapper and the session,
 * device and campaign repositories, each resolved by type. Those repositories are cached by the
 * registry, so this builder holds the same instances as the other request builders.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetAdDataRefreshRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

import kotlin.jvm.functions.Function0

/**
 * Factory for the ad data refresh request. It takes the same first four services, in the same
 * order, as the ad request factory, but not the webview configuration or TCF sources.
 */
internal class GetAdDataRefreshRequestFactory(
    private val registry: ServicesRegistry
) : Function0<GetAdDataRefreshRequest> {
    /**
     * The four resolves run on the first resolve of GetAdDataRefreshRequest. An absent key throws
     * IllegalStateException up to that caller.
     */
    override fun invoke(): GetAdDataRefreshRequest {
        return AndroidGetAdDataRefreshRequest(
            registry.resolveService<GetUniversalRequestForPayLoad>(ServiceKey("", GetUniversalRequestForPayLoad::class)),
            registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class)),
            registry.resolveService<DeviceInfoRepository>(ServiceKey("", DeviceInfoRepository::class)),
            registry.resolveService<CampaignRepository>(ServiceKey("", CampaignRepository::class))
        )
    }
}
