/*
 * Compares bytes one at a time and reports the first difference as a Token. The file and path
 * variants open a stream and delegate down to compareStreams. The byte-array variant does the
 * same. Streams the class opens itself are closed by try-with-resources.
 */
package com.galdalor.android.identity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.assertj.core.util.VisibleForTesting;

public final class BinaryStreamComparator {
    @VisibleForTesting
    public Token compareFile(File file, byte[] bytes) throws IOException {
        return this.comparePathToBytes(file.toPath(), bytes);
    }

    @VisibleForTesting
    public Token compareStreams(InputStream actualStream, InputStream expectedStream) throws IOException {
        // index counts matched bytes, so it is the zero-based offset of the first mismatch.
        int index = 0;
        while (true) {
            int actualByte = actualStream.read();
            int expectedByte = expectedStream.read();
            // Both streams ending together means every byte matched.
            if (actualByte == -1 && expectedByte == -1) {
                return Token.eof();
            }
            // A stream that ends early reads as -1, which shows up as a mismatch. For example,
            // actual {1,2,3} against expected {1,2} gives Token(2, -1, 3).
            if (actualByte != expectedByte) {
                return new Token(index, expectedByte, actualByte);
            }
            ++index;
        }
    }

    @VisibleForTesting
    public Token compareStreamToBytes(InputStream actualStream, byte[] bytes) throws IOException {
        try (InputStream byteStream = new ByteArrayInputStream(bytes);){
            Token token = this.compareStreams(actualStream, byteStream);
            return token;
        }
    }

    @VisibleForTesting
    public Token comparePathToBytes(Path path, byte[] bytes) throws IOException {
        try (InputStream stream = Files.newInputStream(path);){
            Token token = this.compareStreamToBytes(stream, bytes);
            return token;
        }
    }
}
