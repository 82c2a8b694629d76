/*
 * Holds a required workspace and optional entitlements, assembled through a mutable builder.
 */
package com.galdalor.android.identity

import com.galdalor.android.retail.feature_filter.entitlements.UserEntitlement

class UserEntitlementsHolder private constructor(
    val account: Workspace,
    internal val entitlements: List<UserEntitlement>?,
) {

    class Builder : BaseBuilder() {
        var account: Workspace? = null
        internal var entitlements: List<UserEntitlement>? = null

        /**
         * Throws IllegalArgumentException when account was never set, while entitlements may stay
         * null.
         */
        fun build(): UserEntitlementsHolder =
            UserEntitlementsHolder(requireNotNull(account), entitlements)
    }
}
