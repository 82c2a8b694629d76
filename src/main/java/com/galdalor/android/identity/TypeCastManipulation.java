/*
 * Byte Buddy stack manipulation that emits a CHECKCAST to one stored type. castTo is the checked
 * factory, and two instances are equal when their types are equal.
 */
package com.galdalor.android.identity;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.StackSize;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class TypeCastManipulation extends AbstractStackManipulation {

   private final TypeDescription typeDescription;

   public TypeCastManipulation(TypeDescription typeDescription) {
      this.typeDescription = typeDescription;
   }

   /**
    * Throws IllegalArgumentException when definition.c0() is true, before any instance exists;
    * otherwise the new instance holds definition.U().
    */
   public static StackManipulation castTo(TypeDefinition definition) {

      if(definition.c0()) {
         throw new IllegalArgumentException("Cannot cast to primitive type: " + definition);
      }

      return new TypeCastManipulation(definition.U());

   }

   @Override
   public StackManipulation.a apply(ByteCodeMethodVisitor methodVisitor, Implementation.d implementationContext) {
      // 192 is the CHECKCAST opcode
      methodVisitor.visitTypeInstruction(192, this.typeDescription.r());
      // CHECKCAST pops one reference and pushes one, so the stack size does not change.
      return StackSize.ZERO.toIncreasingSize();
   }

   @Override
   public boolean equals(@MaybeNull Object other) {
      if (this == other) {
         return true;
      }
      if (other == null) {
         return false;
      }
      Class otherClass = other.getClass();
      // Requires exactly this class, not instanceof.
      if (TypeCastManipulation.class != otherClass) {
         return false;
      }
      if (!typeDescription.equals(((TypeCastManipulation) other).typeDescription)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Adds the class hash times 31 to typeDescription's hash, so the result depends only on
      // typeDescription, as equals does.
      int base = TypeCastManipulation.class.hashCode() * 31;
      return typeDescription.hashCode() + base;
   }
}
