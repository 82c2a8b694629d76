package com.galdalor.android.client.userprofile.data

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
import com.galdalor.android.dbs.DBSDataProvider
import java.net.URI
import java.net.URISyntaxException

/**
 * The [UserProfileData] provides the method(s)
 * to get info from the profile.
 */
public interface UserProfileData {

    /**
     * Base url of the api.
     */
    @get:Throws(URISyntaxException::class)
    public var baseUri: URI

    /**
     * A [DBSDataProvider] to perform http requests.
     */
    public var dataProvider: DBSDataProvider

    /**
     * Adds a [UserProfileListener]
     * to get notified of the result.
     *
     * @param [listener] is called with the result
     */
    public fun addListener(listener: UserProfileListener)

    /**
     * Deletes an electronic address of a user.
     *
     * @param [electronicAddressKey] is the electronic address dbsKey.
     * @param [listener] is called with the result
     */
    public fun deleteElectronicAddress(electronicAddressKey: String, listener: DeleteElectronicAddressListener) {
        // The default body throws NotImplementedError, so an implementation that doesn't override
        // this fails when called and never notifies the listener.
        throw NotImplementedError()
    }

    /**
     * Deletes a phone address of a user.
     *
     * @param [phoneAddressKey] is the phone address dbsKey.
     * @param [listener] is called with the result
     */
    public fun deletePhoneAddress(phoneAddressKey: String, listener: DeletePhoneAddressListener) {
        // Same as the other defaults here: implementations compile without this method, but
        // calling it un-overridden throws instead of reaching the listener.
        throw NotImplementedError()
    }

    /**
     * Deletes a postal address of a user.
     *
     * @param [postalAddressKey] is the postal address dbsKey.
     * @param [listener] is called with the result
     */
    public fun deletePostalAddress(postalAddressKey: String, listener: DeletePostalAddressListener) {
        // Throws by default; any implementation that supports deleting postal addresses must
        // override this.
        throw NotImplementedError()
    }

    /**
     * Creates (or adds) an electronic address to the user profile.
     *
     * @param [electronicAddressRequest] request object used for adding.
     * @param [listener] is called with the result
     */
    public fun createElectronicAddress(
        electronicAddressRequest: ElectronicAddressRequest,
        listener: CreateElectronicAddressListener
    ) {
        // Without an override this throws before any request is sent, and the listener gets no
        // callback.
        throw NotImplementedError()
    }

    /**
     * Creates (or adds) a phone address to the user profile.
     *
     * @param [phoneAddressRequest] request object used for adding the phone address.
     * @param [listener] is called with the result
     */
    public fun createPhoneAddress(
        phoneAddressRequest: PhoneAddressRequest,
        listener: CreatePhoneAddressListener
    ) {
        // Default throws NotImplementedError; callers can't rely on the listener firing unless the
        // implementation overrides this.
        throw NotImplementedError()
    }

    /**
     * Creates (or adds) a postal address to the user profile.
     *
     * @param [postalAddressRequest] request object used for adding.
     * @param [listener] is called with the result
     */
    public fun createPostalAddress(
        postalAddressRequest: PostalAddressRequest,
        listener: CreatePostalAddressListener
    ) {
        // Throws unless overridden, so adding this method doesn't break existing implementations
        // at compile time.
        throw NotImplementedError()
    }

    /**
     * Updates (or modifies) an electronic address of a user.
     *
     * @param [electronicAddressKey] is an existing address that needs to be modified.
     * @param [electronicAddressRequest] request object used for updating.
     * @param [listener] is called when update
     */
    public fun updateElectronicAddress(
        electronicAddressKey: String,
        electronicAddressRequest: ElectronicAddressRequest,
        listener: UpdateElectronicAddressListener
    ) {
        // The key picks which address to change, and the request carries its new values. The
        // default throws until an implementation overrides it.
        throw NotImplementedError()
    }

    /**
     * Updates (or modifies) a phone address of a user.
     *
     * @param [phoneAddressKey] is an existing address that needs to be modified.
     * @param [phoneAddressRequest] request object used for updating.
     * @param [listener] is called when update
     */
    public fun updatePhoneAddress(
        phoneAddressKey: String,
        phoneAddressRequest: PhoneAddressRequest,
        listener: UpdatePhoneAddressListener
    ) {
        // Throws by default, and the listener is never called unless this is overridden.
        throw NotImplementedError()
    }

    /**
     * Updates (or modifies) a postal address of a user.
     *
     * @param [postalAddressKey] is an existing address that needs to be modified.
     * @param [postalAddressRequest] request object used for updating.
     * @param [listener] is called when update
     */
    public fun updatePostalAddress(
        postalAddressKey: String,
        postalAddressRequest: PostalAddressRequest,
        listener: UpdatePostalAddressListener
    ) {
        // Default throws NotImplementedError; implementations must override it to support postal
        // updates.
        throw NotImplementedError()
    }
}
