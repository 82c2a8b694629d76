/*
 * Builds the confirmation dialog of the travel notice overview screen when invoked as a
 * no-argument Kotlin function. invoke resolves the screen's deferred texts against its context and
 * wires the buttons to the screen's view model. Confirming reports onDialogConfirmed, while the
 * negative button and the cancel handler report onDialogDismissed. The public static wrappers let
 * the button listeners reach the private handlers.
 */
package com.galdalor.android.identity;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeDialogFactory extends Lambda implements Function0 {

    final TravelNoticeOverviewScreen screen;

    public TravelNoticeDialogFactory(TravelNoticeOverviewScreen screen) {
        // Arity 0 for the Kotlin Lambda base, which matches Function0.
        super(0);
        this.screen = screen;
    }

    private static final void handlePositive(TravelNoticeOverviewScreen this$0, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Dismisses the dialog before notifying the view model, whereas handleNegative notifies
        // first and dismisses after.
        dialog.dismiss();
        TravelNoticeOverviewScreen.getViewModelOf(this$0).onDialogConfirmed();
    }

    private static final void handleNegative(TravelNoticeOverviewScreen this$0, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TravelNoticeOverviewScreen.getViewModelOf(this$0).onDialogDismissed();
        dialog.dismiss();
    }

    private static final void handleCancel(TravelNoticeOverviewScreen this$0, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // There is no dismiss call here, because a cancelled dialog is already being closed.
        TravelNoticeOverviewScreen.getViewModelOf(this$0).onDialogDismissed();
    }

    public static void onPositiveClicked(TravelNoticeOverviewScreen screen, DialogInterface dialog, int which) {
        handlePositive(screen, dialog, which);
    }

    public static void onNegativeClicked(TravelNoticeOverviewScreen screen, DialogInterface dialog, int which) {
        handleNegative(screen, dialog, which);
    }

    public static void onCancelled(TravelNoticeOverviewScreen screen, DialogInterface dialog) {
        handleCancel(screen, dialog);
    }

    @Override
    @NotNull
    public final AlertDialog invoke() {
        // requireContext is called for every text, so invoke must run while the screen has a
        // context.
        TravelNoticeDialogTexts texts = TravelNoticeOverviewScreen.getDeferredResourcesOf(this.screen);
        // The cancel listener is a separate class built with the screen and the value 0. The
        // dialog is only created here, not shown.
        return new MaterialDialogBuilder(screen.requireContext())
                .setTitle(texts.getTitle().resolve(screen.requireContext()))
                .setMessage(texts.getMessage().resolve(screen.requireContext()))
                .setPositiveButton(texts.getPositiveButtonText().resolve(screen.requireContext()),
                        (dialog, which) -> onPositiveClicked(screen, dialog, which))
                .setNegativeButton(texts.getNegativeButtonText().resolve(screen.requireContext()),
                        (dialog, which) -> onNegativeClicked(screen, dialog, which))
                .setOnCancelListener(new TravelNoticeDialogCancelListener(screen, 0))
                .create();
    }
}
