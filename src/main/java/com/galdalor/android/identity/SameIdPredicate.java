/*
 * A predicate that is true for drafts whose draft ID equals the captured target's. areEqual is
 * null-safe, so two null IDs also count as a match.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SameIdPredicate extends Lambda implements Function1 {
    final DraftInfo target;

    public SameIdPredicate(DraftInfo draftInfo) {
        super(1);
        this.target = draftInfo;
    }

    @NotNull
    public final Boolean matches(@NotNull DraftInfo draftInfo) {
        Intrinsics.checkNotNullParameter(draftInfo, "$this$remove");
        // The target's ID is read on every call rather than being stored at construction.
        return Intrinsics.areEqual(draftInfo.getDraftId(), target.getDraftId());
    }

    @Override
    public Object invoke(Object obj) {
        return matches((DraftInfo) obj);
    }
}
