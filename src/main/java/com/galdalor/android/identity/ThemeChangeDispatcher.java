/*
 * Forwards a brand change to the theme-changer observer. The observer applies the brand's theme
 * and is told whether to recreate.
 */
package com.galdalor.android.identity;

import com.zaldedor.mobile.common.utils.Brand;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeChangeDispatcher {
   @NotNull
   private final ThemeChangerObserver observer;

   public ThemeChangeDispatcher(@NotNull ThemeChangerObserver themeChangerObserver) {
      Intrinsics.checkNotNullParameter(themeChangerObserver, "themeChangerObserver");
      this.observer = themeChangerObserver;
   }

   /**
    * Bridge for Kotlin default arguments: the mask marks which arguments were left out, and the
    * trailing marker is unused. For example, mask 2 with recreate false still calls
    * applyBrand(brand, true), while mask 0 keeps false.
    */
   public static void applyBrand$default(ThemeChangeDispatcher dispatcher, Brand brand, boolean recreate, int mask, Object marker) {
      // bit 2 set means the flag was left out and defaults to true
      if ((mask & 2) != 0) {
         recreate = true;
      }

      dispatcher.applyBrand(brand, recreate);
   }

   public final void applyBrand(@NotNull Brand brand, boolean recreate) {
      Intrinsics.checkNotNullParameter(brand, "brand");
      this.observer.applyBrandTheme(brand, recreate);
   }
}
