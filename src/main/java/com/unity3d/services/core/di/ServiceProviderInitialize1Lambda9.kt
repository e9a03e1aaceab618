package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlin.jvm.functions.Function0

import ng.e0_2
import ng.g0_2
import ng.o1_2

/**
 * Delegates to the module's showCoroutineScope rather than calling a constructor directly.
 */
internal class ServiceProviderInitialize1Lambda9(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<g0_2> {
    override fun invoke(): g0_2 {
        // The "sdk" and "public_job" qualifiers pick particular registrations of e0_2 and o1_2.
        return moduleInstance.showCoroutineScope(
            registry.resolveService<ISDKDispatchers>(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService<e0_2>(ServiceKey("sdk", e0_2::class)),
            registry.resolveService<o1_2>(ServiceKey("public_job", o1_2::class))
        )
    }
}
