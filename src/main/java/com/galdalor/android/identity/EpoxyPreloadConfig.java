/*
 * Adapts three supplied functions to the ModelPreloader callbacks. createViewHolder passes the
 * view to viewFunction and casts the result to PreloadViewMetadata. preload hands the model,
 * target and view data to bindFunction. getPreloadKey returns what modelIdFunction yields for the
 * model. The base class receives baseModel and allModels, while modelClass and extraItems are only
 * stored in this class.
 */
package com.galdalor.android.identity;

import android.view.View;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EpoxyPreloadConfig extends ModelPreloader {
    final SingleArgBlock viewFunction;
    final SingleArgBlock modelIdFunction;
    final AmountFormatter bindFunction;
    final Class modelClass;
    final List extraItems;

    public EpoxyPreloadConfig(SingleArgBlock viewFunction,
                       SingleArgBlock modelIdFunction,
                       AmountFormatter bindFunction,
                       Class modelClass,
                       List extraItems,
                       Class baseModel,
                       List allModels) {
        super(baseModel, allModels);
        this.viewFunction = viewFunction;
        this.modelIdFunction = modelIdFunction;
        this.bindFunction = bindFunction;
        this.modelClass = modelClass;
        this.extraItems = extraItems;
    }

    @Override
    public PreloadViewMetadata createViewHolder(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Any other return type from viewFunction fails here with ClassCastException.
        return (PreloadViewMetadata) viewFunction.invoke(view);
    }

    @Override
    public void preload(@NotNull PreloadableModel epoxyModel,
                        @NotNull PreloadRequestHolder preloadTarget,
                        @NotNull PreloadViewData viewData) {
        Intrinsics.checkNotNullParameter(epoxyModel, "epoxyModel");
        Intrinsics.checkNotNullParameter(preloadTarget, "preloadTarget");
        Intrinsics.checkNotNullParameter(viewData, "viewData");
        bindFunction.invoke(epoxyModel, preloadTarget, viewData);
    }

    @Override
    @Nullable
    public Object getPreloadKey(@NotNull PreloadableModel epoxyModel) {
        Intrinsics.checkNotNullParameter(epoxyModel, "epoxyModel");
        // Returns whatever the function yields, null included, computed afresh on each call.
        return modelIdFunction.invoke(epoxyModel);
    }
}
