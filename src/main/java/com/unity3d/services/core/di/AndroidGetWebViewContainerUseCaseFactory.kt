/*
 * Creates the use case that supplies WebView containers, wiring in the Android Context, the
 * WebView client, an error-diagnostics sender and two coroutine dispatchers resolved from the
 * registry. Every dependency is looked up afresh on each invoke, so this provider keeps no state
 * of its own.
 */
package com.unity3d.services.core.di

import android.content.Context
import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.core.domain.AndroidGetWebViewContainerUseCase
import com.unity3d.ads.core.domain.SendWebViewClientErrorDiagnostics
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineDispatcher

internal class AndroidGetWebViewContainerUseCaseFactory(private val registry: ServicesRegistry) : Function0<AndroidGetWebViewContainerUseCase> {
    override fun invoke(): AndroidGetWebViewContainerUseCase {
        val context = registry.resolveService(ServiceKey("", Context::class)) as Context
        val webViewClient = registry.resolveService(ServiceKey("", AndroidWebViewClient::class)) as AndroidWebViewClient
        val webViewClientErrorDiagnostics = registry.resolveService(ServiceKey("", SendWebViewClientErrorDiagnostics::class)) as SendWebViewClientErrorDiagnostics
        // Both dispatchers share the CoroutineDispatcher type and differ only by key name, so they
        // must be resolved under "main_dispatcher" and "default_dispatcher" respectively.
        val mainDispatcher = registry.resolveService(ServiceKey("main_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        val defaultDispatcher = registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher

        // The main dispatcher goes before the default one; swapping these two arguments would
        // still compile because their types are identical.
        return AndroidGetWebViewContainerUseCase(context, webViewClient, webViewClientErrorDiagnostics, mainDispatcher, defaultDispatcher)
    }
}
