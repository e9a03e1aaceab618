/*
 * Builds a new AndroidGetUniversalRequestForPayLoad on each call. It depends on
 * GetUniversalRequestSharedData, which UniversalRequestSharedDataProvider builds, and
 * GetPrivacyUpdateRequest in turn consumes this provider's type.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.AndroidGetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestForPayLoad
import com.unity3d.ads.core.domain.GetUniversalRequestSharedData

internal class UniversalRequestForPayLoadProvider(private val registry: ServicesRegistry) : () -> GetUniversalRequestForPayLoad {
    override fun invoke(): GetUniversalRequestForPayLoad {
        return AndroidGetUniversalRequestForPayLoad(
            registry.resolveService(ServiceKey("", GetUniversalRequestSharedData::class)) as GetUniversalRequestSharedData
        )
    }
}
