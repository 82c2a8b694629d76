package com.galdalor.android.client.gen2.accesscontrolclient3.model

import com.galdalor.android.identity.SingleArgBlock

/**
 * Fields the initializer leaves unset stay null.
 */
inline fun buildServiceAgreementPostAllOf(initializer: SingleArgBlock<ServiceAgreementPostAllOf.Builder, Unit>): ServiceAgreementPostAllOf {
    val builder = ServiceAgreementPostAllOf.Builder()
    initializer.invoke(builder)
    return builder.build()
}
