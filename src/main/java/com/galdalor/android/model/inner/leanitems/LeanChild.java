/*
 * Adds a nullable map of named data sources to the preference handling of LeanRenderableView,
 * filled by Gson through BBDataSourcesAdapter.
 */
package com.galdalor.android.model.inner.leanitems;

import androidx.annotation.Nullable;

import com.galdalor.android.core.parser.BBDataSourcesAdapter;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.model.inner.items.BBDataSource;
import com.galdalor.android.model.inner.items.Child;
import com.google.gson.annotations.JsonAdapter;

import java.util.Map;

@Deprecated
@DoNotObfuscate
public class LeanChild extends LeanRenderableView implements Child {

    /**
     * Gson builds this map with BBDataSourcesAdapter instead of its default map handling.
     */
    @JsonAdapter(BBDataSourcesAdapter.class)
    @Nullable
    protected Map<String, BBDataSource> datasources;

    @Nullable
    @Override
    public Map<String, BBDataSource> getDatasources() {
        // Returns the stored map itself, or null when none was set.
        return datasources;
    }
}
