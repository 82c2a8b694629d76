/*
 * Holds the suspension state for NewTransactionNotificationSettingsViewModel.fetchPreferencesOf,
 * keeping three saved values and a label between suspensions. On resume it stores the result, sets
 * the label's sign bit, and calls fetchPreferencesOf again with this continuation.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateMachine extends ContinuationImpl {
    Object first;
    Object result;
    Object second;
    Object third;
    int label;
    final NewTransactionNotificationSettingsViewModel viewModel;

    public ContinuationStateMachine(NewTransactionNotificationSettingsViewModel newTransactionNotificationSettingsViewModel, Continuation continuation1) {
        super(continuation1);
        this.viewModel = newTransactionNotificationSettingsViewModel;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit tells fetchPreferencesOf that this is a resumed call and not a fresh one.
        this.label |= Integer.MIN_VALUE;
        return NewTransactionNotificationSettingsViewModel.fetchPreferencesOf(this.viewModel, null, null, this);
    }
}
