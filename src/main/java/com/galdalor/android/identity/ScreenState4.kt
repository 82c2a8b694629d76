package com.galdalor.android.identity

/**
 * The accounts list's load events, sent by [AccountsViewModel] on its paging event channel.
 * Open for the Java singletons of the same family ([Idle2], [EmptyState24]).
 */
abstract class ScreenState4

/**
 * The list items to show, after the given debounce in milliseconds.
 */
class LoadingEvent(val items: List<Any>, val debounceMillis: Long) : ScreenState4()

/**
 * Sent before the accounts are requested.
 */
object LoadingFavoritesEvent : ScreenState4()

/**
 * The accounts request did not succeed.
 */
object ErrorEvent : ScreenState4()
