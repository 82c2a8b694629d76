/*
 * Default Glide module hooks: registering components does nothing and manifest parsing stays
 * enabled, so a subclass overrides only what it needs.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class GlideModuleBase extends GlideRegistryModule implements GlideComponentRegistrar {

    @Override
    public void registerComponents(@NonNull Context context,
                                   @NonNull com.bumptech.glide.h hVar) {
    }

    public boolean isManifestParsingEnabled() {
        return true;
    }
}
