/*
 * One-argument function that casts its argument to Name and returns the PreferenceItem collection
 * that the captured CollectorHost.Collector's collect produces for it. A null name fails the check
 * before the collector is called.
 */
package com.galdalor.android.identity;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultCollector extends Lambda implements Function1 {
   final CollectorHost.Collector collector;

   @NotNull
   public final Collection<PreferenceItem> collectItems(@NotNull Name it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return CollectorHost.Collector.access$collect(collector, it);
   }

   public ResultCollector(CollectorHost.Collector collector) {
      super(1);
      this.collector = collector;
   }

   @Override
   public Object invoke(Object value) {
      return collectItems((Name)value);
   }
}
