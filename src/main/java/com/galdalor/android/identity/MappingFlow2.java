/*
 * A Flow that, when collected, collects its upstream through a MappingCollector. That collector is
 * built from the downstream collector, the transform and a new BooleanHolder2.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow2 implements Flow {
   
   final Flow upstream;
   final Function2 transform;
   
   public MappingFlow2(@NotNull Flow upstream, @NotNull Function2 transform) {
      super();
      this.upstream = upstream;
      this.transform = transform;
   }
   
   @Override
   @Nullable
   public Object collect(@NotNull FlowCollector collector, @NotNull Continuation continuation) {
      // A new holder is created on each collect call, so separate collections never share this
      // flag.
      BooleanHolder2 first = new BooleanHolder2();
      MappingCollector mappingCollector = new MappingCollector(first, collector, transform);
      Object result = upstream.collect(mappingCollector, continuation);
      // If upstream suspends, the suspension marker is passed up; otherwise completion is reported
      // as Unit.
      return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }
}
