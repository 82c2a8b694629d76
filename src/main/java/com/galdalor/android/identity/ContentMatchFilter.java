/*
 * Predicate lambda that tests whether a NotificationOrigin has the same id as the target captured
 * at construction. It uses null-aware equality, so two null ids count as equal. invoke casts its
 * argument and returns a boxed Boolean.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentMatchFilter extends Lambda implements Function1 {
    final NotificationOrigin $target;

    public ContentMatchFilter(NotificationOrigin $target) {
        super(1);
        this.$target = $target;
    }

    @NotNull
    public final Boolean matches(@NotNull NotificationOrigin receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$this$update");
        return Boolean.valueOf(Intrinsics.areEqual(receiver$0.getId(), this.$target.getId()));
    }

    @Override
    public Object invoke(Object obj) {
        return matches((NotificationOrigin) obj);
    }
}
