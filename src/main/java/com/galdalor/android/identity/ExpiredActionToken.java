/*
 * Value-style variant of ActionTokenResult.GetContentRequest that carries one non-null
 * ErrorDataModel. Equality, hash code and string form all derive from that single field, so two
 * instances with equal error models compare equal and hash alike.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ExpiredActionToken extends ActionTokenResult.GetContentRequest {

    @NotNull
    private final ErrorDataModel errorDataModel;

    public ExpiredActionToken(@NotNull ErrorDataModel errorDataModel) {
        // Java requires the superclass call first, so the null check on the error model runs only
        // after super(null).
        super(null);
        Intrinsics.checkNotNullParameter(errorDataModel, "errorDataModel");
        this.errorDataModel = errorDataModel;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExpiredActionToken)) {
            return false;
        }
        ExpiredActionToken other2 = (ExpiredActionToken) other;
        return Intrinsics.areEqual(this.errorDataModel, other2.errorDataModel);
    }

    @NotNull
    public final ErrorDataModel getErrorDataModel() {
        return this.errorDataModel;
    }

    @Override
    public int hashCode() {
        return this.errorDataModel.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces, for example, "ExpiredActionToken(errorDataModel=" followed by the model's
        // toString and a closing parenthesis.
        sb.append("ExpiredActionToken(errorDataModel=").append(this.errorDataModel).append(')');
        return sb.toString();
    }
}
