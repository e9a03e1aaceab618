/*
 * Builds a new CommonGetWebViewBridgeUseCase on each call. It receives the CoroutineDispatcher
 * registered under the "default_dispatcher" qualifier.
 */
package com.unity3d.services.core.di

import com.unity3d.ads.core.domain.CommonGetWebViewBridgeUseCase
import com.unity3d.ads.core.domain.GetWebViewBridgeUseCase

import kotlinx.coroutines.CoroutineDispatcher

internal class WebViewBridgeUseCaseProvider(private val registry: ServicesRegistry) : () -> GetWebViewBridgeUseCase {
    override fun invoke(): GetWebViewBridgeUseCase {
        return CommonGetWebViewBridgeUseCase(
            registry.resolveService(ServiceKey("default_dispatcher", CoroutineDispatcher::class)) as CoroutineDispatcher
        )
    }
}
