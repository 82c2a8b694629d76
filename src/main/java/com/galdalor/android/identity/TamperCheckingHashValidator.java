/*
 * Wraps FileHashChecker so that construction and each of the four verify calls first scan, by
 * reflection, the methods declared directly on this class and on FileHashChecker. The listener is
 * called once for every native method found. The scan never stops verification: the parent method
 * then runs with the same arguments, and its results are not altered. The listener can therefore
 * fire several times in one call, or not at all.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.model.Renderable;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

/**
 * Reports to the listener whenever this class or its parent declares a native method,
 * before each check is delegated to the parent.
 */
public final class TamperCheckingHashValidator extends FileHashChecker {
   /**
    * Set in the constructor and read by every verify method; no shown code reassigns it.
    */
   private TamperListener listener;

   public TamperCheckingHashValidator(final TamperListener listener, final Context context, final FileHashChecker.MismatchListener mismatchListener) {
      // The parent constructor runs before the scan, so its work happens whether or not any native
      // method is found.
      super(context, mismatchListener);
      this.listener = listener;
      // getDeclaredMethods lists only methods declared in this class, private ones included, and
      // no inherited ones; FileHashChecker is therefore scanned separately below.
      Method[] ownMethods = TamperCheckingHashValidator.class.getDeclaredMethods();
      int i = 0;

      Method method;
      for(int count = ownMethods.length; i < count; ++i) {
         method = ownMethods[i];
         if (Modifier.isNative(method.getModifiers())) {
            // This uses the parameter rather than the field, which hold the same listener here. A
            // null listener throws NullPointerException only when a native method is found.
            listener.onTamperDetected();
         }
      }

      Method[] parentMethods = FileHashChecker.class.getDeclaredMethods();
      int j = 0;

      // Only FileHashChecker is scanned; classes above it in the hierarchy are not checked.
      for(int count = parentMethods.length; j < count; ++j) {
         method = parentMethods[j];
         if (Modifier.isNative(method.getModifiers())) {
            listener.onTamperDetected();
         }
      }

   }

   @Override
   public final void verifyFile(String filePath, String hash) throws NoSuchAlgorithmException {
      // Both scans repeat in full on every call rather than reusing the constructor's result.
      Method[] ownMethods = TamperCheckingHashValidator.class.getDeclaredMethods();
      int i = 0;

      Method method;
      for(int count = ownMethods.length; i < count; ++i) {
         method = ownMethods[i];
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onTamperDetected();
         }
      }

      Method[] parentMethods = FileHashChecker.class.getDeclaredMethods();
      int j = 0;

      for(int count = parentMethods.length; j < count; ++j) {
         method = parentMethods[j];
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onTamperDetected();
         }
      }

      // A NoSuchAlgorithmException from the parent propagates unchanged to the caller.
      super.verifyFile(filePath, hash);
   }

   @Override
   public final void verifyModel(final Map<String, String> hashList, final Renderable model) {
      Method[] ownMethods = TamperCheckingHashValidator.class.getDeclaredMethods();
      int i = 0;

      Method method;
      for(int count = ownMethods.length; i < count; ++i) {
         method = ownMethods[i];
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onTamperDetected();
         }
      }

      Method[] parentMethods = FileHashChecker.class.getDeclaredMethods();
      int j = 0;

      for(int count = parentMethods.length; j < count; ++j) {
         method = parentMethods[j];
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onTamperDetected();
         }
      }

      // The parent check runs after both scans, whatever they found, with the map and model passed
      // through unchanged.
      super.verifyModel(hashList, model);
   }

   @Override
   public final void verifyDirectory(final Map<String, String> hashList, final String basePath) {
      Method[] ownMethods = TamperCheckingHashValidator.class.getDeclaredMethods();
      int i = 0;

      Method method;
      for(int count = ownMethods.length; i < count; ++i) {
         method = ownMethods[i];
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onTamperDetected();
         }
      }

      Method[] parentMethods = FileHashChecker.class.getDeclaredMethods();
      int j = 0;

      for(int count = parentMethods.length; j < count; ++j) {
         method = parentMethods[j];
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onTamperDetected();
         }
      }

      // Delegates after the scans with the same hash map and base path.
      super.verifyDirectory(hashList, basePath);
   }

   @Override
   public final void verifyPaths(final Map<String, String> hashList, final List<String> paths) {
      Method[] ownMethods = TamperCheckingHashValidator.class.getDeclaredMethods();
      int i = 0;

      Method method;
      for(int count = ownMethods.length; i < count; ++i) {
         method = ownMethods[i];
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onTamperDetected();
         }
      }

      Method[] parentMethods = FileHashChecker.class.getDeclaredMethods();
      int j = 0;

      for(int count = parentMethods.length; j < count; ++j) {
         method = parentMethods[j];
         if (Modifier.isNative(method.getModifiers())) {
            this.listener.onTamperDetected();
         }
      }

      // Delegates after the scans with the same hash map and path list.
      super.verifyPaths(hashList, paths);
   }
}
