/*
 * Maps an integer flag value to the matching ProtoBuf$Modality constant through the enum's own
 * valueOf(int) lookup.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Modality;

public final class ModalityConverter implements ModalityFactory {
   @Override
   public ProtoBuf$Modality modalityOf(int flags) {
      return ProtoBuf$Modality.valueOf(flags);
   }
}
