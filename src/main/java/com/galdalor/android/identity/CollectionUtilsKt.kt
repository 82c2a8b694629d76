/*
 * Helpers on strings and collections: dropping empty strings, mapping an empty string to null,
 * testing for two or more elements, and sorting by a selected key.
 */
package com.galdalor.android.identity

fun filterNonEmpty(vararg elements: String): Array<String> =
    elements.filter { it.isNotEmpty() }.toTypedArray()

/**
 * Null stays null and a string of spaces is kept; only a zero-length string maps to null.
 */
fun String?.emptyToNull(): String? = if (this?.isEmpty() == true) null else this

fun <E> Collection<E>.hasMultipleItems(): Boolean = size > 1

fun <T> Iterable<T>.sortedBySelector(
    descending: Boolean = false,
    selector: (T) -> Any?,
): List<T> =
    if (descending) {
        sortedWith(SelectorComparator3(selector))
    } else {
        val comparator: Comparator<String> = StringUtils2.caseInsensitiveOrder(Singleton2)
        sortedWith(SelectingComparator(comparator, selector))
    }
