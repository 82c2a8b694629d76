package com.galdalor.android.identity

import com.galdalor.android.identity.oobconfirmations.BBOutOfBandTransactionSigningManager
import kotlin.coroutines.suspendCoroutine

/**
 * Suspends until the callback resumes the continuation; true approves and false declines, passing
 * the optional comment.
 */
private suspend fun resolveTransactionSigning(
    resolution: Boolean,
    context: Context,
    txId: String,
    comment: String?,
) = suspendCoroutine { cont ->
    val callback = TransactionSigningResumer(cont)
    if (resolution) {
        BBOutOfBandTransactionSigningManager.approveTransaction(
            context.getApplication(),
            txId,
            comment,
            callback
        )
    } else {
        BBOutOfBandTransactionSigningManager.declineTransaction(
            context.getApplication(),
            txId,
            comment,
            callback
        )
    }
}
