/*
 * Provides the StoreExceptionHandler interface by creating a new GatewayStoreExceptionHandler on
 * each invoke, without consulting the registry.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.core.GatewayStoreExceptionHandler
import com.unity3d.services.store.core.StoreExceptionHandler
import kotlin.jvm.functions.Function0

internal object GatewayStoreExceptionHandlerFactory : Function0<StoreExceptionHandler> {
    override fun invoke(): StoreExceptionHandler {
        return GatewayStoreExceptionHandler()
    }
}
