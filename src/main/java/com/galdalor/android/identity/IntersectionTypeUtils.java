/*
 * Builds the intersection of a list of Kotlin types. An empty list throws, and a single type is
 * returned unchanged. For two or more types, each member is reduced to a lower bound. The result
 * is an error type if any member is an error, a plain intersection if no member is flexible, or
 * otherwise a flexible type whose lower and upper bounds are each intersections.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

import org.jetbrains.annotations.NotNull;

public abstract class IntersectionTypeUtils {

    @NotNull
    public static final SimpleTypeBase makeIntersectionType(@NotNull List<? extends SimpleTypeBase> types) {
        Intrinsics.checkNotNullParameter(types, "types");
        int size = types.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types".toString());
        }
        if (size != 1) {
            ArrayList lowerBounds = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(types, 10));
            Iterator<? extends SimpleTypeBase> iterator = types.iterator();
            boolean anyError = false;
            boolean hasFlexible = false;
            while (iterator.hasNext()) {
                SimpleTypeBase type = iterator.next();
                // One error member turns the whole result into an error type rather than an
                // intersection.
                anyError = anyError || KotlinTypeKt.isError(type);
                SimpleType lowerBound;
                if (type instanceof SimpleType) {
                    lowerBound = (SimpleType) type;
                } else {
                    if (!(type instanceof AbstractFlexibleType)) {
                        // A member must be either a SimpleType or an AbstractFlexibleType; any
                        // other kind throws.
                        throw new NoWhenBranchMatchedException();
                    }
                    // A dynamic member ends the loop at once and is returned as the result. This
                    // happens even if an earlier member was an error type.
                    if (DynamicTypes.isDynamic(type)) {
                        return type;
                    }
                    lowerBound = ((AbstractFlexibleType) type).getLowerBound();
                    hasFlexible = true;
                }
                lowerBounds.add(lowerBound);
            }
            if (anyError) {
                // The error type's text is the list's string form, naming every member, for
                // example [A, B] for two members.
                return ErrorUtils.createErrorType(ErrorTypeKind.INTERSECTION_OF_ERROR_TYPES, types.toString());
            }
            if (!hasFlexible) {
                // With no flexible member, every entry is the member itself, so this intersects
                // the input types directly.
                return TypeIntersector.INSTANCE.intersect(lowerBounds);
            }
            // Flexible members: intersect lower and upper bounds separately.
            ArrayList upperBounds = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(types, 10));
            Iterator<? extends SimpleTypeBase> upperIterator = types.iterator();
            while (upperIterator.hasNext()) {
                // Every member adds one upper bound, so this list matches the lower-bound list
                // entry for entry.
                upperBounds.add(FlexibleTypes.upperBound(upperIterator.next()));
            }
            TypeIntersector typeIntersector = TypeIntersector.INSTANCE;
            return KotlinTypeFactory.flexibleType(typeIntersector.intersect(lowerBounds), typeIntersector.intersect(upperBounds));
        }
        // Exactly one type is returned as given, without the error or dynamic checks.
        return CollectionUtils2.single(types);
    }
}
