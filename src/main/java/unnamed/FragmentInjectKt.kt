package unnamed

import androidx.annotation.MainThread
import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import com.galdalor.android.identity.LaunchArgsViewModel
import com.galdalor.android.identity.MenuInstanceId
import com.galdalor.android.identity.ParametersProvider
import com.galdalor.android.identity.ScopedViewModel
import com.galdalor.android.identity.TextSource
import com.galdalor.android.retail.journey.more.MoreJourney

@MainThread
@RestrictTo(Scope.LIBRARY_GROUP)
inline fun <reified T : Any> Fragment.resolveScoped(qualifier: TextSource?, fallbackQualifier: TextSource? = null): T {
    val viewModel =
        createViewModelLazy(
            viewModelClass = LaunchArgsViewModel::class,
            storeProducer = MoreJourneyStoreResolver(this),
        )
    // Reading value creates the LaunchArgsViewModel on first access.
    val scope = viewModel.value.scope

    // 1. Try resolving from the scope only
    var value: Any? = scope.getOrNull<T>(T::class, qualifier, null)

    // 2. If not found in the scope, fall back to a lazily resolved value
    if (value == null) {
        // The fallback resolves with fallbackQualifier, not qualifier. The lazy is read at once,
        // so NONE skips locking on the main thread.
        value = lazy(
            LazyThreadSafetyMode.NONE,
            ScopedObjectResolver(this, fallbackQualifier, null)
        ).value
    }

    // With a reified T the cast is checked, so a null or mismatched value throws.
    return value as T
}

//region Inject

@MainThread
@RestrictTo(Scope.LIBRARY_GROUP_PREFIX)
inline fun <reified VM : ViewModel> Fragment.injectViewModel(
    qualifier: TextSource? = null,
): VM = lazy(LazyThreadSafetyMode.NONE, ScopedViewModelInjector(this, qualifier, null)).value as VM

/**
 * The scope comes from the ViewModel of type S supplied through ScopeStoreProducer.
 */
@MainThread
inline fun <reified F : Fragment, reified S : ScopedViewModel, reified T : Any> Fragment.resolveFromScope(
    qualifier: TextSource? = null,
    parameters: ParametersProvider? = null,
): T = createViewModelLazy(S::class, FragmentStoreProvider(this))
    .value.scope.get<T>(T::class, qualifier, parameters?.let { provider -> { provider.invoke() } })

/**
 * T may be nullable here, so a null value passes the cast.
 */
@MainThread
@RestrictTo(Scope.LIBRARY_GROUP_PREFIX)
inline fun <reified T> Fragment.resolveFromFragment(
    qualifier: TextSource? = null,
): T = lazy(LazyThreadSafetyMode.NONE, ScopedObjectProvider(this, qualifier, null))
    .value as T

//endregion

//region Extensions

/**
 * Extension function to get the [MenuInstanceId] from a Fragment's arguments.
 *
 * @return The [MenuInstanceId] from the Fragment's arguments if available,
 * otherwise returns the default [MenuInstanceId.DefaultMenuInstanceId].
 */
fun Fragment.getInstanceIdArgument(): MenuInstanceId {
    // Missing arguments or a missing key both yield DEFAULT.
    return arguments?.getParcelable<MenuInstanceId>(MoreJourney.INSTANCE_ID) ?: MenuInstanceId.DefaultMenuInstanceId
}

//endregion
