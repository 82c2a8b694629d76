/*
 * Error state of the update-password view that carries one ErrorDataModel and compares, hashes and
 * prints by that model alone.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ActionMessageEvent extends UpdatePasswordViewState.ErrorState {
    @NotNull
    private final ErrorDataModel errorModel;

    public ActionMessageEvent(@NotNull ErrorDataModel errorDataModel) {
        // The null passed to the ErrorState constructor is unrelated to the model; the model
        // itself is checked for null before it is stored.
        super(null);
        Intrinsics.checkNotNullParameter(errorDataModel, "errorDataModel");
        this.errorModel = errorDataModel;
    }

    @NotNull
    public final ErrorDataModel getErrorDataModel() {
        return this.errorModel;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        // Two events are equal only when the other object is also an ActionMessageEvent and its
        // model matches by null-aware equality; hashCode uses the same single field, so equal
        // events hash alike.
        if (!(obj instanceof ActionMessageEvent) || !Intrinsics.areEqual(this.errorModel, ((ActionMessageEvent) obj).errorModel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.errorModel.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // The printed label is InvalidTokenError rather than the class name, so logs show that
        // text for this event.
        StringBuilder sb = new StringBuilder("InvalidTokenError(errorDataModel=");
        // IconHashHelper.appendAndClose is given the builder, the model and the closing ')' to
        // finish the text.
        return IconHashHelper.appendAndClose(sb, this.errorModel, ')');
    }
}
