/*
 * Passes the source's items to onResult; a null list throws IllegalStateException instead.
 */
package com.galdalor.android.identity

class LoadListSuspendLambda(private val onResult: (List<Any?>) -> Unit, private val source: ListSource) : suspend () -> Unit {
    suspend override fun invoke() {
        onResult.invoke(checkNotNull(ListSource.getItems(source)))
    }
}
