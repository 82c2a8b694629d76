/*
 * Argument source that supplies one null argument to the method under test. streamItems first
 * checks that the method declares at least one parameter, then streams the shared null Arguments.
 */
package com.galdalor.android.identity;

import java.lang.reflect.Method;
import java.util.stream.Stream;

public final class NullSourceProvider implements ItemStreamSource {

  /**
   * Built once and reused, so every call streams this same instance.
   */
  private static final Arguments nullArgument = Arguments.c((Object) null);

  public NullSourceProvider() {
  }

  public static String describeMethod(Method method) {
    return formatNullArgumentMessage(method);
  }

  private static String formatNullArgumentMessage(Method method) {
    return String.format(
        "@NullSource cannot provide a null argument to method [%s]: the method does not declare any formal parameters.",
        method.toGenericString()
    );
  }

  @Override
  public Stream<? extends Arguments> streamItems(EngineContext engineContext) {
    Method method = engineContext.getMethod();
    // A method with zero parameters fails this check before any argument is produced.
    ConditionChecks.check(method.getParameterTypes().length > 0, new MethodResultSupplier(method, 11));
    return Stream.of(nullArgument);
  }
}
