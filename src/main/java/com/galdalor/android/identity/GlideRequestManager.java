/*
 * Extends rye, passing all four constructor arguments through, so that each chaining call returns
 * GlideRequestManager or GlideRequestBuilder instead of the supertypes. Nearly every override
 * calls the superclass and casts its result, letting fluent calls keep these types. X converts
 * options of another ImageRequestOptions2 type before passing them on, and t builds a
 * GlideRequestBuilder itself from the inherited fields a and b.
 */
package com.galdalor.android.identity;

import android.content.Context;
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

public final class GlideRequestManager extends rye {
    public GlideRequestManager(@NonNull com.bumptech.glide.a glide, @NonNull SelectionListener selectionListener, @NonNull BindingsProvider bindingsProvider, @NonNull Context context) {
        super(glide, selectionListener, bindingsProvider, context);
    }

    @Override
    public void X(@NonNull ImageRequestOptions2 options) {
        // Options already of type ImageRequestOptions go straight to super.X; any other
        // ImageRequestOptions2 is first run through new ImageRequestOptions().b(options).
        if (options instanceof ImageRequestOptions) {
            super.X(options);
        } else {
            super.X(new ImageRequestOptions().b(options));
        }
    }

    @Override
    @NonNull
    public GlideRequestManager i(RequestListener2 listener) {
        // The cast succeeds only when the superclass returns an instance of this class; otherwise
        // it throws ClassCastException. The same holds for every casting override below.
        return (GlideRequestManager) super.i(listener);
    }

    @Override
    @NonNull
    public synchronized GlideRequestManager s(@NonNull ImageRequestOptions2 options) {
        return (GlideRequestManager) super.s(options);
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequestBuilder t(@NonNull Class<ResourceType> resourceClass) {
        // Builds the builder directly instead of casting, passing the inherited a and b with this
        // manager; the raw Class cast drops the type argument so one GlideRequestBuilder type
        // serves every resource class.
        return new GlideRequestBuilder(a, this, (Class) resourceClass, b);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder u() {
        return (GlideRequestBuilder) super.u();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder v() {
        return (GlideRequestBuilder) super.v();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder w() {
        return (GlideRequestBuilder) super.w();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder x() {
        return (GlideRequestBuilder) super.x();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder A(@Nullable Object obj) {
        return (GlideRequestBuilder) super.A(obj);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder B() {
        return (GlideRequestBuilder) super.B();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder o(@Nullable Bitmap bitmap) {
        return (GlideRequestBuilder) super.o(bitmap);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder n(@Nullable Drawable drawable) {
        return (GlideRequestBuilder) super.n(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder k(@Nullable Uri uri) {
        return (GlideRequestBuilder) super.k(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder m(@Nullable File file) {
        return (GlideRequestBuilder) super.m(file);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder q(@DrawableRes @Nullable @RawRes Integer num) {
        // Takes a resource id that may name either a drawable or a raw resource, as the
        // annotations state.
        return (GlideRequestBuilder) super.q(num);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder p(@Nullable Object obj) {
        return (GlideRequestBuilder) super.p(obj);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder r(@Nullable String string) {
        return (GlideRequestBuilder) super.r(string);
    }

    @Override
    @Deprecated
    @CheckResult
    public GlideRequestBuilder j(@Nullable URL url) {
        return (GlideRequestBuilder) super.j(url);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder l(@Nullable byte[] bArr) {
        return (GlideRequestBuilder) super.l(bArr);
    }

    @Override
    @NonNull
    public synchronized GlideRequestManager V(@NonNull ImageRequestOptions2 options) {
        return (GlideRequestManager) super.V(options);
    }
}
