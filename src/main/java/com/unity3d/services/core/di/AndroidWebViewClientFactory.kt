package com.unity3d.services.core.di

import com.unity3d.ads.adplayer.AndroidWebViewClient
import com.unity3d.ads.adplayer.GetAdAssetLoader
import com.unity3d.ads.adplayer.GetWebViewCacheAssetLoader
import com.unity3d.ads.core.domain.GetCachedAsset
import kotlin.jvm.functions.Function0

/**
 * Builds the AndroidWebViewClient from three asset-related collaborators resolved from the
 * registry: a WebView cache asset loader, an ad asset loader and a cached-asset lookup.
 */
internal class AndroidWebViewClientFactory(private val registry: ServicesRegistry) : Function0<AndroidWebViewClient> {
    override fun invoke(): AndroidWebViewClient {
        val getWebViewCacheAssetLoader = registry.resolveService(ServiceKey("", GetWebViewCacheAssetLoader::class)) as GetWebViewCacheAssetLoader
        val getAdAssetLoader = registry.resolveService(ServiceKey("", GetAdAssetLoader::class)) as GetAdAssetLoader
        val getCachedAsset = registry.resolveService(ServiceKey("", GetCachedAsset::class)) as GetCachedAsset

        // The arguments follow the order the lookups were made in; the three parameters have
        // distinct types, so a misordering is caught by the compiler.
        return AndroidWebViewClient(getWebViewCacheAssetLoader, getAdAssetLoader, getCachedAsset)
    }
}
