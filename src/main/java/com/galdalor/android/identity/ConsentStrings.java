/*
 * An immutable holder for ten non-null strings used by a consent flow. Each string is set once by
 * the constructor and read back through its own getter. The class does not override equals or
 * hashCode, so two instances holding the same strings are still unequal and hash by identity.
 */
package com.galdalor.android.identity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ConsentStrings {
    @NotNull
    private final String consentGiven;
    @NotNull
    private final String consentNotGiven;
    @NotNull
    private final String controllerId;
    @NotNull
    private final String date;
    @NotNull
    private final String decision;
    @NotNull
    private final String readMore;
    @NotNull
    private final String more;
    @NotNull
    private final String acceptAll;
    @NotNull
    private final String denyAll;
    @NotNull
    private final String continueWithoutAccepting;

    /**
     * All ten checks run before any field is assigned, so a null in any position throws and no
     * object is created. Because every parameter is a String, swapping two arguments still
     * compiles. Callers must keep this exact order: consentGiven, consentNotGiven, controllerId,
     * date, decision, readMore, more, acceptAll, denyAll, continueWithoutAccepting.
     */
    public ConsentStrings(@NotNull final String consentGiven, @NotNull final String consentNotGiven, @NotNull final String controllerId, @NotNull final String date, @NotNull final String decision, @NotNull final String readMore, @NotNull final String more, @NotNull final String acceptAll, @NotNull final String denyAll, @NotNull final String continueWithoutAccepting) {
        super();
        // Each check reports the parameter's own name, so a null date fails with "date".
        Intrinsics.checkNotNullParameter(consentGiven, "consentGiven");
        Intrinsics.checkNotNullParameter(consentNotGiven, "consentNotGiven");
        Intrinsics.checkNotNullParameter(controllerId, "controllerId");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(decision, "decision");
        Intrinsics.checkNotNullParameter(readMore, "readMore");
        Intrinsics.checkNotNullParameter(more, "more");
        Intrinsics.checkNotNullParameter(acceptAll, "acceptAll");
        Intrinsics.checkNotNullParameter(denyAll, "denyAll");
        Intrinsics.checkNotNullParameter(continueWithoutAccepting, "continueWithoutAccepting");
        this.consentGiven = consentGiven;
        this.consentNotGiven = consentNotGiven;
        this.controllerId = controllerId;
        this.date = date;
        this.decision = decision;
        this.readMore = readMore;
        this.more = more;
        this.acceptAll = acceptAll;
        this.denyAll = denyAll;
        this.continueWithoutAccepting = continueWithoutAccepting;
    }

    /**
     * The getters are listed alphabetically rather than in constructor order.
     */
    @NotNull
    public final String getAcceptAll() {
        return this.acceptAll;
    }

    @NotNull
    public final String getConsentGiven() {
        return this.consentGiven;
    }

    @NotNull
    public final String getConsentNotGiven() {
        return this.consentNotGiven;
    }

    @NotNull
    public final String getContinueWithoutAccepting() {
        return this.continueWithoutAccepting;
    }

    @NotNull
    public final String getControllerId() {
        return this.controllerId;
    }

    @NotNull
    public final String getDate() {
        return this.date;
    }

    @NotNull
    public final String getDecision() {
        return this.decision;
    }

    @NotNull
    public final String getDenyAll() {
        return this.denyAll;
    }

    @NotNull
    public final String getMore() {
        return this.more;
    }

    @NotNull
    public final String getReadMore() {
        return this.readMore;
    }
}
