package com.galdalor.android.client.usermanagerclient2.api

import com.galdalor.android.identity.HashCombiner

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.client.usermanagerclient2.model.ElectronicAddress
import com.galdalor.android.client.usermanagerclient2.model.GetElectronicAddress
import com.galdalor.android.client.usermanagerclient2.model.GetElectronicAddresses
import com.galdalor.android.client.usermanagerclient2.model.GetPhoneAddress
import com.galdalor.android.client.usermanagerclient2.model.GetPhoneAddresses
import com.galdalor.android.client.usermanagerclient2.model.GetPostalAddress
import com.galdalor.android.client.usermanagerclient2.model.GetPostalAddresses
import com.galdalor.android.client.usermanagerclient2.model.PhoneAddress
import com.galdalor.android.client.usermanagerclient2.model.PostalAddress
import com.galdalor.android.client.usermanagerclient2.model.ReplaceUserProfileAttributes
import com.galdalor.android.client.usermanagerclient2.model.UserProfile
import com.galdalor.android.clients.common.ResponseBodyParser
import com.galdalor.android.dbs.DBSClient
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.identity.ApiCall
import com.galdalor.android.identity.DbsRequestFactory
import com.galdalor.android.identity.DefaultDataProvider

import com.galdalor.android.utils.net.request.RequestMethods
import com.squareup.moshi.Moshi
import java.net.URI

/**
 * The backbase default is evaluated when the object is built, so constructing this client without
 * passing backbase before Backbase has an instance throws IllegalArgumentException. The provider
 * default is built from context, which is declared before it. Every method below assembles a
 * request from the current serverUri, provider and backbase and wraps it in an ApiCall.
 */
class UserProfileManagementApi(
    val context: Context,
    val moshi: Moshi,
    val parser: ResponseBodyParser,
    var serverUri: URI,
    var provider: DBSDataProvider = DefaultDataProvider(context),
    var backbase: Backbase = Backbase.getInstance() ?: throw IllegalArgumentException("The Backbase instance must not be null!"),
): DbsRequestFactory(backbase), DBSClient {

    override fun getBaseURI(): URI = serverUri

    override fun setBaseURI(baseUri: URI) {
        // Each method reads serverUri at the moment it builds its request, so only calls built
        // after this point use the new base.
        serverUri = baseUri
    }

    override fun getDataProvider(): DBSDataProvider? = provider

    override fun setDataProvider(dataProvider: DBSDataProvider?) {
        // The DBSClient signature allows null, but provider is a non-null property, so a null
        // value is refused here with IllegalArgumentException instead of being stored.
        provider = dataProvider ?: throw IllegalArgumentException("The provider must not be null!")
    }

    /**
     * addElectronicAddressForUser
     *
     * Service to add electronic address for the user.
     * @param internalId User id
     * @param electronicAddress 
     */
    fun addElectronicAddressForUser (
        internalId: String,
        electronicAddress: ElectronicAddress
    ): ApiCall<Unit> {
        // The body is serialised here, before any request exists, so an exception Moshi raises
        // while building the adapter or the JSON is thrown by this method itself.
        val reqBody = moshi.adapter(ElectronicAddress::class.java).toJson(electronicAddress)
        // Content-Type is set only where a JSON body is sent; the GET and DELETE methods pass a
        // null body with an empty header map.
        val reqHeaders = mapOf<String, String>(
            Pair("Content-Type", "application/json"),
         )
        // Stays empty in every method here; none of these endpoints add query parameters, but
        // createRequest still takes a map.
        val queryParameters = mutableMapOf<String, String>()
        // Substitution is plain text, so passing the literal "me" as internalId produces the same
        // path as addMyElectronicAddress. An empty internalId gives
        // "/client-api/v2/users//profile/electronic-addresses".
        val url = "/client-api/v2/users/{internalId}/profile/electronic-addresses".replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.POST, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        // KotlinUnit as the result type means no response model is expected for this call; the
        // same holds for every add, replace and delete method.
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * addMyElectronicAddress
     *
     * Service to add electronic address for the current user.
     * 
     * @param electronicAddress 
     */
    fun addMyElectronicAddress (
        electronicAddress: ElectronicAddress
    ): ApiCall<Unit> {
        val reqBody = moshi.adapter(ElectronicAddress::class.java).toJson(electronicAddress)
        val reqHeaders = mapOf<String, String>(
            Pair("Content-Type", "application/json"),
         )
        val queryParameters = mutableMapOf<String, String>()
        // The fixed segment "me" takes the place where the ForUser variants put internalId; the
        // body and headers match addElectronicAddressForUser.
        val url = "/client-api/v2/users/me/profile/electronic-addresses"
        val request = HashCombiner.buildRequest(RequestMethods.POST, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * addMyPhoneAddress
     *
     * Service to add new Phone Address for the current user with given data.
     * @param phoneAddress 
     */
    fun addMyPhoneAddress (
        phoneAddress: PhoneAddress
    ): ApiCall<Unit> {
        val reqBody = moshi.adapter(PhoneAddress::class.java).toJson(phoneAddress)
        val reqHeaders = mapOf<String, String>(
            Pair("Content-Type", "application/json"),
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/me/profile/phone-addresses"
        val request = HashCombiner.buildRequest(RequestMethods.POST, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * addMyPostalAddress
     *
     * Service to add new Postal Address for the current user with given data.
     * @param postalAddress 
     */
    fun addMyPostalAddress (
        postalAddress: PostalAddress
    ): ApiCall<Unit> {
        val reqBody = moshi.adapter(PostalAddress::class.java).toJson(postalAddress)
        val reqHeaders = mapOf<String, String>(
            Pair("Content-Type", "application/json"),
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/me/profile/postal-addresses"
        val request = HashCombiner.buildRequest(RequestMethods.POST, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * addPhoneAddressForUser
     *
     * Service to add new Phone Address to the user with given data.
     * @param internalId User id
     * @param phoneAddress 
     */
    fun addPhoneAddressForUser (
        internalId: String,
        phoneAddress: PhoneAddress
    ): ApiCall<Unit> {
        val reqBody = moshi.adapter(PhoneAddress::class.java).toJson(phoneAddress)
        val reqHeaders = mapOf<String, String>(
            Pair("Content-Type", "application/json"),
         )
        val queryParameters = mutableMapOf<String, String>()
        // Same substitution rules as addElectronicAddressForUser; an empty internalId leaves a
        // double slash in the path.
        val url = "/client-api/v2/users/{internalId}/profile/phone-addresses".replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.POST, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * addPostalAddressForUser
     *
     * Service to add new Postal Address to the user with given data.
     * @param internalId User id
     * @param postalAddress 
     */
    fun addPostalAddressForUser (
        internalId: String,
        postalAddress: PostalAddress
    ): ApiCall<Unit> {
        val reqBody = moshi.adapter(PostalAddress::class.java).toJson(postalAddress)
        val reqHeaders = mapOf<String, String>(
            Pair("Content-Type", "application/json"),
         )
        val queryParameters = mutableMapOf<String, String>()
        // Same substitution rules as addElectronicAddressForUser; an empty internalId leaves a
        // double slash in the path.
        val url = "/client-api/v2/users/{internalId}/profile/postal-addresses".replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.POST, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * deleteElectronicAddressForUser
     *
     * Service to delete electronic address of specified key for the user.
     * @param electronicAddressKey Electronic address key
     * @param internalId User id
     */
    fun deleteElectronicAddressForUser (
        electronicAddressKey: String,
        internalId: String
    ): ApiCall<Unit> {
        // The key comes before internalId in the parameter list, while the path puts them the
        // other way round. Both are Strings, so swapped arguments still compile and address a
        // different resource. The same order holds for every ForUser get, delete and replace
        // method that takes a key.
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        // Path values are inserted as given, with no percent-encoding, so a key or id must already
        // be a valid path segment; a "/" or "?" inside one changes the path. The key is replaced
        // first, so a key whose own text contained "{internalId}" would also be rewritten by the
        // second replace. Example: key "k2" and internalId "u1" give
        // "/client-api/v2/users/u1/profile/electronic-addresses/k2", which createRequest receives
        // together with serverUri.
        val url = "/client-api/v2/users/{internalId}/profile/electronic-addresses/{electronicAddressKey}".replace("{electronicAddressKey}", electronicAddressKey.toString()).replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.DELETE, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * deleteMyElectronicAddress
     *
     * Service to delete electronic address of specified key for the current user.
     * @param electronicAddressKey Electronic address key
     */
    fun deleteMyElectronicAddress (
        electronicAddressKey: String
    ): ApiCall<Unit> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/me/profile/electronic-addresses/{electronicAddressKey}".replace("{electronicAddressKey}", electronicAddressKey.toString())
        val request = HashCombiner.buildRequest(RequestMethods.DELETE, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * deleteMyPhoneAddress
     *
     * Service to delete Phone Address of specified key for the current user.
     * @param phoneAddressKey Phone address key
     */
    fun deleteMyPhoneAddress (
        phoneAddressKey: String
    ): ApiCall<Unit> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/me/profile/phone-addresses/{phoneAddressKey}".replace("{phoneAddressKey}", phoneAddressKey.toString())
        val request = HashCombiner.buildRequest(RequestMethods.DELETE, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * deleteMyPostalAddress
     *
     * Service to delete Postal Address of specified key for the current user.
     * @param postalAddressKey Postal address key
     */
    fun deleteMyPostalAddress (
        postalAddressKey: String
    ): ApiCall<Unit> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/me/profile/postal-addresses/{postalAddressKey}".replace("{postalAddressKey}", postalAddressKey.toString())
        val request = HashCombiner.buildRequest(RequestMethods.DELETE, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * deletePhoneAddressForUser
     *
     * Service to delete Phone Address of specified key for the user.
     * @param phoneAddressKey Phone address key
     * @param internalId User id
     */
    fun deletePhoneAddressForUser (
        phoneAddressKey: String,
        internalId: String
    ): ApiCall<Unit> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        // Key first, then internalId, as in deleteElectronicAddressForUser; both substitutions are
        // unescaped.
        val url = "/client-api/v2/users/{internalId}/profile/phone-addresses/{phoneAddressKey}".replace("{phoneAddressKey}", phoneAddressKey.toString()).replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.DELETE, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * deletePostalAddressForUser
     *
     * Service to delete Postal Address of specified key for the user.
     * @param postalAddressKey Postal address key
     * @param internalId User id
     */
    fun deletePostalAddressForUser (
        postalAddressKey: String,
        internalId: String
    ): ApiCall<Unit> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        // Key first, then internalId, as in deleteElectronicAddressForUser; both substitutions are
        // unescaped.
        val url = "/client-api/v2/users/{internalId}/profile/postal-addresses/{postalAddressKey}".replace("{postalAddressKey}", postalAddressKey.toString()).replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.DELETE, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * getElectronicAddressForUser
     *
     * Service to get electronic address of specified key for the user.
     * @param electronicAddressKey Electronic address key
     * @param internalId User id
     */
    fun getElectronicAddressForUser (
        electronicAddressKey: String,
        internalId: String
    ): ApiCall<GetElectronicAddress> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/{internalId}/profile/electronic-addresses/{electronicAddressKey}".replace("{electronicAddressKey}", electronicAddressKey.toString()).replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        // A single address parses as GetElectronicAddress, while the collection path parses as
        // GetElectronicAddresses; pairing a path with the wrong class changes how the response is
        // read.
        return ApiCall(request, provider, parser, GetElectronicAddress::class.java)
    }

    /**
     * getElectronicAddressesForUser
     *
     * WS request to retrieve electronic address details per user.
     * @param internalId User id
     */
    fun getElectronicAddressesForUser (
        internalId: String
    ): ApiCall<GetElectronicAddresses> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        // Same path as the POST in addElectronicAddressForUser; only the method decides between
        // listing and adding.
        val url = "/client-api/v2/users/{internalId}/profile/electronic-addresses".replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, GetElectronicAddresses::class.java)
    }

    /**
     * getMyElectronicAddress
     *
     * Service to get electronic address of specified key for the current user.
     * @param electronicAddressKey Electronic address key
     */
    fun getMyElectronicAddress (
        electronicAddressKey: String
    ): ApiCall<GetElectronicAddress> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/me/profile/electronic-addresses/{electronicAddressKey}".replace("{electronicAddressKey}", electronicAddressKey.toString())
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, GetElectronicAddress::class.java)
    }

    /**
     * getMyElectronicAddresses
     *
     * WS request to retrieve all electronic addresses details for the current user.
     * 
     */
    fun getMyElectronicAddresses (
    ): ApiCall<GetElectronicAddresses> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        // Same path as addMyElectronicAddress; only GET versus POST tells them apart.
        val url = "/client-api/v2/users/me/profile/electronic-addresses"
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, GetElectronicAddresses::class.java)
    }

    /**
     * getMyPhoneAddress
     *
     * Service to get Phone Address of specified key for the current user.
     * @param phoneAddressKey Phone address key
     */
    fun getMyPhoneAddress (
        phoneAddressKey: String
    ): ApiCall<GetPhoneAddress> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/me/profile/phone-addresses/{phoneAddressKey}".replace("{phoneAddressKey}", phoneAddressKey.toString())
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, GetPhoneAddress::class.java)
    }

    /**
     * getMyPhoneAddresses
     *
     * Service to get all Phone Addresses for the current user.
     * 
     */
    fun getMyPhoneAddresses (
    ): ApiCall<GetPhoneAddresses> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/me/profile/phone-addresses"
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, GetPhoneAddresses::class.java)
    }

    /**
     * getMyPostalAddress
     *
     * Service to retrieve Postal Address with given key for the current user.
     * @param postalAddressKey Postal address key
     */
    fun getMyPostalAddress (
        postalAddressKey: String
    ): ApiCall<GetPostalAddress> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/me/profile/postal-addresses/{postalAddressKey}".replace("{postalAddressKey}", postalAddressKey.toString())
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, GetPostalAddress::class.java)
    }

    /**
     * getMyPostalAddresses
     *
     * Service to retrieve all Postal Addresses for the current user.
     * 
     */
    fun getMyPostalAddresses (
    ): ApiCall<GetPostalAddresses> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/me/profile/postal-addresses"
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, GetPostalAddresses::class.java)
    }

    /**
     * getMyProfile
     *
     * Service to get full profile for the current user.
     * 
     */
    fun getMyProfile (
    ): ApiCall<UserProfile> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        // The profile root; the electronic, phone and postal address collections all sit beneath
        // this path.
        val url = "/client-api/v2/users/me/profile"
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        // Parses into the same UserProfile type as getUserProfileForUser.
        return ApiCall(request, provider, parser, UserProfile::class.java)
    }

    /**
     * getPhoneAddressForUser
     *
     * Service to get contact details of specified key for the user.
     * @param phoneAddressKey Phone address key
     * @param internalId User id 
     */
    fun getPhoneAddressForUser (
        phoneAddressKey: String,
        internalId: String
    ): ApiCall<GetPhoneAddress> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/{internalId}/profile/phone-addresses/{phoneAddressKey}".replace("{phoneAddressKey}", phoneAddressKey.toString()).replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        // Argument order is key, then internalId, the reverse of their order in the path.
        return ApiCall(request, provider, parser, GetPhoneAddress::class.java)
    }

    /**
     * getPhoneAddressesForUser
     *
     * WS request to retrieve contact details per user.
     * @param internalId User id
     */
    fun getPhoneAddressesForUser (
        internalId: String
    ): ApiCall<GetPhoneAddresses> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/{internalId}/profile/phone-addresses".replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, GetPhoneAddresses::class.java)
    }

    /**
     * getPostalAddressForUser
     *
     * Service to get postal addresses of specified key for the user.
     * @param postalAddressKey Postal address key
     * @param internalId User id
     */
    fun getPostalAddressForUser (
        postalAddressKey: String,
        internalId: String
    ): ApiCall<GetPostalAddress> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/{internalId}/profile/postal-addresses/{postalAddressKey}".replace("{postalAddressKey}", postalAddressKey.toString()).replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        // Argument order is key, then internalId, the reverse of their order in the path.
        return ApiCall(request, provider, parser, GetPostalAddress::class.java)
    }

    /**
     * getPostalAddressesForUser
     *
     * WS request to retrieve postal address details per user.
     * @param internalId User id
     */
    fun getPostalAddressesForUser (
        internalId: String
    ): ApiCall<GetPostalAddresses> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/{internalId}/profile/postal-addresses".replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, GetPostalAddresses::class.java)
    }

    /**
     * getUserProfileForUser
     *
     * Service to get full profile for the user.
     * @param internalId User id
     */
    fun getUserProfileForUser (
        internalId: String
    ): ApiCall<UserProfile> {
        val reqBody = null
        val reqHeaders = mapOf<String, String>(
         )
        val queryParameters = mutableMapOf<String, String>()
        // Passing "me" as internalId produces the same path as getMyProfile.
        val url = "/client-api/v2/users/{internalId}/profile".replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.GET, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, UserProfile::class.java)
    }

    /**
     * replaceMyProfile
     *
     * Service for the current user to update their personal information.
     * @param replaceUserProfileAttributes 
     */
    fun replaceMyProfile (
        replaceUserProfileAttributes: ReplaceUserProfileAttributes
    ): ApiCall<Unit> {
        // The whole attributes object becomes the PUT body. Unless the supplied Moshi is
        // configured otherwise, null properties are left out of the JSON rather than sent as null.
        val reqBody = moshi.adapter(ReplaceUserProfileAttributes::class.java).toJson(replaceUserProfileAttributes)
        val reqHeaders = mapOf<String, String>(
            Pair("Content-Type", "application/json"),
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/me/profile"
        val request = HashCombiner.buildRequest(RequestMethods.PUT, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * replaceProfileForUser
     *
     * Service to update personal information of the user.
     * @param internalId User id
     * @param replaceUserProfileAttributes 
     */
    fun replaceProfileForUser (
        internalId: String,
        replaceUserProfileAttributes: ReplaceUserProfileAttributes
    ): ApiCall<Unit> {
        // Same body and headers as replaceMyProfile; only the path differs, with internalId in
        // place of "me".
        val reqBody = moshi.adapter(ReplaceUserProfileAttributes::class.java).toJson(replaceUserProfileAttributes)
        val reqHeaders = mapOf<String, String>(
            Pair("Content-Type", "application/json"),
         )
        val queryParameters = mutableMapOf<String, String>()
        val url = "/client-api/v2/users/{internalId}/profile".replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.PUT, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * replaceElectronicAddressForUser
     *
     * Service to replace electronic address of specified key for user.
     * @param electronicAddressKey Electronic address key
     * @param internalId User id
     * @param electronicAddress 
     */
    fun replaceElectronicAddressForUser (
        electronicAddressKey: String,
        internalId: String,
        electronicAddress: ElectronicAddress
    ): ApiCall<Unit> {
        val reqBody = moshi.adapter(ElectronicAddress::class.java).toJson(electronicAddress)
        val reqHeaders = mapOf<String, String>(
            Pair("Content-Type", "application/json"),
         )
        val queryParameters = mutableMapOf<String, String>()
        // Same path as getElectronicAddressForUser and deleteElectronicAddressForUser for the same
        // key; PUT sends the full ElectronicAddress as the new value.
        val url = "/client-api/v2/users/{internalId}/profile/electronic-addresses/{electronicAddressKey}".replace("{electronicAddressKey}", electronicAddressKey.toString()).replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.PUT, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * replaceMyElectronicAddress
     *
     * Service to replace electronic address for the current user.
     * @param electronicAddressKey Electronic address key
     * @param electronicAddress 
     */
    fun replaceMyElectronicAddress (
        electronicAddressKey: String,
        electronicAddress: ElectronicAddress
    ): ApiCall<Unit> {
        val reqBody = moshi.adapter(ElectronicAddress::class.java).toJson(electronicAddress)
        val reqHeaders = mapOf<String, String>(
            Pair("Content-Type", "application/json"),
         )
        val queryParameters = mutableMapOf<String, String>()
        // The key is still needed even for the current user, since it selects which address the
        // PUT replaces.
        val url = "/client-api/v2/users/me/profile/electronic-addresses/{electronicAddressKey}".replace("{electronicAddressKey}", electronicAddressKey.toString())
        val request = HashCombiner.buildRequest(RequestMethods.PUT, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * replaceMyPhoneAddress
     *
     * Service to replace Phone Address with given data for the current user.
     * @param phoneAddressKey Phone address key
     * @param phoneAddress 
     */
    fun replaceMyPhoneAddress (
        phoneAddressKey: String,
        phoneAddress: PhoneAddress
    ): ApiCall<Unit> {
        val reqBody = moshi.adapter(PhoneAddress::class.java).toJson(phoneAddress)
        val reqHeaders = mapOf<String, String>(
            Pair("Content-Type", "application/json"),
         )
        val queryParameters = mutableMapOf<String, String>()
        // The key selects which phone address is replaced; its text is inserted without escaping.
        val url = "/client-api/v2/users/me/profile/phone-addresses/{phoneAddressKey}".replace("{phoneAddressKey}", phoneAddressKey.toString())
        val request = HashCombiner.buildRequest(RequestMethods.PUT, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * replaceMyPostalAddress
     *
     * Service to replace Postal Address for the current user with given data.
     * @param postalAddressKey Postal address key
     * @param postalAddress 
     */
    fun replaceMyPostalAddress (
        postalAddressKey: String,
        postalAddress: PostalAddress
    ): ApiCall<Unit> {
        val reqBody = moshi.adapter(PostalAddress::class.java).toJson(postalAddress)
        val reqHeaders = mapOf<String, String>(
            Pair("Content-Type", "application/json"),
         )
        val queryParameters = mutableMapOf<String, String>()
        // The key selects which postal address is replaced; its text is inserted without escaping.
        val url = "/client-api/v2/users/me/profile/postal-addresses/{postalAddressKey}".replace("{postalAddressKey}", postalAddressKey.toString())
        val request = HashCombiner.buildRequest(RequestMethods.PUT, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * replacePhoneAddressForUser
     *
     * Service to replace Phone Address of specified key for the user with given data.
     * @param phoneAddressKey Phone address key
     * @param internalId User id
     * @param phoneAddress 
     */
    fun replacePhoneAddressForUser (
        phoneAddressKey: String,
        internalId: String,
        phoneAddress: PhoneAddress
    ): ApiCall<Unit> {
        val reqBody = moshi.adapter(PhoneAddress::class.java).toJson(phoneAddress)
        val reqHeaders = mapOf<String, String>(
            Pair("Content-Type", "application/json"),
         )
        val queryParameters = mutableMapOf<String, String>()
        // Key first, then internalId, then body, matching the parameter order of the other ForUser
        // replace methods.
        val url = "/client-api/v2/users/{internalId}/profile/phone-addresses/{phoneAddressKey}".replace("{phoneAddressKey}", phoneAddressKey.toString()).replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.PUT, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }

    /**
     * replacePostalAddressForUser
     *
     * Service to replace Postal Address of specified key for the user with given data.
     * @param postalAddressKey Postal address key
     * @param internalId User id
     * @param postalAddress 
     */
    fun replacePostalAddressForUser (
        postalAddressKey: String,
        internalId: String,
        postalAddress: PostalAddress
    ): ApiCall<Unit> {
        val reqBody = moshi.adapter(PostalAddress::class.java).toJson(postalAddress)
        val reqHeaders = mapOf<String, String>(
            Pair("Content-Type", "application/json"),
         )
        val queryParameters = mutableMapOf<String, String>()
        // Key first, then internalId, then body, matching the parameter order of the other ForUser
        // replace methods.
        val url = "/client-api/v2/users/{internalId}/profile/postal-addresses/{postalAddressKey}".replace("{postalAddressKey}", postalAddressKey.toString()).replace("{internalId}", internalId.toString())
        val request = HashCombiner.buildRequest(RequestMethods.PUT, serverUri, url, queryParameters, backbase, reqBody, reqHeaders)
        return ApiCall(request, provider, parser, Unit::class.java)
    }


}
