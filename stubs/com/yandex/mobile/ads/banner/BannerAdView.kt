// Stand-in for the Yandex Mobile Ads SDK, which no registry serves here: it only lets MainActivity run.
// With no ad network, loadAd reports a loaded ad to the listener at once.
package com.yandex.mobile.ads.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.yandex.mobile.ads.common.AdRequest

class BannerAdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var adUnitId: String? = null
    private var adSize: BannerAdSize? = null
    private var listener: BannerAdEventListener? = null

    fun setAdUnitId(adUnitId: String) {
        this.adUnitId = adUnitId
    }

    fun setAdSize(adSize: BannerAdSize) {
        this.adSize = adSize
    }

    fun setBannerAdEventListener(listener: BannerAdEventListener) {
        this.listener = listener
    }

    fun loadAd(adRequest: AdRequest) {
        listener?.onAdLoaded()
    }
}
