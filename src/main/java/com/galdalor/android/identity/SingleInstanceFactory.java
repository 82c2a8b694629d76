package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SingleInstanceFactory extends LambdaBase implements BinaryFunction {
    final WorkspacesJourneyConfiguration factory;

    public SingleInstanceFactory(WorkspacesJourneyConfiguration workspacesJourneyConfiguration) {
        super(2);
        this.factory = workspacesJourneyConfiguration;
    }

    @NotNull
    public final WorkspaceSwitcherScreenConfiguration create(@NotNull Scope2 scope2, @NotNull ParametersHolder parametersHolder) {
        KotlinChecks.checkParameter(scope2, "$this$single");
        KotlinChecks.checkParameter(parametersHolder, "it");
        // The configuration is read from factory on every call.
        return this.factory.getWorkspacesSwitcherScreenConfiguration();
    }

    @Override
    public Object invoke(Object scope2, Object parametersHolder) {
        return create((Scope2) scope2, (ParametersHolder) parametersHolder);
    }
}
