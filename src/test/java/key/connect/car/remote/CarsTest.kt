package key.connect.car.remote

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import servers.LocalServers

@RunWith(RobolectricTestRunner::class)
class CarsTest {
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theVinScreenChecksCompatibilityAndDecodesAnIncompatibleCar() {
        LocalServers.start()
        val root = SettingsTest.startAt("vin_checking_screen").get().window.decorView
        // A Tesla Model 3 of 2019: in the US matrix, so the compatible-car dialog shows.
        check(root, "5YJ3E1EA0KF000316")
        assertTrue(ScreenReader.texts(root).contains("Your car is compatible!"))
        ScreenReader.click(root, "OK")
        ScreenReader.settle(root, seconds = 5)
        assertFalse(ScreenReader.texts(root).contains("Your car is compatible!"))
        // A Model S: the matrix does not list it, so the VIN is decoded instead.
        check(root, "5YJSA1E27HF000001")
        assertTrue(ScreenReader.texts(root).containsAll(listOf("Brand: TESLA", "Model: Model S", "Year: 2017")))
        assertFalse(ScreenReader.texts(root).contains("Your car is compatible!"))
        // A wrong check digit: the API refuses it and the decoder finds no maker, so nothing shows.
        check(root, "5YJSA1E20HF000001")
        assertFalse(ScreenReader.texts(root).any { it.startsWith("Brand:") || it == "Your car is compatible!" })
    }

    private fun check(root: View, vin: String) {
        field(root).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(vin))
        ScreenReader.settle(root, seconds = 2)
        ScreenReader.click(root, "Check")
        ScreenReader.settle(root, seconds = 5)
    }

    private fun field(root: View): SemanticsNode {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.SetText in node.config) node else node.children.firstNotNullOfOrNull { find(it) }
        fun roots(v: View): List<SemanticsNode> = (if (v is ViewRootForTest) listOf(v.semanticsOwner.unmergedRootSemanticsNode) else emptyList()) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        return roots(root).firstNotNullOf { find(it) }
    }
}
