/*
 * Carries the request parameters of a pocket-creation call across an Android Parcel boundary;
 * instances come from the constructor, from Builder, or from CREATOR when a parcel is read back.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable screen entry wrapping one CreatePocketPostRequestParams. Equality, hash code and parcel
 * contents all depend on that one value.
 */
public final class CreatePocketGoalScreenEntryParams implements Parcelable {
    @NotNull
    private final CreatePocketPostRequestParams requestParams;
    @NotNull
    public static final Parcelable.Creator<CreatePocketGoalScreenEntryParams> CREATOR = new CreatePocketGoalScreenEntryParamsCreator();

    public CreatePocketGoalScreenEntryParams(@NotNull CreatePocketPostRequestParams requestParams) {
        Intrinsics.checkNotNullParameter(requestParams, "requestParams");
        this.requestParams = requestParams;
    }

    @NotNull
    public final CreatePocketPostRequestParams getRequestParams() {
        return this.requestParams;
    }

    @Override
    public int describeContents() {
        // Zero reports no special contents such as file descriptors in the parcel.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (object instanceof CreatePocketGoalScreenEntryParams) {
            CreatePocketGoalScreenEntryParams other = (CreatePocketGoalScreenEntryParams)object;
            // areEqual also covers null, though the constructor already keeps requestParams
            // non-null.
            return Intrinsics.areEqual(this.requestParams, other.requestParams);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return this.requestParams.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "CreatePocketGoalScreenEntryParams(requestParams=" + this.requestParams + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Delegates entirely to requestParams, so changing its parcel layout changes this object's
        // layout too.
        this.requestParams.writeToParcel(out, flags);
    }

    /**
     * Mutable builder; requestParams may stay null until build, and each build returns a new
     * instance from the current value.
     */
    public final static class Builder {
        @Nullable
        private CreatePocketPostRequestParams requestParams;

        @Nullable
        public final CreatePocketPostRequestParams getRequestParams() {
            return this.requestParams;
        }

        public final void setRequestParams(@Nullable CreatePocketPostRequestParams params) {
            this.requestParams = params;
        }

        @NotNull
        public final CreatePocketGoalScreenEntryParams build() {
            CreatePocketPostRequestParams params = this.requestParams;
            if (params != null) {
                return new CreatePocketGoalScreenEntryParams(params);
            } else {
                // Calling build with requestParams unset, or set back to null, fails here with
                // IllegalStateException before the constructor's null check is reached.
                throw new IllegalStateException("CreatePocketGoalScreenEntryParams requires that you provide non-null requestParams".toString());
            }
        }
    }
}
