package com.galdalor.android.identity;

/**
 * Resolves a {@link WorkspaceSwitcherScreenConfiguration} from the component's Koin container.
 */
public final class KoinResolver extends LambdaBase implements NoArgFunction {
    final KoinAware component;
    final DefinitionQualifier qualifier;
    final NoArgFunction parameters;

    public KoinResolver(KoinAware component, DefinitionQualifier qualifier, NoArgFunction parameters) {
        super(0);
        this.component = component;
        this.qualifier = qualifier;
        this.parameters = parameters;
    }

    @Override
    public final Object invoke() {
        // Every invoke performs a fresh lookup in the root scope only. The resolved type is always
        // WorkspaceSwitcherScreenConfiguration; only the qualifier and parameters vary.
        KoinContainer koin = this.component.getKoin();
        DefinitionQualifier qualifier = this.qualifier;
        NoArgFunction parameters = this.parameters;
        return koin.getScopeRegistry().getRootScope().resolve(ClassReferences.kotlinClassOf(WorkspaceSwitcherScreenConfiguration.class), qualifier, parameters);
    }
}
