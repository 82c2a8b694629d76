package com.galdalor.android.identity.fido.assertions;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.EncodingUtils;
import com.galdalor.android.identity.Tlv;
import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion;
import com.galdalor.android.utils.crypto.BBPKIUtils;

import java.security.SecureRandom;
import java.security.Signature;

/**
 * Builder utility that can create an {@link AuthenticatorSignAssertion} either for Registration or Authentication use
 * cases. In both cases a {@link Signature} must be provided, along with several key metadata like authenticator
 * versions and supported operations:</br>
 * <ul>
 * <li><strong>Registration (see {@link AuthenticatorAssertionBuilder#buildRegistrationAssertion()} )</strong></li>
 * <ul>
 * <li>Authenticator version</li>
 * <li>Registered AAID</li>
 * <li>Sign and registration counters</li>
 * <li>FinalChallengeParamsHash</li>
 * <li>Public key raw bytes</li>
 * <li>Authenticated signature</li>
 * </ul>
 * <li><strong>Authentication (see {@link AuthenticatorAssertionBuilder#buildAuthenticationAssertion()} )</strong></li>
 * <ul>
 * <li>Authenticator version</li>
 * <li>AAID</li>
 * <li>Nonce (generated within the method)</li>
 * <li>Sign counter</li>
 * <li>FinalChallengeParamsHash</li>
 * <li>Authenticated signature</li>
 * </ul>
 * </ul>
 */
@DoNotObfuscate
public class AuthenticatorAssertionBuilder {

    /**
     * Authentication mode byte used when no transaction content hash is set. Registration always
     * uses this mode.
     */
    private static final byte AUTH_MODE_EXPLICITLY_USER_VERIFIED = 0x01;
    /**
     * Authentication mode byte used when a non-empty transaction content hash is set.
     */
    private static final byte AUTH_MODE_TRANSACTION_CONTENT_EXPLICITLY_USER_VERIFIED = 0x02;

    //__Nonce length in bytes
    private static final int NONCE_LENGTH_BYTES = 0x8;

    /**
     * Unset fields stay null and the build methods read them without a check, so every value a
     * build method needs must be set through its with... method first.
     */
    private RequiredValue authenticatorVersion;
    private RequiredValue finalChallengeParamsHash;
    private RequiredValue signCounter;
    private RequiredValue registrationCounter;
    private RequiredValue publicKey;
    private RequiredValue keyAlias;
    /**
     * Defaults to an empty array so authentication works without it. An empty hash still writes
     * its TLV with length 0 and selects mode 0x01.
     */
    private RequiredValue transactionContentHash = new RequiredValue(new byte[0]); //Non-mandatory
    private RequiredValue aaid;
    private RequiredValue signature;

    /**
     * Builds an Authentication assertion.
     * <p>
     * Requires the AAID, authenticator version, final challenge params hash, key alias, sign counter and signature
     * to be set. The transaction content hash is optional.
     * </p>
     *
     * @return the generated Assertion packaged in a {@link AuthenticatorSignAssertion}.
     * @throws AssertionBuildException If there was either a problem performing the signature or the Base64 encoding of
     *         the final result.
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    @NonNull
    public AuthenticatorSignAssertion buildAuthenticationAssertion() throws AssertionBuildException {

        // String.getBytes() uses the platform default charset, so the encoded AAID and key alias
        // depend on it.
        final Tlv tlvAaid = new Tlv((short) 11787, ((String) aaid.getValue()).getBytes());
        // Declared length 5 = authenticator version (2) + mode (1) + signature algorithm (2). It
        // must match the bytes added below.
        final Tlv tlvAuthenticatorVersion = new Tlv((short) 11790, (short) 5);
        tlvAuthenticatorVersion.addShort((Short) authenticatorVersion.getValue()); //Authenticator version (short)
        byte[] transactionHash = (byte[]) transactionContentHash.getValue();
        // A non-empty transaction hash switches the mode to 0x02. Otherwise the mode is 0x01.
        tlvAuthenticatorVersion.addByte(transactionHash.length > 0 ? AUTH_MODE_TRANSACTION_CONTENT_EXPLICITLY_USER_VERIFIED : AUTH_MODE_EXPLICITLY_USER_VERIFIED);
        tlvAuthenticatorVersion.addShort((short) 0x2); //Signature algorithm

        // A fresh random nonce is drawn on every call, so two builds from the same builder never
        // sign identical data.
        final byte[] nonceValue = new byte[NONCE_LENGTH_BYTES]; //Nonce gets generated at this last moment
        new SecureRandom().nextBytes(nonceValue);
        final Tlv tlvNonce = new Tlv((short) 11791, nonceValue);
        final Tlv tlvFinalChallengeParamsHash = new Tlv((short) 11786, (byte[]) finalChallengeParamsHash.getValue());
        // This TLV is always included, even when the hash is empty.
        final Tlv tlvTransactionContentHash = new Tlv((short) 11792, (byte[]) transactionContentHash.getValue());
        final Tlv tlvKeyId = new Tlv((short) 11785, ((String) keyAlias.getValue()).getBytes());
        final Tlv tlvCounters = new Tlv((short) 11789, (short) 4); //4 = Integer sign counter length
        tlvCounters.addInt((Integer) signCounter.getValue());
        // The child order here is the exact byte order that gets signed. Reordering or adding
        // children changes the signed data.
        final Tlv tlvSignedData = new Tlv((short) 15876,
            tlvAaid, tlvAuthenticatorVersion, tlvNonce, tlvFinalChallengeParamsHash, tlvTransactionContentHash, tlvKeyId, tlvCounters);
        final byte[] tlvSignedDataValue = tlvSignedData.encode();
        // The Signature must already be initialised for signing with the authenticator's key. A
        // null result is turned into AssertionBuildException.
        byte[] signatureValue = BBPKIUtils.getSignatureOfByteArray((Signature) signature.getValue(), tlvSignedDataValue);
        if (signatureValue == null) {
            throw new AssertionBuildException("Cannot perform signature");
        }
        final Tlv tlvSignature = new Tlv((short) 11782, signatureValue);
        // In authentication the signature TLV sits directly beside the signed data. Registration
        // wraps it in a list TLV instead.
        final Tlv tlvAssertionScheme = new Tlv((short) 15874, tlvSignedData, tlvSignature);
        // The outer TLV is emitted as URL-safe Base64. A null result is reported as an encoding
        // failure.
        final String assertionValue = EncodingUtils.encodeUrlSafeString(tlvAssertionScheme.encode());
        if (assertionValue == null) {
            throw new AssertionBuildException("Cannot perform base64 encoding of assertion data");
        }
        return new AuthenticatorSignAssertion(assertionValue, "UAFV1TLV");
    }

    /**
     * Builds a Registration assertion.
     * <p>
     * Requires the AAID, authenticator version, final challenge params hash, key alias, sign counter, registration
     * counter, public key and signature to be set.
     * </p>
     *
     * @return the generated Assertion packaged in a {@link AuthenticatorSignAssertion}.
     * @throws AssertionBuildException If there was either a problem performing the signature or the Base64 encoding of
     *         the final result.
     */
    @SuppressWarnings("checkstyle:MagicNumber")
    @NonNull
    public AuthenticatorSignAssertion buildRegistrationAssertion() throws AssertionBuildException {

        final Tlv tlvAaid = new Tlv((short) 11787, ((String) aaid.getValue()).getBytes());
        // Declared length 7 = version (2) + mode (1) + signature algorithm (2) + public key
        // algorithm (2).
        final Tlv tlvAuthenticatorVersion = new Tlv((short) 11790, (short) 7);
        tlvAuthenticatorVersion.addShort((Short) authenticatorVersion.getValue()); //Authenticator version (short)
        // The registration mode is fixed and ignores any transaction content hash that was set.
        tlvAuthenticatorVersion.addByte(AUTH_MODE_EXPLICITLY_USER_VERIFIED);
        tlvAuthenticatorVersion.addShort((short) 0x2); //Signature algorithm
        tlvAuthenticatorVersion.addShort((short) 0x101); //Public key algorithm
        final Tlv tlvFinalChallengeParamsHash = new Tlv((short) 11786, (byte[]) finalChallengeParamsHash.getValue());
        final Tlv tlvKeyId = new Tlv((short) 11785, ((String) keyAlias.getValue()).getBytes());
        // Sign counter is written before registration counter. Both are 4-byte ints, giving the
        // declared length of 8.
        final Tlv tlvCounters = new Tlv((short) 11789, (short) 8); //8 = Integer sign counter + Integer registration counter lengths
        tlvCounters.addInt((Integer) signCounter.getValue());
        tlvCounters.addInt((Integer) registrationCounter.getValue());
        final Tlv tlvPublicKey = new Tlv((short) 11788, (byte[]) publicKey.getValue());
        // Unlike authentication, there is no nonce or transaction hash here; the raw public key is
        // appended last.
        final Tlv tlvSignedData = new Tlv((short) 15875,
            tlvAaid, tlvAuthenticatorVersion, tlvFinalChallengeParamsHash, tlvKeyId, tlvCounters, tlvPublicKey);
        final byte[] tlvSignedDataValue = tlvSignedData.encode();
        byte[] signatureValue = BBPKIUtils.getSignatureOfByteArray((Signature) signature.getValue(), tlvSignedDataValue);
        if (signatureValue == null) {
            throw new AssertionBuildException("Cannot perform signature");
        }
        final Tlv tlvSignature = new Tlv((short) 11782, signatureValue);
        // Registration places the single signature inside a list TLV.
        final Tlv tlvSignatureList = new Tlv((short) 15880, tlvSignature);

        final Tlv tlvAssertionScheme = new Tlv((short) 15873, tlvSignedData, tlvSignatureList);
        final String assertionValue = EncodingUtils.encodeUrlSafeString(tlvAssertionScheme.encode());
        if (assertionValue == null) {
            throw new AssertionBuildException("Cannot perform base64 encoding of assertion data");
        }
        return new AuthenticatorSignAssertion(assertionValue, "UAFV1TLV");
    }

    @NonNull
    public AuthenticatorAssertionBuilder withAAID(@NonNull String aaidValue) {
        this.aaid = new RequiredValue(aaidValue);
        return this;
    }

    @NonNull
    public AuthenticatorAssertionBuilder withAuthenticatorVersion(@NonNull Short authenticatorVersionValue) {
        this.authenticatorVersion = new RequiredValue(authenticatorVersionValue);
        return this;
    }

    @NonNull
    public AuthenticatorAssertionBuilder withFinalChallengeParamsHash(@NonNull byte[] finalChallengeParamsHashValue) {
        this.finalChallengeParamsHash = new RequiredValue(finalChallengeParamsHashValue);
        return this;
    }

    @NonNull
    public AuthenticatorAssertionBuilder withKeyAlias(@NonNull String keyAliasValue) {
        this.keyAlias = new RequiredValue(keyAliasValue);
        return this;
    }

    @NonNull
    public AuthenticatorAssertionBuilder withPublicKey(@NonNull byte[] publicKeyValue) {
        this.publicKey = new RequiredValue(publicKeyValue);
        return this;
    }

    @NonNull
    public AuthenticatorAssertionBuilder withRegistrationCounter(@NonNull Integer registrationCounterValue) {
        this.registrationCounter = new RequiredValue(registrationCounterValue);
        return this;
    }

    @NonNull
    public AuthenticatorAssertionBuilder withSignCounter(@NonNull Integer signCounterValue) {
        this.signCounter = new RequiredValue(signCounterValue);
        return this;
    }

    @NonNull
    public AuthenticatorAssertionBuilder withSignature(@NonNull Signature signatureValue) {
        this.signature = new RequiredValue(signatureValue);
        return this;
    }

    @NonNull
    public AuthenticatorAssertionBuilder withTransactionContentHash(@NonNull byte[] transactionContentHashValue) {
        this.transactionContentHash = new RequiredValue(transactionContentHashValue);
        return this;
    }

    /**
     * Wraps any builder input. The null check runs only when the value is read during a build, not
     * when it is stored.
     */
    public static final class RequiredValue {

        Object value;

        public RequiredValue(Object value) {
            this.value = value;
        }

        /**
         * Returns the wrapped value, failing if it was not set.
         */
        public final Object getValue() {
            if (value == null) {
                throw new IllegalStateException("This value must be set before building an assertion!");
            }
            return value;
        }
    }

    /**
     * Thrown when the assertion cannot be built.
     */
    public static final class AssertionBuildException extends Exception {

        @VisibleForTesting
        public AssertionBuildException(@NonNull String message) {
            super(message);
        }
    }
}
