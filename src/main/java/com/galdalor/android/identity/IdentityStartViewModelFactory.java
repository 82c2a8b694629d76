/*
 * Backs the view-model Factory definition that IdentityModule keys on EnrollmentCompleteViewModel,
 * so each resolution returns a fresh instance from the no-argument constructor.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.journey.authentication.enroll.EnrollmentCompleteViewModel;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the enrollment-complete screen's view model (EnrollmentCompleteViewModel; callers named it IdentityStartViewModel) and needs nothing from the scope.
 */
public final class IdentityStartViewModelFactory extends Lambda implements Function2 {
    public static final IdentityStartViewModelFactory INSTANCE = new IdentityStartViewModelFactory();

    public IdentityStartViewModelFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return this.create((Scope)scope, (DefinitionParameters)parameters);
    }

    @NotNull
    public final EnrollmentCompleteViewModel create(@NotNull Scope $this$viewModel, @NotNull DefinitionParameters it) {
        // The null checks run even though neither argument is read, so calling create directly
        // with a null scope or null parameters throws before any view model is made.
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        return new EnrollmentCompleteViewModel();
    }
}
