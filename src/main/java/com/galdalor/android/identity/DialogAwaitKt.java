/*
 * Suspending helpers that show an AlertDialog and wait for the user's answer. Each one wraps the
 * intercepted caller continuation in a cancellable continuation and attaches button and cancel
 * listeners built around it. It registers a cancellation handler built around the dialog, shows
 * the dialog and returns either the result already present or the suspension marker. The $default
 * variant substitutes no-op actions for button callbacks the caller leaves out.
 */
package com.galdalor.android.identity;

import androidx.appcompat.app.AlertDialog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

public abstract class DialogAwaitKt {
    @Nullable
    public static final Object showAlertAwait(@NotNull AlertDialog alertDialog, @Nullable CharSequence charSequence, @NotNull Continuation continuation) {
        Continuation intercepted;
        Object coroutineSuspended;
        intercepted = ContinuationInterception.intercepted(continuation);
        CancellableSuspension cancellableContinuation = new CancellableSuspension(intercepted, 1);
        // Cancellability is set up before any listener or handler is attached, as
        // suspendCancellableCoroutine does.
        cancellableContinuation.initCancellability();
        DialogConfirmListener dialogConfirmListener = new DialogConfirmListener(cancellableContinuation);
        OnCancelResumeListener onCancelResumeListener = new OnCancelResumeListener(cancellableContinuation);
        // -1 is DialogInterface.BUTTON_POSITIVE; only that button is set, and dismissing by back
        // press goes to the cancel listener instead.
        alertDialog.setButton(-1, charSequence, dialogConfirmListener);
        alertDialog.setOnCancelListener(onCancelResumeListener);
        cancellableContinuation.invokeOnCancel(new AlertDismissHandler(alertDialog));
        // The dialog is shown only after the listeners and the cancellation handler are in place,
        // so an early click or cancellation finds them attached.
        alertDialog.show();
        // getResult gives the value directly if a listener has already resumed, or the suspension
        // marker otherwise; onSuspended is reported only in the latter case.
        Object u = cancellableContinuation.getResult();
        coroutineSuspended = SuspendMarker.coroutineSuspended();
        if (u == coroutineSuspended) {
            SuspendProbes.onSuspended(continuation);
        }
        return u;
    }

    @Nullable
    public static final Object showAlertWithButtonsAwait(@NotNull AlertDialog alertDialog, @Nullable CharSequence charSequence, @Nullable CharSequence charSequence2, @NotNull Function0 function0, @NotNull Function0 function02, @NotNull Continuation continuation) {
        Continuation intercepted;
        Object coroutineSuspended;
        intercepted = ContinuationInterception.intercepted(continuation);
        CancellableSuspension cancellableContinuation = new CancellableSuspension(intercepted, 1);
        cancellableContinuation.initCancellability();
        // One listener serves both the positive (-1) and negative (-2) buttons; Android passes it
        // the button id on each click.
        DialogButtonListener buttonListener = new DialogButtonListener(function0, function02, cancellableContinuation);
        alertDialog.setButton(-1, charSequence, buttonListener);
        alertDialog.setButton(-2, charSequence2, buttonListener);
        alertDialog.setOnCancelListener(new OnCancelResumeListener(cancellableContinuation));
        cancellableContinuation.invokeOnCancel(new DismissDialogOnError(alertDialog));
        alertDialog.show();
        Object u = cancellableContinuation.getResult();
        coroutineSuspended = SuspendMarker.coroutineSuspended();
        if (u == coroutineSuspended) {
            SuspendProbes.onSuspended(continuation);
        }
        return u;
    }

    /**
     * The bits of i pick defaults: 4 replaces function0 with EmptyPositiveAction, and 8 replaces
     * function02 with EmptyNegativeAction. For example, i = 8 keeps the caller's function0, and i
     * = 12 replaces both.
     */
    public static Object showAlertWithButtonsAwait$default(AlertDialog alertDialog, CharSequence charSequence, CharSequence charSequence2, Function0 function0, Function0 function02, Continuation continuation, int i, Object obj) {
        Function0 function03;
        if ((i & 4) != 0) {
            function0 = EmptyPositiveAction.INSTANCE;
        }
        if ((i & 8) != 0) {
            function03 = EmptyNegativeAction.INSTANCE;
        } else {
            function03 = function02;
        }
        return showAlertWithButtonsAwait(alertDialog, charSequence, charSequence2, function0, function03, continuation);
    }
}
