package com.galdalor.android.identity;

import kotlin.collections.CollectionsKt;
import com.galdalor.deferredresources.DeferredText;
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementIdentificationItem;
import com.galdalor.android.retail.journey.accountstatements.models.AccountStatementItem;

import java.time.LocalDate;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps [AccountStatementItem] object to [AccountStatementModel] object.
 */
public final class AccountStatementMapper2 {
    @NotNull
    private final CategoryAccessor categoryAccessor;
    @NotNull
    private final AccountStatementsConfiguration statementsConfiguration;
    @NotNull
    private final TemporalFormatter temporalFormatter;

    /**
     * Initializes
     * @param temporalFormatter  date formatter
     * @param categoryAccessor category for each represented category
     * @param accountStatementsConfiguration configuration for a statement screen
     */
    public AccountStatementMapper2(@NotNull TemporalFormatter temporalFormatter, @NotNull CategoryAccessor categoryAccessor, @NotNull AccountStatementsConfiguration accountStatementsConfiguration) {
        Intrinsics.checkNotNullParameter(temporalFormatter, "temporalFormatter");
        Intrinsics.checkNotNullParameter(categoryAccessor, "categoryAccessor");
        Intrinsics.checkNotNullParameter(accountStatementsConfiguration, "accountStatementsConfiguration");
        this.temporalFormatter = temporalFormatter;
        this.categoryAccessor = categoryAccessor;
        this.statementsConfiguration = accountStatementsConfiguration;
    }

    /**
     * Returns [AccountStatementsConfiguration].
     * @return configuration for a statement screen
     */
    public static final AccountStatementsConfiguration getStatementsConfiguration(AccountStatementMapper2 mapper) {
        return mapper.statementsConfiguration;
    }

    /**
     * Maps the [AccountStatementItem] instance and returns the mapped [AccountStatementModel] instance.
     * @param accountStatementItem item passed to be mapped
     * @return mapped [AccountStatementModel] instance
     */
    @NotNull
    public final AccountStatementModel mapStatement(@NotNull AccountStatementItem accountStatementItem) {
        Intrinsics.checkNotNullParameter(accountStatementItem, "from");
        DeferredText categoryName = null;
        // The category name stays null when categories are disabled. That null goes into both the
        // model and the supporting text input.
        if (this.categoryAccessor.isEnabled()) {
            categoryName = this.statementsConfiguration.getCategoryNameProvider().getText(new TextResolveParams(String.valueOf(accountStatementItem.getCategory()), this.statementsConfiguration));
        }
        // The formatted date is reused for the supporting texts, so the model and its texts show
        // the same string.
        String formattedDate = this.temporalFormatter.format(accountStatementItem.getDate());
        // Icon and colour are looked up even when categories are disabled.
        IconResource icon = this.categoryAccessor.getIcon(accountStatementItem.getCategory());
        TextColor categoryColor = this.categoryAccessor.getColor(accountStatementItem.getCategory());
        LocalDate date = accountStatementItem.getDate();
        String description = accountStatementItem.getDescription();
        // Only the first document is kept. An empty list gives a null document.
        AccountStatementIdentificationItem accountStatementIdentificationItem = CollectionsKt.firstOrNull(accountStatementItem.getDocuments());
        AccountStatementModel2 document = accountStatementIdentificationItem != null ? new AccountStatementModel2(accountStatementIdentificationItem.getContentType(), accountStatementIdentificationItem.getUid(), accountStatementIdentificationItem.getUrl()) : null;
        // Supporting texts come from the list screen configuration: the category name (or, without
        // one, the description) read with the formatted date, then the description.
        List<DeferredText> supportingTexts = this.statementsConfiguration.getListScreen().getStatementsAccessibilityProvider().getTexts(new TextListParams(categoryName != null ? categoryName : new DeferredText.Constant(String.valueOf(accountStatementItem.getDescription())), formattedDate, categoryName != null ? accountStatementItem.getDescription() : null));
        return new AccountStatementModel(description, categoryName, icon, categoryColor, date, formattedDate, document, supportingTexts);
    }
}
