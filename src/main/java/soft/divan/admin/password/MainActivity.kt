package soft.divan.admin.password

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.yandex.mobile.ads.banner.BannerAdEventListener
import com.yandex.mobile.ads.banner.BannerAdSize
import com.yandex.mobile.ads.common.AdRequest
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.common.MobileAds
import java.security.SecureRandom
import java.util.Random
import kotlin.math.roundToInt
import soft.divan.admin.password.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    var rec : Int = 0
    //q - Итератор цикла генерации
    // w - Пароль - слово. Первоначально пустота
    // z - Случайный символ
    //i - Значение с сикбара. Размер пароля везде
    var q : Int = 0
    var w : String? = null
    var z : Int = 0
    var i : Int = 0
    //Сумма флагов включённых переключателей наборов символов
    var GLOBAL : Int = 11110

    private val bannerAdEventListener = BannerAdYandexAdsEventListener()

    //Размеры баннера
    private var bannerAdSize: BannerAdSize? = null

    // Рандом
    val random: Random = SecureRandom()

    companion object {

        /**
         * ID рекламного блока для баннера.
         * TEST_AD_UNIT_ID - предоставленный Яндексом демо ID для баннера.
         */
        const val AD_UNIT_ID = "YOUR_AD_UNIT_ID"
        const val TEST_AD_UNIT_ID = "demo-banner-yandex"
        private const val YANDEX_MOBILE_ADS_TAG = "YandexMobileAds"
        private const val TAG = "MainActivity"
    }

    /**
     * 0).ЖИЗНЬ
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        configureAdSize()
        adsInit()
        //Ориентация не задана
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        //Установка Fullscreen
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        //Ставим при запуске нужное значение текствью
        binding.text2.setText("8")
        //Привязываем к switch слушатель. Он меняет глобальное значение, случайности.
        binding.switch3.setChecked(true)
        binding.switch3.setOnCheckedChangeListener { _, isChecked ->
            GLOBAL = GLOBAL + if (isChecked) 10 else -10
        }
        binding.switch4.setChecked(true)
        binding.switch4.setOnCheckedChangeListener { _, isChecked ->
            GLOBAL = GLOBAL + if (isChecked) 100 else -100
        }
        binding.switch5.setChecked(true)
        binding.switch5.setOnCheckedChangeListener { _, isChecked ->
            GLOBAL = GLOBAL + if (isChecked) 1000 else -1000
        }
        binding.switch6.setChecked(true)
        binding.switch6.setOnCheckedChangeListener { _, isChecked ->
            GLOBAL = GLOBAL + if (isChecked) 10000 else -10000
        }


        //Костыль, но работает. Для обновления значения TextView.
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seek: SeekBar,
                progress: Int, fromUser: Boolean
            ) {
                binding.text2.setText(progress.toString())
            }

            override fun onStartTrackingTouch(seek: SeekBar) {}
            override fun onStopTrackingTouch(seek: SeekBar) {}
        })
    }

    /**
     * 0.1). Завязка
     */
    private fun configureAdSize() {
        binding.coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(object:
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                val adWidthPixels = binding.coordinatorLayout.getWidth()
                val adWidth = (adWidthPixels / resources.displayMetrics.density).roundToInt()
                bannerAdSize = BannerAdSize.stickySize(applicationContext, adWidth)
            }
        })
    }

    private fun adsInit(){
        MobileAds.initialize(this) {
            Log.d(YANDEX_MOBILE_ADS_TAG, "SDK initialized")
            configureBannerView()

            val adRequest = AdRequest.Builder().build()
            binding.bannerAdView.loadAd(adRequest)
        }
    }

    private fun configureBannerView(){
        binding.bannerAdView.setAdUnitId(AD_UNIT_ID)
        bannerAdSize?.let { size ->
            binding.bannerAdView.setAdSize(size)
        }
        //Отображение вьюхи.
        binding.bannerAdView.setBannerAdEventListener(bannerAdEventListener)
    }

    private fun hideLoading(){

    }

    private inner class BannerAdYandexAdsEventListener : BannerAdEventListener {
        /**
         * Called when an ad is loaded successfully.
         */
        override fun onAdLoaded() {
            binding.bannerAdView.setVisibility(View.VISIBLE)
            hideLoading()
        }

        /**
         * Called when an ad load fails.
         *
         * @param adRequestError An object that describes the error that occurred.
         */
        override fun onAdFailedToLoad(adRequestError: AdRequestError) {
            hideLoading()
        }

        /**
         * Called when an impression is recorded for an ad. Note that `onImpression` is called
         * when the ad content is actually shown.
         *
         * @param impressionData The data of the impression to be recorded.
         */
        override fun onImpression(impressionData: ImpressionData?) {
            // You may process ad impression data, for example, using the AppMetrica SDK.
        }

        /**
         * Called when a user clicks an ad.
         */
        override fun onAdClicked() {
            // Called when a click is recorded for an ad.
        }

        /**
         * Called when an ad has led the user to an external application, for example, the Google
         * Play app, a browser, and so on.
         */
        override fun onLeftApplication() {
            // Called when a user has left the app.
        }

        /**
         * Called when an ad has returned the user to an application.
         */
        override fun onReturnedToApplication() {
            // Called when a user has been returned to an app.
        }
    }

    /**
     * 1:Генерация случаного пароля.
     */
    fun onClick(view: View?) {
        rec = rec+1
        if (rec == 3) {rec = 0}

        w="" //Веш строкой
        val string = arrayOfNulls<String>(96) //Просранство букв
        string[1]="!"
        string[2]="'"
        string[3]="№"
        string[4]=";"
        string[5]="%"
        string[6]=":"
        string[7]="?"
        string[8]="*"
        string[9]="("
        string[10]=")"
        string[11]="_"
        string[12]="+"
        string[13]="@"
        string[14]="#"
        string[15]="$"
        string[16]="^"
        string[17]="&"
        string[18]="-"
        string[19]="="
        string[20]="|"
        string[21]="|"
        string[22]="<"
        string[23]=">"
        string[24]="."
        string[25]=","
        string[26]="["
        string[27]="]"
        string[28]="}"
        string[29]="{"
        string[30]="1"
        string[31]="2"
        string[32]="3"
        string[33]="4"
        string[34]="5"
        string[35]="6"
        string[36]="7"
        string[37]="8"
        string[38]="9"
        string[39]="0"
        string[40]="q"
        string[41]="w"
        string[42]="e"
        string[43]="r"
        string[44]="t"
        string[45]="y"
        string[46]="u"
        string[47]="i"
        string[48]="o"
        string[49]="p"
        string[50]="s"
        string[51]="d"
        string[52]="f"
        string[53]="g"
        string[54]="h"
        string[55]="j"
        string[56]="k"
        string[57]="l"
        string[58]="z"
        string[59]="x"
        string[60]="c"
        string[61]="v"
        string[62]="b"
        string[63]="n"
        string[64]="m"
        string[65]="Q"
        string[66]="W"
        string[67]="E"
        string[68]="R"
        string[69]="T"
        string[70]="Y"
        string[71]="U"
        string[72]="I"
        string[73]="O"
        string[74]="P"
        string[75]="A"
        string[76]="S"
        string[77]="D"
        string[78]="F"
        string[79]="G"
        string[80]="H"
        string[81]="J"
        string[82]="K"
        string[83]="L"
        string[84]="Z"
        string[85]="X"
        string[86]="C"
        string[87]="V"
        string[88]="B"
        string[89]="N"
        string[90]="M"

        val editable = binding.text2.getText()
        i = Integer.valueOf(editable as String)

        q=0 //Стартовая цифра цикла
        while (q < i) { //Пока
            when(GLOBAL){
                10 -> {//"Chars"
                    z = random.nextInt(25) //Генерация случайной цифры
                    z = z + 39 //Такая дичь, так как подмассив строк с номерами 40-64 это строчные буквы латиницы.
                    w  = w + string[z + 1] //Добавляем к строке w след букву.
                }
                100 -> {//"CHARS"
                    z = random.nextInt(25)
                    z = z + 64
                    w  = w + string[z + 1]
                }
                110 -> {//"Chars" + "CHARS"
                    val choice = random.nextInt(2)
                    if (choice == 0) {
                        z = random.nextInt(25)
                        z = z + 39
                        w  = w + string[z + 1]
                    } else if (choice == 1) {
                        z = random.nextInt(25)
                        z = z + 64
                        w  = w + string[z + 1]
                    }
                }
                1000 -> {//"Цифры"
                    z = random.nextInt(10) //Генерация случайной цифры
                    z = z + 29 //Подмассив строк с номерами 30-39 это цифры.
                    w  = w + string[z + 1] //Добавляем к строке w след цифру.
                }
                1010 -> {//"Chars" + "Цифры"
                    val choice = random.nextInt(2)
                    if (choice == 0) {
                        z = random.nextInt(25)
                        z = z + 39
                        w  = w + string[z + 1]
                    } else if (choice == 1) {
                        z = random.nextInt(10) //Генерация случайной цифры
                        z = z + 29 //Подмассив строк с номерами 30-39 это цифры.
                        w  = w + string[z + 1] //Добавляем к строке w след цифру.
                    }
                }
                1100 -> {//"CHARS" + "Цифры"
                    val choice = random.nextInt(2)
                    if (choice == 0) {
                        z = random.nextInt(25)
                        z = z + 64
                        w  = w + string[z + 1]
                    } else if (choice == 1) {
                        z = random.nextInt(10) //Генерация случайной цифры
                        z = z + 29 //Подмассив строк с номерами 30-39 это цифры.
                        w  = w + string[z + 1] //Добавляем к строке w след цифру.
                    }
                }
                1110 -> {//"Chars" + "CHARS" + "Цифры"
                    val choice = random.nextInt(3)
                    if (choice == 0) {
                        z = random.nextInt(25)
                        z = z + 39
                        w  = w + string[z + 1]
                    } else if (choice == 1) {
                        z = random.nextInt(25)
                        z = z + 64
                        w  = w + string[z + 1]
                    } else if (choice == 2) {
                        z = random.nextInt(10) //Генерация случайной цифры
                        z = z + 29 //Подмассив строк с номерами 30-39 это цифры.
                        w  = w + string[z + 1] //Добавляем к строке w след цифру.
                    }
                }
                10000 -> {//"Спецы"
                    z = random.nextInt(29)
                    w  = w + string[z + 1]
                }
                10010 -> {//"Спецы" + "Chars"
                    val choice = random.nextInt(2)
                    if (choice == 0) {
                        z = random.nextInt(25)
                        z = z + 39
                        w  = w + string[z + 1]
                    } else if (choice == 1) {
                        z = random.nextInt(29)
                        w  = w + string[z + 1]
                    }
                }
                10100 -> {//"Спецы" + "CHARS"
                    val choice = random.nextInt(2)
                    if (choice == 0) {
                        z = random.nextInt(25)
                        z = z + 64
                        w  = w + string[z + 1]
                    } else if (choice == 1) {
                        z = random.nextInt(29)
                        w  = w + string[z + 1]
                    }
                }
                10110 -> {//"Спецы" + "Chars" + "CHARS"
                    val choice = random.nextInt(3)
                    if (choice == 0) {
                        z = random.nextInt(25)
                        z = z + 39
                        w  = w + string[z + 1]
                    } else if (choice == 1) {
                        z = random.nextInt(25)
                        z = z + 64
                        w  = w + string[z + 1]
                    } else if (choice == 2) {
                        z = random.nextInt(29)
                        w  = w + string[z + 1]
                    }
                }
                11000 -> {//"Спецы" + "Цифры"
                    val choice = random.nextInt(2)
                    if (choice == 0) {
                        z = random.nextInt(10) //Генерация случайной цифры
                        z = z + 29 //Подмассив строк с номерами 30-39 это цифры.
                        w  = w + string[z + 1] //Добавляем к строке w след цифру.
                    } else if (choice == 1) {
                        z = random.nextInt(29)
                        w  = w + string[z + 1]
                    }
                }
                11010 -> {//"Спецы" + "Chars" + "Цифры"
                    val choice = random.nextInt(3)
                    if (choice == 0) {
                        z = random.nextInt(25)
                        z = z + 39
                        w  = w + string[z + 1]
                    } else if (choice == 1) {
                        z = random.nextInt(10) //Генерация случайной цифры
                        z = z + 29 //Подмассив строк с номерами 30-39 это цифры.
                        w  = w + string[z + 1] //Добавляем к строке w след цифру.
                    } else if (choice == 2) {
                        z = random.nextInt(29)
                        w  = w + string[z + 1]
                    }
                }
                11100 -> {//"Спецы" + "CHARS" + "Цифры"
                    val choice = random.nextInt(3)
                    if (choice == 0) {
                        z = random.nextInt(25)
                        z = z + 64
                        w  = w + string[z + 1]
                    } else if (choice == 1) {
                        z = random.nextInt(10) //Генерация случайной цифры
                        z = z + 29 //Подмассив строк с номерами 30-39 это цифры.
                        w  = w + string[z + 1] //Добавляем к строке w след цифру.
                    } else if (choice == 2) {
                        z = random.nextInt(29)
                        w  = w + string[z + 1]
                    }
                }
                11110 -> {//"Спецы" + "Chars" + "CHARS" + "Цифры"
                    val choice = random.nextInt(4)
                    if (choice == 0) {
                        z = random.nextInt(25)
                        z = z + 39
                        w  = w + string[z + 1]
                    } else if (choice == 1) {
                        z = random.nextInt(25)
                        z = z + 64
                        w  = w + string[z + 1]
                    } else if (choice == 2) {
                        z = random.nextInt(10) //Генерация случайной цифры
                        z = z + 29 //Подмассив строк с номерами 30-39 это цифры.
                        w  = w + string[z + 1] //Добавляем к строке w след цифру.
                    } else if (choice == 3) {
                        z = random.nextInt(29)
                        w  = w + string[z + 1]
                    }
                }
                else -> {}
            }
            binding.text3.setText(w)
            q = q + 1
        }
    }

    /**
     * 2:Кнопка копии в буфер обмена.
     */
    fun q1(qw: View?) {

        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("",binding.text3.getText().toString())
        clipboard.setPrimaryClip(clip)
        val toast = Toast.makeText(
            applicationContext,
            "Password copied",
            Toast.LENGTH_SHORT
        )
        toast.setGravity(Gravity.BOTTOM, 0, 15)
        toast.show() //Показываем тост
    }
}
