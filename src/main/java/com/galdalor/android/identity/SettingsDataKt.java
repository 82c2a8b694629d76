/*
 * Builds SettingsData by running init once on a fresh builder and then calling build; exceptions
 * from init propagate.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class SettingsDataKt {
   public static final SettingsData settingsData(Function1 init) {
      Intrinsics.checkNotNullParameter(init, "init");
      SettingsData.Builder builder = new SettingsData.Builder();
      init.invoke(builder);
      return builder.build();
   }
}
