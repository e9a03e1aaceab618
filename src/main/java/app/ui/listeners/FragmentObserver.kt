/*
 * Routes LiveData emissions to one of four fragments, chosen by the integer type given at
 * construction: 0 for settings, 1 for options, 2 for the ads fragment, and any other value for the
 * quit-ad fragment. Each branch casts both the stored fragment and the emitted data to the types
 * it expects, so pairing an observer with the wrong fragment or payload throws ClassCastException.
 * Map payloads carry ResultValue entries whose value is read either as a language flag or as an
 * ad. The ad branches bind a NativeAd into a newly inflated native ad layout or take a ready-made
 * View, then replace whatever the fragment's ad container held.
 */
package app.ui.listeners

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.all.social.video.downloader.R
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import ads.AdRatio
import core.ResultValue
import core.ScreenUtils
import exit.QuitAdFragment
import layout.LayoutChangeListener
import logging.Logger

/**
 * The type is fixed for the observer's life, so each instance serves one fragment kind; inside
 * each branch a local cast of the concrete fragment type shadows the property.
 */
class FragmentObserver(val fragment: Fragment, val type:Int):Observer<Any> {
    override fun onChanged(data: Any) {
        when(type){
            0->{
                val fragment = fragment as SettingsFragment
                data as HashMap<String, ResultValue?>
                fragment.run {
                    // Only a non-null value under the key sets the flag, and nothing here clears
                    // it, so a later empty emission leaves languageSelected true.
                    if (data["select_language"]?.value!=null){
                        languageSelected.set(true)
                    }
                }
            }
            1->{
                val fragment = fragment as OptionsFragment
                data as Boolean
                fragment.run {
                    if (data){
                        // 4dp converted to pixels at the default display's density
                        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                        val metrics = DisplayMetrics()
                        windowManager.defaultDisplay.getMetrics(metrics)
                        // A true value adds the navigation bar height plus the 4dp margin; at 480
                        // dpi the margin is 480 * 4 / 160 = 12 px. Left, top and right padding
                        // keep their current values.
                        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, ScreenUtils.getNavigationBarHeight(requireContext())+(metrics.densityDpi * 4.0f / DisplayMetrics.DENSITY_DEFAULT).toInt())
                    } else{
                        // A false value sets the bottom padding to zero rather than restoring an
                        // earlier value.
                        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, 0)
                    }
                }
            }
            2->{
                val fragment = fragment as AdsFragment
                data as HashMap<String, ResultValue?>
                fragment.run {
                    // A missing key and a null entry both take the else branch below, which resets
                    // the bottom padding to zero.
                    val result = data["select_language"]
                    if (result != null) {
                        val value = result.value
                        // There are three outcomes: a NativeAd is bound into a new layout, a View
                        // is used as it is, and any other value yields null and leaves the
                        // container untouched.
                        val view: View? = if (value is NativeAd) {
                            val adView = LayoutInflater.from(context)
                                .inflate(R.layout.admob_native_ad_big_item, null, false) as NativeAdView
                            adView.visibility=View.VISIBLE
                            val adIcon = adView.findViewById<ImageView>(R.id.ad_icon)
                            // An absent icon is set to GONE so it takes no space; the
                            // call-to-action button below follows the same rule.
                            if (value.icon != null) {
                                adIcon.visibility = View.VISIBLE
                                adIcon.setImageDrawable(value.icon!!.drawable)
                            } else adIcon.visibility = View.GONE
                            adView.iconView = adIcon
                            val adHeadline = adView.findViewById<TextView>(R.id.ad_headline)
                            adHeadline.text = value.headline
                            adView.headlineView = adHeadline
                            val adBody = adView.findViewById<TextView>(R.id.ad_body)
                            // Body and media are optional: if the inflated layout has no such id,
                            // findViewById returns null and that asset is skipped.
                            if (adBody != null) {
                                adBody.text = value.body
                                adView.bodyView = adBody
                            }
                            val adMedia = adView.findViewById<MediaView>(R.id.ad_media)
                            if (adMedia != null) {
                                adView.mediaView = adMedia
                                if (value.mediaContent != null){
                                    adMedia.mediaContent = value.mediaContent
                                }
                            }
                            val adCallToAction = adView.findViewById<Button>(R.id.ad_call_to_action)
                            if (value.callToAction != null) {
                                adCallToAction.visibility = View.VISIBLE
                                adCallToAction.text = value.callToAction
                            }else adCallToAction.visibility = View.GONE
                            adView.callToActionView = adCallToAction
                            // The native ad is attached only after every asset view has been
                            // assigned, the order the native ad SDK expects for registering those
                            // views.
                            adView.setNativeAd(value)
                            adView
                        } else if (value is View) {
                            value
                        } else {
                            null
                        }
                        if (view != null) {
                            // The listener is added before insertion so it also observes the
                            // layout pass that the insertion triggers.
                            view.addOnLayoutChangeListener(LayoutChangeListener(this, 2))
                            // Clearing first keeps at most one ad in the container; a View value
                            // must not already have another parent, or addView throws.
                            binding.adContainer.removeAllViews()
                            binding.adContainer.addView(view)
                        }
                    }else{
                        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, 0)
                    }
                }
            }
            else->{
                val fragment = fragment as QuitAdFragment
                data as HashMap<String, ResultValue?>
                fragment.run {
                    val result = data["quit_app"]
                    // The whole branch is skipped while the fragment is detached. A null result,
                    // or a value that is neither NativeAd nor View, also leaves the container
                    // unchanged.
                    if (activity!=null && context!=null){
                        if (result?.value is NativeAd) {
                            val adView = LayoutInflater.from(context)
                                .inflate(
                                    R.layout.admob_native_ad_big_item,
                                    null, false
                                ) as NativeAdView
                            val mNativeAd = result.value
                            adView.visibility = View.VISIBLE
                            val adIcon = adView.findViewById<ImageView>(R.id.ad_icon)
                            if (mNativeAd.icon != null) {
                                adIcon.visibility = View.VISIBLE
                                adIcon.setImageDrawable(mNativeAd.icon!!.drawable)
                            } else adIcon.visibility = View.GONE
                            adView.iconView = adIcon
                            val adHeadline = adView.findViewById<TextView>(R.id.ad_headline)
                            adHeadline.text = mNativeAd.headline
                            adView.headlineView = adHeadline
                            val adBody = adView.findViewById<TextView>(R.id.ad_body)
                            if (adBody != null) {
                                adBody.text = mNativeAd.body
                                adView.bodyView = adBody
                            }
                            val adMedia = adView.findViewById<MediaView>(R.id.ad_media)
                            if (adMedia != null) {
                                adView.mediaView = adMedia
                                if (mNativeAd.mediaContent != null) {
                                    adMedia.mediaContent = mNativeAd.mediaContent
                                }
                                // keep the media no taller than a fraction of the screen height
                                val windowManager = adView.context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                                val point = Point()
                                windowManager.defaultDisplay.getSize(point)
                                val ratio = AdRatio.mediaHeightRatio()
                                // For example, on a 2000 px tall display with a ratio of 0.4,
                                // maxHeight is 800.
                                val maxHeight = (point.y * ratio).toInt()
                                Logger.log("AdmobNativeAdViewItemHolder ${adMedia.layoutParams.height} , $maxHeight , $ratio")
                                // MATCH_PARENT and WRAP_CONTENT heights are negative constants, so
                                // the cap only ever shortens a fixed pixel height.
                                if (adMedia.layoutParams.height > maxHeight) {
                                    adMedia.layoutParams.height = maxHeight
                                    adMedia.requestLayout()
                                    Logger.log("AdmobNativeAdViewItemHolder ${adMedia.width} , ${adMedia.height}")
                                }
                            }
                            val adCallToAction = adView.findViewById<Button>(R.id.ad_call_to_action)
                            if (mNativeAd.callToAction != null) {
                                adCallToAction.visibility = View.VISIBLE
                                adCallToAction.text = mNativeAd.callToAction
                            } else adCallToAction.visibility = View.GONE
                            adView.callToActionView = adCallToAction
                            adView.setNativeAd(mNativeAd)
                            // The container's old content is replaced, so repeated emissions never
                            // stack ads.
                            binding.adContainer.removeAllViews()
                            binding.adContainer.addView(adView)
                        } else if (result?.value is View) {
                            binding.adContainer.removeAllViews()
                            binding.adContainer.addView(result.value)
                        }
                    }
                }
            }
        }
    }
}
