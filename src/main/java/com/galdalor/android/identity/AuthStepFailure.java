/*
 * Holds the consent items of a failed authentication step and gives it value semantics. The list
 * is fixed at construction, read through getConsents or component1, and replaced only by building
 * a new instance through copy. Two failures are equal exactly when their consent lists are equal.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AuthStepFailure extends AuthStepResult {

    @NotNull
    private final List<ConsentItem> consents;

    public AuthStepFailure(@NotNull List<ConsentItem> list) {
        super();
        // A null list is rejected here, so every other member can use consents without a null
        // check.
        Intrinsics.checkNotNullParameter(list, "consents");
        // The reference is stored as given, not copied, so a caller that later changes a mutable
        // list also changes what this failure reports.
        this.consents = list;
    }

    // Uses the current consents when bit 0 of the mask marks the argument as omitted
    public static AuthStepFailure copy$default(AuthStepFailure failure, List list, int i, Object object) {
        List list1 = list;
        // With mask 1 the passed list is ignored even when it is non-null, and the copy reuses the
        // current consents. With mask 0 the passed list goes to copy, which rejects null.
        if ((i & 1) != 0) {
            list1 = failure.consents;
        }
        return failure.copy(list1);
    }

    @NotNull
    public final List<ConsentItem> getConsents() {
        return this.consents;
    }

    @NotNull
    public final AuthStepFailure copy(@NotNull List<ConsentItem> list) {
        Intrinsics.checkNotNullParameter(list, "consents");
        // A new instance is always built, even for the same list, so callers must compare copies
        // with equals rather than by identity.
        return new AuthStepFailure(list);
    }

    @NotNull
    public final List<ConsentItem> component1() {
        return this.consents;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AuthStepFailure)) {
            return false;
        }
        AuthStepFailure authstepfailure = (AuthStepFailure)object;
        // List equality compares contents, so two failures built from separate but equal lists are
        // equal, and hashCode below stays consistent with that.
        return Intrinsics.areEqual(this.consents, authstepfailure.consents);
    }

    @Override
    public int hashCode() {
        return this.consents.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return ("ConsentAlreadyCollected(consents=" + this.consents + ")");
    }
}
