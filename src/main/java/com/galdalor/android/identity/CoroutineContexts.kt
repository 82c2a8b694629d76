package com.galdalor.android.identity

// Default behaviour of a context element, which acts as a context holding only itself.

fun <R> fold(
    element: CoroutineContext.Element,
    initial: R,
    operation: (R, CoroutineContext.Element) -> R
): R = operation(initial, element)

/**
 * Returns the element itself when its key matches [key], otherwise `null`.
 */
@Suppress("UNCHECKED_CAST")
fun <E : CoroutineContext.Element> get(
    element: CoroutineContext.Element,
    key: CoroutineContext.Key<E>
): E? =
    if (element.key == key) element as E else null

/**
 * Returns the empty context when the element's key matches [key], otherwise the element itself.
 */
fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
    if (element.key == key) EmptyCoroutineContext else element

/**
 * Merging is delegated to CoroutineContextDefaults, so adding this element to a context follows
 * that helper's rules rather than a rule defined here.
 */
fun plus(element: CoroutineContext.Element, context: CoroutineContext): CoroutineContext =
    CoroutineContextDefaults.plus(element, context)
