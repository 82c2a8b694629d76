/*
 * A one-argument builder block that copies the alias, visibility, favorite flag and additions from
 * a CardImage into a UserPreferences builder.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserPreferencesWriter extends Lambda implements Function1 {
   final CardImage source;

   public UserPreferencesWriter(CardImage source) {
      super(1);
      this.source = source;
   }

   public final void configure(@NotNull UserPreferences.UserPreferencesBuilder $this$UserPreferences) {
      Intrinsics.checkNotNullParameter($this$UserPreferences, "$this$UserPreferences");
      // The getters are read when configure runs, not when this block is created.
      $this$UserPreferences.setAlias(this.source.getAlias());
      $this$UserPreferences.setVisible(this.source.getVisible());
      $this$UserPreferences.setFavorite(this.source.getFavorite());
      $this$UserPreferences.setAdditions(this.source.getAdditions());
   }

   @Override
   public Object invoke(Object value) {
      // Any argument other than a preferences builder fails with ClassCastException before any
      // setter runs; the block always returns Unit.
      this.configure((UserPreferences.UserPreferencesBuilder)value);
      return Unit.INSTANCE;
   }
}
