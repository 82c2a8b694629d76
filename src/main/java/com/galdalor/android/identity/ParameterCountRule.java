/*
 * Accepts a function descriptor only when its value-parameter count equals the count given at
 * construction. The description is built by passing "must have exactly ", that count and " value
 * parameters" to IconHashHelper.concat.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ParameterCountRule extends DescriptionFilter {
    private final int parameterCount;

    public ParameterCountRule(int i) {
        super(IconHashHelper.concat("must have exactly ", i, " value parameters"), null);
        parameterCount = i;
    }

    @Override
    public boolean check(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        return functionDescriptor.getValueParameters().size() == parameterCount;
    }
}
