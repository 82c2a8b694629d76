/*
 * Shows one of three full-screen states (empty results, no connection or a general error) by
 * filling a shared image, title, message and action button from an ErrorConfiguration and then
 * calling visible(). Each show method runs the same steps with its own group of configuration
 * fields. The resolved action text goes through the private helper, which labels the button and
 * wires the retry callback. The child views are looked up lazily, after init has inflated the
 * layout.
 */
package com.galdalor.android.retail.journey.payments.form.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galdalor.android.identity.visible
import com.galdalor.android.retail.journey.payments.R
import com.galdalor.android.retail.journey.payments.configuration.ErrorConfiguration
import com.google.android.material.button.MaterialButton

/**
 * Displays an error, no-internet or empty-results state with a retry action.
 */
@Suppress("unused")
class ErrorOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * These lookups must stay lazy because the properties are declared above init; an eager
     * findViewById would run before the layout is inflated, and the !! would throw.
     */
    private val image: AppCompatImageView by lazy { findViewById(R.id.image)!! }

    internal val errorText: TextView by lazy { findViewById(R.id.errorText)!! }

    internal val errorSubText: TextView by lazy { findViewById(R.id.errorSubText)!! }

    internal val actionButton: MaterialButton by lazy { findViewById(R.id.actionButton)!! }

    init {
        inflate(context, R.layout.payments_journey_error_overlay_view, this)
    }

    /**
     * Nothing is hidden or reset here: the image, both texts, the button label and the listener
     * are all overwritten, so switching between states carries nothing over from the previous one.
     */
    fun showEmptyResults(
        errorConfiguration: ErrorConfiguration,
        onRetryClicked: () -> Unit,
    ) {
        image.setImageDrawable(errorConfiguration.emptyResultsDrawable.loadDrawable(context))
        val emptyResultTitle = errorConfiguration.emptyResultTitle
        errorText.text = emptyResultTitle.resolve(context)
        val emptyResultMessage = errorConfiguration.emptyResultMessage
        errorSubText.text = emptyResultMessage.resolve(context)
        errorConfiguration.emptyRetryAction.resolve(context).applyTextToActionButton(onRetryClicked)
        visible()
    }

    fun showNoInternet(
        errorConfiguration: ErrorConfiguration,
        onRetryClicked: () -> Unit,
    ) {
        image.setImageDrawable(errorConfiguration.noInternetDrawable.loadDrawable(context))
        errorText.text = errorConfiguration.noInternetTitle.resolve(context)
        errorSubText.text = errorConfiguration.noInternetMessage.resolve(context)
        errorConfiguration.noInternetRetryAction.resolve(context).applyTextToActionButton(onRetryClicked)
        visible()
    }

    fun showError(
        errorConfiguration: ErrorConfiguration,
        onRetryClicked: () -> Unit,
    ) {
        image.setImageDrawable(errorConfiguration.errorDrawable.loadDrawable(context))
        errorText.text = errorConfiguration.errorTitle.resolve(context)
        errorSubText.text = errorConfiguration.errorMessage.resolve(context)
        errorConfiguration.errorRetryAction.resolve(context).applyTextToActionButton(onRetryClicked)
        visible()
    }

    /**
     * Sets the button label and replaces any earlier click listener, so after several show calls
     * only the most recent onRetryClicked runs when the button is tapped.
     */
    private fun CharSequence.applyTextToActionButton(onRetryClicked: () -> Unit) {
        actionButton.text = this
        actionButton.setOnClickListener {
            onRetryClicked.invoke()
        }
    }
}
