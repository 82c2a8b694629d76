/*
 * Read-only property delegate that returns the "configurationName" string from a fragment's
 * arguments.
 */
package com.galdalor.android.identity;

import kotlin.properties.ReadOnlyProperty;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ConfigurationNameArgument implements ReadOnlyProperty {
   @NotNull
   public String getConfigurationName(@NotNull Fragment thisRef, @NotNull KProperty property) {
      Intrinsics.checkNotNullParameter(thisRef, "thisRef");
      Intrinsics.checkNotNullParameter(property, "property");
      BaseBundle arguments = thisRef.getArguments();
      String configurationName;
      if (arguments != null) {
         configurationName = arguments.getString("configurationName");
      } else {
         configurationName = null;
      }

      // Missing arguments and an absent or null key both end in IllegalStateException, so the
      // getter never returns null.
      if (configurationName == null) {
         throw new IllegalStateException("Configuration configurationName could not be read");
      }
      return configurationName;
   }

   @Override
   public Object getValue(Object thisRef, KProperty property) {
      // thisRef must be a Fragment; anything else fails the cast.
      return this.getConfigurationName((Fragment) thisRef, property);
   }
}
