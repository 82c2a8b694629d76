package com.galdalor.android.identity

import androidx.lifecycle.ViewModelStore

/**
 * View model request object holding what is needed to provide a ViewModel.
 */
class ViewModelRequest(
    val clazz: ClassDescriptor3,
    val factory: TextSource? = null,
    val extras: Function0<Any?>? = null,
    val viewModelStore: ViewModelStore
)
