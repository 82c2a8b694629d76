/*
 * Lists the three states a maskable value can be in: masked, unmasked or loading.
 */
package com.galdalor.android.retail.journey.accounts_and_transactions.account_details

internal enum class MaskingState {
    Masked, UnMasked, Loading
}
