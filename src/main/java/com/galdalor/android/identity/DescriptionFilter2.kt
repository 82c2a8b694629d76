/*
 * A base for descriptor checks whose description is a fixed constructor string; subclasses supply
 * only isApplicableTo.
 */
package com.galdalor.android.identity

import kotlin.reflect.jvm.internal.impl.descriptors.e

internal sealed class DescriptionFilter2(
    private val description: String
) : DescriptorCheck {

    abstract override fun isApplicableTo(
        functionDescriptor: e
    ): Boolean

    override fun getDescription(): String = description
}
