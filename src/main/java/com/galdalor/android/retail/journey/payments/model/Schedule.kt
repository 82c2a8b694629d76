package com.galdalor.android.retail.journey.payments.model

import android.os.Parcelable
import dev.drewhamilton.extracare.DataApi
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Deprecated in favour of PaymentSchedule. It is Parcelable so it can be put in a Bundle.
 */
@DataApi
@Parcelize
@Deprecated("Use 'PaymentSchedule' instead.", ReplaceWith("PaymentSchedule"))
public class Schedule(public val requestedExecutionDate: Date) : Parcelable
