/*
 * Resolves Koin dependencies and view models for fragments from a shared Koin scope held by a
 * PaymentJourneyScopeImpl view model. Most helpers walk up the parent fragment chain to the
 * nearest PaymentJourney and use its ViewModelStore, or the fragment's own store when there is
 * none, so fragments under one journey share one scope instance. The lazy helpers delay this
 * lookup until first access, while the Immediate variants resolve when called.
 * scopedImmediateOrNull instead takes the scope of S from the direct parent F.
 */
package com.galdalor.android.retail.journey.payments

import androidx.annotation.MainThread
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import org.koin.java.KoinJavaComponent
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.scope.getViewModel
import org.koin.core.qualifier.StringQualifier
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.scope.Scope
import com.galdalor.android.identity.ScopedViewModel
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import kotlin.LazyThreadSafetyMode

/**
 * Returns the instance unchanged, or throws IllegalArgumentException naming T's simple class name
 * when it is null.
 */
private inline fun <reified T : Any> requireInstance(instance: T?): T =
    instance ?: throw IllegalArgumentException("No instance provided for ${T::class.java.simpleName}")

/**
 * Returns the configured [PaymentJourneyType], or null when it is the [Default] one.
 */
internal fun findJourneyType(): PaymentJourneyType? {
    // Reading value resolves PaymentJourneyType from the global Koin context at once, not on later
    // use.
    val instance = KoinJavaComponent.inject<PaymentJourneyType>(PaymentJourneyType::class.java).value
    // A Default instance is reported as null, so callers treat it the same as having no specific
    // journey type.
    return if (instance is Default) null else instance
}

@VisibleForTesting
val TEST_SESSION: StringQualifier = named("payment-journey-test-default-session")

/**
 * Like [Fragment.scoped], but resolved from the scope of the nearest parent [PaymentJourney],
 * or of this fragment when there is none.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
@MainThread
inline fun <reified T : Any> Fragment.journeyScoped(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<T> {
    // NONE skips synchronization, which relies on the @MainThread contract.
    return lazy(LazyThreadSafetyMode.NONE) {
        val scope: Scope =
            createViewModelLazy(
                PaymentJourneyScopeImpl::class,
                {
                    // The walk starts at the parent. A journey fragment nested in another journey
                    // therefore uses the outer journey's store, and one with no journey ancestor
                    // falls back to its own store.
                    var journey = parentFragment
                    while (journey != null && journey !is PaymentJourney) {
                        journey = journey.parentFragment
                    }
                    (journey as PaymentJourney? ?: this).viewModelStore
                },
                null
            ).value.scope
        // get throws when T has no definition for this qualifier in the scope.
        scope.get<T>(T::class, qualifier, parameters)
    }
}

/**
 * Resolves [T] with [typeQualifier] from the journey scope, falling back to [fallbackQualifier].
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@MainThread
inline fun <reified T : Any> Fragment.journeyScopedOrFallback(
    typeQualifier: Qualifier?,
    fallbackQualifier: Qualifier? = null,
): Lazy<T> {
    // Unlike the other helpers, this uses the default synchronized lazy mode.
    return lazy {
        val scope: Scope =
            createViewModelLazy(
                PaymentJourneyScopeImpl::class,
                {
                    var journey = parentFragment
                    while (journey != null && journey !is PaymentJourney) {
                        journey = journey.parentFragment
                    }
                    (journey as PaymentJourney? ?: this).viewModelStore
                },
                null
            ).value.scope

        // Parameters are always null here. A missing typeQualifier definition falls through to the
        // fallback, and get throws if that is missing too.
        return@lazy scope.getOrNull<T>(T::class, typeQualifier, null)
            ?: lazy(LazyThreadSafetyMode.NONE) {
                // The lookup repeats the same store walk. The same store and class give back the
                // existing PaymentJourneyScopeImpl, so this is the same scope as above. The
                // wrapping lazy is read at once, so it adds no deferral.
                createViewModelLazy(
                    PaymentJourneyScopeImpl::class,
                    {
                        var journey = parentFragment
                        while (journey != null && journey !is PaymentJourney) {
                            journey = journey.parentFragment
                        }
                        (journey as PaymentJourney? ?: this).viewModelStore
                    },
                    null
                ).value.scope.get<T>(T::class, fallbackQualifier, null)
            }.value
    }
}

/**
 * Returns Lazy<Any?> whose value is null when neither qualifier resolves. For example, with no
 * typeQualifier definition and fallbackQualifier left null, it tries the unqualified T definition
 * and yields null if that is missing too.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@MainThread
inline fun <reified T: Any> Fragment.journeyScopedOrFallbackOrNull(
    typeQualifier: Qualifier?,
    fallbackQualifier: Qualifier? = null
): Lazy<Any?> {
    return lazy {
        val parentScope: Scope =
            createViewModelLazy(
                PaymentJourneyScopeImpl::class,
                {
                    var journey = parentFragment
                    while (journey != null && journey !is PaymentJourney) {
                        journey = journey.parentFragment
                    }
                    (journey as PaymentJourney? ?: this).viewModelStore
                },
                null
            ).value.scope

        // Both lookups use getOrNull, so a missing definition never throws here, unlike
        // journeyScopedOrFallback.
        return@lazy parentScope.getOrNull<T>(T::class, typeQualifier, null)
                ?: createViewModelLazy(
                    PaymentJourneyScopeImpl::class,
                    {
                        var journey = parentFragment
                        while (journey != null && journey !is PaymentJourney) {
                            journey = journey.parentFragment
                        }
                        (journey as PaymentJourney? ?: this).viewModelStore
                    },
                    null
                ).value.scope.getOrNull<T>(T::class, fallbackQualifier, null)
    }
}

/**
 * Like [Fragment.scopedViewModel], but journey-aware.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
@MainThread
inline fun <reified VM : ViewModel> Fragment.journeyScopedViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): Lazy<VM> {
    // Only the scope lookup is journey-aware. The view model itself is requested with this
    // fragment's own store.
    return lazy(LazyThreadSafetyMode.NONE) {
        val scope: Scope =
            createViewModelLazy(
                PaymentJourneyScopeImpl::class,
                {
                    var journey = parentFragment
                    while (journey != null && journey !is PaymentJourney) {
                        journey = journey.parentFragment
                    }
                    (journey as PaymentJourney? ?: this).viewModelStore
                },
                null
            ).value.scope

        // Passing this fragment's viewModelStore keeps the view model instance with this fragment,
        // while its dependencies come from the journey scope.
        scope.getViewModel(
            ViewModelParameter(VM::class, qualifier, parameters, viewModelStore = viewModelStore)
        )
    }
}

/**
 * Resolves [T] right away from the journey scope.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@MainThread
inline fun <reified F : Fragment, reified S : ScopedViewModel, reified T : Any> Fragment.scopedImmediate(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): T {
    // The lazy is created and read in the same expression, so the store walk and get run during
    // this call. They throw at once if the fragment has no store yet or T is not defined.
    return lazy(LazyThreadSafetyMode.NONE) {
        val scope: Scope =
            createViewModelLazy(
                PaymentJourneyScopeImpl::class,
                {
                    var journey = parentFragment
                    while (journey != null && journey !is PaymentJourney) {
                        journey = journey.parentFragment
                    }
                    (journey as PaymentJourney? ?: this).viewModelStore
                },
                null
            ).value.scope
        scope.get<T>(T::class, qualifier, parameters)
    }.value
}

/**
 * Resolves [T] right away from the scope of [S], owned by the direct parent [F] or by this fragment,
 * or returns null when it is not defined there.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@MainThread
inline fun <reified F : Fragment, reified S : ScopedViewModel, reified T : Any> Fragment.scopedImmediateOrNull(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): T? {
    // Only the direct parent is checked, with no walk up the chain. A null parent falls back to
    // this fragment, and a non-null parent that is not an F makes the cast throw
    // ClassCastException.
    val storeProducer = {
        val parent = parentFragment
        (parent as F? ?: this).viewModelStore
    }
    // The scope here is the one held by the S view model in that store, not by
    // PaymentJourneyScopeImpl.
    val scope: Scope = createViewModelLazy(S::class, storeProducer, null).value.scope
    // A missing definition gives null instead of an exception.
    return scope.getOrNull<T>(T::class, qualifier, parameters)
}
