package com.galdalor.android.plugins.storage;

import android.content.Context;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.galdalor.android.Backbase;
import com.galdalor.android.core.errorhandling.EncryptionException;
import com.galdalor.android.core.session.BBCookieStorageManager;
import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.plugins.CallbackId;
import com.galdalor.android.plugins.Plugin;

import java.util.Map;

import org.json.JSONObject;

/**
 * Exposes a StorageComponent to JavaScript. Each bridge call answers once through its callbackId,
 * except when getItem or setItem throw something other than EncryptionException.
 */
@DoNotObfuscate
public class BBStorage extends Plugin {

    /**
     * Null until initialize runs; callbacks sent before then carry a null context.
     */
    protected Context context;
    protected StorageComponent storageComponent;

    public BBStorage(StorageComponent storageComponent) {
        this.storageComponent = storageComponent;
    }

    /**
     * Clear all items from the storage.
     *
     * @param callbackId Callback indicating success.
     */
    @JavascriptInterface
    public void clear(@CallbackId final String callbackId) {
        // clear and removeItem always report success; only getItem and setItem turn
        // EncryptionException into onError.
        storageComponent.clear();
        onSuccess(context, new JSONObject(), callbackId);
    }

    /**
     * Get the value of an item from the storage by its key.
     *
     * @param callbackId Callback returning {{element: String, error: String}}
     * @param key        The key identifying the item.
     */
    @JavascriptInterface
    public void getItem(@CallbackId final String callbackId, final String key) {
        try {
            // A missing key yields a null item delivered through onSuccess, not an error.
            String item = storageComponent.getItem(key);
            onSuccess(context, item, callbackId);
        } catch (EncryptionException e) {
            onError(context, e.getMessage(), callbackId);
        }
    }

    /**
     * Removes an item from the storage by its key.
     *
     * @param callbackId Callback indicating success.
     * @param key        The key identifying the item to be removed.
     */
    @JavascriptInterface
    public void removeItem(@CallbackId final String callbackId, final String key) {
        storageComponent.removeItem(key);
        onSuccess(context, new JSONObject(), callbackId);
    }

    /**
     * Sets an item in the storage by its key.
     *
     * @param callbackId Callback returning {{element: String, error: String}}
     * @param key        The key which will identify the item.
     * @param value      The value of the item.
     */
    @JavascriptInterface
    public void setItem(@CallbackId final String callbackId, final String key, final String value) {
        try {
            storageComponent.setItem(key, value);
            onSuccess(context, new JSONObject(), callbackId);
        } catch (EncryptionException e) {
            onError(context, e.getMessage(), callbackId);
        }
    }

    /**
     * Retrieve the CSRF token.
     *
     * @param callbackId Callback with the token value
     */
    @JavascriptInterface
    public void getCsrfToken(@CallbackId final String callbackId) {
        // The answer arrives later through the listener; a null token is still delivered as
        // success.
        Backbase.getInstance().getBBCookieStorageManager()
            .getCSRFToken(new BBCookieStorageManager.CsrfTokenListener() {
                @Override
                public void onTokenRetrieved(@Nullable final String csrfToken) {
                    onSuccess(context, csrfToken, callbackId);
                }
            });
    }

    @Override
    @DoNotObfuscate
    public void initialize(final Context context, Map<String, Object> parameters) {
        this.context = context;
    }

    public StorageComponent getStorageComponent() {
        return storageComponent;
    }

    @Override
    public String extraFunctions() {
        // The topic name comes from the component's simple class name and must match the one
        // BaseStorageComponent publishes on. For a component class named Foo the topic is
        // 'bb.storage.item.changed.Foo', so renaming the class changes the topic.
        String storageName = this.storageComponent.getClass().getSimpleName();
        // The returned text is a list of JavaScript object members, each ending in a comma.
        return "subscribe : function(callback) { " +
            "gadgets.pubsub.subscribe('bb.storage.item.changed."
            + storageName + "', callback); }," +
            "unsubscribe : function(callback) { gadgets.pubsub"
            + ".unsubscribe('bb.storage.item.changed."
            + storageName + "', callback); },";
    }
}
