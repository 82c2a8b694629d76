package com.galdalor.android.identity;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.LongSparseArray;

import java.util.Collections;
import java.util.List;

/**
 * Looks up models by id. A single model is kept directly, with no sparse array.
 */
public final class ModelIndex {

    private final BaseModel2 singleModel;
    private final LongSparseArray<BaseModel2> modelsById;

    /**
     Creates a model index for the given models.
     *
     * @param models The models to index
     */
    public ModelIndex(List<? extends BaseModel2> models) {
        // An empty list is rejected with IllegalStateException.
        if (models.isEmpty()) {
            throw new IllegalStateException("Models must not be empty");
        }
        final int numModels = models.size();
        if (numModels == 1) {
            singleModel = models.get(0);
            modelsById = null;
        } else {
            singleModel = null;
            modelsById = new LongSparseArray<>(numModels);

            for (BaseModel2 model : models) {
                // A repeated id replaces the earlier model. Example: two models with id 5 leave
                // only the second.
                modelsById.put(model.id(), model);
            }
        }
    }

    public ModelIndex(BaseModel2 model) {
        this(Collections.singletonList(model));
    }

    /**
     Returns the model with the given ID from the given model indices or {@code null} if no matching model can be found.
     *
     * @param modelIndices The model indices to search for a matching model
     * @param id The ID of the model to find
     * @return The model with the given ID
     */
    @Nullable
    public static BaseModel2 findModelById(List<Object> modelIndices, long id) {
        // Indices are searched in list order, so when ids repeat across indices the first match
        // wins.
        if (modelIndices.isEmpty()) {
            return null;
        }

        // Every element must be a ModelIndex, or the cast throws ClassCastException.
        for (ModelIndex index : (List<ModelIndex>) (List) modelIndices) {
            if (index.singleModel != null) {
                if (index.singleModel.id() == id) {
                    return index.singleModel;
                }
            } else {
                BaseModel2 model = index.modelsById.get(id);
                if (model != null) {
                    return model;
                }
            }
        }

        return null;
    }

    @VisibleForTesting
    public boolean hasSameModels(ModelIndex otherIndex) {
        // Models are compared by reference. Both indices must have the same shape, holding either
        // one model or several.
        if (singleModel != null) {
            return otherIndex.singleModel == singleModel;
        } else {
            int size = modelsById.size();

            if (size != otherIndex.modelsById.size()) {
                return false;
            }

            // LongSparseArray keeps keys in ascending order, so a position-by-position comparison
            // ignores insertion order.
            for (int i = 0; i < size; i++) {
                long key = modelsById.keyAt(i);
                if (key != otherIndex.modelsById.keyAt(i)) {
                    return false;
                }

                if (modelsById.valueAt(i) != otherIndex.modelsById.valueAt(i)) {
                    return false;
                }
            }

            return true;
        }
    }
}
