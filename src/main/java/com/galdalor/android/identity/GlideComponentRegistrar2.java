/*
 * Declares a hook that receives a context, the com.bumptech.glide.a argument and a Glide Registry
 * so components can be registered.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

public interface GlideComponentRegistrar2 {

    void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.a glide, @NonNull Registry registry);
}
