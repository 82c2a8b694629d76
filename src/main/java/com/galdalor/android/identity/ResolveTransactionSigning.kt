/*
 * Approves or declines an out-of-band transaction signing on the IO scope. It suspends until the
 * signing manager's callback resumes the coroutine with its result.
 */
package com.galdalor.android.identity

import com.galdalor.android.identity.oobconfirmations.BBOutOfBandTransactionSigningManager
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

internal suspend fun resolveTransactionSigning(
    resolution: Boolean,
    context: ApplicationStorage,
    txId: String,
    comment: String?,
): Any? = withContext(GlobalCoroutines.getIoScope()) { resolveTransactionSigningNow(resolution, context, txId, comment) }

/**
 * Suspends until the continuation wrapped in the callback is resumed. A null comment is sent as an
 * empty string.
 */
private suspend fun resolveTransactionSigningNow(
    resolution: Boolean,
    context: ApplicationStorage,
    txId: String,
    comment: String?,
): Any? = suspendCoroutine<Any?> { cont ->
    val callback = TransactionSigningResumer(cont)
    // True approves the transaction and false declines it.
    if (resolution) {
        BBOutOfBandTransactionSigningManager.approveTransaction(
            ApplicationStorage.getApplication(context),
            txId,
            comment.orEmpty(),
            callback
        )
    } else {
        BBOutOfBandTransactionSigningManager.declineTransaction(
            ApplicationStorage.getApplication(context),
            txId,
            comment.orEmpty(),
            callback
        )
    }
}
