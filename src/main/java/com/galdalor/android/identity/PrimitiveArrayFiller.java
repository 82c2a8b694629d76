/*
 * An IntConsumer that, for each index it receives, passes a primitive array, its boxed counterpart
 * and that index to a helper chosen by kind. Kinds 0 to 4 cover booleans, bytes, chars, floats and
 * a list-backed builder; anything else covers shorts. Feeding it every index from 0 to length - 1
 * processes the whole array.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.function.IntConsumer;

public final class PrimitiveArrayFiller implements IntConsumer {
   public final Object array;
   public final Object boxed;
   // selects the element type handled by accept
   public final int kind;

   public PrimitiveArrayFiller(Object array, Object boxed, int kind) {
      this.kind = kind;
      this.array = array;
      this.boxed = boxed;
   }

   @Override
   public final void accept(int index) {
      switch(this.kind) {
      case 0:
         BooleanArrayAssert.setElementAt((boolean[])this.array, (Boolean[])this.boxed, index);
         return;
      case 1:
         ByteArrayBuilder.copyElement((byte[])this.array, (Byte[])this.boxed, index);
         return;
      case 2:
         CharArrayBuilder.copyElement((char[])this.array, (Character[])this.boxed, index);
         return;
      case 3:
         FloatArrayBuilder.copyElement((float[])this.array, (Float[])this.boxed, index);
         return;
      case 4:
         ListArrayBuilder.copyFromList((ListArrayBuilder)this.array, (List)this.boxed, index);
         return;
      // Any kind outside 0 to 4 lands here. If the fields are not a short[] and a Short[], the
      // casts throw ClassCastException.
      default:
         ShortArrayBuilder.setBoxedElement((short[])this.array, (Short[])this.boxed, index);
         return;
      }
   }
}
