/*
 * Adapts many unrelated callback interfaces to one object. Each implemented method casts target to
 * the type that callback expects and passes it, with the callback's arguments, to a static
 * handler. Some methods ignore kind and always use one target type; the rest switch on kind, and
 * any unlisted value falls to the default branch. The same kind number means different handlers in
 * different methods, so an instance only works for the callback its target was built for. A target
 * of the wrong type fails with ClassCastException on the first call, not at construction.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.zaldedor.mobile.ZaldedorApplication;
import com.zaldedor.mobile.common.utils.Brand;
import com.galdalor.android.clients.auth.AuthClientListener;
import com.galdalor.android.core.networking.error.ErrorResponseListener;
import com.galdalor.android.identity.journey.authentication.passcode.forgot_passcode.ForgotPasscodeSuccessScreen;
import com.galdalor.android.identity.journey.authentication.start.StartDestination;
import com.galdalor.android.identity.journey.userprofile.address.add.AddPostalAddressScreen;
import com.galdalor.android.identity.journey.userprofile.email.add.AddEmailScreen;
import com.galdalor.android.identity.journey.userprofile.phonenumber.add.AddPhoneNumberScreen;
import com.galdalor.android.identity.stepup.BBIdentityStepUpResolver;
import com.galdalor.android.listeners.SecurityViolationListener;
import com.galdalor.android.modules.SessionState;
import com.galdalor.android.retail.journey.accounts_and_transactions.account_details.AccountDetailsScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.amount.TransactionAmountFilterScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.credit_debit.TransactionCreditDebitFilterScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.filter.date.TransactionBookingDateFilterScreen;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.list.TransactionsScreen;
import com.galdalor.android.retail.journey.accountstatements.filter.AccountStatementsFilterScreen;
import com.galdalor.android.retail.journey.accountstatements.list.AccountStatementListScreen;
import com.galdalor.android.retail.journey.cardsmanagement.details.CardDetailsScreen;
import com.galdalor.android.retail.journey.cardsmanagement.travelnotice.overview.TravelNoticeOverviewScreen;
import com.galdalor.android.retail.journey.contacts.search.ContactSearchScreen;
import com.galdalor.android.retail.journey.pockets.create.CreatePocketGoalScreen;
import com.galdalor.android.retail.journey.pockets.details.PocketDetailsScreen;
import com.galdalor.android.retail.journey.rtc.chat.LiveChatScreen;
import com.galdalor.android.utils.net.request.RequestListener;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.engagementchannels.messages.attachmentpreview.AttachmentPreviewScreen;
import com.galdalor.engagementchannels.messages.compose.ComposeMessageScreen;
import com.galdalor.engagementchannels.messages.conversation.ConversationScreen;
import com.google.android.material.navigation.NavigationBarView;

import java.math.BigDecimal;
import kotlin.jvm.functions.Function1;

/** Forwards listener callbacks to {@code target}; where one callback has several handlers, {@code kind} selects which. */
public final class DelegatingListener implements
        InputConnectionCompat.OnCommitContentListener, NavigationBarView.OnItemSelectedListener, TaskCompletionListener,
        BackbaseConfigHelperConfiguration.Listener, SecurityViolationListener, SearchView.OnCloseListener,
        ActivityResultCallback, OnApplyWindowInsetsListener, Toolbar.OnMenuItemClickListener,
        CardOptionsProvider, SearchEventSource.Listener, PaymentConfigProvider,
        RequestListener, AuthClientListener {

    /**
     * Receiver for every forwarded call. Its runtime type must match the cast in whichever
     * callback fires, because no method checks it first.
     */
    public final Object target;
    /**
     * Only the switching callbacks read this selector. Methods such as onCommitContent, onClose
     * and formatAmount never look at it, so any value works for them.
     */
    public final int kind;

    /**
     * Nothing is validated here. A null target passes every cast and reaches the handler as null,
     * and a target of the wrong type only fails once a callback runs.
     */
    public DelegatingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
        // kind is ignored and target must be a View. flags and opts pass through unchanged, and
        // the handler's boolean is returned as the commit result.
        return InputConnectionCompat.a((View) target, inputContentInfo, flags, opts);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // kind is ignored and target must be a NavController. The boolean from NavigationUI.c is
        // returned as the selection result.
        return NavigationUI.c((NavController) target, item);
    }

    @Override
    public void onComplete(CompletedTask task) {
        // kind 2 sends the task to handleUserData. Every other kind, for example 0 or 3, goes to
        // LocationLiveData.onLastLocationTask, so in that case the target must be a
        // LocationLiveData.
        switch (kind) {
            case 2:
                ZaldedorApplication.handleUserData((ZaldedorApplication) target, task);
                break;
            default:
                LocationLiveData.onLastLocationTask((LocationLiveData) target, task);
        }
    }

    @Override
    public String formatAmount(BigDecimal amount, String currencyCode) {
        // target must be a gud.a. amount and currencyCode reach the handler as given, and its
        // String is returned.
        return gud.a.a((gud.a) target, amount, currencyCode);
    }

    @Override
    public IdentityConfiguration resolveBrandState(Brand brand, boolean flag) {
        // target must be an AuthenticationConfigInput. The returned IdentityConfiguration is
        // whatever createAuthenticationActions builds from it, the brand and the flag.
        return AuthenticationConfigFactory.createAuthenticationActions((AuthenticationConfigInput) target, brand, flag);
    }

    @Override
    public void onSecurityViolation(Response response) {
        EnvironmentGuard.notifySecurityViolation((EnvironmentGuard) target, response);
    }

    @Override
    public CardOptionsResponse createInterceptor(CardListItem cardItem) {
        // target is cast to an array of Function1, not to a single function. The array and the
        // card item go to CardPredicateCombiner.combine, whose result is returned.
        return CardPredicateCombiner.combine((Function1[]) target, cardItem);
    }

    @Override
    public void checkSessionState(SessionState state) {
        // kind 0 stores the state through SessionStateStore, and kind 1 through
        // storeSessionValidity with a SessionValidityHolder target. Any other kind reaches
        // ForgotPasscodeSuccessScreen.H0.
        switch (kind) {
            case 0:
                SessionStateStore.storeSessionState((SessionStateStore) target, state);
                break;
            case 1:
                IdentityHelpersKt.storeSessionValidity((SessionValidityHolder) target, state);
                break;
            default:
                ForgotPasscodeSuccessScreen.H0((ForgotPasscodeSuccessScreen) target, state);
        }

    }

    @Override
    public void onSearchReset() {
        ContactSearchScreen.Y((ContactSearchScreen) target);
    }

    @Override
    public void onActivityResult(Object o) {
        // Only kind 6 routes to StartDestination; every other value goes to AccountDetailsScreen.
        // Both branches cast o to ActivityResult, so a result of any other type throws
        // ClassCastException.
        switch (kind) {
            case 6:
                StartDestination.x0((StartDestination) target, (ActivityResult) o);
                break;
            default:
                AccountDetailsScreen.W((AccountDetailsScreen) target, (ActivityResult) o);
        }

    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // kinds 7 and 8 select the postal-address and email screens, and any other kind uses
        // AddPhoneNumberScreen. The handler's WindowInsetsCompat is returned unchanged to the
        // caller.
        switch (kind) {
            case 7:
                return AddPostalAddressScreen.X((AddPostalAddressScreen) target, view, windowInsetsCompat);
            case 8:
                return AddEmailScreen.Z((AddEmailScreen) target, view, windowInsetsCompat);
            default:
                return AddPhoneNumberScreen.Y((AddPhoneNumberScreen) target, view, windowInsetsCompat);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The handled kinds are 11 to 17, 19, 21 and 24 to 28. Any other value, including the gaps
        // 18, 20, 22 and 23, falls to ConversationScreen.h0. For example, kind 18 with a
        // TransactionsScreen target casts that screen to ConversationScreen and throws
        // ClassCastException.
        switch (kind) {
            case 11:
                return TransactionAmountFilterScreen.X((TransactionAmountFilterScreen) target, menuItem);
            case 12:
                return TransactionCreditDebitFilterScreen.f0((TransactionCreditDebitFilterScreen) target, menuItem);
            case 13:
                return TransactionBookingDateFilterScreen.Y((TransactionBookingDateFilterScreen) target, menuItem);
            case 14:
                return TransactionsScreen.W((TransactionsScreen) target, menuItem);
            case 15:
                return AccountStatementsFilterScreen.b0((AccountStatementsFilterScreen) target, menuItem);
            case 16:
                return AccountStatementListScreen.c0((AccountStatementListScreen) target, menuItem);
            case 17:
                return CardDetailsScreen.c0((CardDetailsScreen) target, menuItem);
            case 19:
                return TravelNoticeOverviewScreen.W((TravelNoticeOverviewScreen) target, menuItem);
            case 21:
                return ContactSelectionFragment.onMenuItemClickBridge((ContactSelectionFragment) target, menuItem);
            case 24:
                return CreatePocketGoalScreen.b0((CreatePocketGoalScreen) target, menuItem);
            case 25:
                return PocketDetailsScreen.a0((PocketDetailsScreen) target, menuItem);
            case 26:
                return LiveChatScreen.h0((LiveChatScreen) target, menuItem);
            case 27:
                return AttachmentPreviewScreen.Y((AttachmentPreviewScreen) target, menuItem);
            case 28:
                return ComposeMessageScreen.g0((ComposeMessageScreen) target, menuItem);
            default:
                return ConversationScreen.h0((ConversationScreen) target, menuItem);
        }
    }

    @Override
    public boolean onClose() {
        // kind is ignored and target must be a CountrySelectorDialog. Its boolean becomes the
        // onClose result.
        return CountrySelectorDialog.onCloseSearch((CountrySelectorDialog) target);
    }

    @Override
    public void onRequestDone(Object o) {
        // Here kind 0 means ErrorResponseNotifier with an ErrorResponseListener target, not the
        // session store it selects in checkSessionState. Other kinds go to
        // BBIdentityStepUpResolver.c. In both branches o must be a Response.
        switch (kind) {
            case 0:
                ErrorResponseNotifier.notifyListener((ErrorResponseListener) target, (Response) o);
                break;
            default:
                BBIdentityStepUpResolver.c((BBIdentityStepUpResolver) target, (Response) o);
        }
    }
}
