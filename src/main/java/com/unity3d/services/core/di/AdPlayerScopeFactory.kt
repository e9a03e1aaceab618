/*
 * Builds an AdPlayerScope whenever the registry invokes this provider, using the coroutine
 * dispatcher registered under the "default_dispatcher" name as the scope's dispatcher.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AdPlayerScope
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher

internal class AdPlayerScopeFactory(private val registry: ServicesRegistry) : Function0<AdPlayerScope> {
    override fun invoke(): AdPlayerScope {
        val dispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher

        return AdPlayerScope(dispatcher)
    }
}
