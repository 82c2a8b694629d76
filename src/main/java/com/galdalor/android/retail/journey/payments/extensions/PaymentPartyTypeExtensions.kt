package com.galdalor.android.retail.journey.payments.extensions

import com.galdalor.android.identity.PaymentPartyUtilsKt
import com.galdalor.android.retail.journey.payments.model.PaymentPartyType

/** Whether a party's type is an external account (the party steps' `isExternal`). */
internal val PaymentPartyType?.isExternal: Boolean
    get() = PaymentPartyUtilsKt.isExternalAccountType(this)
