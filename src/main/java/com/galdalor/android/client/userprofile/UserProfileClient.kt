/*
 * Exposes user-profile operations as a DBSClient while keeping no state of its own: fetching the
 * profile, and creating, updating or deleting electronic, phone and postal addresses. Every method
 * passes its arguments unchanged to the single UserProfileData held in data. That object also
 * stores the base URI and data provider that the DBSClient accessors read and write. The secondary
 * constructor builds a DefaultUserProfileData from a server URI, a data provider and a Backbase
 * instance. Results reach callers only through the listener given to each method.
 */
package com.galdalor.android.client.userprofile

import com.galdalor.android.Backbase
import com.galdalor.android.client.userprofile.data.DefaultUserProfileData
import com.galdalor.android.client.userprofile.data.UserProfileData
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
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.BackbaseProvider
import java.net.URI
import java.net.URISyntaxException

/**
 * UserProfileClient allows a client to manage a User Profile for the current user.
 *
 * The basic workflow of using the UserProfileClient is to call [getProfile] with a [UserProfileListener].
 */
open class UserProfileClient constructor(val data: UserProfileData) :
    DBSClient {

    /**
     * Creates UserProfileClient
     *
     * @param dataProvider [DBSDataProvider] used by the client.
     * @param serverUri [URI]
     * @param backbase [Backbase] instance used by the client
     */
    @JvmOverloads
    constructor(dataProvider: DBSDataProvider, serverUri: URI, backbase: Backbase = BackbaseProvider.getBackbase()) :
            this(
                DefaultUserProfileData(
                    serverUri,
                    dataProvider,
                    backbase
                )
            )

    /**
     * Creates a new electronic address.
     */
    open fun createElectronicAddress(
        electronicAddressRequest: ElectronicAddressRequest,
        listener: CreateElectronicAddressListener
    ) {
        // Create calls take no address key, unlike update and delete; this method returns nothing,
        // so the outcome arrives only through the listener.
        data.createElectronicAddress(electronicAddressRequest, listener)
    }

    /**
     * Creates a new phone address.
     */
    open fun createPhoneAddress(phoneAddressRequest: PhoneAddressRequest, listener: CreatePhoneAddressListener) {
        data.createPhoneAddress(phoneAddressRequest, listener)
    }

    /**
     * Creates a new postal address.
     */
    open fun createPostalAddress(postalAddressRequest: PostalAddressRequest, listener: CreatePostalAddressListener) {
        data.createPostalAddress(postalAddressRequest, listener)
    }

    /**
     * Deletes an electronic address.
     */
    open fun deleteElectronicAddress(electronicAddressKey: String, listener: DeleteElectronicAddressListener) {
        // The key picks which stored address to remove and is passed on with no check here, so an
        // empty or unknown key reaches data as it is.
        data.deleteElectronicAddress(electronicAddressKey, listener)
    }

    /**
     * Deletes a phone address.
     */
    open fun deletePhoneAddress(phoneAddressKey: String, listener: DeletePhoneAddressListener) {
        data.deletePhoneAddress(phoneAddressKey, listener)
    }

    /**
     * Deletes a postal address.
     */
    open fun deletePostalAddress(postalAddressKey: String, listener: DeletePostalAddressListener) {
        data.deletePostalAddress(postalAddressKey, listener)
    }

    /**
     * The annotation declares the checked exception for Java callers; this body only reads the URI
     * already stored on data and builds none itself.
     */
    @Throws(URISyntaxException::class)
    override fun getBaseURI(): URI {
        return data.baseUri
    }

    override fun getDataProvider(): DBSDataProvider {
        return data.dataProvider
    }

    /**
     * Fetches the user profile for the current user.
     */
    open fun getProfile(listener: UserProfileListener) {
        // No request is made here: the listener is only registered on data, so when and how often
        // it is called is decided by that object.
        data.addListener(listener)
    }

    override fun setBaseURI(baseURI: URI) {
        // The URI is stored on data rather than on the client, so every later call that goes
        // through this data object uses the new value.
        data.baseUri = baseURI
    }

    override fun setDataProvider(provider: DBSDataProvider?) {
        // Kotlin's require throws IllegalArgumentException on null, so data never holds a null
        // provider; after this check the parameter is smart-cast to non-null.
        require(provider != null) { "This client does not support a null DBSDataProvider." }
        data.dataProvider = provider
    }

    /**
     * Updates an existing electronic address.
     */
    open fun updateElectronicAddress(
        electronicAddressKey: String,
        electronicAddressRequest: ElectronicAddressRequest,
        listener: UpdateElectronicAddressListener
    ) {
        // Update pairs the key of an existing address with a full request object; both are
        // forwarded unchanged, and the result comes back only through the listener.
        data.updateElectronicAddress(electronicAddressKey, electronicAddressRequest, listener)
    }

    /**
     * Updates an existing phone address.
     */
    open fun updatePhoneAddress(
        phoneAddressKey: String,
        phoneAddressRequest: PhoneAddressRequest,
        listener: UpdatePhoneAddressListener
    ) {
        data.updatePhoneAddress(phoneAddressKey, phoneAddressRequest, listener)
    }

    /**
     * Updates an existing postal address.
     */
    open fun updatePostalAddress(
        postalAddressKey: String,
        postalAddressRequest: PostalAddressRequest,
        listener: UpdatePostalAddressListener
    ) {
        data.updatePostalAddress(postalAddressKey, postalAddressRequest, listener)
    }
}
