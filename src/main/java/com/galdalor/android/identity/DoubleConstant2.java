/*
 * Constant that wraps a double. Its type is the module's built-in double type, and its text form
 * appends a conversion call.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class DoubleConstant2 extends WrappedValue {
  public DoubleConstant2(double value) {
    super(value);
  }

  @Override
  @NotNull
  public KotlinType transform(@NotNull ModuleDescriptor module) {
    Intrinsics.checkNotNullParameter(module, "module");
    KotlinBuiltIns builtIns = module.getBuiltIns();
    KotlinType doubleType = builtIns.getDoubleType();
    Intrinsics.checkNotNullExpressionValue(doubleType, "module.builtIns.doubleType");
    return doubleType;
  }

  @Override
  @NotNull
  public String toString() {
    double value = ((Number) this.getValue()).doubleValue();
    return value + ".toDouble()";
  }
}
