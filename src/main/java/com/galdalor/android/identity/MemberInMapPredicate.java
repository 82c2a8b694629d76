/*
 * A Kotlin predicate that computes the JVM signature of one captured descriptor and reports
 * whether GenericSignatures' signature map contains it as a key.
 */
package com.galdalor.android.identity;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

import org.jetbrains.annotations.NotNull;

public final class MemberInMapPredicate extends LambdaBase implements Function1 {
   final kotlin.reflect.jvm.internal.impl.descriptors.g descriptor;

   public MemberInMapPredicate(kotlin.reflect.jvm.internal.impl.descriptors.g descriptor) {
      this.descriptor = descriptor;
      super(1);
   }

   @NotNull
   public final Boolean matches(@NotNull CallableMemberDescriptor it) {
      Intrinsics.checkNotNullParameter(it, "it");
      // the captured descriptor is checked, not the visited member
      Map signatureMap = GenericSignatures.Companion.getSignatureMap();
      String signature = JvmSignatures.computeSignature(this.descriptor);
      // The lookup uses only the key set. Map values are ignored, and the boxed Boolean is
      // returned as the function result.
      return Boolean.valueOf(signatureMap.containsKey(signature));
   }

   @Override
   public Object invoke(Object o) {
      // A non-CallableMemberDescriptor argument throws ClassCastException.
      return matches((CallableMemberDescriptor) o);
   }
}
