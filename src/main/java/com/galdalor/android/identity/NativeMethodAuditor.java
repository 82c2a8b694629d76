/*
 * Wraps the file loading of SecurityFilesLoader with a reflective check for native methods.
 * Construction and every overridden call first scan the declared methods of this class and of
 * SecurityFilesLoader, notifying the listener once per native method found, and only then continue
 * with the loading work. Calls nest: loadCertificates goes through loadFiles, which goes through
 * createFileLoader, so one certificate load runs the scan three times and can notify the listener
 * repeatedly.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.configurations.BBConfiguration;
import com.galdalor.android.utils.net.response.Response;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

public final class NativeMethodAuditor extends SecurityFilesLoader {
   /**
    * Set in the constructor before the first scan, since the scan calls it whenever a native
    * method is found.
    */
   private NativeMethodListener listener;

   public NativeMethodAuditor(final NativeMethodListener listener) {
      this.listener = listener;

      // getDeclaredMethods returns only the methods a class declares itself, not inherited ones,
      // which is why the superclass gets a second loop.
      for (Method method : NativeMethodAuditor.class.getDeclaredMethods()) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }

      for (Method method : SecurityFilesLoader.class.getDeclaredMethods()) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }
   }

   @Override
   public final void onFailure(Response response) {
      for (Method method : NativeMethodAuditor.class.getDeclaredMethods()) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }

      for (Method method : SecurityFilesLoader.class.getDeclaredMethods()) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }

      super.onFailure(response);
      throw null;
   }

   @Override
   public final void loadScripts(Context appContext, BBConfiguration configuration) {
      for (Method method : NativeMethodAuditor.class.getDeclaredMethods()) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }

      for (Method method : SecurityFilesLoader.class.getDeclaredMethods()) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }

      // The scan finishes before the superclass loads scripts, so the listener is notified ahead
      // of that work.
      super.loadScripts(appContext, configuration);
   }

   @Override
   public final void loadCertificates(Context appContext, BBConfiguration configuration) {
      for (Method method : NativeMethodAuditor.class.getDeclaredMethods()) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }

      for (Method method : SecurityFilesLoader.class.getDeclaredMethods()) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }

      // Calls this.loadFiles, the override below, with the SSL pinning certificate list from the
      // configuration, so those files are verified against the configured hashes.
      this.loadFiles(appContext, configuration, configuration.getSecurity().getSslPinning().getCertificates());
   }

   @Override
   public final FileHashChecker createFileLoader(Context appContext) {
      for (Method method : NativeMethodAuditor.class.getDeclaredMethods()) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }

      for (Method method : SecurityFilesLoader.class.getDeclaredMethods()) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }

      return super.createFileLoader(appContext);
   }

   @Override
   public final void loadFiles(Context appContext, BBConfiguration configuration, List<String> fileList) {
      for (Method method : NativeMethodAuditor.class.getDeclaredMethods()) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }

      for (Method method : SecurityFilesLoader.class.getDeclaredMethods()) {
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onNativeMethodDetected();
         }
      }

      // Goes through this.createFileLoader, so the scan runs once more before verifyPaths compares
      // the configured hashes with fileList.
      this.createFileLoader(appContext).verifyPaths(configuration.getSecurity().getHashes(), fileList);
   }
}
