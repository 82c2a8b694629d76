/*
 * Titled group of SectionItem entries. The list is stored as passed, not copied, so later changes
 * the caller makes to it show through getContent.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class Section {
   @NotNull
   private final String title;
   @NotNull
   private final List<SectionItem> content;

   public Section(@NotNull String title, @NotNull List<SectionItem> content) {
      this.title = title;
      this.content = content;
   }

   @NotNull
   public final List<SectionItem> getContent() {
      return this.content;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }
}
