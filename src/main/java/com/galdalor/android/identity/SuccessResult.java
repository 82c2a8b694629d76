/*
 * A success outcome that holds a list of TextValueSet, written as a data class with a null-checked
 * constructor, copy with a reuse mask, component1, and equals, hashCode and toString based on the
 * list.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends NonInstantiableBase7 {
    @NotNull
    private final List<TextValueSet> data;

    public SuccessResult(@NotNull List<? extends TextValueSet> list) {
        super(null);
        Intrinsics.checkNotNullParameter(list, "data");
        // The list is stored as given, so changes made through other references to it show up here
        // and in equals and hashCode.
        this.data = (List<TextValueSet>) list;
    }

    public static SuccessResult copy$default(SuccessResult successResult, List list, int mask, Object obj) {
        // Bit 1 of mask reuses this instance's list; otherwise the passed list is used and must be
        // non-null.
        if ((mask & 1) != 0) {
            list = successResult.getData();
        }
        return successResult.copy(list);
    }

    @NotNull
    public final List<TextValueSet> component1() {
        return getData();
    }

    @NotNull
    public final SuccessResult copy(@NotNull List<? extends TextValueSet> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return new SuccessResult(data);
    }

    @Override
    public boolean equals(@Nullable Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof SuccessResult)) {
            return false;
        }
        return Intrinsics.areEqual(getData(), ((SuccessResult) that).getData());
    }

    @NotNull
    public final List<TextValueSet> getData() {
        return this.data;
    }

    @Override
    public int hashCode() {
        return getData().hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Prints the label Success rather than the class name.
        return "Success(data=" + getData() + ')';
    }
}
