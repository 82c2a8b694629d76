/*
 * Converts a typeface to its bold or normal style through TypefaceCompat, using the context to
 * resolve it.
 */
package com.galdalor.android.identity;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.graphics.TypefaceCompat;
import kotlin.jvm.internal.Intrinsics;

public abstract class TypefaceExtensionsKt {

    public static final Typeface toBold(Typeface typeface, Context context) {
        // The public entry points delegate to private helpers that add the non-null check.
        return createBold(typeface, context);
    }

    public static final Typeface toNormal(Typeface typeface, Context context) {
        return createNormal(typeface, context);
    }

    private static final Typeface createBold(Typeface typeface, Context context) {
        // TypefaceCompat.create gives the requested style of the same family; the check that
        // follows throws if it returns null.
        Typeface create = TypefaceCompat.create(context, typeface, Typeface.BOLD);
        Intrinsics.checkNotNullExpressionValue(create, "create(context, this, Typeface.BOLD)");
        return create;
    }

    private static final Typeface createNormal(Typeface typeface, Context context) {
        Typeface create = TypefaceCompat.create(context, typeface, Typeface.NORMAL);
        Intrinsics.checkNotNullExpressionValue(create, "create(context, this, Typeface.NORMAL)");
        return create;
    }
}
