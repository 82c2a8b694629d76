package com.galdalor.android.identity

/**
 * Keeps the id of the last SCA transaction that arrived by deep link, for the payment
 * authorization that follows.
 */
class TransactionNotificationPublisher {

    @Volatile
    var transactionId: String? = null
        private set

    fun publish(transactionId: String?) {
        this.transactionId = transactionId
    }

    /** Forgets the pending id once its payment authorization is handled. */
    fun clear() {
        transactionId = null
    }
}
