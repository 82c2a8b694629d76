/*
 * Shows an out-of-band sign-in request with its location, time and optional authentication ID,
 * plus approve, decline and cancel buttons. Each button is forwarded to the matching contract
 * call. init must come first: it inflates the layout into the parent, hides the ID row and error
 * text, wires the buttons and stores the contract. Failures whose causes carry error code 1028
 * cancel through the contract with the response. Other failures show the root-cause message, or
 * the response's own message, in the error text.
 */
package com.galdalor.android.identity.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.R;
import com.galdalor.android.identity.ResponseParser;
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionContract;
import com.galdalor.android.identity.oobconfirmations.oobauth.BBOutOfBandAuthSessionView;
import com.galdalor.android.identity.oobconfirmations.oobauth.dto.BBOutOfBandAuthSessionDetails;
import com.galdalor.android.utils.net.response.Response;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@DoNotObfuscate
public class DefaultBBOutOfBandAuthSessionAuthenticatorView<T extends BBOutOfBandAuthSessionContract> extends LinearLayout implements
    BBOutOfBandAuthSessionView<T>, View.OnClickListener {

    /**
     * Null until init; every callback dereferences it.
     */
    @Nullable
    private BBOutOfBandAuthSessionContract contract;
    @Nullable
    private TextView tvLocation;
    @Nullable
    private TextView tvDate;
    @Nullable
    private LinearLayout llAuthenticationId;
    @Nullable
    private TextView tvAuthenticationId;
    @Nullable
    private TextView tvError;

    public DefaultBBOutOfBandAuthSessionAuthenticatorView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onAuthenticatorCompleted() {
        contract.finish();
    }

    @Override
    public void onAuthenticatorFailed(@NonNull Response response) {
        // When the parser finds that code among the causes, nothing is displayed and the whole
        // response goes to cancelWithError.
        if (ResponseParser.hasErrorCode1028InCauses(response)) {
            contract.cancelWithError(response);
            return;
        }
        final Response rootCause = response.getRootCause();
        // Uses the root cause's message only when a root cause exists and its message is non-null;
        // otherwise it uses the top-level message.
        final String errorMessage = rootCause != null && rootCause.getErrorMessage() != null
            ? rootCause.getErrorMessage()
            : response.getErrorMessage();
        tvError.setVisibility(VISIBLE);
        tvError.setText(errorMessage);
    }

    @Override
    public void onClick(@NonNull View view) {
        // Buttons are matched by id because init keeps no references to them.
        if (view.getId() == R.id.btApprove) {
            contract.approve();

        } else if (view.getId() == R.id.btDecline) {
            contract.decline();

        } else if (view.getId() == R.id.btCancel) {
            contract.cancel();
        }
    }

    @Override
    public void promptUserForDecision(@NonNull BBOutOfBandAuthSessionDetails outOfBandAuthSessionDetails) {
        tvLocation.setText(outOfBandAuthSessionDetails.getLocation());
        // The row is shown only for a non-empty ID; otherwise it keeps its current visibility,
        // which init sets to hidden.
        if (!TextUtils.isEmpty(outOfBandAuthSessionDetails.getAuthenticationId())) {
            llAuthenticationId.setVisibility(VISIBLE);
            tvAuthenticationId.setText(outOfBandAuthSessionDetails.getAuthenticationId());
        }
        final Date date = outOfBandAuthSessionDetails.getTimestampAsDate();
        if (date != null) {
            // Two-digit day, month and year followed by a 24-hour time in the default locale; a
            // null date leaves the date text untouched.
            final DateFormat dateFormat = new SimpleDateFormat("dd-MM-yy HH:mm", Locale.getDefault());
            tvDate.setText(dateFormat.format(date));
        }
    }

    @Override
    public void init(@NonNull BBOutOfBandAuthSessionContract contract, @NonNull ViewGroup parent) {
        this.contract = contract;
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflating with a parent attaches the layout there and returns the parent, so the ids
        // below are looked up in its tree.
        View converted = layoutInflater.inflate(R.layout.default_out_of_band_auth_session_authenticator_view, parent);
        tvLocation = converted.findViewById(R.id.tvLocation);
        tvDate = converted.findViewById(R.id.tvDate);
        llAuthenticationId = converted.findViewById(R.id.llAuthenticationId);
        // The ID row and error text start hidden until a prompt or failure reveals them.
        llAuthenticationId.setVisibility(GONE);
        tvAuthenticationId = converted.findViewById(R.id.tvAuthenticationId);
        tvError = converted.findViewById(R.id.tvError);
        tvError.setVisibility(GONE);
        ((Button) converted.findViewById(R.id.btApprove)).setOnClickListener(this);
        ((Button) converted.findViewById(R.id.btDecline)).setOnClickListener(this);
        ((Button) converted.findViewById(R.id.btCancel)).setOnClickListener(this);
    }
}
