/*
 * Equality and hashing cover both the opcode value and the stack size. Two loaders built with the
 * same pair are therefore interchangeable as map keys or in deduplicated instruction lists.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.utility.nullability.MaybeNull;

/**
 * Emits a single opcode and reports a fixed stack size change.
 */
public final class IntConstantLoader extends AbstractStackManipulation {
   private final int value;
   private final StackManipulation.Size manipulation;

   public IntConstantLoader(int value, StackManipulation.Size manipulation) {
      this.value = value;
      this.manipulation = manipulation;
   }

   @Override
   public StackManipulation.Size apply(ByteCodeMethodVisitor methodVisitor, Implementation.Context implementationContext) {
      // The value goes to visitInsn as the opcode, so it must name an instruction without
      // operands. The size returned is the one given to the constructor, whatever the opcode's
      // real stack effect.
      methodVisitor.visitInsn(this.value);
      return this.manipulation;
   }

   @Override
   public boolean equals(@MaybeNull Object o) {
      if (this == o) {
         return true;
      } else if (o == null) {
         return false;
      } else {
         return this.getClass() != o.getClass() ? false : this.value == ((IntConstantLoader) o).value && this.manipulation.equals(((IntConstantLoader) o).manipulation);
      }
   }

   @Override
   public int hashCode() {
      // Seeds with the class hash, then folds in value and size with multiplier 31; for value 4
      // the running result is 31 * classHash + 4 before the size hash is added.
      int result = this.getClass().hashCode();
      result = 31 * result + this.value;
      return 31 * result + this.manipulation.hashCode();
   }
}
