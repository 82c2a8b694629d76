/*
 * Opens Android SharedPreferences from a held Context and wraps them as KeyValueStore:
 * defaultStore uses the package-named default file, and preferencesNamed uses any given name.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SharedPreferencesProvider {
   @Nullable
   private final Context context;

   public SharedPreferencesProvider(@Nullable Context context) {
      this.context = context;
   }

   private final SharedPreferences defaultPreferences() {
      Context context = this.context;
      // The context is nullable, but every method here requires it, so a provider built with null
      // throws on its first use.
      Intrinsics.checkNotNull(context);
      // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
      SharedPreferences preferences = context.getSharedPreferences(this.defaultPreferencesName(), 0);
      Intrinsics.checkNotNullExpressionValue(preferences, "context!!.getSharedPrefe…(), Context.MODE_PRIVATE)");
      return preferences;
   }

   private final String defaultPreferencesName() {
      Context context = this.context;
      Intrinsics.checkNotNull(context);
      StringBuilder builder = new StringBuilder();
      builder.append(context.getPackageName());
      builder.append("_preferences");
      // Example: package com.example.app gives com.example.app_preferences, the same name
      // PreferenceManager uses for its default preferences.
      return builder.toString();
   }

   private final SharedPreferences openPreferences(String name) {
      Context context = this.context;
      Intrinsics.checkNotNull(context);
      SharedPreferences preferences = context.getSharedPreferences(name, 0);
      Intrinsics.checkNotNullExpressionValue(preferences, "context!!.getSharedPrefe…me, Context.MODE_PRIVATE)");
      return preferences;
   }

   @NotNull
   public final KeyValueStore defaultStore() {
      // Each call makes a new SharedPreferencesStorage wrapper around the preferences.
      return new SharedPreferencesStorage(this.defaultPreferences());
   }

   @NotNull
   public final KeyValueStore preferencesNamed(@NotNull String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return new SharedPreferencesStorage(this.openPreferences(name));
   }
}
