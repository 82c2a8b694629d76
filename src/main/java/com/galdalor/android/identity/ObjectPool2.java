/*
 * Fixed-capacity pool of tagged objects built by the subclass's create(). Tags index into pool and
 * are handed out in the order they sit in the circular ids queue, which acquire reads and release
 * refills. Slot 0 is filled eagerly, and a further slot only when the queue yields -1. Both
 * methods synchronize on the pool, and availableCount counts the objects currently handed out.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

public abstract class ObjectPool2 {

   final TaggedValue[] pool;
   private final int[] ids;
   private int readIndex = 0;
   private int writeIndex = 0;
   int availableCount = 0;
   private int createdCount = 0;

   public ObjectPool2(int size) {
      pool = new TaggedValue[size];
      ids = new int[size];
      Arrays.fill(ids, -1);
      pool[0] = new TaggedValue(create(), 0);
      // uses ids array as objectQueue
      ids[0] = 0;
   }

   public abstract Object create();

   public synchronized TaggedValue acquire() {
      while (availableCount == pool.length) {
         try {
            // The 50 ms timeout means a missed notify only delays the next check rather than
            // blocking forever.
            this.wait(50);
         } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            // On interrupt the flag is restored and an unpooled object tagged -1 is returned;
            // release skips objects with that tag.
            return new TaggedValue(create(), -1);
         }
      }

      int i = ids[readIndex];
      if (i == -1) {
         // allocate a new object because the queue is empty (i.e. nothing recycled)
         // (we lazily allocate)
         i = ++createdCount;
         ids[i] = i;
         pool[i] = new TaggedValue(create(), i);
      }

      TaggedValue taggedValue = pool[i];

      if (++readIndex == pool.length) {
         readIndex = 0;
      }

      availableCount++;

      return taggedValue;
   }

   public synchronized void release(TaggedValue taggedValue) {
      if ( taggedValue.tag != -1) {
         ids[writeIndex++] = taggedValue.tag;
         if (writeIndex == pool.length) {
            writeIndex = 0;
         }
         availableCount--;
      }
      this.notify();
   }
}
