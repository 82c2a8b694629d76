/*
 * Widget-level renderable that adds name-keyed data sources, a feature array and a tag array to
 * the shared view fields, and fulfils Child through getDatasources.
 */
package com.galdalor.android.model.inner.items;

import androidx.annotation.Nullable;

import com.galdalor.android.core.parser.BBDataSourcesAdapter;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.JsonAdapter;

import java.util.Map;

@Deprecated
@SuppressWarnings("unused")
@DoNotObfuscate
public class BBChild extends BBRenderableView implements Child {

    /**
     * Gson reads and writes this map through BBDataSourcesAdapter instead of its default map
     * handling.
     */
    @JsonAdapter(BBDataSourcesAdapter.class)
    @Nullable
    protected Map<String, BBDataSource> datasources;
    @Nullable
    private BBFeature[] features;
    @Nullable
    private BBTags[] tags;

    @Override
    @Nullable
    public Map<String, BBDataSource> getDatasources() {
        // Returns the stored map itself, or null when the item declared none.
        return datasources;
    }

    @Nullable
    public BBFeature[] getFeatures() {
        return features;
    }

    @Nullable
    public BBTags[] getTags() {
        return tags;
    }

    public void setFeatures(@Nullable BBFeature[] features) {
        this.features = features;
    }

    public void setTags(@Nullable BBTags[] tags) {
        this.tags = tags;
    }

}
