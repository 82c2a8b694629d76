package com.galdalor.android.retail.journey.payments.upcoming.model

import kotlinx.parcelize.Parcelize

/**
 * Represents a payment that has failed.
 */
@Parcelize
public object Failed : PaymentStatus
