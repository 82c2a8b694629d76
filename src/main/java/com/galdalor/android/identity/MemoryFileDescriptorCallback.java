/*
 * Serves a fixed in-memory byte array as a proxy file descriptor. Reads and writes copy between
 * the caller's buffer and the array, but only within its current length. The reported size is the
 * array length, and release overwrites every byte with zero. The constructor keeps the array it is
 * given without copying it, so the caller's own array is what gets read, written and wiped.
 * Offsets above Integer.MAX_VALUE fail with EDOM, and negative offsets or sizes fail with EINVAL.
 */
package com.galdalor.android.identity;

import android.os.ProxyFileDescriptorCallback;
import android.system.ErrnoException;
import android.system.OsConstants;

import com.galdalor.android.core.utils.BBLogger;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MemoryFileDescriptorCallback extends ProxyFileDescriptorCallback {
    @NotNull
    private final byte[] memoryBytes;

    public MemoryFileDescriptorCallback(@NotNull byte[] memoryFileBytes) {
        Intrinsics.checkNotNullParameter(memoryFileBytes, "memoryFileBytes");
        this.memoryBytes = memoryFileBytes;
    }

    /**
     * There is nothing to flush, since the bytes live only in the array.
     */
    public void onFsync() {
        BBLogger.info(TypeNames.describeType(this), "nothing happens during fsync by design");
    }

    public long onGetSize() {
        return (long)this.memoryBytes.length;
    }

    public int onRead(long offset, int size, @NotNull byte[] data) throws ErrnoException {
        Intrinsics.checkNotNullParameter(data, "dest");
        // Rejecting offsets beyond the int range here lets the narrowing cast below keep the exact
        // value.
        if (offset > 2147483647L) {
            throw new ErrnoException(TypeNames.describeType(this) + ".onRead", OsConstants.EDOM);
        } else if (size < 0 || offset < (long)0) {
            throw new ErrnoException(TypeNames.describeType(this) + ".onRead", OsConstants.EINVAL);
        } else {
            // The bound check that follows adds in long, so start near Integer.MAX_VALUE plus a
            // size of 10 cannot wrap negative and slip past the check.
            int start = (int)offset;
            // Clamps a read that runs past the end, e.g. 10 bytes, offset 8, size 4 copies 2 and
            // returns 2. A read starting at or past the end copies nothing and returns 0.
            if ((long)start + size > this.memoryBytes.length) {
                size = Math.max(0, this.memoryBytes.length - start);
            }

            if (size > 0) {
                // Bytes go into dest starting at index 0; offset only selects where reading starts
                // in the array.
                System.arraycopy(this.memoryBytes, start, data, 0, size);
            }
            return size;
        }
    }

    public void onRelease() {
        BBLogger.info(TypeNames.describeType(this), "clearing bytes from memory");
        // The array is zeroed in place by index rather than dropped, so every holder of this same
        // array sees zeros afterwards.
        int i = 0;
        byte[] bytes = this.memoryBytes;
        for (byte b : bytes) {
            this.memoryBytes[i++] = 0;
        }
        BBLogger.info(TypeNames.describeType(this), "file is released");
    }

    public int onWrite(long offset, int size, @NotNull byte[] data) throws ErrnoException {
        Intrinsics.checkNotNullParameter(data, "src");
        if (offset > 2147483647L) {
            throw new ErrnoException(TypeNames.describeType(this) + ".onWrite", OsConstants.EDOM);
        } else if (size < 0 || offset < (long)0) {
            throw new ErrnoException(TypeNames.describeType(this) + ".onWrite", OsConstants.EINVAL);
        } else {
            int start = (int)offset;
            // Writes are truncated at the current length rather than growing the array; the
            // returned count tells the caller how much was stored (0 at or past the end).
            if ((long)start + size > this.memoryBytes.length) {
                size = Math.max(0, this.memoryBytes.length - start);
            }

            if (size > 0) {
                // Bytes are taken from index 0 of data and stored starting at offset start in the
                // array.
                System.arraycopy(data, 0, this.memoryBytes, start, size);
            }
            return size;
        }
    }
}
