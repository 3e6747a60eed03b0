package androidx.databinding

import android.view.View
import soft.divan.admin.password.R
import soft.divan.admin.password.databinding.ActivityMainBinding

/**
 * The app's binding mapper, written in place of the one that the Android Gradle plugin
 * generates: DataBindingUtil creates it by this name and asks it for each layout's binding.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * Only activity_main has a binding here; any other layout id gives null.
     */
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == R.layout.activity_main) ActivityMainBinding(bindingComponent, view) else null

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<View>, layoutId: Int): ViewDataBinding? = null
    /**
     * No layout is looked up by tag, so every tag maps to 0.
     */
    override fun getLayoutId(tag: String?) = 0
    override fun convertBrIdToString(localId: Int): String? = null
}
