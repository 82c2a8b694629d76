package com.galdalor.android.client.paymentorderclient2.model

/**
 * A builder for constructing instances of [EntityDescription].
 * Access this by invoking [buildEntityDescription].
 */
public typealias EntityDescriptionBuilder = EntityDescription.Builder

/**
 * Inline, so the lambda is not allocated. build() then rejects a missing ref, type or description
 * with NullPointerException.
 */
public inline fun buildEntityDescription(initializer: EntityDescriptionBuilder.() -> Unit):
    EntityDescription = EntityDescriptionBuilder().apply(initializer).build()
