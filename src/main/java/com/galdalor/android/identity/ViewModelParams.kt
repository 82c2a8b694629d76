/*
 * Holds the inputs for creating a view model through Koin. Only clazz and viewModelStore must be
 * given; the qualifier, parameter factory, arguments and saved-state owner default to null.
 */
package com.galdalor.android.identity

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

import android.os.Bundle
import androidx.lifecycle.ViewModelStore
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass

internal class ViewModelParams(
    val clazz: KClass<*>,
    val qualifier: Qualifier? = null,
    val parameters: (() -> DefinitionParameters)? = null,
    val arguments: Bundle? = null,
    val viewModelStore: ViewModelStore,
    val savedStateOwner: SavedStateRegistryOwner? = null,
)
