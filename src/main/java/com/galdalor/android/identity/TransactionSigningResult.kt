package com.galdalor.android.identity

import com.galdalor.android.identity.journey.common.data.ResponseData

/**
 * Outcome of approving or declining an out-of-band transaction signing request;
 * TransactionSigningResumer resumes resolveTransactionSigning with one of these.
 */
sealed class TransactionSigningResult {

    /** The approval or decline of [confirmationId] went through. */
    class SuccessResult(val confirmationId: String) : TransactionSigningResult()

    /** The request failed; [responseData] holds the server response. */
    class FailureResult(val confirmationId: String?, val responseData: ResponseData) : TransactionSigningResult()
}
