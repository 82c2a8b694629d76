/*
 * Contact details of a party: the email, phone and postal lists are non-null and typed as
 * EmailField, and only the name may be null.
 */
package com.galdalor.android.identity;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PartyDetails {

    @NotNull
    public List<EmailField> getEmailAddresses();

    @NotNull
    public List<EmailField> getPhoneNumbers();

    @Nullable
    public String getName();

    @NotNull
    public List<EmailField> getPostalAddresses();
}
