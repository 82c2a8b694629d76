/*
 * An instance factory whose bean is not created at start. create passes the context on to the
 * inherited createInstance. onCreated looks up the definition's onCreate callback and, if one is
 * set, calls it with null.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class SingleInstanceFactory3 extends InstanceFactory {
    @Override
    public void onCreated() {
        BeanDefinition beanDefinition = getDefinition();
        Function1 function1 = beanDefinition.getCallbacks().getOnCreate();
        if (function1 != null) {
            // The callback's result is cast and then ignored; when no callback is set, this step
            // is skipped.
            KotlinUnit kotlinUnit = (KotlinUnit) function1.invoke(null);
        }
    }

    @Override
    public boolean isCreatedAtStart() {
        return false;
    }

    public SingleInstanceFactory3(@NotNull Koin koin, @NotNull BeanDefinition beanDefinition) {
        super(koin, beanDefinition);
        ParameterChecks.checkNotNullParameter(koin, "koin");
        ParameterChecks.checkNotNullParameter(beanDefinition, "beanDefinition");
    }

    @Override
    public Object create(@NotNull InstanceContext context) {
        ParameterChecks.checkNotNullParameter(context, "context");
        return createInstance(context);
    }
}
