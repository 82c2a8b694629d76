/*
 * Holds the suspended state of ViewStateObserver.ViewStateCollector.render. When resumed, it
 * stores the incoming value and calls render again with itself, so render can continue from the
 * point recorded in label.
 */
package com.galdalor.android.identity.journey.userprofile.phonenumber.edit;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditPhoneNumberActionContinuation extends ContinuationImpl {
    final ViewStateObserver.ViewStateCollector action;
    int label;
    Object result;
    Object savedArg;

    public EditPhoneNumberActionContinuation(ViewStateObserver.ViewStateCollector viewStateCollector, Continuation continuation1) {
        super(continuation1);
        this.action = viewStateCollector;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the top bit of label before calling render, so that
        // render can tell a resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.action.render(null, this);
    }
}
