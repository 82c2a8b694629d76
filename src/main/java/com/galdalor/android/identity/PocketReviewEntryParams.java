/*
 * Holds the request parameters required by the pocket review screen and lets them travel in a
 * Parcel. The nested Builder keeps the parameters in a nullable field, and its build refuses to
 * finish without them. The constructor also rejects null, so every instance wraps real parameters.
 * Equality, the hash code and parcel writing all delegate to the wrapped parameters.
 */
package com.galdalor.android.identity;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PocketReviewEntryParams implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<PocketReviewEntryParams> CREATOR = new ItemCreator();

    @NotNull
    private final CreatePocketPostRequestParams requestParams;

    public static final class Builder {
        @Nullable
        private CreatePocketPostRequestParams requestParams;

        @NotNull
        public final PocketReviewEntryParams build() {
            CreatePocketPostRequestParams params = this.requestParams;
            // build throws IllegalStateException when setRequestParams was never called or was
            // last given null. It returns a new instance on each call.
            if (params == null) {
                throw new IllegalStateException("CreatePocketReviewScreenEntryParams requires that you provide non-null requestParams".toString());
            }
            return new PocketReviewEntryParams(params);
        }

        @Nullable
        public final CreatePocketPostRequestParams getRequestParams() {
            return this.requestParams;
        }

        public final void setRequestParams(@Nullable CreatePocketPostRequestParams params) {
            this.requestParams = params;
        }
    }

    public PocketReviewEntryParams(@NotNull CreatePocketPostRequestParams params) {
        Intrinsics.checkNotNullParameter(params, "requestParams");
        this.requestParams = params;
    }

    @NotNull
    public final CreatePocketPostRequestParams getRequestParams() {
        return this.requestParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PocketReviewEntryParams)) {
            return false;
        }
        // Two instances are equal exactly when their wrapped parameters are equal, which keeps
        // equals consistent with hashCode below.
        return Intrinsics.areEqual((Object) this.requestParams, (Object) ((PocketReviewEntryParams) obj).requestParams);
    }

    @Override
    public int hashCode() {
        return this.requestParams.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "CreatePocketReviewScreenEntryParams(requestParams=" + this.requestParams + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the wrapped parameters' own parcel data is written, with no marker before it, so
        // the reading side must expect exactly that layout. The flags are passed through
        // unchanged.
        this.requestParams.writeToParcel(parcel, flags);
    }
}
