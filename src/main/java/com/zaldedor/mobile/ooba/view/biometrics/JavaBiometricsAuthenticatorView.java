/*
 * Drives a biometric prompt for FIDO registration and authentication on behalf of a
 * BBBiometricAuthenticatorContract. init must run first: it stores the contract, inflates the
 * prompt layout into the given root, routes every button to onClick and hides the layout. The SDK
 * then calls waitingForAuthentication, which stores the callback, signature and context and
 * launches the system BiometricPrompt with a CryptoObject, or it calls
 * promptForBiometricRegistration, which shows the registration panel. onAuthenticatorFailed maps
 * failures to an error panel, a cancellation or a finish. Button presses go back to the contract
 * or start a new prompt.
 */
package com.zaldedor.mobile.ooba.view.biometrics;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.galdalor.zaldedor_translations.R;
import com.galdalor.android.core.utils.BBLogger;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.fido.biometric.BBBiometricAuthenticatorContract;
import com.galdalor.android.identity.fido.biometric.BBBiometricPromptAuthenticatorView;
import com.galdalor.android.identity.fido.challenge.authentication.dto.BBIdentityAuthenticationContext;
import com.galdalor.android.identity.fido.challenge.registration.dto.BBIdentityRegistrationContext;
import com.galdalor.android.utils.net.response.Response;

import java.security.Signature;
import java.util.Locale;
import java.util.concurrent.Executor;

@DoNotObfuscate
@TargetApi(value=Build.VERSION_CODES.M)
public class JavaBiometricsAuthenticatorView extends LinearLayout implements BBBiometricPromptAuthenticatorView, android.view.View.OnClickListener {
	
	// Views & dialog
	private BiometricPrompt biometricPrompt;
	/**
	 * Receives every outcome: finish, cancel, grant, retry and abort. It stays null until init
	 * runs, so each callback path depends on init having been called.
	 */
	private BBBiometricAuthenticatorContract contract;
	
	// UI Objects
	private LinearLayout llUpNext;
	
	// Registration views
	private LinearLayout llRegistrationPrompt;
	private Button btnRegisterUserBiometrics;
	private Button btnRegRetry;
	private Button btnOk;
	private Button btnDenyBiometrics;
	private Button btnRegAbort;
	private TextView tvRegInfoText;
	private TextView tvRegNextFidoType;
	
	// Authentication views
	private LinearLayout llAuthenticationPrompt;
	private TextView tvAuthInfoText;
	private TextView tvAuthNextFidoType;
	private TextView tvAuthTransactionText;
	private Button btnAuthApprove;
	private Button btnAuthCancel;
	private Button btnAuthAbort;
	private Button btnAuthRetry;
	
	/**
	 * The result of inflate in init. When the root passed in is non-null, inflate attaches the
	 * layout and returns that root, so toggling this view shows or hides the whole container.
	 */
	private View view;

	// Members to keep track of callbacks
	private BiometricPrompt.AuthenticationCallback authenticationCallback;
	/**
	 * The signature and authenticationContext fields, together with authenticationCallback, are
	 * set only by waitingForAuthentication. They are reused by the approve and retry buttons and
	 * read by showPromptError.
	 */
	private Signature signature;
	private BBIdentityAuthenticationContext authenticationContext;

	// Biometric auth request configuration
	private BiometricPrompt.PromptInfo promptInfo;
	
	private static final String TAG = JavaBiometricsAuthenticatorView.class.getSimpleName();

	public JavaBiometricsAuthenticatorView(@NonNull Context context) {
		super(context);
	}

	private String getStringRes(@StringRes int resId) {
		return getContext().getString(resId);
	}

	private void onFinishClicked(View view) {
		contract.finish();
	}


	private void notifyBiometricCancelled() {
		contract.biometricOperationCancelled();
	}

	/**
	 * Builds the prompt's title, subtitle and cancel text on the first call and returns the same
	 * cached instance after that.
	 */
	@NonNull
	private BiometricPrompt.PromptInfo buildPromptInfo(@NonNull BBIdentityAuthenticationContext authContext) {
		if (promptInfo == null) {
			promptInfo = new BiometricPrompt.PromptInfo.Builder()
					.setTitle(getStringRes(R.string.authentication_biometric_prompt_title))
					.setSubtitle(getStringRes(R.string.authentication_biometric_prompt_subtitle))
					.setNegativeButtonText(getStringRes(R.string.shared_label_cancel))
					.build();
		}
		return promptInfo;
	}

	/**
	 * Creates a new BiometricPrompt on every call and wraps the signature in a CryptoObject, so a
	 * successful scan unlocks the key for signing.
	 */
	private void authenticate(
			@NonNull BiometricPrompt.AuthenticationCallback authCallback,
			@NonNull Signature signature,
			@NonNull BBIdentityAuthenticationContext authContext
	) {

		Executor executor = ContextCompat.getMainExecutor(getContext());
		// The host context must be a FragmentActivity, or this cast throws. The callbacks run on
		// the main thread through the main executor.
		biometricPrompt = new BiometricPrompt((FragmentActivity) getContext(), executor, authCallback);

		BiometricPrompt.CryptoObject cryptoObject = new BiometricPrompt.CryptoObject(signature);
		biometricPrompt.authenticate(buildPromptInfo(authContext), cryptoObject);
	}

	/**
	 * Turns the panel for the current reason into an error view: the primary button is swapped for
	 * retry and the message is shown in red. Requires that waitingForAuthentication has already
	 * stored authenticationContext.
	 */
	private void showPromptError(@NonNull String errorMsg) {
		view.setVisibility(View.VISIBLE);

		// Authentication reason 1 shows the error in the registration prompt
		if (authenticationContext.getAuthenticationReason() == 1) {
			llRegistrationPrompt.setVisibility(View.VISIBLE);
			llAuthenticationPrompt.setVisibility(View.GONE);

			btnRegisterUserBiometrics.setVisibility(View.GONE);
			btnRegRetry.setVisibility(View.VISIBLE);
			tvRegInfoText.setTextColor(Color.RED);
			tvRegInfoText.setText(errorMsg);
		}
		else {
			llRegistrationPrompt.setVisibility(View.GONE);
			llAuthenticationPrompt.setVisibility(View.VISIBLE);

			btnAuthApprove.setVisibility(View.GONE);
			btnAuthRetry.setVisibility(View.VISIBLE);
			tvAuthInfoText.setTextColor(Color.RED);
			tvAuthInfoText.setText(errorMsg);
		}

		llUpNext.setVisibility(GONE);
	}

	/**
	 * Shows the registration panel with only the OK button left, relabelled to buttonTitle, and
	 * hides the register, deny and retry buttons.
	 */
	private void showRegistrationMessage(@NonNull String message, @NonNull String buttonTitle) {
		view.setVisibility(View.VISIBLE);
		llRegistrationPrompt.setVisibility(View.VISIBLE);
		llAuthenticationPrompt.setVisibility(View.GONE);
		llUpNext.setVisibility(GONE);

		tvRegInfoText.setText(message);
		tvRegInfoText.setTextColor(Color.RED);

		btnOk.setVisibility(View.VISIBLE);
		btnOk.setText(buttonTitle);

		btnRegisterUserBiometrics.setVisibility(View.GONE);
		btnDenyBiometrics.setVisibility(View.GONE);
		btnRegRetry.setVisibility(View.GONE);
	}

	/**
	 * The OK button also carries the message from showRegistrationMessage.
	 */
	private void showDismissableError(@NonNull String message) {
		showRegistrationMessage(message, getStringRes(com.galdalor.android.identity.R.string.ok));
		llUpNext.setVisibility(GONE);

		// Replaces the onClick listener that init set. After this, OK finishes the flow instead of
		// reporting a cancellation, and this stays in effect for later uses of btnOk.
		btnOk.setOnClickListener(view -> onFinishClicked(view));
	}

	// BBBiometricPromptAuthenticatorView

	@Override
	public void onAuthenticatorCompleted() {
		contract.finish();
	}

	/**
	 * The message panel is shown, but the flow is finished straight away. Its cancel-labelled OK
	 * button still reports a cancellation through onClick unless showDismissableError has already
	 * replaced the listener.
	 */
	@Override
	public void biometricsInvalidated() {
		showRegistrationMessage(getStringRes(com.galdalor.android.identity.R.string.biometric_key_invalidated), getStringRes(com.galdalor.android.identity.R.string.cancel));
		contract.finish();
	}

	@Override
	public void onAuthenticatorFailed(@NonNull Response response) {
		int errorCode = response.getResponseCode();
		String errorMessage = response.getErrorMessage();

		switch (errorCode) {
			// System cancellation and both lockout codes leave the retry panel on screen and end
			// the flow.
			case BiometricPrompt.ERROR_CANCELED:
			case BiometricPrompt.ERROR_LOCKOUT:
			case BiometricPrompt.ERROR_LOCKOUT_PERMANENT:
				showPromptError(response.getErrorMessage());
				contract.finish();
				break;
			// A user cancel or a negative-button press only reports a cancellation and leaves the
			// flow to the contract.
			case BiometricPrompt.ERROR_USER_CANCELED:
			case BiometricPrompt.ERROR_NEGATIVE_BUTTON:
				notifyBiometricCancelled();
				break;
			case 3001:
				contract.finish();
				break;
			case 6017:
				BBLogger.debug(TAG, errorMessage);
				break;
			// Any other code is logged with its number and message, shown with an OK button that
			// finishes the flow, and then the flow is finished.
			default:
				String message = String.format(Locale.getDefault(),"Biometric Auth Failed: %d , %s", errorCode, errorMessage);
				BBLogger.debug(TAG, message);
				showDismissableError(response.getErrorMessage());
				contract.finish();
				break;
		}
	}

	/**
	 * Must run before any other method, because it sets the contract and binds every view field.
	 */
	@Override
	public void init(BBBiometricAuthenticatorContract contract, ViewGroup rootViewGroup) {
		this.contract = contract;
		LayoutInflater inflater = LayoutInflater.from(getContext());

		// Registration and authentication controls come from the identity library's layout, and
		// each button is looked up by its library id.
		view = inflater.inflate(com.galdalor.android.identity.R.layout.default_biometric_prompt_authenticator_view, rootViewGroup);

		// REGISTRATION
		llRegistrationPrompt = view.findViewById(com.galdalor.android.identity.R.id.llRegistrationPrompt);

		btnRegisterUserBiometrics = view.findViewById(com.galdalor.android.identity.R.id.btnRegisterUserBiometrics);
		btnRegRetry = view.findViewById(com.galdalor.android.identity.R.id.btnRegRetry);

		btnOk = view.findViewById(com.galdalor.android.identity.R.id.btnOk);

		tvRegInfoText = view.findViewById(com.galdalor.android.identity.R.id.tvInfo);

		llUpNext = view.findViewById(com.galdalor.android.identity.R.id.llUpNext);
		tvRegNextFidoType = view.findViewById(com.galdalor.android.identity.R.id.tvRegNextFidoType);
		tvAuthNextFidoType = view.findViewById(com.galdalor.android.identity.R.id.tvAuthNextFidoType);

		btnRegisterUserBiometrics.setOnClickListener(this);
		btnDenyBiometrics = view.findViewById(com.galdalor.android.identity.R.id.btnDenyBiometrics);
		btnDenyBiometrics.setOnClickListener(this);
		btnRegRetry.setOnClickListener(this);
		btnOk.setOnClickListener(this);
		btnRegAbort = view.findViewById(com.galdalor.android.identity.R.id.btnRegAbort);
		btnRegAbort.setOnClickListener(this);

		// AUTHENTICATION
		llAuthenticationPrompt = view.findViewById(com.galdalor.android.identity.R.id.llAuthenticationPrompt);
		tvAuthInfoText = view.findViewById(com.galdalor.android.identity.R.id.tvAuthTitle);
		tvAuthTransactionText = view.findViewById(com.galdalor.android.identity.R.id.tvAuthTransactionText);

		btnAuthApprove = view.findViewById(com.galdalor.android.identity.R.id.btnAuthApprove);
		btnAuthRetry = view.findViewById(com.galdalor.android.identity.R.id.btnAuthRetry);
		btnAuthCancel = view.findViewById(com.galdalor.android.identity.R.id.btnAuthCancel);
		btnAuthAbort = view.findViewById(com.galdalor.android.identity.R.id.btnAuthAbort);
		btnAuthApprove.setOnClickListener(this);
		btnAuthRetry.setOnClickListener(this);
		btnAuthCancel.setOnClickListener(this);
		btnAuthAbort.setOnClickListener(this);

		// Everything stays hidden until a prompt or an error needs to be shown.
		view.setVisibility(GONE);
	}

	/**
	 * Works only after authenticate has created biometricPrompt; before that the field is null.
	 */
	public void hideBiometricsPrompt() {
		biometricPrompt.cancelAuthentication();
	}


	/**
	 * Routes each button by identity. Approve and retry both start a fresh system prompt using the
	 * values that waitingForAuthentication stored.
	 */
	@Override
	public void onClick(View view) {
		if (view == btnRegisterUserBiometrics) {
			contract.biometricUsageGranted();
		} else if (view == btnDenyBiometrics || view == btnOk) {
			notifyBiometricCancelled();
		} else if (view == btnRegRetry) {
			contract.retry();
		} else if (view == btnAuthApprove || view == btnAuthRetry) {
			authenticate(authenticationCallback, signature, authenticationContext);
		} else if (view == btnAuthCancel) {
			notifyBiometricCancelled();
		} else if (view == btnRegAbort || view == btnAuthAbort) {
			contract.abortFlow();
		}
	}

	/**
	 * Shows the registration panel and the name of the fallback authenticator. The user's choice
	 * comes back through onClick.
	 */
	@Override
	public void promptForBiometricRegistration(@NonNull BBIdentityRegistrationContext registrationContext) {
		tvRegNextFidoType.setText(registrationContext.getFallbackAuthenticator().name());
		view.setVisibility(View.VISIBLE);
		llRegistrationPrompt.setVisibility(View.VISIBLE);
	}

	/**
	 * Stores the values that the retry and approve buttons need, then starts the prompt.
	 */
	@Override
	public void waitingForAuthentication(
			@NonNull BiometricPrompt.AuthenticationCallback authenticationCallback,
			@NonNull Signature signature,
			@NonNull BBIdentityAuthenticationContext authenticationContext
	) {
		this.authenticationCallback = authenticationCallback;
		this.signature = signature;
		this.authenticationContext = authenticationContext;

		// Reason 1 goes straight to the system prompt without first showing the in-view panel.
		if (authenticationContext.getAuthenticationReason() == 1) {
			authenticate(authenticationCallback, signature, authenticationContext);
		} else {
			int msgTitle;
			String transactionText;
			// TextUtils.isEmpty treats both null and "" as empty. In that case the default
			// verify-your-identity title and body are used; otherwise the transaction text is
			// shown under the approval title.
			if (TextUtils.isEmpty(authenticationContext.getTransactionText())) {
				transactionText = getStringRes(com.galdalor.android.identity.R.string.use_your_biometric_to_verify_your_identity);
				msgTitle = com.galdalor.android.identity.R.string.verify_your_identity;
			} else {
				transactionText = authenticationContext.getTransactionText();
				msgTitle = com.galdalor.android.identity.R.string.biometric_approval;
			}
			// The authentication reason is passed as a format argument to the chosen title string.
			tvAuthInfoText.setText(getContext().getString(msgTitle, authenticationContext.getAuthenticationReason()));
			tvAuthTransactionText.setText(transactionText);
			tvAuthTransactionText.setVisibility(View.VISIBLE);
			llAuthenticationPrompt.setVisibility(View.VISIBLE);
			tvAuthNextFidoType.setText(authenticationContext.getFallbackAuthenticator().name());
			view.setVisibility(View.VISIBLE);
			// The system prompt opens over the panel, which stays on screen behind it for retries
			// and errors.
			authenticate(authenticationCallback, signature, authenticationContext);
		}
	}
}
