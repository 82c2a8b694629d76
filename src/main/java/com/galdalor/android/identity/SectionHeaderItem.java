/*
 * Wraps one ListSectionHeaderItem as a SealedBase6 variant. Null is rejected at construction, so
 * getListSectionHeaderItem always returns a non-null header.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class SectionHeaderItem extends SealedBase6 {
   @NotNull
   private final ListSectionHeaderItem listSectionHeaderItem;

   public SectionHeaderItem(@NotNull ListSectionHeaderItem listSectionHeaderItem) {
      super(null);
      Intrinsics.checkNotNullParameter(listSectionHeaderItem, "listSectionHeaderItem");
      this.listSectionHeaderItem = listSectionHeaderItem;
   }

   @NotNull
   public final ListSectionHeaderItem getListSectionHeaderItem() {
      return this.listSectionHeaderItem;
   }
}
