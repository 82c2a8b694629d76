/*
 * Builds DeleteTravelNoticeParams by running the given initializer on a fresh builder and then
 * calling build; the initializer's return value is ignored and a null initializer throws.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObjectBuilders {

  public static final DeleteTravelNoticeParams build(Function1 paramsBuilder) {
    Intrinsics.checkNotNullParameter(paramsBuilder, "initializer");
    DeleteTravelNoticeParams.DeleteTravelNoticeParamsBuilder builder = new DeleteTravelNoticeParams.DeleteTravelNoticeParamsBuilder();
    paramsBuilder.invoke(builder);
    return builder.build();
  }
}
