/*
 * Two lookup helpers that ask a ContentSource for a Kotlin binary class, one by ClassId and one by
 * Java class descriptor, each with the given metadata version.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class KotlinClassLookupKt {
   @Nullable
   public static final KotlinJvmBinaryClass findKotlinClassByClassId(@NotNull ContentSource source, @NotNull ClassId classId, @NotNull MetadataVersion jvmMetadataVersion) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      Intrinsics.checkNotNullParameter(classId, "classId");
      Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
      ContentSource.LoadResult result = source.resolveAlternative(classId, jvmMetadataVersion);
      KotlinJvmBinaryClass binaryClass;
      // A null load result means nothing was found and is returned as null; otherwise toWorkState
      // turns the result into the KotlinJvmBinaryClass.
      if(result != null) {
         binaryClass = result.toWorkState();
      } else {
         binaryClass = null;
      }

      return binaryClass;
   }

   @Nullable
   public static final KotlinJvmBinaryClass findKotlinClassByJavaClass(@NotNull ContentSource source, @NotNull JavaClassDescriptor javaClass, @NotNull MetadataVersion jvmMetadataVersion) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      Intrinsics.checkNotNullParameter(javaClass, "javaClass");
      Intrinsics.checkNotNullParameter(jvmMetadataVersion, "jvmMetadataVersion");
      ContentSource.LoadResult result = source.resolveRequest(javaClass, jvmMetadataVersion);
      KotlinJvmBinaryClass binaryClass;
      // Same null handling as the ClassId lookup, but the source is queried through resolveRequest
      // instead of resolveAlternative.
      if(result != null) {
         binaryClass = result.toWorkState();
      } else {
         binaryClass = null;
      }

      return binaryClass;
   }
}
