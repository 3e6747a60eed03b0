package soft.divan.admin.password.databinding

import android.view.View
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.yandex.mobile.ads.banner.BannerAdView
import soft.divan.admin.password.R

/**
 * Binding of activity_main.xml, written in place of the one that the Android Gradle plugin
 * generates: the views that MainActivity reaches, found by their ids. The layout binds no variables.
 */
class ActivityMainBinding(bindingComponent: DataBindingComponent?, root: View) :
    ViewDataBinding(bindingComponent, root, 0) {
    /**
     * requireViewById throws IllegalArgumentException when an id is not in the layout, so a
     * renamed or missing view fails while the binding is built.
     */
    val coordinatorLayout: CoordinatorLayout = root.requireViewById(R.id.coordinatorLayout)
    val text2: TextView = root.requireViewById(R.id.text2)
    val text3: TextView = root.requireViewById(R.id.text3)
    val switch3: Switch = root.requireViewById(R.id.switch3)
    val switch4: Switch = root.requireViewById(R.id.switch4)
    val switch5: Switch = root.requireViewById(R.id.switch5)
    val switch6: Switch = root.requireViewById(R.id.switch6)
    val seekbar: SeekBar = root.requireViewById(R.id.seekbar)
    val bannerAdView: BannerAdView = root.requireViewById(R.id.bannerAdView)

    /**
     * No variables or observable fields are bound, so nothing changes, executes or waits.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    /**
     * Every variable id is rejected.
     */
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
}
