/*
 * Creates a StoreMonitor on each invoke, giving it whichever StoreExceptionHandler the registry
 * resolves for that interface type.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreMonitor
import com.unity3d.services.store.core.StoreExceptionHandler
import kotlin.jvm.functions.Function0

internal class StoreMonitorFactory(private val registry: ServicesRegistry) : Function0<StoreMonitor> {
    override fun invoke(): StoreMonitor {
        val exceptionHandler = registry.resolveService(ServiceKey("", StoreExceptionHandler::class)) as StoreExceptionHandler

        return StoreMonitor(exceptionHandler)
    }
}
