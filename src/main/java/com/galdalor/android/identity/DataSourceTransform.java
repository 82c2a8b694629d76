/*
 * Binds a Glide DataSource to a TransformerRegistry, so the registry's two-argument transform can
 * be used wherever a one-argument ResourceTransform is expected. Each transform call forwards the
 * stored source together with the given resource.
 */
package com.galdalor.android.identity;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;

public final class DataSourceTransform implements ResourceTransform {
    final TransformerRegistry transformer;
    private final DataSource dataSource;

    public DataSourceTransform(TransformerRegistry transformerRegistry, DataSource dataSource) {
        this.transformer = transformerRegistry;
        this.dataSource = dataSource;
    }

    @Override
    @NonNull
    public Resource transform(@NonNull Resource resource) {
        return this.transformer.transform(this.dataSource, resource);
    }
}
