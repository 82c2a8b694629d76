/*
 * Calls one fixed constructor in either of two ways: apply writes bytecode into the given visitor,
 * and invoke calls the constructor reflectively. The emitted code creates the object, loads each
 * argument of the interface method, casts where its declared type differs from the constructor's,
 * calls the constructor and returns the instance. Two invokers are equal when they wrap the same
 * constructor.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import net.bytebuddy.utility.dispatcher.JavaDispatcher$Dispatcher;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class ConstructorInvoker implements JavaDispatcher$Dispatcher {
  private final Constructor<?> constructor;

  @Override
  public int apply(udb methodVisitor, Method method) {
    Class<?>[] parameterTypes = method.getParameterTypes();
    Class<?>[] constructorParameterTypes = this.constructor.getParameterTypes();

    // Create the instance and duplicate its reference
    methodVisitor.I(187, nyi.o(this.constructor.getDeclaringClass()));
    methodVisitor.n(89);

    // Calculate number of local variables
    int localVariables = 1;
    for (int index = 0; index < parameterTypes.length; index++) {
      // Load each passed in argument.
      nyi type = nyi.B(parameterTypes[index]);
      methodVisitor.J(type.u(21), localVariables);
      // Apply casts if necessary.
      if (parameterTypes[index] != constructorParameterTypes[index]) {
        methodVisitor.I(192, nyi.o(constructorParameterTypes[index]));
      }
      localVariables += type.z();
    }
    // Invoke the constructor and return the new instance.
    methodVisitor.A(183, nyi.o(this.constructor.getDeclaringClass()), "<init>", nyi.i(this.constructor), false);
    methodVisitor.n(176);

    return localVariables + 1;
  }

  @Override
  public Object invoke(Object[] args) throws Throwable {
    // The reflective path hands the raw argument array and the constructor to the shared
    // dispatcher helper.
    return net.bytebuddy.utility.dispatcher.b.a().a(this.constructor, args);
  }

  public ConstructorInvoker(Constructor<?> constructor) {
    this.constructor = constructor;
  }

  @Override
  public boolean equals(@MaybeNull Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else if (this.getClass() != other.getClass()) {
      return false;
    } else {
      return this.constructor.equals(((ConstructorInvoker)other).constructor);
    }
  }

  @Override
  public int hashCode() {
    return this.getClass().hashCode() * 31 + this.constructor.hashCode();
  }

}
