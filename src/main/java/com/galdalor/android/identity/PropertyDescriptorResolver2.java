/*
 * Waits until invoke to find the type table for the context's container and take the annotation
 * loader from the context's components. It then asks that loader for the property's constant,
 * passing the stored proto and the property's return type. The loader's result is cast to
 * WrappedValue, or null is returned.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.Nullable;

public final class PropertyDescriptorResolver2 extends LambdaBase implements Function0 {
   final PropertyContext context;
   final kotlin.reflect.jvm.internal.impl.metadata.n proto;
   final PropertyProto property;

   public PropertyDescriptorResolver2(PropertyContext context, kotlin.reflect.jvm.internal.impl.metadata.n proto, PropertyProto property) {
      super(0);
      this.context = context;
      this.proto = proto;
      this.property = property;
   }

   @Override
   @Nullable
   public final WrappedValue invoke() {
      PropertyContext context = this.context;
      TypeTable typeTable = PropertyContext.resolveTypeTable(context, PropertyContext.getContext(context).getContainer());
      // A container without a type table stops here with NullPointerException before the loader is
      // reached.
      Intrinsics.checkNotNull(typeTable);
      ProtoAnnotationLoader loader = PropertyContext.getContext(this.context).getComponents().getAnnotationLoader();
      kotlin.reflect.jvm.internal.impl.metadata.n proto = this.proto;
      ClassifierRef returnType = this.property.getReturnType();
      Intrinsics.checkNotNullExpressionValue(returnType, "property.returnType");
      return (WrappedValue) loader.loadPropertyConstant(typeTable, proto, returnType);
   }
}
