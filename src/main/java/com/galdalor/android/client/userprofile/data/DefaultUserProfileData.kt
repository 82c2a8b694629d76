/*
 * Sends user-profile requests to a server: one read of the profile, plus create, update and remove
 * calls for electronic, phone and postal addresses. The interface overrides that take no user id
 * forward to public overloads with "me". Each overload builds a request from dbsClientPath.toUri()
 * and a path from the companion helpers, then hands it to executeWithCallback together with
 * dataProvider. Results come back through one of two inner adapters: one parses the body with the
 * injected parser for the profile read, and the other ignores the body for every address change.
 * baseUri reads and writes the shared dbsClientPath, so setting it moves every later request to
 * the new server.
 */
package com.galdalor.android.client.userprofile.data

import com.galdalor.android.Backbase
import com.galdalor.android.client.userprofile.dto.ElectronicAddressRequest
import com.galdalor.android.client.userprofile.dto.PhoneAddressRequest
import com.galdalor.android.client.userprofile.dto.PostalAddressRequest
import com.galdalor.android.client.userprofile.listener.CreateElectronicAddressListener
import com.galdalor.android.client.userprofile.listener.CreatePhoneAddressListener
import com.galdalor.android.client.userprofile.listener.CreatePostalAddressListener
import com.galdalor.android.client.userprofile.listener.DeleteElectronicAddressListener
import com.galdalor.android.client.userprofile.listener.DeletePhoneAddressListener
import com.galdalor.android.client.userprofile.listener.DeletePostalAddressListener
import com.galdalor.android.client.userprofile.listener.UpdateElectronicAddressListener
import com.galdalor.android.client.userprofile.listener.UpdatePhoneAddressListener
import com.galdalor.android.client.userprofile.listener.UpdatePostalAddressListener
import com.galdalor.android.client.userprofile.listener.UserProfileListener
import com.galdalor.android.client.userprofile.parser.DefaultUserProfileParser
import com.galdalor.android.client.userprofile.parser.UserProfileParser
import com.galdalor.android.core.utils.BBLogger
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.BackbaseProvider
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.ResponseCallback2
import com.galdalor.android.common.utils.dbs.DbsClientPath
import com.galdalor.android.identity.ResponseCallback3
import com.galdalor.android.identity.ResponseCallback5
import com.galdalor.android.utils.net.response.Response
import java.net.URI

/**
 * dbsClientPath holds the server URL and service name and is the only source of the request root,
 * so it must be set before any call. dataProvider is a public var that is passed both to the
 * request builders and to executeWithCallback, so reassigning it affects only requests started
 * afterwards.
 */
open class DefaultUserProfileData @JvmOverloads constructor(
    private val dbsClientPath: DbsClientPath,
    override var dataProvider: DBSDataProvider,
    private val parser: UserProfileParser = DefaultUserProfileParser(),
    backbase: Backbase = BackbaseProvider.getBackbase()
) : DbsRequestFactory(backbase), UserProfileData {

    /**
     * Each override that lacks a userId forwards to the matching public overload with
     * CURRENT_USER_ID. For example, key "abc" is removed at
     * "/users/me/profile/postal-addresses/abc".
     */
    override fun deletePostalAddress(
        postalAddressKey: String,
        listener: DeletePostalAddressListener
    ) {
        return deletePostalAddress(CURRENT_USER_ID, postalAddressKey, listener)
    }

    override fun createPostalAddress(
        postalAddressRequest: PostalAddressRequest,
        listener: CreatePostalAddressListener
    ) {
        return createPostalAddress(CURRENT_USER_ID, postalAddressRequest, listener)
    }

    override fun createPhoneAddress(
        phoneAddressRequest: PhoneAddressRequest,
        listener: CreatePhoneAddressListener
    ) {
        return createPhoneAddress(CURRENT_USER_ID, phoneAddressRequest, listener)
    }

    override fun updateElectronicAddress(
        electronicAddressKey: String,
        electronicAddressRequest: ElectronicAddressRequest,
        listener: UpdateElectronicAddressListener
    ) {
        return updateElectronicAddress(
            CURRENT_USER_ID,
            electronicAddressKey,
            electronicAddressRequest,
            listener
        )
    }

    override fun updatePostalAddress(
        postalAddressKey: String,
        postalAddressRequest: PostalAddressRequest,
        listener: UpdatePostalAddressListener
    ) {
        return updatePostalAddress(
            CURRENT_USER_ID,
            postalAddressKey,
            postalAddressRequest,
            listener
        )
    }

    override fun createElectronicAddress(
        electronicAddressRequest: ElectronicAddressRequest,
        listener: CreateElectronicAddressListener
    ) {
        return createElectronicAddress(CURRENT_USER_ID, electronicAddressRequest, listener)
    }

    override fun updatePhoneAddress(
        phoneAddressKey: String,
        phoneAddressRequest: PhoneAddressRequest,
        listener: UpdatePhoneAddressListener
    ) {
        return updatePhoneAddress(CURRENT_USER_ID, phoneAddressKey, phoneAddressRequest, listener)
    }

    /**
     * Registers nothing. Each call starts one profile fetch for "me", and the listener hears back
     * only once, for that request.
     */
    override fun addListener(listener: UserProfileListener) {
        getProfile(CURRENT_USER_ID, listener)
    }

    override fun deleteElectronicAddress(
        electronicAddressKey: String, listener: DeleteElectronicAddressListener
    ) {
        return deleteElectronicAddress(
            CURRENT_USER_ID, electronicAddressKey, listener
        )
    }

    override fun deletePhoneAddress(
        phoneAddressKey: String, listener: DeletePhoneAddressListener
    ) {
        return deletePhoneAddress(
            CURRENT_USER_ID, phoneAddressKey, listener
        )
    }

    @JvmOverloads
    constructor(
        serverUri: URI,
        dataProvider: DBSDataProvider,
        parser: UserProfileParser = DefaultUserProfileParser(),
        backbase: Backbase = BackbaseProvider.getBackbase()
    ) : this(
        DbsClientPath(serverUri.toString(), USER_MANAGER),
        dataProvider,
        parser,
        backbase
    )

    /**
     * The generated overloads can drop only trailing defaults, so Java callers need this overload
     * to pass a Backbase while keeping the default parser.
     */
    constructor(
        serverUri: URI,
        dataProvider: DBSDataProvider,
        backbase: Backbase
    ) : this(
        DbsClientPath(serverUri.toString(), USER_MANAGER),
        dataProvider,
        DefaultUserProfileParser(),
        backbase
    )

    /**
     * The getter builds a new URI from the stored string on every read, so an unparsable serverUrl
     * throws URISyntaxException here. The setter stores the string form, and requests read it
     * through dbsClientPath.toUri() when they are built.
     */
    final override var baseUri: URI
        get() = URI(dbsClientPath.serverUrl)
        set(value) { dbsClientPath.serverUrl = value.toString() }

    /**
     * Posts the request object as a JSON body to the collection path. A success response body is
     * ignored, and the listener gets onSuccess with no data.
     */
    fun createElectronicAddress(
        userId: String,
        electronicAddressRequest: ElectronicAddressRequest,
        listener: CreateElectronicAddressListener
    ) {
        executeWithCallback(
            createJsonPostRequest(
                dbsClientPath.toUri(),
                electronicAddressesPath(userId),
                dataProvider,
                electronicAddressRequest
            ),
            dataProvider,
            EmptyResponseBodyListener(listener)
        )
    }

    fun createPhoneAddress(
        userId: String,
        phoneAddressRequest: PhoneAddressRequest,
        listener: CreatePhoneAddressListener
    ) {
        executeWithCallback(
            createJsonPostRequest(
                dbsClientPath.toUri(),
                phoneAddressesPath(userId),
                dataProvider,
                phoneAddressRequest
            ),
            dataProvider,
            EmptyResponseBodyListener(listener)
        )
    }

    fun createPostalAddress(
        userId: String,
        postalAddressRequest: PostalAddressRequest,
        listener: CreatePostalAddressListener
    ) {
        executeWithCallback(
            createJsonPostRequest(
                dbsClientPath.toUri(),
                postalAddressesPath(userId),
                dataProvider,
                postalAddressRequest
            ),
            dataProvider,
            EmptyResponseBodyListener(listener)
        )
    }

    /**
     * Reads the profile at "/users/{userId}/profile". The null argument is passed through to
     * createGetRequest as given. The body string is turned into a result by the injected parser
     * before the listener sees it.
     */
    fun getProfile(
        userId: String,
        listener: UserProfileListener
    ) {
        executeWithCallback(
            createGetRequest(
                dbsClientPath.toUri(),
                userProfilePath(userId),
                null,
                dataProvider
            ),
            dataProvider,
            ParsingResponseBodyListener(listener) {
                // Only UserProfileParser.ParserException is converted into an onError call here.
                // Any other exception the parser throws propagates out of onResult.
                parser.parseProfile(it)
            }
        )
    }

    /**
     * The update methods send a PUT built from the request object to the single-item path, so the
     * key decides which stored address is replaced.
     */
    fun updateElectronicAddress(
        userId: String,
        electronicAddressKey: String,
        electronicAddressRequest: ElectronicAddressRequest,
        listener: UpdateElectronicAddressListener
    ) {
        executeWithCallback(
            createPutRequest(
                dbsClientPath.toUri(),
                electronicAddressPath(userId, electronicAddressKey),
                dataProvider,
                electronicAddressRequest
            ),
            dataProvider,
            EmptyResponseBodyListener(listener)
        )
    }

    fun updatePhoneAddress(
        userId: String,
        phoneAddressKey: String,
        phoneAddressRequest: PhoneAddressRequest,
        listener: UpdatePhoneAddressListener
    ) {
        executeWithCallback(
            createPutRequest(
                dbsClientPath.toUri(),
                phoneAddressPath(userId, phoneAddressKey),
                dataProvider,
                phoneAddressRequest
            ),
            dataProvider,
            EmptyResponseBodyListener(listener)
        )
    }

    fun updatePostalAddress(
        userId: String,
        postalAddressKey: String,
        postalAddressRequest: PostalAddressRequest,
        listener: UpdatePostalAddressListener
    ) {
        executeWithCallback(
            createPutRequest(
                dbsClientPath.toUri(),
                postalAddressPath(userId, postalAddressKey),
                dataProvider,
                postalAddressRequest
            ),
            dataProvider,
            EmptyResponseBodyListener(listener)
        )
    }

    /**
     * The delete methods build the request without a body object and address a single item by key.
     * Like create and update, they report success with the body ignored.
     */
    fun deleteElectronicAddress(
        userId: String,
        electronicAddressKey: String, listener: DeleteElectronicAddressListener
    ) {
        executeWithCallback(
            createJsonRequest(
                dbsClientPath.toUri(),
                electronicAddressPath(userId, electronicAddressKey),
                dataProvider
            ),
            dataProvider,
            EmptyResponseBodyListener(listener)
        )
    }

    fun deletePhoneAddress(
        userId: String,
        phoneAddressKey: String, listener: DeletePhoneAddressListener
    ) {
        executeWithCallback(
            createJsonRequest(
                dbsClientPath.toUri(),
                phoneAddressPath(userId, phoneAddressKey),
                dataProvider
            ),
            dataProvider,
            EmptyResponseBodyListener(listener)
        )
    }

    fun deletePostalAddress(
        userId: String,
        postalAddressKey: String, listener: DeletePostalAddressListener
    ) {
        executeWithCallback(
            createJsonRequest(
                dbsClientPath.toUri(),
                postalAddressPath(userId, postalAddressKey),
                dataProvider
            ),
            dataProvider,
            EmptyResponseBodyListener(listener)
        )
    }

    /**
     * Adapts the raw string callback for reads that return data. The parse lambda runs on whatever
     * thread delivers onResult, and its result goes to listener.onSuccess.
     */
    inner class ParsingResponseBodyListener<T>(
        private val listener: ResponseCallback5,
        val parse: (String) -> T
    ) : ResponseCallback3 {
        override fun onResult(response: String) {
            try {
                // Parsing happens before onSuccess, so a malformed body never reaches the listener
                // as a success.
                val result = parse(response)
                listener.onSuccess(result)
            } catch (e: UserProfileParser.ParserException) {
                // The same text is logged under TAG and wrapped by createErrorResponse, so callers
                // get one Response type for both network and parse failures. A fixed fallback text
                // is used when the exception has no message.
                BBLogger.error(TAG, e.message ?: "Error parsing response.")
                listener.onError(createErrorResponse(e.message ?: "Error parsing response."))
            }
        }

        /**
         * Network and server errors pass through unchanged, without logging.
         */
        override fun onError(errorResponse: Response) {
            listener.onError(errorResponse)
        }
    }

    /**
     * Adapts the raw string callback for the address calls, whose listeners take no result.
     */
    inner class EmptyResponseBodyListener(private val listener: ResponseCallback2) : ResponseCallback3 {

        /**
         * Any response text, including an empty one, counts as success and is discarded.
         */
        override fun onResult(successResponse: String) {
            listener.onSuccess()
        }

        override fun onError(errorResponse: Response) {
            listener.onError(errorResponse)
        }
    }

    /**
     * The path helpers build paths that are relative to the service root: dbsClientPath supplies
     * the server URL and service name, and these helpers supply everything from "/users" on.
     */
    companion object {
        @Deprecated("USER_MANAGER is the new default service name")
        const val USER_PRESENTATION_SERVICE = "user-presentation-service"
        const val USER_MANAGER = "user-manager"
        private val TAG = "DefaultUserProfileData"
        /**
         * The server resolves this literal segment to the signed-in user, so "/users/me/profile"
         * needs no real id on the client.
         */
        protected const val CURRENT_USER_ID = "me"
        protected const val USERS_PATH = "/users"

        /*
         * API Paths:
         */
        @JvmStatic
        fun userProfilePath(userId: String): String {
            // For userId "me", returns "/users/me/profile", the base for all three address
            // collections.
            return "${userPath(userId)}/profile"
        }

        @JvmStatic
        fun electronicAddressesPath(userId: String): String {
            return "${userProfilePath(userId)}/electronic-addresses"
        }

        @JvmStatic
        fun electronicAddressPath(userId: String, key: String): String {
            // For userId "me" and key "k1", returns "/users/me/profile/electronic-addresses/k1".
            // The key is appended exactly as given.
            return "${electronicAddressesPath(userId)}/$key"
        }

        @JvmStatic
        fun phoneAddressesPath(userId: String): String {
            // The phone and postal helpers follow the same shape as the electronic ones, differing
            // only in the collection segment.
            return "${userProfilePath(userId)}/phone-addresses"
        }

        @JvmStatic
        fun phoneAddressPath(userId: String, key: String): String {
            return "${phoneAddressesPath(userId)}/$key"
        }

        @JvmStatic
        fun postalAddressesPath(userId: String): String {
            return "${userProfilePath(userId)}/postal-addresses"
        }

        @JvmStatic
        fun postalAddressPath(userId: String, key: String): String {
            return "${postalAddressesPath(userId)}/$key"
        }

        @JvmStatic
        fun userPath(userId: String): String {
            // The userId is inserted verbatim, so an empty id yields "/users/" followed directly
            // by the next segment.
            return "$USERS_PATH/$userId"
        }
    }
}
