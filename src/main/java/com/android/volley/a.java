package com.android.volley;

import androidx.annotation.Nullable;

import com.galdalor.android.identity.Header;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Simple cache adapter interface.
 */
public interface a {

    /**
     * The ttl and softTtl values are epoch milliseconds, compared against
     * System.currentTimeMillis() by the no-argument checks.
     */
    final class Entry {
        /** The response data. */
        public byte[] data;

        /** ETag of the response. */
        public String etag;

        /** Date of this response as reported by the server. */
        public long serverDate;

        /** The last modified date for the requested object. */
        public long lastModified;

        /** TTL for this record. */
        public long ttl;

        /** Soft TTL for this record. */
        public long softTtl;

        /** Response headers; empty by default. */
        public Map<String, String> responseHeaders = Collections.emptyMap();

        /** All response headers. */
        public List<Header> allResponseHeaders;

        /** True if the entry is expired. */
        public boolean isExpired() {
            // Reads the wall clock. The overload that takes a time allows checks against a fixed
            // instant.
            return this.isExpired(System.currentTimeMillis());
        }

        /** True if the entry is expired as of the specified time. 
         *  @param currentTimeMillis the current time
         *  @return true if the entry is expired.
         */
        public boolean isExpired(long currentTimeMillis) {
            // Expired only once ttl is strictly before the given time. With ttl 1000, a time of
            // 1000 gives false and 1001 gives true.
            return this.ttl < currentTimeMillis;
        }

        /** True if a refresh is needed from the original data source. */
        public boolean refreshNeeded() {
            return this.refreshNeeded(System.currentTimeMillis());
        }


        /** True if a refresh is needed from the original data source as of the specified time.
         * @param currentTimeMillis the current time
         * @return true if a refresh is needed
         */
        public boolean refreshNeeded(long currentTimeMillis) {
            // Checked independently of ttl, so an entry can need a refresh while it is still
            // unexpired. The same strict comparison applies as for expiry.
            return this.softTtl < currentTimeMillis;
        }
    }

    /**
     * Initialize the cache.
     */
    void initialize();

    /**
     * Retrieve a cache an entry.
     * @param key Cache key
     * @return An {@link a.Entry} instance, or null if none is available.
     */
    @Nullable
    Entry get(String key);

    /**
     * Adds or replaces an entry to the cache.
     * @param key Cache key
     * @param entry Data to store
     */
    void put(String key, Entry entry);

    /**
     * Invalidate an entry in the cache.
     * @param key Cache key
     * @param fullExpire whether to expire the entry fully
     */
    void invalidate(String key, boolean fullExpire);

    /**
     * Removes an entry from the cache.
     * @param key Cache key
     */
    void remove(String key);

    /**
     * Empties the cache.
     */
    void clear();
}
