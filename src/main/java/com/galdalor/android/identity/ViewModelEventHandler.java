/*
 * One-argument callback that passes each MessageArgsProvider event to
 * DraftsFragment.onDraftSaveRequest for the captured fragment.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelEventHandler extends Lambda implements Function1 {
    final DraftsFragment this$0;

    public ViewModelEventHandler(DraftsFragment draftsFragment) {
        super(1);
        this.this$0 = draftsFragment;
    }

    public final void handleEvent(@NotNull MessageArgsProvider it) {
        // A null event throws here, so onDraftSaveRequest only ever receives a non-null provider.
        Intrinsics.checkNotNullParameter(it, "it");
        DraftsFragment.onDraftSaveRequest(this.this$0, it);
    }

    @Override
    public Object invoke(Object messageArgsProvider) {
        // Returns Unit after handling, as Function1 requires a value.
        handleEvent((MessageArgsProvider) messageArgsProvider);
        return Unit.INSTANCE;
    }
}
