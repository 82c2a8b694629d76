/*
 * Supplies the loan document viewer's entry arguments, read from the screen's fragment arguments
 * under the preview key.
 */
package com.galdalor.android.identity;

import android.os.Parcelable;

import com.galdalor.android.retail.journey.accounts_and_transactions.loan_document_viewer.LoanDocumentViewerScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewArgsProvider extends Lambda implements Function0 {
   final LoanDocumentViewerScreen screen;

   public PreviewArgsProvider(LoanDocumentViewerScreen screen) {
      super(0);
      this.screen = screen;
   }

   @Override
   @NotNull
   public final LoanDocumentViewerScreenEntryArgs invoke() {
      // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
      // An absent or null entry throws the same exception just below, and a parcelable of another
      // type fails the cast.
      Parcelable parcelable = this.screen.requireArguments().getParcelable("extra_preview_args");
      if (parcelable == null) {
         throw new IllegalStateException("Required value was null.".toString());
      } else {
         return (LoanDocumentViewerScreenEntryArgs)parcelable;
      }
   }
}
