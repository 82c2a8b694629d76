/*
 * Sealed base for descriptor checks that pair a fixed description with a per-function check.
 */
package com.galdalor.android.identity

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

internal sealed class DescriptionFilter(
    override val description: String
) : DescriptorCheck {

    abstract override fun check(descriptor: FunctionDescriptor): Boolean
}
