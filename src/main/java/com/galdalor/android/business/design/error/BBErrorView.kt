/*
 * Error panel with a title, message, icon and optional retry button, hidden until a display method
 * fills it. displayError takes resource ids, while displayDeferredError resolves DeferredText and
 * DeferredDrawable against the context and also sets the retry label. Both make the panel visible
 * and show or hide the retry button by showRetry. The show* methods are shorthands that leave
 * retry hidden. A retry click reaches a listener only after setErrorViewListener has bound it.
 */
package com.galdalor.android.business.design.error

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galdalor.android.business.design.R
import com.galdalor.android.design.button.BackbaseButton
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.DeferredDrawable

open class BBErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private lateinit var textErrorTitle: TextView
    private lateinit var textErrorMessage: TextView
    private lateinit var icon: ImageView
    private lateinit var retryButton: BackbaseButton
    /**
     * Stays null until setErrorViewListener is called, and until then the retry button has no
     * click handler.
     */
    private var errorViewListener: ErrorViewListener? = null

    interface ErrorViewListener {
        fun onRetry()
    }

    init {
        inflateViews()
    }

    private fun inflateViews() {
        // inflate attaches the layout to this view, so the lookups below search its children. The
        // !! makes a missing id fail during construction.
        val view = inflate(context, R.layout.view_list_error, this)
        textErrorTitle = view.findViewById(R.id.textErrorTitle)!!
        textErrorMessage = view.findViewById(R.id.textErrorMessage)!!
        icon = view.findViewById(R.id.iconImageView)!!
        retryButton = view.findViewById(R.id.retryButton)!!
        // Starts hidden. Only the display methods, directly or through their wrappers, make it
        // visible.
        this.visibility = View.GONE
    }

    private fun bindRetryListener() {
        if (errorViewListener != null) {
            // The listener is read from the field at click time, and each setErrorViewListener
            // call rebinds the button.
            retryButton.setOnClickListener {
                errorViewListener!!.onRetry()
            }
        }
    }

    fun displayError(
        titleResId: Int,
        messageResId: Int,
        iconResId: Int = R.drawable.ic_outline_warning,
        showRetry: Boolean = false
    ) {
        textErrorTitle.setText(titleResId)
        textErrorMessage.setText(messageResId)
        icon.setImageResource(iconResId)
        // GONE rather than INVISIBLE, so a hidden retry button takes up no layout space.
        retryButton.visibility = if (showRetry) View.VISIBLE else View.GONE
        this.visibility = View.VISIBLE
    }

    fun displayDeferredError(
        deferredTitle: DeferredText,
        deferredMessage: DeferredText,
        imageResId: DeferredDrawable = DeferredDrawable.Resource(R.drawable.ic_outline_warning),
        showRetry: Boolean = false,
        retryButtonText: DeferredText
    ) {
        textErrorTitle.text = deferredTitle.resolve(context)
        textErrorMessage.text = deferredMessage.resolve(context)
        icon.setImageDrawable(imageResId.resolve(context))
        retryButton.text = retryButtonText.resolve(context)
        retryButton.visibility = if (showRetry) View.VISIBLE else View.GONE
        this.visibility = View.VISIBLE
    }

    fun setErrorViewListener(errorViewListener: ErrorViewListener) {
        this.errorViewListener = errorViewListener
        bindRetryListener()
    }

    fun hide() {
        visibility = View.GONE
    }

    fun showError(titleResId: Int, messageResId: Int) {
        displayError(titleResId, messageResId)
    }

    fun showErrorWithIcon(titleResId: Int, messageResId: Int, iconResId: Int) {
        displayError(titleResId, messageResId, iconResId)
    }

    fun showDeferredError(title: DeferredText, message: DeferredText, retryButtonText: DeferredText) {
        // showRetry keeps its default of false, so the retry button gets a label but stays hidden.
        displayDeferredError(title, message, retryButtonText = retryButtonText)
    }

    fun showDeferredErrorWithIcon(title: DeferredText, message: DeferredText, icon: DeferredDrawable, retryButtonText: DeferredText) {
        displayDeferredError(title, message, icon, retryButtonText = retryButtonText)
    }
}
