/*
 * A one-argument function that adds each value it receives to the captured ElementList and returns
 * Unit. A null argument fails the not-null check before the list is touched.
 */
package com.galdalor.android.identity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ElementAdder extends Lambda implements Function1 {
      final ElementList list;

      public ElementAdder(ElementList list) {
         super(1);
         this.list = list;
      }

      @Override
      public Object invoke(Object o) {
         this.addElement(o);
         return Unit.INSTANCE;
      }

      public final void addElement(Object it) {
         ElementList list = this.list;
         Intrinsics.checkNotNullExpressionValue(it, "it");
         list.add(it);
      }
   }
