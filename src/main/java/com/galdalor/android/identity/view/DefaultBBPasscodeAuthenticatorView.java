/*
 * Drives a numeric passcode keypad for several identity flows: passcode authentication, passcode
 * registration, passcode change, and a two-step forgot-passcode flow. Each prompt method records
 * which flow is active in this view's fields, then installs a fresh PasscodeController that binds
 * the keypad and text views of the layout inflated by init. Digit clicks edit the shown passcode,
 * OK defers to the controller subclass, and cancel or abort go to the contract. On failure the
 * controller shows an error and, unless the account is permanently disabled, locks the keypad for
 * two seconds before replaying the recorded prompt. init must run before any prompt, because
 * controllers look up their widgets in the inflated layout.
 */
package com.galdalor.android.identity.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.DefaultPasscodeController;
import com.galdalor.android.identity.AuthenticationPasscodeController;
import com.galdalor.android.identity.NewPasscodeController;
import com.galdalor.android.identity.PasscodeEnteredListener;
import com.galdalor.android.identity.PatternHolder;
import com.galdalor.android.identity.R;
import com.galdalor.android.identity.ReEnterPasscodeController;
import com.galdalor.android.identity.UnicodeCharacter;
import com.galdalor.android.identity.JsonMapper;
import com.google.gson.JsonObject;
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext;
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext;
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorContract;
import com.galdalor.android.identity.fido.passcode.BBPasscodeAuthenticatorView;
import com.galdalor.android.utils.net.response.Response;

@DoNotObfuscate
public class DefaultBBPasscodeAuthenticatorView extends LinearLayout implements BBPasscodeAuthenticatorView {

    /**
     * Error code for an account that has been permanently disabled.
     */
    public static final int PSD2_ACCOUNT_PERMANENTLY_DISABLED = 1028;

    /**
     * Set by init and searched by every controller's setupViews, so a prompt before init cannot
     * bind its widgets.
     */
    protected View view;
    /**
     * Replaced on every prompt; onAuthenticatorFailed creates a default one when a failure arrives
     * before any prompt.
     */
    private PasscodeController controller;

    /**
     * Set in init and used for finish, cancel, abort and retry callbacks.
     */
    private BBPasscodeAuthenticatorContract contract;

    // Selected flow conditionals:
    private boolean isPasscodeEnter;
    /**
     * These flags are set by the prompts and never cleared here, so restartFlow checks them in a
     * fixed order: authentication, then registration, then change, then the forgot-passcode step.
     */
    private boolean isPasscodeSelection;
    private boolean isPasscodeChange;
    /**
     * Also makes onAuthenticatorFailed ignore failures with response code 3001 while a
     * forgot-passcode step is active.
     */
    private ForgotPasscodeType forgotPasscodeType;

    // Selected flow authentication context
    private BBIdentityAuthenticationContext authenticationContext;
    /**
     * Both contexts are kept so restartFlow can replay the same prompt with the same data.
     */
    private BBIdentityRegistrationContext regContext;

    public DefaultBBPasscodeAuthenticatorView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onAuthenticatorCompleted() {
        contract.finish();
    }

    @Override
    public void onAuthenticatorFailed(@NonNull Response response) {
        // During a forgot-passcode step a 3001 failure is dropped with no change to the screen.
        if (forgotPasscodeType != null &&
                response.getResponseCode() == 3001) {
            return;
        }
        // A default controller binds the views so the error below has widgets to show in.
        if (controller == null) {
            controller = new DefaultPasscodeController(this);
            controller.setupViews();
        }
        Response rootCause = response.getRootCause();
        // Only code 1003 with a root cause that exists and is not 400 gets the retry dialog; a
        // null root cause or any other code goes to the inline error instead.
        if (response.getResponseCode() == 1003 &&
                rootCause != null && rootCause.getResponseCode() != 400) { // show dialog with retry option
            int title = R.string.com_galdalor_identity_sdk_unexpectedError_title;
            int message = R.string.com_galdalor_identity_sdk_unexpectedError_message;
            int button = R.string.retry;
            DialogInterface.OnClickListener clickListener =
                    (dialog, which) -> handlePasscodeRetry(rootCause, dialog, which);
            // Because the dialog cannot be cancelled, the retry button is the only way out of it.
            new AlertDialog.Builder(getContext())
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(button, clickListener)
                    .setCancelable(false)
                    .show();
        } else {
            controller.showAuthenticatorFailure(response);
        }
    }

    @Override
    public void promptForNewPasscode() {
        forgotPasscodeType = ForgotPasscodeType.ENTER_NEW_PASSCODE;
        controller = new NewPasscodeController(this);
        controller.setupViews();
    }

    @Override
    public void promptForPasscodeAuthentication(@NonNull BBIdentityAuthenticationContext authenticationContext) {
        // Kept for restartFlow, which calls this method again with the same context after a
        // failure.
        this.authenticationContext = authenticationContext;
        isPasscodeEnter = true;
        controller = new AuthenticationPasscodeController(this);
        controller.setupViews();
        String transactionText = authenticationContext.getTransactionText();
        // With a transaction text the title switches to the approval wording and the text is
        // revealed; without one the layout's own title stays.
        if (transactionText != null) {
            controller.titleView.setText(R.string.enter_passcode_approval);
            controller.transactionTextView.setText(transactionText);
            controller.transactionTextView.setVisibility(View.VISIBLE);
        }
        controller.authReasonView.setText(getContext().getString(
                R.string.com_galdalor_identity_sdk_auth_reason_passcode,
                authenticationContext.getAuthenticationReason()));
        controller.authReasonView.setVisibility(View.VISIBLE);
        controller.upNextLayout.setVisibility(View.VISIBLE);
        // Shows the enum constant name of the fallback authenticator in the up-next section.
        controller.fidoTypeView.setText(authenticationContext.getFallbackAuthenticator().name());
    }

    @Override
    public void promptForPasscodeChange() {
        isPasscodeChange = true;
        controller = new ChangePasscodeController(this);
        controller.setupViews();
    }

    @Override
    public void promptForPasscodeRegistration(@NonNull BBIdentityRegistrationContext regContext) {
        isPasscodeSelection = true;
        this.regContext = regContext;
        controller = new PasscodeEnteredListener(this);
        controller.setupViews();
        controller.upNextLayout.setVisibility(View.VISIBLE);
        controller.fidoTypeView.setText(regContext.getFallbackAuthenticator().name());
    }

    @Override
    public void promptForReEnterNewPasscode() {
        forgotPasscodeType = ForgotPasscodeType.CONFIRM_PASSCODE;
        controller = new ReEnterPasscodeController(this);
        controller.setupViews();
    }

    private void handlePasscodeRetry(final Response response, DialogInterface dialogInterface, int i) {
        // A root cause of 409 asks the contract for no further retry; e.g. 500 gives
        // passcodeRetry(true), 409 gives passcodeRetry(false).
        boolean allowRetry = response.getResponseCode() != 409;
        contract.passcodeRetry(allowRetry);
    }

    @Override
    public void init(@NonNull BBPasscodeAuthenticatorContract contract, @NonNull ViewGroup parent) {
        this.contract = contract;
        // inflate with a non-null parent attaches the layout to parent and returns parent itself,
        // so view is a ViewGroup, which setButtonsEnabled relies on when it casts it.
        view = LayoutInflater.from(getContext()).inflate(R.layout.default_passcode_authenticator_view, parent);
    }

    public enum ForgotPasscodeType {
        ENTER_NEW_PASSCODE,
        CONFIRM_PASSCODE
    }

    /**
     * Base for the flow-specific keypad controllers; as an inner class it reads and replaces the
     * outer view's fields, and subclasses supply what OK and submission do.
     */
    public abstract class PasscodeController implements View.OnClickListener {

        /**
         * Filled only when the account-disabled error is seen, and handed to abortFlowWithError by
         * the matching button.
         */
        private Response lastResponse = new Response();
        private Button okButton;
        protected Button abortButton;
        protected Button abortAccountDisabledButton;

        /**
         * Non-null text is appended; null deletes one character, e.g. "123" becomes "12", "1"
         * becomes "" and "" stays "".
         */
        private void updatePasscodeText(String newText) {
            if (newText != null) {
                passcodeView.setText(passcodeView.getText().toString() + newText);
            } else {
                if (passcodeView.getText().length() > 1) {
                    passcodeView.setText(passcodeView.getText().subSequence(0, passcodeView.getText().length() - 1));
                } else {
                    passcodeView.setText("");
                }
            }
        }

        /**
         * Overrides must call this; it rebinds every keypad listener to this controller, replacing
         * the previous controller's bindings on the same buttons.
         */
        @CallSuper
        public void setupViews() {
            view.findViewById(R.id.btZero).setOnClickListener(this);
            view.findViewById(R.id.btOne).setOnClickListener(this);
            view.findViewById(R.id.btTwo).setOnClickListener(this);
            view.findViewById(R.id.btThree).setOnClickListener(this);
            view.findViewById(R.id.btFour).setOnClickListener(this);
            view.findViewById(R.id.btFive).setOnClickListener(this);
            view.findViewById(R.id.btSix).setOnClickListener(this);
            view.findViewById(R.id.btSeven).setOnClickListener(this);
            view.findViewById(R.id.btEight).setOnClickListener(this);
            view.findViewById(R.id.btNine).setOnClickListener(this);
            view.findViewById(R.id.btOk).setOnClickListener(this);
            view.findViewById(R.id.btUndo).setOnClickListener(this);
            view.findViewById(R.id.btCancel).setOnClickListener(this);

            errorView = view.findViewById(R.id.tvError);
            titleView = view.findViewById(R.id.tvTitle);
            transactionTextView = view.findViewById(R.id.tvTransactionText);
            authReasonView = view.findViewById(R.id.tvAuthReason);
            passcodeView = view.findViewById(R.id.tvPasscode);

            fidoTypeView = view.findViewById(R.id.tvNextFidoType);
            upNextLayout = view.findViewById(R.id.llUpNext);

            okButton = view.findViewById(R.id.btOk);

            abortButton = view.findViewById(R.id.btAbort);
            abortButton.setOnClickListener(this);
            abortAccountDisabledButton = view.findViewById(R.id.btAbortWithAccountDisabledError);
            abortAccountDisabledButton.setOnClickListener(this);

            // A new controller starts with the error view hidden, clearing any message left by the
            // one it replaced.
            showError(null);
        }

        /**
         * Final so subclasses cannot change key handling; they react only through onOkPressed.
         */
        @Override
        public final void onClick(View source) {
            if (source.getId() == R.id.btZero) {
                updatePasscodeText("0");
            }
            if (source.getId() == R.id.btOne) {
                updatePasscodeText("1");
            }
            if (source.getId() == R.id.btTwo) {
                updatePasscodeText("2");
            }
            if (source.getId() == R.id.btThree) {
                updatePasscodeText("3");
            }
            if (source.getId() == R.id.btFour) {
                updatePasscodeText("4");
            }
            if (source.getId() == R.id.btFive) {
                updatePasscodeText("5");
            }
            if (source.getId() == R.id.btSix) {
                updatePasscodeText("6");
            }
            if (source.getId() == R.id.btSeven) {
                updatePasscodeText("7");
            }
            if (source.getId() == R.id.btEight) {
                updatePasscodeText("8");
            }
            if (source.getId() == R.id.btNine) {
                updatePasscodeText("9");
            }
            if (source.getId() == R.id.btUndo) {
                updatePasscodeText(null);
            }
            if (source.getId() == R.id.btCancel) {
                contract.cancel();
            }
            if (source.getId() == R.id.btOk) {
                onOkPressed();
            }
            if (source.getId() == R.id.btAbort) {
                contract.abortFlow();
            }
            if (source.getId() == R.id.btAbortWithAccountDisabledError) {
                contract.abortFlowWithError(lastResponse);
            }
        }

        protected TextView errorView;
        protected TextView titleView;
        protected TextView transactionTextView;
        protected TextView authReasonView;
        protected TextView passcodeView;
        protected TextView fidoTypeView;
        protected LinearLayout upNextLayout;

        public abstract void onOkPressed();

        public abstract void onPasscodeSubmitted(Object passcode);

        /**
         * The shown message includes the raw error text; the error code is then parsed separately
         * to decide whether the flow can restart.
         */
        public final void showAuthenticatorFailure(Response response) {
            String errorMessage = response.getErrorMessage();
            showError("Authenticator failed: " + errorMessage);

            // the error code is read from the JSON object embedded in the error message; any failure yields null
            Integer errorCode;
            // A missing "error_code" key, a non-numeric value or invalid JSON throws, and the
            // catch below turns any of these into a null code.
            try {
                String responseErrorMessage = response.getErrorMessage();
                if (responseErrorMessage != null) {
                    UnicodeCharacter match = PatternHolder.find(
                            new PatternHolder("\\{([\\s\\S]+)\\}"), responseErrorMessage, 0, 2, null);
                    String json;
                    if (match != null) {
                        json = match.getValue();
                    } else {
                        json = null;
                    }
                    if (json != null) {
                        errorCode = new JsonMapper().fromJson(json, JsonObject.class).get("error_code").getAsInt();
                    } else {
                        errorCode = null;
                    }
                } else {
                    errorCode = null;
                }
            } catch (Throwable e) {
                errorCode = null;
            }

            // For 1028 the screen stays as is with no restart: OK is hidden and the
            // account-disabled abort button is shown.
            if (errorCode != null && errorCode == PSD2_ACCOUNT_PERMANENTLY_DISABLED) {
                // keeping the response object to be used later if user aborts the passcode flow
                lastResponse.setResponseCode(errorCode);
                lastResponse.setErrorMessage(errorMessage);
                // Hide the OK button so that only the abort button remains available
                okButton.setVisibility(View.GONE);

                // Make the "Abort" button with "closing the flow" "post-back" action available.
                abortAccountDisabledButton.setVisibility(View.VISIBLE);
            } else {
                // Any other error locks every button in the tree, then after 2000 ms on the main
                // thread restartFlow unlocks them and replays the prompt.
                setButtonsEnabled((ViewGroup) view, false);
                new Handler(Looper.getMainLooper()).postDelayed(this::restartFlow, 2000);
            }
        }

        /**
         * Runs on this old controller but each replayed prompt installs a new one; when no flag or
         * forgot step is set, only the buttons are re-enabled.
         */
        private void restartFlow() {
            setButtonsEnabled((ViewGroup) view, true);
            if (isPasscodeEnter) {
                promptForPasscodeAuthentication(authenticationContext);
            } else if (isPasscodeSelection) {
                promptForPasscodeRegistration(regContext);
            } else if (isPasscodeChange) {
                promptForPasscodeChange();
            } else if (forgotPasscodeType != null) {
                if (forgotPasscodeType == ForgotPasscodeType.ENTER_NEW_PASSCODE) {
                    promptForNewPasscode();
                } else {
                    promptForReEnterNewPasscode();
                }
            }
        }

        /**
         * Recurses into nested groups so buttons at any depth are covered; a Button's own children
         * are not visited.
         */
        public final void setButtonsEnabled(ViewGroup parent, boolean active) {
            // iterate through all button - if it could be subclasses of Button get all instances recursively
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof Button)
                    parent.getChildAt(i).setEnabled(active);
                else if (parent.getChildAt(i) instanceof ViewGroup)
                    setButtonsEnabled((ViewGroup) parent.getChildAt(i), active);
            }
        }

        /**
         * Passing null hides the error view; any other text shows it.
         */
        public final void showError(@Nullable String errorText) {
            if (errorText == null) {
                this.errorView.setVisibility(GONE);
            } else {
                this.errorView.setVisibility(VISIBLE);
                this.errorView.setText(errorText);
            }
        }
    }

    /**
     * First step of a passcode change: the submitted passcode is passed to a
     * ChangePasscodeHandler, which becomes the active controller, so the submitted object must be
     * a String or the cast throws.
     */
    public final class ChangePasscodeController extends PasscodeEntryController {
        public ChangePasscodeController(DefaultBBPasscodeAuthenticatorView owner) {
            super(owner, 0);
        }

        @Override
        public void onPasscodeSubmitted(Object obj) {
            String password = (String) obj;
            DefaultBBPasscodeAuthenticatorView.this.controller = new ChangePasscodeHandler(this, password);
            DefaultBBPasscodeAuthenticatorView.this.controller.setupViews();
        }
    }
}
