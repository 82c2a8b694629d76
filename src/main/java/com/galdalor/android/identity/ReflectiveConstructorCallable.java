/*
 * Runs a reflected constructor as a callable. The base receives the constructor, its class and its
 * generic parameter types and, for an inner (non-static nested) class, the enclosing class as the
 * extra receiver type.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReflectiveConstructorCallable extends CallableBase {
  public ReflectiveConstructorCallable(@NotNull Constructor<?> member) {
    super(
        member, 
        member.getDeclaringClass(), 
        (member.getDeclaringClass().getDeclaringClass() == null || 
         Modifier.isStatic(member.getDeclaringClass().getModifiers())) != false 
            ? null 
            : member.getDeclaringClass().getDeclaringClass(), 
        member.getGenericParameterTypes(), 
        null);
  }

  @Override
  @Nullable
  public Object call(@NotNull Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException {
    Intrinsics.checkNotNullParameter(args, "args");
    this.validateArgs(args);
    // Arguments are validated first. Reflection errors reach the caller, including exceptions from
    // the constructor, which arrive wrapped in InvocationTargetException.
    return ((Constructor) this.getMember()).newInstance(Arrays.copyOf(args, args.length));
  }
}
