package com.galdalor.android.identity;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A ModelLoader that combines the results of a set of child ModelLoaders.
 */
public final class MultiModelLoader implements ModelLoader {

    private final List<ModelLoader> modelLoaders;
    private final Pools.Pool<List<Throwable>> listPool;

    public MultiModelLoader(@NonNull List<ModelLoader> modelLoaders,
                            @NonNull Pools.Pool<List<Throwable>> listPool) {
        this.modelLoaders = modelLoaders;
        this.listPool = listPool;
    }

    @Override
    public boolean handles(@NonNull Object model) {
        // Returns true at the first child that handles the model; an empty child list returns
        // false.
        for (ModelLoader modelLoader : modelLoaders) {
            if (modelLoader.handles(model)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public LoadData buildLoadData(@NonNull Object model, int width, int height,
                                  @NonNull Options options) {
        LoadData result = null;
        Key sourceKey = null;
        int size = modelLoaders.size();
        List<DataFetcher> fetchers = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ModelLoader modelLoader = modelLoaders.get(i);
            // The handles check is repeated here, so a child that declines the model is never
            // asked to build load data.
            if (modelLoader.handles(model)) {
                LoadData loadData = modelLoader.buildLoadData(model, width, height, options);
                if (loadData != null) {
                    // The key is overwritten each time, so the last child with load data supplies
                    // it. For children A, B and C where A and C return data, C's key is used and
                    // the fetchers are A's then C's.
                    sourceKey = loadData.sourceKey;
                    fetchers.add(loadData.fetcher);
                }
            }
        }

        // Returns null when no child yielded load data; otherwise every collected fetcher is
        // wrapped together with the shared pool of Throwable lists.
        if (!fetchers.isEmpty() && sourceKey != null) {
            result = new LoadData(sourceKey, new CompositeDataFetcher(fetchers, listPool));
        }

        return result;
    }

    @Override
    public String toString() {
        return "MultiModelLoader{" + "modelLoaders=" + Arrays.toString(modelLoaders.toArray()) + '}';
    }
}
