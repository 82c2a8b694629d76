/*
 * Stores HTTP ETags keyed by cache type. The map held by BBModelModule is the working copy. Each
 * save writes the whole map to a private file, and getETag reloads that file when the in-memory
 * map is empty, for example in a new process.
 */
package com.galdalor.android.model.inner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.identity.ObjectFileStorage;
import com.galdalor.android.modules.inner.BBModelModule;

import java.util.Map;

@Deprecated
class ETagStore {

    public static final String ETAG_DICTIONARY = "EtagDictionary";
    private static final String logTag = "d";
    private final Context context;

    public ETagStore(Context context) {
        this.context = context;
    }

    /**
     * The shared map is updated first. The file is then deleted and rewritten with the whole map,
     * so a successful write leaves the file matching memory.
     */
    public void saveETag(@NonNull CacheType cacheType, @NonNull String eTag) {
        Map<CacheType, String> etags = BBModelModule.getETags();
        etags.put(cacheType, eTag);
        context.deleteFile(ETAG_DICTIONARY);
        ObjectFileStorage.writeObject(ETAG_DICTIONARY, etags, context);
    }

    @Nullable
    public String getETag(@NonNull CacheType cacheType) {
        Map<CacheType, String> etags = BBModelModule.getETags();
        // The file is read only when memory is empty. A loaded non-empty map is installed into
        // BBModelModule, so later calls skip the file. A read failure is logged and the empty
        // map's lookup is used.
        if (etags.isEmpty()) {
            try {
                Object objectFromFile = ObjectFileStorage.readObject(ETAG_DICTIONARY, context);
                if (objectFromFile != null && !((Map) objectFromFile).isEmpty()) {
                    etags = (Map<CacheType, String>) objectFromFile;
                    BBModelModule.setETags(etags);
                }
            } catch (Exception e) {
                BBLogger.error(logTag, "Something went wrong with reading etags from file");
                BBLogger.debug(logTag, e);
            }
        }
        return etags.get(cacheType);
    }
}
