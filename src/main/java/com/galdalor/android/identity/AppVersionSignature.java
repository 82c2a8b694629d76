/*
 * Gives each package a cache key derived from its installed version code, memoized per package
 * name for the process lifetime. When the package info cannot be read, the key is a random UUID
 * instead, so it differs between process runs but stays fixed within one run.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AppVersionSignature {
   private static final String TAG = "AppVersionSignature";
   /**
    * Keyed by package name; entries stay until clearCache is called.
    */
   private static final ConcurrentMap<String, CacheKey> cache = new ConcurrentHashMap<>();

   private AppVersionSignature() {
   }

   @Nullable
   private static PackageInfo getPackageInfo(@NonNull Context context) {
      try {
         return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
      } catch (PackageManager.NameNotFoundException e) {
         Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
         return null;
      }
   }

   @NonNull
   private static String getVersionString(@Nullable PackageInfo packageInfo) {
      // For example, versionCode 42 gives the key string "42".
      return packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
   }

   @NonNull
   public static CacheKey getSignature(@NonNull Context context) {
      String packageName = context.getPackageName();
      ConcurrentMap<String, CacheKey> cache = AppVersionSignature.cache;
      CacheKey signature = cache.get(packageName);
      if (signature == null) {
         signature = createSignature(context);
         // Two threads may both build a key. putIfAbsent keeps the first one stored, and the other
         // thread returns that stored key, so all callers share one instance.
         CacheKey existing = cache.putIfAbsent(packageName, signature);
         if (existing != null) {
            signature = existing;
         }
      }

      return signature;
   }

   @NonNull
   private static CacheKey createSignature(@NonNull Context context) {
      String versionString = getVersionString(getPackageInfo(context));
      return new ObjectKey(versionString);
   }

   @VisibleForTesting
   public static void clearCache() {
      cache.clear();
   }
}
