package com.galdalor.android.retail.journey.payments.upcoming.model

import kotlinx.parcelize.Parcelize

/**
 * Represents a payment that is being processed.
 */
@Parcelize
public object InProcess : PaymentStatus
