/*
 * Builds a signature string for a reflected method. It joins the method name, each parameter
 * type's descriptor inside parentheses with no separator, and the return type's descriptor.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;

public abstract class MethodSignatures {
   public static final String signatureOf(Method method) {
      return buildSignature(method);
   }

   private static final String buildSignature(Method method) {
      String name = method.getName();
      Class[] parameterTypes = method.getParameterTypes();
      Intrinsics.o(parameterTypes, "parameterTypes");
      // For example, foo(int, String) gives "foo(" + descriptor(int) + descriptor(String) + ")",
      // and a method with no parameters gives "()".
      String parameters = CollectionsUtil.joinToString((Object[])parameterTypes, "", "(", ")", 0, (CharSequence)null, ParameterTypeNamer.INSTANCE, 24, (Object)null);
      Class returnType = method.getReturnType();
      Intrinsics.o(returnType, "returnType");
      // The return descriptor comes from the same TypeDescriptors.descriptorOf call that names
      // each parameter.
      return name + parameters + TypeDescriptors.descriptorOf(returnType);
   }
}
