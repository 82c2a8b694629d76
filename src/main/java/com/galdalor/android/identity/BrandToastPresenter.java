package com.galdalor.android.identity;

import android.content.Context;

import com.zaldedor.mobile.common.utils.BrandStorage;
import com.zaldedor.mobile.common.utils.InitialBrandStorage;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
<p>Looks up the FAQ Url for the current realm and brand and, if it is not empty, passes it to
 * {@link ToastUtils} together with the current context.</p>
 * @property brandHandler A [BrandStorage] instance that stores the current brand.
 * @property realmHandler A [InitialBrandStorage] instance that stores the current realm.
 * @property contextReference A [WeakReference] instance that holds a reference to the current [Context].
 * @property buildInfo A [BuildInfo] instance that provides information about the build.
 */
public final class BrandToastPresenter {
    @NotNull
    private final BrandStorage brandHandler;
    @NotNull
    private final InitialBrandStorage realmHandler;
    @NotNull
    private final WeakReference<Context> contextReference;
    @NotNull
    private final BuildInfo buildInfo;

    public BrandToastPresenter(@NotNull BrandStorage brandHandler,
            @NotNull InitialBrandStorage realmHandler,
            @NotNull WeakReference<Context> contextReference,
            @NotNull BuildInfo buildInfo) {
        Intrinsics.checkNotNullParameter(brandHandler, "brandHandler");
        Intrinsics.checkNotNullParameter(realmHandler, "realmHandler");
        Intrinsics.checkNotNullParameter(contextReference, "contextReference");
        Intrinsics.checkNotNullParameter(buildInfo, "buildInfo");
        this.brandHandler = brandHandler;
        this.realmHandler = realmHandler;
        this.contextReference = contextReference;
        this.buildInfo = buildInfo;
    }

    /**
     * Shows the FAQ url as a toast. Does nothing when the url is empty or the context has been
     * collected.
     */
    public final void showBrandInfoToast() {
        // The url depends on realm, brand and whether this is a production build.
        String faqUrl = DocumentUrls.INSTANCE.faqUrl(this.realmHandler.getRealm(), this.brandHandler.getBrand(), this.buildInfo.isProduction());
        boolean isEmpty;
        if (faqUrl.length() == 0) {
            isEmpty = true;
        } else {
            isEmpty = false;
        }

        if (!isEmpty) {
            // The context is held only weakly and may already be gone, in which case no toast is
            // shown.
            Context context = this.contextReference.get();
            if (context != null) {
                ToastUtils.show(faqUrl, context);
            }

        }
    }
}
