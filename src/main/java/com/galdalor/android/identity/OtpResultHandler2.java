/*
 * Reacts to the outcome of an OTP flow on an activity. A success result shows a confirmation
 * message whose subtitle depends on the flow type, with a UserProfileNavigator for this handler
 * and the result as its action. Any other result is only logged. Dismissing the flow navigates up
 * with the held NavController, and closing does nothing.
 */
package com.galdalor.android.identity;

import android.app.Activity;
import android.view.View;

import androidx.navigation.NavController;

import com.zaldedor.mobile.common.ui.MessageHandler;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class OtpResultHandler2 implements OtpEventListener {
    @NotNull
    private final Activity activity;
    @NotNull
    private final NavController navController;

    public OtpResultHandler2(@NotNull Activity activity, @NotNull NavController navController) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(navController, "navController");
        this.activity = activity;
        this.navController = navController;
    }

    /**
     * Static accessor that gives code outside this class the private NavController.
     */
    public static final NavController getNavController(OtpResultHandler2 otpResultHandler2) {
        return otpResultHandler2.navController;
    }

    @Override
    public void onOtpResult(@NotNull OtpResult otpResult) {
        String str;
        Intrinsics.checkNotNullParameter(otpResult, "otpResult");
        // Non-success results become null here, so the message block below is skipped for them.
        boolean z = otpResult instanceof OtpSuccessResult;
        Object tag = null;
        Object obj;
        if (!z) {
            obj = null;
        } else {
            obj = otpResult;
        }
        OtpSuccessResult otpSuccessResult = (OtpSuccessResult) obj;
        if (otpSuccessResult != null) {
            OtpFlowType2 otpFlowType = otpSuccessResult.getOtpFlowType();
            // A MobileOtpFlow picks the mobile subtitle and ParcelableMarker picks the email
            // subtitle. Any other flow type gets an empty subtitle, with the same title and
            // button.
            if (Intrinsics.areEqual(otpFlowType, MobileOtpFlow.INSTANCE)) {
                str = this.activity.getString(com.galdalor.zaldedor_translations.R.string.profile_otp_confirmed_mobile_subtitle);
            } else if (Intrinsics.areEqual(otpFlowType, ParcelableMarker.INSTANCE)) {
                str = this.activity.getString(com.galdalor.zaldedor_translations.R.string.profile_otp_confirmed_email_subtitle);
            } else {
                str = "";
            }
            Intrinsics.checkNotNullExpressionValue(str, "when (it.otpFlowType) {\n…le)\n\t\t\t\t\telse -> \"\"\n\t\t\t\t}");
            MessageHandler.Companion companion = MessageHandler.Companion;
            // The message is shown against a fresh View built on the activity and not attached to
            // any layout.
            View view = new View(this.activity);
            String string = this.activity.getString(com.galdalor.zaldedor_translations.R.string.profile_otp_confirmed_title);
            Intrinsics.checkNotNullExpressionValue(string, "activity.getString(com.b…file_otp_confirmed_title)");
            String string2 = this.activity.getString(com.galdalor.zaldedor_translations.R.string.shared_ok);
            Intrinsics.checkNotNullExpressionValue(string2, "activity.getString(com.b…tions.R.string.shared_ok)");
            // Passes the title, the subtitle, the OK label and the UserProfileNavigator callback;
            // the remaining arguments are left as nulls for the method's defaults.
            MessageHandler.Companion.showWithDefaults$default(companion, view, string, str, string2, null, null, new UserProfileNavigator(this, otpResult), null, null, null, 944, null);
            // Marks that a success result was handled.
            tag = Unit.INSTANCE;
        }
        // tag is still null only when the result was not an OtpSuccessResult, and that case gets a
        // log entry instead of a message.
        if (tag == null) {
            StringBuilders.log(OtpResultHandler2.class, "T::class.java.simpleName", "This should never happen but if it does it mean backend did something wrong");
        }
    }

    @Override
    public void onOtpFlowDismissed(@NotNull OtpFlowType2 otpFlowType) {
        Intrinsics.checkNotNullParameter(otpFlowType, "otpFlowType");
        // Navigates up whatever the flow type was.
        this.navController.navigateUp();
    }

    @Override
    public void onClose() {
    }
}
