package com.galdalor.android.identity

/**
 * Parameters of [LoanSource.getLoans], the arrangements use case's list request.
 * No caller in the tree builds one yet, so it carries no fields; they follow the first caller.
 */
class LoanRequestParams
