package key.connect.car.remote

import analytics.AnalyticRequest
import app.actions.NavigationAction
import app.store.serializer.toStoreProduct
import app.tracking.TrackerProvider
import app.tracking.Trackers
import com.android.billingclient.api.StoreAnswers
import com.bumptech.glide.c_2
import cyneza.CynezaManager
import key.connect.car.remote.features.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import servers.LocalServers

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    private val events = mutableListOf<String>()
    private val tracker = object : TrackerProvider {
        override fun track(request: AnalyticRequest) {
            events.add(request.eventName)
        }
    }

    @After
    fun tearDown() {
        Trackers.providers.remove(tracker)
        stopKoin()
    }

    @Test
    fun paywallListsThePlansPurchasesStayUnpaidAndManageAndCloseGoBack() {
        LocalServers.start()
        Trackers.providers.add(tracker)
        // A later start (the intro seen): the app opens on home.
        laterStart()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val root = controller.get().window.decorView
        ScreenReader.settle(root, seconds = 10)
        // The store lists three of the remote config's products; Billing itself stays unavailable.
        val store = GlobalContext.get().get<CynezaManager>()
        val products = listOf(
            StoreAnswers.subscription("smc.subs.weekly_9_99", "$9.99", "P1W"),
            StoreAnswers.subscription("smc.subs.monthly_19_99", "$19.99", "P1M"),
            StoreAnswers.subscription("smc.subs.yearly_69_99", "$69.99", "P1Y"),
        )
        store.billingRepository.knownProductDetails.addAll(products)
        runBlocking { store.handleMergePackages(products.map { it.toStoreProduct() }) }

        // Home's upsell row opens the paywall.
        val nav = SettingsTest.navController(controller.get())
        ScreenReader.click(root, "Access to All features")
        ScreenReader.settle(root, seconds = 5)
        val paywall = ScreenReader.texts(root)
        assertTrue(paywall.containsAll(listOf("1\nWeek", "$9.99", "1\nMonth", "$19.99")))
        // The remote config's yearly item is not active, so the store's yearly product is not offered.
        assertFalse(paywall.contains("$69.99"))
        // Its Terms of Use opens the same page as settings' Terms of use.
        ScreenReader.click(root, "Terms of Use")
        assertEquals("https://publisher.example/policies/#tos",
            org.robolectric.Shadows.shadowOf(controller.get().application).nextStartedActivity.dataString)

        ScreenReader.click(root, "1\nWeek")
        ScreenReader.click(root, "REMOTE CONTROL")
        ScreenReader.settle(root, seconds = 3)
        // The purchase reached Billing's launch (purchase_start is logged right after it) and the
        // user stays unpaid on the paywall.
        assertEquals(listOf("purchase_start"), events.filter { it.startsWith("purchase") })
        assertFalse(store.uiState.value.isPremium)
        assertFalse(c_2.E().getBoolean("kIsLocalPremium", false))
        assertEquals("subscription_screen?parametersArg={parametersArg}", nav.currentDestination?.route)

        // Restore finds no purchase in the store.
        ScreenReader.click(root, "Restore")
        ScreenReader.settle(root, seconds = 3)
        assertTrue(ScreenReader.texts(root).contains("You don't have any purchase!"))
        assertFalse(store.uiState.value.isPremium)

        // Manage subscription opens through the code's navigation action (mode 16); no screen of the
        // first commit that creates it is in the build.
        NavigationAction(nav, 16).invoke()
        ScreenReader.settle(root, seconds = 5)
        val manage = ScreenReader.texts(root)
        assertTrue(manage.contains("You don't have any subscription"))
        ScreenReader.click(root, "Subscribe Now")
        ScreenReader.settle(root, seconds = 3)
        assertEquals(listOf("purchase_start", "purchase_start"), events.filter { it.startsWith("purchase") })

        ScreenReader.click(root, "[Close]")
        ScreenReader.settle(root, seconds = 3)
        assertEquals("subscription_screen?parametersArg={parametersArg}", nav.currentDestination?.route)
        ScreenReader.click(root, "[Close]")
        ScreenReader.settle(root, seconds = 3)
        assertEquals("app_screen?parametersArg={parametersArg}", nav.currentDestination?.route)
    }
}
