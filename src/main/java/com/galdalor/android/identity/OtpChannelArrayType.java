package com.galdalor.android.identity;

import com.galdalor.android.identity.otp.challenge.OtpChannel;

/**
 * Subclassing fixes OtpChannel[] as the superclass type argument, which stays readable at runtime.
 */
public final class OtpChannelArrayType extends RequestType<OtpChannel[]> {
}
