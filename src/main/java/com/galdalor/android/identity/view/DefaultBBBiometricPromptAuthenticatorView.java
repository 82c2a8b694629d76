/*
 * Shows a registration panel and an authentication panel from one inflated layout and reports the
 * user's choices to a BBBiometricAuthenticatorContract. init must run first, since every other
 * method uses the views and contract it stores. waitingForAuthentication either opens the system
 * BiometricPrompt at once, when the authentication reason is 1, or shows the in-app panel and
 * keeps the callback and signature so the Approve and Retry buttons can open the prompt later.
 * onAuthenticatorFailed then sorts each failure by response code into a retry view, a cancel, a
 * finish, a log line or an error prompt.
 */
package com.galdalor.android.identity.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.R;
import com.galdalor.android.identity.fido.biometric.BBBiometricAuthenticatorContract;
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticatorView;
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext;
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext;
import com.galdalor.android.utils.net.response.Response;

import java.security.Signature;
import java.util.Locale;
import java.util.concurrent.Executor;

@DoNotObfuscate
public class DefaultBBBiometricPromptAuthenticatorView extends LinearLayout
        implements BBBiometricPromptAuthenticatorView, View.OnClickListener {

    private static final String TAG = DefaultBBBiometricPromptAuthenticatorView.class.getSimpleName();

    private LinearLayout llRegistrationPrompt;
    private Button btnRegisterUserBiometrics;
    private Button btnDenyBiometrics;
    private Button btnRegRetry;
    private Button btnOk;
    private Button btnRegAbort;
    private LinearLayout llUpNext;
    private TextView tvRegNextFidoType;
    private TextView tvAuthNextFidoType;
    private BBBiometricAuthenticatorContract contract;
    private LinearLayout llAuthenticationPrompt;
    private TextView tvRegInfoText;

    private TextView tvAuthInfoText;
    private Button btnAuthApprove;
    private Button btnAuthRetry;
    private Button btnAuthCancel;
    private TextView tvAuthTransactionText;
    private Button btnAuthAbort;
    /**
     * Set on every waitingForAuthentication call; onAuthenticatorFailed reads it for codes 5, 7
     * and 9, so that call must come before such a failure.
     */
    private BBIdentityAuthenticationContext authenticationContext;
    /**
     * Stored together with signature only when the reason is not 1, for the Approve and Retry
     * buttons to pass back into authenticateWithBiometrics.
     */
    private BiometricPrompt.AuthenticationCallback authenticationCallback;
    private Signature signature;
    private BiometricPrompt.PromptInfo promptInfo;

    public DefaultBBBiometricPromptAuthenticatorView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void init(BBBiometricAuthenticatorContract contract, ViewGroup container) {
        this.contract = contract;
        // Inflating with the container as root attaches the layout to it and returns the
        // container, so the lookups below search the whole container.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.default_biometric_prompt_authenticator_view, container);
        llRegistrationPrompt = view.findViewById(R.id.llRegistrationPrompt);
        btnRegisterUserBiometrics = view.findViewById(R.id.btnRegisterUserBiometrics);
        btnRegRetry = view.findViewById(R.id.btnRegRetry);
        btnOk = view.findViewById(R.id.btnOk);
        tvRegInfoText = view.findViewById(R.id.tvInfo);
        llUpNext = view.findViewById(R.id.llUpNext);
        tvRegNextFidoType = view.findViewById(R.id.tvRegNextFidoType);
        tvAuthNextFidoType = view.findViewById(R.id.tvAuthNextFidoType);
        btnRegisterUserBiometrics.setOnClickListener(this);
        btnDenyBiometrics = view.findViewById(R.id.btnDenyBiometrics);
        btnDenyBiometrics.setOnClickListener(this);
        btnRegRetry.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        btnRegAbort = view.findViewById(R.id.btnRegAbort);
        btnRegAbort.setOnClickListener(this);

        llAuthenticationPrompt = view.findViewById(R.id.llAuthenticationPrompt);
        // tvAuthInfoText is the tvAuthTitle view, so error text shown in the authentication panel
        // replaces its title.
        tvAuthInfoText = view.findViewById(R.id.tvAuthTitle);
        tvAuthTransactionText = view.findViewById(R.id.tvAuthTransactionText);
        btnAuthApprove = view.findViewById(R.id.btnAuthApprove);
        btnAuthRetry = view.findViewById(R.id.btnAuthRetry);
        btnAuthCancel = view.findViewById(R.id.btnAuthCancel);
        btnAuthAbort = view.findViewById(R.id.btnAuthAbort);
        btnAuthApprove.setOnClickListener(this);
        btnAuthRetry.setOnClickListener(this);
        btnAuthCancel.setOnClickListener(this);
        btnAuthAbort.setOnClickListener(this);
    }

    /**
     * The view argument is unused; the signature fits the click lambda set on btnOk in
     * showOkPrompt.
     */
    private void finishFlow(View view) {
        contract.finish();
    }

    @Override
    public void promptForBiometricRegistration(@NonNull BBIdentityRegistrationContext context) {
        // Only shows the registration panel and the fallback authenticator's name; the
        // authentication panel's visibility is left as it is.
        tvRegNextFidoType.setText(context.getFallbackAuthenticator().name());
        llRegistrationPrompt.setVisibility(VISIBLE);

    }

    @Override
    public void biometricsInvalidated() {
        // The button reads cancel but is btnOk, so a tap reports biometricOperationCancelled
        // through onClick, or calls finish if showOkPrompt has already replaced its listener.
        showRegistrationPrompt(getContext().getString(R.string.biometric_key_invalidated), getContext().getString(R.string.cancel));
    }

    @Override
    public void waitingForAuthentication(@NonNull BiometricPrompt.AuthenticationCallback authenticationCallback,
                                         @NonNull Signature signature,
                                         @NonNull BBIdentityAuthenticationContext authenticationContext) {
        this.authenticationContext = authenticationContext;
        // Reason 1 skips the in-app panel and opens the system prompt straight away; any other
        // reason waits for a button tap.
        if (authenticationContext.getAuthenticationReason() == 1) {
            authenticateWithBiometrics(authenticationCallback, signature, authenticationContext);
        } else {
            this.authenticationCallback = authenticationCallback;
            this.signature = signature;
            int resTransactionText = R.string.biometric_approval;
            int resTitleText = R.string.verify_your_identity;
            int resMessage = R.string.use_your_biometric_to_verify_your_identity;

            // Support empty transaction text, to use default subtitle message
            String subtitle;
            if (!TextUtils.isEmpty(authenticationContext.getTransactionText())) {
                subtitle = authenticationContext.getTransactionText();
                // Non-empty text also swaps the title to biometric_approval; with null or empty
                // text TextUtils.isEmpty is true and the title stays verify_your_identity.
                resTitleText = resTransactionText;
            } else {
                subtitle = getContext().getString(resMessage);
            }
            // The reason is given as a format argument, so it appears in the title only if the
            // chosen string has a placeholder.
            tvAuthInfoText
                    .setText(getContext().getString(resTitleText, authenticationContext.getAuthenticationReason()));
            tvAuthTransactionText.setText(subtitle);
            tvAuthTransactionText.setVisibility(VISIBLE);
            llAuthenticationPrompt.setVisibility(VISIBLE);
            tvAuthNextFidoType.setText(authenticationContext.getFallbackAuthenticator().name());
        }
    }

    /**
     * Creates a fresh BiometricPrompt each time, bound to the main executor so the callback runs
     * on the UI thread. The cast needs a FragmentActivity as this view's context, or it throws
     * ClassCastException. Wrapping the signature in a CryptoObject ties it to the prompt, so a
     * successful result carries that signature for the callback to use.
     */
    private void authenticateWithBiometrics(@NonNull BiometricPrompt.AuthenticationCallback callback,
                                            @NonNull Signature signature,
                                            @NonNull BBIdentityAuthenticationContext context) {
        Executor executor = ContextCompat.getMainExecutor(getContext());
        BiometricPrompt biometricPrompt = new BiometricPrompt((FragmentActivity) getContext(), executor, callback);

        BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(signature);
        String subtitle;
        int resTitleText;
        int resTransactionText = R.string.biometric_approval;
        int resMessage = R.string.use_your_biometric_to_verify_your_identity;

        resTitleText = R.string.verify_your_identity;

        // Support empty transaction text, to use default subtitle message
        if (!TextUtils.isEmpty(context.getTransactionText())) {
            subtitle = context.getTransactionText();
            resTitleText = resTransactionText;
        } else {
            subtitle = getContext().getString(resMessage);
        }

        // Built again for each prompt, so the title, subtitle and fallback text follow this context.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getContext().getString(resTitleText, context.getAuthenticationReason()))
                .setSubtitle(subtitle)
                .setDescription(String.format("%s %s", getContext().getString(R.string.up_next), context.getFallbackAuthenticator().name()))
                .setNegativeButtonText(getContext().getString(R.string.cancel))
                .build();

        biometricPrompt.authenticate(promptInfo, cryptoObject);
    }

    /**
     * Shows an error with an OK button and replaces btnOk's listener, so later taps call
     * finishFlow instead of onClick; the replacement stays for any later use of btnOk.
     */
    private void showOkPrompt(@NonNull String errorMessage) {
        showRegistrationPrompt(errorMessage, getContext().getString(R.string.ok));
        llUpNext.setVisibility(GONE);
        btnOk.setOnClickListener(v -> finishFlow(v));
    }

    /**
     * Turns the registration panel into a message panel: red text and one btnOk with the given
     * label, with the auth panel, up-next row and other registration buttons hidden. btnRegAbort
     * is not touched.
     */
    private void showRegistrationPrompt(@NonNull String infoText, @NonNull String buttonText) {
        llRegistrationPrompt.setVisibility(VISIBLE);
        llAuthenticationPrompt.setVisibility(GONE);
        llUpNext.setVisibility(GONE);
        tvRegInfoText.setText(infoText);
        tvRegInfoText.setTextColor(Color.RED);
        btnOk.setVisibility(VISIBLE);
        btnOk.setText(buttonText);
        btnRegisterUserBiometrics.setVisibility(GONE);
        btnDenyBiometrics.setVisibility(GONE);
        btnRegRetry.setVisibility(GONE);
    }

    @Override
    public void onAuthenticatorCompleted() {
        contract.finish();
    }

    @Override
    public void onAuthenticatorFailed(@NonNull Response response) {

        int responseCode = response.getResponseCode();
        String errorMessage = response.getErrorMessage();
        if (responseCode == 5 || responseCode == 7 || responseCode == 9) {
            // Show the error with a retry option in the prompt that matches the authentication reason
            String errorText = response.getErrorMessage();
            // With reason 1 the retry goes through contract.retry(); otherwise btnAuthRetry
            // reopens the prompt here with the stored callback and signature.
            if (authenticationContext.getAuthenticationReason() == 1) {
                llRegistrationPrompt.setVisibility(VISIBLE);
                llAuthenticationPrompt.setVisibility(GONE);
                btnRegisterUserBiometrics.setVisibility(GONE);
                btnRegRetry.setVisibility(VISIBLE);
                tvRegInfoText.setTextColor(Color.RED);
                tvRegInfoText.setText(errorText);
            } else {
                llRegistrationPrompt.setVisibility(GONE);
                llAuthenticationPrompt.setVisibility(VISIBLE);
                btnAuthApprove.setVisibility(GONE);
                btnAuthRetry.setVisibility(VISIBLE);
                // Nothing here resets the red color, so later text in this view stays red.
                tvAuthInfoText.setTextColor(Color.RED);
                tvAuthInfoText.setText(errorText);
            }
            llUpNext.setVisibility(GONE);
        } else if (responseCode == 10 || responseCode == 13) {
            // Codes 10 and 13 report a cancel to the contract without changing the view.
            contract.biometricOperationCancelled();
        } else if (responseCode == 3001) {
            contract.finish();
        } else if (responseCode == 6017) {
            // Code 6017 is only logged; the view stays as it was.
            BBLogger.debug(TAG, errorMessage);
        } else {
            // Any other code is logged with its number, then shown in an OK prompt whose button
            // ends the flow, e.g. code 42 logs "Biometric Auth Failed: 42 , " followed by the
            // message.
            String debugResponseError = String
                    .format(Locale.getDefault(), "Biometric Auth Failed: %d , %s", responseCode, errorMessage);
            BBLogger.debug(TAG, debugResponseError);
            showOkPrompt(response.getErrorMessage());
        }

    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity, so each field must hold the view init found. btnOk
        // reaches here only until showOkPrompt replaces its listener.
        if (v == btnRegisterUserBiometrics) {
            contract.biometricUsageGranted();
        } else if (v == btnDenyBiometrics || v == btnOk) {
            contract.biometricOperationCancelled();
        } else if (v == btnRegRetry) {
            contract.retry();
        } else if (v == btnAuthApprove || v == btnAuthRetry) {
            // Both use values from waitingForAuthentication, which stores them only on a call that
            // did not take the reason-1 path.
            authenticateWithBiometrics(authenticationCallback, signature, authenticationContext);
        } else if (v == btnAuthCancel) {
            contract.biometricOperationCancelled();
        } else if (v == btnRegAbort || v == btnAuthAbort) {
            contract.abortFlow();
        }
    }
}
