/*
 * A builder block that leaves the amount filter option builder as is.
 */
package com.galdalor.android.identity

class AmountFilterOptionBuilderBlock :
    (AmountFilterOption.Builder) -> Unit {
    override fun invoke(builder: AmountFilterOption.Builder) {
        // no-op
    }
}
