package com.galdalor.android.retail.journey.payments.model

import android.os.Parcelable
import dev.drewhamilton.extracare.DataApi
import kotlinx.parcelize.Parcelize

/**
 * The response object that represents a single payment order
 */
@DataApi
@Parcelize
data class PaymentOrderResponse @JvmOverloads constructor(

    /**
     * the id of the payment
     */
    val id: String,

    /**
     * True when [PaymentComponent.paymentOrder] completes successfully.
     */
    val isAccepted: Boolean,

    /**
     * The status of the payment.
     */
    val status: Status? = null,

    /**
     * bank id if the payment were process successfully, contains bank status id, otherwise bank error id
     */
    val bankStatus: String? = null,

    /**
     * the reason code specifying the reason
     */
    val reasonCode: String? = null,

    /**
     * Human readable representation of bank reason, takes priority over reasonCode.
     */
    val reasonText: String? = null,

    /**
     * [Parcelable] extras for a [PaymentRequest] used as part of the submitPayment params.
     */
    val payload: Parcelable? = null,

    val additions: Map<String, String?>? = null,

    /**
     * The [SaveRecipientResult] that includes the result and errors post persisting nickname.
     */
    var saveRecipientResult: SaveRecipientResult? = null,

    /**
     * The current version of the paymentOrder
     */
    var paymentOrder: PaymentOrder? = null,
) : Parcelable
