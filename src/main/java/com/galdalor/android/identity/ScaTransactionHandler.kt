package com.galdalor.android.identity

/**
 * Handles the pending SCA transaction kept by the app. No caller reads a member yet; KoinAppModule
 * registers it as a factory over the one [TransactionNotificationPublisher].
 */
interface ScaTransactionHandler

/** The registered [ScaTransactionHandler]: works on the shared transaction id storage. */
class ScaTransactionHandlerImpl(
    private val storage: TransactionNotificationPublisher
) : ScaTransactionHandler
