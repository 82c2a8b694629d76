/*
 * Renders each field-editor state onto the alias-editing screen by toggling the bottom button's
 * loading spinner, showing or clearing the alias field's error, and opening error dialogs. The
 * handler is a one-argument Kotlin function, so it can be passed wherever a state callback is
 * expected, and invoke casts its argument and delegates to renderState. Every view is read through
 * static accessors on the screen, and a null result throws an
 * UninitializedPropertyAccessException, so states must only arrive after the screen's views are
 * bound.
 */
package com.galdalor.android.identity;

import android.content.Context;

import com.galdalor.android.design.button.BackbaseButton;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.field_editor.AccountDetailsFieldEditorState;
import com.galdalor.deferredresources.DeferredText;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountDetailsStateHandler extends Lambda implements Function1 {
    /**
     * The screen whose views, strings, formatter and color provider every branch reads; it is
     * fixed at construction.
     */
    final AccountDetailsFieldEditorScreen screen;

    public AccountDetailsStateHandler(AccountDetailsFieldEditorScreen accountDetailsFieldEditorScreen) {
        // Arity one matches the Function1 contract that invoke fulfils.
        super(1);
        this.screen = accountDetailsFieldEditorScreen;
    }

    public final void renderState(@NotNull AccountDetailsFieldEditorState accountDetailsFieldEditorState) {
        BackbaseButton button;
        // A null state throws here, before any view is touched.
        Intrinsics.checkNotNullParameter(accountDetailsFieldEditorState, "state");
        switch (accountDetailsFieldEditorState) {
            case Loading:
                button = AccountDetailsFieldEditorScreen.getBottomButtonOf(this.screen);
                // The accessor yields null until the button is assigned, and the throw names the
                // property so the failure points at the unbound view.
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomButton");
                    button = null;
                }
                // Loading only starts the spinner and leaves any alias error as it is.
                button.setLoading(true);
                return;
            case Success:
                button = AccountDetailsFieldEditorScreen.getBottomButtonOf(this.screen);
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomButton");
                    button = null;
                }
                button.setLoading(false);
                // The spinner stops first, then a block built around the screen-bound success
                // action is handed to the color provider's onResult.
                AccountDetailsFieldEditorScreen.getColorProviderOf(this.screen).onResult(BlockBuilderKt.buildBlock(new FieldEditorSuccessAction(this.screen)));
                return;
            case Idle:
                TextInputLayout layout = AccountDetailsFieldEditorScreen.getAliasInputLayoutOf(this.screen);
                if (layout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aliasInputLayout");
                    layout = null;
                }
                // Idle clears the alias error in two steps: error mode is disabled, then the error
                // text is set to null, so neither the message nor its space remains.
                layout.setErrorEnabled(false);
                TextInputLayout layout2 = AccountDetailsFieldEditorScreen.getAliasInputLayoutOf(this.screen);
                if (layout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aliasInputLayout");
                    layout2 = null;
                }
                layout2.setError(null);
                return;
            case NoInternet:
                button = AccountDetailsFieldEditorScreen.getBottomButtonOf(this.screen);
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomButton");
                    button = null;
                }
                button.setLoading(false);
                AccountDetailsFieldEditorScreen accountDetailsFieldEditorScreen = this.screen;
                // Title and message come from the formatter. As in Error, loading is reset
                // before the dialog opens.
                AccountDetailsFieldEditorScreen.showErrorDialogOf(accountDetailsFieldEditorScreen, AccountDetailsFieldEditorScreen.getFormatterOf(accountDetailsFieldEditorScreen).getNotConnectedTitle(), AccountDetailsFieldEditorScreen.getFormatterOf(this.screen).getNotConnectedMessage());
                return;
            case Error:
                button = AccountDetailsFieldEditorScreen.getBottomButtonOf(this.screen);
                if (button == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bottomButton");
                    button = null;
                }
                button.setLoading(false);
                AccountDetailsFieldEditorScreen accountDetailsFieldEditorScreen2 = this.screen;
                // Unlike NoInternet, the title and message come from the screen's strings rather
                // than from the formatter.
                AccountDetailsFieldEditorScreen.showErrorDialogOf(accountDetailsFieldEditorScreen2, AccountDetailsFieldEditorScreen.getStringsOf(accountDetailsFieldEditorScreen2).getErrorTitle(), AccountDetailsFieldEditorScreen.getStringsOf(this.screen).getErrorMessage());
                return;
            case EmptyAliasError:
                TextInputLayout layout3 = AccountDetailsFieldEditorScreen.getAliasInputLayoutOf(this.screen);
                if (layout3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aliasInputLayout");
                    layout3 = null;
                }
                // Error mode is switched on before the message is set, the reverse of the Idle
                // order.
                layout3.setErrorEnabled(true);
                TextInputLayout layout4 = AccountDetailsFieldEditorScreen.getAliasInputLayoutOf(this.screen);
                if (layout4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("aliasInputLayout");
                    layout4 = null;
                }
                // The message is deferred text, so it is resolved below against the alias field's
                // context before the layout receives it.
                DeferredText errorText = AccountDetailsFieldEditorScreen.getStringsOf(this.screen).getEmptyAliasError();
                TextInputEditText aliasText = AccountDetailsFieldEditorScreen.getAliasTextOf(this.screen);
                if (aliasText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textAliasName");
                    aliasText = null;
                }
                Context context = aliasText.getContext();
                // A null context throws here instead of failing inside resolve.
                Intrinsics.checkNotNullExpressionValue(context, "textAliasName.context");
                layout4.setError(errorText.resolve(context));
                return;
            default:
                // Any other state leaves the screen unchanged.
                return;
        }
    }

    @Override
    public Object invoke(Object o) {
        // A non-state argument fails this cast with a ClassCastException, and Unit is returned
        // because the Kotlin function type must yield a value.
        renderState((AccountDetailsFieldEditorState) o);
        return Unit.INSTANCE;
    }
}
