/*
 * Holds a text provider and an item mapper, created through a Builder whose public fields default
 * to CardLimitTextResolver and LimitConfigMapper.
 */
package com.galdalor.android.identity

class ServiceConfig private constructor(
    val store: DeferredTextProvider3,
    val policy: ItemMapper2
) {

    class Builder {

        var store: DeferredTextProvider3 = CardLimitTextResolver()
        var policy: ItemMapper2 = LimitConfigMapper()

        fun build(): com.galdalor.android.identity.ServiceConfig =
            ServiceConfig(store, policy)
    }
}
