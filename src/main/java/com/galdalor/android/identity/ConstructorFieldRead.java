/*
 * A Byte Buddy stack manipulation that emits a read of a field holding a
 * java.lang.reflect.Constructor. The wrapped manipulation, which produces the Constructor, is
 * registered with the implementation context's cache, and the field returned by the cache is read
 * in its place. Equality, hash code and validity all delegate to the wrapped manipulation, so
 * instances that wrap equal manipulations are interchangeable.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Constructor;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.member.FieldAccess;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class ConstructorFieldRead implements StackManipulation {
   private static final TypeDescription CONSTRUCTOR_TYPE = TypeDescription.ForLoadedType.of(Constructor.class);
   private final StackManipulation stackManipulation;

   public ConstructorFieldRead(StackManipulation stackManipulation) {
      this.stackManipulation = stackManipulation;
   }

   @Override
   public StackManipulation.Size apply(MethodVisitor methodVisitor, Implementation.Context implementationContext) {
      // The reported stack size is that of the field read, not that of the wrapped manipulation,
      // which runs only where the cache field is initialised.
      return FieldAccess.forField(implementationContext.cache(this.stackManipulation, CONSTRUCTOR_TYPE)).read().apply(methodVisitor, implementationContext);
   }

   @Override
   public boolean equals(@MaybeNull Object o) {
      if (this == o) {
         return true;
      } else if (o != null && this.getClass() == o.getClass()) {
         ConstructorFieldRead that = (ConstructorFieldRead)o;
         return this.stackManipulation.equals(that.stackManipulation);
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.stackManipulation.hashCode();
   }

   @Override
   public boolean isValid() {
      return this.stackManipulation.isValid();
   }
}
