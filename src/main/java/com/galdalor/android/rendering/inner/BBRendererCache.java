package com.galdalor.android.rendering.inner;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.CachedRenderer;
import com.galdalor.android.model.Renderable;
import com.galdalor.android.rendering.Renderer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Deprecated singleton cache of renderers keyed by parent id and item id, so a retained item's
 * renderer can be reused.
 */
@Deprecated
@DoNotObfuscate
public class BBRendererCache {

    private static final String LOGTAG = "BBRendererCache";
    private static BBRendererCache instance;
    private Map<String, CachedRenderer> cachedItems = new HashMap<>();

    /**
     * Singleton accessor for BBRendererCache. It uses an internal HashMap for caching items.
     *
     * @return BBRendererCache ready to use.
     */
    @NonNull
    public static BBRendererCache getInstance() {
        // Created lazily on the first call, and the same instance is kept for the rest of the
        // process.
        if (instance == null) {
            instance = new BBRendererCache();
        }
        return instance;
    }

    /**
     * Clear the cache items.
     */
    public void clear() {
        // The explicit iterator lets each entry be removed while looping without a
        // ConcurrentModificationException.
        Iterator<Map.Entry<String, CachedRenderer>> it = cachedItems.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, CachedRenderer> item = it.next();
            // Each renderer is cleaned and its item's "preload" preference reset before the entry
            // is dropped.
            item.getValue().getRenderer().clean();
            item.getValue().getRenderer().getRenderableItem().setPreference("preload", false);
            it.remove();
        }
    }

    /**
     * Get the amount of items this instance has.
     *
     * @return quantity of items.
     */
    public int countItems() {
        return cachedItems.size();
    }

    /**
     * Get a stored item.
     * @param item wrapper of the item we are retrieving for.
     *
     * @return item retrieved, probably null.
     */
    public Renderer getItem(Renderable item) {

        // Returns null when nothing is stored under the key; the log line is written only on a
        // hit.
        String cacheID = buildCacheKey(item);
        CachedRenderer value = cachedItems.get(cacheID);
        if (value == null) {
            return null;
        }
        BBLogger.debug(LOGTAG,
            new StringBuilder("Item with cachingId ").append(cacheID).append(" loaded from retained, total cached items: ").append(cachedItems.size()).toString());
        return value.getRenderer();
    }

    public boolean isItemCached(@NonNull final Renderable item) {
        String cacheID = buildCacheKey(item);
        return cachedItems.containsKey(cacheID);
    }

    /**
     * Put a new item in the cache.
     *
     * @param item wrapper of the item we are adding.
     */
    public void putItem(Renderer item) {
        // The store time is recorded with each entry; putting a second renderer under an existing
        // key replaces the first.
        CachedRenderer cachedItem = new CachedRenderer(item, System.currentTimeMillis());
        String key = buildCacheKey(item.getRenderableItem());
        cachedItems.put(key, cachedItem);
        BBLogger.debug(LOGTAG,
            new StringBuilder("Item with cachingId ").append(key).append(" retained, total cached items: ").append(cachedItems.size()).toString());

    }

    /**
     * Remove an item from the cache.
     *
     * @param item wrapper of the item we are removing.
     */
    public void removeItem(Renderable item) {
        String cacheID = buildCacheKey(item);
        CachedRenderer remove = cachedItems.get(cacheID);
        if (remove != null) {
            // The "preload" flag is reset only when an entry exists; the renderer itself is not
            // cleaned here.
            item.setPreference("preload", false);
            cachedItems.remove(cacheID);
        }
    }

    /**
     * The key is "parentId-itemId", e.g. parent "p1" and item "w3" give "p1-w3"; all items without
     * a parent share one key.
     */
    private String buildCacheKey(Renderable renderableItem) {
        Renderable itemParent = renderableItem.getItemParent();
        if (itemParent == null) {
            return "";
        }
        return itemParent.getId() + "-" + renderableItem.getId();
    }
}
