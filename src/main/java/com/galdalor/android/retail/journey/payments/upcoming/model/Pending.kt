/*
 * Singleton payment status that callers check instead of the deprecated isPending flag.
 */
package com.galdalor.android.retail.journey.payments.upcoming.model

import kotlinx.parcelize.Parcelize

@Parcelize
public object Pending : PaymentStatus
