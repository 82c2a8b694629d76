/*
 * Calls one fixed reflected Method for Byte Buddy's dispatcher, in two ways. apply emits bytecode
 * that loads the proxy method's arguments, casts them where the types differ, invokes the target
 * and returns its result. invoke passes the first array element as the receiver and the rest as
 * arguments. Two instances are equal when they wrap equal Methods.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;

import net.bytebuddy.utility.dispatcher.JavaDispatcher$Dispatcher;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class MethodDispatcher implements JavaDispatcher$Dispatcher {
   private static final Object[] EMPTY_ARGS = new Object[0];
   private final Method method;

   public MethodDispatcher(Method method) {
      this.method = method;
   }

   /**
    * Proxy parameter 0 is the receiver and is matched against the declaring class; each later
    * proxy parameter i is matched against target parameter i - 1. Slot 0 is skipped, and long and
    * double take two slots each.
    */
   public int apply(MethodVisitorLike visitor, Method proxyMethod) {
      Class[] proxyTypes = proxyMethod.getParameterTypes();
      Class[] targetTypes = this.method.getParameterTypes();
      int slot = 1;

      // load every argument, casting it where the proxy type differs from the target's type
      int index;
      for(index = 0; index < proxyTypes.length; ++index) {
         AsmTypes type = AsmTypes.getType(proxyTypes[index]);
         visitor.visitVarInsn(type.getOpcode(21), slot);
         if (proxyTypes[index] != (Class)(index == 0 ? this.method.getDeclaringClass() : targetTypes[index - 1])) {
            Class expected;
            if (index == 0) {
               expected = this.method.getDeclaringClass();
            } else {
               expected = targetTypes[index - 1];
            }

            visitor.visitTypeInsn(192, AsmTypes.getInternalName(expected));
         }

         slot += type.getSize();
      }

      boolean isInterface = this.method.getDeclaringClass().isInterface();
      // The call opcode depends on whether the declaring class is an interface, and the same flag
      // is passed as the last argument to visitMethodInsn.
      int opcode = 185;
      if (!isInterface) {
         opcode = 182;
      }

      Method target = this.method;
      visitor.visitMethodInsn(opcode, AsmTypes.getInternalName(target.getDeclaringClass()), this.method.getName(), AsmTypes.getMethodDescriptor(this.method), this.method.getDeclaringClass().isInterface());
      int returnOpcode = AsmTypes.getReturnType(this.method).getOpcode(172);
      visitor.visitInsn(returnOpcode);
      // slot started at 1, so subtracting 1 leaves the stack size of the loaded arguments, and the
      // result is the larger of that and the return size. For example, a proxy taking (Object,
      // long) ends at slot 4, which gives 3, and with an int return the result is 3.
      --slot;
      return Math.max(slot, AsmTypes.getReturnType(this.method).getSize());
   }

   public boolean equals(@MaybeNull Object other) {
      boolean result = true;
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();

            if (otherClass != MethodDispatcher.class) {
               return false;
            }

            if (!this.method.equals(((MethodDispatcher)other).method)) {
               return false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   public int hashCode() {
      return this.method.hashCode() + MethodDispatcher.class.hashCode() * 31;
   }

   /**
    * args must hold at least the receiver. A single element uses the shared empty array, and any
    * further elements are copied from index 1 into a fresh array.
    */
   public Object invoke(Object[] args) throws Throwable {
      Object[] newArgs;
      if (args.length == 1) {
         newArgs = EMPTY_ARGS;
      } else {
         newArgs = new Object[args.length - 1];
         System.arraycopy(args, 1, newArgs, 0, args.length - 1);
      }

      return net.bytebuddy.utility.dispatcher.b.a().b(this.method, args[0], newArgs);
   }
}
