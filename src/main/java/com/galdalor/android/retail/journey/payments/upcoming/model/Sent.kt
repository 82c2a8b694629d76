/*
 * Singleton payment status that callers check instead of the deprecated isInProcess flag.
 */
package com.galdalor.android.retail.journey.payments.upcoming.model

import kotlinx.parcelize.Parcelize

@Parcelize
public object Sent : PaymentStatus
