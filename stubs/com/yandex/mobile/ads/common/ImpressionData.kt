// Stand-in for the Yandex Mobile Ads SDK, which no registry serves here: it only lets MainActivity run.
package com.yandex.mobile.ads.common

class ImpressionData
