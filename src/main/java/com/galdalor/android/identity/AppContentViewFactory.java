/*
 * Koin single-definition block that builds a SnackbarHelper bound to the activity's appContent
 * view. The view is held through a WeakReference, so the helper does not keep that view reachable
 * after the activity drops it.
 */
package com.galdalor.android.identity;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import com.zaldedor.mobile.MainActivity;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppContentViewFactory extends Lambda implements Function2 {
    final MainActivity $activity;

    public AppContentViewFactory(MainActivity mainActivity) {
        super(2);
        this.$activity = mainActivity;
    }

    @NotNull
    public final SnackbarHelper createContentView(@NotNull Scope scope, @NotNull DefinitionParameters parametersHolder) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parametersHolder, "it");
        // findViewById runs when the definition is first resolved, so the content view must
        // already be set by then; if it is not, the helper wraps a null reference.
        return new SnackbarHelper(new WeakReference<>(this.$activity.findViewById(com.galdalor.android.retail.journey.app.universal.R.id.appContent)));
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return createContentView((Scope) scope, (DefinitionParameters) parameters);
    }
}
