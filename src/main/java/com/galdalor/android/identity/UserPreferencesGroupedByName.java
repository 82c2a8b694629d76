/*
 * Groups the descriptors of a DescriptorHolder by name into a map from each name to its
 * descriptors. The map is rebuilt on every invoke.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class UserPreferencesGroupedByName extends LambdaBase implements Function0 {
   final DescriptorScope.DescriptorHolder builder;

   public UserPreferencesGroupedByName(DescriptorScope.DescriptorHolder builder) {
      super(0);
      this.builder = builder;
   }

   @Override
   @NotNull
   public final Map<Name, List<kotlin.reflect.jvm.internal.impl.descriptors.g>> invoke() {
      Iterable descriptors = DescriptorScope.DescriptorHolder.getDescriptors(this.builder);
      // LinkedHashMap keeps names in the order they are first seen, and each list keeps iteration
      // order. For example, descriptors named a, b, a give {a=[first a, second a], b=[b]}, and an
      // empty iterable gives an empty map.
      Map grouped = (Map)(new LinkedHashMap());
      Iterator iterator = descriptors.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         kotlin.reflect.jvm.internal.impl.descriptors.g descriptor = (kotlin.reflect.jvm.internal.impl.descriptors.g)element;
         Name name = descriptor.getName();
         Intrinsics.o(name, "it.name");
         Object existing = grouped.get(name);
         Object bucket;
         // A name gets a new list only the first time it appears; later matches append to that
         // list, so no list is ever empty.
         if (existing == null) {
            bucket = new ArrayList();
            grouped.put(name, bucket);
         } else {
            bucket = existing;
         }

         ((List)bucket).add(element);
      }

      return grouped;
   }
}
