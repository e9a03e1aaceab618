/*
 * Produces the initialization completed request builder, resolving its two dependencies from the
 * registry on first use. The registry keeps the result.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.repository.DeviceInfoRepository
import com.unity3d.ads.core.domain.AndroidGetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetInitializationCompletedRequest
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad

import kotlin.jvm.functions.Function0

/**
 * Factory for the initialization completed request. It is built from the shared payload wrapper
 * and DeviceInfoRepository, without the session repository that the initialization payload uses.
 */
internal class GetInitializationCompletedRequestFactory(
    private val registry: ServicesRegistry
) : Function0<GetInitializationCompletedRequest> {
    /**
     * Resolution runs left to right, so if the DeviceInfoRepository key were missing, the payload
     * wrapper would already be built and cached before IllegalStateException is thrown.
     */
    override fun invoke(): GetInitializationCompletedRequest {
        return AndroidGetInitializationCompletedRequest(
            registry.resolveService<GetUniversalRequestForPayLoad>(ServiceKey("", GetUniversalRequestForPayLoad::class)),
            registry.resolveService<DeviceInfoRepository>(ServiceKey("", DeviceInfoRepository::class))
        )
    }
}
