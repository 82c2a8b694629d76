/*
 * A zero-argument lambda that reads the captured ContactSearchScreen's search configuration and
 * returns its observability config.
 */
package com.galdalor.android.identity;

import com.galdalor.android.retail.journey.contacts.search.ContactSearchScreen;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ContactSearchStateProvider extends Lambda implements Function0 {
    final ContactSearchScreen screen;

    public ContactSearchStateProvider(ContactSearchScreen contactSearchScreen) {
        super(0);
        this.screen = contactSearchScreen;
    }

    @Override
    @NotNull
    public final ContactSearchObservabilityConfig invoke() {
        // Nothing is cached, so each call reads the configuration that is current at that moment.
        return ContactSearchScreen.getSearchConfigOf(this.screen).getObservabilityConfig();
    }
}
