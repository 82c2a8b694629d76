package com.galdalor.android.retail.journey.payments.upcoming.model

import android.os.Parcelable

/**
 * The state of a pay-a-person or external account-to-account transfer shown with an upcoming payment:
 * [Pending], [InProcess], [Sent], [Cancelled], [Expired], [Failed] or [Unknown].
 */
public interface PaymentStatus : Parcelable
