/*
 * Builds, when invoked, the delete-pocket warning dialog for a pocket details screen. The title,
 * message and both button labels come from the pockets view model's details screen configuration
 * and are resolved against the screen's context. The positive button dismisses the dialog and
 * starts loading on the transactions view model. The negative button and a cancel both report
 * onDialogDismissed to that view model. The public static dispatch methods only forward to the
 * private handlers, and the dialog listeners call those dispatch methods.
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

public final class DeletePocketWarningDialogProvider extends Lambda implements Function0 {
   final PocketDetailsScreen this$0;

   public DeletePocketWarningDialogProvider(PocketDetailsScreen $receiver) {
      super(0);
      this.this$0 = $receiver;
   }

   public static void dispatchCancel(PocketDetailsScreen screen, DialogInterface dialog) {
      handleCancel(screen, dialog);
   }

   public static void dispatchNegativeClick(PocketDetailsScreen screen, DialogInterface dialog, int id) {
      handleNegativeClick(screen, dialog, id);
   }

   public static void dispatchPositiveClick(PocketDetailsScreen screen, DialogInterface dialog, int id) {
      handlePositiveClick(screen, dialog, id);
   }

   private static final void handlePositiveClick(PocketDetailsScreen this$0, DialogInterface dialog, int id) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      dialog.dismiss();
      // The dialog is dismissed before loading starts. Unlike the other two paths, this one does
      // not call onDialogDismissed.
      PocketDetailsScreen.getTransactionsViewModel(this$0).startLoading();
   }

   private static final void handleNegativeClick(PocketDetailsScreen this$0, DialogInterface dialog, int id) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      PocketDetailsScreen.getTransactionsViewModel(this$0).onDialogDismissed();
      // Here the view model is told before the dialog closes, the reverse of the positive path.
      // dismiss() does not fire the cancel listener, so a negative click reports onDialogDismissed
      // once.
      dialog.dismiss();
   }

   private static final void handleCancel(PocketDetailsScreen this$0, DialogInterface dialog) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // No dismiss call is made here because cancelling a dialog already closes it.
      PocketDetailsScreen.getTransactionsViewModel(this$0).onDialogDismissed();
   }

   @Override
   @NotNull
   public final AlertDialog invoke() {
      // The configuration is read on each invoke, so changed texts apply to the next dialog built.
      DetailsScreenConfiguration configuration = PocketDetailsScreen.getPocketsViewModel(this.this$0).getDetailsScreenConfiguration();
      PocketDetailsScreen screen = this.this$0;
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(screen.requireContext());
      DeferredText text = configuration.getDeleteActionWarningAlertTitle();
      Context context = screen.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // Each deferred text is resolved against the context just before it is set, and the context
      // is null-checked first.
      MaterialAlertDialogBuilder titledBuilder = builder.setTitle(text.resolve(context));
      text = configuration.getDeleteActionWarningAlertDescription();
      context = screen.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      MaterialAlertDialogBuilder describedBuilder = titledBuilder.setMessage(text.resolve(context));
      text = configuration.getDeleteActionWarningAlertPositiveButtonText();
      context = screen.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      MaterialAlertDialogBuilder confirmedBuilder = describedBuilder.setPositiveButton(text.resolve(context), (dialog1, which) -> dispatchPositiveClick(screen, dialog1, which));
      text = configuration.getDeleteActionWarningAlertNegativeButtonText();
      context = screen.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      // create() builds the dialog without showing it; the caller that receives the dialog must
      // show it.
      AlertDialog dialog = confirmedBuilder.setNegativeButton(text.resolve(context), (dialog1, which) -> dispatchNegativeClick(screen, dialog1, which)).setOnCancelListener(dialog1 -> dispatchCancel(screen, dialog1)).create();
      Intrinsics.checkNotNullExpressionValue(dialog, "MaterialAlertDialogBuild\u2026                .create()");
      return dialog;
   }
}
