/*
 * Models when a payment runs: at once, on one requested date, or repeatedly from a start date at a
 * fixed frequency until an ending condition. Every variant, including the nested frequency and
 * ending types, is Parcelable through Parcelize, so a schedule can travel whole in a Bundle.
 */
package com.galdalor.android.retail.journey.payments.model

import android.os.Parcelable
import dev.drewhamilton.extracare.DataApi
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

sealed class PaymentSchedule : Parcelable {

    @Parcelize
    object Immediate : PaymentSchedule()

    @DataApi
    @Parcelize
    data class Later(val requestedExecutionDate: LocalDate) : PaymentSchedule()

    @DataApi
    @Parcelize
    data class Recurring(
        val transferFrequency: TransferFrequency,
        val startDate: LocalDate,
        val end: Ending,
    ) : PaymentSchedule() {

        /**
         * Each frequency object carries a fixed upper-case string in value, for example Biweekly
         * holds "BIWEEKLY".
         */
        sealed class TransferFrequency(val value: String) : Parcelable {

            @Parcelize
            object Daily : TransferFrequency("DAILY")

            @Parcelize
            object Weekly : TransferFrequency("WEEKLY")

            @Parcelize
            object Biweekly : TransferFrequency("BIWEEKLY")

            @Parcelize
            object Monthly : TransferFrequency("MONTHLY")

            @Parcelize
            object Quarterly : TransferFrequency("QUARTERLY")

            @Parcelize
            object Yearly : TransferFrequency("YEARLY")
        }

        /**
         * A recurring schedule stops never, on endDate, or after a number of occurrences; no range
         * is checked here.
         */
        sealed class Ending : Parcelable {

            @Parcelize
            object Never : Ending()

            @DataApi
            @Parcelize
            data class On(val endDate: LocalDate) : Ending()

            @DataApi
            @Parcelize
            data class After(val occurrences: Int) : Ending()
        }
    }
}
