/*
 * Builds an AccountStatementsArrangementsResponse by running the initializer on a new Builder,
 * then calling build().
 */
package com.galdalor.android.client.gen2.accountstatementsclient2.model

public inline fun buildArrangementsResponse(initializer: AccountStatementsArrangementsResponse.Builder.() -> Unit):  AccountStatementsArrangementsResponse
  = AccountStatementsArrangementsResponse.Builder().apply(initializer).build()
