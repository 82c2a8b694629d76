/*
 * A single shared object that forwards directory listing, input-stream opening and file-size
 * queries directly to java.nio.file.Files. Callers therefore depend on an instance rather than on
 * static calls.
 */
package com.galdalor.android.identity;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

public final class FileSystemAccess {

    private static final FileSystemAccess INSTANCE = new FileSystemAccess();

    public static FileSystemAccess getInstance() {
        return INSTANCE;
    }

    /**
     * The private constructor makes getInstance the only way to obtain the object.
     */
    private FileSystemAccess() {
    }

    public DirectoryStream<Path> newDirectoryStream(final Path path, final DirectoryStream.Filter<? super Path> filter) throws IOException {
        return Files.newDirectoryStream(path, filter);
    }

    public InputStream newInputStream(final Path path, final OpenOption... openOptions) throws IOException {
        return Files.newInputStream(path, openOptions);
    }

    /**
     * Returns the size in bytes as reported by Files.size; any IOException is passed on to the
     * caller.
     */
    public long fileSize(final Path path) throws IOException {
        return Files.size(path);
    }

}
