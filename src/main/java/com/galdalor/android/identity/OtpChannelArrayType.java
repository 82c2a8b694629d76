/*
 * Gson type token that keeps the OtpChannel array type available at runtime for deserialization.
 */
package com.galdalor.android.identity;

import com.galdalor.android.identity.otp.challenge.OtpChannel;
import com.google.gson.reflect.TypeToken;

public final class OtpChannelArrayType extends TypeToken<OtpChannel[]> {
}
