/*
 * Builds, on each invoke, an error AlertDialog for the travel notice overview screen, using title,
 * message and confirm texts from the screen's DialogStrings resolved against its context. Pressing
 * confirm dismisses the dialog and then reports the close to the screen's view model. Cancelling,
 * for example with a back press or a tap outside, reports the same close. The static
 * onPositiveClick and onCancel methods are thin public entry points to the private handlers.
 */
package com.galdalor.android.identity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TravelNoticeDialog extends Lambda implements Function0 {
    final TravelNoticeOverviewScreen screen;

    public TravelNoticeDialog(TravelNoticeOverviewScreen fragment) {
        // Passing 0 declares the arity of this Kotlin Function0 lambda, which takes no arguments.
        super(0);
        this.screen = fragment;
    }

    public static void onPositiveClick(TravelNoticeOverviewScreen fragment, DialogInterface dialogInterface, int i) {
        handlePositiveClick(fragment, dialogInterface, i);
    }

    public static void onCancel(TravelNoticeOverviewScreen fragment, DialogInterface dialogInterface) {
        handleCancel(fragment, dialogInterface);
    }

    private static final void handlePositiveClick(final TravelNoticeOverviewScreen travelNoticeOverviewScreen, final DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(travelNoticeOverviewScreen, "this$0");
        // The dialog is dismissed first and the view model is told afterwards, so the view model
        // learns of the close only once the dialog is already going away.
        dialogInterface.dismiss();
        TravelNoticeOverviewScreen.getViewModelOf(travelNoticeOverviewScreen).onErrorDialogClosed();
    }

    private static final void handleCancel(final TravelNoticeOverviewScreen travelNoticeOverviewScreen, final DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(travelNoticeOverviewScreen, "this$0");
        // A cancel already dismisses the dialog, so only the view model call is needed here; both
        // close paths end in onErrorDialogClosed.
        TravelNoticeOverviewScreen.getViewModelOf(travelNoticeOverviewScreen).onErrorDialogClosed();
    }

    @Override
    @NotNull
    public final AlertDialog invoke() {
        // The strings are fetched from the screen on every invoke rather than kept in a field.
        DialogStrings dialogStrings = TravelNoticeOverviewScreen.getDeferredResourcesOf(this.screen);
        final TravelNoticeOverviewScreen travelNoticeOverviewScreen = this.screen;
        // requireContext is called once for the builder and once per resolved text, and every one
        // of those calls must succeed.
        MaterialAlertDialogBuilder errorDialogBuilder = new MaterialAlertDialogBuilder(travelNoticeOverviewScreen.requireContext());
        DeferredText titleText = dialogStrings.getTitle();
        Context titleContext = travelNoticeOverviewScreen.requireContext();
        Intrinsics.checkNotNullExpressionValue(titleContext, "requireContext()");
        MaterialAlertDialogBuilder title = errorDialogBuilder.setTitle(titleText.resolve(titleContext));
        DeferredText messageText = dialogStrings.getMessage();
        Context messageContext = travelNoticeOverviewScreen.requireContext();
        Intrinsics.checkNotNullExpressionValue(messageContext, "requireContext()");
        MaterialAlertDialogBuilder message = title.setMessage(messageText.resolve(messageContext));
        DeferredText buttonText = dialogStrings.getConfirmButtonText();
        Context buttonContext = travelNoticeOverviewScreen.requireContext();
        Intrinsics.checkNotNullExpressionValue(buttonContext, "requireContext()");
        // Only button taps and cancels are hooked, through listener objects built with the screen
        // and kind numbers 2 and 1; no dismiss listener is set, so a dismiss that is neither of
        // these does not reach the view model.
        AlertDialog create = message.setPositiveButton(buttonText.resolve(buttonContext), new DialogButtonListener(travelNoticeOverviewScreen, 2)).setOnCancelListener(new DialogCancelListener(travelNoticeOverviewScreen, 1)).create();
        Intrinsics.checkNotNullExpressionValue(create, "MaterialAlertDialogBuild…                .create()");
        return create;
    }
}
