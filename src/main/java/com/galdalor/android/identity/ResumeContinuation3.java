/*
 * Holds the suspended state of ContactsViewModel.refreshContacts: three saved slots, the last
 * result and a state value.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    int state;
    final ContactsViewModel this$0;

    public ResumeContinuation3(ContactsViewModel viewModel, Continuation completion) {
        super(completion);
        this.this$0 = viewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // the sign bit marks this continuation as resumed
        this.state |= Integer.MIN_VALUE;
        // Resuming re-enters refreshContacts with this same object, passing back result and the
        // flagged state.
        return ContactsViewModel.refreshContacts(this.this$0, this);
    }
}
