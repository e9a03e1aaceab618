/*
 * Builds a URL entry field from the url_input_view layout and registers itself as the click
 * handler for the clear and paste buttons and as the text watcher on the edit text. Each edit
 * shows the clear button when text is present, hides it when empty, and passes the new string to
 * textChangeListener. Paste clicks only invoke pasteClickListener, leaving any clipboard handling
 * to the caller. Child views come from findCacheViewById, whose map is created on first lookup.
 */
package com.video.downloader.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.all.social.video.downloader.R

class URLInputView(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs), View.OnClickListener, TextWatcher {

    var pasteClickListener: (() -> Unit)? = null
    var textChangeListener: ((text: String) -> Unit)? = null

    var childrenCache: HashMap<Int, View?>? = null

    init {
        inflate(context, R.layout.url_input_view, this)
        findCacheViewById(R.id.btnClearInput)?.setOnClickListener(this)
        (findCacheViewById(R.id.etInputUrl) as EditText?)?.addTextChangedListener(this)
        findCacheViewById(R.id.btnPaste)?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                // Clearing the edit text runs afterTextChanged too, so the clear button is hidden
                // and textChangeListener receives an empty string.
                R.id.btnClearInput -> (findCacheViewById(R.id.etInputUrl) as EditText?)?.setText("")
                R.id.btnPaste -> pasteClickListener?.invoke()
                else -> {}
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Covers typing, clearing and setText alike, so visibility and the callback stay in step with
     * whatever the field holds.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            if (s.isNotEmpty()) {
                findCacheViewById(R.id.btnClearInput)?.visibility = View.VISIBLE
            } else {
                findCacheViewById(R.id.btnClearInput)?.visibility = View.GONE
            }
            if (textChangeListener != null) {
                this.textChangeListener!!.invoke(s.toString())
            }
        }
    }

    fun setText(text: String) {
        (findCacheViewById(R.id.etInputUrl) as EditText).apply {
            setText(text)
            // Puts the caret after the last character, e.g. index 3 for "abc"; the preceding
            // setText has already notified textChangeListener.
            setSelection(this.text.length)
        }
    }

    fun getText(): String = (findCacheViewById(R.id.etInputUrl) as EditText).text.toString()

    fun setTextColor(textColor: Int) {
        (findCacheViewById(R.id.etInputUrl) as EditText).setTextColor(textColor)
    }

    fun setOnTextChangeListener(textListener: ((text: String) -> Unit)?) {
        this.textChangeListener = textListener
    }

    fun setOnPasteClickListener(listener: (() -> Unit)?) {
        this.pasteClickListener = listener
    }

    // Looks up a child view by id, caching the result (the cache is created on first use)
    fun findCacheViewById(id: Int): View? {
        if (childrenCache == null) {
            childrenCache = HashMap()
        }
        // getOrPut treats a stored null as absent, so an id that findViewById could not resolve is
        // looked up again on the next call.
        return childrenCache!!.getOrPut(id) { findViewById(id) }
    }
}
