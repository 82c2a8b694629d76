/*
 * Builds comparators that sort CountryData by localized country name, where each name is resolved
 * from the entry's string resource for the given context and compared with the given Collator. One
 * variant first puts EUROPE_PRIORITY entries ahead of all other regions.
 */
package com.zaldedor.mobile.common.utils

import android.content.Context
import com.galdalor.deferredresources.DeferredText
import java.text.Collator
import java.util.Comparator

object CountryUtils {

    fun europePriorityComparator(context: Context, collator: Collator): Comparator<CountryData> {
        return EuropePriorityComparator(collator, context)
    }

    fun localizedNameComparator(context: Context, collator: Collator): Comparator<CountryData> {
        return LocalizedNameComparator(collator, context)
    }

    /** Countries of the European priority region come first; within each of the two groups they are ordered by localized name. */
    private class EuropePriorityComparator(private val collator: Collator, private val context: Context) : Comparator<CountryData> {
        /**
         * Entries that are equal as data classes, including two nulls, give 0 before any name is
         * resolved, and a null entry sorts before any non-null one.
         */
        override fun compare(o1: CountryData?, o2: CountryData?): Int = when {
            o1 == o2 -> 0
            o1 == null -> -1
            o2 == null -> 1
            (o1.countryRegion == CountryRegion.EUROPE_PRIORITY) != (o2.countryRegion == CountryRegion.EUROPE_PRIORITY) -> {
                // This is reached only when exactly one entry is in EUROPE_PRIORITY, so that entry
                // goes first: for example, EUROPE_PRIORITY against any other region gives -1.
                if (o1.countryRegion == CountryRegion.EUROPE_PRIORITY) -1 else 1
            }
            else -> {
                // Both entries are in the same group, so names decide the order; names are
                // resolved again on every comparison.
                collator.compare(DeferredText.Resource(o1.stringKey).resolve(context), DeferredText.Resource(o2.stringKey).resolve(context))
            }
        }
    }

    /**
     * Nulls and equal entries are handled as above, but every entry is ordered only by collated
     * localized name, whatever its region.
     */
    private class LocalizedNameComparator(private val collator: Collator, private val context: Context) : Comparator<CountryData> {
        override fun compare(o1: CountryData?, o2: CountryData?): Int = when {
            o1 == o2 -> 0
            o1 == null -> -1
            o2 == null -> 1
            else -> {
                collator.compare(DeferredText.Resource(o1.stringKey).resolve(context), DeferredText.Resource(o2.stringKey).resolve(context))
            }
        }
    }
}
