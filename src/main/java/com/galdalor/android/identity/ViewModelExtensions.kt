package com.galdalor.android.identity

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import android.content.ComponentCallbacks

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.LazyThreadSafetyMode
import kotlin.reflect.KClass

/**
 * ViewModel retrieval utility
 *
 * @param clazz the class of the dependency to be retrieved
 * @param qualifier the qualifier to use on retrieval
 * @param parameters the definition parameters
 */
fun <T : ViewModel> ViewModelStoreOwner.getViewModelOfClass(
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): T = koinOf(this).getViewModel(this, clazz, qualifier, parameters)

/**
 * Reified T lets callers omit the class. parameters is noinline because it is passed on as a
 * value.
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.getViewModelReified(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): T = getViewModelOfClass(T::class, qualifier, parameters)

/**
 * The owner must also implement ComponentCallbacks, or this cast throws ClassCastException.
 */
private fun koinOf(owner: ViewModelStoreOwner) = (owner as ComponentCallbacks).getKoin()

/**
 * Lazy delegate for retrieving a ViewModel
 * @param clazz the class of the dependency to be retrieved
 * @param qualifier the qualifier to use on retrieval
 * @param parameters the definition parameters
 */

fun <T : ViewModel> ViewModelStoreOwner.lazyViewModelOfClass(
    clazz: KClass<T>,
    qualifier: Qualifier? = null,
    parameters: ParametersDefinition? = null
): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE, ViewModelFactoryProvider(this, clazz, qualifier, parameters))

/**
 * NONE skips locking. The first access must come from one thread, or the ViewModel may be resolved
 * twice.
 */
inline fun <reified T : ViewModel> ViewModelStoreOwner.lazyViewModelReified(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { getViewModelReified<T>(qualifier, parameters) }
