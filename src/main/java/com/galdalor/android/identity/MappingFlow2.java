package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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
   public Object collect(@NotNull FlowEmitter collector, @NotNull Continuation1 continuation) {
      // A new flag for every collect, so each collection tracks its own first item.
      BooleanHolder2 first = new BooleanHolder2();
      MappingCollector mappingCollector = new MappingCollector(first, collector, transform);
      Object result = upstream.collect(mappingCollector, continuation);
      // The suspension marker passes through unchanged; any completed result is reported as Unit.
      return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : KotlinUnit.UNIT;
   }
}
