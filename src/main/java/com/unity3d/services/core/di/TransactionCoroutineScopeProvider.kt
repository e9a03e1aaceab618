/*
 * Produces the transaction coroutine scope by passing the SDK dispatchers, the "sdk"
 * CoroutineScope and the "public_job" Job to UnityAdsModule.transactionCoroutineScope.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers

import kotlinx.coroutines.CoroutineScope as SdkScope
import kotlinx.coroutines.CoroutineScope as ServiceScope
import kotlinx.coroutines.Job as PublicJob

internal class TransactionCoroutineScopeProvider(private val moduleInstance: UnityAdsModule, private val registry: ServicesRegistry) : () -> ServiceScope {
    override fun invoke(): ServiceScope {
        // The lookups match TokenCoroutineScopeProvider exactly, so the two scopes differ only
        // through the module method called here. The aliases SdkScope and ServiceScope both name
        // CoroutineScope.
        return moduleInstance.transactionCoroutineScope(
            registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers,
            registry.resolveService(ServiceKey("sdk", SdkScope::class)) as SdkScope,
            registry.resolveService(ServiceKey("public_job", PublicJob::class)) as PublicJob,
        )
    }
}
