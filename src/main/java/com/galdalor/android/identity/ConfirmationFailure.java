/*
 * Immutable value pairing an optional confirmation id with required response data; equality, hash
 * and text form are all derived from both fields, so two instances with equal fields are
 * interchangeable as map keys.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.common.data.ResponseData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmationFailure extends NonInstantiableHolderA {
    @Nullable
    private final String confirmationId;
    @NotNull
    private final ResponseData responseData;

    /**
     * A null responseData is rejected with an exception before any field is assigned, while a null
     * confirmationId is accepted.
     */
    public ConfirmationFailure(@Nullable String confirmationId, @NotNull ResponseData responseData) {
        super();
        Intrinsics.checkNotNullParameter(responseData, "responseData");
        this.confirmationId = confirmationId;
        this.responseData = responseData;
    }

    @Nullable
    public final String getConfirmationId() {
        return this.confirmationId;
    }

    @NotNull
    public final ResponseData getResponseData() {
        return this.responseData;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmationFailure)) {
            return false;
        }
        ConfirmationFailure failure = (ConfirmationFailure) obj;
        if (!Intrinsics.areEqual(this.confirmationId, failure.confirmationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.responseData, failure.responseData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.confirmationId;
        // Computed as 31 times the id hash, with 0 for a null id, plus the response hash; e.g. a
        // null id gives exactly responseData.hashCode(), which agrees with equals treating two
        // null ids as equal.
        return this.responseData.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    @NotNull
    public String toString() {
        return "Failure(confirmationId=" + this.confirmationId + ", responseData=" + this.responseData + ')';
    }
}
