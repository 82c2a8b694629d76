/*
 * BaseDataSource backed by a RandomAccessFile, with positional reads and writes. Every method is
 * synchronized on this object. This matters because read and write seek the shared file pointer
 * before transferring data, and without the lock a seek from one thread could fall between another
 * thread's seek and transfer.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.RandomAccessFile;

import org.jetbrains.annotations.NotNull;

public final class RandomAccessFileDataSource extends BaseDataSource {
    @NotNull
    private final RandomAccessFile file;

    public RandomAccessFileDataSource(boolean writable, @NotNull RandomAccessFile randomAccessFile) {
        super(writable);
        Intrinsics.checkNotNullParameter(randomAccessFile, "randomAccessFile");
        this.file = randomAccessFile;
    }

    @Override
    public synchronized void close() throws IOException {
        this.file.close();
    }

    @Override
    public synchronized void flush() throws IOException {
        // Forces the data out to the storage device through the file descriptor, not just to an
        // in-memory buffer.
        this.file.getFD().sync();
    }

    @Override
    public synchronized int read(long position, @NotNull byte[] array, int arrayOffset, int byteCount) throws IOException {
        int bytesRead;
        Intrinsics.checkNotNullParameter(array, "array");
        bytesRead = 0;
        this.file.seek(position);
        // Loops because one RandomAccessFile.read may return fewer bytes than asked for.
        while (bytesRead < byteCount) {
            int read = this.file.read(array, arrayOffset + bytesRead, byteCount - bytesRead);
            if (read != -1) {
                bytesRead += read;
            } else if (bytesRead == 0) {
                return -1;
            } else {
                break;
            }
        }
        return bytesRead;
    }

    @Override
    public synchronized void resize(long size) throws IOException {
        long currentSize = getSize();
        long growth = size - currentSize;
        // Growing writes zero bytes from the current end. For example, going from 10 to 16 bytes
        // writes 6 zeros at offset 10. An equal or smaller size goes through setLength.
        if (growth > 0) {
            int i = (int) growth;
            write(currentSize, new byte[i], 0, i);
        } else {
            this.file.setLength(size);
        }
    }

    @Override
    public synchronized long size() throws IOException {
        return this.file.length();
    }

    @Override
    public synchronized void write(long position, @NotNull byte[] array, int arrayOffset, int byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(array, "array");
        this.file.seek(position);
        // Writing past the current end extends the file.
        this.file.write(array, arrayOffset, byteCount);
    }
}
