/*
 * Groups a StringResolver2, a ProtoBuf$Class message, an ApiVersion and a Provider2 into one value
 * object with final fields. Instances compare and hash by all four, so holders built from equal
 * parts are interchangeable, for example as map keys.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassData {
   @NotNull
   private final StringResolver2 nameResolver;
   @NotNull
   private final ProtoBuf$Class classProto;
   @NotNull
   private final ApiVersion metadataVersion;
   @NotNull
   private final Provider2 sourceElement;

   /**
    * The four arguments are stored exactly as given, so the holder shares those objects with its
    * caller.
    */
   public ClassData(@NotNull StringResolver2 nameResolver, @NotNull ProtoBuf$Class classProto, @NotNull ApiVersion metadataVersion, @NotNull Provider2 sourceElement) {
      Intrinsics.p(nameResolver, "nameResolver");
      Intrinsics.p(classProto, "classProto");
      Intrinsics.p(metadataVersion, "metadataVersion");
      Intrinsics.p(sourceElement, "sourceElement");
      this.nameResolver = nameResolver;
      this.classProto = classProto;
      this.metadataVersion = metadataVersion;
      this.sourceElement = sourceElement;
   }

   @NotNull
   public final StringResolver2 getNameResolver() {
      return this.nameResolver;
   }

   @NotNull
   public final ProtoBuf$Class getClassProto() {
      return this.classProto;
   }

   @NotNull
   public final ApiVersion getMetadataVersion() {
      return this.metadataVersion;
   }

   @NotNull
   public final Provider2 getSourceElement() {
      return this.sourceElement;
   }

   /**
    * Fields are compared in declaration order, and the first mismatch returns false. Because the
    * class is final, no subclass instance can pass the type check.
    */
   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof ClassData)) {
         return false;
      } else {
         ClassData other = (ClassData)o;
         if (!Intrinsics.g(this.nameResolver, other.nameResolver)) {
            return false;
         } else if (!Intrinsics.g(this.classProto, other.classProto)) {
            return false;
         } else if (!Intrinsics.g(this.metadataVersion, other.metadataVersion)) {
            return false;
         } else {
            return Intrinsics.g(this.sourceElement, other.sourceElement);
         }
      }
   }

   @Override
   public int hashCode() {
      // 31-multiplier fold: for field hashes a, b, c and d the result is ((a*31 + b)*31 + c)*31 +
      // d, with int overflow wrapping. For example, hashes 1, 2, 3 and 4 give ((31+2)*31+3)*31+4 =
      // 31810.
      int result = ((this.nameResolver.hashCode() * 31 + this.classProto.hashCode()) * 31 + this.metadataVersion.hashCode()) * 31 + this.sourceElement.hashCode();
      return result;
   }

   @Override
   @NotNull
   public String toString() {
      return "ClassData(nameResolver=" + this.nameResolver + ", classProto=" + this.classProto + ", metadataVersion=" + this.metadataVersion + ", sourceElement=" + this.sourceElement + ')';
   }
}
