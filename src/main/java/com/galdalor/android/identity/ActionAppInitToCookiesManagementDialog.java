/*
 * Describes one navigation action, identified by a fixed resource id, that carries a single
 * CookiesManagementFlow argument to its destination. The argument lives in a private map under the
 * key "cookiesManagementFlow". The constructors and setter put it there after a null check, and
 * getArguments copies it into a fresh Bundle for the navigation framework. equals, hashCode and
 * toString all read that same map entry plus the action id, so two instances holding equal flows
 * compare equal and hash alike.
 */
package com.galdalor.android.identity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zaldedor.mobile.R;
import com.galdalor.android.cookies_management.ui.CookiesManagementFlow;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionAppInitToCookiesManagementDialog implements NavDirections {
    /**
     * Raw map keyed by argument name; the shown code only ever writes the "cookiesManagementFlow"
     * entry, first from the constructor and later from the setter.
     */
    private final HashMap arguments;

    private ActionAppInitToCookiesManagementDialog(@NonNull CookiesManagementFlow cookiesManagementFlow) {
        this.arguments = new HashMap();
        // @NonNull is only an annotation, so this explicit check is what stops a null from Java
        // callers being stored and later written into the Bundle.
        if (cookiesManagementFlow == null) {
            throw new IllegalArgumentException("Argument \"cookiesManagementFlow\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("cookiesManagementFlow", cookiesManagementFlow);
        }
    }

    /**
     * Public constructor; it delegates to the private one, so the same null check applies.
     */
    public ActionAppInitToCookiesManagementDialog(CookiesManagementFlow cookiesManagementFlow, int i) {
        this(cookiesManagementFlow);
    }

    @NonNull
    public ActionAppInitToCookiesManagementDialog setCookiesManagementFlow(@NonNull CookiesManagementFlow cookiesManagementFlow) {
        if (cookiesManagementFlow == null) {
            throw new IllegalArgumentException("Argument \"cookiesManagementFlow\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("cookiesManagementFlow", cookiesManagementFlow);
            return this;
        }
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        // A new Bundle is built on every call, so changes a caller makes to it do not reach this
        // object's map.
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("cookiesManagementFlow")) {
            CookiesManagementFlow cookiesManagementFlow = (CookiesManagementFlow) this.arguments.get("cookiesManagementFlow");
            // The Bundle type is chosen from the declared class, not the runtime value. The flow
            // is stored as a Parcelable if CookiesManagementFlow implements it or the value is
            // null, otherwise as a Serializable, otherwise the call fails.
            if (Parcelable.class.isAssignableFrom(CookiesManagementFlow.class) || cookiesManagementFlow == null) {
                __result.putParcelable("cookiesManagementFlow", (Parcelable) Parcelable.class.cast(cookiesManagementFlow));
            } else if (Serializable.class.isAssignableFrom(CookiesManagementFlow.class)) {
                __result.putSerializable("cookiesManagementFlow", (Serializable) Serializable.class.cast(cookiesManagementFlow));
            } else {
                // Reached only when the flow class implements neither interface.
                throw new UnsupportedOperationException(CookiesManagementFlow.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_appInit_to_cookiesManagementDialog;
    }

    @NonNull
    public CookiesManagementFlow getCookiesManagementFlow() {
        // Never null here, because every path that writes the entry rejects null first.
        return (CookiesManagementFlow) this.arguments.get("cookiesManagementFlow");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionAppInitToCookiesManagementDialog that = (ActionAppInitToCookiesManagementDialog) object;
            // Key presence is compared first, so an instance holding the entry never equals one
            // without it.
            if (this.arguments.containsKey("cookiesManagementFlow") != that.arguments.containsKey("cookiesManagementFlow")) {
                return false;
            } else if (this.getCookiesManagementFlow() != null ? !this.getCookiesManagementFlow().equals(that.getCookiesManagementFlow()) : that.getCookiesManagementFlow() != null) {
                return false;
            } else {
                return this.getActionId() == that.getActionId();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the flow hash and the action id with the usual 31 multiplier, over the same
        // fields that equals compares, which keeps the two consistent.
        result = 31 * result + (this.getCookiesManagementFlow() != null ? this.getCookiesManagementFlow().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionAppInitToCookiesManagementDialog(actionId=" + this.getActionId() + "){" + "cookiesManagementFlow=" + this.getCookiesManagementFlow() + "}";
    }
}
