package com.galdalor.android.identity

import android.os.Parcelable
import com.galdalor.deferredresources.DeferredText

/**
 * A [DeferredText] that can also be written to a Parcel (kept in fragment arguments and saved
 * state).
 */
interface ParcelableDeferredText : DeferredText, Parcelable
