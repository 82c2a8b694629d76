/*
 * Formats a method as its name, followed by a space and its formatted parameter list when it takes
 * any parameters. DEFAULT is a shared instance.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;

public class MethodNameFormatter
  extends AbstractMethodFormatter
{
  static final MethodSignatureFormatter DEFAULT = new MethodNameFormatter();
  
  private static boolean hasParameters(Method method)
  {
    return method.getParameterTypes().length > 0;
  }
  
  @Override
  public String format(Class<?> type, Method method)
  {
    String str = method.getName();
    if (hasParameters(method)) {
      return str + " " + MethodSignatureFormatter.formatParameters(method);
    }
    return str;
  }
}
