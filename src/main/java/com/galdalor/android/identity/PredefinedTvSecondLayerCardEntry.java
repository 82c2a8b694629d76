/*
 * An immutable value for one card entry on a second-layer screen. It holds an id, a title, an
 * optional description, an optional toggle row and a required content section. Equality, hash and
 * text form cover all five fields, and copyEntry builds a changed instance. copyEntryWithDefaults
 * is the bit-mask helper used for a copy with omitted arguments. Several getters return the same
 * fields under a second name.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PredefinedTvSecondLayerCardEntry {
   @NotNull
   private final String entryId;
   @NotNull
   private final String entryTitle;
   @Nullable
   private final String description;
   @Nullable
   private final BudgetConsentRow toggle;
   @NotNull
   private final SectionContent content;

   /**
    * id, title and content are checked for null here; description and toggle may be null.
    */
   public PredefinedTvSecondLayerCardEntry(@NotNull String id, @NotNull String title, @Nullable String description, @Nullable BudgetConsentRow toggle, @NotNull SectionContent content) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      this.entryId = id;
      this.entryTitle = title;
      this.description = description;
      this.toggle = toggle;
      this.content = content;
   }

   /**
    * Each set bit in mask swaps the passed argument for the entry's current field: 1 id, 2 title,
    * 4 description, 8 toggle, 16 content. For example, mask 6 (2|4) keeps the entry's title and
    * description and takes id, toggle and content from the arguments.
    */
   public static PredefinedTvSecondLayerCardEntry copyEntryWithDefaults(PredefinedTvSecondLayerCardEntry entry,
      String id, String title, String description, BudgetConsentRow toggle, SectionContent content, int mask, Object marker) {
      if ((mask & 1) != 0) {
         id = entry.entryId;
      }

      if ((mask & 2) != 0) {
         title = entry.entryTitle;
      }

      if ((mask & 4) != 0) {
         description = entry.description;
      }

      if ((mask & 8) != 0) {
         toggle = entry.toggle;
      }

      if ((mask & 16) != 0) {
         content = entry.content;
      }

      // The merged values go through copyEntry, so its null checks apply to them too.
      return entry.copyEntry(id, title, description, toggle, content);
   }

   @NotNull
   public final String getEntryId() {
      return this.entryId;
   }

   @NotNull
   public final String getEntryTitle() {
      return this.entryTitle;
   }

   @Nullable
   public final String getDescription() {
      return this.description;
   }

   @Nullable
   public final BudgetConsentRow getToggle() {
      return this.toggle;
   }

   @NotNull
   public final SectionContent getContent() {
      return this.content;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PredefinedTvSecondLayerCardEntry)) {
         return false;
      } else {
         PredefinedTvSecondLayerCardEntry entry = (PredefinedTvSecondLayerCardEntry)other;
         // Fields are compared in declaration order. A null description or toggle equals only
         // another null.
         if (!Intrinsics.areEqual(this.entryId, entry.entryId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.entryTitle, entry.entryTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.description, entry.description)) {
            return false;
         } else if (!Intrinsics.areEqual(this.toggle, entry.toggle)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.content, entry.content);
         }
      }
   }

   @NotNull
   public final PredefinedTvSecondLayerCardEntry copyEntry(@NotNull String id, @NotNull String title, @Nullable String description, @Nullable BudgetConsentRow toggle,
      @NotNull SectionContent content) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(content, "content");
      return new PredefinedTvSecondLayerCardEntry(id, title, description, toggle, content);
   }

   /**
    * Returns the same field as getContent.
    */
   @NotNull
   public final SectionContent getCardContent() {
      return this.content;
   }

   @Override
   public int hashCode() {
      // Uses the usual multiply-by-31 hash over the five fields in order, with a null description
      // or toggle adding 0. Example: if each present field hashes to 1 and both optionals are
      // null, the steps give 31, 992, 30752 and finally 953313.
      int result = 31 * this.entryId.hashCode();
      result = 31 * (result + this.entryTitle.hashCode());
      String description = this.description;
      int toggleHash = 0;
      int partial = (result + (description == null ? 0 : description.hashCode())) * 31;
      BudgetConsentRow toggle = this.toggle;
      if (toggle != null) {
         toggleHash = toggle.hashCode();
      }

      return (partial + toggleHash) * 31 + this.content.hashCode();
   }

   /**
    * Returns the same field as getDescription.
    */
   @Nullable
   public final String getDescriptionText() {
      return this.description;
   }

   /**
    * Returns the same field as getEntryId.
    */
   @NotNull
   public final String getIdentifier() {
      return this.entryId;
   }

   /**
    * Returns the same field as getEntryTitle.
    */
   @NotNull
   public final String getTitle() {
      return this.entryTitle;
   }

   /**
    * Returns the same field as getToggle.
    */
   @Nullable
   public final BudgetConsentRow getToggleState() {
      return this.toggle;
   }

   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      String prefix = "PredefinedTVSecondLayerCardEntry(id=";
      builder = builder.append(prefix).append(this.entryId).append(", title=").append(this.entryTitle).append(", description=");
      String description = this.description;
      // StringBuilder.append writes a null description or toggle as the text null.
      builder = builder.append(description).append(", toggle=").append(this.toggle).append(", content=");
      SectionContent content = this.content;
      return builder.append(content).append(')').toString();
   }
}
