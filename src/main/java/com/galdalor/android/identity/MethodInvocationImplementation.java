/*
 * Builds a special method invocation for Byte Buddy: the factory picks a plain call for static
 * methods or a special call bound to the instrumented type otherwise, and when that call is valid
 * it puts one default value per parameter type in front of it, so the call receives filler
 * arguments. apply replays the combined stack manipulation, and withCheckedCompatibilityTo accepts
 * a token only when its parameters followed by the stored parameter types match the method's own
 * signature.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.implementation.Implementation;
import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.implementation.bytecode.constant.DefaultValue;
import net.bytebuddy.implementation.bytecode.member.MethodInvocation;

public final class MethodInvocationImplementation extends net.bytebuddy.implementation.i2 {
   private final MethodDefinition methodDescription;
   private final TypeDescription instrumentedType;
   private final StackManipulation stackManipulation;
   private final net.bytebuddy.description.type.r3 parameterTypes;

   public MethodInvocationImplementation(
      MethodDefinition methodDescription, TypeDescription instrumentedType, StackManipulation stackManipulation, net.bytebuddy.description.type.r3 parameterTypes
   ) {
      this.methodDescription = methodDescription;
      this.instrumentedType = instrumentedType;
      this.stackManipulation = stackManipulation;
      this.parameterTypes = parameterTypes;
   }

   public static Implementation.SpecialMethodInvocation of(MethodDefinition methodDescription, TypeDescription instrumentedType, net.bytebuddy.description.type.r3 parameterTypes) {
      StackManipulation stackManipulation;
      if (methodDescription.isStatic()) {
         stackManipulation = MethodInvocation.invoke(methodDescription);
      } else {
         stackManipulation = MethodInvocation.invoke(methodDescription).special(instrumentedType);
      }

      // An invalid call yields the shared Illegal instance instead of a new object.
      if (!stackManipulation.isValid()) {
         return Implementation.SpecialMethodInvocation.Illegal.INSTANCE;
      } else {
         // Default values for every parameter, followed by the invocation itself
         List<StackManipulation> stackManipulations = new ArrayList(parameterTypes.size() + 1);

         TypeDescription parameterType;
         // For parameter types int and String this adds a push of 0, then a push of null, with the
         // call appended after the loop.
         for(Iterator iterator = parameterTypes.iterator(); iterator.hasNext(); stackManipulations.add(DefaultValue.of(parameterType))) {
            parameterType = (TypeDescription)iterator.next();
         }

         stackManipulations.add(stackManipulation);
         return new MethodInvocationImplementation(methodDescription, instrumentedType, new net.bytebuddy.implementation.bytecode.h(stackManipulations), parameterTypes);
      }
   }

   @Override
   public StackManipulation.a apply(ByteCodeMethodVisitor methodVisitor, Implementation.d implementationContext) {
      return this.stackManipulation.apply(methodVisitor, implementationContext);
   }

   @Override
   public MethodDefinition getMethodDescription() {
      return this.methodDescription;
   }

   @Override
   public TypeDescription getTypeDescription() {
      return this.instrumentedType;
   }

   @Override
   public Implementation.SpecialMethodInvocation withCheckedCompatibilityTo(MethodDefinition.Token token) {
      // The token's parameter types are extended with the stored ones before comparing; example:
      // token (String) with stored types [int] matches only a method typed (String, int) with the
      // same return type.
      return this.methodDescription.getTypeToken().equals(new MethodDefinition.Token(token.getReturnType(), ListUtils.concat(token.getParameterTypes(), this.parameterTypes)))
         ? this
         : Implementation.SpecialMethodInvocation.Illegal.INSTANCE;
   }
}
