/*
 * Exposes the runtime module data for a declaration container through a delegate built from a
 * ModuleDataProvider over that container. getModuleData reads the delegate, rejects null and casts
 * the value.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

import org.jetbrains.annotations.NotNull;

public abstract class ModuleDataOwner {
   final KDeclarationContainerImpl container;
   @NotNull
   private final LazyValue moduleData$delegate;
   /**
    * Holds the metadata for the moduleData property, which is passed as properties[0] to the
    * delegate's getValue.
    */
   static final KProperty[] properties;

   public ModuleDataOwner(KDeclarationContainerImpl container) {
      this.container = container;
      this.moduleData$delegate = LazyValues.lazy(new ModuleDataProvider(container));
   }

   @NotNull
   public final RuntimeModuleData getModuleData() {
      Object value = this.moduleData$delegate.getValue(this, properties[0]);
      Intrinsics.checkNotNullExpressionValue(value, "<get-moduleData>(...)");
      return (RuntimeModuleData)value;
   }

   static {
      properties = new KProperty[]{Reflection.property1(new PropertyReferenceAdapter(Reflection.getOrCreateKotlinClass(ModuleDataOwner.class), "moduleData", "getModuleData()Lorg/jetbrains/kotlin/descriptors/runtime/components/RuntimeModuleData;"))};
   }
}
