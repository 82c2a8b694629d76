package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ViewModelEventHandler extends x0a implements x88 {
    final DraftsFragment this$0;

    public ViewModelEventHandler(DraftsFragment draftsFragment) {
        super(1);
        this.this$0 = draftsFragment;
    }

    public final void handleEvent(@NotNull MessageArgsProvider it) {
        qa9.p(it, "it");
        DraftsFragment.onDraftSaveRequest(this.this$0, it);
    }

    @Override
    public Object invoke(Object messageArgsProvider) {
        handleEvent((MessageArgsProvider) messageArgsProvider);
        return ogj.a;
    }
}
