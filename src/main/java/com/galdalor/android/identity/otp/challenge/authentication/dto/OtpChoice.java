package com.galdalor.android.identity.otp.challenge.authentication.dto;

import com.galdalor.android.core.utils.DoNotObfuscate;

/**
 * One OTP delivery choice of an otp-choice challenge: the address id, the (masked) address and the channel.
 */
@DoNotObfuscate
public class OtpChoice {
    private String addressId;
    private String address;
    private String channel;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
