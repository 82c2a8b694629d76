package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Copies alias, visibility, favorite flag and additions from source into a preferences builder.
 */
public final class UserPreferencesWriter extends Lambda implements SingleArgBlock {
   final CardImage source;

   public UserPreferencesWriter(CardImage source) {
      super(1);
      this.source = source;
   }

   public final void configure(@NotNull UserPreferences.UserPreferencesBuilder $this$UserPreferences) {
      Intrinsics.checkNotNullParameter($this$UserPreferences, "$this$UserPreferences");
      $this$UserPreferences.setAlias(this.source.getAlias());
      $this$UserPreferences.setVisible(this.source.getVisible());
      $this$UserPreferences.setFavorite(this.source.getFavorite());
      $this$UserPreferences.setAdditions(this.source.getAdditions());
   }

   @Override
   public Object invoke(Object value) {
      this.configure((UserPreferences.UserPreferencesBuilder)value);
      return KotlinUnit.UNIT;
   }
}
