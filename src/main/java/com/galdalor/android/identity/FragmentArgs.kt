package com.galdalor.android.identity

import android.os.Parcelable
import androidx.fragment.app.Fragment

/**
 * The fragment's parcelable argument under [key], read on first use; it must be there.
 */
inline fun <reified T : Parcelable> Fragment.lazyArgs(key: String): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { requireNotNull(requireArguments().getParcelable<T>(key)) }
