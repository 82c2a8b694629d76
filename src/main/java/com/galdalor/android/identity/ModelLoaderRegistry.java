/*
 * Finds the model loaders that can handle a given model object. Loaders come from a
 * ModelLoaderFactory and are cached per runtime model class in LoaderCache. append, prepend,
 * remove and replace change the factory and then empty the cache, so the next lookup rebuilds it.
 * remove and replace also call teardown() on each factory entry the factory hands back.
 * getModelLoaders filters the cached list by handles(model) and throws Glide's
 * NoModelLoaderAvailableException when nothing is left.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pools;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ModelLoaderRegistry {
    private final LoaderCache cache = new LoaderCache();
    private final ModelLoaderFactory factory;

    public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> pool) {
        this(new ModelLoaderFactory(pool));
    }

    public static final class LoaderCache {

        /**
         * The map is not synchronized itself; every access goes through synchronized registry
         * methods.
         */
        private final Map<Class<?>, LoaderCacheEntry> entries = new HashMap();

        public void clear() {
            entries.clear();
        }

        @Nullable
        public <Model> List<ModelLoader> get(Class<Model> cls) {
            LoaderCacheEntry loaderCacheEntry = entries.get(cls);
            if (loaderCacheEntry == null) {
                return null;
            }
            return loaderCacheEntry.loaders;
        }

        public <Model> void put(Class<Model> cls, List<ModelLoader> list) {
            // A second put for the same class is an error. getLoadersForClass only puts after a
            // miss under the registry lock, so it does not reach this.
            if (entries.put(cls, new LoaderCacheEntry(list)) != null) {
                throw new IllegalStateException(Strings.concat("Already cached loaders for model: ", cls));
            }
        }
    }

    @NonNull
    private static <A> Class<A> classOf(@NonNull A model) {
        // Unchecked cast of getClass(), so lookups key on the runtime class and a subclass
        // instance gets its own cache entry.
        return (Class<A>) model.getClass();
    }

    @NonNull
    private synchronized <A> List<ModelLoader> getLoadersForClass(@NonNull Class<A> modelClass) {
        List<ModelLoader> loaders;
        loaders = cache.get(modelClass);
        if (loaders == null) {
            // Wrapped as unmodifiable because the same list is handed to every caller until the
            // cache is cleared.
            loaders = Collections.unmodifiableList(factory.buildLoaders(modelClass));
            cache.put(modelClass, loaders);
        }
        return loaders;
    }

    private <Model, Data> void tearDown(@NonNull List<ModelLoaderFactoryEntry> list) {
        Iterator<ModelLoaderFactoryEntry> it = list.iterator();
        while (it.hasNext()) {
            it.next().teardown();
        }
    }

    public synchronized <Model, Data> void append(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactoryEntry factoryEntry) {
        factory.append(modelClass, dataClass, factoryEntry);
        // Clearing after the change stops cached lists from missing the new entry.
        cache.clear();
    }

    public synchronized <Model, Data> ModelLoader build(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        return factory.buildLoader(modelClass, dataClass);
    }

    @NonNull
    public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
        return factory.getDataClasses(modelClass);
    }

    @NonNull
    public <A> List<ModelLoader> getModelLoaders(@NonNull A model) {
        List<ModelLoader> loaders = getLoadersForClass(classOf(model));
        if (!loaders.isEmpty()) {
            int size = loaders.size();
            List<ModelLoader> matching = Collections.emptyList();
            boolean isFirstMatch = true;
            for (int i = 0; i < size; i++) {
                ModelLoader modelLoader = loaders.get(i);
                if (modelLoader.handles(model)) {
                    if (isFirstMatch) {
                        // Capacity size - i is the most matches still possible; for example, five
                        // loaders with the first match at index 2 give capacity 3. Until the first
                        // match, matching stays the shared empty list.
                        matching = new ArrayList<>(size - i);
                        isFirstMatch = false;
                    }
                    matching.add(modelLoader);
                }
            }
            if (!matching.isEmpty()) {
                return matching;
            }
            // Loaders exist but none handles this model, so this exception also gets the candidate
            // list; the one below has none to report.
            throw new Registry.NoModelLoaderAvailableException(model, loaders);
        }
        throw new Registry.NoModelLoaderAvailableException(model);
    }

    public synchronized <Model, Data> void prepend(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactoryEntry factoryEntry) {
        factory.prepend(modelClass, dataClass, factoryEntry);
        cache.clear();
    }

    public synchronized <Model, Data> void remove(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
        tearDown(factory.remove(modelClass, dataClass));
        cache.clear();
    }

    public synchronized <Model, Data> void replace(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ModelLoaderFactoryEntry factoryEntry) {
        tearDown(factory.replace(modelClass, dataClass, factoryEntry));
        cache.clear();
    }

    private ModelLoaderRegistry(@NonNull ModelLoaderFactory modelLoaderFactory) {
        this.factory = modelLoaderFactory;
    }
}
