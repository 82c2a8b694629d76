/*
 * Calls a constructor reflectively with a fixed first argument. The constructor passes the
 * declaring class and generic parameter types up to CallableBase. call then validates the caller's
 * arguments, puts the stored receiver in front of them and creates the instance.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BoundConstructorCaller extends CallableBase implements Invocable {
   @Nullable
   private final Object receiver;

   public BoundConstructorCaller(@NotNull Constructor<?> constructor, @Nullable Object receiver) {
      // The two null slots are the CallableBase parameters that a bound constructor does not
      // supply.
      super(constructor, declaringClassOf(constructor), null, genericParameterTypesOf(constructor), null);
      this.receiver = receiver;
   }

   private static Class<?> declaringClassOf(Constructor<?> constructor) {
      // A null constructor throws here, before the superclass sees it.
      Intrinsics.checkNotNullParameter(constructor, "constructor");
      Class<?> declaringClass = constructor.getDeclaringClass();
      Intrinsics.checkNotNullExpressionValue(declaringClass, "constructor.declaringClass");
      return declaringClass;
   }

   private static Type[] genericParameterTypesOf(Constructor<?> constructor) {
      Type[] genericParameterTypes = constructor.getGenericParameterTypes();
      Intrinsics.checkNotNullExpressionValue(genericParameterTypes, "constructor.genericParameterTypes");
      return genericParameterTypes;
   }

   @Override
   @Nullable
   public Object call(@NotNull Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
      Intrinsics.checkNotNullParameter(args, "args");
      // checkArguments runs on the caller's array before the receiver is prepended, so it sees
      // only the explicit arguments.
      this.checkArguments(args);
      Constructor constructor = (Constructor)this.getMember();
      ArgsBuilder argBuilder = new ArgsBuilder(2);
      argBuilder.add(this.receiver);
      argBuilder.addSpread(args);
      // For example, receiver R and args [a, b] give newInstance(R, a, b). If the constructor body
      // throws, newInstance reports it as InvocationTargetException.
      return constructor.newInstance(argBuilder.toArray(new Object[argBuilder.size()]));
   }
}
