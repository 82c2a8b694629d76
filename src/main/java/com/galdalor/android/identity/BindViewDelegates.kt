package com.galdalor.android.identity

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/**
 * Looks a view up by id on each read: in the fragment's root view, or in the view the property
 * belongs to. Any other receiver is an error.
 */
fun <V : View> bindView(@IdRes id: Int): ReadOnlyProperty<Any, V> = ReadOnlyProperty { thisRef, _ ->
    findView<V>(thisRef, id) ?: error("View ${id} not found in $thisRef")
}

/**
 * The name the payment journey's screens and views use for [bindView].
 */
fun <V : View> viewBinding(@IdRes id: Int): ReadOnlyProperty<Any, V> = bindView(id)

/**
 * [bindView] called on the id itself: `R.id.title.bindNullable<TextView>()`.
 */
fun <V : View> Int.bindNullable(): ReadOnlyProperty<Any, V> = bindView(this)

private fun <V : View> findView(thisRef: Any, @IdRes id: Int): V? = when (thisRef) {
    is Fragment -> thisRef.requireView().findViewById(id)
    is View -> thisRef.findViewById(id)
    else -> error("$thisRef must be used in fragment or view.")
}
