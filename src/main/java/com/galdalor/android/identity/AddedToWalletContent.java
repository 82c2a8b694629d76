/*
 * Immutable value holding what to show for an added-to-wallet state: an optional label, icon,
 * background and accessibility label, plus a required separator source. Instances come from the
 * constructor or from the nested Builder, whose setters may be called in any order before build.
 * Equality, hashing and the string form are all computed field by field, in declaration order,
 * from these five values.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class AddedToWalletContent {
   @Nullable
   private final DeferredText label;
   @Nullable
   private final IconResource icon;
   /**
    * The only field that may not be null; both the constructor and Builder.build reject a missing
    * value.
    */
   @NotNull
   private final BooleanValueSource showSeparator;
   @Nullable
   private final IconResource background;
   @Nullable
   private final DeferredText accessibilityLabel;

   /**
    * Kotlin's parameter check throws if showSeparator is null; the four other arguments are stored
    * as given, null included.
    */
   public AddedToWalletContent(@Nullable DeferredText label, @Nullable IconResource icon, @NotNull BooleanValueSource showSeparator, @Nullable IconResource background, @Nullable DeferredText accessibilityLabel) {
      Intrinsics.checkNotNullParameter(showSeparator, "showSeparator");
      this.label = label;
      this.icon = icon;
      this.showSeparator = showSeparator;
      this.background = background;
      this.accessibilityLabel = accessibilityLabel;
   }

   @Nullable
   public final DeferredText getAccessibilityLabel() {
      return this.accessibilityLabel;
   }

   @Nullable
   public final IconResource getBackground() {
      return this.background;
   }

   @Nullable
   public final IconResource getIcon() {
      return this.icon;
   }

   @Nullable
   public final DeferredText getLabel() {
      return this.label;
   }

   @NotNull
   public final BooleanValueSource getShowSeparator() {
      return this.showSeparator;
   }

   /**
    * Intrinsics.areEqual treats two nulls as equal, so two instances with the same non-null fields
    * and the same absent fields compare equal. Fields are checked in order and the first mismatch
    * returns false.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AddedToWalletContent)) {
         return false;
      } else {
         AddedToWalletContent content = (AddedToWalletContent)other;
         if (!Intrinsics.areEqual(this.label, content.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.icon, content.icon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.showSeparator, content.showSeparator)) {
            return false;
         } else if (!Intrinsics.areEqual(this.background, content.background)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.accessibilityLabel, content.accessibilityLabel);
         }
      }
   }

   /**
    * Folds each field into a running total multiplied by 31, with a null field counting as 0. For
    * example, with every nullable field null and showSeparator hashing to 1: 0, then 0, then
    * (0+1)*31=31, then (31+0)*31=961, then 961+0=961.
    */
   @Override
   public int hashCode() {
      int result = (this.label == null ? 0 : this.label.hashCode()) * 31;
      result = (result + (this.icon == null ? 0 : this.icon.hashCode())) * 31;
      result = (result + this.showSeparator.hashCode()) * 31;
      result = (result + (this.background == null ? 0 : this.background.hashCode())) * 31;
      return result + (this.accessibilityLabel == null ? 0 : this.accessibilityLabel.hashCode());
   }

   /**
    * Null fields print as "null" because StringBuilder.append renders a null reference that way.
    */
   @Override
   @NotNull
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("AddedToWalletContent(label=");
      builder.append(this.label).append(", icon=");
      builder.append(this.icon).append(", showSeparator=");
      builder.append(this.showSeparator).append(", background=");
      builder.append(this.background).append(", accessibilityLabel=");
      builder.append(this.accessibilityLabel).append(")");
      return builder.toString();
   }

   /**
    * Mutable builder whose fields all start null; unlike the outer class, showSeparator may stay
    * null here until build is called.
    */
   public static final class Builder {
      @Nullable
      private DeferredText label;
      @Nullable
      private IconResource icon;
      @Nullable
      private BooleanValueSource showSeparator;
      @Nullable
      private IconResource background;
      @Nullable
      private DeferredText accessibilityLabel;

      @Nullable
      public final DeferredText getAccessibilityLabel() {
         return this.accessibilityLabel;
      }

      @Nullable
      public final IconResource getBackground() {
         return this.background;
      }

      @Nullable
      public final IconResource getIcon() {
         return this.icon;
      }

      @Nullable
      public final DeferredText getLabel() {
         return this.label;
      }

      @Nullable
      public final BooleanValueSource getShowSeparator() {
         return this.showSeparator;
      }

      public final void setAccessibilityLabel(@Nullable DeferredText accessibilityLabel) {
         this.accessibilityLabel = accessibilityLabel;
      }

      public final void setBackground(@Nullable IconResource background) {
         this.background = background;
      }

      public final void setIcon(@Nullable IconResource icon) {
         this.icon = icon;
      }

      public final void setLabel(@Nullable DeferredText label) {
         this.label = label;
      }

      public final void setShowSeparator(@Nullable BooleanValueSource showSeparator) {
         this.showSeparator = showSeparator;
      }

      /**
       * Copies each field into a local and passes them positionally to the constructor, so the
       * constructor's argument order must be kept in sync with these locals.
       */
      @NotNull
      public final AddedToWalletContent build() {
         DeferredText label = this.label;
         IconResource icon = this.icon;
         BooleanValueSource showSeparator = this.showSeparator;
         // Fails fast with a named message instead of letting the constructor's generic null check
         // fire.
         if (showSeparator == null) {
            throw new IllegalArgumentException("AddedToWalletContent.showSeparator must not be null".toString());
         } else {
            IconResource background = this.background;
            DeferredText accessibilityLabel = this.accessibilityLabel;
            return new AddedToWalletContent(label, icon, showSeparator, background, accessibilityLabel);
         }
      }
   }
}
