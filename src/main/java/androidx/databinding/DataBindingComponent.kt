package androidx.databinding

/** The binding component that the Android Gradle plugin generates; this app's layout needs no binding adapters. */
interface DataBindingComponent
