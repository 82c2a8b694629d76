/*
 * Contract reader that never finds a contract. readContract null-checks its four arguments and
 * then returns null whatever their content, so no function gets a contract from it.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NullDescriptorResolver implements FunctionContractReader {
   @Override
   @Nullable
   public AttributeValuePair readContract(@NotNull kotlin.reflect.jvm.internal.impl.metadata.k proto, @NotNull kotlin.reflect.jvm.internal.impl.descriptors.e ownerFunction, @NotNull ProtoTypeTable typeTable, @NotNull ProtoTypeDeserializer typeDeserializer) {
      Intrinsics.checkNotNullParameter(proto, "proto");
      Intrinsics.checkNotNullParameter(ownerFunction, "ownerFunction");
      Intrinsics.checkNotNullParameter(typeTable, "typeTable");
      Intrinsics.checkNotNullParameter(typeDeserializer, "typeDeserializer");
      return null;
   }
}
