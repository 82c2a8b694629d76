/*
 * Creates new section layout params on each invoke, around the renderer's sections container as
 * its accessor returns it at that moment.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SectionLayoutParamsFactory extends Lambda implements Function0 {
   final SectionsRenderer this$0;

   public SectionLayoutParamsFactory(SectionsRenderer $receiver) {
      super(0);
      this.this$0 = $receiver;
   }

   @Override
   @NotNull
   public final SectionLayoutParams invoke() {
      return new SectionLayoutParams(SectionsRenderer.access$getSectionsContainer$p(this.this$0));
   }
}
