/*
 * Keeps the last fetched ConfigSnapshot in memory and in a UTF-8 file in the app cache directory.
 * The constructor reads the file once, leaving null when it is missing or cannot be deserialized;
 * getLastFetched only returns the in-memory value. setLastFetched writes the file first and then
 * updates memory.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.remoteconfig.serialization.Serializer;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class RemoteConfigCache implements ConfigCache {
    /**
     * File name under the cache directory. Android may clear that directory, in which case the
     * next construction finds no snapshot.
     */
    @NotNull
    public static final String filename = "bb-remote-config-last-fetched";
    @Nullable
    private ConfigSnapshot cachedConfig;
    @NotNull
    private final File cacheFile;
    @NotNull
    private final Context context;
    @NotNull
    private final Serializer serializer;

    public RemoteConfigCache(@NotNull Context context2, @NotNull Serializer serializer2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(serializer2, "serializer");
        this.context = context2;
        this.serializer = serializer2;
        this.cacheFile = new File(context2.getCacheDir(), filename);
        ConfigSnapshot snapshot = null;
        try {
            if (this.cacheFile.exists()) {
                // Only SerializationException is caught, so an I/O error from readText propagates
                // out of the constructor.
                snapshot = serializer2.deserialize(FilesKt.readText(this.cacheFile, Charsets.UTF_8), ConfigSnapshot.class);
            }
        } catch (Serializer.SerializationException e) {
            // an unreadable cache file leaves no cached config
        }
        this.cachedConfig = snapshot;
    }

    @Override
    @Nullable
    public ConfigSnapshot getLastFetched() {
        // Never reads the file again; changes made to it by other means are not seen until a new
        // instance is created.
        return this.cachedConfig;
    }

    @Override
    public void setLastFetched(@Nullable ConfigSnapshot snapshot) {
        // Written before the field is set, so a write that throws leaves the in-memory value
        // unchanged. A null snapshot is handed to the serializer as is.
        FilesKt.writeText(this.cacheFile, this.serializer.serialize(snapshot, ConfigSnapshot.class), Charsets.UTF_8);
        this.cachedConfig = snapshot;
    }
}
