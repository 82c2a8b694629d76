package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Display state for a payment screen: texts, icons, account details, an enabled flag and the
 * payment type. Every field is final, so any change means building a new instance.
 */
public final class PaymentScreenState {
    @NotNull
    private final DeferredText accountSelectorCaption;
    @NotNull
    private final DrawableProvider accountSelectorIndicatorIcon;
    @NotNull
    private final DeferredText accountSelectorTitle;
    /**
     * The only nullable field. The constructor does not check it, and readers must handle its
     * absence.
     */
    @Nullable
    private final DeferredText amountSubtitle;
    @NotNull
    private final DeferredText amountTitle;
    private final boolean enabled;
    @NotNull
    private final DeferredText confirmActionTitle;
    @NotNull
    private final DeferredText confirmCaption;
    /**
     * Failure texts: a title, an acknowledge action, a general subtitle and two specific subtitles
     * for incomplete input and for insufficient balance.
     */
    @NotNull
    private final DeferredText failureAcknowledgeActionTitle;
    @NotNull
    private final DeferredText failureIncompleteInputSubtitle;
    @NotNull
    private final DeferredText failureInsufficientBalanceSubtitle;
    @NotNull
    private final DeferredText failureSubtitle;
    @NotNull
    private final DeferredText failureTitle;
    @NotNull
    private final DrawableProvider navigationIcon;
    @NotNull
    private final String paymentType;
    @NotNull
    private final DeferredText title;
    @NotNull
    private final SelectedAccountDetails uiDataMapperDelegate;

    /**
     * Parameter order differs from field order: uiDataMapperDelegate, enabled and paymentType come
     * last. Many neighbouring parameters share the DeferredText type, so swapping two of them
     * still compiles. Every argument except amountSubtitle and enabled is passed to qa9.p before
     * any field is assigned.
     */
    public PaymentScreenState(@NotNull DrawableProvider navigationIcon, @NotNull DeferredText title, @NotNull DeferredText accountSelectorTitle, @NotNull DeferredText accountSelectorCaption, @NotNull DrawableProvider accountSelectorIndicatorIcon, @NotNull DeferredText amountTitle, @Nullable DeferredText amountSubtitle, @NotNull DeferredText confirmCaption, @NotNull DeferredText confirmActionTitle, @NotNull DeferredText failureTitle, @NotNull DeferredText failureSubtitle, @NotNull DeferredText failureIncompleteInputSubtitle, @NotNull DeferredText failureInsufficientBalanceSubtitle, @NotNull DeferredText failureAcknowledgeActionTitle, @NotNull SelectedAccountDetails uiDataMapperDelegate, boolean enabled, @NotNull String paymentType) {
        qa9.p(navigationIcon, "navigationIcon");
        qa9.p(title, "title");
        qa9.p(accountSelectorTitle, "accountSelectorTitle");
        qa9.p(accountSelectorCaption, "accountSelectorCaption");
        qa9.p(accountSelectorIndicatorIcon, "accountSelectorIndicatorIcon");
        qa9.p(amountTitle, "amountTitle");
        qa9.p(confirmCaption, "confirmCaption");
        qa9.p(confirmActionTitle, "confirmActionTitle");
        qa9.p(failureTitle, "failureTitle");
        qa9.p(failureSubtitle, "failureSubtitle");
        qa9.p(failureIncompleteInputSubtitle, "failureIncompleteInputSubtitle");
        qa9.p(failureInsufficientBalanceSubtitle, "failureInsufficientBalanceSubtitle");
        qa9.p(failureAcknowledgeActionTitle, "failureAcknowledgeActionTitle");
        qa9.p(uiDataMapperDelegate, "uiDataMapperDelegate");
        qa9.p(paymentType, "paymentType");
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.accountSelectorTitle = accountSelectorTitle;
        this.accountSelectorCaption = accountSelectorCaption;
        this.accountSelectorIndicatorIcon = accountSelectorIndicatorIcon;
        this.amountTitle = amountTitle;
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
    public final DrawableProvider getAccountSelectorIndicatorIcon() {
        return this.accountSelectorIndicatorIcon;
    }

    @NotNull
    public final DeferredText getAccountSelectorTitle() {
        return this.accountSelectorTitle;
    }

    /**
     * The only getter here that can return null.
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
    public final DrawableProvider getNavigationIcon() {
        return this.navigationIcon;
    }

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
