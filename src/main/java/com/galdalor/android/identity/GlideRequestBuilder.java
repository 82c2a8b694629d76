/*
 * Typed facade over ImageRequestBuilder. Each override forwards to the parent and casts the result
 * back to GlideRequestBuilder, so a chain of option calls keeps the concrete type and needs no
 * casts at the call site. It holds no state, and getDownloadOnlyRequest is the only method that
 * does more than forward and cast. The androidx range and resource annotations on parameters are
 * lint hints only; values outside them reach the parent unchanged.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;
import java.net.URL;
import java.util.List;

public final class GlideRequestBuilder extends ImageRequestBuilder {

    /**
     * Used by getDownloadOnlyRequest to derive a File-typed builder from an existing one; what is
     * carried over from other is decided by the parent constructor.
     */
    public GlideRequestBuilder(@NonNull Class<Object> transcodeClass, @NonNull ImageRequestBuilder other) {
        super(transcodeClass, other);
    }

    /**
     * All four arguments are passed through to the parent unchanged.
     */
    public GlideRequestBuilder(
            @NonNull com.bumptech.glide.Glide glide, @NonNull ImageRequestManager requestManager, @NonNull Class<Object> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }
    
    // Overrides narrowing the return type to this builder
    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder load(@Nullable byte[] model) {
        // The cast succeeds only when the parent returns a GlideRequestBuilder; any other builder
        // type fails here with ClassCastException, and the same holds for every forwarding
        // override below.
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    @NonNull
    public GlideRequestBuilder lock() {
        // Carries no @CheckResult, unlike most overrides, so lint does not flag a call whose
        // result is dropped; autoClone and error(ImageRequestBuilder) are the same.
        return (GlideRequestBuilder) super.lock();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder onlyRetrieveFromCache(boolean flag) {
        return (GlideRequestBuilder) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder optionalCenterCrop() {
        return (GlideRequestBuilder) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder optionalCenterInside() {
        return (GlideRequestBuilder) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder optionalCircleCrop() {
        return (GlideRequestBuilder)  super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder optionalFitCenter() {
        return (GlideRequestBuilder) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder optionalTransform(@NonNull ImageTransformation transformation) {
        // The two optionalTransform overloads differ only in whether a resource Class is given
        // with the transformation.
        return (GlideRequestBuilder) super.optionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequestBuilder optionalTransform(@NonNull Class<Y> resourceClass,
                                      @NonNull ImageTransformation transformation) {
        // Y only types the Class argument; nothing ties it to the transformation at compile time.
        return (GlideRequestBuilder) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder override(int size) {
        // A single size goes to the parent's override(int); how it maps to width and height is
        // left to the parent.
        return (GlideRequestBuilder) super.override(size);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder override(int width, int height) {
        return (GlideRequestBuilder) super.override(width, height);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder placeholder(@DrawableRes int resourceId) {
        // A bare null argument selects placeholder(Drawable), since the int overload cannot take
        // null; fallback behaves the same way.
        return (GlideRequestBuilder) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder placeholder(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.placeholder(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder priority(@NonNull Priority priority) {
        return (GlideRequestBuilder) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder addListener(@Nullable ImageRequestListener requestListener) {
        // Both addListener and listener take a nullable listener; how each combines with earlier
        // listeners is decided by the parent.
        return (GlideRequestBuilder) super.addListener(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequestBuilder set(@NonNull ImageOption option, @NonNull Y value) {
        // Y is unbounded and ImageOption is used raw, so the compiler does not check that value
        // matches the option's type.
        return (GlideRequestBuilder) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder apply(@NonNull BaseImageOptions key) {
        return (GlideRequestBuilder) super.apply(key);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder signature(@NonNull CacheKey signature) {
        return (GlideRequestBuilder) super.signature(signature);
    }

    @Override
    @NonNull
    public GlideRequestBuilder autoClone() {
        return (GlideRequestBuilder) super.autoClone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder sizeMultiplier(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // The 0 to 1 range is checked only by lint; a value such as 1.5f compiles and reaches the
        // parent as is.
        return (GlideRequestBuilder) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder centerCrop() {
        return (GlideRequestBuilder) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder skipMemoryCache(boolean skip) {
        return (GlideRequestBuilder) super.skipMemoryCache(skip);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder centerInside() {
        return (GlideRequestBuilder) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder theme(@Nullable Resources.Theme theme) {
        return (GlideRequestBuilder) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder circleCrop() {
        return (GlideRequestBuilder) super.circleCrop();
    }

    @Override
    @Deprecated
    @NonNull
    @CheckResult
    public GlideRequestBuilder thumbnail(float sizeMultiplier) {
        // Deprecated, which gives callers a compile warning, but it still forwards unchanged.
        return (GlideRequestBuilder) super.thumbnail(sizeMultiplier);
    }

    @Override
    @CheckResult
    public GlideRequestBuilder clone() {
        // Narrows clone to this type; unlike most overrides, it carries no @NonNull.
        return (GlideRequestBuilder) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder thumbnail(@Nullable ImageRequestBuilder thumbnailRequest) {
        // thumbnail(null) with a bare null does not compile, because it is ambiguous between this
        // overload and the List one; the float overload cannot take null.
        return (GlideRequestBuilder) super.thumbnail(thumbnailRequest);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder decode(@NonNull Class<?> clazz) {
        return (GlideRequestBuilder) super.decode(clazz);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder thumbnail(@Nullable List<ImageRequestBuilder> thumbnailRequests) {
        return (GlideRequestBuilder) super.thumbnail(thumbnailRequests);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder disallowHardwareConfig() {
        return (GlideRequestBuilder) super.disallowHardwareConfig();
    }

    @Override
    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideRequestBuilder thumbnail(@Nullable ImageRequestBuilder... thumbnailRequests) {
        // @SafeVarargs is allowed on this instance method only because it is final, so removing
        // final would stop it compiling.
        return (GlideRequestBuilder) super.thumbnail(thumbnailRequests);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder diskCacheStrategy(@NonNull DiskCacheMode strategy) {
        return (GlideRequestBuilder) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder timeout(@IntRange(from = 0) int value) {
        // A negative timeout compiles despite @IntRange and is forwarded unchanged.
        return (GlideRequestBuilder) super.timeout(value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder dontAnimate() {
        return (GlideRequestBuilder) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder transform(@NonNull ImageTransformation transformation) {
        return (GlideRequestBuilder) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder dontTransform() {
        return (GlideRequestBuilder) super.dontTransform();
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideRequestBuilder transform(@NonNull Class<Y> resourceClass,
                                            @NonNull ImageTransformation transformation) {
        return (GlideRequestBuilder) super.transform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder) super.downsample(downsampleStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder encodeFormat(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequestBuilder) super.encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder transform(@NonNull ImageTransformation... transformations) {
        // With a single argument, transform(ImageTransformation) is chosen over this varargs
        // overload; this one is picked for two or more.
        return (GlideRequestBuilder) super.transform(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder encodeQuality(@IntRange(from = 0, to = 100) int value) {
        // The 0 to 100 range is checked only by lint; a value of 150 is forwarded as is.
        return (GlideRequestBuilder) super.encodeQuality(value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder error(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.error(resourceId);
    }

    @Override
    @Deprecated
    @NonNull
    @CheckResult
    public GlideRequestBuilder transforms(@NonNull ImageTransformation... transformations) {
        return (GlideRequestBuilder) super.transforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder error(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder transition(@NonNull ImageTransitionOptions options) {
        return (GlideRequestBuilder) super.transition(options);
    }

    @Override
    @NonNull
    public GlideRequestBuilder error(@Nullable ImageRequestBuilder errorBuilder) {
        return (GlideRequestBuilder) super.error(errorBuilder);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder useAnimationPool(boolean flag) {
        return (GlideRequestBuilder) super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder error(Object o) {
        // A Drawable, int or ImageRequestBuilder argument picks its typed error overload; any
        // other type lands here.
        return (GlideRequestBuilder) super.error(o);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequestBuilder) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder fallback(@DrawableRes int resourceId) {
        return (GlideRequestBuilder) super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder fallback(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder fitCenter() {
        return (GlideRequestBuilder) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder format(@NonNull DecodeFormat decodeFormat) {
        return (GlideRequestBuilder) super.format(decodeFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder frame(@IntRange(from = 0) long value) {
        // frame takes a long, and a negative value is not rejected at run time.
        return (GlideRequestBuilder) super.frame(value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder getDownloadOnlyRequest() {
        // Builds a new builder rather than delegating: the unchecked double cast through raw Class
        // gets File.class past the Class<Object> parameter, and apply resolves to this class's
        // override, so its result needs no cast.
        return new GlideRequestBuilder((Class<Object>) (Class) File.class, this).apply(ImageRequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder listener(@Nullable ImageRequestListener requestListener) {
        return (GlideRequestBuilder) super.listener(requestListener);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder load(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder) super.load(bitmap);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder load(@Nullable Drawable resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder load(@Nullable Uri resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder load(@Nullable File resourceId) {
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        // Lint accepts either a drawable or a raw resource id here, and the boxed Integer lets
        // null through.
        return (GlideRequestBuilder) super.load(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder load(@Nullable Object model) {
        // load with a bare null does not compile: byte[], Bitmap, Drawable, Uri, File, Integer,
        // String and URL are all more specific than Object but none is more specific than the
        // rest, so a typed null is needed.
        return (GlideRequestBuilder) super.load(model);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideRequestBuilder load(@Nullable String string) {
        return (GlideRequestBuilder) super.load(string);
    }

    @Override
    @CheckResult
    @Deprecated
    public GlideRequestBuilder load(@Nullable URL resourceId) {
        // Deprecated, and unlike the other load overloads it carries no @NonNull.
        return (GlideRequestBuilder) super.load(resourceId);
    }
}
