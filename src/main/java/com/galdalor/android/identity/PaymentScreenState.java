/*
 * Immutable holder of everything a payment screen shows: DeferredText labels for the title,
 * account selector, amount, confirm action and failure messages, two IconResource values, the
 * selected account details, an enabled flag and the payment type. The constructor rejects null for
 * every reference argument except amountSubtitle and stores each argument once. The getters only
 * return those stored values, so showing a changed screen needs a new instance.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentScreenState {
    @NotNull
    private final DeferredText accountSelectorCaption;
    /**
     * One of two IconResource fields; the other is navigationIcon, and both are required.
     */
    @NotNull
    private final IconResource accountSelectorIndicatorIcon;
    @NotNull
    private final DeferredText accountSelectorTitle;
    /**
     * The only nullable field; code reading getAmountSubtitle must handle a screen with no amount
     * subtitle.
     */
    @Nullable
    private final DeferredText amountSubtitle;
    @NotNull
    private final DeferredText amountTitle;
    /**
     * Stored exactly as given; this class never derives it from the other fields.
     */
    private final boolean enabled;
    @NotNull
    private final DeferredText confirmActionTitle;
    @NotNull
    private final DeferredText confirmCaption;
    @NotNull
    private final DeferredText failureAcknowledgeActionTitle;
    /**
     * Three failure subtitles sit side by side: a general one plus separate texts for incomplete
     * input and insufficient balance. This class only stores them and does not choose which one
     * applies.
     */
    @NotNull
    private final DeferredText failureIncompleteInputSubtitle;
    @NotNull
    private final DeferredText failureInsufficientBalanceSubtitle;
    @NotNull
    private final DeferredText failureSubtitle;
    @NotNull
    private final DeferredText failureTitle;
    @NotNull
    private final IconResource navigationIcon;
    /**
     * Kept as a plain String, unlike the DeferredText labels, and still rejected if null.
     */
    @NotNull
    private final String paymentType;
    @NotNull
    private final DeferredText title;
    /**
     * Holds a SelectedAccountDetails value under this field name and is required like the other
     * references.
     */
    @NotNull
    private final SelectedAccountDetails uiDataMapperDelegate;

    /**
     * Arguments are positional, and their order differs from the field order.
     * uiDataMapperDelegate, enabled and paymentType come last, and amountSubtitle sits between
     * amountTitle and confirmCaption. Several neighbouring arguments share the DeferredText type,
     * so swapping two of them still compiles.
     */
    public PaymentScreenState(@NotNull IconResource navigationIcon, @NotNull DeferredText title, @NotNull DeferredText accountSelectorTitle, @NotNull DeferredText accountSelectorCaption, @NotNull IconResource accountSelectorIndicatorIcon, @NotNull DeferredText amountTitle, @Nullable DeferredText amountSubtitle, @NotNull DeferredText confirmCaption, @NotNull DeferredText confirmActionTitle, @NotNull DeferredText failureTitle, @NotNull DeferredText failureSubtitle, @NotNull DeferredText failureIncompleteInputSubtitle, @NotNull DeferredText failureInsufficientBalanceSubtitle, @NotNull DeferredText failureAcknowledgeActionTitle, @NotNull SelectedAccountDetails uiDataMapperDelegate, boolean enabled, @NotNull String paymentType) {
        // Each check throws an exception naming the failing parameter before any field is
        // assigned.
        Intrinsics.checkNotNullParameter(navigationIcon, "navigationIcon");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(accountSelectorTitle, "accountSelectorTitle");
        Intrinsics.checkNotNullParameter(accountSelectorCaption, "accountSelectorCaption");
        Intrinsics.checkNotNullParameter(accountSelectorIndicatorIcon, "accountSelectorIndicatorIcon");
        Intrinsics.checkNotNullParameter(amountTitle, "amountTitle");
        Intrinsics.checkNotNullParameter(confirmCaption, "confirmCaption");
        Intrinsics.checkNotNullParameter(confirmActionTitle, "confirmActionTitle");
        Intrinsics.checkNotNullParameter(failureTitle, "failureTitle");
        Intrinsics.checkNotNullParameter(failureSubtitle, "failureSubtitle");
        Intrinsics.checkNotNullParameter(failureIncompleteInputSubtitle, "failureIncompleteInputSubtitle");
        Intrinsics.checkNotNullParameter(failureInsufficientBalanceSubtitle, "failureInsufficientBalanceSubtitle");
        Intrinsics.checkNotNullParameter(failureAcknowledgeActionTitle, "failureAcknowledgeActionTitle");
        Intrinsics.checkNotNullParameter(uiDataMapperDelegate, "uiDataMapperDelegate");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.accountSelectorTitle = accountSelectorTitle;
        this.accountSelectorCaption = accountSelectorCaption;
        this.accountSelectorIndicatorIcon = accountSelectorIndicatorIcon;
        this.amountTitle = amountTitle;
        // Assigned without a check, so null passes straight through to getAmountSubtitle.
        this.amountSubtitle = amountSubtitle;
        this.confirmCaption = confirmCaption;
        this.confirmActionTitle = confirmActionTitle;
        this.failureTitle = failureTitle;
        this.failureSubtitle = failureSubtitle;
        this.failureIncompleteInputSubtitle = failureIncompleteInputSubtitle;
        this.failureInsufficientBalanceSubtitle = failureInsufficientBalanceSubtitle;
        this.failureAcknowledgeActionTitle = failureAcknowledgeActionTitle;
        this.uiDataMapperDelegate = uiDataMapperDelegate;
        this.enabled = enabled;
        this.paymentType = paymentType;
    }

    @NotNull
    public final DeferredText getAccountSelectorCaption() {
        return this.accountSelectorCaption;
    }

    @NotNull
    public final IconResource getAccountSelectorIndicatorIcon() {
        return this.accountSelectorIndicatorIcon;
    }

    @NotNull
    public final DeferredText getAccountSelectorTitle() {
        return this.accountSelectorTitle;
    }

    /**
     * May return null, unlike every other getter here.
     */
    @Nullable
    public final DeferredText getAmountSubtitle() {
        return this.amountSubtitle;
    }

    @NotNull
    public final DeferredText getAmountTitle() {
        return this.amountTitle;
    }

    @NotNull
    public final DeferredText getConfirmActionTitle() {
        return this.confirmActionTitle;
    }

    @NotNull
    public final DeferredText getConfirmCaption() {
        return this.confirmCaption;
    }

    @NotNull
    public final DeferredText getFailureAcknowledgeActionTitle() {
        return this.failureAcknowledgeActionTitle;
    }

    @NotNull
    public final DeferredText getFailureIncompleteInputSubtitle() {
        return this.failureIncompleteInputSubtitle;
    }

    @NotNull
    public final DeferredText getFailureInsufficientBalanceSubtitle() {
        return this.failureInsufficientBalanceSubtitle;
    }

    @NotNull
    public final DeferredText getFailureSubtitle() {
        return this.failureSubtitle;
    }

    @NotNull
    public final DeferredText getFailureTitle() {
        return this.failureTitle;
    }

    @NotNull
    public final IconResource getNavigationIcon() {
        return this.navigationIcon;
    }

    /**
     * Returns the payment type string as given; beyond the constructor's null check, this class
     * does not interpret or validate it.
     */
    @NotNull
    public final String getPaymentType() {
        return this.paymentType;
    }

    @NotNull
    public final DeferredText getTitle() {
        return this.title;
    }

    @NotNull
    public final SelectedAccountDetails getUiDataMapperDelegate() {
        return this.uiDataMapperDelegate;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
