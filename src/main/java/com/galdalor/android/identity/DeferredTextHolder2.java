/*
 * Base for rows that carry optional deferred text: subclasses build their TransactionDetailsRow in
 * createView, while the text lives in one mutable field that stays null until setText is called.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DeferredTextHolder2 {
   @Nullable
   private DeferredText deferredText;

   @NotNull
   public abstract TransactionDetailsRow createView();

   @Nullable
   public final DeferredText getText() {
      return this.deferredText;
   }

   public final void setText(@Nullable DeferredText text) {
      this.deferredText = text;
   }
}
