package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ForwardingInvoker2 extends LambdaBase implements SingleArgBlock {
  final Object value;

  public ForwardingInvoker2(Object value) {
    super(1);
    this.value = value;
  }

  /**
   * Passes the stored value to whichever block is given. invoke fails with a cast error on any
   * argument that is not a block.
   */
  public final void dispatch(@NotNull SingleArgBlock block) {
    Intrinsics.checkNotNullParameter(block, "it");
    block.invoke(value);
  }

  @Override
  public Object invoke(Object obj) {
    this.dispatch((SingleArgBlock) obj);
    return KotlinUnit.UNIT;
  }
}
