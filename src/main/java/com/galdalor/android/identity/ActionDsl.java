package com.galdalor.android.identity;

public abstract class ActionDsl {
  public static final Action build(SingleArgBlock initializer) {
    Intrinsics.checkNotNullParameter(initializer, "initializer");
    ActionBuilder builder = new ActionBuilder();
    initializer.invoke(builder);
    return builder.build();
  }
}
