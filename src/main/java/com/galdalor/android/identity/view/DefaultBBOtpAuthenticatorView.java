/*
 * Renders a two-panel OTP screen. One panel lists delivery channels or choices; the other has a
 * code field with done, resend and cancel buttons. init must run first: it inflates the layout
 * into the parent, binds every widget and stores the contract that all later callbacks call. The
 * prompt methods switch panels and record a flow type. onAuthenticatorFailed reads that flow type
 * to decide whether an error shows in the selection panel, in the verification panel, or finishes
 * the contract. Taps on list rows and buttons are forwarded to the contract as channel, choice,
 * code, resend or cancel events.
 */
package com.galdalor.android.identity.view;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.OtpTextWatcher;
import com.galdalor.android.identity.R;
import com.galdalor.android.identity.otp.BBOtpAuthenticatorContract;
import com.galdalor.android.identity.otp.BBOtpAuthenticatorView;
import com.galdalor.android.identity.otp.challenge.OtpChannel;
import com.galdalor.android.identity.otp.challenge.OtpEntryDetails;
import com.galdalor.android.identity.otp.challenge.authentication.dto.BBIdentityOtpContext;
import com.galdalor.android.identity.otp.challenge.authentication.dto.OtpChoice;
import com.galdalor.android.utils.net.response.Response;

import java.util.ArrayList;
import java.util.List;

@DoNotObfuscate
public class DefaultBBOtpAuthenticatorView<T extends BBOtpAuthenticatorContract> extends LinearLayout implements
        BBOtpAuthenticatorView<T>, AdapterView.OnItemClickListener, View.OnClickListener {

    private LinearLayout llLayoutVerification;
    private LinearLayout llLayoutSelection;
    private TextView tvOtpAttemptsRemaining;
    private TextView tvOtpResendsRemaining;
    private TextView tvOtpResendDelay;
    private TextView tvOtpLength;
    private TextView tvVerificationError;
    private TextView tvOtpContextInEnterOtp;
    private TextView tvOtpContextInOtpChoice;
    private ListView listOtpTypes;
    /**
     * Set by promptForOtpChoice and indexed by row position in onItemClick, so it must keep the
     * same order as the adapter labels built from it.
     */
    private List<OtpChoice> otpChoices;
    private EditText etEnterOtp;
    private Button btResendOtp;
    private Button btCancelOtp;
    private Button btDone;
    private TextView tvSelectionError;
    /**
     * Starts at NONE, and onAuthenticatorFailed finishes the contract in that state.
     * promptForOtpChoice sets CHANNEL_SELECTION and promptForOtpValue leaves it unchanged, so the
     * choice flow's value entry keeps it.
     */
    private OtpFlowType otpFlowType = OtpFlowType.NONE;

    private BBOtpAuthenticatorContract contract;

    /**
     * Created with the view itself; init attaches it to the code field.
     */
    private TextWatcher otpTextWatcher = new OtpTextWatcher(this);

    /**
     * The done button, which the OTP text watcher enables once a code is typed.
     */
    public static Button getBtDone(DefaultBBOtpAuthenticatorView view) {
        return view.btDone;
    }

    /**
     * Only OTP_ENTRY and CHANNEL_SELECTION are ever assigned, and each changes both where failures
     * are shown and whether the code counters are visible.
     */
    public enum OtpFlowType {
        CHANNEL_SELECTION,
        OTP_ENTRY,
        NONE,
    }

    public DefaultBBOtpAuthenticatorView(@NonNull Context context) {
        super(context);
    }

    /**
     * The attempts, resends, delay and length rows show only when otpFlowType is OTP_ENTRY.
     * promptForOtpEntry sets the type before calling this, while the value screen of the choice
     * flow, still in CHANNEL_SELECTION, hides those rows.
     */
    private void showVerificationLayout() {
        llLayoutVerification.setVisibility(VISIBLE);
        llLayoutSelection.setVisibility(GONE);

        int otpDetailsVisibility = otpFlowType != OtpFlowType.OTP_ENTRY ? View.GONE : View.VISIBLE;
        tvOtpAttemptsRemaining.setVisibility(otpDetailsVisibility);
        tvOtpResendsRemaining.setVisibility(otpDetailsVisibility);
        tvOtpResendDelay.setVisibility(otpDetailsVisibility);
        tvOtpLength.setVisibility(otpDetailsVisibility);
    }

    /**
     * Only position is read; it indexes the list captured when the adapter was built, whose labels
     * follow the same order.
     */
    private void onOtpChannelChosen(List<OtpChannel> otpChannels, AdapterView<?> adapterView, View view, int position, long id) {
        contract.onOtpChannelSelected(otpChannels.get(position));
    }

    /**
     * Resetting to NONE after finishing means a failure that arrives with no new prompt in between
     * finishes the contract again instead of writing an error text.
     */
    @Override
    public void onAuthenticatorCompleted() {
        contract.finish();
        otpFlowType = OtpFlowType.NONE;
    }

    @Override
    public void onAuthenticatorFailed(@NonNull Response response) {
        // Prefers the root cause only when it exists and carries a message; a root cause with a
        // null message falls back to the response itself.
        final Response displayError = response.getRootCause() != null && response.getRootCause().getErrorMessage() != null
                ? response.getRootCause()
                : response;
        // CHANNEL_SELECTION writes into the selection panel, OTP_ENTRY into the verification
        // panel, and NONE finishes the contract without showing anything.
        switch (otpFlowType) {
            case CHANNEL_SELECTION:
                tvSelectionError.setVisibility(VISIBLE);
                tvSelectionError.setText(displayError.getErrorMessage());
                break;
            case OTP_ENTRY:
                tvVerificationError.setVisibility(VISIBLE);
                tvVerificationError.setText(displayError.getErrorMessage());
                break;
            default:
                contract.finish();
        }
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by reference against the widgets bound in init.
        if (view == btResendOtp) {
            contract.onOtpResendRequested();
        } else if (view == btDone) {
            contract.onOtpValueEntered(etEnterOtp.getText().toString());
        } else if (view == btCancelOtp) {
            // Cancel notifies the contract and then finishes it here, while resend and done leave
            // what follows to the contract.
            contract.onUserCancelled();
            contract.finish();
        }
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The row position indexes the choices stored by the latest promptForOtpChoice.
        contract.onOtpChoiceSelected(otpChoices.get(position));
    }

    @Override
    public void promptForOtpChannelSelection(@NonNull List<OtpChannel> otpChannels, @NonNull BBIdentityOtpContext otpAuthenticationContext) {
        otpFlowType = OtpFlowType.CHANNEL_SELECTION;

        llLayoutVerification.setVisibility(GONE);
        llLayoutSelection.setVisibility(View.VISIBLE);
        // One "type - value" label per channel in list order, so a row position equals its index
        // in otpChannels.
        List<String> strings = new ArrayList<>();
        for (OtpChannel otpChannel : otpChannels) {
            strings.add(String.format("%s - %s", otpChannel.getType(), otpChannel.getValue()));
        }
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, strings);

        listOtpTypes.setAdapter(adapter);

        // The lambda captures this call's otpChannels instead of a field, so the channel flow
        // never touches otpChoices.
        listOtpTypes.setOnItemClickListener((adapterView, view, position, id) ->
                onOtpChannelChosen(otpChannels, adapterView, view, position, id));
        tvOtpContextInOtpChoice.setText(otpAuthenticationContext.getOtpAuthenticationReason().toString());
    }

    @Override
    public void promptForOtpChoice(@NonNull List<OtpChoice> otpChoices, @NonNull BBIdentityOtpContext otpAuthenticationContext) {
        otpFlowType = OtpFlowType.CHANNEL_SELECTION;

        llLayoutVerification.setVisibility(GONE);
        llLayoutSelection.setVisibility(View.VISIBLE);
        this.otpChoices = otpChoices;
        List<String> strings = new ArrayList<>();
        for (OtpChoice otpChoice : otpChoices) {
            strings.add(String.format("%s - %s", otpChoice.getChannel(), otpChoice.getAddress()));
        }
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, strings);

        listOtpTypes.setAdapter(adapter);
        // Clicks go to onItemClick on this view, which reads the otpChoices field stored above.
        listOtpTypes.setOnItemClickListener(this);
        tvOtpContextInOtpChoice.setText(otpAuthenticationContext.getOtpAuthenticationReason().toString());
    }

    @Override
    public void promptForOtpEntry(@NonNull OtpEntryDetails otpEntryDetails, @NonNull BBIdentityOtpContext otpAuthenticationContext) {
        otpFlowType = OtpFlowType.OTP_ENTRY;

        // A null error hides the text, so an error from an earlier attempt does not linger on the
        // new prompt.
        if (otpEntryDetails.getError() != null) {
            tvVerificationError.setVisibility(View.VISIBLE);
            tvVerificationError.setText(otpEntryDetails.getError());
        } else {
            tvVerificationError.setVisibility(View.GONE);
        }

        showVerificationLayout();

        // Each counter is appended to a fixed label; for example, three remaining attempts reads
        // "Attempts remaining: 3".
        tvOtpAttemptsRemaining.setText("Attempts remaining: " + otpEntryDetails.getAttemptsRemaining());
        tvOtpResendsRemaining.setText("Resends remaining: " + otpEntryDetails.getResendsRemaining());
        tvOtpResendDelay.setText("Resend delay: " + otpEntryDetails.getResendDelay());
        tvOtpLength.setText("Otp length: " + otpEntryDetails.getOtpLength());

        // Listeners are set again on every prompt; since the same listener is set each time,
        // repeated prompts do not stack handlers.
        btDone.setOnClickListener(this);
        btResendOtp.setOnClickListener(this);
        btCancelOtp.setOnClickListener(this);
        etEnterOtp.setHint("Enter OTP sent to " + otpEntryDetails.getOtpChannel().getValue());
        tvOtpContextInEnterOtp.setText(otpAuthenticationContext.getOtpAuthenticationReason().toString());
    }

    @Override
    public void promptForOtpValue(@NonNull OtpChoice otpChoice, @NonNull BBIdentityOtpContext otpAuthenticationContext) {
        // The flow type is left as it is, and the hint uses the choice's address rather than a
        // channel value.
        showVerificationLayout();
        btDone.setOnClickListener(this);
        btResendOtp.setOnClickListener(this);
        btCancelOtp.setOnClickListener(this);
        etEnterOtp.setHint("Enter OTP sent to " + otpChoice.getAddress());
        tvOtpContextInEnterOtp.setText(otpAuthenticationContext.getOtpAuthenticationReason().toString());
    }

    @Override
    public void init(@NonNull BBOtpAuthenticatorContract authenticatorContract, @NonNull ViewGroup parent) {
        // Every widget field is null until this runs, so it must come before any prompt or
        // callback.
        contract = authenticatorContract;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // With a non-null root, inflate attaches the layout to parent and returns parent, so the
        // lookups below search the parent's tree.
        View converted = layoutInflater.inflate(R.layout.default_otp_choice_authenticator_view, parent);
        llLayoutVerification = converted.findViewById(R.id.llLayoutVerification);
        tvOtpAttemptsRemaining = converted.findViewById(R.id.tvOtpAttemptsRemaining);
        tvOtpResendsRemaining = converted.findViewById(R.id.tvOtpResendsRemaining);
        tvOtpResendDelay = converted.findViewById(R.id.tvOtpResendDelay);
        tvOtpLength = converted.findViewById(R.id.tvOtpLength);
        // The verification error text is bound to the layout's tvError id.
        tvVerificationError = converted.findViewById(R.id.tvError);
        llLayoutSelection = converted.findViewById(R.id.llLayoutSelection);
        tvSelectionError = converted.findViewById(R.id.tvSelectionError);
        listOtpTypes = converted.findViewById(R.id.listOtpTypes);
        etEnterOtp = converted.findViewById(R.id.etEnterOtp);
        btResendOtp = converted.findViewById(R.id.btResendOtp);
        btDone = converted.findViewById(R.id.btDone);
        btCancelOtp = converted.findViewById(R.id.btCancelOtp);
        tvOtpContextInOtpChoice = converted.findViewById(R.id.tvOtpContextInOtpChoice);
        tvOtpContextInEnterOtp = converted.findViewById(R.id.tvOtpContextInEnterOtp);

        etEnterOtp.addTextChangedListener(otpTextWatcher);
        btDone.setEnabled(false);
    }
}
