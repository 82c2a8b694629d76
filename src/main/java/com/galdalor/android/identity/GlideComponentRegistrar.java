/*
 * One-method callback that receives an Android Context and a com.bumptech.glide.h instance to
 * register components.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

public interface GlideComponentRegistrar {
    void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.h registry);
}
