package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClosedBadgeConfigurator extends Lambda implements Function1 {

   /**
    * Shared instance that holds no state, so it is reused for every closed badge.
    */
   public static final ClosedBadgeConfigurator instance = new ClosedBadgeConfigurator();

   public ClosedBadgeConfigurator() {
      super(1);
   }

   /**
    * Sets both the background and the foreground so that neither keeps the builder's default.
    */
   public final void configure(@NotNull BadgeConfiguration.Builder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$BadgeConfiguration");
      BadgeStyles styles = BadgeStyles.INSTANCE;
      builder.setBackground(styles.closedBackground());
      builder.setForeground(styles.closedForeground());
   }

   @Override
   public Object invoke(Object obj) {
      configure((BadgeConfiguration.Builder) obj);
      return Unit.INSTANCE;
   }
}
