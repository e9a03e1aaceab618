/*
 * Builds the InitializeStateLoadWeb task from the SDK dispatchers, the network-error task and the
 * HTTP client, all resolved from the registry, and passes them to its constructor in that order.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadWeb
import com.unity3d.services.core.domain.task.InitializeStateNetworkError
import com.unity3d.services.core.network.core.HttpClient
import kotlin.jvm.functions.Function0

internal class InitializeStateLoadWebFactory(private val registry: ServicesRegistry) : Function0<InitializeStateLoadWeb> {
    override fun invoke(): InitializeStateLoadWeb {
        val dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers
        // Another initialization task is injected here as a collaborator, so it must be registered
        // before this provider is invoked.
        val networkError = registry.resolveService(ServiceKey("", InitializeStateNetworkError::class)) as InitializeStateNetworkError
        val httpClient = registry.resolveService(ServiceKey("", HttpClient::class)) as HttpClient

        return InitializeStateLoadWeb(dispatchers, networkError, httpClient)
    }
}
