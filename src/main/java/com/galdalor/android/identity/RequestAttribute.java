/*
 * Immutable triple of an attribute name, a CSS attribute operation and an optional value.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.accounts_and_transactions.common.androidsvg.CSSParser$AttribOp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class RequestAttribute {
    @NotNull
    private final String name;
    @NotNull
    private final CSSParser$AttribOp operation;
    @Nullable
    private final String value;

    /**
     * Name and operation are checked here and fail fast when null. The value is stored without a
     * check and may be null.
     */
    public RequestAttribute(@NotNull String name, @NotNull CSSParser$AttribOp operation, @Nullable String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(operation, "operation");
        this.name = name;
        this.operation = operation;
        this.value = value;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    @NotNull
    public final CSSParser$AttribOp getOperation() {
        return operation;
    }

    @Nullable
    public final String getValue() {
        return value;
    }
}
