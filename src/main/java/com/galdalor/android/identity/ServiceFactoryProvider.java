/*
 * Provider whose integer id selects which ServiceFactories method builds the object, always from
 * the same ThrowingRunnable dependency.
 */
package com.galdalor.android.identity;

public final class ServiceFactoryProvider implements Provider {
    public final int id;
    public final ThrowingRunnable dependency;

    public ServiceFactoryProvider(ThrowingRunnable dependency, int id) {
        this.id = id;
        this.dependency = dependency;
        super();
    }

    @Override
    public final Object get() {
        // get() calls the chosen factory each time, and nothing is cached here.
        int providerId = this.id;
        ThrowingRunnable source = this.dependency;
        // Ids 0, 1 and 2 pick the first three factories. Any other id, such as 3 or -1, falls to
        // provideDefault.
        switch(providerId) {
            case 0: {
                return ServiceFactories.provideFirst(source);
            }
            case 1: {
                return ServiceFactories.provideSecond(source);
            }
            case 2: {
                return ServiceFactories.provideThird(source);
            }
            default: {
                return ServiceFactories.provideDefault(source);
            }
        }
    }
}
