package com.galdalor.android.client.accesscontrolclient2.model

/**
 * Runs the initializer on a fresh Builder, then builds, so the Builder's own build checks apply.
 */
fun buildServiceAgreementItem(initializer: (ServiceAgreementItem.Builder.() -> Unit)) : ServiceAgreementItem {
    return with(ServiceAgreementItem.Builder()) {
        this.initializer()
        this.build()
    }
}
