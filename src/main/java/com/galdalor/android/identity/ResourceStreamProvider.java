/*
 * Resource-lookup contract: implementers supply openClassResource and openResource. The static
 * classResourceOf and resourceOf give outside callers access to the private resolve methods, and
 * the class variant takes the owner class from the EngineContext. The two default methods wrap
 * this provider and a name in a ProviderStreamOpener, differing only in the int passed.
 */
package com.galdalor.android.identity;

import java.io.InputStream;

public interface ResourceStreamProvider {

    static InputStream classResourceOf(ResourceStreamProvider resourceStreamProvider, String name, EngineContext context) {
        return resourceStreamProvider.resolveClassResource(name, context);
    }

    static InputStream resourceOf(ResourceStreamProvider resourceStreamProvider, String name, EngineContext context) {
        return resourceStreamProvider.resolveResource(name, context);
    }

    private InputStream resolveClassResource(String str, EngineContext engineContext) {
        return openClassResource(engineContext.getOwnerClass(), str);
    }

    private InputStream resolveResource(String str, EngineContext engineContext) {
        return openResource(str);
    }

    InputStream openClassResource(Class<?> cls, String str);

    InputStream openResource(String str);

    default StreamOpener classStreamOpener(String str) {
        return new ProviderStreamOpener(this, str, 0);
    }

    default StreamOpener resourceStreamOpener(String str) {
        return new ProviderStreamOpener(this, str, 1);
    }
}
