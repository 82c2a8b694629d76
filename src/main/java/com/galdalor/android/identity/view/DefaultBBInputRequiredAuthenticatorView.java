/*
 * Builds one text field per requested title, and on Submit gathers the fields into a map from
 * title to entered text for the contract. init must run first to inflate the layout into the
 * container and wire Submit and Cancel; promptUserForInput then fills the field list, and
 * onAuthenticatorFailed shows the error message.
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
import com.galdalor.android.identity.R;
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorContract;
import com.galdalor.android.identity.inputrequired.BBInputRequiredAuthenticatorView;
import com.galdalor.android.utils.net.response.Response;

import java.util.HashMap;
import java.util.List;

@DoNotObfuscate
public class DefaultBBInputRequiredAuthenticatorView<T extends BBInputRequiredAuthenticatorContract> extends
        LinearLayout implements BBInputRequiredAuthenticatorView<T>, View.OnClickListener {

    private LinearLayout llFields;
    /**
     * Stored as the base contract type, not T.
     */
    private BBInputRequiredAuthenticatorContract contract;
    private TextView tvError;

    public DefaultBBInputRequiredAuthenticatorView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onAuthenticatorCompleted() {
        contract.finish();
    }

    @Override
    public void onAuthenticatorFailed(@NonNull Response response) {
        // The error stays visible after this; only init hides tvError.
        tvError.setVisibility(VISIBLE);
        tvError.setText(response.getErrorMessage());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btSubmit) {
            HashMap<String, String> fieldMap = new HashMap<>();
            // Each child is cast to TextView, which holds while llFields contains only the
            // EditTexts added by promptUserForInput. Keys are the tags, so duplicate titles leave
            // one entry holding the last field's text; with no fields an empty map is submitted.
            for (int i = 0; i < llFields.getChildCount(); i++) {
                TextView textField = (TextView) llFields.getChildAt(i);
                fieldMap.put((String) textField.getTag(), textField.getText().toString());
            }
            contract.submit(fieldMap);
        } else if (v.getId() == R.id.btCancel) {
            contract.cancel();
            contract.finish();
        }
    }

    @Override
    public void promptUserForInput(@NonNull List<String> fieldTitles) {
        // All fields share this one params object, so each gets the same margin on all four sides.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.input_required_fields_margin);
        params.topMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.input_required_fields_margin);
        params.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.input_required_fields_margin);
        params.rightMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.input_required_fields_margin);

        // Clearing first makes a repeat call replace the fields rather than add to them.
        llFields.removeAllViews();

        for (String fieldName : fieldTitles) {
            EditText controlField = new EditText(getContext());
            controlField.setHint(fieldName);
            controlField.setLayoutParams(params);
            // The tag carries the title that onClick uses as the map key.
            controlField.setTag(fieldName);
            controlField.setFocusable(true);
            controlField.setFocusableInTouchMode(true);

            llFields.addView(controlField);
        }
    }

    @Override
    public void init(@NonNull BBInputRequiredAuthenticatorContract contract, @NonNull ViewGroup container) {
        this.contract = contract;
        // With the container as root the layout is attached to it, and the lookups below search
        // the container.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.default_input_required_authenticator_view, container);
        llFields = (LinearLayout) view.findViewById(R.id.llFields);
        Button btSubmit = (Button) view.findViewById(R.id.btSubmit);
        Button btCancel = (Button) view.findViewById(R.id.btCancel);
        tvError = (TextView) view.findViewById(R.id.tvError);
        btSubmit.setOnClickListener(this);
        btCancel.setOnClickListener(this);
        // Hidden until a failure is reported.
        tvError.setVisibility(GONE);
    }
}
