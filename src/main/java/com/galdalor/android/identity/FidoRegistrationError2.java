/*
 * A Kotlin data-class-style value that wraps one non-null ErrorDataModel as a DataModelBase. Its
 * component1, copy, equality, hash and text all depend on that single field.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FidoRegistrationError2 extends DataModelBase {
    @NotNull
    private final ErrorDataModel dataModel;

    public FidoRegistrationError2(@NotNull final ErrorDataModel dataModel) {
        super(null);
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        this.dataModel = dataModel;
    }

    /**
     * This is the default-argument helper for copy. When bit 0 of $mask is set, the current
     * dataModel is kept; otherwise the given one is used. For example, mask 1 gives a copy equal
     * to $this. The last parameter is ignored.
     */
    public static FidoRegistrationError2 copy(final FidoRegistrationError2 $this, final ErrorDataModel dataModel, final int $mask, final Object o) {
        return $this.copy((($mask & 0x1) != 0x0) ? $this.dataModel : dataModel);
    }

    @NotNull
    public final ErrorDataModel component1() {
        return this.dataModel;
    }

    @NotNull
    public final FidoRegistrationError2 copy(@NotNull final ErrorDataModel dataModel) {
        Intrinsics.checkNotNullParameter(dataModel, "dataModel");
        // A new instance is created even when the model is unchanged.
        return new FidoRegistrationError2(dataModel);
    }

    @NotNull
    public final ErrorDataModel getDataModel() {
        return this.dataModel;
    }

    @Override
    public boolean equals(@Nullable final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FidoRegistrationError2)) {
            return false;
        }
        final FidoRegistrationError2 that = (FidoRegistrationError2) other;
        // areEqual tolerates nulls on either side before calling equals.
        if (!Intrinsics.areEqual(this.dataModel, that.dataModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing the same single field keeps equal instances at equal hashes.
        return dataModel.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // The printed label is "FidoRegistrationError(dataModel=", which does not match the class
        // name, so logs carry that text.
        return MessageFormatter2.m(builder.append("FidoRegistrationError(dataModel="), this.dataModel, ')');
    }
}
