/*
 * Wraps the registry's IEventSender in a new StoreWebViewEventSender on each invoke, so store
 * events go out through that bridge sender.
 */
package com.unity3d.services.core.di

import com.unity3d.services.core.webview.bridge.IEventSender
import com.unity3d.services.store.StoreWebViewEventSender
import kotlin.jvm.functions.Function0

internal class StoreWebViewEventSenderFactory(private val registry: ServicesRegistry) : Function0<StoreWebViewEventSender> {
    override fun invoke(): StoreWebViewEventSender {
        val eventSender = registry.resolveService(ServiceKey("", IEventSender::class)) as IEventSender

        return StoreWebViewEventSender(eventSender)
    }
}
