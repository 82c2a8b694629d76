package com.galdalor.android.identity.fido.flow.registration.dto;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a UAF request call: the operation ("Reg", "Auth") and its context, either a JSON string
 * or a JSON tree.
 */
@DoNotObfuscate
public class FidoUafOpBody {

    @SerializedName("op")
    @NonNull
    private final String op;

    @SerializedName("context")
    @NonNull
    private final Object context;

    public FidoUafOpBody(@NonNull String op, @NonNull Object context) {
        this.op = op;
        this.context = context;
    }

    @NonNull
    public String getOp() {
        return op;
    }

    @NonNull
    public Object getContext() {
        return context;
    }
}
