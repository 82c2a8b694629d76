/*
 * Builds a child annotation name from a parent name and a plain string in one of two ways. One
 * passes through a checked helper. The other resolves the child of an unsafe name and converts the
 * result with toSafe.
 */
package com.galdalor.android.identity;

public abstract class ChildNameKt {
    public static final AnnotationName childOf(AnnotationName annotationName, String str) {
        return childByName(annotationName, str);
    }

    public static final AnnotationName childOfContainer(UnsafeAnnotationName container, String str) {
        return childSafeByName(container, str);
    }

    private static final AnnotationName childByName(AnnotationName annotationName, String str) {
        return NameChildHelper.childWithCheck(str, annotationName, "child(Name.identifier(name))");
    }

    private static final AnnotationName childSafeByName(UnsafeAnnotationName container, String str) {
        AnnotationName safeChild = container.child(Name.identifier(str)).toSafe();
        Intrinsics.o(safeChild, "child(Name.identifier(name)).toSafe()");
        return safeChild;
    }
}
