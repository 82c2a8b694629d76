/*
 * Gathers the SDK's shared constants in one holder that cannot be instantiated: preference file
 * names, XSRF cookie and header names, asset paths built from one folder name, HTTP header names,
 * storage keys and event-bus keys.
 */
package com.galdalor.android.core.utils;

/**
 * Holds constants used for BB SDK default preference keys and others
 */
@DoNotObfuscate
public final class BBConstants {

    /**
     * Private so the class is never instantiated; every member is static.
     */
    private BBConstants() {
    }

    // preference keys
    public static final String PRELOAD_PREFERENCE_NAME = "preload";
    public static final String RETAIN_PREFERENCE_NAME = "retain";
    public static final String HSDK_PREFERENCE_NAME = "hsdk";

    // xsrf/csrf security keys and headers
    public static final String XSRF_CXP_VERSION = "5.6.2";
    public static final String XSRF_KEY = "BBXSRF";
    public static final String XSRF_KEY_6 = "XSRF-TOKEN";
    public static final String XSRF_HEADER = "X-BBXSRF";
    public static final String XSRF_HEADER_6 = "X-XSRF-TOKEN";
    public static final String JSESSIONID = "JSESSIONID";
    /**
     * Must stay above the asset paths below, since Java rejects a static initializer that refers
     * by simple name to a field declared later.
     */
    public static final String ANDROID_ASSETS_PATH = "backbase";

    // asset paths
    public static final String BACKBASE_ASSETS_PATH = "file:///android_asset/" + ANDROID_ASSETS_PATH;
    public static final String CONFIG_FILE_ASSETS_PATH = ANDROID_ASSETS_PATH + "/static/conf/config.json";
    public static final String WIDGET_TEMPLATE_ASSETS_PATH =
            ANDROID_ASSETS_PATH + "/web-sdk-mobile/html/widget_template.html";

    // defaults
    public static final int PRELOAD_TIMEOUT_DELAY = 10;

    // request header keys
    public static final String USER_GROUPS_HEADER_NAME = "user-groups";
    /**
     * The value received in the Etag response header is sent back under If-None-Match, so the
     * server can answer a conditional request.
     */
    public static final String ETAG_REQUEST_HEADER_NAME = "If-None-Match";
    public static final String ETAG_RESPONSE_HEADER_NAME = "Etag";

    // preferences
    /** store XSRF token */
    public static final String XSRF_STORAGE_KEY = "bb.crsf.token";
    public static final String KEY_STORAGE_EVENT = "bb.storage.item.changed";
    public static final String TIMEOUT_TIMER = "timeout";

    public static final String CONTEXT_ROOT_PLACEHOLDER = "$(contextRoot)";

    //event bus
    public static final String EVENTBUS_EVTTYPE_SYSTEM = "SYSTEM";
    public static final String EVENTBUS_EVTORIGIN_APP = "EVENT_ORIGIN_APP";
    /**
     * Extras key under which PubSubUtils reads a serialized PubSubEvent from an Intent or Bundle.
     */
    public static final String EVENT_BUS_PAYLOAD = "EVENT_BUS_PAYLOAD";
    public static final String MEMORY_CRITICAL_WARNING = "MEMORY_CRITICAL_WARNING";

    public static final String LOGIN_SUCCESS = "login-success";


    //widget actions file picker registration
    public static final String REGISTER_FILE_PICKER = "bb.register.file.picker";
    //widget actions send data file picker
    public static final String SEND_DATA_FILE_PICKER = "bb.send.data.file.picker";
}
