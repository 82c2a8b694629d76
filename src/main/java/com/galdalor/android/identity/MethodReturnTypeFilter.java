/*
 * Accepts methods whose return type is exactly the given class, that MemberFilters does not
 * exclude and that MethodChecks reports as visible.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.function.Predicate;

public final class MethodReturnTypeFilter
  implements Predicate
{
  private final Class<?> returnType;
  
  public MethodReturnTypeFilter(Class<?> returnType)
  {
    this.returnType = returnType;
  }
  
  public boolean matches(Method method)
  {
    // equals requires an exact class match, so a method returning a subtype is rejected.
    if (!method.getReturnType().equals(returnType)) {
      return false;
    }
    if (MemberFilters.isExcluded(method)) {
      return false;
    }
    return MethodChecks.isVisible(method);
  }
  
  @Override
  public boolean test(Object method)
  {
    return matches((Method)method);
  }
}
