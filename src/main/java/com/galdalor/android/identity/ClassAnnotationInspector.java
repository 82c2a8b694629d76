/*
 * Keeps one shared instance that holds two values built once in the static initializer and never
 * reassigned. The first is an ordered set of class identifiers made from six JvmAnnotationNames
 * entries, and the second is a single identifier for REPEATABLE_ANNOTATION. isRepeatable answers
 * for a given class by handing it a watcher and reading back a shared flag.
 */
package com.galdalor.android.identity;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class ClassAnnotationInspector {
    @NotNull
    public static final ClassAnnotationInspector INSTANCE = new ClassAnnotationInspector();
    @NotNull
    private static final Set<ClassId> repeatableAnnotations;
    @NotNull
    private static final ClassId repeatableAnnotation;

    static {
        // The LinkedHashSet drops any duplicate identifier and keeps the listed order when
        // iterated, so the set holds at most six entries.
        Iterable names = EmptyLists.listOf(new AnnotationName[]{JvmAnnotationNames.a, JvmAnnotationNames.j, JvmAnnotationNames.k, JvmAnnotationNames.c, JvmAnnotationNames.e, JvmAnnotationNames.h});
        Collection linkedHashSet = new LinkedHashSet();
        Iterator it = names.iterator();
        while (it.hasNext()) {
            linkedHashSet.add(ClassId.topLevel((AnnotationName) it.next()));
        }
        repeatableAnnotations = (Set) linkedHashSet;
        ClassId classId = ClassId.topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION);
        Intrinsics.checkNotNullExpressionValue(classId, "topLevel(JvmAnnotationNames.REPEATABLE_ANNOTATION)");
        repeatableAnnotation = classId;
    }

    private ClassAnnotationInspector() {
    }

    @NotNull
    public final ClassId getRepeatableAnnotation() {
        return repeatableAnnotation;
    }

    @NotNull
    public final Set<ClassId> getRepeatableAnnotations() {
        return repeatableAnnotations;
    }

    public final boolean isRepeatable(@NotNull KotlinJvmBinaryClass klass) {
        Intrinsics.checkNotNullParameter(klass, "klass");
        BooleanHolder2 result = new BooleanHolder2();
        // The watcher holds the same result object, and the method returns whatever value result
        // has once b returns; the second argument passed is null.
        klass.b(new ClassIdWatcher(result), null);
        return result.value;
    }
}
