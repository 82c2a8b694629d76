/*
 * Identifies a property made from a Java getter and an optional setter. Its key is the signature
 * string of the getter alone, so two instances with the same getter get the same key whatever
 * their setters are.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JavaMethodProperty extends BaseIdentifier {
   @NotNull
   private final Method getterMethod;
   @Nullable
   private final Method setterMethod;

   public JavaMethodProperty(@NotNull Method getterMethod, @Nullable Method setterMethod) {
      super(null);
      Intrinsics.p(getterMethod, "getterMethod");
      this.getterMethod = getterMethod;
      // Null when the property has no setter; the key ignores this field either way.
      this.setterMethod = setterMethod;
   }

   @Override
   @NotNull
   public String getKey() {
      return MethodSignatures.signatureOf(this.getterMethod);
   }

   @NotNull
   public final Method getGetterMethod() {
      return this.getterMethod;
   }

   @Nullable
   public final Method getSetterMethod() {
      return this.setterMethod;
   }
}
