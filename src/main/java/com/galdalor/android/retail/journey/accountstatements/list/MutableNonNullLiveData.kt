/*
 * Holds a LiveData value that is typed non-null: construction needs a starting value, and the
 * setters accept only T, which is bounded by Any.
 */
package com.galdalor.android.retail.journey.accountstatements.list

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData

/**
 * A [MutableLiveData] that, unlike [MutableLiveData], does not support null values.
 */
internal class MutableNonNullLiveData<T : Any>(value: T) : MutableLiveData<T>(value) {

    override fun getValue(): T {
        // error throws IllegalStateException if the stored value is ever null.
        return super.getValue() ?: error("This value cannot be null.")
    }

    @SuppressLint("NullSafeMutableLiveData")
    override fun setValue(value: T) {
        super.setValue(value)
    }

    @SuppressLint("NullSafeMutableLiveData")
    override fun postValue(value: T) {
        super.postValue(value)
    }
}
