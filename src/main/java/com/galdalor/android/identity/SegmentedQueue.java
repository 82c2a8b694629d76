/*
 * Items are only appended here, into a chain of arrays of segmentSize slots plus one extra slot
 * that links to the next array. add fills the tail array and chains a new one when it is full, and
 * toList walks the chain from head. size counts all items, and tailIndex is the next free slot in
 * the tail.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;

public class SegmentedQueue {
   Object[] head;
   int tailIndex;
   Object[] tail;
   volatile int size;
   final int segmentSize;

   public SegmentedQueue(int segmentSize) {
      this.segmentSize = segmentSize;
   }

   public int getTailIndex() {
      return this.tailIndex;
   }

   public int getSize() {
      return this.size;
   }

   public Object[] getTail() {
      return this.tail;
   }

   public List<Object> toList() {
      int segmentSize = this.segmentSize;
      // size is read once, so the walk stops at the count seen when it began; an empty queue
      // returns an empty list without touching head, which is still null then.
      int size = this.size;
      ArrayList<Object> list = new ArrayList<>(size + 1);
      Object[] segment = this.getHead();
      int k = 0;

      // The extra last slot of a full segment holds the next segment.
      for(int i = 0; k < size; ) {
         list.add(segment[i]);
         ++k;
         if (++i == segmentSize) {
            segment = (Object[])segment[segmentSize];
            i = 0;
         }
      }

      return list;
   }

   public void add(Object item) {
      // The first add allocates the first segment and makes it both head and tail, so head and
      // tail stay null until then.
      if (this.size == 0) {
         Object[] segment = new Object[this.segmentSize + 1];
         this.tail = segment;
         this.head = segment;
         segment[0] = item;
         this.tailIndex = 1;
         this.size = 1;
      } else {
         int idx = this.tailIndex;
         int segmentSize = this.segmentSize;
         Object[] segment;
         // A full tail gets a new segment linked through its extra last slot. For example, with
         // segmentSize 2 the third add creates a second segment, stores it at tail[2] and resets
         // tailIndex to 1.
         if (idx == segmentSize) {
            segment = new Object[segmentSize + 1];
            segment[0] = item;
            this.tail[segmentSize] = segment;
            this.tail = segment;
            this.tailIndex = 1;
            this.size += 1;
         } else {
            segment = this.tail;
            segment[idx] = item;
            this.tailIndex = idx + 1;
            this.size += 1;
         }
      }

   }

   public int getSegmentSize() {
      return this.segmentSize;
   }

   public Object[] getHead() {
      return this.head;
   }

   @Override
   public String toString() {
      String text = this.toList().toString();
      return text;
   }
}
