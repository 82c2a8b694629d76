/*
 * Process-wide pool of char buffers. Callers take a buffer, use it, and hand it back with recycle,
 * which keeps it only while the pooled total stays under the limit. Both operations lock on the
 * single instance, so the deque and the running count change together.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Pool of reusable char arrays; the total number of pooled chars stays below
 * MAX_CHARS_IN_POOL, which can be set with the kotlinx.serialization.json.pool.size property.
 */
public final class JsonCharPool {

    @NotNull
    public static final JsonCharPool INSTANCE = new JsonCharPool();
    /**
     * Read once at class load, so changing the property later has no effect.
     */
    private static final int MAX_CHARS_IN_POOL = getMaxCharsInPool();
    @NotNull
    private static final ObjectDeque pool = new ObjectDeque();
    /**
     * Running sum of the lengths of the arrays now in the pool, kept under the same lock as the
     * deque.
     */
    private static int charCount;

    private JsonCharPool() { }

    /**
     * A missing property fails the null check and is caught, and a non-numeric value gives null.
     * Either way the limit falls back to 1048576 chars, while a value of "4096" gives 4096.
     */
    private static int getMaxCharsInPool() {
        Object peekOrNull;
        try {
            ResultWrapper.Companion companion = ResultWrapper.Companion;
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            Intrinsics.checkNotNullExpressionValue(property, "getProperty(\"kotlinx.ser\u2026lization.json.pool.size\")");
            peekOrNull =
                    ResultWrapper.constructImpl(StringNumberUtils.toIntOrNull(property));
        } catch (Throwable th) {
            ResultWrapper.Companion companion2 = ResultWrapper.Companion;
            peekOrNull =
                    ResultWrapper.constructImpl(ResultKt.createFailure(th));
        }
        if (ResultWrapper.isFailureImpl(peekOrNull)) {
            peekOrNull = null;
        }
        Integer num = (Integer) peekOrNull;
        return num != null ? num.intValue() : 1048576;
    }

    public final void recycle(@NotNull char[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        synchronized (this) {
            int length = JsonCharPool.charCount;
            // The test is strictly less. With 1048000 chars pooled and the default limit, a
            // 1024-char array would reach 1049024, so it is dropped instead of pooled.
            if (array.length + length < MAX_CHARS_IN_POOL) {
                charCount = JsonCharPool.charCount + array.length;
                pool.addLast(array);
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @NotNull
    public final char[] take() {
        char[] cArr;
        synchronized (this) {
            Object peekOrNull = pool.takeOrNull();
            if (peekOrNull != null) {
                cArr = (char[]) peekOrNull;
                charCount = JsonCharPool.charCount - cArr.length;
            } else {
                cArr = null;
            }
        }
        // An empty pool yields a fresh 128-char array, which is not counted until it is recycled.
        return cArr == null ? new char[128] : cArr;
    }
}
