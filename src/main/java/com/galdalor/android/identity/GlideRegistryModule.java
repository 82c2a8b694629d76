/*
 * Implements GlideComponentRegistrar2 with an empty registerComponents, leaving Glide's registry
 * unchanged unless a subclass overrides it.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class GlideRegistryModule implements GlideComponentRegistrar2 {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    }
}
