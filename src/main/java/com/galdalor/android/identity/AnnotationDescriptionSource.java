/*
 * A Byte Buddy AnnotationSource backed by a fixed list of annotation descriptions.
 * getDeclaredAnnotations wraps that list in a new AnnotationDescriptionList on every call.
 * Equality and hashing depend on the exact class and the list's contents.
 */
package com.galdalor.android.identity;

import java.util.Arrays;
import java.util.List;

import net.bytebuddy.description.annotation.AnnotationDescription;
import net.bytebuddy.description.annotation.AnnotationList;
import net.bytebuddy.description.annotation.AnnotationSource;
import net.bytebuddy.utility.nullability.MaybeNull;

public final class AnnotationDescriptionSource implements AnnotationSource {
    private final List<? extends AnnotationDescription> descriptions;

    public AnnotationDescriptionSource(AnnotationDescription... annotationDescriptionArr) {
        // Arrays.asList gives a fixed-size list backed by the array, so later writes to the
        // array's elements show up in this source.
        this(Arrays.asList(annotationDescriptionArr));
    }

    @Override
    public boolean equals(@MaybeNull Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact-class check, plus comparing the lists element by element, means two sources
        // holding equal descriptions in the same order are equal.
        if (obj == null || AnnotationDescriptionSource.class != obj.getClass() || !this.descriptions.equals(((AnnotationDescriptionSource) obj).descriptions)) {
            return false;
        }
        return true;
    }

    @Override // net.bytebuddy.description.annotation.AnnotationSource
    public AnnotationList getDeclaredAnnotations() {
        return new AnnotationDescriptionList(this.descriptions);
    }

    @Override
    public int hashCode() {
        // Adds the class hash times 31 to the list hash. Equal lists give equal hashes, which
        // keeps this consistent with equals.
        return this.descriptions.hashCode() + (AnnotationDescriptionSource.class.hashCode() * 31);
    }

    public AnnotationDescriptionSource(List<? extends AnnotationDescription> list) {
        // The list is stored without a defensive copy, so it is shared with the caller.
        this.descriptions = list;
    }
}
