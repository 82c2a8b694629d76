/*
 * A flow collector that pushes each emitted locale state into the scroll view's locale adapter. It
 * sets the list of locales first and then the selected locale. emit casts each value to
 * LocaleState and delegates to updateLocales.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.locale_selector.LocaleSelectorScrollView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class LocaleSelectorUpdater implements FlowCollector {
    final LocaleSelectorScrollView this$0;

    public LocaleSelectorUpdater(LocaleSelectorScrollView localeSelectorScrollView) {
        this.this$0 = localeSelectorScrollView;
    }

    @Nullable
    public final Object updateLocales(@NotNull LocaleSelectorViewModel.LocaleState localeState, @NotNull Continuation continuation) {
        // Both adapter setters run on every emission, even when the state equals the previous one.
        this.this$0.getLocaleSelectorAdapter().setLocales(localeState.getLocales());
        this.this$0.getLocaleSelectorAdapter().setSelectedLocale(localeState.getSelectedLocale());
        // Returning Unit directly means the collector completes without suspending, and the
        // continuation goes unused.
        return Unit.INSTANCE;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return updateLocales((LocaleSelectorViewModel.LocaleState) value, continuation);
    }
}
