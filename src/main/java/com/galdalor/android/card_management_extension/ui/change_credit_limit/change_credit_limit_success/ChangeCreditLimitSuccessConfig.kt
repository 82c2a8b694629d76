package com.galdalor.android.card_management_extension.ui.change_credit_limit.change_credit_limit_success

import com.galdalor.android.card_management_extension.R
import com.galdalor.android.identity.BooleanValueSource
import com.galdalor.android.identity.StatusScreenConfig
import com.galdalor.deferredresources.DeferredText

/**
 * The change credit limit success screen's configuration among the extension dependencies; by default the
 * extension's texts, and no second button (the screen has only its done action).
 */
class ChangeCreditLimitSuccessConfig(
    val config: StatusScreenConfig = StatusScreenConfig.Builder()
        .setTitleText(DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_successScreen_labels_title))
        .setDescriptionText(DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_successScreen_labels_subtitle))
        .setPrimaryButtonText(DeferredText.Resource(R.string.cardsManagement_changeCreditLimit_successScreen_buttons_done))
        .setSecondaryButtonVisible(BooleanValueSource.Constant(false))
        .build(),
)
