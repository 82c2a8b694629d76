/*
 * Represents a byte string as a binary tree with two byte-string children, so joining large inputs
 * need not copy them. concatenate chooses between returning one side, flattening small results
 * into a ByteStringChunk, reshaping the left rope, wrapping both sides, or rebuilding through
 * RopeBuilder. Those choices use the fibonacciLengths table: a node of depth d counts as balanced
 * when its length is at least fibonacciLengths[d]. Range operations (copy, hash, UTF-8 check,
 * write) split each request at leftLength and recurse into one or both children. LeafIterator
 * walks the leaves left to right and drives the chunk-by-chunk comparison in equals.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

public final class ByteStringRope extends ByteStringBase {
    /**
     * Holds 1, 2, 3, 5, 8, and so on up to the last positive int, then Integer.MAX_VALUE; entry d
     * is the minimum length a rope of depth d needs to count as balanced.
     */
    private static final int[] fibonacciLengths;
    private final int depth;
    /**
     * Zero means not yet computed; hashCode never stores zero, so any nonzero value is a finished
     * hash.
     */
    private int hash = 0;
    private final ByteStringBase left;
    /**
     * Size of the left child, used as the split point by every offset-based operation.
     */
    private final int leftLength;
    private final ByteStringBase right;
    private final int totalLength;

    /**
     * Yields leaf chunks in left-to-right order, using an explicit stack of rope ancestors whose
     * right subtrees have not been visited yet.
     */
    public static final class LeafIterator implements Iterator<ByteStringChunk> {
        private ByteStringChunk next;
        private final Stack<ByteStringRope> stack;

        private LeafIterator(ByteStringBase byteStringBase) {
            this.stack = new Stack<>();
            this.next = findLeaf(byteStringBase);
        }

        /**
         * Pops the nearest pending ancestor and descends into its right subtree, repeating while
         * the leaf found is empty; it returns null once no ancestors remain. Only leaves reached
         * here are skipped when empty; the first leaf found by the constructor is returned as is.
         */
        private ByteStringChunk advance() {
            ByteStringChunk findLeaf;
            do {
                if (this.stack.isEmpty()) {
                    return null;
                }
                findLeaf = findLeaf(ByteStringRope.getRight(this.stack.pop()));
            } while (findLeaf.isEmpty());
            return findLeaf;
        }

        /**
         * Descends along left children, pushing each rope it passes, and returns the leftmost
         * leaf; whatever non-rope node it reaches is cast to ByteStringChunk.
         */
        private ByteStringChunk findLeaf(ByteStringBase node) {
            while (node instanceof ByteStringRope) {
                ByteStringRope byteStringRope = (ByteStringRope) node;
                this.stack.push(byteStringRope);
                node = ByteStringRope.getLeft(byteStringRope);
            }
            return (ByteStringChunk) node;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.next != null;
        }

        @Override // java.util.Iterator
        public void remove() {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Iterator
        public ByteStringChunk next() {
            ByteStringChunk byteStringChunk = this.next;
            if (byteStringChunk != null) {
                this.next = advance();
                return byteStringChunk;
            }
            throw new NoSuchElementException();
        }
    }

    /**
     * Rebuilds two byte strings into a balanced rope. Balanced subtrees are pushed whole onto a
     * stack whose sizes shrink from bottom to top, smaller neighbours are merged as each piece
     * arrives, and build finally folds the stack into one rope.
     */
    public static final class RopeBuilder {
        private final Stack<ByteStringBase> stack;

        private RopeBuilder() {
            this.stack = new Stack<>();
        }

        public static ByteStringBase concatenate(RopeBuilder ropeBuilder, ByteStringBase byteStringBase, ByteStringBase byteStringBase2) {
            return ropeBuilder.build(byteStringBase, byteStringBase2);
        }

        /**
         * A balanced node is kept intact, while an unbalanced rope is split and its children are
         * processed left then right, which preserves byte order. Any other unbalanced type cannot
         * be split and is rejected.
         */
        private void addBalanced(ByteStringBase byteStringBase) {
            if (byteStringBase.isBalanced()) {
                insertLeaf(byteStringBase);
            } else if (byteStringBase instanceof ByteStringRope) {
                ByteStringRope byteStringRope = (ByteStringRope) byteStringBase;
                addBalanced(ByteStringRope.getLeft(byteStringRope));
                addBalanced(ByteStringRope.getRight(byteStringRope));
            } else {
                String valueOf = String.valueOf(byteStringBase.getClass());
                String message = HashCombiner.concat(new StringBuilder(valueOf.length() + 49), "Has a new type of ByteString been created? Found ", valueOf);
                throw new IllegalArgumentException(message);
            }
        }

        private ByteStringBase build(ByteStringBase byteStringBase, ByteStringBase byteStringBase2) {
            addBalanced(byteStringBase);
            addBalanced(byteStringBase2);
            // The top of the stack is the rightmost piece, and each earlier piece popped becomes
            // the left child, keeping the original byte order.
            ByteStringBase pop = this.stack.pop();
            while (!this.stack.isEmpty()) {
                pop = new ByteStringRope(this.stack.pop(), pop);
            }
            return pop;
        }

        /**
         * Returns the index of the largest table entry not above i. On a miss, binarySearch gives
         * -(insertion point) - 1, and the index one below the insertion point is taken. For i = 4
         * the insertion point is 3 (before 5), so the result is index 2, whose entry is 3.
         */
        private int findMinLengthIndex(int i) {
            int binarySearch = Arrays.binarySearch(ByteStringRope.getFibonacciLengths(), i);
            return binarySearch < 0 ? (-(binarySearch + 1)) - 1 : binarySearch;
        }

        private void insertLeaf(ByteStringBase byteStringBase) {
            int findMinLengthIndex = findMinLengthIndex(byteStringBase.size());
            int i = ByteStringRope.getFibonacciLengths()[findMinLengthIndex + 1];
            // The new piece may sit on top when the stack is empty or the top is at least the next
            // table length above the piece's size; for a 4-byte piece that threshold is 5.
            if (this.stack.isEmpty() || this.stack.peek().size() >= i) {
                this.stack.push(byteStringBase);
                return;
            }
            int i2 = ByteStringRope.getFibonacciLengths()[findMinLengthIndex];
            ByteStringBase pop = this.stack.pop();
            // Smaller pieces on top are merged first, each earlier one becoming the left child, so
            // the rope joined to the incoming piece holds every byte that precedes it.
            while (!this.stack.isEmpty() && this.stack.peek().size() < i2) {
                pop = new ByteStringRope(this.stack.pop(), pop);
            }
            ByteStringRope byteStringRope3 = new ByteStringRope(pop, byteStringBase);
            // The combined rope keeps absorbing stack entries smaller than the threshold for its
            // own new size, so sizes on the stack keep decreasing from bottom to top.
            while (!this.stack.isEmpty() && this.stack.peek().size() < ByteStringRope.getFibonacciLengths()[findMinLengthIndex(byteStringRope3.size()) + 1]) {
                byteStringRope3 = new ByteStringRope(this.stack.pop(), byteStringRope3);
            }
            this.stack.push(byteStringRope3);
        }
    }

    static {
        // Each value is the sum of the previous two, and the loop ends when the int sum overflows
        // to a negative number. The MAX_VALUE entry appended after the loop keeps lookups at index
        // + 1 inside the array for the largest sizes.
        ArrayList arrayList = new ArrayList();
        int i = 1;
        int i2 = 1;
        while (i > 0) {
            arrayList.add(Integer.valueOf(i));
            int i3 = i2 + i;
            i2 = i;
            i = i3;
        }
        arrayList.add(Integer.MAX_VALUE);
        int[] iArr = new int[arrayList.size()];
        fibonacciLengths = iArr;
        for (int i4 = 0; i4 < fibonacciLengths.length; i4++) {
            fibonacciLengths[i4] = ((Integer) arrayList.get(i4)).intValue();
        }
    }

    private ByteStringRope(ByteStringBase byteStringBase, ByteStringBase byteStringBase2) {
        this.left = byteStringBase;
        this.right = byteStringBase2;
        int size = byteStringBase.size();
        this.leftLength = size;
        this.totalLength = byteStringBase2.size() + size;
        // Depth is one more than that of the deeper child; isBalanced and concatenate both rely on
        // it.
        this.depth = Math.max(byteStringBase.getTreeDepth(), byteStringBase2.getTreeDepth()) + 1;
    }

    /**
     * Joins two byte strings, copying bytes only when the result or a piece of it is small. Empty
     * sides are dropped, totals under 128 bytes are copied into a single chunk, and a left rope
     * whose right child is small absorbs the second side into that child by copying.
     */
    public static ByteStringBase concatenate(ByteStringBase byteStringBase, ByteStringBase byteStringBase2) {
        ByteStringRope byteStringRope = byteStringBase instanceof ByteStringRope ? (ByteStringRope) byteStringBase : null;
        if (byteStringBase2.size() == 0) {
            return byteStringBase;
        }
        if (byteStringBase.size() == 0) {
            return byteStringBase2;
        }
        int size = byteStringBase.size() + byteStringBase2.size();
        if (size < 128) {
            return concatBytes(byteStringBase, byteStringBase2);
        }
        // Example: a 200-byte left rope whose right child holds 40 bytes, joined with 60 bytes,
        // becomes a rope of the old left child and a new 100-byte chunk.
        if (byteStringRope != null && byteStringRope.right.size() + byteStringBase2.size() < 128) {
            byteStringBase2 = new ByteStringRope(byteStringRope.left, concatBytes(byteStringRope.right, byteStringBase2));
        } else {
            // When the left rope's left child is deeper than its right child and the rope is
            // deeper than the second side, the result is left.left over (left.right + second
            // side), which moves depth off the left branch. Otherwise the new depth is checked
            // against the table.
            if (byteStringRope == null || byteStringRope.left.getTreeDepth() <= byteStringRope.right.getTreeDepth() || byteStringRope.getTreeDepth() <= byteStringBase2.getTreeDepth()) {
                int max = Math.max(byteStringBase.getTreeDepth(), byteStringBase2.getTreeDepth()) + 1;
                // Example: two sides of depth 10 give depth 11, which needs at least
                // fibonacciLengths[11] = 233 bytes; a 200-byte result goes through RopeBuilder
                // instead.
                if (size >= fibonacciLengths[max]) {
                    return new ByteStringRope(byteStringBase, byteStringBase2);
                }
                return RopeBuilder.concatenate(new RopeBuilder(), byteStringBase, byteStringBase2);
            }
            byteStringBase2 = new ByteStringRope(byteStringRope.left, new ByteStringRope(byteStringRope.right, byteStringBase2));
        }
        return byteStringBase2;
    }

    public static int[] getFibonacciLengths() {
        return fibonacciLengths;
    }

    private static ByteStringChunk concatBytes(ByteStringBase byteStringBase, ByteStringBase byteStringBase2) {
        int size = byteStringBase.size();
        int size2 = byteStringBase2.size();
        byte[] bArr = new byte[size + size2];
        byteStringBase.copyTo(bArr, 0, 0, size);
        byteStringBase2.copyTo(bArr, 0, size, size2);
        return new ByteStringChunk(bArr);
    }

    /**
     * Compares two equal-length strings leaf by leaf, with i and i2 as offsets into the current
     * chunks. Each round compares the overlap min and then moves to the next chunk on whichever
     * side was used up. So at least one offset is 0 at the start of every round, and that chunk's
     * equalsRange is called with the other side's offset.
     */
    private boolean equalsFragments(ByteStringBase byteStringBase) {
        LeafIterator leafIterator = new LeafIterator(this);
        ByteStringChunk next = leafIterator.next();
        LeafIterator leafIterator2 = new LeafIterator(byteStringBase);
        ByteStringChunk next2 = leafIterator2.next();
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (true) {
            int size = next.size() - i;
            int size2 = next2.size() - i2;
            int min = Math.min(size, size2);
            if (!(i == 0 ? next.equalsRange(next2, i2, min) : next2.equalsRange(next, i, min))) {
                return false;
            }
            i3 += min;
            int i4 = this.totalLength;
            // Going past the known total length means the leaf sizes disagree with totalLength,
            // which is reported as an internal error.
            if (i3 >= i4) {
                if (i3 != i4) {
                    throw new IllegalStateException();
                }
                return true;
            }
            if (min == size) {
                next = leafIterator.next();
                i = 0;
            } else {
                i += min;
            }
            if (min == size2) {
                next2 = leafIterator2.next();
                i2 = 0;
            } else {
                i2 += min;
            }
        }
    }

    public static ByteStringBase getLeft(ByteStringRope byteStringRope) {
        return byteStringRope.left;
    }

    public static ByteStringBase getRight(ByteStringRope byteStringRope) {
        return byteStringRope.right;
    }

    @Override // java.lang.Object, com.galdalor.android.identity.ByteStringBase
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteStringBase)) {
            return false;
        }
        ByteStringBase byteStringBase = (ByteStringBase) obj;
        int i = this.totalLength;
        if (i != byteStringBase.size()) {
            return false;
        }
        if (i == 0) {
            return true;
        }
        // Hashes are used only to reject. When both hashes are cached and differ, the strings
        // differ; if either is still zero, or they match, the bytes must be compared.
        int i2 = this.hash;
        int cachedHashCode = byteStringBase.getCachedHashCode();
        if (i2 == 0 || cachedHashCode == 0 || i2 == cachedHashCode) {
            return equalsFragments(byteStringBase);
        }
        return false;
    }

    @Override // com.galdalor.android.identity.ByteStringBase
    public void copyRangeTo(byte[] bArr, int i, int i2, int i3) {
        int i4 = this.leftLength;
        if (i + i3 <= i4) {
            this.left.copyRangeTo(bArr, i, i2, i3);
        } else if (i >= i4) {
            this.right.copyRangeTo(bArr, i - i4, i2, i3);
        } else {
            int i5 = i4 - i;
            this.left.copyRangeTo(bArr, i, i2, i5);
            this.right.copyRangeTo(bArr, 0, i2 + i5, i3 - i5);
        }
    }

    @Override // com.galdalor.android.identity.ByteStringBase
    public int getTreeDepth() {
        return this.depth;
    }

    @Override // java.lang.Object, com.galdalor.android.identity.ByteStringBase
    public int hashCode() {
        int i = this.hash;
        if (i != 0) {
            return i;
        }
        int i2 = this.totalLength;
        int partialHash = partialHash(i2, 0, i2);
        // A computed hash of 0 is stored as 1 so that 0 can keep meaning not yet computed.
        int i3 = partialHash != 0 ? partialHash : 1;
        this.hash = i3;
        return i3;
    }

    @Override // com.galdalor.android.identity.ByteStringBase
    public boolean isBalanced() {
        // Example: a rope of depth 3 is balanced when it holds at least fibonacciLengths[3] = 5
        // bytes.
        return this.totalLength >= fibonacciLengths[this.depth];
    }

    @Override // com.galdalor.android.identity.ByteStringBase
    public boolean isWellFormedUtf8() {
        ByteStringBase byteStringBase = this.right;
        // The UTF-8 state left at the end of the left child is passed into the check of the right
        // child; a final result of 0 counts as well-formed.
        return byteStringBase.partialIsWellFormedUtf8(this.left.partialIsWellFormedUtf8(0, 0, this.leftLength), 0, byteStringBase.size()) == 0;
    }

    @Override // com.galdalor.android.identity.ByteStringBase, java.lang.Iterable
    public ByteStringBase.ByteIterator iterator() {
        return new RopeByteIterator(this, null);
    }

    @Override // com.galdalor.android.identity.ByteStringBase
    public ProtoInput newCodedInput() {
        return ProtoInput.wrap(new ByteRopeInputStream(this));
    }

    @Override // com.galdalor.android.identity.ByteStringBase
    public int partialHash(int i, int i2, int i3) {
        int i4 = this.leftLength;
        if (i2 + i3 <= i4) {
            return this.left.partialHash(i, i2, i3);
        }
        if (i2 >= i4) {
            return this.right.partialHash(i, i2 - i4, i3);
        }
        int i5 = i4 - i2;
        return this.right.partialHash(this.left.partialHash(i, i2, i5), 0, i3 - i5);
    }

    @Override // com.galdalor.android.identity.ByteStringBase
    public int partialIsWellFormedUtf8(int i, int i2, int i3) {
        int i4 = this.leftLength;
        if (i2 + i3 <= i4) {
            return this.left.partialIsWellFormedUtf8(i, i2, i3);
        }
        if (i2 >= i4) {
            return this.right.partialIsWellFormedUtf8(i, i2 - i4, i3);
        }
        int i5 = i4 - i2;
        return this.right.partialIsWellFormedUtf8(this.left.partialIsWellFormedUtf8(i, i2, i5), 0, i3 - i5);
    }

    @Override // com.galdalor.android.identity.ByteStringBase
    public int getCachedHashCode() {
        return this.hash;
    }

    @Override // com.galdalor.android.identity.ByteStringBase
    public String toString(String str) throws UnsupportedEncodingException {
        return new String(toByteArray(), str);
    }

    @Override // com.galdalor.android.identity.ByteStringBase
    public int size() {
        return this.totalLength;
    }

    @Override // com.galdalor.android.identity.ByteStringBase
    public void writeTo(OutputStream outputStream, int i, int i2) throws IOException {
        int i3 = this.leftLength;
        if (i + i2 <= i3) {
            this.left.writeTo(outputStream, i, i2);
        } else if (i >= i3) {
            this.right.writeTo(outputStream, i - i3, i2);
        } else {
            int i4 = i3 - i;
            this.left.writeTo(outputStream, i, i4);
            this.right.writeTo(outputStream, 0, i2 - i4);
        }
    }
}
