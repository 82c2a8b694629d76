/*
 * No-argument callback that refreshes the drafts repository of the captured DraftsFragment and
 * returns Unit to its Function0 caller.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DraftsFragmentOwnerAction extends Lambda implements Function0 {
    final DraftsFragment draftsFragment;

    public DraftsFragmentOwnerAction(DraftsFragment draftsFragment) {
        super(0);
        this.draftsFragment = draftsFragment;
    }

    @Override
    public Object invoke() {
        invokeInternal();
        return Unit.INSTANCE;
    }

    public final void invokeInternal() {
        // The repository is looked up on every call, so whichever one the fragment holds at that
        // moment is refreshed.
        DraftsFragment.getDraftsRepository(draftsFragment).refresh();
    }
}
