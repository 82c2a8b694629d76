package com.galdalor.android.identity

import android.content.Context
import com.galdalor.android.dbs.DBSDataProvider
import com.galdalor.android.dbs.dataproviders.NetworkDBSDataProvider
import com.galdalor.android.remoteconfig.ConfigFetcherException
import com.galdalor.android.remoteconfig.ResponseCallback
import com.galdalor.android.remoteconfig.StatusFetcherException
import com.galdalor.android.remoteconfig.serialization.Serializer
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Loads the remote configuration and gives access to its values by name.
 */
public class AnalyticsClient @JvmOverloads constructor(
    context: Context,
    serviceUri: URI,
    projectName: String,
    appName: String = context.packageName,
    dataProvider: DBSDataProvider = NetworkDBSDataProvider(context),
    serializer: Serializer = GsonSerializer(),
    coroutineContext: CoroutineContext = Dispatchers.IO
) {
    /**
     * Both clients get the same service address, project, app name and version; the version lookup
     * runs once for each.
     */
    private val client = LambdaClient(
        serviceUri.toString(),
        projectName,
        appName,
        getAppVersion(context),
        dataProvider,
        serializer
    )

    private val secondClient = StatusFetcher(
        serviceUri.toString(),
        projectName,
        appName,
        getAppVersion(context),
        dataProvider,
        serializer
    )

    private val contextStore = RemoteConfigCache(context, serializer)
    /**
     * Tags are read when a load starts, so a tag added later applies only to the next request.
     */
    private var customTags: MutableSet<String> = HashSet()

    private val customTagStore = ValueStore()

    private val parameterStore = ValueStore()
    private val parameterHolder = ConfigResolver(customTagStore, parameterStore)

    private val dispatcher: CoroutineContext

    init {
        this.dispatcher = coroutineContext
    }

    /**
     * An empty version is sent when the package info can't be read.
     */
    private fun getAppVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (_: Exception) {
        ""
    }

    /**
     * Copies the cached configuration into the active values.
     */
    public fun flush() {
        // Values become visible to the getters only here; a fetched config that is only cached is
        // not yet returned by them.
        customTagStore.write(contextStore.read())
    }

    public fun addCustomTag(customTag: String) {
        synchronized(customTags) { customTags.add(customTag) }
    }

    public fun clearCustomTags() {
        synchronized(customTags) { customTags.clear() }
    }

    /**
     * Checks for new config.
     */
    public fun loadSettings(listener: ResponseCallback) {
        // The coroutine runs on the given context (IO by default), so listener callbacks arrive
        // there, not on the main thread.
        val tags = synchronized(customTags) { HashSet(customTags) }
        MainScope().launch(dispatcher) {
            // The request carries the last cached config together with the current tags.
            val request = ConfigurationRequest(contextStore.read(), tags)
            try {
                val config = client.fetchConfiguration(request)
                // Order matters: cache first, then notify, then flush. While onSuccess runs, the
                // getters still return the previous values.
                contextStore.write(config)
                listener.onSuccess()
                flush()
            } catch (exception: ConfigFetcherException) {
                listener.onError(exception.response)
            }
        }
    }

    /**
     * Checks for new config.
     */
    public fun loadSettingsWithListener(listener: ResponseCallback) {
        this.loadSettings(ChainedCallback(this, listener))
    }

    public fun fetchFlags(listener: StatusCallback) {
        MainScope().launch(dispatcher) {
            // Only the release status is asked for; neither the cached config nor the custom
            // tags are sent.
            try {
                listener.onSuccess(secondClient.fetchStatus())
            } catch (exception: StatusFetcherException) {
                listener.onError(exception.response)
            }
        }
    }

    /**
     * Retrieves a `bool` parameter by a key.
     */
    public fun getBoolean(name: String): Boolean? {
        return parameterHolder.getBoolean(name)
    }

    /**
     * Retrieves a `number decimal` parameter by a key.
     */
    public fun getDouble(name: String): Double? {
        return parameterHolder.getDouble(name)
    }

    /**
     * Retrieves a `array parameter` by a key.
     */
    public fun getList(name: String): List<Any?>? {
        return parameterHolder.getList(name)
    }

    /**
     * Retrieves a `number integer` parameter by a key.
     */
    public fun getLong(name: String): Long? {
        return parameterHolder.getLong(name)
    }

    /**
     * Retrieves an `object` parameter by a key.
     */
    public fun getMap(name: String): Map<String, Any?>? {
        return parameterHolder.getMap(name)
    }

    /**
     * Retrieves a `string` parameter by a key.
     */
    public fun getString(name: String): String? {
        return parameterHolder.getString(name)
    }

    public fun removeCustomTag(customTag: String) {
        synchronized(customTags) { customTags.remove(customTag) }
    }

    /**
     * Stores the given parameters.
     */
    public fun addParameters(parameters: Map<String, Any?>) {
        // Kept apart from the fetched values; the resolver consults both stores.
        parameterStore.write(
            ConfigSnapshot(parameters)
        )
    }
}
