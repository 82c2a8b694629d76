/*
 * Provides a full-screen error panel that inflates its own layout, shows an image, title and
 * message, and passes retry taps to a registered listener. Each constructor calls initViews, which
 * inflates the layout, looks up the four child views and wires the retry click handler. bindError
 * fills those views from a FullscreenErrorData. createErrorData builds that data by checking
 * network availability and taking texts and an image from a configuration resolved through Koin.
 * Because the click handler reads the listener field at tap time, the listener may be set before
 * or after binding.
 */
package com.zaldedor.mobile.common.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.zaldedor.mobile.common.utils.BrandStorage
import com.galdalor.android.identity.FullScreenErrorViewConfiguration
import com.galdalor.android.identity.IconResource
import com.galdalor.android.identity.NetworkUtils2
import org.koin.java.KoinJavaComponent
import com.galdalor.android.retail.app.common.R
import com.galdalor.deferredresources.DeferredText
import com.google.android.material.button.MaterialButton

class FullScreenErrorView : FrameLayout {

    constructor(context: Context) : super(context) {
        initViews(context, null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initViews(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        initViews(context, attributeSet)
    }

    private lateinit var errorImageView: AppCompatImageView
    private lateinit var errorTitleTextView: AppCompatTextView
    private lateinit var errorMessageTextView: AppCompatTextView

    private lateinit var errorRetryButton: MaterialButton
    /**
     * Read on every click, so a listener set after initViews still receives taps; until one is
     * set, a tap does nothing.
     */
    private var retryClickListener: RetryClickListener? = null

    private fun initViews(context: Context, attributeSet: AttributeSet?) {
        // Passing this as the root attaches the inflated children to this view, so the
        // findViewById calls below search them.
        inflate(context, R.layout.fulscreen_error_view, this)

        // Each non-null assertion throws during construction if the layout lacks that id.
        errorImageView = this.findViewById(R.id.errorImage)!!
        errorTitleTextView = this.findViewById(R.id.errorTitle)!!
        errorMessageTextView = this.findViewById(R.id.errorMessage)!!

        errorRetryButton = this.findViewById(R.id.errorRetry)!!
        errorRetryButton.setOnClickListener { retryClickListener?.onRetry() }
    }

    fun bindError(error: FullscreenErrorData) {
        errorImageView.setImageDrawable(error.errorImage.loadDrawable(rootView.context))
        errorTitleTextView.text = error.title.resolve(rootView.context)
        errorMessageTextView.text = error.message.resolve(rootView.context)
        // The button is visible unless hideRetryButton is true; createErrorData always passes
        // false, so data built there keeps it shown.
        errorRetryButton.isVisible = !error.hideRetryButton
    }

    fun setRetryClickListener(retryClickListener: RetryClickListener) {
        this.retryClickListener = retryClickListener;
    }

    interface RetryClickListener {
        fun onRetry()
    }

    data class FullscreenErrorData(
        val title: DeferredText,
        val message: DeferredText,
        val errorImage: IconResource,
        val hideRetryButton: Boolean,
    )

    companion object {

        fun createErrorData(context: Context, brandHandler: BrandStorage): FullscreenErrorData {

            // The delegate is lazy, so the configuration is first fetched when a when block below
            // reads it, and Koin throws there if no definition is loaded.
            val errorStrings: FullScreenErrorViewConfiguration by KoinJavaComponent.inject(FullScreenErrorViewConfiguration::class.java)

            // A false from isNetworkAvailable selects NO_INTERNET; any other result maps to LOADING_FAILED.
            val errorType = if (!NetworkUtils2.isNetworkAvailable(context)) {
                FullscreenErrorType.NO_INTERNET
            } else {
                FullscreenErrorType.LOADING_FAILED
            }

            // Example: with no network the type is NO_INTERNET, so the title and message come from
            // noInternetTitle and noInternetSubtitle.
            val title = when (errorType) {
                FullscreenErrorType.LOADING_FAILED -> errorStrings.sharedLoadingFailedTitle
                FullscreenErrorType.NO_INTERNET -> errorStrings.noInternetTitle
            }

            val message = when (errorType) {
                FullscreenErrorType.LOADING_FAILED -> errorStrings.sharedLoadingFailedSubtitle
                FullscreenErrorType.NO_INTERNET -> errorStrings.noInternetSubtitle
            }

            // The provider receives the chosen type and the current brand; the cast throws
            // ClassCastException if it returns anything other than an IconResource.
            val errorImage =
                errorStrings.errorImageProvider.invoke(errorType, brandHandler.getBrand()) as IconResource

            return FullscreenErrorData(
                title = title,
                message = message,
                errorImage = errorImage,
                hideRetryButton = false,
            )
        }

    }

    /**
     * Chooses which texts and which image createErrorData puts into the error data.
     */
    enum class FullscreenErrorType {
        LOADING_FAILED,
        NO_INTERNET
    }
}
