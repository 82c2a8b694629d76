/*
 * Sets a UserPreferences builder's favorite flag to the boolean captured at construction. invoke
 * applies it and returns Unit, so the object works as a Function1 configuration block.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserPreferencesConfigurer extends Lambda implements Function1 {
   final boolean enabled;

   public UserPreferencesConfigurer(boolean enabled) {
      super(1);
      this.enabled = enabled;
   }

   public final void configure(@NotNull UserPreferences2.UserPreferencesBuilder builder) {
      // A null builder fails here, before the flag is set.
      Intrinsics.checkNotNullParameter(builder, "$this$UserPreferences");
      builder.setFavorite(this.enabled);
   }

   @Override
   public Object invoke(Object value) {
      // Any argument that is not a UserPreferencesBuilder fails this cast.
      this.configure((UserPreferences2.UserPreferencesBuilder)value);
      return Unit.INSTANCE;
   }
}
