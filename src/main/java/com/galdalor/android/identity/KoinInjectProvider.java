package com.galdalor.android.identity;

import android.content.ComponentCallbacks;

/**
 * Resolves JourneyConfiguration2 from the component's scope and returns transform's result.
 */
public final class KoinInjectProvider extends LambdaBase implements NoArgBlock {
    final ComponentCallbacks componentCallbacks;
    final NoArgBlock parameters;
    final TextSource qualifier;
    final SingleArgBlock transform;

    public KoinInjectProvider(ComponentCallbacks componentCallbacks, TextSource chargesRawTransitionsConfigurationProvider, NoArgBlock configurationFromActivity, SingleArgBlock chargesScreenDeepLinkMapperBlock) {
        super(0);
        this.componentCallbacks = componentCallbacks;
        this.qualifier = chargesRawTransitionsConfigurationProvider;
        this.parameters = configurationFromActivity;
        this.transform = chargesScreenDeepLinkMapperBlock;
    }

    @Override
    public final Object invoke() {
        // Lookup happens on every invoke, not at construction. The stored qualifier and parameters
        // are passed to it.
        Object journeyConfiguration2 = ParcelHelper.getScopeFor(this.componentCallbacks).get(ClassRefs.of(JourneyConfiguration2.class), this.qualifier, this.parameters);
        return this.transform.invoke(journeyConfiguration2);
    }
}
