// Stand-in for the Yandex Mobile Ads SDK, which no registry serves here: it only lets MainActivity run.
package com.yandex.mobile.ads.common

import android.content.Context
import android.os.Handler
import android.os.Looper

object MobileAds {
    /** Reports the SDK initialised on the main thread, once the current work is done. */
    fun initialize(context: Context, listener: () -> Unit) {
        Handler(Looper.getMainLooper()).post(listener)
    }
}
