/*
 * Lets the base annotation extractor work on JavaType annotations: each of the four Object-typed
 * overrides casts its argument to JavaType and delegates to a typed helper. Argument values are
 * flattened into strings by walking every value argument, recursing through nested wrapped
 * collections and keeping only named constant entries. The annotation class is resolved through
 * ClassifierUtils; getRawType requires it and getAnnotationsOf treats it as optional.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JavaTypeAnnotationExtractor extends BaseTypeAnnotationExtractor
{
    public JavaTypeAnnotationExtractor(@NotNull JavaTypeEnhancementState javaTypeEnhancementState) {
        super(javaTypeEnhancementState);
        Intrinsics.checkNotNullParameter(javaTypeEnhancementState, "javaTypeEnhancementState");
    }

    /**
     * Recursion flattens nesting. A wrapper holding constant X and another wrapper holding Y and Z
     * yields ["X", "Y", "Z"] in iteration order. A value that is neither a wrapper nor a named
     * constant, such as a number, adds nothing.
     */
    private final List<String> collectAnnotationValues(PropertyResult value) {
        List list;
        if (value instanceof ComputedTypeWrapper) {
            Iterable<PropertyResult> iterable = (Iterable<PropertyResult>) ((ComputedTypeWrapper) value).getValue();
            list = new ArrayList();
            for (PropertyResult element : iterable) {
                MutableCollectionsKt.addAll(list, this.collectAnnotationValues(element));
            }
        } else {
            if (value instanceof NamedConstantValue) {
                list = CollectionsUtil2.listOf(
                        ((NamedConstantValue) value).getEntryName().asString()
                );
            }
            else list = EmptyLists.emptyList();
        }
        return list;
    }

    @Override
    public Iterable getArgumentValues(Object javaType, boolean skipNonValueArgs) {
        return collectTypeAnnotations((JavaType) javaType, skipNonValueArgs);
    }

    @Override
    public AnnotationName getAnnotationName(Object javaType) {
        return getDefaultType((JavaType) javaType);
    }

    @Override
    public Object getClassKey(Object javaType) {
        return getRawType((JavaType) javaType);
    }

    @Override
    public Iterable getMetaAnnotations(Object javaType) {
        return getAnnotationsOf((JavaType) javaType);
    }

    @NotNull
    public Iterable<String> collectTypeAnnotations(
            @NotNull JavaType type,
            boolean skipNonValueArgs
    ) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        Map<Name, PropertyResult> map = type.getAllValueArguments();
        ArrayList list = new ArrayList();
        for (Map.Entry<Name, PropertyResult> entry : map.entrySet()) {
            Name key = entry.getKey();
            PropertyResult value = entry.getValue();
            // With skipNonValueArgs true, only the argument named DEFAULT_ANNOTATION_MEMBER_NAME
            // contributes. For a default argument holding X and another argument holding Y, true
            // gives ["X"] and false gives ["X", "Y"], ordered by the map's iteration.
            MutableCollectionsKt.addAll(list, skipNonValueArgs && !Intrinsics.areEqual(key, JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME)
                    ? EmptyLists.emptyList()
                    : this.collectAnnotationValues(value)
            );
        }
        return list;
    }

    @Nullable
    public AnnotationName getDefaultType(@NotNull JavaType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        return type.getFqName();
    }

    @NotNull
    public Object getRawType(@NotNull JavaType type) {
        Intrinsics.checkNotNullParameter(type, "<this>");
        ClassDescriptor descriptor = ClassifierUtils.getAnnotationClass(type);
        // Throws if the type has no resolvable annotation class, unlike getAnnotationsOf, which
        // returns an empty list in that case.
        Intrinsics.checkNotNull(descriptor);
        return descriptor;
    }

    @NotNull
    public Iterable<JavaType> getAnnotationsOf(@NotNull JavaType javaType) {
        Intrinsics.checkNotNullParameter(javaType, "<this>");
        ClassDescriptor descriptor = ClassifierUtils.getAnnotationClass(javaType);
        Iterable annotations;
        if (descriptor != null) {
            annotations = descriptor.getAnnotations();
            if (annotations != null) {
                return annotations;
            }
        }
        annotations = EmptyLists.emptyList();
        return annotations;
    }
}
