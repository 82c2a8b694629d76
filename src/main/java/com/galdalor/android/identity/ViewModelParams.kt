package com.galdalor.android.identity

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass

/**
 * Only clazz and viewModelStore must be given; every other field may stay null.
 */
internal class ViewModelParams(
    val clazz: KClass<*>,
    val qualifier: Qualifier? = null,
    val parameters: (() -> ParametersHolder)? = null,
    val arguments: Bundle? = null,
    val viewModelStore: ViewModelStore,
    val savedStateOwner: SavedStateRegistryOwner? = null,
)
