/*
 * Lets the user pick the app language from a list and shows one ad placement chosen from the ad
 * config. onCreate binds the layout, picks big native, small native or banner, moves the language
 * matching the current resources locale to the top of the list, preselects it, and wires the done
 * button and the back arrow. saveLanguageAndContinue is the exit path. It is reached from the done
 * listener or from back when the screen was opened from the splash. It stores a "language_set"
 * flag, applies the chosen language, starts MainActivity and then posts a delayed runnable. The
 * adapter must exist before saveLanguageAndContinue runs, because it reads the selection and the
 * ordered list from it.
 */
package phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import java.util.Random
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.R
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.enums.Language
import phone.contact.call.phonecontact.phonecall.contactpp.dialer.contacts.dialcontacts.calldialerpad.viewmodel.ContactViewModel
import plugin.adsdk.service.AppOpenManager
import androidx.viewbinding.ViewBindings
import app.calls.CallUtils
import app.calls.createLocalizedContext
import app.calls.hide
import app.calls.setLanguage
import app.calls.show
import ads2.AdManager
import app.adapters.LanguageAdapter
import app.listeners.BaseCallActivity
import app.listeners.DoneButtonVisibilityUpdater
import app.listeners.LanguageSelectHandler
import app.listeners.SaveLanguageClickListener
import app.listeners2.MultiClickListener
import app.tasks.DelayedRunnable
import app.tasks.DispatchRunnable
import bindings.LanguageBinding

class LanguageActivity : BaseCallActivity() {


    /**
     * Set in onCreate; onCreate must finish before saveLanguageAndContinue reads languages or
     * selectedLanguage from it.
     */
    lateinit var languageAdapter: LanguageAdapter
    lateinit var binding: LanguageBinding
    var isFromSplash = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AppOpenManager.addSkippedActivity(this)
        super.onCreate(savedInstanceState)
        // Bind the inflated layout's views, failing on the first one that is missing
        binding = run {
            val view = layoutInflater.inflate(R.layout.activity_language, null, false)
            // missingId is overwritten just before each lookup, so the exception names the first
            // view that is absent rather than the last one checked.
            var missingId = R.id.banner_ad_container
            val bannerAdContainer = ViewBindings.findChildViewById<View>(view, R.id.banner_ad_container)
            if (bannerAdContainer != null) {
                missingId = R.id.btnDone
                val btnDone = ViewBindings.findChildViewById(view, R.id.btnDone) as ShapeableImageView?
                if (btnDone != null) {
                    missingId = R.id.imgBack
                    val imgBack = ViewBindings.findChildViewById(view, R.id.imgBack) as ImageView?
                    if (imgBack != null) {
                        missingId = R.id.native_ad_big_container
                        val nativeAdBigContainer = ViewBindings.findChildViewById<View>(view, R.id.native_ad_big_container)
                        if (nativeAdBigContainer != null) {
                            missingId = R.id.native_ad_container
                            val nativeAdContainer = ViewBindings.findChildViewById<View>(view, R.id.native_ad_container)
                            if (nativeAdContainer != null) {
                                missingId = R.id.rvLanguage
                                val rvLanguage = ViewBindings.findChildViewById(view, R.id.rvLanguage) as RecyclerView?
                                if (rvLanguage != null) {
                                    missingId = R.id.txtSettings
                                    val txtSettings = ViewBindings.findChildViewById(view, R.id.txtSettings) as TextView?
                                    if (txtSettings != null) {
                                        return@run LanguageBinding(
                                            view as LinearLayout, bannerAdContainer, btnDone, imgBack,
                                            nativeAdBigContainer, nativeAdContainer, rvLanguage, txtSettings, 1
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        setContentView(binding.root)
        // All three ad containers start hidden so that only the placement picked below becomes
        // visible.
        binding.nativeAdBigContainer.hide()
        binding.nativeAdContainer.hide()
        binding.bannerAdContainer.hide()
        val adConfig = AdManager.adConfig


        // Three states: true means big native, false means small native and null means banner.
        // When show_random_ad_language is set it overrides the other flags. nextInt(3)+1 gives 1,
        // 2 or 3 with equal chance, so each placement is picked about a third of the time. If both
        // native flags are set, big wins.
        val showNative: Boolean? = when {
            adConfig.show_random_ad_language -> when (Random().nextInt(3) + 1) {
                1 -> true  // Show Big Native Ad
                2 -> false // Show Small Native Ad
                else -> null     // Show Banner Ad
            }
            adConfig.native_big_language -> true
            adConfig.native_small_language -> false
            else -> null
        }

        if (showNative == null) {
            // Show Banner Ad
            binding.bannerAdContainer.show()
            showBannerAd(
                findViewById(R.id.banner_ad_container),
                adConfig.adMob.languageBannerAd
            )
        } else if (showNative) {
            // Show Big Native Ad
            binding.nativeAdBigContainer.show()
            AdManager.showNativeAd(
                this,
                findViewById(R.id.native_ad_big_container),
                adConfig.adMob.languageNativeAd,
                false,
                true,
                false
            )
        } else {
            // Show Small Native Ad
            binding.nativeAdContainer.show()
            AdManager.showNativeAd(
                this,
                findViewById(R.id.native_ad_container),
                adConfig.adMob.languageNativeAd,
                false,
                false,
                false
            )
        }


        // The status bar call depends only on this config flag, not on the ad placement chosen
        // above.
        if (adConfig.hide_bottom_nav_language) {
            setLightStatusBars()
        }

        // The extra defaults to false when absent, which gives the normal back behaviour and a
        // visible back arrow.
        isFromSplash = intent.getBooleanExtra("fromSplash",false)
        binding.txtSettings.isSelected = true
        binding.txtSettings.text = getString(R.string.app_language)

        binding.root.setBackgroundColor(resources.getColor(R.color.bg_main))
        binding.txtSettings.setTextColor(resources.getColor(R.color.txt_heading))

        // From the splash there is no back arrow, because back instead accepts a language in
        // onBackPressed. Otherwise the title's start margin is cleared and the arrow is shown.
        if (isFromSplash) {
            binding.imgBack.hide()
        } else {
            val params =
                binding.txtSettings.layoutParams as LinearLayout.LayoutParams
            params.marginStart = 0
            binding.txtSettings.layoutParams = params
            binding.imgBack.show()
        }

        binding.imgBack.setOnClickListener(MultiClickListener(this, 9))
        val rvLanguage = binding.rvLanguage

        // Current app language
        val currentLangCode =
            rvLanguage.resources.configuration.locale.language

        // Find current language enum
        val currentLanguage = Language.values().firstOrNull { it.code == currentLangCode }

        // Make new reordered list
        val reorderedList = ArrayList<Language>()

        // Copy full enum values
        val langs = Language.values()


        // Put active language at 0
        if (currentLanguage != null) {
            // The first match is removed and reinserted at the head. For example, with enum order
            // [A, B, C] and a current language of C, the list becomes [C, A, B]. With no matching
            // enum, declaration order is kept.
            val modifiableList = langs.toMutableList()
            reorderedList.add(currentLanguage)
            modifiableList.remove(currentLanguage)
            reorderedList.addAll(modifiableList)
        } else {
            reorderedList.addAll(langs.asList())
        }

        rvLanguage.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        languageAdapter = LanguageAdapter(
            this, reorderedList, true, DoneButtonVisibilityUpdater(this)
        )
        rvLanguage.adapter = languageAdapter
        // The selection prefers the live resources locale when it maps to an enum, and falls back
        // to the language stored through CallUtils otherwise.
        val currentLangCodeDb = CallUtils.getLanguage(applicationContext).code
        languageAdapter.selectedCode = currentLanguage?.code ?: currentLangCodeDb
        // Redraws every row so the preselected code shows as selected; it must follow the
        // selectedCode assignment.
        languageAdapter.notifyDataSetChanged()
        binding.btnDone.setOnClickListener(
            SaveLanguageClickListener(this)
        )
        // Bound to this activity's lifecycle, so the handler stops receiving values once the
        // activity is destroyed.
        ContactViewModel.languageLiveData.observe(this, LanguageSelectHandler(this))
        // The interstitial is only preloaded here when the config asks for one on done; nothing in
        // this file shows it.
        val isInterAdOnDoneEnable = AdManager.adConfig.languageShowInterWhenDone
        if (isInterAdOnDoneEnable) {
            AdManager.preloadInterstitialAd(this, AdManager.adConfig.adMob.languageInterAd)
        }

    }

    /**
     * commit writes the flag synchronously, so it is stored before the language switch and
     * navigation below. A back press takes the head of the reordered list, which is the current
     * locale's language when one matched, or else the first enum value. Otherwise the adapter's
     * selection is used. The title goes to setLanguage and the code goes to
     * createLocalizedContext.
     */
    fun saveLanguageAndContinue(isFromBackPressed: Boolean) {
        (this.applicationContext.getSharedPreferences("MyPrefss", 4)).edit()
            .putString("language_set", "true").commit()
        val selectedLanguage =
            if (isFromBackPressed) languageAdapter.languages.first()

            else languageAdapter.selectedLanguage

        this.setLanguage(selectedLanguage.title)
        val selectedLanguageCode =
            if (isFromBackPressed) languageAdapter.languages.first().code

            else languageAdapter.selectedLanguage.code
        createLocalizedContext(this, false, selectedLanguageCode)
        // MainActivity starts at once, and the runnable posted on the main looper runs 500 ms
        // later.
        startActivity(Intent(this, MainActivity::class.java))

        Handler(Looper.getMainLooper()).postDelayed(
            DispatchRunnable(this, 27), 500
        )
    }

    /**
     * When opened from the splash, back accepts the top language and continues instead of leaving
     * the flow.
     */
    override fun onBackPressed() {
        if (isFromSplash) {
            saveLanguageAndContinue(true)
        } else {
            super.onBackPressed()
        }
    }


    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, posting a runnable that fires 500 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(this, 22), 500)

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
