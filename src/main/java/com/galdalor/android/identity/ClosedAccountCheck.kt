package com.galdalor.android.identity

import java.util.Locale

/**
 * A product counts as closed only when its status equals "closed", ignoring case (the closed
 * twin of [InactiveStatusFilter]). A null status never counts as closed.
 */
object ClosedAccountCheck : AccountStatusCheck {
    override fun matches(params: ProductStatusCheckerParams): Boolean =
        AccountIdResolver.getStatus(params.product)?.lowercase(Locale.ROOT) == "closed"
}
