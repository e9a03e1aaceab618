/*
 * Creates the InitializeStateError initialization task, handing it the SDK dispatchers resolved
 * from the registry on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateError
import kotlin.jvm.functions.Function0

internal class InitializeStateErrorFactory(private val registry: ServicesRegistry) : Function0<InitializeStateError> {
    override fun invoke(): InitializeStateError {
        val dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers

        return InitializeStateError(dispatchers)
    }
}
