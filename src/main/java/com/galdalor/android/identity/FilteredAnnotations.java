/*
 * Presents a view of another Annotations collection that keeps only the annotations whose
 * qualified name passes a predicate. Lookups by name consult the predicate before asking the
 * delegate. Iteration builds a filtered copy. isEmpty scans the delegate for a passing entry, and
 * a flag changes how that result is reported. The delegate and predicate are fixed at
 * construction.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FilteredAnnotations implements Annotations {
    @NotNull
    private final Annotations delegate;
    @NotNull
    private final SingleArgBlock fqNameFilter;
    private final boolean negate;

    public FilteredAnnotations(@NotNull Annotations annotations, boolean z, @NotNull SingleArgBlock function1) {
        Intrinsics.checkNotNullParameter(annotations, "delegate");
        Intrinsics.checkNotNullParameter(function1, "fqNameFilter");
        this.delegate = annotations;
        this.negate = z;
        this.fqNameFilter = function1;
    }

    /**
     * An annotation without a qualified name never matches, whatever the predicate would say.
     */
    private final boolean matchesFqName(AnnotationDescriptor annotationDescriptor) {
        AnnotationName fqName = annotationDescriptor.getFqName();
        return fqName != null && ((Boolean) this.fqNameFilter.invoke(fqName)).booleanValue();
    }

    @Override
    public boolean hasAnnotation(@NotNull AnnotationName annotationName) {
        Intrinsics.checkNotNullParameter(annotationName, "fqName");
        // A name rejected by the predicate is reported absent without touching the delegate.
        if (((Boolean) this.fqNameFilter.invoke(annotationName)).booleanValue()) {
            return this.delegate.hasAnnotation(annotationName);
        }
        return false;
    }

    @Override
    public boolean isEmpty() {
        Iterable<AnnotationDescriptor> iterable = this.delegate;
        boolean hasMatch = false;
        // An empty Collection delegate skips the scan and leaves hasMatch false. Any other
        // Iterable is scanned only until the first match.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator<AnnotationDescriptor> it = iterable.iterator();
            while (it.hasNext()) {
                if (matchesFqName(it.next())) {
                    hasMatch = true;
                    break;
                }
            }
        }
        if (this.negate) {
            if (!hasMatch) {
                return true;
            }
        } else if (hasMatch) {
            return true;
        }
        return false;
    }

    @Override
    @NotNull
    public Iterator<AnnotationDescriptor> iterator() {
        Iterable<AnnotationDescriptor> iterable = this.delegate;
        // Copies the matching descriptors into a new list on each call. The returned iterator
        // therefore does not see later delegate changes, and removing through it does not affect
        // the delegate.
        Collection arrayList = new ArrayList();
        for (Object next : iterable) {
            if (matchesFqName((AnnotationDescriptor) next)) {
                arrayList.add(next);
            }
        }
        return arrayList.iterator();
    }

    @Override
    @Nullable
    public AnnotationDescriptor findAnnotation(@NotNull AnnotationName annotationName) {
        Intrinsics.checkNotNullParameter(annotationName, "fqName");
        // Returns null for names the predicate rejects, even if the delegate holds them.
        if (((Boolean) this.fqNameFilter.invoke(annotationName)).booleanValue()) {
            return this.delegate.findAnnotation(annotationName);
        }
        return null;
    }

    public FilteredAnnotations(@NotNull Annotations annotations, @NotNull SingleArgBlock function1) {
        Intrinsics.checkNotNullParameter(annotations, "delegate");
        Intrinsics.checkNotNullParameter(function1, "fqNameFilter");
        // Uses negate false.
        this(annotations, false, function1);
    }
}
