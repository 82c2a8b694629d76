/*
 * Declares loading from many source types. Each method takes a nullable source and returns an
 * Object marked @CheckResult, so callers are expected to use the returned value rather than drop
 * it.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;

public interface ImageLoader {
    /**
     * The deprecated URL entry point is the one method without the non-null return mark.
     */
    @Deprecated
    @CheckResult
    Object loadFromUrl(@Nullable URL url);

    @CheckResult
    @NonNull Object loadFromUri(@Nullable Uri uri);

    @CheckResult
    @NonNull Object loadFromBytes(@Nullable byte[] bytes);

    @CheckResult
    @NonNull Object loadFromFile(@Nullable File file);

    @CheckResult
    @NonNull Object loadFromDrawable(@Nullable Drawable drawable);

    @CheckResult
    @NonNull Object loadFromBitmap(@Nullable Bitmap bitmap);

    @CheckResult
    @NonNull Object loadFromObject(@Nullable Object drawable);

    /**
     * The resource id may be a drawable or a raw resource.
     */
    @CheckResult
    @NonNull Object loadFromResource(@DrawableRes @RawRes @Nullable Integer resourceId);

    @CheckResult
    @NonNull Object loadFromString(@Nullable String source);
}
