/*
 * Shows a confirm dialog for deleting a payment. The title, message and both button labels come
 * from an UpcomingPaymentsAppConfiguration and are resolved against the context. Button clicks go
 * through static handlers that run the positive or negative action with no arguments. The dialog
 * cannot be dismissed by the back key or a touch outside it, so the user must pick a button.
 */
package com.galdalor.android.identity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.Context;
import android.content.DialogInterface;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class DialogHelper {

    public static void onNegativeClick(Function0 negativeAction, DialogInterface dialogInterface, int which) {
        DialogHelper.runNegativeAction(negativeAction, dialogInterface, which);
    }

    public static void onPositiveClick(Function0 positiveAction, DialogInterface dialogInterface, int which) {
        DialogHelper.runPositiveAction(positiveAction, dialogInterface, which);
    }

    public static void showConfirmDialogWithDefaults(UpcomingPaymentsAppConfiguration configuration, Context context, Function0 positiveAction, Function0 negativeAction, int mask, Object object) {
        // Bit 8 of the mask swaps in the no-op action for the negative button. A mask of 8 or 12
        // ignores the passed negativeAction, while a mask of 4 keeps it.
        DialogHelper.showConfirmDialog(configuration, context, positiveAction, (mask & 8) != 0 ? DialogEmptyAction.INSTANCE : negativeAction);
    }

    public static final void showConfirmDialog(@NotNull UpcomingPaymentsAppConfiguration configuration, @NotNull Context context, @NotNull Function0 positiveAction, @NotNull Function0 negativeAction) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(positiveAction, "positiveAction");
        Intrinsics.checkNotNullParameter(negativeAction, "negativeAction");
        // The dialog interface and the which-button value from each click are passed to the
        // handlers, but the actions are invoked with no arguments.
        new MaterialAlertDialogBuilder(context).setTitle(configuration.getDeletePaymentTitle().resolve(context)).setMessage(configuration.getDeletePaymentMessage().resolve(context)).setPositiveButton(configuration.getDeleteTitle().resolve(context), (dialog, which) -> onPositiveClick(positiveAction, dialog, which)).setNegativeButton(configuration.getDeleteCancelTitle().resolve(context), (dialog, which) -> onNegativeClick(negativeAction, dialog, which)).setCancelable(false).show();
    }

    private static final void runPositiveAction(Function0 positiveAction, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(positiveAction, "$positiveAction");
        positiveAction.invoke();
    }

    private static final void runNegativeAction(Function0 negativeAction, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(negativeAction, "$negativeAction");
        negativeAction.invoke();
    }
}
