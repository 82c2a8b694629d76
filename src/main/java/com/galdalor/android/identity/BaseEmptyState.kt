package com.galdalor.android.identity

/**
 * Sealed, so its direct subclasses must share this package and module.
 */
sealed class BaseEmptyState() : OtpFlowType2()
