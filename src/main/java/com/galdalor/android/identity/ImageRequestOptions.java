/*
 * Gives the ImageOptions builder a typed face. Each inherited setter is overridden only to cast
 * the parent's result back to ImageRequestOptions, so chained calls keep this type. Each static
 * method ending in Of starts a chain from a fresh instance with one setting applied. The six
 * no-argument presets are different: each is built once on its first call, finished with
 * autoClone(), kept in a static field and returned to every later caller. Apart from those six
 * cached instances this class keeps no state; the parent holds and applies every setting.
 */
package com.galdalor.android.identity;

import android.content.res.Resources;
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

public final class ImageRequestOptions extends ImageOptions {
    /**
     * Each of these six presets stays null until its method first runs, and from then on holds the
     * object that method returns to every caller.
     */
    private static ImageRequestOptions noTransformationOptions;
    private static ImageRequestOptions centerCropOptions;
    private static ImageRequestOptions circleCropOptions;
    private static ImageRequestOptions noAnimationOptions;
    private static ImageRequestOptions fitCenterOptions;
    private static ImageRequestOptions centerInsideOptions;

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerCropTransform() {
        // The preset is built on the first call only, and each later call returns that same
        // object, so every caller of centerCropTransform shares one instance.
        if (centerCropOptions == null) {
            // autoClone() runs last, and the object it returns is the one that gets stored and
            // shared.
            centerCropOptions = new ImageRequestOptions().centerCrop().autoClone();
        }
        return centerCropOptions;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderResourceOf(
            @DrawableRes
            int resourceId) {
        // Each call makes a new instance, so unlike the presets nothing is shared between callers;
        // placeholderResource is the override below, which keeps the result typed.
        return new ImageRequestOptions().placeholderResource(resourceId);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions placeholderDrawableOf(
            @Nullable
            Drawable drawable) {
        // null is allowed by the annotation and is passed on to the parent unchanged.
        return new ImageRequestOptions().placeholderDrawable(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions centerInsideTransform() {
        // Uses the same build-once pattern as centerCropTransform, stored in centerInsideOptions.
        if (centerInsideOptions == null) {
            centerInsideOptions = new ImageRequestOptions().centerInside().autoClone();
        }
        return centerInsideOptions;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions priorityOf(
            @NonNull
            Priority priority) {
        // Fresh instance with the given Glide Priority applied through the priority override.
        return new ImageRequestOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions circleCropTransform() {
        // Build-once preset like the others, kept in circleCropOptions.
        if (circleCropOptions == null) {
            circleCropOptions = new ImageRequestOptions().circleCrop().autoClone();
        }
        return circleCropOptions;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions signatureOf(
            @NonNull
            CacheKey cacheKey) {
        // Fresh instance that carries the given CacheKey through the signature override.
        return new ImageRequestOptions().signature(cacheKey);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions decodeTypeOf(
            @NonNull
            Class<?> cls) {
        // The class is handed to decode unchanged; Class<?> accepts any type here.
        return new ImageRequestOptions().decode(cls);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions sizeMultiplierOf(
            @FloatRange(from = 0.0d, to = 1.0d)
            float multiplier) {
        // The annotation declares a range of 0.0 to 1.0, but no check runs here; the value goes
        // straight to sizeMultiplier.
        return new ImageRequestOptions().sizeMultiplier(multiplier);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions diskCacheStrategyOf(
            @NonNull
            DiskCachePolicy policy) {
        // Fresh instance with the given DiskCachePolicy passed to diskCacheStrategy.
        return new ImageRequestOptions().diskCacheStrategy(policy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions skipMemoryCacheOf(
            boolean skip) {
        // skip is passed as given, and both true and false produce a fresh instance.
        return new ImageRequestOptions().skipMemoryCache(skip);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions timeoutOf(
            @IntRange(from = 0)
            int timeout) {
        // timeout is declared non-negative by its annotation and is passed on unchanged.
        return new ImageRequestOptions().timeout(timeout);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions downsampleOf(
            @NonNull
            DownsampleStrategy downsampleStrategy) {
        // Fresh instance with the given Glide DownsampleStrategy applied.
        return new ImageRequestOptions().downsample(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions encodeFormatOf(
            @NonNull
            Bitmap.CompressFormat compressFormat) {
        // Fresh instance with the given Bitmap.CompressFormat passed to encodeFormat.
        return new ImageRequestOptions().encodeFormat(compressFormat);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions encodeQualityOf(
            @IntRange(from = 0, to = 100)
            int quality) {
        // quality is declared 0 to 100 by its annotation; no range check runs in this method.
        return new ImageRequestOptions().encodeQuality(quality);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions errorResourceOf(
            @DrawableRes
            int resourceId) {
        // Fresh instance with the error resource ID forwarded to errorResource.
        return new ImageRequestOptions().errorResource(resourceId);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions errorDrawableOf(
            @Nullable
            Drawable drawable) {
        // A null drawable is allowed and is forwarded to errorDrawable as is.
        return new ImageRequestOptions().errorDrawable(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions fitCenterTransform() {
        // Build-once preset for fitCenter(), kept in fitCenterOptions.
        if (fitCenterOptions == null) {
            fitCenterOptions = new ImageRequestOptions().fitCenter().autoClone();
        }
        return fitCenterOptions;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions formatOf(
            @NonNull
            DecodeFormat decodeFormat) {
        // Fresh instance with the given Glide DecodeFormat applied.
        return new ImageRequestOptions().format(decodeFormat);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions frameOf(
            @IntRange(from = 0)
            long frame) {
        // frame is a long declared non-negative, and it goes to the frame override below.
        return new ImageRequestOptions().frame(frame);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noAnimation() {
        // Build-once preset for dontAnimate(), kept in noAnimationOptions.
        if (noAnimationOptions == null) {
            noAnimationOptions = new ImageRequestOptions().dontAnimate().autoClone();
        }
        return noAnimationOptions;
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions noTransformation() {
        // Build-once preset for dontTransform(), kept in noTransformationOptions.
        if (noTransformationOptions == null) {
            noTransformationOptions = new ImageRequestOptions().dontTransform().autoClone();
        }
        return noTransformationOptions;
    }

    @CheckResult
    @NonNull
    public static <T> ImageRequestOptions option(
            @NonNull
            ImageOption option,
            @NonNull
            T value) {
        // The generic T binds to set's own type parameter Y, so option and value are forwarded
        // without a cast.
        return new ImageRequestOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions uniformOverrideSizeOf(int size) {
        // Forwards one size to withUniformOverrideSize on a fresh instance.
        return new ImageRequestOptions().withUniformOverrideSize(size);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions overrideSizeOf(int width, int height) {
        // width and height are forwarded in that order to withOverrideSize.
        return new ImageRequestOptions().withOverrideSize(width, height);
    }

    @CheckResult
    @NonNull
    public static ImageRequestOptions transformOf(@NonNull ImageTransformation transformation) {
        // Fresh instance with one ImageTransformation passed to transform.
        return new ImageRequestOptions().transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions errorDrawable(
            @Nullable
            Drawable drawable) {
        // The cast holds only while the parent returns this object or another object of the same
        // runtime class; otherwise a ClassCastException is thrown here. Every override below
        // follows this pattern to keep chains typed as ImageRequestOptions.
        return (ImageRequestOptions) super.errorDrawable(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions withUniformOverrideSize(int size) {
        return (ImageRequestOptions) super.withUniformOverrideSize(size);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fallbackResource(
            @DrawableRes
            int resourceId) {
        return (ImageRequestOptions) super.fallbackResource(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions withOverrideSize(int width, int height) {
        return (ImageRequestOptions) super.withOverrideSize(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions placeholderResource(
            @DrawableRes
            int resourceId) {
        return (ImageRequestOptions) super.placeholderResource(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fallbackDrawable(
            @Nullable
            Drawable drawable) {
        return (ImageRequestOptions) super.fallbackDrawable(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions placeholderDrawable(
            @Nullable
            Drawable drawable) {
        return (ImageRequestOptions) super.placeholderDrawable(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions fitCenter() {
        // fitCenterTransform uses this override when it builds its shared preset.
        return (ImageRequestOptions) super.fitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions priority(
            @NonNull
            Priority priority) {
        return (ImageRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions format(
            @NonNull
            DecodeFormat decodeFormat) {
        return (ImageRequestOptions) super.format(decodeFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions frame(
            @IntRange(from = 0)
            long frame) {
        return (ImageRequestOptions) super.frame(frame);
    }

    @Override
    @NonNull
    public ImageRequestOptions lock() {
        // Unlike most setters it has no @CheckResult, so calling lock() for its effect alone
        // raises no lint warning.
        return (ImageRequestOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions set(
            @NonNull
            ImageOption option,
            @NonNull
            Y value) {
        return (ImageRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions signature(
            @NonNull
            CacheKey cacheKey) {
        return (ImageRequestOptions) super.signature(cacheKey);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions sizeMultiplier(
            @FloatRange(from = 0.0d, to = 1.0d)
            float multiplier) {
        return (ImageRequestOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions skipMemoryCache(boolean skip) {
        return (ImageRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions theme(
            @Nullable
            Resources.Theme theme) {
        return (ImageRequestOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions timeout(
            @IntRange(from = 0)
            int timeout) {
        return (ImageRequestOptions) super.timeout(timeout);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions transform(
            @NonNull
            ImageTransformation transformation) {
        return (ImageRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions transformForType(
            @NonNull
            Class<Y> cls,
            @NonNull
            ImageTransformation transformation) {
        // cls and the transformation are forwarded in order to the parent's typed transform.
        return (ImageRequestOptions) super.transformForType(cls, transformation);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestOptions transformAll(@NonNull ImageTransformation... transformations) {
        // final is required because Java allows @SafeVarargs on an instance method only when it
        // cannot be overridden. The varargs array is passed to the parent as is.
        return (ImageRequestOptions) super.transformAll(transformations);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageRequestOptions transforms(@NonNull ImageTransformation... transformations) {
        // The same final rule for @SafeVarargs applies as in transformAll; this variant is marked
        // @Deprecated.
        return (ImageRequestOptions) super.transforms(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions useAnimationPool(boolean enabled) {
        return (ImageRequestOptions) super.useAnimationPool(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions useUnlimitedSourceGeneratorsPool(boolean enabled) {
        return (ImageRequestOptions) super.useUnlimitedSourceGeneratorsPool(enabled);
    }

    @Override
    @CheckResult
    public ImageRequestOptions clone() {
        // Unlike the other overrides it lacks @NonNull; it only casts the result of super.clone().
        return (ImageRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions apply(
            @NonNull
            BaseImageOptions options) {
        // Accepts any BaseImageOptions, but the result is still cast, so it must be an
        // ImageRequestOptions at run time.
        return (ImageRequestOptions) super.apply(options);
    }

    @Override
    @NonNull
    public ImageRequestOptions autoClone() {
        // Like lock(), it has no @CheckResult; the presets above store the object this method
        // returns.
        return (ImageRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions centerCrop() {
        // centerCropTransform uses this override when it builds its shared preset.
        return (ImageRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions centerInside() {
        return (ImageRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions circleCrop() {
        return (ImageRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions decode(
            @NonNull
            Class<?> cls) {
        return (ImageRequestOptions) super.decode(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions onlyRetrieveFromCache(boolean enabled) {
        return (ImageRequestOptions) super.onlyRetrieveFromCache(enabled);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCenterCrop() {
        return (ImageRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions disallowHardwareConfig() {
        return (ImageRequestOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCenterInside() {
        return (ImageRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions diskCacheStrategy(
            @NonNull
            DiskCachePolicy policy) {
        return (ImageRequestOptions) super.diskCacheStrategy(policy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalCircleCrop() {
        return (ImageRequestOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions dontAnimate() {
        // noAnimation builds its preset from this override before calling autoClone().
        return (ImageRequestOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalFitCenter() {
        return (ImageRequestOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions dontTransform() {
        // noTransformation builds its preset from this override before calling autoClone().
        return (ImageRequestOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions downsample(
            @NonNull
            DownsampleStrategy downsampleStrategy) {
        return (ImageRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions optionalTransform(@NonNull ImageTransformation transformation) {
        return (ImageRequestOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions encodeFormat(
            @NonNull
            Bitmap.CompressFormat compressFormat) {
        return (ImageRequestOptions) super.encodeFormat(compressFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions encodeQuality(
            @IntRange(from = 0, to = 100)
            int quality) {
        return (ImageRequestOptions) super.encodeQuality(quality);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageRequestOptions optionalTransformForType(
            @NonNull
            Class<Y> cls,
            @NonNull
            ImageTransformation transformation) {
        // Optional counterpart of transformForType, forwarding the same two arguments in the same
        // order.
        return (ImageRequestOptions) super.optionalTransformForType(cls, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageRequestOptions errorResource(
            @DrawableRes
            int resourceId) {
        return (ImageRequestOptions) super.errorResource(resourceId);
    }
}
