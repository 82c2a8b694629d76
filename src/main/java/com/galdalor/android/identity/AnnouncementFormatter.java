/*
 * Builds the accessibility announcement for a loaded loan screen as deferred text. It turns the
 * incoming params into loan-type params and asks the journey's loan-type provider for a title. It
 * then reads the product name and hands the screen-loaded string resource plus both values to
 * BudgetLimitText for formatting.
 */
package com.galdalor.android.identity;

import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class AnnouncementFormatter implements AccessibilityAnnouncementProvider {
    /**
     * Stateless singleton; the private constructor keeps INSTANCE the only instance.
     */
    @NotNull
    public static final AnnouncementFormatter INSTANCE = new AnnouncementFormatter();

    private AnnouncementFormatter() {
    }

    @Override
    @NotNull
    public DeferredText createText(@NotNull ScreenLoadedAccessibilityAnnouncementProviderParams accessibilityAnnouncementProviderParams) {
        Intrinsics.checkNotNullParameter(accessibilityAnnouncementProviderParams, "params");
        LoanTypeProviderParams loanTypeProviderParams = BlockBuilders2.build(new LoanTypeParamsInit(accessibilityAnnouncementProviderParams));
        DeferredText loanTypeText = accessibilityAnnouncementProviderParams.getJourneyConfig().getParentLoanOverview().getUiDataMapper().getLoanTypeProvider().resolveTitle(loanTypeProviderParams);
        String productName = accessibilityAnnouncementProviderParams.getLoanProduct().getName();
        // A product without a name yields an empty string, so formatting never receives null.
        if (productName == null) {
            productName = "";
        }
        // Argument order, loan type then product name, must match the placeholders in the
        // resource.
        // BudgetLimitText resolves the DeferredText argument when the text is resolved.
        return new BudgetLimitText(new FormatText.ResourceText(com.galdalor.android.retail.journey.accounts_and_transactions.R.string.accountsAndTransactions_parentLoan_accessibility_announcements_screenLoaded), loanTypeText, productName);
    }
}
