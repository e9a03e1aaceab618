/*
 * Creates the InitializeStateReset initialization task, handing it the SDK dispatchers resolved
 * from the registry on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.domain.ISDKDispatchers
import com.unity3d.services.core.domain.task.InitializeStateReset
import kotlin.jvm.functions.Function0

internal class InitializeStateResetFactory(private val registry: ServicesRegistry) : Function0<InitializeStateReset> {
    override fun invoke(): InitializeStateReset {
        val dispatchers = registry.resolveService(ServiceKey("", ISDKDispatchers::class)) as ISDKDispatchers

        return InitializeStateReset(dispatchers)
    }
}
