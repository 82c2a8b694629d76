/*
 * Supplier that computes one result about a reflected Method on demand, with the computation
 * chosen by the kind given at construction.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.function.Supplier;

public final class MethodResultSupplier implements Supplier {
    public final Method method;

    public MethodResultSupplier(Method method, int i) {
        this.kind = i;
        this.method = method;
    }

    @Override
    public final Object get() {
        // Only kind 3 reads the Method directly; the other kinds pass it to static helpers. Any
        // kind outside 0 to 11, for example 12 or -1, falls through to MemberFilters.describe.
        switch (kind) {
            case 0:
                return MethodDescriptions.describe(method);
            case 1:
                return MethodDescriptions.describeDeclaration(method);
            case 2:
                return MethodNames.nameOf(method);
            case 3:
                return method.getDeclaringClass();
            case 4:
                return MethodFormatter.format(method);
            case 5:
                return MethodFormatter.formatSignature(method);
            case 6:
                return MethodSummaries.summarize(method);
            case 7:
                return MethodSummaries.summarizeParameters(method);
            case 8:
                return MethodLabels.labelOf(method);
            case 9:
                return org.junit.jupiter.params.provider.a.d(method);
            case 10:
                return org.junit.jupiter.params.provider.a.f(method);
            case 11:
                return NullSourceProvider.describeMethod(method);
            default:
                return MemberFilters.describe(method);
        }
    }

    /**
     * Fixed per instance. For example, kind 2 makes every get call run MethodNames.nameOf on the
     * same method.
     */
    public final int kind;
}
