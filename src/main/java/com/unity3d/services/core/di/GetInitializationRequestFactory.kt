/*
 * Produces the initialization request builder from the payload builder and the payload wrapper.
 * The payload builder is the same cached instance that GetInitializationData receives.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequest
import com.unity3d.ads.core.domain.GetInitializationRequestPayload
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

import kotlin.jvm.functions.Function0

/**
 * Combines the initialization payload builder with GetUniversalRequestForPayLoad.
 * GetInitializationData takes the same payload builder but pairs it with
 * GetUniversalRequestSharedData.
 */
internal class GetInitializationRequestFactory(
    private val registry: ServicesRegistry
) : Function0<GetInitializationRequest> {
    /**
     * If resolving the payload builder throws, the payload wrapper is never resolved, and no
     * request builder is cached, so the next resolve tries again.
     */
    override fun invoke(): GetInitializationRequest {
        return AndroidGetInitializationRequest(
            registry.resolveService<GetInitializationRequestPayload>(ServiceKey("", GetInitializationRequestPayload::class)),
            registry.resolveService<GetUniversalRequestForPayLoad>(ServiceKey("", GetUniversalRequestForPayLoad::class))
        )
    }
}
