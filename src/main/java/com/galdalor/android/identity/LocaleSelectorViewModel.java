/*
 * Holds the state of the locale selection screen. The constructor captures the default Locale once
 * and creates a rendezvous event channel. It then turns each configured available locale, in
 * order, into a LocaleSelectionModel with primary and secondary text and an icon, and chooses the
 * initial selection. When a locale is saved, that selection is the runtime locale if it is
 * available, else the configured default. When none is saved, the configured default is selected,
 * persisted, and a coroutine is launched. selectLocale replaces the state, persists the choice,
 * launches a coroutine and tracks the change. reload enables the locale setting before launching
 * its coroutine. getLocales, uiState and getState all expose the same state flow.
 */
package com.galdalor.android.identity;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import com.galdalor.android.retail.journey.locale_selector.ObservabilityConfiguration;
import com.galdalor.android.retail.journey.locale_selector.ObservabilityEnabledViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class LocaleSelectorViewModel extends ObservabilityEnabledViewModel {
    @NotNull
    private final LocaleSelectorConfiguration configuration;
    /**
     * Read once in the constructor, so later changes to the default locale are not reflected here.
     */
    private final Locale runtimeLocale;
    @NotNull
    private final ShellPresenterService useCase;
    /**
     * Created with capacity 0 and BufferOverflow.SUSPEND, so a send suspends until a collector
     * receives the event.
     */
    @NotNull
    private final Channel events;
    /**
     * One entry per available locale, in configuration order. Every LocaleState shares this same
     * list.
     */
    @NotNull
    private final List<LocaleSelectionModel> localeOptions;
    @NotNull
    private final MutableStateFlow state;

    public LocaleSelectorViewModel(@Nullable PayloadSerializer tracker, @NotNull ObservabilityConfiguration observabilityConfiguration, @NotNull LocaleSelectorConfiguration configuration, @NotNull ShellPresenterService useCase) {
        super(tracker, observabilityConfiguration);
        Intrinsics.checkNotNullParameter(observabilityConfiguration, "observabilityConfiguration");
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        this.configuration = configuration;
        this.useCase = useCase;
        this.runtimeLocale = Locale.getDefault();
        // The channel is created before the first launch, so the coroutine can already reach it
        // through eventsOf.
        this.events = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
        // This coroutine is launched before localeOptions and state are assigned later in the
        // constructor.
        if (useCase.isLocaleSaved()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SavedLocaleCoroutine(this, null));
        }
        List<Locale> locales = configuration.getAvailableLocales();
        int size = locales.size();
        // Example: available locales [en_US, de_DE] give two models in that order, each built with
        // that locale passed to all three providers.
        ArrayList<LocaleSelectionModel> options = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            Locale locale = locales.get(i);
            options.add(new LocaleSelectionModel(locale, this.configuration.getPrimaryTextProvider().createText(locale), this.configuration.getSecondaryTextProvider().createText(locale), this.configuration.getIconProvider().createIcon(locale)));
        }
        this.localeOptions = options;
        if (this.useCase.isLocaleSaved()) {
            // isLocaleSaved is asked again here rather than reusing the earlier answer. In this
            // branch the selection comes from resolveLocale, not from the persisted value.
            this.state = StateFlowKt.MutableStateFlow(createState(resolveLocale(locales)));
        } else {
            // Nothing saved yet: start from the configured default and persist it
            this.state = StateFlowKt.MutableStateFlow(createState(this.configuration.getDefaultLocale()));
            // Persisting the default means a later construction, when isLocaleSaved returns true,
            // takes the other branch.
            this.useCase.setPersistedLocale(this.configuration.getDefaultLocale());
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DefaultLocaleCoroutine(this, null));
        }
    }

    /**
     * Only the selected locale varies between states; the options list is the same instance every
     * time.
     */
    private final LocaleState createState(Locale locale) {
        return new LocaleState(this.localeOptions, locale);
    }

    /**
     * Static access to the private channel for code outside this instance that needs to send
     * events.
     */
    public static final Channel eventsOf(LocaleSelectorViewModel viewModel) {
        return viewModel.events;
    }

    /**
     * Locale equality compares language, country and variant. Example: with runtime de_DE and list
     * [en_US, de_DE], the result is de_DE. With runtime fr_FR, the configured default is returned.
     */
    private final Locale resolveLocale(List<Locale> locales) {
        Locale locale;
        if (locales.contains(this.runtimeLocale)) {
            locale = this.runtimeLocale;
            Intrinsics.checkNotNullExpressionValue(locale, "originalRuntimeLocale");
        } else {
            locale = this.configuration.getDefaultLocale();
        }
        return locale;
    }

    @NotNull
    public final Flow getEvents() {
        // receiveAsFlow hands each event to only one collector, and collecting the flow consumes
        // the channel.
        return FlowKt.receiveAsFlow(this.events);
    }

    /** The app's locale when the view model was made. */
    @NotNull
    public final Locale getRuntimeLocale() {
        return this.runtimeLocale;
    }

    /** The select locale screen's and the change screen's state: the options and the selected one. */
    @NotNull
    public final StateFlow<LocaleState> getLocales() {
        return this.state;
    }

    /**
     * Same flow instance as getLocales and getState.
     */
    @NotNull
    public final StateFlow<LocaleState> uiState() {
        return this.state;
    }

    @NotNull
    public final StateFlow getState() {
        return this.state;
    }

    public final void selectLocale(@NotNull Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        // Re-selecting the current locale does nothing: no state change, no persistence, no
        // coroutine and no tracking.
        if (Intrinsics.areEqual(((LocaleState) getState().getValue()).getSelected(), locale)) {
            return;
        }
        // The state is updated before the locale is persisted and the coroutine is launched, so
        // collectors see the new selection first.
        this.state.setValue(createState(locale));
        this.useCase.setPersistedLocale(locale);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedSendContinuation(this, null));
        String localeName = locale.toString();
        Intrinsics.checkNotNullExpressionValue(localeName, "locale.toString()");
        // The tracked name is Locale.toString(), for example "de_DE" for German in Germany.
        trackLocaleChange(localeName);
    }

    public final void reload() {
        // The flag is set before the coroutine launches, so the coroutine runs with locale
        // enabled.
        this.useCase.setLocaleEnabled(true);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReloadCoroutine(this, null));
    }

    /**
     * Immutable pair of the option list and the selected locale. equals and hashCode compare both
     * fields.
     */
    public static final class LocaleState {
        @NotNull
        private final List<LocaleSelectionModel> options;
        @NotNull
        private final Locale selected;

        public LocaleState(@NotNull List<LocaleSelectionModel> options, @NotNull Locale selected) {
            Intrinsics.checkNotNullParameter(options, "options");
            Intrinsics.checkNotNullParameter(selected, "selected");
            this.options = options;
            this.selected = selected;
        }

        /**
         * Bit 1 of mask keeps the current options, and bit 2 keeps the current selected locale.
         * Example: mask 2 with a new list gives a copy with that list and the same selected
         * locale.
         */
        public static LocaleState copy$default(LocaleState localeState, List options, Locale locale, int mask, Object obj) {
            if ((mask & 1) != 0) {
                options = localeState.options;
            }
            if ((mask & 2) != 0) {
                locale = localeState.selected;
            }
            return localeState.copy(options, locale);
        }

        @NotNull
        public final List<LocaleSelectionModel> component1() {
            return this.options;
        }

        @NotNull
        public final Locale component2() {
            return this.selected;
        }

        @NotNull
        public final LocaleState copy(@NotNull List<LocaleSelectionModel> options, @NotNull Locale selected) {
            Intrinsics.checkNotNullParameter(options, "options");
            Intrinsics.checkNotNullParameter(selected, "selected");
            return new LocaleState(options, selected);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LocaleState)) {
                return false;
            }
            LocaleState localeState = (LocaleState) obj;
            return Intrinsics.areEqual(this.options, localeState.options) && Intrinsics.areEqual(this.selected, localeState.selected);
        }

        @NotNull
        public final Locale getSelected() {
            return this.selected;
        }

        @NotNull
        public final List<LocaleSelectionModel> getOptions() {
            return this.options;
        }

        /**
         * Returns the same list as getOptions and component1.
         */
        @NotNull
        public final List<LocaleSelectionModel> getLocales() {
            return this.options;
        }

        @NotNull
        public final Locale getSelectedLocale() {
            return this.selected;
        }

        @Override
        public int hashCode() {
            // Example: options hash 10 and selected hash 3 give 10 * 31 + 3 = 313.
            return (this.options.hashCode() * 31) + this.selected.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "State(options=" + this.options + ", selected=" + this.selected + ')';
        }
    }
}
