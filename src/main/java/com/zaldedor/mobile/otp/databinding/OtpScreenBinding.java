/*
 * Exposes the views of the otp_screen layout as typed final fields, resolved once from a
 * LinearLayout root. inflate builds the tree with a LayoutInflater, optionally attaches it, and
 * then defers to bind. bind resolves seven children by id in a fixed order and builds the binding
 * only when every lookup succeeds. Because the fields are final, one binding keeps pointing at the
 * same view instances for its whole lifetime.
 */
package com.zaldedor.mobile.otp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zaldedor.mobile.otp.R;
import com.galdalor.android.design.button.BackbaseButton;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * A {@link ViewBinding} class which represents the <code>otp_screen.xml</code> layout.
 */
public final class OtpScreenBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppCompatTextView btResendOtp;

    @NonNull
    public final BackbaseButton button;

    @NonNull
    public final AppCompatEditText formOtpEditText;

    @NonNull
    public final AppCompatTextView otpLabel;

    @NonNull
    public final AppCompatTextView subtitle;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only stores the references it is given; bind is the path that checks every argument for null
     * beforehand.
     */
    public OtpScreenBinding(
        @NonNull LinearLayout rootView,
        @NonNull AppCompatTextView btResendOtp,
        @NonNull BackbaseButton button,
        @NonNull AppCompatEditText formOtpEditText,
        @NonNull AppCompatTextView otpLabel,
        @NonNull AppCompatTextView subtitle,
        @NonNull AppCompatTextView title,
        @NonNull MaterialToolbar toolbar
    ) {
        this.root = rootView;
        this.btResendOtp = btResendOtp;
        this.button = button;
        this.formOtpEditText = formOtpEditText;
        this.otpLabel = otpLabel;
        this.subtitle = subtitle;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * The return type is narrowed from View to LinearLayout, so callers can use layout methods on
     * the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached until the
     * caller adds it somewhere.
     */
    @NonNull
    public static OtpScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OtpScreenBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attaching is kept false here and done by the addView below. A caller that passes
        // attachToParent true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.otp_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OtpScreenBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching, so a break leaves id holding the first view that
        // was not found. For example, if the text field is absent, the btResendOtp and button
        // checks pass, id becomes R.id.formOtpEditText, the break fires, and the otpLabel,
        // subtitle, title and toolbar lookups never run.
        missingId: {
            id = R.id.btResendOtp;
            AppCompatTextView btResendOtp = rootView.findViewById(id);
            if (btResendOtp == null) {
                break missingId;
            }

            id = R.id.button;
            BackbaseButton button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.formOtpEditText;
            AppCompatEditText formOtpEditText = rootView.findViewById(id);
            if (formOtpEditText == null) {
                break missingId;
            }

            id = R.id.otpLabel;
            AppCompatTextView otpLabel = rootView.findViewById(id);
            if (otpLabel == null) {
                break missingId;
            }

            id = R.id.subtitle;
            AppCompatTextView subtitle = rootView.findViewById(id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast happens only after all seven lookups pass, and it throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new OtpScreenBinding((LinearLayout) rootView, btResendOtp, button, formOtpEditText,
                otpLabel, subtitle, title, toolbar);
        }
        // This point is reached only through a break. When several views are missing, only the
        // earliest one in the lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
