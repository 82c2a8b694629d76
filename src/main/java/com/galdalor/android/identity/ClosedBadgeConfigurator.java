/*
 * Styles an account icon badge for closed accounts by taking its background color and image from
 * the shared badge defaults. It holds no state, so a single static instance serves every caller.
 * invoke casts its argument to the badge builder, runs configure and returns Unit.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClosedBadgeConfigurator extends Lambda implements Function1 {

   public static final ClosedBadgeConfigurator instance = new ClosedBadgeConfigurator();

   public ClosedBadgeConfigurator() {
      super(1);
   }

   public final void configure(@NotNull AccountIcon.BadgeBuilder builder) {
      Intrinsics.checkNotNullParameter(builder, "$this$BadgeConfiguration");
      AccountIconBadgeDefaults styles = AccountIconBadgeDefaults.INSTANCE;
      builder.setBackgroundColor(styles.getClosedBadgeBackgroundColor());
      builder.setImageResource(styles.getClosedBadge());
   }

   @Override
   public Object invoke(Object builder) {
      configure((AccountIcon.BadgeBuilder) builder);
      return Unit.INSTANCE;
   }
}
