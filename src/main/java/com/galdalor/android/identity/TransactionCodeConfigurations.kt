/*
 * Builds the transaction code journey's configuration from a fixed set of string and drawable
 * resources. create assembles the info screen, the code setup screen, a success screen and two
 * failure screens through their builders. Both failure screens come from failedScreen and differ
 * only in their description. Each call builds a new configuration tree.
 */
package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredDrawable
import com.galdalor.deferredresources.DeferredText
import com.zaldedor.mobile.R
import com.zaldedor.mobile.common.utils.Brand

/**
 * The transaction code journey's configuration for a brand, as TransactionCodeConfigurationDefinition asks for it.
 * No file holds brand-specific transaction code screens, so every brand gets the journey's own defaults, with the
 * texts that its screens show (the defaults are empty placeholders).
 */
object TransactionCodeConfigurations {
    /**
     * The setup screen gets its titles, descriptions and password mismatch dialog texts; the
     * success screen hides its secondary button with a constant false. The failure screens use the
     * with-internet and offline descriptions respectively.
     */
    fun create(brand: Brand): TransactionCodeConfiguration = TransactionCodeConfiguration.Builder()
        .setCodeInfoScreen(
            TransactionCodeInfoScreenConfiguration.Builder()
                .setToolbarTitle(DeferredText.Resource(R.string.transaction_code_item_title))
                .setNavigationIcon(DeferredDrawable.Resource(R.drawable.ic_arrow_back))
                .setTitle(DeferredText.Resource(R.string.transaction_code_info_title))
                .setDescription(DeferredText.Resource(R.string.transaction_code_info_description))
                .setButtonText(DeferredText.Resource(R.string.transaction_code_info_button))
                .build()
        )
        .setCodeSetupScreenConfiguration(
            CodeSetupScreenConfig.Builder()
                // the title's, text's and keys' colour (its placeholder is transparent)
                .setBackgroundColor(TextColor.AttributeColor(com.galdalor.android.design.R.attr.colorTextDefault))
                .setSetupTile(DeferredText.Resource(R.string.transaction_code_setup_title))
                .setSetupDescription(DeferredText.Resource(R.string.transaction_code_setup_description))
                .setSetupConfirmationTile(DeferredText.Resource(R.string.transaction_code_confirm_title))
                .setSetupConfirmationDescription(DeferredText.Resource(R.string.transaction_code_confirm_description))
                .setPasswordMismatchDialogTitle(DeferredText.Resource(R.string.transaction_code_mismatch_title))
                .setPasswordMismatchDialogDescription(DeferredText.Resource(R.string.transaction_code_mismatch_description))
                .setPasswordMismatchDialogButtonAccept(DeferredText.Resource(R.string.shared_ok))
                .build()
        )
        .setCompletedSuccessScreen(
            StatusScreenConfig.Builder()
                .setTitleText(DeferredText.Resource(R.string.transaction_code_completed_title))
                .setDescriptionText(DeferredText.Resource(R.string.transaction_code_completed_description))
                .setPrimaryButtonText(DeferredText.Resource(R.string.shared_done))
                .setSecondaryButtonVisible(BooleanValueSource.Constant(false))
                .build()
        )
        .setCompletedFailedHasInternetScreen(failedScreen(R.string.transaction_code_failed_description))
        .setCompletedFailedNoInternetScreen(failedScreen(R.string.transaction_code_failed_offline_description))
        .build()

    /**
     * Both failure screens share the icon, title and the try-again and close buttons. description
     * is a string resource id, wrapped in DeferredText.Resource for the description.
     */
    private fun failedScreen(description: Int) = StatusScreenConfig.Builder()
        .setIcon(IconResource.Resource(R.drawable.ic_failed))
        .setTitleText(DeferredText.Resource(R.string.transaction_code_failed_title))
        .setDescriptionText(DeferredText.Resource(description))
        .setPrimaryButtonText(DeferredText.Resource(R.string.transaction_code_try_again))
        .setSecondaryButtonText(DeferredText.Resource(R.string.transaction_code_close))
        .build()
}
