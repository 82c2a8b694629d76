/*
 * Loads a class by its fully qualified name through the given class loader, and returns null
 * instead of throwing when the class is not found.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ClassLoaderUtilsKt {
   @Nullable
   public static final Class<?> loadClassOrNull(@NotNull ClassLoader $this$loadClassOrNull, @NotNull String fqName) {
      Intrinsics.checkNotNullParameter($this$loadClassOrNull, "<this>");
      Intrinsics.checkNotNullParameter(fqName, "fqName");
      Class<?> loadedClass = null;

      try {
         // With initialize set to false, the class is loaded without running its static
         // initializers.
         loadedClass = Class.forName(fqName, false, $this$loadClassOrNull);
      } catch (ClassNotFoundException e) {
         // class not available: null is returned
      }

      return loadedClass;
   }
}
