/*
 * Contract for loading a Drawable from a string with a Context and returning a Future, which the
 * caller waits on or polls.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;

public interface DrawableLoader {
    @NotNull
    Future<? extends Drawable> loadDrawable(@NotNull Context context, @NotNull String str);
}
