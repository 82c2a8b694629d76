/*
 * Handles the device-key challenge by starting the registered device authenticator and holding the
 * resulting public key and its algorithm for the other classes in the identity package. After the
 * base class's handleChallenge runs, the handler looks up the device authenticator and starts it
 * with this handler's delegate and listener. If none is registered, it reports failure code 2000.
 * The static accessors take the handler as an argument. This lets the delegate, callback and
 * replay-step objects, which receive this handler when they are created, read and write its
 * private state and start the inherited replayRequest.
 */
package com.galdalor.android.identity.device.challenge.registration;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.galdalor.android.core.utils.DoNotObfuscate;
import com.galdalor.android.identity.BBIdentityAuthenticatorsProvider;
import com.galdalor.android.identity.ChallengeReplayHandler;
import com.galdalor.android.identity.DeviceKeyRegistrationCallback;
import com.galdalor.android.identity.DeviceKeyRegistrationDelegate;
import com.galdalor.android.identity.DeviceKeyChallengeStep;
import com.galdalor.android.identity.common.steps.RequestStepDelegate;
import com.galdalor.android.identity.common.steps.RequestStepListener;
import com.galdalor.android.identity.device.BBDeviceAuthenticatorDelegate;
import com.galdalor.android.identity.device.BBDeviceAuthenticatorListener;
import com.galdalor.android.utils.net.request.Request;
import com.galdalor.android.utils.net.response.Response;

/**
 * Handler for {@code device-key} challenge.
 */
@DoNotObfuscate
public class DeviceKeyRegistrationChallengeHandler extends ChallengeReplayHandler {

    /**
     * Identifier for device-key challenge.
     */
    public static final String CHALLENGE_TYPE_DEVICE_KEY = "device-key";

    // field names used in the registration request body
    public static final String PARAM_DEVICE_KEY = "device_key";
    public static final String PARAM_DEVICE_KEY_ALGORITHM = "device_key_algorithm";
    public static final String PARAM_DEVICE_FRIENDLY_NAME = "device_friendly_name";
    public static final String PARAM_DEVICE_VENDOR = "device_vendor";
    public static final String PARAM_DEVICE_MODEL = "device_model";

    /**
     * Both fields stay null until the static setters assign them, so readers must handle null
     * before a key has been reported.
     */
    private String devicePublicKey;
    private String devicePublicKeyAlgorithm;

    /**
     * These initializers hand this handler to the new objects. They run only after the superclass
     * constructor returns, so while that constructor runs these three fields are still null.
     */
    private BBDeviceAuthenticatorDelegate deviceAuthenticatorDelegate = new DeviceKeyRegistrationDelegate();
    private BBDeviceAuthenticatorListener deviceAuthenticatorListener = new DeviceKeyRegistrationCallback(this);
    private RequestStepDelegate replayRequestDelegate = new DeviceKeyChallengeStep(this);

    /**
     * Creates a new instance of DeviceKeyRegistrationChallengeHandler.
     *
     * @param context               Any context.
     * @param authenticatorProvider Object which provides access to the registered authenticator implementations.
     */
    public DeviceKeyRegistrationChallengeHandler(@NonNull Context context,
            @NonNull BBIdentityAuthenticatorsProvider authenticatorProvider) {
        super(context, authenticatorProvider);
    }

    // accessors used by the authenticator delegate, listener and replay step
    public static String getDevicePublicKey(DeviceKeyRegistrationChallengeHandler handler) {
        return handler.devicePublicKey;
    }

    public static String getDevicePublicKeyAlgorithm(DeviceKeyRegistrationChallengeHandler handler) {
        return handler.devicePublicKeyAlgorithm;
    }

    public static RequestStepDelegate getReplayRequestDelegate(DeviceKeyRegistrationChallengeHandler handler) {
        return handler.replayRequestDelegate;
    }

    public static void setDevicePublicKey(DeviceKeyRegistrationChallengeHandler handler, String devicePublicKey) {
        handler.devicePublicKey = devicePublicKey;
    }

    public static void setDevicePublicKeyAlgorithm(DeviceKeyRegistrationChallengeHandler handler,
            String devicePublicKeyAlgorithm) {
        handler.devicePublicKeyAlgorithm = devicePublicKeyAlgorithm;
    }

    /**
     * Exposes the private friendly-name lookup to callers outside this class.
     */
    public static String resolveDeviceFriendlyName(DeviceKeyRegistrationChallengeHandler handler) {
        return handler.getDeviceFriendlyName();
    }

    public static RequestStepListener getReplayRequestListener(DeviceKeyRegistrationChallengeHandler handler) {
        return handler.replayRequestListener;
    }

    /**
     * Lets outside objects start the inherited replay with whatever delegate and listener pair
     * they pass in.
     */
    public static void startReplayRequest(DeviceKeyRegistrationChallengeHandler handler,
            RequestStepDelegate delegate, RequestStepListener listener) {
        handler.replayRequest(delegate, listener);
    }

    //region challenge handler interface

    @NonNull
    @Override
    public String getChallenge() {
        return CHALLENGE_TYPE_DEVICE_KEY;
    }

    @NonNull
    @Override
    public String describe() {
        return "Generate Backbase Identity device key";
    }

    @Override
    public void handleChallenge(@NonNull Request request, @NonNull Response response) {
        super.handleChallenge(request, response);

        // The authenticator is looked up again for every challenge and stored in the inherited
        // field before the null check, so after this failure path the field holds null.
        deviceAuthenticator = authenticatorProvider.getDeviceAuthenticator();
        if (deviceAuthenticator == null) {
            // Code 2000 is the same code BBDeviceAuthenticator sends when key generation or
            // public-key export fails.
            getListener().onIdentityChallengeFailed(
                    getChallenge(),
                    errorResponse(2000, "No device authenticator is registered"));
            return;
        }
        startAuthenticator(deviceAuthenticatorDelegate, deviceAuthenticatorListener);
    }

    //endregion

    @NonNull
    private String getDeviceFriendlyName() {
        // try to get custom name for device
        String deviceName = Settings.Global.getString(context.getContentResolver(), "device_name");
        String btDeviceName = Settings.Global.getString(context.getContentResolver(), "bluetooth_name");
        // Preference order is the user-set device name, then the Bluetooth name, then the model.
        // An empty string counts as missing, so device_name "" with bluetooth_name "Kitchen
        // Tablet" returns "Kitchen Tablet".
        if ((deviceName != null) && (deviceName.length() > 0)) {
            return deviceName;
        } else if ((btDeviceName != null) && (btDeviceName.length() > 0)) {
            return btDeviceName;
        }
        // use model name
        return Build.MODEL;
    }
}
