/*
 * Provides a StoreEventListenerFactory built around the StoreWebViewEventSender resolved from the
 * registry, creating a new listener factory on each invoke.
 */
package com.unity3d.services.core.di

import com.unity3d.services.store.StoreWebViewEventSender
import com.unity3d.services.store.core.StoreEventListenerFactory
import kotlin.jvm.functions.Function0

internal class StoreEventListenerProvider(private val registry: ServicesRegistry) : Function0<StoreEventListenerFactory> {
    override fun invoke(): StoreEventListenerFactory {
        val sender = registry.resolveService(ServiceKey("", StoreWebViewEventSender::class)) as StoreWebViewEventSender

        return StoreEventListenerFactory(sender)
    }
}
