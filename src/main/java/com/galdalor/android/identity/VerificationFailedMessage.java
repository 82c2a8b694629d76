/*
 * Builds the failure text for observers that were invoked but should not have been.
 */
package com.galdalor.android.identity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VerificationFailedMessage extends Lambda implements Function0 {
    final List<ObservableScope> notInvokedObservers;

    public VerificationFailedMessage(List<ObservableScope> list) {
        super(0);
        this.notInvokedObservers = list;
    }

    @Override
    @NotNull
    public final String invoke() {
        // The header gives each scope's key, produced by CallDescriptionMapper with ", " as the
        // separator, then the words "should not be called".
        StringBuilder sb = new StringBuilder()
                .append("Verification failed: ")
                .append(CollectionsKt.h3(this.notInvokedObservers, ", ", null, null, 0, null, CallDescriptionMapper.INSTANCE, 30, null))
                .append(" should not be called:\n");
        Iterable iterable = this.notInvokedObservers;
        // Every scope's describeCalls output goes into one flat collection in list order, and that
        // collection is then passed on with "\n" as the separator.
        Collection arrayList = new ArrayList();
        for (ObservableScope scope : (Iterable<ObservableScope>) iterable) {
            MutableCollectionsKt.o0(arrayList, scope.describeCalls());
        }
        return sb.append(CollectionsKt.h3(arrayList, "\n", null, null, 0, null, null, 62, null)).toString();
    }
}
