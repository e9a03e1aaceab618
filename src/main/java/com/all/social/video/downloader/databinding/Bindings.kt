/*
 * Wraps the inflated fragment_list and fragment_ad layouts in typed holders. inflate never
 * attaches the view to its parent and leaves that to whoever receives the returned root.
 */
package com.all.social.video.downloader.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.all.social.video.downloader.R

/** The views of fragment_list.xml, as view binding gives them. */
class FragmentListBinding(val root: ListView) {
    val list: ListView = root

    companion object {
        /**
         * Throws ClassCastException unless the layout's root is a ListView, which then serves as
         * both root and list.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            FragmentListBinding(inflater.inflate(R.layout.fragment_list, parent, false) as ListView)
    }
}

/** The views of fragment_ad.xml, as view binding gives them. */
class FragmentAdBinding(val root: LinearLayout) {
    /**
     * Both lookups run once, at construction, so later uses reuse these views instead of searching
     * again.
     */
    val pageTitle: TextView = root.findViewById(R.id.pageTitle)
    val adContainer: FrameLayout = root.findViewById(R.id.adContainer)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?) =
            FragmentAdBinding(inflater.inflate(R.layout.fragment_ad, parent, false) as LinearLayout)
    }
}
