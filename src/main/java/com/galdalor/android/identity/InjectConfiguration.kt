package com.galdalor.android.identity

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.get

/**
 * Lazily takes one part of the journey configuration [C] that Koin holds, chosen by [selector].
 */
inline fun <reified C : Any, T> Fragment.injectConfiguration(crossinline selector: (C) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { selector(get<C>()) }
