/*
 * Produces the token coroutine scope by passing three resolved services to
 * UnityAdsModule.getTokenCoroutineScope. The services are the SDK dispatchers, the CoroutineScope
 * stored under "sdk" and the Job stored under "public_job".
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineScope as SdkScope
import kotlinx.coroutines.CoroutineScope as ServiceScope
import kotlinx.coroutines.Job as PublicJob

internal class TokenCoroutineScopeProvider(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> ServiceScope {
    override fun invoke(): ServiceScope {
        // SdkScope and ServiceScope are both aliases of CoroutineScope, so only the "sdk"
        // qualifier separates the input scope from the one returned. The result is whatever the
        // module method returns, and this provider keeps no copy.
        return moduleInstance.getTokenCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService(ServiceKey("sdk", SdkScope::class)) as SdkScope,
            registry.resolveService(ServiceKey("public_job", PublicJob::class)) as PublicJob,
        )
    }
}
