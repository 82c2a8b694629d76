package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;

import com.zaldedor.mobile.MainActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument factory, with arity 2 passed to the base, that builds a JourneyPresenter from the
 * dependency scope.
 */
public final class JourneyPresenterFactory extends Lambda implements Function2 {
    final MainActivity activity;

    public JourneyPresenterFactory(MainActivity mainActivity) {
        super(2);
        this.activity = mainActivity;
    }

    @NotNull
    public final Presenter create(@NotNull DependencyScope scope, @NotNull DefinitionParameters parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each dependency is resolved from the scope by class, with no qualifier and no
        // parameters. The activity's lifecycleScope ties the presenter's coroutines to the
        // activity lifecycle.
        return new JourneyPresenter(
                (NavController) scope.resolve(KotlinClasses.of(NavController.class), null, null),
                this.activity, LifecycleOwnerKt.getLifecycleScope(this.activity),
                (ThemeChangeDispatcher) scope.resolve(KotlinClasses.of(ThemeChangeDispatcher.class), null, null),
                (DialogPresenter) scope.resolve(KotlinClasses.of(DialogPresenter.class), null, null),
                (AppLocaleManager) scope.resolve(KotlinClasses.of(AppLocaleManager.class), null, null),
                (ConfigRepository) scope.resolve(KotlinClasses.of(ConfigRepository.class), null, null),
                (BackbaseInitializer) scope.resolve(KotlinClasses.of(BackbaseInitializer.class), null, null));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Untyped entry point. Arguments of the wrong type fail the casts with ClassCastException.
        return create((DependencyScope) scope, (DefinitionParameters) parameters);
    }
}
