/*
 * Identity flow handler that runs one flow step with a set of optional display texts. startStep
 * stores the StepParams, then executes a FlowStep. That step is built from a
 * DeviceCredentialsAdapter, a PasscodeRegistrationCallback and the caller's flag; the adapter and
 * callback are both created with this handler. The static access$ methods expose the stored
 * params, their texts and the base listener to code outside the class.
 */
package com.galdalor.android.identity;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalor.android.identity.common.flow.BBIdentityFlowHandler;

public final class IdentityFlowHandler extends BBIdentityFlowHandler {
    /**
     * Null until the first startStep. Each call replaces it, so readers see the latest step's
     * texts.
     */
    private StepParams params;

    /**
     * Mutable holder of five optional strings, all null by default. Only the setters are public;
     * reads go through the static access$ methods.
     */
    public static final class StepParams {
        @Nullable
        private String title = null;
        @Nullable
        private String subtitle = null;
        @Nullable
        private String message = null;
        @Nullable
        private String hint = null;
        @Nullable
        private String footer = null;

        public final void setTitle(@Nullable String title) {
            this.title = title;
        }

        public final void setSubtitle(@Nullable String subtitle) {
            this.subtitle = subtitle;
        }

        public final void setMessage(@Nullable String message) {
            this.message = message;
        }

        public static String access$getHint$p(StepParams stepParams) {
            return stepParams.hint;
        }

        public final void setHint(@Nullable String hint) {
            this.hint = hint;
        }

        public static String access$getFooter$p(StepParams stepParams) {
            return stepParams.footer;
        }

        public final void setFooter(@Nullable String footer) {
            this.footer = footer;
        }

        public static String access$getMessage$p(StepParams stepParams) {
            return stepParams.message;
        }

        public static String access$getSubtitle$p(StepParams stepParams) {
            return stepParams.subtitle;
        }

        public static String access$getTitle$p(StepParams stepParams) {
            return stepParams.title;
        }
    }

    /**
     * Created once per handler and reused by every step that startStep launches.
     */
    private final IdentityCredentialsDelegate listenerAdapter = new DeviceCredentialsAdapter(this);
    private final StepCompletionListener stepCallback = new PasscodeRegistrationCallback(this);

    public final void startStep(@NonNull StepParams stepParams, boolean flag) {
        // Params are stored before executeStep, so anything the step reads through
        // access$getParams$p during execution already sees them.
        this.params = stepParams;
        executeStep(new FlowStep(this.listenerAdapter, this.stepCallback, flag));
    }

    public IdentityFlowHandler(@NonNull Context context) {
        // The second base-class argument is passed as null.
        super(context, null);
    }

    public static StepParams access$getParams$p(IdentityFlowHandler identityFlowHandler) {
        return identityFlowHandler.params;
    }

    /**
     * This accessor and the one below both return the base getListener result unchanged.
     */
    public static Object getListenerOf(IdentityFlowHandler identityFlowHandler) {
        return identityFlowHandler.getListener();
    }

    public static Object getListenerFrom(IdentityFlowHandler identityFlowHandler) {
        return identityFlowHandler.getListener();
    }
}
