/*
 * Zero-argument function that reads the secondary text from the repository of the given
 * ParentLoanSummaryStateMapper on each invoke; the result may be null.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondaryTextProvider extends Lambda implements Function0 {
   final ParentLoanSummaryStateMapper owner;
   public SecondaryTextProvider(ParentLoanSummaryStateMapper mapper) {
      super(0);
      this.owner = mapper;
   }

   @Override
   @Nullable
   public final DeferredText invoke() {
      return ParentLoanSummaryStateMapper.repositoryOf(owner).getSecondaryText();
   }
}
