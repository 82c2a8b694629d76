/*
 * Extension-style helper on ModuleDescriptor that queries one fixed capability and returns null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ResolutionAnchors {

   /**
    * Created once when the class loads, so every call asks for the capability under this same key.
    */
   @NotNull
   private static final ModuleCapability tag = new ModuleCapability("ResolutionAnchorProvider");

   @Nullable
   public static final ModuleDescriptor resolveAnchor(@NotNull ModuleDescriptor $this$resolveAnchor) {

      Intrinsics.checkNotNullParameter($this$resolveAnchor, "<this>");

      // the capability is looked up, but no anchor is ever returned
      HashCombiner2.accept($this$resolveAnchor.getCapability(tag));
      return null;
   }
}
