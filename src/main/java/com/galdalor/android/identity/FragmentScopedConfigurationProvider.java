/*
 * Resolves a SelfEnrollmentJourneyConfiguration from the Koin scope owned by an AppModule2 view
 * model. Each invoke creates the view-model lazy for the captured fragment, with a
 * SelfEnrollmentViewModelStoreProvider choosing the ViewModelStore. It then reads the view model's
 * Scope and calls Scope.get with the captured qualifier and parameters function.
 */
package com.galdalor.android.identity;

import org.koin.core.scope.Scope;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FragmentScopedConfigurationProvider extends Lambda implements Function0 {
    final Fragment originalFragment;
    final TextSource lowestView;
    final Function0 layoutId;

    @Override
    @NotNull
    public final Object invoke() {
        SelfEnrollmentViewModelStoreProvider scanDLViewStateModel = new SelfEnrollmentViewModelStoreProvider(originalFragment);
        // getValue creates the view model the first time it is requested from that store and
        // reuses it afterwards; the result must be a ScopedViewModel or the cast throws.
        Scope requestScope = ((ScopedViewModel) FragmentViewModelLazyKt.createViewModelLazy(originalFragment, Reflection.getOrCreateKotlinClass(AppModule2.class), scanDLViewStateModel, null).getValue()).getScope();
        TextSource originalView = lowestView;
        Function0 layout = layoutId;
        return requestScope.get(Reflection.getOrCreateKotlinClass(SelfEnrollmentJourneyConfiguration.class), originalView, layout);
    }
    public FragmentScopedConfigurationProvider(Fragment fragment, TextSource textSource, Function0 function0) {
        super(0);
        originalFragment = fragment;
        lowestView = textSource;
        layoutId = function0;
    }

}
