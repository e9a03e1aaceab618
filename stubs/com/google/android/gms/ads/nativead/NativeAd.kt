// Stand-ins for AdMob's native ad classes (an ad service, not served here), written from this
// app's callers: an ad's assets and the views that show them, inflated from XML.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAd(
    val headline: String?,
    val body: String?,
    val callToAction: String?,
    val icon: Image? = null,
    val mediaContent: MediaContent? = null
) {
    class Image(val drawable: Drawable?)
}

class MediaContent(val mainImage: Drawable?)

class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var iconView: View? = null
    var headlineView: View? = null
    var bodyView: View? = null
    var mediaView: MediaView? = null
    var callToActionView: View? = null

    /** The ad given to setNativeAd. */
    var boundAd: NativeAd? = null
        private set

    /**
     * This stub only stores the ad, whereas AdMob's setNativeAd also registers the asset views so
     * that the ad records impressions and clicks.
     */
    fun setNativeAd(ad: NativeAd) {
        boundAd = ad
    }
}

class MediaView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    var mediaContent: MediaContent? = null
        set(value) {
            field = value
            background = value?.mainImage
        }
}
