/*
 * Storage contract for string values addressed by name. It covers write, append, read and list
 * read, removal of a key or a file, and clearing everything. read and readList may return null.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UsercentricsStorage {
    /**
     * The same base directory name is exposed both here and on the companion object.
     */
    @NotNull
    public static final String baseDirectoryName = "usercentrics";
    @NotNull
    public static final StorageCompanion Companion = StorageCompanion.INSTANCE;

    void append(@NotNull String str, @NotNull String str2);

    void clearAll();

    void remove(@NotNull String str);

    void removeFile(@NotNull String str);

    @Nullable
    String read(@NotNull String str);

    @Nullable
    List<String> readList(@NotNull String str);

    void write(@NotNull String str, @NotNull String str2);

    public final class StorageCompanion {
        @NotNull
        public static final String baseDirectoryName = "usercentrics";
        /**
         * Sole instance, since the constructor is private. Companion above refers to it.
         */
        static final StorageCompanion INSTANCE = new StorageCompanion();

        private StorageCompanion() {
        }
    }
}
