/*
 * Kotlin function object that names a Class through ClassDescriptors.descriptorOf.
 * ConstructorSignature passes INSTANCE to name each constructor parameter type.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ParameterTypeNamer extends Lambda implements Function1 {
  public static final ParameterTypeNamer INSTANCE = new ParameterTypeNamer();

  public ParameterTypeNamer() {
    super(1);
  }

  @NotNull
  public final CharSequence formatType(Class<?> cls) {
    // A null class throws here, reported under the name it.
    Intrinsics.checkNotNullExpressionValue(cls, "it");
    return ClassDescriptors.descriptorOf(cls);
  }

  @Override
  public Object invoke(Object obj) {
    return formatType((Class) obj);
  }
}
