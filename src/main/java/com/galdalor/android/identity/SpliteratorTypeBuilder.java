/*
 * Function block that declares, on the function builder it receives, a return type of the util
 * Spliterator class named by the captured type names, with default type qualifiers passed for both
 * qualifier arguments.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SpliteratorTypeBuilder  extends Lambda implements SingleArgBlock {
  final JavaTypeNames builder;

  public SpliteratorTypeBuilder(JavaTypeNames builder) {
    super(1);
    this.builder = builder;
  }

  public final void defineSpliteratorType(@NotNull EnhancementBuilder.ClassBuilder.FunctionBuilder $this$function) {
    Intrinsics.p($this$function, "$this$function");
    $this$function.returns(builder.utilClass("Spliterator"), TypeQualifiers.defaultQualifiers(), TypeQualifiers.defaultQualifiers());
  }

  @Override
  public Object invoke(Object o) {
    defineSpliteratorType((EnhancementBuilder.ClassBuilder.FunctionBuilder) o);
    return Unit.INSTANCE;
  }
}
