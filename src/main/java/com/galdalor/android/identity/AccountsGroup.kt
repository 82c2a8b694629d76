/*
 * Plain value pairing a nullable name and an AccountType with accounts.
 */
package com.galdalor.android.identity

import com.galdalor.engagementchannels.notifications.dto.AccountType

data class AccountsGroup(
    val name: String?,
    val type: AccountType,
    val accounts: List<BaseAccount>,
)
