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
    //index - Итератор цикла генерации
    // password - Пароль - слово. Первоначально пустота
    // randomIndex - Случайный символ
    //passwordLength - Значение с сикбара. Размер пароля везде
    var index : Int = 0
    var password : String? = null
    var randomIndex : Int = 0
    var passwordLength : Int = 0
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
        // The listener is attached only after setChecked(true), so the initial check never fires
        // it and GLOBAL keeps its start value. If the order were swapped and the layout started
        // unchecked, the check would add 10 on top of 11110, giving 11120, which matches no branch
        // in onClick.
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
                // onClick reads text2 as the password length, so this keeps that length in step
                // with the seekbar.
                binding.text2.setText(progress.toString())
            }

            override fun onStartTrackingTouch(seek: SeekBar) {}
            override fun onStopTrackingTouch(seek: SeekBar) {}
        })
    }

    private fun configureAdSize() {
        // The layout width is known only after layout, so the size is computed in the first global
        // layout pass. The listener then removes itself so that this runs only once.
        binding.coordinatorLayout.getViewTreeObserver().addOnGlobalLayoutListener(object:
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.coordinatorLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this)
                val adWidthPixels = binding.coordinatorLayout.getWidth()
                // This converts pixels to dp for stickySize; for example, 1080 px at density 3.0
                // gives 360.
                val adWidth = (adWidthPixels / resources.displayMetrics.density).roundToInt()
                bannerAdSize = BannerAdSize.stickySize(applicationContext, adWidth)
            }
        })
    }

    private fun adsInit(){
        MobileAds.initialize(this) {
            Log.d(YANDEX_MOBILE_ADS_TAG, "SDK initialized")
            // The banner is configured, including its event listener, before loadAd is called, so
            // the load result reaches BannerAdYandexAdsEventListener.
            configureBannerView()

            val adRequest = AdRequest.Builder().build()
            binding.bannerAdView.loadAd(adRequest)
        }
    }

    private fun configureBannerView(){
        binding.bannerAdView.setAdUnitId(AD_UNIT_ID)
        // bannerAdSize stays null until the first layout pass. If the SDK finishes initializing
        // before that, the banner is configured without a size.
        bannerAdSize?.let { size ->
            binding.bannerAdView.setAdSize(size)
        }
        //Отображение вьюхи.
        binding.bannerAdView.setBannerAdEventListener(bannerAdEventListener)
    }

    private fun hideLoading(){

    }

    /**
     * This is an inner class so that it can reach the activity's binding.
     */
    private inner class BannerAdYandexAdsEventListener : BannerAdEventListener {
        /**
         * Called when an ad is loaded successfully.
         */
        override fun onAdLoaded() {
            // Only a successful load makes the banner visible; a failed load leaves its visibility
            // as it was.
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
     * Генерация случаного пароля.
     */
    fun onClick(view: View?) {
        // Across successive clicks rec cycles through 1, 2, 0.
        rec = rec+1
        if (rec == 3) {rec = 0}

        // This is reset on every click so that each press builds a fresh password instead of
        // extending the last one.
        password="" //Веш строкой
        val symbols = arrayOfNulls<String>(96) //Просранство букв
        symbols[1]="!"
        symbols[2]="'"
        symbols[3]="№"
        symbols[4]=";"
        symbols[5]="%"
        symbols[6]=":"
        symbols[7]="?"
        symbols[8]="*"
        symbols[9]="("
        symbols[10]=")"
        symbols[11]="_"
        symbols[12]="+"
        symbols[13]="@"
        symbols[14]="#"
        symbols[15]="$"
        symbols[16]="^"
        symbols[17]="&"
        symbols[18]="-"
        symbols[19]="="
        symbols[20]="|"
        symbols[21]="|"
        symbols[22]="<"
        symbols[23]=">"
        symbols[24]="."
        symbols[25]=","
        symbols[26]="["
        symbols[27]="]"
        symbols[28]="}"
        symbols[29]="{"
        symbols[30]="1"
        symbols[31]="2"
        symbols[32]="3"
        symbols[33]="4"
        symbols[34]="5"
        symbols[35]="6"
        symbols[36]="7"
        symbols[37]="8"
        symbols[38]="9"
        symbols[39]="0"
        symbols[40]="q"
        symbols[41]="w"
        symbols[42]="e"
        symbols[43]="r"
        symbols[44]="t"
        symbols[45]="y"
        symbols[46]="u"
        symbols[47]="i"
        symbols[48]="o"
        symbols[49]="p"
        symbols[50]="s"
        symbols[51]="d"
        symbols[52]="f"
        symbols[53]="g"
        symbols[54]="h"
        symbols[55]="j"
        symbols[56]="k"
        symbols[57]="l"
        symbols[58]="z"
        symbols[59]="x"
        symbols[60]="c"
        symbols[61]="v"
        symbols[62]="b"
        symbols[63]="n"
        symbols[64]="m"
        symbols[65]="Q"
        symbols[66]="W"
        symbols[67]="E"
        symbols[68]="R"
        symbols[69]="T"
        symbols[70]="Y"
        symbols[71]="U"
        symbols[72]="I"
        symbols[73]="O"
        symbols[74]="P"
        symbols[75]="A"
        symbols[76]="S"
        symbols[77]="D"
        symbols[78]="F"
        symbols[79]="G"
        symbols[80]="H"
        symbols[81]="J"
        symbols[82]="K"
        symbols[83]="L"
        symbols[84]="Z"
        symbols[85]="X"
        symbols[86]="C"
        symbols[87]="V"
        symbols[88]="B"
        symbols[89]="N"
        symbols[90]="M"

        // The length is taken from text2's text rather than from the seekbar itself. text2 starts
        // as "8" and otherwise mirrors the seekbar progress. A value of 0 skips the loop, so text3
        // keeps the previous password.
        passwordLength = Integer.valueOf(binding.text2.getText() as String)

        index=0 //Стартовая цифра цикла
        while (index < passwordLength) { //Пока
            // This dispatches on the exact GLOBAL value, with one branch per combination of
            // switches. With every switch off, GLOBAL is 0 and the else branch appends nothing, so
            // text3 ends up empty.
            when(GLOBAL){
                10 -> {//"Chars"
                    randomIndex = random.nextInt(25) //Генерация случайной цифры
                    // nextInt(25) gives 0..24, so this offset plus the +1 below reads symbols
                    // 40..64.
                    randomIndex = randomIndex + 39 //Такая дичь, так как подмассив строк с номерами 40-64 это строчные буквы латиницы.
                    password  = password + symbols[randomIndex + 1] //Добавляем к строке password след букву.
                }
                100 -> {//"CHARS"
                    randomIndex = random.nextInt(25)
                    // 0..24 + 64 + 1 reads symbols 65..89.
                    randomIndex = randomIndex + 64
                    password  = password + symbols[randomIndex + 1]
                }
                110 -> {//"Chars" + "CHARS"
                    val choice = random.nextInt(2)
                    if (choice == 0) {
                        randomIndex = random.nextInt(25)
                        randomIndex = randomIndex + 39
                        password  = password + symbols[randomIndex + 1]
                    } else if (choice == 1) {
                        randomIndex = random.nextInt(25)
                        randomIndex = randomIndex + 64
                        password  = password + symbols[randomIndex + 1]
                    }
                }
                1000 -> {//"Цифры"
                    randomIndex = random.nextInt(10) //Генерация случайной цифры
                    // 0..9 + 29 + 1 reads symbols 30..39.
                    randomIndex = randomIndex + 29 //Подмассив строк с номерами 30-39 это цифры.
                    password  = password + symbols[randomIndex + 1] //Добавляем к строке password след цифру.
                }
                1010 -> {//"Chars" + "Цифры"
                    val choice = random.nextInt(2)
                    if (choice == 0) {
                        randomIndex = random.nextInt(25)
                        randomIndex = randomIndex + 39
                        password  = password + symbols[randomIndex + 1]
                    } else if (choice == 1) {
                        randomIndex = random.nextInt(10) //Генерация случайной цифры
                        randomIndex = randomIndex + 29 //Подмассив строк с номерами 30-39 это цифры.
                        password  = password + symbols[randomIndex + 1] //Добавляем к строке password след цифру.
                    }
                }
                1100 -> {//"CHARS" + "Цифры"
                    val choice = random.nextInt(2)
                    if (choice == 0) {
                        randomIndex = random.nextInt(25)
                        randomIndex = randomIndex + 64
                        password  = password + symbols[randomIndex + 1]
                    } else if (choice == 1) {
                        randomIndex = random.nextInt(10) //Генерация случайной цифры
                        randomIndex = randomIndex + 29 //Подмассив строк с номерами 30-39 это цифры.
                        password  = password + symbols[randomIndex + 1] //Добавляем к строке password след цифру.
                    }
                }
                1110 -> {//"Chars" + "CHARS" + "Цифры"
                    val choice = random.nextInt(3)
                    if (choice == 0) {
                        randomIndex = random.nextInt(25)
                        randomIndex = randomIndex + 39
                        password  = password + symbols[randomIndex + 1]
                    } else if (choice == 1) {
                        randomIndex = random.nextInt(25)
                        randomIndex = randomIndex + 64
                        password  = password + symbols[randomIndex + 1]
                    } else if (choice == 2) {
                        randomIndex = random.nextInt(10) //Генерация случайной цифры
                        randomIndex = randomIndex + 29 //Подмассив строк с номерами 30-39 это цифры.
                        password  = password + symbols[randomIndex + 1] //Добавляем к строке password след цифру.
                    }
                }
                10000 -> {//"Спецы"
                    // 0..28 + 1 reads symbols 1..29.
                    randomIndex = random.nextInt(29)
                    password  = password + symbols[randomIndex + 1]
                }
                10010 -> {//"Спецы" + "Chars"
                    val choice = random.nextInt(2)
                    if (choice == 0) {
                        randomIndex = random.nextInt(25)
                        randomIndex = randomIndex + 39
                        password  = password + symbols[randomIndex + 1]
                    } else if (choice == 1) {
                        randomIndex = random.nextInt(29)
                        password  = password + symbols[randomIndex + 1]
                    }
                }
                10100 -> {//"Спецы" + "CHARS"
                    val choice = random.nextInt(2)
                    if (choice == 0) {
                        randomIndex = random.nextInt(25)
                        randomIndex = randomIndex + 64
                        password  = password + symbols[randomIndex + 1]
                    } else if (choice == 1) {
                        randomIndex = random.nextInt(29)
                        password  = password + symbols[randomIndex + 1]
                    }
                }
                10110 -> {//"Спецы" + "Chars" + "CHARS"
                    val choice = random.nextInt(3)
                    if (choice == 0) {
                        randomIndex = random.nextInt(25)
                        randomIndex = randomIndex + 39
                        password  = password + symbols[randomIndex + 1]
                    } else if (choice == 1) {
                        randomIndex = random.nextInt(25)
                        randomIndex = randomIndex + 64
                        password  = password + symbols[randomIndex + 1]
                    } else if (choice == 2) {
                        randomIndex = random.nextInt(29)
                        password  = password + symbols[randomIndex + 1]
                    }
                }
                11000 -> {//"Спецы" + "Цифры"
                    val choice = random.nextInt(2)
                    if (choice == 0) {
                        randomIndex = random.nextInt(10) //Генерация случайной цифры
                        randomIndex = randomIndex + 29 //Подмассив строк с номерами 30-39 это цифры.
                        password  = password + symbols[randomIndex + 1] //Добавляем к строке password след цифру.
                    } else if (choice == 1) {
                        randomIndex = random.nextInt(29)
                        password  = password + symbols[randomIndex + 1]
                    }
                }
                11010 -> {//"Спецы" + "Chars" + "Цифры"
                    val choice = random.nextInt(3)
                    if (choice == 0) {
                        randomIndex = random.nextInt(25)
                        randomIndex = randomIndex + 39
                        password  = password + symbols[randomIndex + 1]
                    } else if (choice == 1) {
                        randomIndex = random.nextInt(10) //Генерация случайной цифры
                        randomIndex = randomIndex + 29 //Подмассив строк с номерами 30-39 это цифры.
                        password  = password + symbols[randomIndex + 1] //Добавляем к строке password след цифру.
                    } else if (choice == 2) {
                        randomIndex = random.nextInt(29)
                        password  = password + symbols[randomIndex + 1]
                    }
                }
                11100 -> {//"Спецы" + "CHARS" + "Цифры"
                    val choice = random.nextInt(3)
                    if (choice == 0) {
                        randomIndex = random.nextInt(25)
                        randomIndex = randomIndex + 64
                        password  = password + symbols[randomIndex + 1]
                    } else if (choice == 1) {
                        randomIndex = random.nextInt(10) //Генерация случайной цифры
                        randomIndex = randomIndex + 29 //Подмассив строк с номерами 30-39 это цифры.
                        password  = password + symbols[randomIndex + 1] //Добавляем к строке password след цифру.
                    } else if (choice == 2) {
                        randomIndex = random.nextInt(29)
                        password  = password + symbols[randomIndex + 1]
                    }
                }
                11110 -> {//"Спецы" + "Chars" + "CHARS" + "Цифры"
                    // A category is picked uniformly first, then a symbol within it, so symbols in
                    // smaller categories come up more often. With all four on, each digit has 1/4
                    // × 1/10 = 1/40 per character, while each special has 1/4 × 1/29.
                    val choice = random.nextInt(4)
                    if (choice == 0) {
                        randomIndex = random.nextInt(25)
                        randomIndex = randomIndex + 39
                        password  = password + symbols[randomIndex + 1]
                    } else if (choice == 1) {
                        randomIndex = random.nextInt(25)
                        randomIndex = randomIndex + 64
                        password  = password + symbols[randomIndex + 1]
                    } else if (choice == 2) {
                        randomIndex = random.nextInt(10) //Генерация случайной цифры
                        randomIndex = randomIndex + 29 //Подмассив строк с номерами 30-39 это цифры.
                        password  = password + symbols[randomIndex + 1] //Добавляем к строке password след цифру.
                    } else if (choice == 3) {
                        randomIndex = random.nextInt(29)
                        password  = password + symbols[randomIndex + 1]
                    }
                }
                else -> {}
            }
            // text3 is set on every pass through the loop; once the loop ends it holds the full
            // password.
            binding.text3.setText(password)
            index = index + 1
        }
    }

    /**
     * Кнопка копии в буфер обмена.
     */
    fun q1(view: View?) {

        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // This copies whatever text3 currently shows, using an empty clip label.
        val clip = ClipData.newPlainText("",binding.text3.getText().toString())
        clipboard.setPrimaryClip(clip)
        val toast = Toast.makeText(
            applicationContext,
            "Password copied",
            Toast.LENGTH_SHORT
        )
        // The toast is placed 15 px above the bottom edge.
        toast.setGravity(Gravity.BOTTOM, 0, 15)
        toast.show() //Показываем тост
    }
}
