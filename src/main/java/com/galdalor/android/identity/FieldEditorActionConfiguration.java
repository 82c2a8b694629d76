/*
 * Configures an external action for one captured account-details attribute: invoke hands the
 * builder to configure, which sets an action lambda, an edit icon paired with TintPrimaryColor,
 * and an accessibility label. The action lambda calls navigateToFieldEditor with the captured
 * attribute and whatever NavController and exit args it receives.
 */
package com.galdalor.android.identity;

import androidx.navigation.NavController;

import com.galdalor.android.retail.journey.accounts_and_transactions.R;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorAttribute;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorScreen;
import com.galdalor.deferredresources.DeferredText;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FieldEditorActionConfiguration extends Lambda implements Function1 {

    /**
     * The field the editor will change; the action lambda captures it, so it is the same for every
     * later navigation.
     */
    final AccountDetailsFieldEditorAttribute attribute;

    public FieldEditorActionConfiguration(AccountDetailsFieldEditorAttribute attribute) {
        super(1);
        this.attribute = attribute;
    }

    /**
     * Product and callback key are read from exitArgs at call time, so only the attribute is fixed
     * when configure runs; any null argument throws NullPointerException before navigation.
     */
    private static final void navigateToFieldEditor(AccountDetailsFieldEditorAttribute $field, NavController navController, FieldEditorExitArgs exitArgs) {
        Intrinsics.checkNotNullParameter($field, "$field");
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(exitArgs, "exitArgs");

        // The editor's args: the product, the field and the key under which the editor reports back.
        navController.navigate(R.id.accountsTransactionsJourney_destination_accountDetailsFieldEditorScreen,
                AccountDetailsFieldEditorScreen.createBundle(
                        new EditableFieldParcel(exitArgs.getProduct(), $field, exitArgs.getCompleteCallbackKey())));
    }

    public final void configure(@NotNull ExternalActionConfiguration.Builder $this$ExternalActionConfiguration) {
        Intrinsics.checkNotNullParameter($this$ExternalActionConfiguration, "$this$ExternalActionConfiguration");

        $this$ExternalActionConfiguration.setAction((navController, exitArgs) ->
                navigateToFieldEditor(attribute, navController, exitArgs));
        // Passes the shared TintPrimaryColor singleton along with the icon resource as its tint
        // step.
        $this$ExternalActionConfiguration.setIcon(new IconResource.Resource(R.drawable.accounts_transactions_journey_ic_outline_edit, TintPrimaryColor.INSTANCE));
        $this$ExternalActionConfiguration.setAccessibilityLabel(new DeferredText.Resource(R.string.accountsAndTransactions_account_details_labels_editAliasIconAccessibilityDescription));
    }

    @Override
    public Object invoke(Object builder) {
        // The cast throws ClassCastException if anything other than an
        // ExternalActionConfiguration.Builder is passed.
        configure((ExternalActionConfiguration.Builder) builder);
        return Unit.INSTANCE;
    }
}
