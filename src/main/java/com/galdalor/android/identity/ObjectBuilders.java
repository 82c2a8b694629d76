package com.galdalor.android.identity;

public abstract class ObjectBuilders {

  /**
   * Each call uses a fresh builder, so no state carries across calls.
   */
  public static final DeleteTravelNoticeParams build(x88 paramsBuilder) {
    qa9.p(paramsBuilder, "initializer");
    DeleteTravelNoticeParams.Builder builder = new DeleteTravelNoticeParams.Builder();
    paramsBuilder.invoke(builder);
    return builder.build();
  }
}
