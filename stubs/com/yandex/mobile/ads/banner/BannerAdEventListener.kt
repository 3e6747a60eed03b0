// Stand-in for the Yandex Mobile Ads SDK, which no registry serves here: it only lets MainActivity run.
package com.yandex.mobile.ads.banner

import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData

interface BannerAdEventListener {
    fun onAdLoaded()
    fun onAdFailedToLoad(adRequestError: AdRequestError)
    fun onImpression(impressionData: ImpressionData?)
    fun onAdClicked()
    fun onLeftApplication()
    fun onReturnedToApplication()
}
