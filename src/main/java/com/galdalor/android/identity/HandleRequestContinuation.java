/*
 * Keeps the suspended state of ContactFormViewModel's handleRequest coroutine between resumptions.
 * label holds the resume point and result holds the value it resumes with. invokeSuspend re-enters
 * the function through invokeHandleRequest, passing this same object as the continuation.
 */
package com.galdalor.android.identity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;

public final class HandleRequestContinuation extends ContinuationImpl {
    final ContactFormViewModel host;
    int label;
    /**
     * Set on every resumption before re-entry, so the resumed function reads it from here.
     */
    Object result;
    Object argument;

    public HandleRequestContinuation(ContactFormViewModel contactFormViewModel, Continuation continuation) {
        super(continuation);
        this.host = contactFormViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return ContactFormViewModel.invokeHandleRequest(this.host, null, this);
    }
}
