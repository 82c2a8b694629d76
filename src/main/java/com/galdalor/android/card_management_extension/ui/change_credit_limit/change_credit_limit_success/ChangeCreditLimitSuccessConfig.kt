package com.galdalor.android.card_management_extension.ui.change_credit_limit.change_credit_limit_success

import com.galdalor.android.identity.StatusScreenConfig

/** The change credit limit success screen's configuration among the extension dependencies. */
class ChangeCreditLimitSuccessConfig(val config: StatusScreenConfig)
