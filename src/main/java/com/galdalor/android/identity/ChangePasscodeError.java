/*
 * An immutable error value that wraps one ErrorDataModel and has Kotlin data-class members. The
 * component accessor, copy, equality, hash code and string form all come from that single model.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ChangePasscodeError extends NonInstantiableBase14 {
    @NotNull
    private final ErrorDataModel dataModel;

    public ChangePasscodeError(@NotNull ErrorDataModel dataModel) {
        super();
        // A null model is rejected at construction, so every later accessor can rely on a non-null
        // value.
        Intrinsics.checkNotNullParameter((Object) dataModel, "dataModel");
        this.dataModel = dataModel;
    }

    @NotNull
    public final ErrorDataModel getDataModel() {
        return this.dataModel;
    }

    @NotNull
    public final ErrorDataModel component1() {
        return this.dataModel;
    }

    @NotNull
    public final ChangePasscodeError copy(@NotNull ErrorDataModel dataModel) {
        Intrinsics.checkNotNullParameter((Object) dataModel, "dataModel");
        return new ChangePasscodeError(dataModel);
    }

    /**
     * Default-argument helper for copy. When bit 0 of mask is set, the existing model replaces the
     * passed one, so copy$default(e, null, 1, null) returns an error equal to e.
     */
    public static ChangePasscodeError copy$default(ChangePasscodeError error, ErrorDataModel dataModel, int mask, Object marker) {
        if ((mask & 1) != 0) {
            dataModel = error.dataModel;
        }

        return error.copy(dataModel);
    }

    @Override
    @NotNull
    public String toString() {
        return new StringBuilder("ChangePasscodeError(dataModel=").append(this.dataModel).append(')').toString();
    }

    @Override
    public int hashCode() {
        // The hash is the model's hash, which agrees with equals because equals compares only the
        // model.
        return this.dataModel.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object value) {
        // Identity is checked first. Otherwise only another ChangePasscodeError whose model is
        // equal by Intrinsics.areEqual counts as equal.
        if (this == value) {
            return true;
        } else if (!(value instanceof ChangePasscodeError)) {
            return false;
        } else {
            ChangePasscodeError error = (ChangePasscodeError) value;
            if (!Intrinsics.areEqual(this.dataModel, error.dataModel)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
