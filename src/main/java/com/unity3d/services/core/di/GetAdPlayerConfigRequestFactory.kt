/*
 * Wraps the registry's GetUniversalRequestForPayLoad in the Android ad player config request
 * builder, resolved when it is first needed.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetAdPlayerConfigRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

import kotlin.jvm.functions.Function0

/**
 * Ad player config requests are built from GetUniversalRequestForPayLoad alone, with no session or
 * device repository.
 */
internal class GetAdPlayerConfigRequestFactory(
    private val registry: ServicesRegistry
) : Function0<GetAdPlayerConfigRequest> {
    /**
     * The payload wrapper is cached in the registry, so this builder shares it with the ad and
     * initialization request builders.
     */
    override fun invoke(): GetAdPlayerConfigRequest {
        return AndroidGetAdPlayerConfigRequest(
            registry.resolveService<GetUniversalRequestForPayLoad>(ServiceKey("", GetUniversalRequestForPayLoad::class))
        )
    }
}
