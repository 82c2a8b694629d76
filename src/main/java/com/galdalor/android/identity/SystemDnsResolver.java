/*
 * Host resolver backed by InetAddress.getAllByName that returns every address for a name as a
 * list.
 */
package com.galdalor.android.identity;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SystemDnsResolver implements HostResolver {
    @Override
    @NotNull
    public List<InetAddress> lookup(@NotNull String hostname) {
        Intrinsics.checkNotNullParameter(hostname, "hostname");

        InetAddress[] addresses;
        try {
            addresses = InetAddress.getAllByName(hostname);
        } catch (NullPointerException e) {
            UnknownHostException unknownHost = new UnknownHostException("Broken system behaviour for dns lookup of " + hostname);
            unknownHost.initCause((Throwable) e);
            throw sneakyThrow(unknownHost);
        } catch (UnknownHostException e) {
            throw sneakyThrow(e);
        }

        Intrinsics.checkNotNullExpressionValue(addresses, "getAllByName(hostname)");
        // The list keeps the order of the array returned by getAllByName.
        return CollectionsUtil.toList(addresses);
    }

    // Rethrows a checked exception that the interface method does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
