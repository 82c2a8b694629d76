package com.galdalor.android.identity;

import androidx.navigation.PopUpToBuilder;

import org.jetbrains.annotations.NotNull;

/**
 * Stateless shared block that marks a popUpTo as inclusive.
 */
public final class PopUpToInclusive extends Lambda implements SingleArgBlock {
   public static final PopUpToInclusive INSTANCE = new PopUpToInclusive();

   public PopUpToInclusive() {
      super(1);
   }

   @Override
   public Object invoke(Object builder) {
      this.invoke((PopUpToBuilder)builder);
      return KotlinUnit.UNIT;
   }

   public final void invoke(@NotNull PopUpToBuilder $this$popUpTo) {
      Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
      // Inclusive pops the popUpTo destination itself too, not only the entries above it.
      $this$popUpTo.setInclusive(true);
   }
}
