/*
 * Stateless popUpTo configuration block, shared through INSTANCE, that marks the pop as inclusive.
 */
package com.galdalor.android.identity;

import androidx.navigation.PopUpToBuilder;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PopUpToInclusive extends Lambda implements Function1 {
   public static final PopUpToInclusive INSTANCE = new PopUpToInclusive();

   public PopUpToInclusive() {
      super(1);
   }

   @Override
   public Object invoke(Object builder) {
      this.invoke((PopUpToBuilder)builder);
      return Unit.INSTANCE;
   }

   public final void invoke(@NotNull PopUpToBuilder $this$popUpTo) {
      Intrinsics.checkNotNullParameter($this$popUpTo, "$this$popUpTo");
      // Inclusive means the target destination itself is popped too, not only the entries above
      // it; AccountsScreenNavOptions relies on this to drop the old accounts screen.
      $this$popUpTo.setInclusive(true);
   }
}
