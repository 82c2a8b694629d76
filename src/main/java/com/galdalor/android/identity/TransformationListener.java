/*
 * Listener contract for a Byte Buddy build plugin run, with callbacks for discovery,
 * transformation, ignored types, errors, live initializers, the manifest, resources and unresolved
 * names. Several callbacks restate methods of AgentListener, and the rest are added here. Ignored
 * and transformed types each come in one overload with a single Plugin and one with a List of
 * plugins, so an implementation must handle both overloads.
 */
package com.galdalor.android.identity;

import java.util.List;
import java.util.Map;
import java.util.jar.Manifest;

import net.bytebuddy.build.Plugin;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.utility.nullability.MaybeNull;

public interface TransformationListener extends AgentListener {
    void onComplete(TypeDescription typeDescription);

    void onDiscovery(String name);

    /**
     * The errors arrive in a raw Map, so this signature fixes neither its key type nor its value
     * type.
     */
    @Override // com.galdalor.android.identity.AgentListener
    void onError(Map errors);

    @Override // com.galdalor.android.identity.AgentListener
    void onError(Plugin plugin, Throwable throwable);

    @Override // com.galdalor.android.identity.AgentListener
    void onError(TypeDescription typeDescription, List errors);

    @Override // com.galdalor.android.identity.AgentListener
    void onError(TypeDescription typeDescription, Plugin plugin, Throwable throwable);

    void onIgnored(TypeDescription typeDescription, List<Plugin> plugins);

    void onIgnored(TypeDescription typeDescription, Plugin plugin);

    @Override // com.galdalor.android.identity.AgentListener
    void onLiveInitializer(TypeDescription typeDescription, TypeDescription auxiliaryType);

    /**
     * The manifest may be null, as the MaybeNull annotation marks.
     */
    @Override // com.galdalor.android.identity.AgentListener
    void onManifest(@MaybeNull Manifest manifest);

    @Override // com.galdalor.android.identity.AgentListener
    void onResource(String name);

    void onTransformation(TypeDescription typeDescription, List<Plugin> plugins);

    void onTransformation(TypeDescription typeDescription, Plugin plugin);

    @Override // com.galdalor.android.identity.AgentListener
    void onUnresolved(String name);
}
