/*
 * Singleton payment status that P2PTransferData.Builder uses when paymentStatus is never assigned.
 */
package com.galdalor.android.retail.journey.payments.upcoming.model

import kotlinx.parcelize.Parcelize

@Parcelize
public object Unknown : PaymentStatus
