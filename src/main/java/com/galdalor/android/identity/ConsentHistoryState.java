/*
 * Holds the fixed texts and entries for a consent history screen: a title, the list of past
 * entries, and decision, date, yes and no labels. Every field is final and set once in the
 * constructor.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ConsentHistoryState extends NonInstantiable16 {

    @NotNull
    private final String title;

    @NotNull
    private final List<ConsentHistoryEntry> history;

    @NotNull
    private final String decisionLabel;

    @NotNull
    private final String dateLabel;

    @NotNull
    private final String yesConsentLabel;

    @NotNull
    private final String noConsentLabel;

    public ConsentHistoryState(@NotNull final String title,
                               @NotNull final List<ConsentHistoryEntry> history,
                               @NotNull final String decisionLabel,
                               @NotNull final String dateLabel,
                               @NotNull final String yesConsentLabel,
                               @NotNull final String noConsentLabel) {
        super(null);

        // Each argument goes to qa9.p with its own name before any field is assigned.
        qa9.p(title, "title");
        qa9.p(history, "history");
        qa9.p(decisionLabel, "decisionLabel");
        qa9.p(dateLabel, "dateLabel");
        qa9.p(yesConsentLabel, "yesConsentLabel");
        qa9.p(noConsentLabel, "noConsentLabel");

        this.title = title;
        this.history = history;
        this.decisionLabel = decisionLabel;
        this.dateLabel = dateLabel;
        this.yesConsentLabel = yesConsentLabel;
        this.noConsentLabel = noConsentLabel;
    }

    @NotNull
    public final String getDateLabel() { return this.dateLabel; }

    @NotNull
    public final String getDecisionLabel() { return this.decisionLabel; }

    /**
     * Returns the list reference given to the constructor. If the caller later changes that list,
     * the change shows here.
     */
    @NotNull
    public final List<ConsentHistoryEntry> getHistory() { return this.history; }

    @NotNull
    public final String getNoConsentLabel() { return this.noConsentLabel; }

    @NotNull
    public final String getTitle() { return this.title; }

    @NotNull
    public final String getYesConsentLabel() { return this.yesConsentLabel; }
}
