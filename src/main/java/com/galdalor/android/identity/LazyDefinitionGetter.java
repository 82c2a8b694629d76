/*
 * Zero-argument callback that, when invoked, fetches the entry for key through the outer
 * repository's api.
 */
package com.galdalor.android.identity;

import org.jetbrains.annotations.NotNull;

public final class LazyDefinitionGetter extends Lambda implements Function0 {
    final LegalBasisLocalizationRepository outer;

    final String key;

    public LazyDefinitionGetter(LegalBasisLocalizationRepository outer, String key) {
        super(0);
        this.outer = outer;
        this.key = key;
    }

    @Override
    @NotNull
    public final HttpResponse2 invoke() {
        // The locale is read at call time rather than at construction, so a later locale change is
        // picked up.
        return LegalBasisLocalizationRepository.getApi(outer).fetch(key, outer.getLocale());
    }
}
