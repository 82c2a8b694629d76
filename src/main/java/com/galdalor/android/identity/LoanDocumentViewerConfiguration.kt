package com.galdalor.android.identity

import android.content.Context
import android.graphics.drawable.Drawable
import com.galdalor.android.retail.journey.accounts_and_transactions.R
import com.galdalor.deferredresources.DeferredText

/**
 * Configuration for the [LoanDocumentViewerFragment] screen with options to customize the title and
 * [icons][IconResource].
 *
 * @property title The title of the screen.
 * @property shareIcon The icon for the 'share' button.
 * @property shareTitle The title of the 'share' button.
 * @property shareIconAccessibilityLabel The accessibility label for the 'share' button.
 * @property closeIcon The icon for the 'close' button.
 * @property closeIconAccessibilityLabel The accessibility label for the 'close' button.
 */
data class LoanDocumentViewerConfiguration private constructor(
    val title: DeferredText,
    val shareIcon: IconResource,
    val shareTitle: DeferredText,
    val shareIconAccessibilityLabel: DeferredText,
    val closeIcon: IconResource,
    val closeIconAccessibilityLabel: DeferredText,
    internal val uiDataMapper: LoanDocumentViewerUiDataMapper,
) {

    /**
     * Configurable builder for [LoanDocumentViewerConfiguration] instances.
     *
     * @property title [LoanDocumentViewerConfiguration.title].
     * @property shareIcon [LoanDocumentViewerConfiguration.shareIcon].
     * @property shareTitle [LoanDocumentViewerConfiguration.shareTitle].
     * @property shareIconAccessibilityLabel [LoanDocumentViewerConfiguration.shareIconAccessibilityLabel].
     * @property closeIcon [LoanDocumentViewerConfiguration.closeIcon].
     * @property closeIconAccessibilityLabel [LoanDocumentViewerConfiguration.closeIconAccessibilityLabel].
     */
    class Builder {

        var title: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_account_extraLoanInfo_document_title)
        /**
         * Resolves colorOnSurface against the context given at binding time, so the tint follows
         * the theme of the screen the icon is drawn in rather than a fixed colour.
         */
        private val shareIconTint = { icon: Drawable, context: Context ->
            icon.setTint(TextColor.AttributeColor(R.attr.colorOnSurface).resolveColor(context))
        }
        var shareIcon: IconResource = IconResource.Resource(R.drawable.accounts_transactions_journey_ic_share) { context -> shareIconTint(this, context) }
        var shareTitle: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_labels_share)
        /**
         * Defaults to the same string as shareTitle; override both if the visible label and the
         * spoken label should differ.
         */
        var shareIconAccessibilityLabel: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_labels_share)
        /**
         * Reuses the share tint, so both toolbar icons take the same colorOnSurface colour.
         */
        var closeIcon: IconResource = IconResource.Resource(R.drawable.backbase_ic_close) { context -> shareIconTint(this, context) }
        var closeIconAccessibilityLabel: DeferredText = DeferredText.Resource(R.string.accountsAndTransactions_close_title)
        var uiDataMapper: LoanDocumentViewerUiDataMapper = LoanDocumentViewerUiDataMapper {
            // no operation
        }

        /**
         * Internal, and the constructor is private, so configurations are only created through
         * this builder from inside the module.
         */
        internal fun build() = LoanDocumentViewerConfiguration(
            title = title,
            shareIcon = shareIcon,
            shareTitle = shareTitle,
            shareIconAccessibilityLabel = shareIconAccessibilityLabel,
            closeIcon = closeIcon,
            closeIconAccessibilityLabel = closeIconAccessibilityLabel,
            uiDataMapper = uiDataMapper,
        )
    }
}

/**
 * Builds a [LoanDocumentViewerConfiguration] from the defaults, changed by [initializer].
 */
fun LoanDocumentViewerConfiguration(initializer: LoanDocumentViewerConfiguration.Builder.() -> Unit): LoanDocumentViewerConfiguration =
    LoanDocumentViewerConfiguration.Builder().apply(initializer).build()
