/*
 * Builds the withdraw-warning alert for the pocket details screen, taking title, message and both
 * button labels from the pockets view model's details screen configuration and resolving them
 * against the screen's context. Confirm dismisses the dialog and then opens the withdraw money
 * screen; cancel only dismisses; every dismissal tells the transactions view model the dialog was
 * dismissed. invoke only creates the dialog; showing it is left to the caller.
 */
package com.galdalor.android.identity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WithdrawWarningDialogProvider extends Lambda implements Function0 {
    final PocketDetailsScreen screen;

    public WithdrawWarningDialogProvider(PocketDetailsScreen pocketDetailsScreen) {
        super(0);
        this.screen = pocketDetailsScreen;
    }

    /**
     * Bound to the positive button; which is passed on but not used.
     */
    public static void onConfirmClick(PocketDetailsScreen pocketDetailsScreen, DialogInterface dialogInterface, int which) {
        invoke$lambda$0(pocketDetailsScreen, dialogInterface, which);
    }

    public static void onDialogDismiss(PocketDetailsScreen pocketDetailsScreen, DialogInterface dialogInterface) {
        invoke$lambda$2(pocketDetailsScreen, dialogInterface);
    }

    public static void onCancelClick(DialogInterface dialogInterface, int which) {
        invoke$lambda$1(dialogInterface, which);
    }

    /**
     * Dismissing before navigating closes the dialog first, and that dismiss fires the dismiss
     * listener, so the transactions view model hears onDialogDismissed on confirm as well.
     */
    private static final void invoke$lambda$0(PocketDetailsScreen pocketDetailsScreen, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(pocketDetailsScreen, "this$0");
        dialogInterface.dismiss();
        PocketDetailsScreen.navigateToWithdrawMoneyScreen(pocketDetailsScreen);
    }

    /**
     * Cancel needs no screen; the dismiss listener still reports the dismissal.
     */
    private static final void invoke$lambda$1(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    /**
     * Runs on each dismissal, whether from confirm, cancel, back press or a touch outside, since
     * the builder leaves the dialog cancelable.
     */
    private static final void invoke$lambda$2(PocketDetailsScreen pocketDetailsScreen, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(pocketDetailsScreen, "this$0");
        PocketDetailsScreen.getTransactionsViewModel(pocketDetailsScreen).onDialogDismissed();
    }

    @Override
    @NotNull
    public final AlertDialog invoke() {
        // The configuration is read again each time invoke runs, so the texts follow the view
        // model's current configuration.
        DetailsScreenConfiguration configuration = PocketDetailsScreen.getPocketsViewModel(this.screen).getDetailsScreenConfiguration();
        // requireContext throws IllegalStateException when the screen is not attached, so invoke
        // must run while the fragment is attached.
        MaterialAlertDialogBuilder errorDialogBuilder = new MaterialAlertDialogBuilder(this.screen.requireContext());
        DeferredText deleteActionWithdrawWarningAlertTitle = configuration.getDeleteActionWithdrawWarningAlertTitle();
        Context requireContext = this.screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        MaterialAlertDialogBuilder title = errorDialogBuilder.setTitle(deleteActionWithdrawWarningAlertTitle.resolve(requireContext));
        DeferredText deleteActionWithdrawWarningAlertDescription = configuration.getDeleteActionWithdrawWarningAlertDescription();
        Context requireContext2 = this.screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        MaterialAlertDialogBuilder message = title.setMessage(deleteActionWithdrawWarningAlertDescription.resolve(requireContext2));
        DeferredText deleteActionWithdrawWarningAlertPositiveButtonText = configuration.getDeleteActionWithdrawWarningAlertPositiveButtonText();
        Context requireContext3 = this.screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
        MaterialAlertDialogBuilder positiveButton = message.setPositiveButton(deleteActionWithdrawWarningAlertPositiveButtonText.resolve(requireContext3), (dialog1, which) -> onConfirmClick(this.screen, dialog1, which));
        DeferredText deleteActionWithdrawWarningAlertNegativeButtonText = configuration.getDeleteActionWithdrawWarningAlertNegativeButtonText();
        Context requireContext4 = this.screen.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
        // The dismiss listener is set on the builder, so it applies to the dialog that create
        // returns.
        AlertDialog create = positiveButton.setNegativeButton(deleteActionWithdrawWarningAlertNegativeButtonText.resolve(requireContext4), (dialog1, which) -> onCancelClick(dialog1, which)).setOnDismissListener(dialog1 -> onDialogDismiss(this.screen, dialog1)).create();
        Intrinsics.checkNotNullExpressionValue(create, "MaterialAlertDialogBuild…                .create()");
        return create;
    }
}
