/*
 * Assembles the header bidding token builder. Each dependency is resolved from the registry by its
 * type and the default name, then passed by position to AndroidBuildHeaderBiddingToken. Resolution
 * is lazy and transitive: asking for GetClientInfo or GetInitializationData runs their factories
 * first if no one has resolved them yet, and the registry caches each result. Any missing key
 * throws IllegalStateException, and no builder is made.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.CampaignRepository
import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.data.repository.TcfRepository
import com.unity3d.ads.core.domain.AndroidBuildHeaderBiddingToken
import com.unity3d.ads.core.domain.BuildHeaderBiddingToken
import com.unity3d.ads.core.domain.GetByteStringId
import com.unity3d.ads.core.domain.GetClientInfo
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetLimitedSessionToken
import com.unity3d.ads.core.domain.GetSharedDataTimestamps

import kotlin.jvm.functions.Function0

/**
 * Builds the header bidding token use case from nine registered services. GetInitializationData
 * and GetClientInfo are also types that other factories in this package produce, so invoking this
 * pulls in their dependencies too.
 */
internal class BuildHeaderBiddingTokenFactory(
    private val registry: ServicesRegistry
) : Function0<BuildHeaderBiddingToken> {
    /**
     * Through ServiceProvider, invoke runs on the first resolve of BuildHeaderBiddingToken, and
     * the registry keeps the first successful result, so the new instance exists once per
     * registry. GetByteStringId is resolved first and TcfRepository last.
     */
    override fun invoke(): BuildHeaderBiddingToken {
        // A new AndroidBuildHeaderBiddingToken is constructed on every call. Arguments are
        // resolved left to right and must follow the constructor's parameter order.
        return AndroidBuildHeaderBiddingToken(
            registry.resolveService<GetByteStringId>(ServiceKey("", GetByteStringId::class)),
            registry.resolveService<GetClientInfo>(ServiceKey("", GetClientInfo::class)),
            registry.resolveService<GetSharedDataTimestamps>(ServiceKey("", GetSharedDataTimestamps::class)),
            registry.resolveService<GetLimitedSessionToken>(ServiceKey("", GetLimitedSessionToken::class)),
            registry.resolveService<GetInitializationData>(ServiceKey("", GetInitializationData::class)),
            registry.resolveService<DeviceInfoRepository>(ServiceKey("", DeviceInfoRepository::class)),
            registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class)),
            registry.resolveService<CampaignRepository>(ServiceKey("", CampaignRepository::class)),
            registry.resolveService<TcfRepository>(ServiceKey("", TcfRepository::class))
        )
    }
}
