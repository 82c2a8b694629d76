package com.zaldedor.mobile.card_registration

import android.content.Context
import com.galdalor.android.Backbase
import com.galdalor.android.identity.DefaultModules
import com.galdalor.android.plugins.storage.BBStorage
import com.galdalor.android.plugins.storage.persistent.EncryptedStorage
import com.galdalor.android.plugins.storage.persistent.EncryptedStorageComponent
import com.google.gson.Gson
import com.zaldedor.mobile.common.IdentityConstants
import com.zaldedor.mobile.common.utils.AppBasicDataStorage
import com.zaldedor.mobile.common.utils.BackbaseConfigHelper
import com.zaldedor.mobile.common.utils.BrandHandler
import com.zaldedor.mobile.common.utils.CredentialsHandler
import com.zaldedor.mobile.common.utils.DispatcherHandler
import com.zaldedor.mobile.common.utils.DispatcherHandlerImpl
import com.zaldedor.mobile.common.utils.RealmHandler
import com.zaldedor.mobile.card_registration.domain.usecase.CardRegistrationUseCaseImpl
import com.zaldedor.mobile.card_registration.domain.usecase.registration.CardRegistrationUseCase
import com.zaldedor.mobile.otp.domain.usecase.DefaultRequestOtpUseCaseImpl
import com.zaldedor.mobile.otp.domain.usecase.DefaultVerifyOtpUseCaseImpl
import com.zaldedor.mobile.otp.domain.usecase.request.RequestOtpUseCase
import com.zaldedor.mobile.otp.domain.usecase.verify.VerifyOtpUseCase
import java.io.PrintStream
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import standin.StandInServer

/**
 * What the registration and OTP tests share: the stand-in server on the port the app's config assets
 * name (an accepted OTP re-initializes the SDK from the realm's asset), the SDK configured from the
 * app's own config asset (its encrypted storage on a stand-in device key store), Koin started with the app's default definitions (the session emitter) as
 * UniversalApplication starts it, and the journey's use cases built as card_registration/JourneyModules.kt builds them.
 */
class StandInRegistration(context: Context) : AutoCloseable {
    val server: StandInServer = StandInServer.start(StandInServer.PORT)
    val sms = SmsInbox()
    val registration: CardRegistrationUseCase
    val verifyOtp: VerifyOtpUseCase
    val requestOtp: RequestOtpUseCase

    init {
        startKoin {
            androidContext(context.applicationContext)
            modules(DefaultModules.instance)
        }
        StandInKeyStore.install()
        Backbase.initialize(context, "backbase/config_deu.json", true)
        val storage = (Backbase.requireInstance().getRegisteredPlugin(EncryptedStorage::class.java) as BBStorage)
            .storageComponent as EncryptedStorageComponent
        val basicData = AppBasicDataStorage(context.getSharedPreferences(IdentityConstants.APP_BASIC_DATA_STORAGE, Context.MODE_PRIVATE))
        val gson = Gson()
        val credentials = CredentialsHandler(storage)
        val dispatchers: DispatcherHandler = DispatcherHandlerImpl(Dispatchers.IO, Dispatchers.Default)
        val config = BackbaseConfigHelper(context, dispatchers, true, BrandHandler(storage), RealmHandler(storage), basicData)
        registration = CardRegistrationUseCaseImpl(gson, credentials, config, dispatchers)
        verifyOtp = DefaultVerifyOtpUseCaseImpl(gson, credentials, config, dispatchers)
        requestOtp = DefaultRequestOtpUseCaseImpl(gson, dispatchers)
    }

    override fun close() {
        sms.close()
        server.stop()
        stopKoin()
    }

    /** The stand-in server "sends" each OTP by printing it; this keeps what it printed. */
    class SmsInbox : AutoCloseable {
        private val original = System.out
        private val lines = CopyOnWriteArrayList<String>()

        init {
            System.setOut(object : PrintStream(original, true) {
                override fun println(x: String?) {
                    x?.let(lines::add)
                    super.println(x)
                }
            })
        }

        /** The last OTP sent to the user, from "OTP (by SMS to ...) for <user>: <otp>". */
        fun lastOtpFor(user: String): String = otpsFor(user).last()

        /** Every OTP sent to the user so far, oldest first. */
        fun otpsFor(user: String): List<String> =
            lines.filter { it.startsWith("OTP (by SMS") && it.contains(" for $user: ") }.map { it.substringAfterLast(": ").trim() }

        override fun close() = System.setOut(original)
    }
}
