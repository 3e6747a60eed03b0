/*
 * Robolectric tests drive MainActivity through its views. Each test launches a fresh activity from
 * the package's launcher intent, moves the switches or the seek bar, clicks generate or copy, and
 * reads the results from text views, the clipboard, the latest toast and the activity's GLOBAL
 * field. The seek bar sets the length shown in text2, the four switches choose the character sets,
 * and text3 holds the password.
 */
package soft.divan.admin.password

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    /**
     * setup() takes the activity through create, start and resume, so its views and listeners
     * exist before a test touches them.
     */
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java, launchIntent).setup().get()

    private fun MainActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()
    private fun MainActivity.switches() = listOf(R.id.switch3, R.id.switch4, R.id.switch5, R.id.switch6).map { requireViewById<Switch>(it) }
    private fun MainActivity.generate() = requireViewById<View>(R.id.generate).performClick()

    @Test
    fun opensTheGeneratorScreen() {
        assertEquals(MainActivity::class.java.name, launchIntent.component!!.className)
        val activity = launch()
        assertEquals("8", activity.text(R.id.text2))
        assertTrue(activity.switches().all { it.isChecked })
        // With every switch on, GLOBAL is the sum of all four switch weights: 10 + 100 + 1000 +
        // 10000 = 11110.
        assertEquals(11110, activity.GLOBAL)
        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
    }

    @Test
    fun seekBarSetsTheLength() {
        val activity = launch()
        activity.requireViewById<SeekBar>(R.id.seekbar).progress = 23
        assertEquals("23", activity.text(R.id.text2))
        activity.generate()
        assertEquals(23, activity.text(R.id.text3).length)
    }

    @Test
    fun passwordUsesOnlyTheSetsThatAreOn() {
        val sets = listOf("qwertyuiopsdfghjklzxcvbnm", "QWERTYUIOPASDFGHJKLZXCVBNM", "1234567890", "!'№;%:?*()_+@#$^&-=|<>.,[]}{")
        val activity = launch()
        val switches = activity.switches()
        activity.requireViewById<SeekBar>(R.id.seekbar).progress = 100
        // Masks 0 to 15 cover every on/off combination of the four switches, and bit i of the mask
        // sets switch i.
        for (mask in 0..15) {
            val on = (0..3).filter { mask shr it and 1 == 1 }
            switches.forEachIndexed { i, switch -> switch.isChecked = i in on }
            // For example, mask 5 turns on switches 0 and 2, so GLOBAL must be 10 + 1000 = 1010.
            assertEquals(on.sumOf { listOf(10, 100, 1000, 10000)[it] }, activity.GLOBAL)
            activity.generate()
            val password = activity.text(R.id.text3)
            // With no set on, the password must be empty. Otherwise it must have the seek bar's
            // length of 100.
            assertEquals("sets $on", if (on.isEmpty()) 0 else 100, password.length)
            assertTrue("sets $on: $password", password.all { c -> on.any { c in sets[it] } })
            // Each set that is on must appear at least once, not merely be allowed.
            assertTrue("sets $on: $password", on.all { set -> password.any { it in sets[set] } })
        }
    }

    @Test
    fun generatesANewPasswordEachTime() {
        val activity = launch()
        activity.generate()
        val first = activity.text(R.id.text3)
        activity.generate()
        assertEquals(8, first.length)
        assertNotEquals(first, activity.text(R.id.text3))
    }

    @Test
    fun copiesThePassword() {
        val activity = launch()
        activity.generate()
        activity.requireViewById<View>(R.id.copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(activity.text(R.id.text3), clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Password copied", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun showsTheBannerOnceAnAdHasLoaded() {
        val activity = launch()
        // Idling the main looper runs posted work, such as the callback that MobileAds.initialize
        // posts, before the banner's visibility is read.
        shadowOf(activity.mainLooper).idle()
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.bannerAdView).visibility)
    }
}
