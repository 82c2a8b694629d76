package com.galdalor.android.identity

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

/**
 * A pocket to create, as the pockets use case's create call ([OtpDataSource.sendRequest]) takes it: its name, the
 * name of its image and an optional goal. Built with [Builder] through the create screens.
 */
@Parcelize
data class CreatePocketPostRequestParams(val name: String, val icon: String, val goal: PocketGoalRequestParams? = null) :
    Parcelable {

    class Builder {
        var name: String? = null
        var icon: String? = null
        var goal: PocketGoalRequestParams? = null

        fun build() = CreatePocketPostRequestParams(requireNotNull(name), requireNotNull(icon), goal)
    }
}

/** A new pocket's goal: the amount to save (none when left empty) and the deadline (none when switched off). */
@Parcelize
data class PocketGoalRequestParams(val amountCurrency: CurrencyAmount?, val deadline: LocalDate?) : Parcelable {

    class Builder {
        var amountCurrency: CurrencyAmount? = null
        var deadline: LocalDate? = null

        fun build() = PocketGoalRequestParams(amountCurrency, deadline)
    }
}
