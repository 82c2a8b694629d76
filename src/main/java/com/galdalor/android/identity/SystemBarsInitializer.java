package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

/**
 * Configures the system bars. The status bar is set up from the held state, and the navigation bar
 * gets the shared configurator that changes nothing.
 */
public final class SystemBarsInitializer extends LambdaBase implements SingleArgBlock {

    final BarStateHolder stateHolder;

    public SystemBarsInitializer(BarStateHolder holder) {
        super(1);
        this.stateHolder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((SystemBarsScope) obj);
        return KotlinUnit.INSTANCE;
    }

    public final void invoke(@NotNull SystemBarsScope systemBarsScope) {
        RuntimeChecks.checkNotNullParameter(systemBarsScope, "$this$handleSystemBars");
        systemBarsScope.statusBar(new StatusBarInitializer(this.stateHolder));
        systemBarsScope.navigationBar(EmptyNavigationBarConfigurator.INSTANCE);
    }
}
