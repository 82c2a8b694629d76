/*
 * Deferred computation of a c78 from t0h.u and the held primitive type's type name. The value is
 * computed anew on each invoke call, not at construction.
 */
package com.galdalor.android.identity;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

import org.jetbrains.annotations.NotNull;

public final class BuiltInTypeNameProvider extends x0a implements v88 {

  final PrimitiveType primitiveType;

  public BuiltInTypeNameProvider(PrimitiveType primitiveType) {
    super(0);
    this.primitiveType = primitiveType;
  }

  @Override
  @NotNull
  public final c78 invoke() {
    c78 child = t0h.u.c(primitiveType.getTypeName());
    qa9.o(child, "BUILT_INS_PACKAGE_FQ_NAME.child(this.typeName)");
    return child;
  }
}
