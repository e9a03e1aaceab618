/*
 * Builds a new AndroidHandleGatewayInitializationResponse each time it is invoked. It looks up
 * four dependencies in the registry, one at a time in argument order. If any lookup or cast fails,
 * construction stops before the handler exists.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.data.manager.TransactionEventManager
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.AndroidHandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.HandleGatewayInitializationResponse
import com.unity3d.ads.core.domain.TriggerInitializationCompletedRequest

import kotlinx.coroutines.CoroutineScope as ServiceScope

internal class GatewayInitializationResponseHandlerProvider(private val registry: ServicesRegistry) : () -> HandleGatewayInitializationResponse {
    override fun invoke(): HandleGatewayInitializationResponse {
        // ServiceScope is only an import alias for CoroutineScope, so the registry sees the class
        // CoroutineScope. The "init_scope" qualifier is what tells this scope apart from others,
        // such as the "sdk" scope used by the coroutine scope providers in this package.
        return AndroidHandleGatewayInitializationResponse(
            registry.resolveService(ServiceKey("", TransactionEventManager::class)) as TransactionEventManager,
            registry.resolveService(ServiceKey("", TriggerInitializationCompletedRequest::class)) as TriggerInitializationCompletedRequest,
            registry.resolveService(ServiceKey("", SessionRepository::class)) as SessionRepository,
            registry.resolveService(ServiceKey("init_scope", ServiceScope::class)) as ServiceScope
        )
    }
}
