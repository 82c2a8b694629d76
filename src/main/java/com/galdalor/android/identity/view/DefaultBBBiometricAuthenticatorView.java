/*
 * A biometric authenticator screen that inflates its layout into the container given to init and
 * switches among three panels (registration prompt, fingerprint scan and error) as the
 * authenticator flow calls back into it. Button clicks go to the BBBiometricAuthenticatorContract
 * stored by init. Failures are sorted by response code into a retryable error, a silent
 * cancellation or a terminal error whose button finishes the flow. The lifecycle and state-saving
 * hooks do nothing.
 */
package com.galdalor.android.identity.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.R;
import com.galdalor.android.identity.fido.biometric.BBBiometricAuthenticatorContract;
import com.galdalor.android.identity.fido.biometric.BBBiometricAuthenticatorView;
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext;
import com.galdalor.android.utils.net.response.Response;

@Deprecated
@DoNotObfuscate
public class DefaultBBBiometricAuthenticatorView extends LinearLayout implements BBBiometricAuthenticatorView, View.OnClickListener {

    /**
     * Set by init and null before it, so every callback that reaches the contract or the views
     * assumes init has already run.
     */
    private BBBiometricAuthenticatorContract contract;

    private LinearLayout llRegistrationPrompt;
    private LinearLayout llFingerprintScan;
    private LinearLayout llError;

    private TextView tvError;
    private TextView tvTitle;
    private TextView tvTransactionText;

    private Button btnRegisterUserBiometrics;
    private Button btnDenyBiometrics;
    private Button btnCancelFingerprintScan;
    private Button btnCancel;
    private Button btnRetry;

    private ImageView ivFingerprint;

    public DefaultBBBiometricAuthenticatorView(@NonNull Context context) {
        super(context);
    }

    /**
     * Installed on btnCancel only after a terminal failure, so that a tap calls contract.finish
     * instead of taking the cancellation path in onClick. It stays on btnCancel until init
     * attaches this view as the listener again.
     */
    private OnClickListener finishAuthenticatorClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            finishAuthentication(view);
        }
    };

    /**
     * In the retryable error state both retry and cancel are shown, and btnCancel keeps whatever
     * label and listener earlier calls gave it.
     */
    private void showError(@NonNull Response error) {
        llRegistrationPrompt.setVisibility(GONE);
        llFingerprintScan.setVisibility(GONE);
        llError.setVisibility(VISIBLE);

        tvError.setText(error.getErrorMessage());
        // Red marks failure; the waiting states reset the tint to black, and completion sets it to
        // green.
        ivFingerprint.setColorFilter(Color.RED);

        btnRetry.setVisibility(VISIBLE);
        btnCancel.setVisibility(VISIBLE);
    }

    private void showErrorWithCancelText(String errorText, String cancelText) {
        llRegistrationPrompt.setVisibility(GONE);
        llFingerprintScan.setVisibility(GONE);
        llError.setVisibility(VISIBLE);

        tvError.setText(errorText);
        ivFingerprint.setColorFilter(Color.RED);

        btnRetry.setVisibility(GONE);
        btnCancel.setVisibility(VISIBLE);
        btnCancel.setText(cancelText);
    }

    @Override
    public void biometricsInvalidated() {
        // A key invalidation offers no retry, only a cancel button that goes through onClick to
        // biometricOperationCancelled unless a finish listener was installed earlier.
        showErrorWithCancelText(getContext().getString(R.string.biometric_key_invalidated),
            getContext().getString(R.string.cancel));
    }

    @Override
    public void onAuthenticatorCompleted() {
        ivFingerprint.setColorFilter(Color.GREEN);
        // Disabling the scan's cancel button keeps a late tap from reporting a cancellation after
        // success.
        btnCancelFingerprintScan.setEnabled(false);
        contract.finish();
    }

    @Override
    public void onAuthenticatorFailed(@NonNull Response error) {
        // The code decides the outcome: 6000 or 6001 show the retryable error, 6002 or 6003 report
        // a cancellation with no UI change, and 3004 changes nothing. Any other code, for example
        // 500, shows the message with an OK button that finishes the flow.
        final boolean isShowError =
            error.getResponseCode() == 6000 ||
            error.getResponseCode() == 6001;
        final boolean isCancelled =
            error.getResponseCode() == 6002 ||
            error.getResponseCode() == 6003;
        final boolean hasBiometricsBeenDeleted =
            error.getResponseCode() == 3004;

        if (isCancelled) {
            contract.biometricOperationCancelled();
        } else if (isShowError) {
            showError(error);
        } else if (!hasBiometricsBeenDeleted) {
            showErrorWithCancelText(
                error.getErrorMessage(),
                getContext().getString(R.string.ok));
            // Replaces this view as btnCancel's listener, so the OK tap finishes the flow rather
            // than reporting a cancellation.
            btnCancel.setOnClickListener(finishAuthenticatorClickListener);
        }
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by identity, and both cancel buttons lead to the same contract call.
        if (view == btnRegisterUserBiometrics) {
            contract.biometricUsageGranted();
        } else if (view == btnDenyBiometrics) {
            contract.biometricUsageDenied();
        } else if (view == btnCancelFingerprintScan) {
            contract.biometricOperationCancelled();
        } else if (view == btnCancel) {
            contract.biometricOperationCancelled();
        } else if (view == btnRetry) {
            contract.retry();
        }
    }

    @Override
    public void promptForBiometricsUsage() {
        llRegistrationPrompt.setVisibility(VISIBLE);
        llFingerprintScan.setVisibility(GONE);
        llError.setVisibility(GONE);
    }

    /**
     * The older call without a context: shows the scanning state, with no transaction text.
     */
    @Override
    @Deprecated
    public void waitingForAuthentication() {
        ivFingerprint.setColorFilter(Color.BLACK);
        llRegistrationPrompt.setVisibility(GONE);
        llFingerprintScan.setVisibility(VISIBLE);
        llError.setVisibility(GONE);
    }

    @Override
    public void waitingForAuthentication(@NonNull BBIdentityAuthenticationContext context) {
        // Resets the tint to black in case a red or green one is left over from an earlier
        // attempt.
        ivFingerprint.setColorFilter(Color.BLACK);
        llRegistrationPrompt.setVisibility(GONE);
        llFingerprintScan.setVisibility(VISIBLE);
        llError.setVisibility(GONE);

        final String transactionText = context.getTransactionText();
        // With null transaction text the title and transaction views are left as they were, so
        // text from an earlier call stays on screen.
        if (transactionText != null) {
            tvTitle.setText(R.string.biometric_approval);
            tvTransactionText.setText(transactionText);
            tvTransactionText.setVisibility(VISIBLE);
        }
    }

    @Override
    public void init(@NonNull BBBiometricAuthenticatorContract contract, @NonNull ViewGroup container) {

        this.contract = contract;
        // Passing the container as root attaches the inflated layout to it and returns the
        // container, so the lookups below search the container rather than this LinearLayout.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.default_biometric_authenticator_view, container);

        llRegistrationPrompt = root.findViewById(R.id.llRegistrationPrompt);
        llFingerprintScan = root.findViewById(R.id.llFingerprintScan);
        llError = root.findViewById(R.id.llError);
        tvError = root.findViewById(R.id.tvError);

        btnRegisterUserBiometrics = root.findViewById(R.id.btnRegisterUserBiometrics);
        btnRegisterUserBiometrics.setOnClickListener(this);

        btnDenyBiometrics = root.findViewById(R.id.btnDenyBiometrics);
        btnDenyBiometrics.setOnClickListener(this);

        btnCancelFingerprintScan = root.findViewById(R.id.btnCancelFingerprintScan);
        btnCancelFingerprintScan.setOnClickListener(this);

        ivFingerprint = root.findViewById(R.id.ivFingerprint);

        btnCancel = root.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
        btnRetry = root.findViewById(R.id.btnRetry);
        btnRetry.setOnClickListener(this);

        tvTitle = root.findViewById(R.id.tvTitle);
        tvTransactionText = root.findViewById(R.id.tvTransactionText);
    }

    @Override
    public void onResume() {}

    @Override
    public void onPause() {}

    @Override
    public void onStop() {}

    @Override
    public void onDestroy() {}

    @Override
    public Bundle saveInstanceState(Bundle outState) {
        // Nothing is saved, so the view carries no state across recreation.
        return null;
    }

    @Override
    public void restoreInstanceState(Bundle savedState) {
    }

    @Override
    public void onAuthenticatorHelp(@NonNull Response error) {
        // Help messages reuse the retryable error state, so the user can retry or cancel.
        showError(error);
    }

    /**
     * The clicked view is ignored; this only ends the flow.
     */
    private void finishAuthentication(View view) {
        contract.finish();
    }
}
