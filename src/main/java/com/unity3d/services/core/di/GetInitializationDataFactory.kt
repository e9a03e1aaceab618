/*
 * Builds the initialization data use case by resolving the payload builder and the shared-data
 * source from the registry. Resolving the payload builder may in turn build GetClientInfo and the
 * session, device and legacy consent repositories, since its factory takes them.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationData
import com.unity3d.ads.core.domain.GetInitializationData
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

import kotlin.jvm.functions.Function0

/**
 * Factory for GetInitializationData. Its payload dependency is the type that
 * GetInitializationRequestPayloadFactory builds.
 */
internal class GetInitializationDataFactory(
    private val registry: ServicesRegistry
) : Function0<GetInitializationData> {
    /**
     * This runs once per registry under the default key, so every consumer of
     * GetInitializationData shares one instance.
     */
    override fun invoke(): GetInitializationData {
        // Both services are resolved, in argument order, before construction.
        return AndroidGetInitializationData(
            registry.resolveService<GetInitializationRequestPayload>(ServiceKey("", GetInitializationRequestPayload::class)),
            registry.resolveService<GetUniversalRequestSharedData>(ServiceKey("", GetUniversalRequestSharedData::class))
        )
    }
}
