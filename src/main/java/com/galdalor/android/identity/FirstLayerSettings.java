/*
 * Immutable holder for first-layer display settings: title, subtitle, content description, grouped
 * links, logo position and URL, link style, button text and a visibility flag. The constructor
 * rejects null for title, contentDescription, links and logoPosition, and accepts null for the
 * rest. Its parameter order differs from the field order, so positional callers must follow the
 * constructor's signature.
 */
package com.galdalor.android.identity;

import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FirstLayerSettings {
   @Nullable
   private final Boolean visible;
   @NotNull
   private final String title;
   @Nullable
   private final String subtitle;
   @Nullable
   private final String buttonText;
   @Nullable
   private final LinkStyle linkStyle;
   @NotNull
   private final String contentDescription;
   @NotNull
   private final List<List<Link>> links;
   @NotNull
   private final FirstLayerLogoPosition logoPosition;
   @Nullable
   private final String logoUrl;

   public FirstLayerSettings(@NotNull String title, @Nullable String subtitle,
                             @NotNull String contentDescription,
                             @NotNull List<? extends List<Link>> links,
                             @NotNull FirstLayerLogoPosition logoPosition,
                             @Nullable String logoUrl, @Nullable LinkStyle linkStyle,
                             @Nullable String buttonText, @Nullable Boolean visible) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(contentDescription, "contentDescription");
      Intrinsics.checkNotNullParameter(links, "links");
      Intrinsics.checkNotNullParameter(logoPosition, "logoPosition");
      this.title = title;
      this.subtitle = subtitle;
      this.contentDescription = contentDescription;
      // The cast through the raw List stores the wildcard-typed argument as List<List<Link>> with
      // no runtime check. The list is kept by reference, so changes the caller makes to it appear
      // in getLinks.
      this.links = (List<List<Link>>) (List) links;
      this.logoPosition = logoPosition;
      this.logoUrl = logoUrl;
      this.linkStyle = linkStyle;
      this.buttonText = buttonText;
      this.visible = visible;
   }

   @NotNull
   public final String getContentDescription() {
      return contentDescription;
   }

   /**
    * Returns the boxed value as given, which may be null; unboxing it without a null check would
    * throw NullPointerException.
    */
   @Nullable
   public final Boolean isVisible() {
      return this.visible;
   }

   @Nullable
   public final String getButtonText() {
      return this.buttonText;
   }

   @Nullable
   public final LinkStyle getLinkStyle() {
      return this.linkStyle;
   }

   @NotNull
   public final List<List<Link>> getLinks() {
      return this.links;
   }

   @NotNull
   public final FirstLayerLogoPosition getLogoPosition() {
      return this.logoPosition;
   }

   @Nullable
   public final String getLogoUrl() {
      return this.logoUrl;
   }

   @Nullable
   public final String getSubtitle() {
      return this.subtitle;
   }

   @NotNull
   public final String getTitle() {
      return this.title;
   }
}
