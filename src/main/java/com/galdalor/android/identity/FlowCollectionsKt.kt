/*
 * Suspending helpers that drain a Flow into a given or fresh collection and return it once the
 * flow completes.
 */
package com.galdalor.android.identity

suspend fun <T, C : MutableCollection<in T>> Flow<T>.collectTo(destination: C): C {
    collect { value -> destination.add(value) }
    return destination
}

suspend fun <T> Flow<T>.collectToList(destination: MutableList<T> = mutableListOf()): MutableList<T> = collectTo(destination)

suspend fun <T> Flow<T>.collectToSet(destination: MutableSet<T> = mutableSetOf()): MutableSet<T> = collectTo(destination)
