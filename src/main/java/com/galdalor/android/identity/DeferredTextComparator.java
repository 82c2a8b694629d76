/*
 * Orders countries by display name using the supplied collator. Each name string comes from
 * DeferredText.Resource over the country's name resource and the stored context.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.deferredresources.DeferredText;

import java.text.Collator;
import java.util.Comparator;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTextComparator implements Comparator<Country> {
    final Collator collator;
    final Context context;

    public DeferredTextComparator(Collator collator, Context context) {
        this.collator = collator;
        this.context = context;
    }

    @Override
    public int compare(@Nullable Country country, @Nullable Country country2) {
        // Nulls sort first. Countries that are equal by equals, or both null, give 0; a null left
        // gives -1 and a null right gives 1. The collator therefore only ever sees two non-null
        // countries.
        if (Intrinsics.areEqual(country, country2)) {
            return 0;
        }
        if (country == null) {
            return -1;
        }
        if (country2 == null) {
            return 1;
        }
        Collator collator = this.collator;
        String firstName = new DeferredText.Resource(country.getNameRes()).b(this.context);
        String secondName = new DeferredText.Resource(country2.getNameRes()).b(this.context);
        return collator.compare(firstName, secondName);
    }
}
