/*
 * Shows one of four list states (no internet, generic error, no search results, empty list) on a
 * BBErrorView, or hides it. The caller passes an ErrorType together with a bundle of content. show
 * takes plain string and drawable resource ids in ErrorViewValues and calls displayError.
 * showDeferred takes DeferredText and DeferredDrawable values in ErrorViewDeferredValues and calls
 * displayDeferredError. Both methods pick the fields that match the type and decide whether the
 * retry button is shown.
 */
package com.galdalor.android.business.design.custom.list

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.galdalor.android.business.design.R
import com.galdalor.android.business.design.error.BBErrorView
import com.galdalor.deferredresources.DeferredText
import com.galdalor.deferredresources.DeferredDrawable

/**
 * View that displays messages and error screens to the user e.g. no internet connection or no search results.
 * The view can be set to one of several error types, and the content of each is configurable with the
 * [ErrorViewValues] class.
 */
public class BBListErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : BBErrorView(context, attrs) {

    /**
     * Configurable values for the [BBListErrorView].
     */
    public data class ErrorViewValues(
        @StringRes val errorTitle: Int = R.string.shared_error_failed_title,
        @StringRes val errorMessage: Int,
        @DrawableRes val errorDrawable: Int = R.drawable.ic_outline_warning,
        @StringRes val emptyResultsTitle: Int,
        @StringRes val emptyResultsMessage: Int,
        @StringRes val noInternetTitle: Int = R.string.shared_error_no_internet_title,
        @StringRes val noInternetMessage: Int = R.string.shared_error_no_internet_message,
        @DrawableRes val noInternetDrawable: Int = R.drawable.ic_outline_signal_wifi_statusbar,
        @StringRes val noSearchResultsTitle: Int = R.string.shared_search_error_no_results_title,
        @StringRes val noSearchResultsMessage: Int = R.string.shared_search_error_no_results_message,
        @DrawableRes val noSearchResultsDrawable: Int = R.drawable.ic_baseline_search,
        @DrawableRes val emptyResultsDrawable: Int,
        val retryButtonVisible: Boolean = true,
    )

    /**
     * Configurable deferred values for the [BBListErrorView].
     */
    public data class ErrorViewDeferredValues(
        val errorTitle: DeferredText = DeferredText.Resource(R.string.shared_error_failed_title),
        val errorMessage: DeferredText = DeferredText.Constant(""),
        val errorDrawable: DeferredDrawable = DeferredDrawable.Resource(R.drawable.ic_outline_warning),
        val emptyResultsTitle: DeferredText = DeferredText.Constant(""),
        val emptyResultsMessage: DeferredText = DeferredText.Constant(""),
        val noInternetTitle: DeferredText = DeferredText.Resource(R.string.shared_error_no_internet_title),
        val noInternetMessage: DeferredText = DeferredText.Resource(R.string.shared_error_no_internet_message),
        val noInternetDrawable: DeferredDrawable =
            DeferredDrawable.Resource(R.drawable.ic_outline_signal_wifi_statusbar),
        val noSearchResultsTitle: DeferredText = DeferredText.Resource(R.string.shared_search_error_no_results_title),
        val noSearchResultsMessage: DeferredText = DeferredText.Resource(
            R.string.shared_search_error_no_results_message
        ),
        val noSearchResultsDrawable: DeferredDrawable =
            DeferredDrawable.Resource(R.drawable.ic_baseline_search),
        val emptyResultsDrawable: DeferredDrawable =
            DeferredDrawable.Resource(R.drawable.ic_outline_warning),
        val retryButtonText: DeferredText = DeferredText.Resource(R.string.shared_error_failed_button_retry),
        val retryButtonVisible: Boolean = true,
    )

    /**
     * Presents the dedicated error screen.
     * @param value The type of the error screen to be shown.
     */
    public fun show(value: ErrorType?, values: ErrorViewValues) {
        // This when covers every ErrorType and null, with no else branch, so a new ErrorType
        // constant needs its own branch here and in showDeferred.
        when (value) {
            // Only NO_INTERNET and ERROR pass on the caller's retryButtonVisible. The no-internet
            // title, message and drawable default to shared resources, so a caller can leave them
            // unset.
            ErrorType.NO_INTERNET -> displayError(
                values.noInternetTitle,
                values.noInternetMessage,
                values.noInternetDrawable,
                values.retryButtonVisible,
            )
            // The retry button is always passed as false for no search results, even when
            // retryButtonVisible is true.
            ErrorType.NO_SEARCH_RESULTS -> displayError(
                values.noSearchResultsTitle,
                values.noSearchResultsMessage,
                values.noSearchResultsDrawable,
                false,
            )
            // The empty-state title, message and drawable have no defaults in ErrorViewValues, so
            // every caller must supply them. The retry button is forced off here, as with no
            // search results.
            ErrorType.EMPTY -> displayError(
                values.emptyResultsTitle,
                values.emptyResultsMessage,
                values.emptyResultsDrawable,
                false,
            )
            // The title and drawable default to shared resources, but errorMessage has no default
            // and must always be supplied. Retry visibility follows the caller's flag.
            ErrorType.ERROR -> displayError(
                values.errorTitle,
                values.errorMessage,
                values.errorDrawable,
                values.retryButtonVisible,
            )
            // NONE and null both lead to hide(), so a caller can pass a nullable state straight in
            // to clear the view.
            ErrorType.NONE -> hide()
            null -> hide()
        }
    }

    /**
     * Presents the dedicated error screen.
     * @param value The type of the error screen to be shown.
     */
    public fun showDeferred(value: ErrorType?, deferredValues: ErrorViewDeferredValues) {
        // Uses the same branch mapping and retry rules as show. Every branch also passes
        // retryButtonText, including the two where the button is forced off.
        when (value) {
            ErrorType.NO_INTERNET -> displayDeferredError(
                deferredValues.noInternetTitle,
                deferredValues.noInternetMessage,
                deferredValues.noInternetDrawable,
                deferredValues.retryButtonVisible,
                deferredValues.retryButtonText,
            )
            // The button text is passed even though the visibility argument is false.
            ErrorType.NO_SEARCH_RESULTS -> displayDeferredError(
                deferredValues.noSearchResultsTitle,
                deferredValues.noSearchResultsMessage,
                deferredValues.noSearchResultsDrawable,
                false,
                deferredValues.retryButtonText,
            )
            ErrorType.EMPTY -> displayDeferredError(
                deferredValues.emptyResultsTitle,
                deferredValues.emptyResultsMessage,
                deferredValues.emptyResultsDrawable,
                false,
                deferredValues.retryButtonText,
            )
            ErrorType.ERROR -> displayDeferredError(
                deferredValues.errorTitle,
                deferredValues.errorMessage,
                deferredValues.errorDrawable,
                deferredValues.retryButtonVisible,
                deferredValues.retryButtonText,
            )
            ErrorType.NONE -> hide()
            null -> hide()
        }
    }

    /**
     * NONE is the only constant that hides the view. Every other constant selects its own title,
     * message and drawable fields.
     */
    public enum class ErrorType {
        NO_INTERNET,
        ERROR,
        NO_SEARCH_RESULTS,
        EMPTY,
        NONE
    }
}
