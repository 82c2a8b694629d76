/*
 * Adapts a java.lang.Package to the package description base, reading the name and annotations
 * straight from the wrapped Package on every call.
 */
package com.galdalor.android.identity;

import java.lang.annotation.Annotation;

public final class PackageDescriptionAdapter extends PackageDescriptionBase {
    private final Package pkg;

    public PackageDescriptionAdapter(final Package pkg) {
        super();
        this.pkg = pkg;
    }

    @Override
    public net.bytebuddy.description.annotation.i getDeclaredAnnotations() {
        final Package package1 = this.pkg;
        // Only annotations declared directly on the package are included, and they are fetched
        // again and wrapped anew on each call.
        final Annotation[] declaredAnnotations = package1.getDeclaredAnnotations();
        return new net.bytebuddy.description.annotation.h(declaredAnnotations);
    }

    @Override
    public String getName() {
        return this.pkg.getName();
    }

}
