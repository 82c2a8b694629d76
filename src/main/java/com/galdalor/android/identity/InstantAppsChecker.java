/*
 * Reports whether the app runs as an instant app, caching the answer together with the application
 * context it was computed for.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

public final class InstantAppsChecker {
   @Nullable
   private static Boolean cachedInstantApp;
   private static Context appContext;

   @KeepForSdk
   public static synchronized boolean isInstantApp(@NonNull Context context) {
      Context applicationContext = context.getApplicationContext();
      // A cached answer is reused only for the identical application context; any other context
      // forces a fresh check.
      if (appContext != null && cachedInstantApp != null && appContext == applicationContext) {
         return cachedInstantApp;
      } else {
         cachedInstantApp = null;
         if (BuildVersionChecks.isAtLeastApi26()) {
            cachedInstantApp = applicationContext.getPackageManager().isInstantApp();
         } else {
            // Before API 26, the answer depends on whether the instant apps runtime class can be
            // loaded through the class loader.
            try {
               context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
               cachedInstantApp = Boolean.TRUE;
            } catch (ClassNotFoundException e) {
               cachedInstantApp = Boolean.FALSE;
            }
         }

         appContext = applicationContext;
         return cachedInstantApp;
      }
   }
}
