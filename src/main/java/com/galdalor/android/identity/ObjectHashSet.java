/*
 * A set of non-null objects stored in one open-addressed array with linear probing. add and remove
 * hash into the table and step forward one slot on each collision, and a null slot marks an empty
 * one. After a removal, shiftKeys pulls later entries back so they stay reachable. add doubles the
 * table through rehash once size reaches threshold, and forEach drains the set as it visits it.
 */
package com.galdalor.android.identity;

import java.util.Arrays;

public final class ObjectHashSet {
    private static final int INT_PHI = -1640531527;

    Object[] table;
    int threshold;
    int mask;
    int size;
    final float loadFactor;

    public ObjectHashSet() {
        this(16, 0.75f);
    }

    public static int hash(int value) {
        // Multiplies, then XORs the top 16 bits into the bottom 16, so the low bits that the mask
        // keeps depend on the whole hash code.
        final int h = value * 0x9E3779B9;
        return h ^ h >>> 16;
    }

    public boolean add(final Object key) {
        final Object[] key2 = table;
        int pos;
        Object curr;
        int mask = this.mask;
        if ((curr = key2[pos = hash(key.hashCode()) & mask]) != null) {
            do {
                if (curr.equals(key)) {
                    return false;
                }
            } while ((curr = key2[pos = pos + 1 & mask]) != null);
        }
        key2[pos] = key;
        // With the defaults of 16 slots and 0.75, threshold is 12: the 12th add doubles the table
        // to 32 slots and sets threshold to 24.
        if (++size >= threshold) rehash();
        return true;
    }

    public void forEach(final Action1 consumer) {
        if (size == 0) return;
        Object[] key = this.table;
        for (Object k : key) {
            if (k != null) consumer.call(k);
        }
        // The table is emptied after the visit, so forEach both iterates and clears the set.
        Arrays.fill(key, null);
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void rehash() {
        Object[] key = this.table;
        int n = key.length;
        final int newN = n << 1;
        final int mask = newN - 1;
        final Object[] newKey = new Object[newN];
        // Walks down from the old end until size entries have been moved. The entries are already
        // distinct, so each one only needs an empty slot and no equals check is made.
        for (int i = size, p = n, pos; i-- != 0; ) {
            do {
                --p;
            } while (key[p] == null);
            if (newKey[pos = hash(key[p].hashCode()) & mask] != null) {
                do {
                    pos = pos + 1 & mask;
                } while (newKey[pos] != null);
            }

            newKey[pos] = key[p];
        }
        this.mask = mask;
        this.threshold = (int) (newN * this.loadFactor);
        this.table = newKey;
    }

    public boolean remove(final Object value) {
        final Object[] key = this.table;
        final int mask = this.mask;
        int pos = hash(value.hashCode()) & mask;
        Object curr = key[pos];
        if (curr == null) return false;
        if (curr.equals(value)) return shiftKeys(pos, key, mask);
        while (true) {
            if ((curr = key[pos = pos + 1 & mask]) == null) return false;
            else if (curr.equals(value)) return shiftKeys(pos, key, mask);
        }
    }

    // Clears the slot and moves later entries of the probe chain back into it.
    public boolean shiftKeys(int pos, Object[] key, int mask) {
        --size;
        while (true) {
            int last = pos;
            int next = pos + 1;
            while (true) {
                next &= mask;
                Object curr = key[next];
                if (curr == null) {
                    key[last] = null;
                    return true;
                }
                int slot = hash(curr.hashCode()) & mask;
                // Moves curr back only when its home slot lies outside the cyclic range (last,
                // next]; otherwise it is still reachable where it is. Example with mask 7:
                // removing at 3 moves an entry at 4 whose home is 3 into slot 3, while an entry
                // with home 4 stays and the scan continues.
                if (last <= next ? last >= slot || slot > next : last >= slot && slot > next) {
                    key[last] = curr;
                    pos = next;
                    break;
                }
                next++;
            }
        }
    }

    public void clear() {
        this.size = 0;
        Arrays.fill(this.table, null);
    }

    public Object[] getTable() {
        return this.table;
    }

    public ObjectHashSet(final int n) {
        this(n, 0.75f);
    }

    public ObjectHashSet(int initial, float loadFactor) {
        this.loadFactor = loadFactor;
        initial = HashCommon.tableSizeFor(initial);
        this.mask = initial - 1;
        this.threshold = (int) (loadFactor * initial);
        this.table = new Object[initial];
    }
}
