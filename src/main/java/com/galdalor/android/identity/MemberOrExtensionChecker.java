/*
 * Singleton check carrying the message "must be a member or an extension function". It accepts a
 * function descriptor when either g() or h() is non-null, and rejects it only when both are null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class MemberOrExtensionChecker extends DescriptionFilter2 {
    @NotNull
    public static final MemberOrExtensionChecker INSTANCE = new MemberOrExtensionChecker();

    private MemberOrExtensionChecker() {
        super("must be a member or an extension function", null);
    }

    @Override
    public boolean isApplicableTo(@NotNull kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor functionDescriptor) {
        Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
        return functionDescriptor.g() != null || functionDescriptor.h() != null;
    }
}
