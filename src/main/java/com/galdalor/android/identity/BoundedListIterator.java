/*
 * ListIterator limited to a window [start, end) of an underlying BaseModel list iterator, with
 * indices reported relative to start. Moves are checked against the window bounds before they
 * reach the wrapped iterator. Adding or removing passes the change through, tells the outer
 * ModelList iterator through onModified (true for add, false for remove), and shifts end by one so
 * the window keeps its trailing element.
 */
package com.galdalor.android.identity;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class BoundedListIterator implements ListIterator {
    private final ListIterator<BaseModel> listIterator;
    private final ModelList.OuterIterator outerIterator;
    private int start;
    private int end;

    public BoundedListIterator(ListIterator<BaseModel> listIterator, ModelList.OuterIterator outerIterator, int start, int length) {
        this.listIterator = listIterator;
        this.outerIterator = outerIterator;
        this.start = start;
        // end is exclusive: start 2 and length 3 give end 5, which covers absolute indices 2, 3
        // and 4.
        this.end = start + length;
    }

    public void addItem(BaseModel baseModel) {
        this.listIterator.add(baseModel);
        this.outerIterator.onModified(true);
        // Growing end keeps the last element of the window reachable after an insert.
        ++this.end;
    }

    @Override
    public BaseModel next() {
        // The check uses the absolute index: with end 5, a nextIndex of 5 throws instead of
        // reading past the window.
        if (this.listIterator.nextIndex() >= this.end) {
            throw new NoSuchElementException();
        }
        return this.listIterator.next();
    }

    @Override
    public int previousIndex() {
        final int previousIndex = this.listIterator.previousIndex();
        final int start = this.start;
        // Start 2 with absolute previous index 4 gives 2; absolute index 1 gives -1, the
        // ListIterator value for no previous element.
        if (previousIndex >= start) {
            return previousIndex - start;
        }
        return -1;
    }

    public void setItem(final BaseModel baseModel) {
        this.listIterator.set(baseModel);
    }

    @Override
    public boolean hasNext() {
        return this.listIterator.nextIndex() < this.end;
    }

    @Override
    public boolean hasPrevious() {
        return this.listIterator.previousIndex() >= this.start;
    }

    @Override
    public int nextIndex() {
        // Relative index: absolute 3 with start 2 gives 1.
        return this.listIterator.nextIndex() - this.start;
    }

    @Override
    public void remove() {
        this.listIterator.remove();
        this.outerIterator.onModified(false);
        // Shrinking end keeps hasNext stopping at the same trailing element after a removal.
        --this.end;
    }

    @Override
    public void add(Object item) {
        // Raw ListIterator entry points cast to BaseModel, so any other type throws
        // ClassCastException.
        addItem((BaseModel) item);
    }

    @Override
    public BaseModel previous() {
        if (this.listIterator.previousIndex() < this.start) {
            throw new NoSuchElementException();
        }
        return this.listIterator.previous();
    }

    @Override
    public void set(Object item) {
        setItem((BaseModel) item);
    }
}
