// Stand-in for the Unity ads SDK's classes of package com.unity3d.ads.adplayer (written from this app's callers, not the SDK's code).

package com.unity3d.ads.adplayer

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import com.unity3d.ads.core.domain.GetCachedAsset

class AdPlayerScope(val dispatcher: CoroutineDispatcher) : CoroutineScope by CoroutineScope(dispatcher)

class AndroidWebViewClient(
    val getWebViewCacheAssetLoader: GetWebViewCacheAssetLoader,
    val getAdAssetLoader: GetAdAssetLoader,
    val getCachedAsset: GetCachedAsset
)

class GetAdAssetLoader

class GetWebViewCacheAssetLoader
