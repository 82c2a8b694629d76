/*
 * Holds a reusable pair of float offsets drawn from a shared static pool. obtain takes an object
 * from the pool and overwrites both offsets, so no values from an earlier use remain, and recycle
 * or recycleAll give objects back. newObject makes fresh zeroed instances for the pool. A recycled
 * object should not be kept in use, since a later obtain may hand it out with new values.
 */
package com.galdalor.android.identity;

import java.util.List;

public final class PooledPointF extends ObjectPool3.ObjectFactory {
    private static ObjectPool3 POOL;
    public float offsetX;
    public float offsetY;

    static {
        ObjectPool3 create = ObjectPool3.create(256, new PooledPointF(0.0f, 0.0f));
        POOL = create;
        create.setReplenishPercentage(0.5f);
    }

    public PooledPointF() {
    }

    public PooledPointF(float f, float f2) {
        this.offsetX = f;
        this.offsetY = f2;
    }

    public static PooledPointF obtain(float f, float f2) {
        PooledPointF pooledPointF = (PooledPointF) POOL.get();
        pooledPointF.offsetX = f;
        pooledPointF.offsetY = f2;
        return pooledPointF;
    }

    public static void recycle(PooledPointF pooledPointF) {
        POOL.recycle(pooledPointF);
    }

    public static void recycleAll(List<PooledPointF> list) {
        POOL.recycleAll((List) list);
    }

    @Override // com.galdalor.android.identity.ObjectPool3.ObjectFactory
    public ObjectPool3.ObjectFactory newObject() {
        return new PooledPointF(0.0f, 0.0f);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PooledPointF)) {
            return false;
        }
        PooledPointF pooledPointF = (PooledPointF) obj;
        return this.offsetX == pooledPointF.offsetX && this.offsetY == pooledPointF.offsetY;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines both coordinates' bit patterns with XOR, so swapped points such as (1,2) and
        // (2,1) share a hash.
        return Float.floatToIntBits(this.offsetX) ^ Float.floatToIntBits(this.offsetY);
    }

    @Override // java.lang.Object
    public String toString() {
        // For example, obtain(1.5f, 2f) prints as "1.5x2.0".
        return this.offsetX + "x" + this.offsetY;
    }
}
