/*
 * Static builder helpers for the toolbar menu of the More screen. Each helper creates a fresh
 * builder, lets the block configure it, and returns the built result; the block's own return value
 * is discarded.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.more.MoreToolbarMenuItem;
import java.util.ArrayList;
import java.util.List;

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
      MoreToolbarMenuItem.MoreToolbarMenuItemBuilder builder = new MoreToolbarMenuItem.MoreToolbarMenuItemBuilder();
      block.invoke(builder);
      return builder.build();
   }

   /**
    * A new mutable menu item list holding the one item that block configures.
    */
   @NotNull
   public static final List<MoreToolbarMenuItem> menuItems(@NotNull final Function1 block) {
      Intrinsics.checkNotNullParameter(block, "block");
      List<MoreToolbarMenuItem> items = new ArrayList<>();
      // The list is built through createListSection, so the block runs exactly once and the list
      // starts with that one item.
      items.add(createListSection(block));
      return items;
   }
}
