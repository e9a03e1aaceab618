/*
 * Builds the show coroutine scope on demand: each invoke resolves the dispatchers, the "sdk" scope
 * and the "public_job" job from the registry and passes them, in that order, to the module's
 * showCoroutineScope. As a Function0 it can serve as a factory, so nothing is resolved before the
 * first call.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlin.jvm.functions.Function0

import kotlinx.coroutines.CoroutineScope as SdkScope
import kotlinx.coroutines.CoroutineScope as ServiceScope
import kotlinx.coroutines.Job as PublicJob

/**
 * Delegates to the module's showCoroutineScope rather than calling a constructor directly.
 */
internal class ShowCoroutineScopeProvider(
    private val moduleInstance: UnityAdsModule,
    private val registry: ServicesRegistry
) : Function0<ServiceScope> {
    override fun invoke(): ServiceScope {
        // The "sdk" and "public_job" qualifiers pick particular registrations of SdkScope and PublicJob.
        return moduleInstance.showCoroutineScope(
            registry.resolveService<ISDKDispatchers>(ServiceKey("", ISDKDispatchers::class)),
            registry.resolveService<SdkScope>(ServiceKey("sdk", SdkScope::class)),
            registry.resolveService<PublicJob>(ServiceKey("public_job", PublicJob::class))
        )
    }
}
