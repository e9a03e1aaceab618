/*
 * Creates the InitializeStateLoadCache initialization task, handing it the SDK dispatchers
 * resolved from the registry on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateLoadCache
import kotlin.jvm.functions.Function0

internal class InitializeStateLoadCacheFactory(private val registry: ServicesRegistry) : Function0<InitializeStateLoadCache> {
    override fun invoke(): InitializeStateLoadCache {
        val dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers

        return InitializeStateLoadCache(dispatchers)
    }
}
