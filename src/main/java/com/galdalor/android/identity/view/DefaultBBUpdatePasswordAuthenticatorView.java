/*
 * Collects a new password twice on one text field and confirms it only when both entries match.
 * init inflates the layout, binds OK and cancel to this view and disables OK; promptForNewPassword
 * attaches a text watcher and resets to the first-entry hint. The first OK stores the entry and
 * asks for confirmation, and the second compares both: a match goes to the contract, a mismatch
 * clears them and starts over. A failure from the authenticator also clears the entries and shows
 * the root cause's message if there is one.
 */
package com.galdalor.android.identity.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.PasswordTextWatcher;
import com.galdalor.android.identity.R;
import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticatorContract;
import com.galdalor.android.identity.requiredactions.BBUpdatePasswordAuthenticatorView;
import com.galdalor.android.utils.net.response.Response;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

@DoNotObfuscate
public class DefaultBBUpdatePasswordAuthenticatorView<T extends BBUpdatePasswordAuthenticatorContract> extends LinearLayout implements BBUpdatePasswordAuthenticatorView<T>, View.OnClickListener {

    private BBUpdatePasswordAuthenticatorContract contract;

    private Button btOk;

    /**
     * The confirm button, which the password text watcher enables once a password is typed.
     */
    public static Button getBtOk(DefaultBBUpdatePasswordAuthenticatorView<?> view) {
        return view.btOk;
    }
    private Button btCancel;
    private TextView tvError;
    private EditText etNewPassword;
    /**
     * Holds the entries typed so far; it has one entry between the two OK presses.
     */
    private final List<String> passwords = new ArrayList<>();

    public DefaultBBUpdatePasswordAuthenticatorView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onAuthenticatorCompleted() {
        contract.finish();
    }

    /**
     * In case of an error, the entered passwords are discarded and the user is prompted again to enter a new password.
     *
     * @param response the {@link Response} with error information
     */
    @Override
    public void onAuthenticatorFailed(@NonNull Response response) {
        passwords.clear();
        etNewPassword.setText("");
        etNewPassword.setHint(R.string.enter_new_password);
        // Prefers the root cause's message, falling back to the response's own.
        tvError.setText(response.getRootCause() != null ? response.getRootCause().getErrorMessage() : response.getErrorMessage());
    }

    @Override
    public void onClick(View source) {
        if (source == btOk) {
            tvError.setText("");
            String newPassword = etNewPassword.getText().toString();
            passwords.add(newPassword);
            // E.g. "abc" then "abc" gives a set of size 1 and confirms "abc"; "abc" then "abd"
            // gives size 2, so both are discarded and the mismatch error is shown.
            if (passwords.size() == 1) {
                // first password entered
                etNewPassword.setText("");
                etNewPassword.setHint(R.string.confirm_new_password);
            } else if (new HashSet<>(passwords).size() == 1) {
                contract.newPasswordConfirmed(passwords.get(0));
            } else {
                passwords.clear();
                tvError.setText(R.string.passwords_do_not_match);
                etNewPassword.setText("");
                etNewPassword.setHint(R.string.enter_new_password);
            }
        } else if (source == btCancel) {
            // Cancelling notifies the contract first, then finishes the screen.
            contract.userCancelled();
            contract.finish();
        }
    }

    @Override
    public void promptForNewPassword() {
        etNewPassword.addTextChangedListener(new PasswordTextWatcher(this));
        // The list was just cleared, so this prompt starts on the first-entry hint.
        passwords.clear();
        if (passwords.isEmpty()) {
            etNewPassword.setHint(R.string.enter_new_password);
        } else {
            etNewPassword.setHint(R.string.confirm_new_password);
        }
    }

    @Override
    public void init(@NonNull BBUpdatePasswordAuthenticatorContract contract, @NonNull ViewGroup parent) {
        this.contract = contract;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.default_change_password_authenticator_view, parent);
        btOk = view.findViewById(R.id.btOk);
        btCancel = view.findViewById(R.id.btCancel);
        tvError = view.findViewById(R.id.tvError);
        etNewPassword = view.findViewById(R.id.etNewPassword);
        btOk.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        // OK starts disabled until the text watcher added in promptForNewPassword enables it.
        btOk.setEnabled(false);
    }
}
