// Stand-in for the Yandex Mobile Ads SDK, which no registry serves here: it only lets MainActivity run.
// With no ad network, loadAd reports a loaded ad to the listener at once.
package com.yandex.mobile.ads.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.yandex.mobile.ads.common.AdRequest

class BannerAdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var listener: BannerAdEventListener? = null

    // No ad network chooses an ad here, so the unit id and size are not kept.
    fun setAdUnitId(adUnitId: String) {}

    fun setAdSize(adSize: BannerAdSize) {}

    fun setBannerAdEventListener(listener: BannerAdEventListener) {
        this.listener = listener
    }

    fun loadAd(adRequest: AdRequest) {
        listener?.onAdLoaded()
    }
}
