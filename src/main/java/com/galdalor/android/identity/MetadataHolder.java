/*
 * Static holder for the kotlin.Metadata class and one shared lock object; each getter returns the
 * same instance every time.
 */
package com.galdalor.android.identity;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

public abstract class MetadataHolder {
   @NotNull
   private static final Class<Metadata> METADATA_CLASS = Metadata.class;
   @NotNull
   private static final Object LOCK = new Object();

   public static final Object getLock() {
      return LOCK;
   }

   public static final Class getMetadataClass() {
      return METADATA_CLASS;
   }
}
