package com.galdalor.android.retail.journey.payments.upcoming.model

import kotlinx.parcelize.Parcelize

/**
 * Represents the status of a payment order that has been cancelled.
 */
@Parcelize
public object Cancelled : PaymentStatus
