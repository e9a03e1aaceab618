/*
 * Creates the InitializeStateCreate initialization task, handing it the SDK dispatchers resolved
 * from the registry on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateCreate
import kotlin.jvm.functions.Function0

internal class InitializeStateCreateFactory(private val registry: ServicesRegistry) : Function0<InitializeStateCreate> {
    override fun invoke(): InitializeStateCreate {
        val dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers

        return InitializeStateCreate(dispatchers)
    }
}
