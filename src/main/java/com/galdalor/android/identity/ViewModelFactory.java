/*
 * Builds a new LegalBasisRepository on each invoke from the host's consent service, its storage,
 * its logger wrapped in a LegalBasisLogger, and its event tracker.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class ViewModelFactory extends Lambda implements Function0 {
    final ComponentHost host;

    public ViewModelFactory(ComponentHost host) {
        super(0);
        this.host = host;
    }

    @Override
    @NotNull
    public final LegalBasisRepository invoke() {
        return new LegalBasisRepository(this.host.getConsentService(), this.host.getStorage(), new LegalBasisLogger(this.host.getLogger()), this.host.getEventTracker());
    }
}
