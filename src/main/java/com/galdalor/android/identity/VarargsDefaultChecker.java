/*
 * Single shared function check that accepts a function only when none of its value parameters has
 * a default value or a vararg element type. isValidFunction walks the descriptor's value
 * parameters and stops at the first offending one. getInvalidReason delegates to
 * FunctionCheckDefaults with this check, and getDescription returns the fixed text describing the
 * rule.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VarargsDefaultChecker implements FunctionCheck {
    @NotNull
    public static final VarargsDefaultChecker INSTANCE = new VarargsDefaultChecker();
    @NotNull
    private static final String description = "should not have varargs or parameters with default values";

    private VarargsDefaultChecker() {
    }

    @Override
    @Nullable
    public String getInvalidReason(@NotNull FunctionDescriptor functionDescriptor) {
        return FunctionCheckDefaults.getInvalidReason(this, functionDescriptor);
    }

    @Override
    public boolean isValidFunction(@NotNull FunctionDescriptor functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        List<ValueParameterDescriptor> valueParameters = functionDescriptor.getValueParameters();
        Intrinsics.checkNotNullExpressionValue(valueParameters, "functionDescriptor.valueParameters");
        boolean allValid = true;
        // A function with no parameters skips the loop and is valid. The instanceof test holds for
        // any non-null List, so only emptiness decides here.
        if (!(valueParameters instanceof Collection) || !valueParameters.isEmpty()) {
            Iterator<ValueParameterDescriptor> it = valueParameters.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ValueParameterDescriptor parameter = (ValueParameterDescriptor) it.next();
                Intrinsics.checkNotNullExpressionValue(parameter, "it");
                // A parameter with a default value or a vararg element type fails the check
                if (ParameterDescriptors.hasDefaultValue(parameter) || parameter.B0() != null) {
                    allValid = false;
                    break;
                }
            }
        }
        return allValid;
    }

    @Override
    @NotNull
    public String getDescription() {
        return description;
    }
}
