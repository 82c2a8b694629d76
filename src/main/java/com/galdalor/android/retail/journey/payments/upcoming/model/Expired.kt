package com.galdalor.android.retail.journey.payments.upcoming.model

import kotlinx.parcelize.Parcelize

/**
 * Represents the status of a payment order that has expired.
 */
@Parcelize
public object Expired : PaymentStatus
