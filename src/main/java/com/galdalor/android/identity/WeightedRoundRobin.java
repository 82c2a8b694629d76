/*
 * Hands out keys in round-robin order, each key as many times as its weight, until all the weight
 * is used. takeNext works directly on the map given to the constructor, lowering weights and
 * removing spent keys, so the caller's map changes too.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class WeightedRoundRobin
{
    private final Map<WeightedKey, Integer> weights;
    private final List<WeightedKey> keys;
    private int totalWeight;
    private int cursor;
    
    public WeightedRoundRobin(final Map<WeightedKey, Integer> weights) {
        this.weights = weights;
        this.keys = new ArrayList<WeightedKey>(weights.keySet());
        // A null weight fails on unboxing here.
        for (final Integer value : weights.values()) {
            this.totalWeight += value;
        }
    }
    
    public int getTotalWeight() {
        return this.totalWeight;
    }
    
    public boolean isEmpty() {
        return this.totalWeight == 0;
    }
    
    /**
     * Must not be called once isEmpty is true, because keys is then empty and get throws. Example:
     * weights A=2 and B=1 give A, then B, then A.
     */
    public WeightedKey takeNext() {
        final WeightedKey key = this.keys.get(this.cursor);
        final Integer weight = this.weights.get(key);
        if (weight == 1) {
            this.weights.remove(key);
            this.keys.remove(this.cursor);
            // Stepping the cursor back makes the increment below land on the key that slid into
            // the removed slot. Example: keys [A,B,C] with cursor 1; removing B gives [A,C] with
            // cursor 0, which then becomes 1, so C comes next.
            --this.cursor;
        }
        else {
            this.weights.put(key, weight - 1);
        }
        --this.totalWeight;
        this.cursor = (this.keys.isEmpty() ? 0 : ((this.cursor + 1) % this.keys.size()));
        return key;
    }
}
