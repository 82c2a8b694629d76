/*
 * Cursor over the slots of a HashMapBuilder. index is the next slot to visit, and lastIndex is the
 * slot last handed out, or -1 when there is none. remove needs lastIndex to be set and clears it
 * afterwards, so two removes with no advance in between throw IllegalStateException.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public class MapBuilderIterator {
   private int index;
   private int lastIndex;
   @NotNull
   private final HashMapBuilder map;

   public final int getIndex() {
      return this.index;
   }

   public final void setIndex(int index) {
      this.index = index;
   }

   public final int getLastIndex() {
      return this.lastIndex;
   }

   public final void setLastIndex(int lastIndex) {
      this.lastIndex = lastIndex;
   }

   public MapBuilderIterator(@NotNull HashMapBuilder map) {
      Intrinsics.p(map, "map");
      this.map = map;
      this.lastIndex = -1;
      this.skipEmptySlots();
   }

   public final void skipEmptySlots() {
      // Moves past every slot whose value in HashMapBuilder.d is negative, stopping at the bound
      // from HashMapBuilder.c; for example, starting at index 0 over [-1, -1, 4], index ends at 2.
      while(this.index < HashMapBuilder.c(this.map) && HashMapBuilder.d(this.map)[this.index] < 0) {
         ++this.index;
      }

   }

   public final boolean hasNext() {
      return this.index < HashMapBuilder.c(this.map);
   }

   public final void remove() {

      if (!(this.lastIndex != -1)) {
         throw new IllegalStateException("Call next() before removing element from the iterator.".toString());
      } else {
         this.map.k();
         HashMapBuilder.f(this.map, this.lastIndex);
         this.lastIndex = -1;
      }
   }

   @NotNull
   public final HashMapBuilder getMap() {
      return this.map;
   }
}
