/*
 * Answers a server key-rotation challenge by making a new passcode key pair, signing a FIDO UAF
 * registration assertion with it and sending everything as a rotation step. handleChallenge works
 * through numbered steps in order: it parses the body, takes the nonce and the first registration
 * request, and checks that the policy names only the passcode AAID. It then reads the token
 * header, resolves the username, derives the key alias, generates and encrypts the key, builds and
 * signs the final challenge params, obtains a device signature and packages it all into a
 * KeyRotationStep. Every failure goes through reportFailure and stops the flow, and from key
 * generation onward a failing step also deletes the key pair under the alias.
 */
package com.galdalor.android.identity.fido.challenge.key_rotation

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.core.utils.DoNotObfuscate
import com.galdalor.android.identity.AcceptanceRules
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider
import com.galdalor.android.identity.EncodingUtils
import com.google.gson.Gson
import com.galdalor.android.identity.IdentityUtils
import com.galdalor.android.identity.ImplementationChecks
import com.google.gson.JsonObject
import com.galdalor.android.identity.DefaultKeyAliasGenerator
import com.galdalor.android.identity.KeyRotationRequest
import com.galdalor.android.identity.KeyRotationResponseListener
import com.galdalor.android.identity.KeyRotationStep
import com.galdalor.android.identity.PasscodeChangeResponseHandler
import com.galdalor.android.identity.PasscodeKeyHandler
import com.galdalor.android.identity.ResponseParser
import com.galdalor.android.identity.StorageKeys2
import com.galdalor.android.identity.LogTagProvider
import com.galdalor.android.identity.client.BBIdentityAuthClient
import com.galdalor.android.identity.client.UsernameProvider
import com.galdalor.android.identity.common.challenge.BBIdentityChallengeHandler
import com.galdalor.android.identity.fido.FidoAuthenticatorAAID
import com.galdalor.android.identity.fido.FidoUafFacetUtils
import com.galdalor.android.identity.fido.assertions.AuthenticatorAssertionBuilder
import com.galdalor.android.identity.fido.flow.registration.dto.AuthenticatorSignAssertion
import com.galdalor.android.identity.fido.flow.registration.dto.FinalChallengeParams
import com.galdalor.android.identity.fido.flow.registration.dto.RegRequestEntry
import com.galdalor.android.identity.fido.flow.registration.dto.UafResponseEntry
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent
import com.galdalor.android.utils.crypto.BBPKIUtils
import com.galdalor.android.utils.net.request.Request
import com.galdalor.android.utils.net.response.Response

/**
 * Main class which handles key-rotation challenge
 */

@DoNotObfuscate
class KeyRotationChallengeHandler(context: Context,
                                  authenticatorsProvider: BBIdentityAuthenticatorsProvider):
        BBIdentityChallengeHandler(context, authenticatorsProvider) {

    /**
     * JSON keys used to walk the challenge body, the header that carries the rotation token, and
     * the challenge type this handler answers to.
     */
    companion object {
        private const val KEY_NONCE = "nonce"
        private const val KEY_CHALLENGES = "challenges"
        private const val KEY_UAF_REQUEST = "uafRequest"
        private const val KEY_FIDO_REGISTRATION_REQUEST = "fidoRegistrationRequest"
        private const val HEADER_KEY_ROTATION_TOKEN = "X-Key-Rotation-Token"
        /**
         * The only public constant; getChallenge returns it, and reportFailure passes it on to the
         * listener.
         */
        const val CHALLENGE_TYPE_KEY_ROTATION = "key-rotation"
        
    }

    
    /**
     * Created on first use and shared by key generation, signing, public-key lookup and every
     * deleteKeyPair cleanup call.
     */
    private val pkiUtils: BBPKIUtils by lazy { BBPKIUtils.getUnsealedInstance() }

    /**
     * Supplies the authenticator version and both counters for the assertion, and the private key
     * file name used in loadKeyMaterial.
     */
    private val passcodeAuthenticatorExtras by lazy { PasscodeChangeResponseHandler() }

    /**
     * Looked up again on every access. It is null when no EncryptedStorage plugin is registered or
     * its component is not an EncryptedStorageComponent, and in that case loadKeyMaterial returns
     * an empty array.
     */
    private val encryptedStorage: EncryptedStorageComponent?
        get() = Backbase.getInstance()?.getRegisteredPlugin(EncryptedStorage::class.java)
                ?.storageComponent as? EncryptedStorageComponent

    override fun getChallenge(): String = CHALLENGE_TYPE_KEY_ROTATION

    override fun describe(): String = "Key Rotation challenge"


    /**
     * The parent handler runs first, then each step below either succeeds or reports one failure
     * and returns. Code 4001 is used for problems in the challenge content or headers, and 4002
     * for local failures.
     */
    override fun handleChallenge(request: Request, response: Response) {
        super.handleChallenge(request, response)

        // Step 1. Extract server's challenge
        val jsonChallenge = ResponseParser.parseJsonBody(response)
        // A body that cannot be parsed as JSON ends the flow before anything is created.
        if (jsonChallenge == null) {
            reportFailure(4001, "Unable to parse json found in key-rotation challenge", response)
            return
        }

        // Step 2. Parse register request
        val nonce = ResponseParser.extractChallenge(jsonChallenge, KEY_NONCE)
        // The nonce is used twice later: the device authenticator signs it, and it is sent in the
        // rotation request.
        if (nonce == null) {
            reportFailure(4001, "nonce is not found", response)
            return
        }
        // runCatching turns a missing key, a wrong JSON type, an empty challenges array (first()
        // throws) or a Gson error into null. Only the first challenge and its first uafRequest
        // entry are used, so an empty entry array also gives null.
        val regRequest = runCatching {
            jsonChallenge
                    .getAsJsonArray(KEY_CHALLENGES)
                    .first()
                    .asJsonObject
                    .getAsJsonObject(KEY_FIDO_REGISTRATION_REQUEST)
                    .get(KEY_UAF_REQUEST).asString
                    .let {
                        Gson().fromJson(it, Array<RegRequestEntry>::class.java)
                    }
                    .firstOrNull()
        }.getOrNull()
        if (regRequest == null) {
            reportFailure(4001, "Received empty uafRequest list", response)
            return
        }

        // Step 3. Check if policy contains the passcode authenticator
        val acceptanceRules = AcceptanceRules.of(regRequest.policy)
        // The policy must contain the passcode AAID and exactly one AAID in total. For example,
        // [passcode] passes, [passcode, other] fails with the second message and [other] fails
        // with the first.
        if (!hasPasscodeAaid(acceptanceRules)) {
            reportFailure(4001, "Passcode authenticator aaid not found in policy list", response)
            return
        } else if (acceptanceRules?.aaids?.size != 1) {
            reportFailure(4001, "Multiple authenticator aaids found in policy list", response)
            return
        }
        // Besides the policy check, the passcode authenticator must also be registered locally.
        if (IdentityUtils.findPasscodeAuthenticator(authenticatorProvider) == null) {
            reportFailure(4002, "Passcode authenticator not registered with authClient", response)
            return
        }

        // Step 4. Get token from headers.
        val token =
            response.headers?.get(HEADER_KEY_ROTATION_TOKEN)?.firstOrNull()
        // Only the first value of the header is read, and an empty string is treated the same as a
        // missing header.
        if (token.isNullOrEmpty()) {
            reportFailure(4001, "X-Key-Rotation-Token header not found", response)
            return
        }

        // Step 5. Get username from UsernameProvider or regRequest's username
        val usernameProvider = ImplementationChecks.warnIfMissing(
                ((Backbase.getInstance()?.getAuthClient() as BBIdentityAuthClient)).usernameProvider,
                LogTagProvider.getLogTag(this),
                UsernameProvider::class)

        // The provider's username takes precedence. regRequest.username is used only when the
        // provider or its username is null, and an empty result from either source fails.
        val providedUsername = usernameProvider?.username?.concatToString() ?: regRequest.username
        if (providedUsername.isNullOrEmpty()) {
            BBLogger.warning(LogTagProvider.getLogTag(this), "Unable to get username. Make sure you have set UsernameProvider by calling BBIdentityAuthClient.setUsernameProvider(UsernameProvider).")
            reportFailure(4002, "Unable to get username. Make sure you have set UsernameProvider by calling BBIdentityAuthClient.setUsernameProvider(UsernameProvider).", response)
            return
        }

        // Step 6. Create a passcode alias
        val passcodeAlias = regRequest.header?.appId?.let { DefaultKeyAliasGenerator().generate(it, providedUsername, FidoAuthenticatorAAID.PASSCODE.aaid) }
        // The alias is derived from the request's appId, the username and the passcode AAID. A
        // missing header or appId gives null.
        if (passcodeAlias == null) {
            reportFailure(4002, "Unable to create passcode alias", response)
            return
        }

        // Step 7. Generate a new key and return its encrypted key material
        val keyJson = loadKeyMaterial(passcodeAlias)
        // An empty array means storage, generation or encryption failed. From here on every
        // failure deletes the key pair under passcodeAlias, since loadKeyMaterial may already have
        // generated it.
        if (keyJson.isEmpty()) {
            pkiUtils.deleteKeyPair(passcodeAlias)
            reportFailure(4002, "Unable to create new key", response)
            return
        }

        // Step 8. Create a register response
        // Step 8.1 Retrieve facetId
        val facetId = FidoUafFacetUtils.getFacetID(context)
        if (facetId == null) {
            pkiUtils.deleteKeyPair(passcodeAlias)
            reportFailure(4002, "Unable to get facet id", response)
            return
        }

        // The params are serialized as JSON (appId, challenge, facetId) and then URL-safe encoded.
        // The same encoded fcp is hashed for the assertion and placed in the response entry, so
        // both refer to identical bytes.
        val rawFcp = Gson().toJson(FinalChallengeParams(regRequest.header?.appId, regRequest.challenge, facetId))
        val fcp = EncodingUtils.encodeUtf8UrlSafe(rawFcp)
        if (fcp == null) {
            pkiUtils.deleteKeyPair(passcodeAlias)
            reportFailure(4002, "Could not encode FinalChallengeParams", response)
            return
        }

        // Step 8.2 Build the registration assertion signed with the generated key alias
        val signatureObj = pkiUtils.getSignatureObject(passcodeAlias)
        // Each inner check below logs its own warning and yields null, and all of them fold into
        // the single failure at the registration assertion check.
        var registrationAssertion : AuthenticatorSignAssertion?
        try {
            registrationAssertion = if (signatureObj == null) {
                BBLogger.warning(LogTagProvider.getLogTag(this), "Unable to get signature object")
                null
            } else {
                val publicKey = pkiUtils.getPublicKey(passcodeAlias)
                if (publicKey == null) {
                    BBLogger.warning(LogTagProvider.getLogTag(this), "Unable to retrieve public key")
                    null
                } else {
                    val hash = EncodingUtils.sha256(fcp)
                    if (hash == null) {
                        BBLogger.warning(LogTagProvider.getLogTag(this), "Unable to obtain hash of finalChallengeParams")
                        null
                    } else {
                        // The sign counter comes from aaidHashCodeAlt, the registration counter
                        // from aaidHashCode, and the transaction content hash is an empty array.
                        AuthenticatorAssertionBuilder()
                                .withAAID(FidoAuthenticatorAAID.PASSCODE.aaid)
                                .withAuthenticatorVersion(passcodeAuthenticatorExtras.authenticatorVersion)
                                .withFinalChallengeParamsHash(hash)
                                .withKeyAlias(passcodeAlias)
                                .withSignCounter(passcodeAuthenticatorExtras.aaidHashCodeAlt)
                                .withRegistrationCounter(passcodeAuthenticatorExtras.aaidHashCode)
                                .withPublicKey(publicKey)
                                .withSignature(signatureObj)
                                .withTransactionContentHash(ByteArray(0))
                                .buildRegistrationAssertion()
                    }
                }
            }
        } finally {
            // Runs whether or not building the assertion throws, and requests a garbage collection
            // only when a signature object was obtained.
            if (signatureObj != null) {
                Runtime.getRuntime().gc()
            }
        }

        if (registrationAssertion == null) {
            pkiUtils.deleteKeyPair(passcodeAlias)
            reportFailure(4002, "Unable to create assertions", response)
            return
        }

        // Step 8.3 Create device registration assertion
        val deviceRegistrationAssertion = authenticatorProvider?.deviceAuthenticator?.signChallenge(nonce, true)
        // The device authenticator signs the nonce, not the final challenge params. The result is
        // null when the provider or its device authenticator is absent.
        if (deviceRegistrationAssertion == null) {
            pkiUtils.deleteKeyPair(passcodeAlias)
            reportFailure(4002, "Unable to generate device signature", response)
            return
        }

        // Step 8.4 Construct the UAF response entry
        val assertions = mutableMapOf(FidoAuthenticatorAAID.PASSCODE.aaid to registrationAssertion)
        // The map is keyed by AAID, so the entry's assertion list holds just the one passcode
        // assertion.
        val responseEntry = UafResponseEntry(
                regRequest.header,
                assertions.values.toList(),
                fcp)

        // uafResponse is a JSON string of a one-element array, stored as a string property of the
        // JsonObject, so it is encoded twice.
        val uafResponseJson = Gson().toJson(listOf(responseEntry))

        // Step 8.5 Construct uafResponse object
        val uafResponse = JsonObject().apply {
            addProperty("uafResponse", uafResponseJson)
        }
        // Step 8.6 Get the id for the next key rotation
        val nextKeyRef = StorageKeys2.getNextKeyRef(FidoAuthenticatorAAID.PASSCODE.aaid)
        // Step 9. Complete execution with token, device signature, nonce, new ref and keyMaterial in json format
        val keyRotationRequest = KeyRotationRequest(
                token = token,
                deviceSignature = deviceRegistrationAssertion,
                nonce = nonce,
                newKeyRef = nextKeyRef,
                keyMaterial = String(keyJson, Charsets.UTF_8),
                uafResponse = uafResponse
        )

        // The listener receives the original response and this handler so it can act on the
        // server's reply to the step.
        val listener = KeyRotationResponseListener(response, this)

        val step = KeyRotationStep(
                keyRotationRequest = keyRotationRequest,
                listener = listener
        )
        executeStep(step)
        // Runs as soon as executeStep returns, so on this path too the key pair under
        // passcodeAlias is deleted. The stored public key and the keyMaterial already copied into
        // the request are not touched.
        pkiUtils.deleteKeyPair(passcodeAlias)

    }

    /**
     * True only when the rules and their AAID list are non-null and the list contains the passcode
     * AAID. A null anywhere makes the comparison with true yield false.
     */
    private fun hasPasscodeAaid(acceptanceRules: AcceptanceRules?): Boolean {
        return acceptanceRules?.aaids?.run {
            any {
                it == FidoAuthenticatorAAID.PASSCODE.aaid
            }
        } == true
    }

    /**
     * Generates a pair under keyAlias, stores its public key in encrypted storage as "<alias>.pub"
     * and returns the private key encrypted under the extras' file name. Without an encryptor, or
     * when generation returns null, it returns the initial empty array.
     */
    private fun loadKeyMaterial(keyAlias: String): ByteArray {
        var encryptedPrivateKey = ByteArray(0)
        val encryptorDecryptor = encryptedStorage?.encryptorDecryptor
        if (encryptorDecryptor != null) {
            val passcodeKeyHandler = PasscodeKeyHandler(pkiUtils, encryptorDecryptor)

            val newKeyPair = passcodeKeyHandler.generateKeyPair(keyAlias)
            if (newKeyPair != null) {
                newKeyPair.publicKey?.also { pub ->
                    encryptedStorage?.setItem("$keyAlias.pub", pub)
                }
                val privateKeyFileName = passcodeAuthenticatorExtras.toPrivateKeyFileName(keyAlias)
                encryptedPrivateKey = passcodeKeyHandler.encryptPrivateKey(privateKeyFileName, newKeyPair)
            }
            // Called on the generated pair once encryption has run, whatever encryptPrivateKey
            // returned.
            newKeyPair?.wipe()
        }
        return encryptedPrivateKey
    }

    /**
     * Logs the message, wraps the server's response as the cause of a new Response carrying the
     * code and message, and reports it to the inherited listener under this handler's challenge
     * type.
     */
    private fun reportFailure(errorCode: Int, errorMessage: String, originalResponse: Response) {
        BBLogger.error(LogTagProvider.getLogTag(this), errorMessage)
        val response = Response(errorCode, errorMessage)
        response.setCause(originalResponse)
        listener.onIdentityChallengeFailed(getChallenge(), response)
    }
}
