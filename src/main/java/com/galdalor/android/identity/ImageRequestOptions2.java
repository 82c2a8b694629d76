/*
 * Static factory methods that each start from a fresh ImageRequestOptions2 and apply one request
 * option through a superclass method. Options with no argument, or with a boolean that has only
 * two values, are built once, passed through c(), stored in a static field and returned on every
 * later call, so callers share one instance. Options that take a value build a new instance on
 * each call.
 */
package com.galdalor.android.identity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class ImageRequestOptions2 extends st1 {
    /**
     * These eight fields stay null until the matching method is first called; nothing here resets
     * them.
     */
    @Nullable
    private static ImageRequestOptions2 centerCropOptions;
    @Nullable
    private static ImageRequestOptions2 centerInsideOptions;
    @Nullable
    private static ImageRequestOptions2 fitCenterOptions;
    @Nullable
    private static ImageRequestOptions2 skipMemoryCacheDisabled;
    @Nullable
    private static ImageRequestOptions2 skipMemoryCacheEnabled;
    @Nullable
    private static ImageRequestOptions2 animationDisabledOptions;
    @Nullable
    private static ImageRequestOptions2 transformDisabledOptions;
    @Nullable
    private static ImageRequestOptions2 noTransformOptions;

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withTransformation(@NonNull mji transformation) {
        // Not cached, because each transformation gives different options.
        return (ImageRequestOptions2) new ImageRequestOptions2().Q0(transformation);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 dontAnimate() {
        // The first call builds the instance with d() and then c(); later calls return the same
        // object without rebuilding it.
        if (animationDisabledOptions == null) {
            animationDisabledOptions = (ImageRequestOptions2) ((ImageRequestOptions2) new ImageRequestOptions2().d()).c();
        }
        return animationDisabledOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 dontTransform() {
        if (transformDisabledOptions == null) {
            // Same build-once pattern with e(); each cast assumes the superclass call returned an
            // ImageRequestOptions2, and any other object would throw ClassCastException.
            transformDisabledOptions = (ImageRequestOptions2) ((ImageRequestOptions2) new ImageRequestOptions2().e()).c();
        }
        return transformDisabledOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 fitCenter() {
        if (fitCenterOptions == null) {
            fitCenterOptions = (ImageRequestOptions2) ((ImageRequestOptions2) new ImageRequestOptions2().f()).c();
        }
        return fitCenterOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withResourceClass(@NonNull Class<?> cls) {
        return (ImageRequestOptions2) new ImageRequestOptions2().h(cls);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withDiskCacheStrategy(@NonNull de6 diskCacheStrategy) {
        return (ImageRequestOptions2) new ImageRequestOptions2().t(diskCacheStrategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withDownsampleStrategy(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageRequestOptions2) new ImageRequestOptions2().w(downsampleStrategy);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withCompressFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (ImageRequestOptions2) new ImageRequestOptions2().x(compressFormat);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withCompressQuality(@IntRange(from = 0, to = 100) int i) {
        // The 0 to 100 range is an annotation for callers and tools; this method passes i on
        // without checking it.
        return (ImageRequestOptions2) new ImageRequestOptions2().y(i);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withPlaceholderResource(@DrawableRes int i) {
        return (ImageRequestOptions2) new ImageRequestOptions2().z(i);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withPlaceholderDrawable(@Nullable Drawable drawable) {
        // A null drawable is allowed by the parameter annotation and is passed to A as given.
        return (ImageRequestOptions2) new ImageRequestOptions2().A(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 centerInside() {
        if (centerInsideOptions == null) {
            centerInsideOptions = (ImageRequestOptions2) ((ImageRequestOptions2) new ImageRequestOptions2().E()).c();
        }
        return centerInsideOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withDecodeFormat(@NonNull DecodeFormat decodeFormat) {
        return (ImageRequestOptions2) new ImageRequestOptions2().F(decodeFormat);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withFrameDuration(@IntRange(from = 0) long j) {
        // The lower bound of 0 is only declared by the annotation; a negative j is passed on
        // unchanged.
        return (ImageRequestOptions2) new ImageRequestOptions2().G(j);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 noTransform() {
        if (noTransformOptions == null) {
            noTransformOptions = (ImageRequestOptions2) ((ImageRequestOptions2) new ImageRequestOptions2().u()).c();
        }
        return noTransformOptions;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 centerCrop() {
        if (centerCropOptions == null) {
            centerCropOptions = (ImageRequestOptions2) ((ImageRequestOptions2) new ImageRequestOptions2().v()).c();
        }
        return centerCropOptions;
    }

    @NonNull
    @CheckResult
    public static <T> ImageRequestOptions2 withOption(@NonNull grc option, @NonNull T t) {
        // The option and value go to K0 unchanged; nothing here checks that the value's type fits
        // the option.
        return (ImageRequestOptions2) new ImageRequestOptions2().K0(option, t);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withOverrideSize(int i) {
        // Square size: withOverrideSize(64) becomes withOverrideSize(64, 64).
        return withOverrideSize(i, i);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withOverrideSize(int i, int i2) {
        // Width and height are passed to B0 in that order.
        return (ImageRequestOptions2) new ImageRequestOptions2().B0(i, i2);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withErrorResource(@DrawableRes int i) {
        return (ImageRequestOptions2) new ImageRequestOptions2().C0(i);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withErrorDrawable(@Nullable Drawable drawable) {
        return (ImageRequestOptions2) new ImageRequestOptions2().D0(drawable);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withPriority(@NonNull Priority priority) {
        return (ImageRequestOptions2) new ImageRequestOptions2().E0(priority);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withSignature(@NonNull CacheKey signature) {
        return (ImageRequestOptions2) new ImageRequestOptions2().L0(signature);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withThumbnailMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        // The 0.0 to 1.0 range is declared only by the annotation; M0 receives f as given.
        return (ImageRequestOptions2) new ImageRequestOptions2().M0(f);
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 skipMemoryCache(boolean z) {
        // Two caches, one per boolean value: true builds N0(true) once into
        // skipMemoryCacheEnabled, false builds N0(false) once into skipMemoryCacheDisabled.
        if (z) {
            if (skipMemoryCacheEnabled == null) {
                skipMemoryCacheEnabled = (ImageRequestOptions2) ((ImageRequestOptions2) new ImageRequestOptions2().N0(true)).c();
            }
            return skipMemoryCacheEnabled;
        } else if (skipMemoryCacheDisabled == null) {
            skipMemoryCacheDisabled = (ImageRequestOptions2) ((ImageRequestOptions2) new ImageRequestOptions2().N0(false)).c();
        }
        return skipMemoryCacheDisabled;
    }

    @NonNull
    @CheckResult
    public static ImageRequestOptions2 withTimeout(@IntRange(from = 0) int i) {
        // As with withCompressQuality, the non-negative bound is annotation only and i is passed
        // on unchecked.
        return (ImageRequestOptions2) new ImageRequestOptions2().P0(i);
    }
}
