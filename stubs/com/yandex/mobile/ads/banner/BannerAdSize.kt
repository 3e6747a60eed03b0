// Stand-in for the Yandex Mobile Ads SDK, which no registry serves here: it only lets MainActivity run.
package com.yandex.mobile.ads.banner

import android.content.Context

class BannerAdSize private constructor(val width: Int) {
    companion object {
        fun stickySize(context: Context, width: Int) = BannerAdSize(width)
    }
}
