/*
 * Immutable value holding two colours and an optional background resource for a transaction icon,
 * with field-by-field equality, a matching hashCode and a readable toString. The nested Builder
 * collects the three parts through setters, and its build checks both colours before calling the
 * constructor. background is the only part allowed to be null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionIconStyleConfiguration {
   @NotNull
   private final TextColor iconColor;
   /**
    * This is the only nullable field, and equals, hashCode, toString and build all handle it being
    * absent.
    */
   @Nullable
   private final IconResource background;
   @NotNull
   private final TextColor backgroundColor;

   public TransactionIconStyleConfiguration(@NotNull TextColor iconColor, @Nullable IconResource background, @NotNull TextColor backgroundColor) {
      // Null colours fail here, so iconColor and backgroundColor are never null after
      // construction, and background is not checked.
      Intrinsics.checkNotNullParameter(iconColor, "iconColor");
      Intrinsics.checkNotNullParameter(backgroundColor, "backgroundColor");
      this.iconColor = iconColor;
      this.background = background;
      this.backgroundColor = backgroundColor;
   }

   @Nullable
   public final IconResource getBackground() {
      return this.background;
   }

   @NotNull
   public final TextColor getBackgroundColor() {
      return this.backgroundColor;
   }

   @NotNull
   public final TextColor getIconColor() {
      return this.iconColor;
   }

   @Override
   @NotNull
   public String toString() {
      // Produces text such as TransactionIconStyleConfiguration(iconColor=X, background=null,
      // backgroundColor=Y), printing null when there is no background.
      TextColor iconColor = this.iconColor;
      IconResource background = this.background;
      TextColor backgroundColor = this.backgroundColor;
      StringBuilder builder = new StringBuilder();
      builder.append("TransactionIconStyleConfiguration(iconColor=");
      builder.append(iconColor);
      builder.append(", background=");
      builder.append(background);
      builder.append(", backgroundColor=");
      builder.append(backgroundColor);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Fields are combined in declaration order with multiplier 31, and a null background adds 0.
      // For example, hashes 1, absent and 2 give (1*31 + 0)*31 + 2 = 963.
      int result = this.iconColor.hashCode() * 31;
      IconResource background = this.background;
      int backgroundHash = 0;
      if (background != null) {
         backgroundHash = background.hashCode();
      }

      return (result + backgroundHash) * 31 + this.backgroundColor.hashCode();
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TransactionIconStyleConfiguration)) {
         return false;
      } else {
         TransactionIconStyleConfiguration that = (TransactionIconStyleConfiguration)other;
         // Intrinsics.areEqual is null-safe, which the nullable background needs, and fields are
         // compared in the same order hashCode combines them.
         if (!Intrinsics.areEqual(this.iconColor, that.iconColor)) {
            return false;
         } else if (!Intrinsics.areEqual(this.background, that.background)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.backgroundColor, that.backgroundColor);
         }
      }
   }

   /**
    * Mutable builder whose three fields all start null. Setters may be called in any order, and
    * each build call creates a separate instance from the current values.
    */
   public static final class Builder {
      @Nullable
      private TextColor iconColor;
      @Nullable
      private IconResource background;
      @Nullable
      private TextColor backgroundColor;

      @Nullable
      public final TextColor getIconColor() {
         return this.iconColor;
      }

      public final void setIconColor(@Nullable TextColor iconColor) {
         this.iconColor = iconColor;
      }

      @Nullable
      public final IconResource getBackground() {
         return this.background;
      }

      public final void setBackground(@Nullable IconResource background) {
         this.background = background;
      }

      @Nullable
      public final TextColor getBackgroundColor() {
         return this.backgroundColor;
      }

      public final void setBackgroundColor(@Nullable TextColor backgroundColor) {
         this.backgroundColor = backgroundColor;
      }

      @NotNull
      public final TransactionIconStyleConfiguration build() {
         TextColor iconColor = this.iconColor;
         // iconColor is checked first, so when both colours are missing the error names iconColor.
         if (iconColor == null) {
            throw new IllegalStateException("iconColor must not be null".toString());
         } else {
            // background may stay null and is passed through as it is.
            IconResource background = this.background;
            TextColor backgroundColor = this.backgroundColor;
            if (backgroundColor == null) {
               throw new IllegalStateException("backgroundColor must not be null".toString());
            } else {
               // The constructor's own null checks pass here because both colours were already
               // checked above.
               return new TransactionIconStyleConfiguration(iconColor, background, backgroundColor);
            }
         }
      }
   }
}
