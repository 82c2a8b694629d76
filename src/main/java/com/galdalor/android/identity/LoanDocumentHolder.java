/*
 * Process-wide holder for the current LoanDocument, kept in a volatile static field so every
 * thread sees the latest value. The document supplies its ParcelFileDescriptor through a function:
 * getDescriptor invokes it, and close invokes it again, closes the result and then clears the
 * holder.
 */
package com.galdalor.android.identity;

import android.os.ParcelFileDescriptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LoanDocumentHolder {
    @Nullable
    private static volatile LoanDocument loanDocument;

    @NotNull
    public static final LoanDocumentHolder instance = new LoanDocumentHolder();

    private LoanDocumentHolder() {
    }

    public final void close() {
        ParcelFileDescriptor parcelFileDescriptor;
        Function0 function0;
        try {
            // Reads the volatile field once so all the checks below use the same document.
            LoanDocument loanDocument2 = loanDocument;
            if (!(loanDocument2 == null || (function0 = loanDocument2.getFileDescriptor()) == null || (parcelFileDescriptor = (ParcelFileDescriptor) function0.invoke()) == null)) {
                parcelFileDescriptor.close();
            }
            // Cleared even when there was nothing to close; skipped if closing throws.
            loanDocument = null;
        } catch (Throwable th) {
            // Any failure, including the checked IOException from close, propagates unchanged
            // without a throws clause.
            throw sneakyThrow(th);
        }
    }

    @Nullable
    public final ParcelFileDescriptor getDescriptor() {
        Function0 function0;
        LoanDocument loanDocument2 = loanDocument;
        if (loanDocument2 == null || (function0 = loanDocument2.getFileDescriptor()) == null) {
            return null;
        }
        // Invokes the supplier afresh on each call; null when no document or no supplier is set.
        return (ParcelFileDescriptor) function0.invoke();
    }

    @Nullable
    public final LoanDocument getLoanDocument() {
        return loanDocument;
    }

    public final void setLoanDocument(@NotNull LoanDocument loanDocument2) {
        Intrinsics.checkNotNullParameter(loanDocument2, "loanDocument");
        loanDocument = loanDocument2;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
