/*
 * Finds a reflected property's descriptor by asking its container for a property with the same
 * name and signature; the lookup runs again on every invoke.
 */
package com.galdalor.android.identity;

public final class PropertyDescriptorLazy extends Lambda implements Function0 {
   final kotlin.reflect.jvm.internal.KPropertyImpl property;

   public PropertyDescriptorLazy(kotlin.reflect.jvm.internal.KPropertyImpl property) {
      super(0);
      this.property = property;
   }

   @Override
   public final PropertyDescriptor invoke() {
      kotlin.reflect.jvm.internal.KPropertyImpl property = this.property;
      return property.getContainer().findPropertyDescriptor(property.getName(), property.getSignature());
   }
}
