/*
 * A read-only property delegate for fragments that caches one ViewBinding for the current fragment
 * view. When the fragment reaches onCreate, it starts watching viewLifecycleOwnerLiveData and
 * attaches one shared observer to each new view lifecycle, so the cache is dropped whenever a view
 * is destroyed. getValue goes through getBinding, which binds the fragment's current view on the
 * first read after that.
 */
package com.zaldedor.mobile.common.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A delegate that provides access to a viewBinding in fragments.
 *
 * The binding is created lazily from the fragment's view and cleared
 * when the fragment's view lifecycle is destroyed.
 */
public class FragmentViewBindingDelegate(
    public val fragment: Fragment,
    public val bind: (View) -> ViewBinding
) : ReadOnlyProperty<Fragment, ViewBinding> {
    private var binding: ViewBinding? = null

    init {
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        }
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) {
                    it.lifecycle.addObserver(observer)
                }
            }
        })
    }

    override operator fun getValue(thisRef: Fragment, property: KProperty<*>): ViewBinding {
        return getBinding(thisRef, property)
    }

    public fun getBinding(thisRef: Fragment, property: KProperty<*>): ViewBinding {
        val binding = binding
        if (binding != null) {
            return binding
        }

        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        // Every state except DESTROYED counts as at least INITIALIZED, so only a destroyed view
        // lifecycle is refused here.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw IllegalStateException("binding is only valid from onCreateView to onDestroyView")
        }

        // requireView throws if the fragment has no view at this point.
        return bind(thisRef.requireView()).also { this.binding = it }
    }
}
