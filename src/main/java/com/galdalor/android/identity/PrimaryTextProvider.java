/*
 * Zero-argument function that reads the primary text from the repository of the given
 * ParentLoanSummaryStateMapper on each invoke, so it reflects the repository at call time.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrimaryTextProvider extends Lambda implements Function0 {
   final ParentLoanSummaryStateMapper owner;
   public PrimaryTextProvider(ParentLoanSummaryStateMapper mapper) {
      super(0);
      this.owner = mapper;
   }

   @Override
   @NotNull
   public final DeferredText invoke() {
      return ParentLoanSummaryStateMapper.repositoryOf(owner).getPrimaryText();
   }
}
