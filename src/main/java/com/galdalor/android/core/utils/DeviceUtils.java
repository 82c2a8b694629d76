package com.galdalor.android.core.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;

/**
 * Device utility functions
 */
@DoNotObfuscate
public final class DeviceUtils {

    private static final String LOGTAG = DeviceUtils.class.getSimpleName();

    @NonNull
    private final Context context;

    public DeviceUtils(@NonNull final Context context) {
        this.context = context;
    }

    /** check for network availability */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return (ni != null && ni.isConnected());
    }

    /**
     * @deprecated The client's min version is above this, so this will always be true
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    @Deprecated
    public static boolean isVersionHigherLollipopMR1() {
        return true;
    }

    /**
     * @deprecated The client's min version is above this, so this will always be false
     */
    @Deprecated
    public static boolean isVersionLowerThanLollipop() {
        return false;
    }

    /**
     * @deprecated The client's min version is above this, so this will always be true
     */
    @Deprecated
    public static boolean isVersionMarshmallowOrUp() {
        return true;
    }

    /**
     * @return true if SDK_INT is version Pi or up
     */
    public static boolean isVersionPiOrUp(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * @return true if SDK_INT is version Q or up
     */
    public static boolean isVersionQOrUp(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * @return true if SDK_INT is version Oreo or up
     */
    public static boolean isVersionOreoOrUp(){
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /**
     * @return true if SDK_INT is version Oreo MR1 or lower
     */
    public static boolean isVersionNOrO(){
        return Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1;
    }
}
