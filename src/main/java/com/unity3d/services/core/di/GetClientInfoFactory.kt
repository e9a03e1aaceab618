/*
 * Assembles the client info use case from the session, mediation and OMID sources in the registry.
 * The registry caches the result, so every consumer receives one shared instance.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.OmidManager
import com.unity3d.ads.core.data.repository.MediationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidGetClientInfo
import com.unity3d.ads.core.domain.GetClientInfo

import kotlin.jvm.functions.Function0

/**
 * GetClientInfo is taken by the header bidding token and initialization payload factories, so its
 * session, mediation and OMID dependencies are resolved when those are built.
 */
internal class GetClientInfoFactory(
    private val registry: ServicesRegistry
) : Function0<GetClientInfo> {
    /**
     * OmidManager has a plain no-argument registration, so resolving it starts no further
     * dependency chain.
     */
    override fun invoke(): GetClientInfo {
        return AndroidGetClientInfo(
            registry.resolveService<SessionRepository>(ServiceKey("", SessionRepository::class)),
            registry.resolveService<MediationRepository>(ServiceKey("", MediationRepository::class)),
            registry.resolveService<OmidManager>(ServiceKey("", OmidManager::class))
        )
    }
}
