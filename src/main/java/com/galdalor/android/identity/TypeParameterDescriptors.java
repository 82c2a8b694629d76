/*
 * Collects the serial descriptors of the owner's type-parameter serializers, in array order, and
 * converts them to an array through SerialDescriptorArrays.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import org.jetbrains.annotations.NotNull;

public final class TypeParameterDescriptors extends LambdaBase implements Function0 {
   final SerializerOwner owner;

   public TypeParameterDescriptors(SerializerOwner owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   @NotNull
   public final SerialDescriptor[] invoke() {
      ArrayList list;
      label24: {
         GenericTypeInfo typeInfo = SerializerOwner.getTypeInfo(this.owner);
         // Missing type info and a null serializer array both leave list null, and that null is
         // passed to toArray as it is.
         if (typeInfo != null) {
            KSerializer[] serializers = typeInfo.typeParametersSerializers();
            if (serializers != null) {
               // The list is sized to the serializer count. For example, two serializers give a
               // two-element list, with descriptor i taken from serializer i.
               list = new ArrayList(serializers.length);
               int count = serializers.length;

               for(int i = 0; i < count; ++i) {
                  KSerializer serializer = serializers[i];
                  list.add(serializer.getDescriptor());
               }
               break label24;
            }
         }

         list = null;
      }

      return SerialDescriptorArrays.toArray(list);
   }
}
