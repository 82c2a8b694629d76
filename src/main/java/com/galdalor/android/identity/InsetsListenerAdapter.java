/*
 * A single class that implements many single-method callback interfaces. Each callback forwards to
 * one static method, casting target and argument to the types that method expects. An instance
 * works only through the interface that matches what target and argument hold; any other callback
 * fails with ClassCastException. Only provide and i read kind, to choose a branch; the other
 * callbacks ignore it.
 */
package com.galdalor.android.identity;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.galdalor.android.Backbase;
import com.galdalor.android.retail.journey.accounts_and_transactions.transactions.details.TransactionDetailsScreen;
import com.galdalor.android.retail.journey.contacts.details.ContactDetailsScreen;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.EnhancedIntentService;

import java.net.HttpURLConnection;
import java.util.Map;

public final class InsetsListenerAdapter implements NavigationView.a, ValueProvider, Channel.MapClickListener,
        BottomNavigationView.a, Toolbar.OnMenuItemClickListener, OnApplyWindowInsetsListener,
        ConnectionSupport.UriConnector, Resolvers.NameResolver, TaskCompleteListener, TaskContinuation,
        org.junit.platform.engine.support.hierarchical.n.a, InterceptorRunner.ChainConsumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * All three fields are set once here. Nothing checks that kind matches the types of target and
     * argument.
     */
    public InsetsListenerAdapter(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(CallInterceptor callInterceptor, CallInterceptor.Invocation invocation) {
        // This needs target to be an InterceptedCall and argument an EngineContext, or the casts
        // throw.
        InterceptorChain.proceed((InterceptedCall) this.target, (EngineContext) this.argument, callInterceptor, invocation);
    }

    @Override
    public final boolean b(MenuItem menuItem) {
        // The boolean from NavigationUI goes straight back to the navigation view as this
        // callback's result.
        return NavigationUI.b((NavController) this.target, (NavigationView) this.argument, menuItem);
    }

    @Override
    public final void c(MenuItem menuItem) {
        BottomNavigationKt.handleItemReselected((BottomNavigationView) this.target, (FragmentManager) this.argument, menuItem);
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        TransactionDetailsScreen.onMapMarkerTapped((TransactionDetailsScreen) this.target, (GeoCoordinates2) this.argument, latLng);
    }

    @Override
    public final HttpURLConnection open(Uri uri) {
        // The connection comes from the static helper, with the Backbase target and
        // RequestAuthorizer argument passed along with the uri.
        return HttpsConnectionFactory.openConnection2((Backbase) this.target, (RequestAuthorizer) this.argument, uri);
    }

    @Override
    public final void resolve(Provider provider) {
        // Both target and argument must be NameResolver instances; they are handed to
        // ShapeUtils.chain together with the provider.
        ShapeUtils.chain((Resolvers.NameResolver) this.target, (Resolvers.NameResolver) this.argument, provider);
    }

    @Override
    public final Object provide() {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        // Only 6 selects the Iterable path; every other kind treats argument as a Map. For
        // example, a List with kind 6 goes to withIterable, but the same List with kind 7 throws
        // ClassCastException at the Map cast.
        switch (kind) {
            case 6:
                return ServiceInstance.withIterable((ServiceInstance) target, (Iterable) argument);
            default:
                return ServiceInstance.withMap((ServiceInstance) target, (Map) argument);
        }
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The returned insets go back to the view system, so the helper's result decides what the
        // view passes on.
        return WindowInsetsHelper.dispatchInsets((AmountFormatter) this.target, (RelativePadding) this.argument, view, windowInsetsCompat);
    }

    @Override
    public final void onComplete(Task2 task2) {
        EnhancedIntentService.a((EnhancedIntentService) this.target, (Intent) this.argument, task2);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        return ContactDetailsScreen.onMenuItemClick((ContactDetailsScreen) this.target, (Toolbar) this.argument, menuItem);
    }

    @Override
    public final Object then(Task2 task2) {
        return com.google.firebase.messaging.c.a((com.google.firebase.messaging.c) this.target, (String) this.argument, task2);
    }

    @Override
    public final void i() {
        // Kinds 11, 12 and 13 each call one CallbackInvoker method with an EngineContext argument.
        // Any other kind runs the inherited-test path, which requires argument to be an
        // ExecutionContext.
        switch (this.kind) {
            case 11:
                CallbackInvoker.invokeResultHandler((ResultHandler2) this.target, (EngineContext) this.argument);
                return;
            case 12:
                CallbackInvoker.invokeNodeWalker((NodeWalker) this.target, (EngineContext) this.argument);
                return;
            case 13:
                CallbackInvoker.invokeContextCallback((ContextCallback) this.target, (EngineContext) this.argument);
                return;
            default:
                TestMethodDescriptor2.executeInheritedTestUnchecked((TestMethodDescriptor2) this.target, (ExecutionContext) this.argument);
                return;
        }
    }
}
