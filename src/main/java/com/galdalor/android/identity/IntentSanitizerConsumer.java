/*
 * Forwards each String it accepts to one of two IntentSanitizer static methods, chosen by the type
 * fixed at construction.
 */
package com.galdalor.android.identity;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    public final int type;

    public IntentSanitizerConsumer(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            // Only type 0 selects IntentSanitizer.b; any other value, including negatives, falls
            // through to IntentSanitizer.a.
            case 0:
                IntentSanitizer.b((String) obj);
                return;
            default:
                IntentSanitizer.a((String) obj);
                return;
        }
    }
}
