/*
 * Builds a TravelNoticeCardSelectionUiDataMapper by passing a fresh Builder to the initializer and
 * then calling build, so the initializer must set whatever build needs.
 */
package com.galdalor.android.identity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class UiDataMapperBuildersKt {
   public static final TravelNoticeCardSelectionUiDataMapper buildUiDataMapper(Function1 initializer) {
      Intrinsics.checkNotNullParameter(initializer, "initializer");
      TravelNoticeCardSelectionUiDataMapper.Builder builder = new TravelNoticeCardSelectionUiDataMapper.Builder();
      initializer.invoke(builder);

      return builder.build();
   }
}
