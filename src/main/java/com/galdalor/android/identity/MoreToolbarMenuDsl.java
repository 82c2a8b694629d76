package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class MoreToolbarMenuDsl {
   @NotNull
   public static final MoreToolbarMenu createSection(@NotNull final Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      MoreToolbarMenu.Builder builder = new MoreToolbarMenu.Builder();
      block.invoke(builder);
      return builder.build();
   }

   @NotNull
   public static final MoreToolbarMenuItem createListSection(@NotNull final Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      MoreToolbarMenuItem.Builder builder = new MoreToolbarMenuItem.Builder();
      block.invoke(builder);
      return builder.build();
   }
}
