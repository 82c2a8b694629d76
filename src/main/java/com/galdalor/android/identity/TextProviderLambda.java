/*
 * Defers loading a caption: each invoke asks ParentLoanSummaryStateMapper.loadCaptionFor for the
 * caption of the stored owner and LoanProduct.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextProviderLambda extends Lambda implements Function0 {
   final ParentLoanSummaryStateMapper owner;
   final LoanProduct resourceKey;

   public TextProviderLambda(ParentLoanSummaryStateMapper owner, LoanProduct resourceKey) {
      super(0);
      this.owner = owner;
      this.resourceKey = resourceKey;
   }

   @Override
   @Nullable
   public final DeferredText invoke() {
      // Nothing is cached, so each call repeats the lookup, and the result may be null.
      return ParentLoanSummaryStateMapper.loadCaptionFor(this.owner, this.resourceKey);
   }
}
