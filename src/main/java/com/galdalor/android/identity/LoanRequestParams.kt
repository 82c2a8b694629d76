package com.galdalor.android.identity

/**
 * Parameters of [LoanSource.getLoans], the arrangements use case's request for one arrangement
 * (the account details screen loads its product by id through it).
 */
class LoanRequestParams(val arrangementId: String) {
    override fun toString(): String = "LoanRequestParams(arrangementId=$arrangementId)"
}
