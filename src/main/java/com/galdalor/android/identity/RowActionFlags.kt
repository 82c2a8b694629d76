package com.galdalor.android.identity

/** Which row actions the rendered account details sections offer. */
class RowActionFlags(
    val isValueMaskEnabled: Boolean,
    val isCopyEnabled: Boolean,
    val isLoanDocEnabled: Boolean,
    val isExternalActionsEnabled: Boolean,
)
