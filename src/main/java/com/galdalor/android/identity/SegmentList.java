/*
 * Helpers for a linked chain of segments that can be closed. getClosed exposes a shared CLOSED
 * marker. findTail walks to the last node and closes the chain there. findSegment advances to the
 * first segment whose id is at least the target and that is not reclaimable, appending new
 * segments when the chain runs out.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public abstract class SegmentList {
   private static final int POINTERS_SHIFT = 16;
   @NotNull
   private static final ThreadContextMarker closedSymbol;

   static {
      closedSymbol = new ThreadContextMarker("CLOSED");
   }

   public static final ThreadContextMarker getClosed() {
      return closedSymbol;
   }

   private static void noOp() {
   }

   @NotNull
   public static final <N extends SegmentNode> N findTail(@NotNull N node) {
      while (true) {
         // The loop ends at a node whose next is already CLOSED, or at one whose markAsClosed
         // returns true. If markAsClosed returns false, the same node is read again on the next
         // pass.
         Object next = SegmentNode.nextOrClosed(node);
         if (next == getClosed()) {
            return node;
         }

         N nextNode = (N)((SegmentNode)next);
         if (nextNode == null) {
            if (node.markAsClosed()) {
               return node;
            }
         } else {
            node = nextNode;
         }
      }
   }

   private static final <S extends RefCountedSegment> Object findSegment(S segment, long id, BinaryFunction createNext) {
      while (segment.getSegmentId() < id || segment.isReclaimable()) {
         Object next = SegmentNode.nextOrClosed(segment);
         if (next == getClosed()) {
            // A closed list yields the CLOSED marker instead of a segment.
            return getClosed();
         }

         RefCountedSegment nextSegment = (RefCountedSegment)((SegmentNode)next);
         if (nextSegment == null) {
            // The new segment gets the next id, for example 7 after 6. If trySetNext fails, the
            // loop rereads next and continues with whatever segment is linked there.
            nextSegment = (RefCountedSegment)createNext.invoke(segment.getSegmentId() + 1L, segment);
            if (!segment.trySetNext(nextSegment)) {
               continue;
            }

            if (segment.isReclaimable()) {
               segment.remove();
            }
         }

         segment = (S)nextSegment;
      }

      return segment;
   }
}
