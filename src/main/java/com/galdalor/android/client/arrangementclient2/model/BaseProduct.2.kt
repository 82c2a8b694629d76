package com.galdalor.android.client.arrangementclient2.model

/**
 * DSL-style function for instantiating [BaseProduct] via [BaseProduct.Builder].
 *
 * For example,
 * ```
 * val baseProduct = baseProduct {
 *     arrangementId("1234123")
 *     legalEntityIds(setOf("sh3ref3", "sd4wf34", "qwe24456"))
 *     currency("EUR")
 * }
 * ```
 */
public fun baseProduct(builderAction: BaseProduct.Builder.() -> Unit): BaseProduct {
    // Each call starts from a new builder, so values never carry over from one call to the next.
    return BaseProduct.Builder().apply(builderAction).build()
}
