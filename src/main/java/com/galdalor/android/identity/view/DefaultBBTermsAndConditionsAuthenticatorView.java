package com.galdalor.android.identity.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.R;
import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticatorContract;
import com.galdalor.android.identity.requiredactions.BBTermsAndConditionsAuthenticatorView;
import com.galdalor.android.utils.net.response.Response;
import com.galdalor.android.identity.common.BBIdentityErrorCodes;

@DoNotObfuscate
public class DefaultBBTermsAndConditionsAuthenticatorView<T extends BBTermsAndConditionsAuthenticatorContract> extends LinearLayout implements BBTermsAndConditionsAuthenticatorView<T>, View.OnClickListener {

    private BBTermsAndConditionsAuthenticatorContract contract;

    private WebView webView;
    private Button btYes;
    private Button btNo;
    private Button btRetry;
    private Button btCancel;
    private TextView tvError;

    public DefaultBBTermsAndConditionsAuthenticatorView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void displayTermsAndConditionHtml(@NonNull String content) {
        // The buttons stay disabled from init until content arrives, so the user cannot answer
        // before the terms are shown.
        btYes.setEnabled(true);
        btNo.setEnabled(true);
        webView.loadData(content, "text/html", "UTF-8");
    }

    @Override
    public void onAuthenticatorCompleted() {
        contract.finish();
    }

    /**
     * On a fetch or save error the matching buttons are enabled again and the error is shown;
     * any other error finishes the flow.
     *
     * @param response the {@link Response} with error information
     */
    @Override
    public void onAuthenticatorFailed(@NonNull Response response) {
        // After 8001 only retry and cancel are re-enabled, and after 8002 only yes and no. The
        // user can then repeat just the step that failed.
        if (response.getResponseCode() == BBIdentityErrorCodes.REQUIRED_ACTIONS_COULD_NOT_FETCH_TERMS_AND_CONDITIONS) {
            btRetry.setEnabled(true);
            btCancel.setEnabled(true);
            tvError.setText(String.format("%s: %s", getContext().getString(R.string.terms_and_conditions_fetch_error), response.getErrorMessage()));
        } else if (response.getResponseCode() == BBIdentityErrorCodes.REQUIRED_ACTIONS_COULD_NOT_SAVE_TERMS_AND_CONDITIONS) {
            btYes.setEnabled(true);
            btNo.setEnabled(true);
            tvError.setText(String.format("%s: %s", getContext().getString(R.string.terms_and_conditions_save_error), response.getErrorMessage()));
        } else {
            contract.finish();
        }
    }

    private void disableAllButtons() {
        btYes.setEnabled(false);
        btNo.setEnabled(false);
        btRetry.setEnabled(false);
        btCancel.setEnabled(false);
    }

    @Override
    public void onClick(View source) {
        // All buttons are disabled first, so a second tap cannot start another action while the
        // contract handles this one. They come back only through displayTermsAndConditionHtml or
        // onAuthenticatorFailed.
        disableAllButtons();
        if (source == btYes) {
            // Accepting does not finish here. The flow ends through onAuthenticatorCompleted or
            // onAuthenticatorFailed.
            contract.termsAndConditionsAccepted();
        } else if (source == btNo) {
            contract.termsAndConditionsDeclined();
            contract.finish();
        } else if (source == btRetry) {
            // The previous fetch error is cleared before retrying.
            tvError.setText("");
            contract.retry();
        } else if (source == btCancel) {
            contract.userCancelled();
            contract.finish();
        }
    }

    @Override
    public void init(@NonNull BBTermsAndConditionsAuthenticatorContract contract, @NonNull ViewGroup parent) {
        this.contract = contract;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.default_terms_and_conditions_authenticator_view, parent);
        btYes = view.findViewById(R.id.btYes);
        btNo = view.findViewById(R.id.btNo);
        btRetry = view.findViewById(R.id.btRetry);
        btCancel = view.findViewById(R.id.btCancel);
        tvError = view.findViewById(R.id.tvError);
        webView = view.findViewById(R.id.webView);
        btYes.setOnClickListener(this);
        btNo.setOnClickListener(this);
        btRetry.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        disableAllButtons();
    }
}
