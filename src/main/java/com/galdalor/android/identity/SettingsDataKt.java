package com.galdalor.android.identity;

public abstract class SettingsDataKt {
   /**
    * Each call gets a fresh builder, so init sees no earlier settings.
    */
   public static final SettingsData settingsData(SingleArgBlock init) {
      Intrinsics.checkNotNullParameter(init, "init");
      SettingsData.Builder builder = new SettingsData.Builder();
      init.invoke(builder);
      return builder.build();
   }
}
