/*
 * Builds, on each invoke, an AlertDialog reporting that a pocket delete failed. Its title, message
 * and button text come from the pockets view model's details-screen configuration, and each is
 * resolved against the screen's context. The positive button only dismisses the dialog, and the
 * dismiss listener then tells the transactions view model that the dialog closed. Because that
 * report hangs on dismissal rather than on the button, it fires however the dialog goes away. The
 * static onDismiss and onPositiveClick methods are thin entry points that the lambdas call, and
 * each delegates to a private helper.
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

public final class DeletePocketErrorDialogProvider extends Lambda implements Function0 {
    final PocketDetailsScreen screen;

    public DeletePocketErrorDialogProvider(PocketDetailsScreen screen) {
        // Passing 0 declares the arity of this Kotlin Function0 lambda, which takes no arguments.
        super(0);
        this.screen = screen;
    }

    public static void onDismiss(final PocketDetailsScreen screen, final DialogInterface dialogInterface) {
        handleDismiss(screen, dialogInterface);
    }

    public static void onPositiveClick(DialogInterface dialogInterface, int which) {
        dismissDialog(dialogInterface, which);
    }

    private static final void dismissDialog(final DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    private static final void handleDismiss(final PocketDetailsScreen pocketDetailsScreen, final DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(pocketDetailsScreen, "this$0");
        // The close is reported to the transactions view model, not to the pockets view model that
        // supplied the texts.
        PocketDetailsScreen.getTransactionsViewModel(pocketDetailsScreen).onDialogDismissed();
    }

    @Override
    @NotNull
    public final AlertDialog invoke() {
        // The configuration is fetched on every invoke rather than kept in a field.
        DetailsScreenConfiguration configuration = PocketDetailsScreen.getPocketsViewModel(this.screen).getDetailsScreenConfiguration();
        final PocketDetailsScreen pocketDetailsScreen = this.screen;
        // requireContext is called once for the builder and once per resolved text, so every one
        // of those calls must succeed while invoke runs.
        MaterialAlertDialogBuilder errorDialogBuilder = new MaterialAlertDialogBuilder(pocketDetailsScreen.requireContext());
        DeferredText titleText = configuration.getDeleteActionErrorAlertTitle();
        Context titleContext = pocketDetailsScreen.requireContext();
        Intrinsics.checkNotNullExpressionValue(titleContext, "requireContext()");
        MaterialAlertDialogBuilder title = errorDialogBuilder.setTitle(titleText.resolve(titleContext));
        DeferredText messageText = configuration.getDeleteActionErrorAlertDescription();
        Context messageContext = pocketDetailsScreen.requireContext();
        Intrinsics.checkNotNullExpressionValue(messageContext, "requireContext()");
        MaterialAlertDialogBuilder message = title.setMessage(messageText.resolve(messageContext));
        DeferredText buttonText = configuration.getDeleteActionErrorAlertPositiveButtonText();
        Context buttonContext = pocketDetailsScreen.requireContext();
        Intrinsics.checkNotNullExpressionValue(buttonContext, "requireContext()");
        // A button tap dismisses the dialog, and that dismissal triggers the dismiss listener, so
        // the view model hears of the close through one route only.
        AlertDialog create = message.setPositiveButton(buttonText.resolve(buttonContext), (dialog1, which) -> onPositiveClick(dialog1, which)).setOnDismissListener(dialog1 -> onDismiss(pocketDetailsScreen, dialog1)).create();
        Intrinsics.checkNotNullExpressionValue(create, "MaterialAlertDialogBuild…                .create()");
        return create;
    }
}
