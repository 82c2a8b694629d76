/*
 * Holds one settings section: a required id and title, an optional subtitle and header action, its
 * content sections, and optional footer actions. The constructor null-checks the id, title and
 * content sections, stores every argument as given, and each getter returns its field unchanged.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SectionContainer extends AbstractCompanionHolder {
   @NotNull
   private final String identifier;
   @NotNull
   private final String title;
   @Nullable
   private final String subtitle;
   @Nullable
   private final SwitchSettingsParams action;
   @NotNull
   private final List<ContentSection> contentSections;
   /**
    * May be null and is stored without a check, so callers must handle both null and an empty
    * list.
    */
   @Nullable
   private final List<SwitchSettingsParams> footerActions;

   public SectionContainer(@NotNull String id, @NotNull String title, @Nullable String subtitle, @Nullable SwitchSettingsParams action, @NotNull List<? extends ContentSection> contentSections, @Nullable List<SwitchSettingsParams> footerActions) {
      super(null);
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(contentSections, "contentSections");
      this.identifier = id;
      this.title = title;
      this.subtitle = subtitle;
      this.action = action;
      // The list is stored as passed, not copied. The cast only narrows the declared element type,
      // so later changes to the caller's list show through getContentSections.
      this.contentSections = (List<ContentSection>) contentSections;
      this.footerActions = footerActions;
   }

   @NotNull
   public final List<ContentSection> getContentSections() {
      return this.contentSections;
   }

   @Nullable
   public final String getSubtitle() {
      return this.subtitle;
   }

   @NotNull
   public final String getIdentifier() {
      return this.identifier;
   }

   @Nullable
   public final SwitchSettingsParams getAction() {
      return this.action;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }

   @Nullable
   public final List<SwitchSettingsParams> getFooterActions() {
      return this.footerActions;
   }
}
