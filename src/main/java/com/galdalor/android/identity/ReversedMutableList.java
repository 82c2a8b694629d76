/*
 * Mutable list view that shows its delegate in reverse order. size and clear pass straight
 * through, while each indexed operation maps its index through ReversedListsKt before touching the
 * delegate. Writes through this view therefore change the delegate itself.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ReversedMutableList extends BaseMutableList {
   @NotNull
   private final List<Object> delegate;

   public ReversedMutableList(@NotNull List<Object> delegate) {
      Intrinsics.checkNotNullParameter(delegate, "delegate");
      super();
      this.delegate = delegate;
   }

   @Override
   public int getSize() {
      return this.delegate.size();
   }

   @Override
   public void add(int index, Object element) {
      // add uses the position mapping rather than the element mapping, because an insertion index
      // may equal the size, one past the last element.
      this.delegate.add(ReversedListsKt.getPositionIndexFromEnd(this, index), element);
   }

   @Override
   public void clear() {
      this.delegate.clear();
   }

   @Override
   public Object get(int index) {
      return this.delegate.get(ReversedListsKt.getElementIndexFromEnd(this, index));
   }

   @Override
   public Object removeAt(int index) {
      return this.delegate.remove(ReversedListsKt.getElementIndexFromEnd(this, index));
   }

   @Override
   public Object set(int index, Object element) {
      return this.delegate.set(ReversedListsKt.getElementIndexFromEnd(this, index), element);
   }
}
