/*
 * Constructs the ad request builder by resolving six services from the registry and passing them
 * in constructor order. Every resolve goes through the registry's lazy cache, so the builder
 * shares its session, device, campaign and TCF instances with the header bidding token and ad data
 * refresh builders.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.datasource.WebviewConfigurationDataSource
import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AndroidGetAdRequest
import com.unity3d.ads.core.domain.GetAdRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

import kotlin.jvm.functions.Function0

/**
 * Factory for ad requests. It is the only request factory here that also takes
 * WebviewConfigurationDataSource.
 */
internal class GetAdRequestFactory(
    private val registry: ServicesRegistry
) : Function0<GetAdRequest> {
    /**
     * The registry does no type checks of its own. A value of the wrong type stored under one of
     * these keys would surface as ClassCastException when it is passed here, not at registration.
     */
    override fun invoke(): GetAdRequest {
        // Six services are resolved left to right into positional constructor arguments.
        // TcfRepository is also taken by the header bidding token factory.
        return AndroidGetAdRequest(
            registry.resolveService<GetUniversalRequestForPayLoad>(ServiceKey("", GetUniversalRequestForPayLoad::class)),
            registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class)),
            registry.resolveService<DeviceInfoRepository>(ServiceKey("", DeviceInfoRepository::class)),
            registry.resolveService<CampaignRepository>(ServiceKey("", CampaignRepository::class)),
            registry.resolveService<WebviewConfigurationDataSource>(ServiceKey("", WebviewConfigurationDataSource::class)),
            registry.resolveService<TcfRepository>(ServiceKey("", TcfRepository::class))
        )
    }
}
