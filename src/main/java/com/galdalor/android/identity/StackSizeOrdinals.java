/*
 * Filled once in the static initializer: SINGLE maps to 1 and DOUBLE to 2, and any other ordinal
 * stays 0.
 */
package com.galdalor.android.identity;

import net.bytebuddy.implementation.bytecode.StackSize;

// Maps StackSize constants to switch case indexes.
public abstract class StackSizeOrdinals {
   static final int[] $SwitchMap$net$bytebuddy$implementation$bytecode$StackSize = new int[StackSize.values().length];

   static {
      // NoSuchFieldError is swallowed so that a StackSize lacking this constant at run time leaves
      // the table without that entry instead of failing class initialization.
      try {
         $SwitchMap$net$bytebuddy$implementation$bytecode$StackSize[StackSize.SINGLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         $SwitchMap$net$bytebuddy$implementation$bytecode$StackSize[StackSize.DOUBLE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
