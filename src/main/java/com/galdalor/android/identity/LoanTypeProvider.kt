package com.galdalor.android.identity

import com.galdalor.deferredresources.DeferredText

/**
 * Gives the loan type title shown on the parent loan overview.
 */
fun interface LoanTypeProvider {
    fun resolveTitle(params: LoanTypeProviderParams): DeferredText
}
