/*
 * Static stream helpers that close resources and drop any IOException, copy an InputStream to an
 * OutputStream through a fixed buffer, read a whole stream into a byte array, and test the first
 * two bytes against a gzip header value. readAllBytes builds on copy, and copy calls closeQuietly
 * when it is asked to close both streams.
 */
package com.galdalor.android.identity;

import android.os.ParcelFileDescriptor;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

public final class IoUtils {
    @KeepForSdk
    public static void closeQuietly(@Nullable ParcelFileDescriptor parcelFileDescriptor) {
        // Null is accepted and ignored, and an IOException thrown by close is swallowed so that
        // cleanup does not pass it on.
        if (parcelFileDescriptor != null) {
            try {
                parcelFileDescriptor.close();
            } catch (IOException unused) {
            }
        }
    }

    @KeepForSdk
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException unused) {
            }
        }
    }

    @Deprecated
    @KeepForSdk
    public static long copy(@NonNull InputStream inputStream, @NonNull OutputStream outputStream) throws IOException {
        // Uses a 1024-byte buffer and leaves both streams open.
        return copy(inputStream, outputStream, false, 1024);
    }

    @Deprecated
    @KeepForSdk
    public static long copy(@NonNull InputStream inputStream, @NonNull OutputStream outputStream, boolean closeStreams, int bufferSize) throws IOException {
        // bufferSize must be positive: with 0, each read returns 0 and the loop never reaches the
        // end of the stream.
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        try {
            while (true) {
                // Returns the running byte count at end of stream. For example, a 2500-byte stream
                // with a 1024-byte buffer returns 2500 after several reads of at most 1024 bytes
                // each.
                int read = inputStream.read(buffer, 0, bufferSize);
                if (read == -1) {
                    return total;
                }
                total += read;
                outputStream.write(buffer, 0, read);
            }
        } finally {
            // The finally block closes both streams even when a read or write throws, but only if
            // closeStreams is set.
            if (closeStreams) {
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            }
        }
    }

    @KeepForSdk
    public static boolean isGzipHeader(@NonNull byte[] bytes) {
        // Masking with 255 turns each signed byte into 0 to 255; bytes[1] becomes the high byte
        // and bytes[0] the low byte, and the sum is compared with 35615. Arrays shorter than two
        // bytes give false.
        return bytes.length > 1 && ((bytes[1] & 255) << 8) + (bytes[0] & 255) == 35615;
    }

    @Deprecated
    @NonNull
    @KeepForSdk
    public static byte[] readAllBytes(@NonNull InputStream inputStream) throws IOException {
        // This overload always closes the input stream once it has been read.
        return readAllBytes(inputStream, true);
    }

    @Deprecated
    @NonNull
    @KeepForSdk
    public static byte[] readAllBytes(@NonNull InputStream inputStream, boolean closeStreams) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Closing the in-memory output stream has no effect, so its bytes stay readable after copy
        // returns.
        copy(inputStream, byteArrayOutputStream, closeStreams, 1024);
        return byteArrayOutputStream.toByteArray();
    }

    @Deprecated
    @NonNull
    @KeepForSdk
    public static byte[] readAllBytesUnclosed(@NonNull InputStream inputStream) throws IOException {
        // Unlike readAllBytes, this never closes the stream and reads in 4096-byte chunks.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Only the input check can fail, because the output stream was created just above.
        PreconditionUtils.checkNotNull(inputStream);
        PreconditionUtils.checkNotNull(byteArrayOutputStream);
        byte[] buffer = new byte[4096];
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                return byteArrayOutputStream.toByteArray();
            }
            byteArrayOutputStream.write(buffer, 0, read);
        }
    }

    /**
     * The private constructor keeps the class to its static helpers.
     */
    private IoUtils() {
    }
}
