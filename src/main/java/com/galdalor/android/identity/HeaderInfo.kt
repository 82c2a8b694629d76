/*
 * Plain value holder for an account header's name, type, number, amount and currency, plus limit
 * and minimum payment, which default to null.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.journey.accounts_and_transactions.accounts.AccountType
import java.math.BigDecimal

data class HeaderInfo
(
  val accountName: String?,
  val accountType: AccountType,
  val accountNumber: String?,
  val amountValue: Number?,
  val amountCurrencyCode: String?,
  val accountLimit: BigDecimal? = null,
  val minimumPayment: BigDecimal? = null
)
