package com.galdalor.android.identity

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.galdalor.android.retail.journey.contacts.R
import com.galdalor.android.retail.journey.contacts.details.ContactDetailsScreen
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * The contacts journey's scope, kept by the ContactsJourney fragment's ViewModelStore
 * ([ContactsViewModelStoreProvider]): the journey's ContactsConfiguration (ContactsScope of the
 * universal module) and the use case of the app's JourneyDependencies are resolved in it, beside
 * the journey's event notifier, network handle and screen tracker that its view models share.
 */
class ContactsJourneyViewModel2 : ScopedViewModel(ContactsScope::class, module {
    scope<ContactsScope> {
        scoped<NetworkCallbackHandle>(override = true) { DefaultStore2(true) }
        scoped(override = true) { ContactsJourneyEventNotifier() }
        factory(override = true) { Observability.of(getOrNull<PayloadSerializer>()) }
        factory(override = true) { ContactsViewModel(get(), get(), get(), get(), observability = get()) }
        factory(override = true) { ContactFormViewModel(get(), get(), get(), observability = get()) }
        factory(override = true) { ContactDetailsViewModel(get(), get(), get(), observability = get()) }
        factory(override = true) { ContactsJourneyViewModel(get(), get(), get(), get(), observability = get()) }
        factory(override = true) { (screen: Fragment) ->
            ContactSearchInteractor { contact, _ ->
                screen.findNavController().navigate(
                    R.id.rcj_contactDetailsScreen,
                    bundleOf(ContactDetailsScreen.ARGUMENT_CONTACT to contact)
                )
            }
        }
        factory<NavigationListener2>(override = true) { (screen: Fragment) ->
            NavigationListener2 { screen.findNavController().navigateUp() }
        }
        // The list's routes, on the NavController of the screen handed in as parameter 0.
        factory(override = true) { (screen: Fragment) ->
            AddContactRouter { screen.findNavController().navigate(R.id.rcj_contactFormScreen) }
        }
        factory(override = true) { (screen: Fragment) ->
            ContactEventsHandler { contact ->
                screen.findNavController().navigate(
                    R.id.rcj_contactDetailsScreen,
                    bundleOf(ContactDetailsScreen.ARGUMENT_CONTACT to contact)
                )
            }
        }
        factory<DismissCallback2>(override = true) { (screen: Fragment) ->
            DismissCallback2 { screen.findNavController().navigate(R.id.rcj_contactSearchScreen) }
        }
    }
}) {

    override fun onCleared() {
        scope.get<ContactsJourneyEventNotifier>().clear()
        super.onCleared()
    }

    companion object {
        /** The qualifier the screens resolve their journey pieces under: none. */
        @JvmField
        val secondaryDataStore: Qualifier? = null
    }
}

/** The scope of the ContactsJourney that holds this fragment. */
internal fun Fragment.contactsJourneyScope(): Scope =
    ViewModelProvider(ContactsViewModelStoreProvider(this).invoke(), ViewModelProvider.NewInstanceFactory())
        .get(ContactsJourneyViewModel2::class.java).scope

/** A view model of the journey's screens, made in the journey's scope and kept by the screen. */
internal inline fun <reified T : ViewModel> Fragment.contactsViewModel(): T =
    ViewModelProvider(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <V : ViewModel> create(modelClass: Class<V>): V = contactsJourneyScope().get<T>() as V
    }).get(T::class.java)
