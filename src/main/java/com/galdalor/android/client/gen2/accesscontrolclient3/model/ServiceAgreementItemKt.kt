/*
 * Builds a ServiceAgreementItem by applying the given block to a new Builder, then calling
 * build().
 */
package com.galdalor.android.client.gen2.accesscontrolclient3.model

public fun ServiceAgreementItem(initializer: ServiceAgreementItem.Builder.() -> Unit): ServiceAgreementItem {
    return ServiceAgreementItem.Builder().apply(initializer).build()
}
