/*
 * One-argument function that, when invoked, shows a Material alert dialog over the review screen
 * with a stored title, message and positive button text. invoke casts its argument to Unit and
 * does nothing else with it. The button listener is a DialogClickRouter, and dismissDialog is a
 * public static route to the private dismiss helper.
 */
package com.galdalor.android.identity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.DialogInterface;

import com.galdalor.android.retail.journey.pockets.create.CreatePocketReviewScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class ShowReviewDialogAction extends FunctionReference implements Function1 {

   final CreatePocketReviewScreen screen;

   final CharSequence title;

   final CharSequence message;

   final CharSequence positiveButtonText;

   public ShowReviewDialogAction(CreatePocketReviewScreen screen, CharSequence title, CharSequence message,
                                 CharSequence positiveButtonText) {
      super(1);
      this.screen = screen;
      this.title = title;
      this.message = message;
      this.positiveButtonText = positiveButtonText;
   }

   /**
    * which is ignored, so every caller closes the dialog the same way.
    */
   private static final void dismiss(DialogInterface dialog, int which) {

      dialog.dismiss();

   }

   public final void showDialog(Unit it) {

      // The dialog is built from the screen's context at invoke time, not at construction time.
      MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(screen.requireContext());
      CharSequence title = this.title;
      builder.setTitle(title);
      builder.setMessage(message);
      builder.setPositiveButton(positiveButtonText, new DialogClickRouter(13));
      builder.show();

   }

   @Override
   public Object invoke(Object arg) {
      this.showDialog((Unit) arg);
      return Unit.INSTANCE;
   }

   public static void dismissDialog(DialogInterface dialog, int which) {
      dismiss(dialog, which);
   }

}
