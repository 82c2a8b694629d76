/*
 * Decoder2 for File sources that accepts every source and wraps the file in a FileSource without
 * reading it.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.IOException;

/**
 * A decoder for {@link java.io.File Files}.
 */
public final class FileDecoder implements Decoder2 {

    @Override
    public boolean canDecode(@NonNull Object source, @NonNull DecodeOptions options) throws IOException {
        // Casts without checking, so a source that is not a File throws ClassCastException;
        // isValidFile returns true for any file.
        return isValidFile((File) source, options);
    }

    @Override
    public Resource decode(@NonNull Object source, int maxWidth, int maxHeight, @NonNull DecodeOptions options) throws IOException {
        // maxWidth, maxHeight and options are passed along, but decodeFile does not use them.
        return decodeFile((File) source, maxWidth, maxHeight, options);
    }

    /**
     * Decodes a file.
     */
    public Resource decodeFile(@NonNull File file, int maxWidth, int maxHeight, @NonNull DecodeOptions options) {
        return new FileSource(file);
    }

    public boolean isValidFile(@NonNull File file, @NonNull DecodeOptions options) {
        return true;
    }
}
