/*
 * Shows the steps of one item in a pager. The item arrives as JSON in the "itemData" extra. Its
 * color tints the toolbar, buttons and tab indicator, and its title follows LanguageState. Steps
 * observed from StepViewModel are submitted to ContextAdapter on a ViewPager linked to a
 * TabLayout. The fields currentPage and totalCount feed updatePageIndicator, and this activity is
 * passed to PagerChangeListener and StepButtonClickListener. Ads load only when a
 * shared-preference flag and the consent manager allow it, and loadAds' AtomicBoolean lets
 * MobileAds initialization start once.
 */
package com.pelnotra.origamimyanmar.activities

import B4.ActivityStepByStepBinding
import J4.StepViewModel
import L4.GoogleMobileAdsConsentManager
import a4.LanguageState
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.widget.ImageViewCompat
import core.AppContextHolder
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.tabs.TabLayout
import com.pelnotra.origamimyanmar.R
import com.pelnotra.origamimyanmar.localdatabase.tables.PelnoTraItem
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.google.gson.Gson
import app.zalvira.AdMenuItemClickListener
import app.zalvira.ConsentResultHandler
import app.zalvira.LocalizedBaseActivity
import app.zalvira.PagerChangeListener
import app.zalvira.StepButtonClickListener
import app.tasks.DispatchRunnable
import ui.adapter.ContextAdapter
import x4.PageListener

class StepByStepActivity : LocalizedBaseActivity() {

    lateinit var binding: ActivityStepByStepBinding
    /**
     * Assigned only when ads are enabled. In onOptionsItemSelected, reading it while unassigned
     * throws, and the generic catch then falls back to the default menu handling.
     */
    lateinit var googleMobileAdsConsentManager: GoogleMobileAdsConsentManager

    var pagerAdapter: ContextAdapter? = null

    var item: PelnoTraItem? = null
    @JvmField
    var itemList: List<Any> = ArrayList()
    var colorValue: String = ""

    /**
     * Set to the size of each list the steps observer emits.
     */
    var totalCount = 0
    /**
     * Starts at 1, so the indicator counts pages from one.
     */
    @JvmField
    var currentPage = 1
    var adsShown = false

    private val viewModel: StepViewModel by viewModels()

    @JvmField
    var pendingAdData: InterstitialAd? = null

    @JvmField
    var consentChecked = false
    @JvmField
    val adRequestStarted = AtomicBoolean(false)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityStepByStepBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarContent.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The flag defaults to true, so ads are on unless the preference was explicitly stored as
        // false.
        val isAds = AppContextHolder.get()!!
            .getSharedPreferences("PelnoTraOrigamiMyanmar", MODE_PRIVATE)
            .getBoolean("is_admob_show", true)

        if (isAds) {
            googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(this)
            googleMobileAdsConsentManager.gatherConsent(this, ConsentResultHandler(this))

            // Checked right after consent gathering starts, so consent already obtained earlier
            // lets ads load without waiting.
            if (googleMobileAdsConsentManager.canRequestAds()) {
                loadAds()
            }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })

        binding.prev.setOnClickListener(StepButtonClickListener(this, 1))

        binding.next.setOnClickListener(StepButtonClickListener(this, 0))

        // onBackPressed goes through the dispatcher callback registered above, so it also ends in
        // finish().
        binding.toolbarContent.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // The listener gets code 3 first, then the item's like state is saved through the view
        // model.
        binding.toolbarContent.like.setOnClickListener {
            StepButtonClickListener(this, 3).onClick(it)
            item?.let {
                viewModel.updateLike(it)
            }
        }

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.pager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // A missing extra becomes the string "null", which Gson parses to null. In that case the
        // whole setup below is skipped, leaving the pager without an adapter.
        item = Gson().fromJson(
            intent.getStringExtra("itemData").toString(),
            PelnoTraItem::class.java
        ) as PelnoTraItem?

        item?.let { nnn ->

            colorValue = "${nnn.color}"

            // A color of null becomes the text "null", which is not empty. parseColor then throws,
            // the toast shows the message, and the remaining tints are skipped.
            try {
                if (colorValue.isNotEmpty()) {
                    ImageViewCompat.setImageTintList(
                        binding.toolbarContent.title,
                        ColorStateList.valueOf(Color.parseColor(colorValue))
                    )

                    binding.toolbarContent.toolbar.navigationIcon?.setTintList(ColorStateList.valueOf(
                        Color.parseColor(
                            colorValue
                        )
                    ))
                    binding.toolbarContent.toolbarTitle.setTextColor(Color.parseColor(colorValue))

                    binding.prev.setBackgroundTintList(ColorStateList.valueOf(
                        Color.parseColor(
                            colorValue
                        )
                    ))
                    binding.next.setBackgroundTintList(ColorStateList.valueOf(
                        Color.parseColor(
                            colorValue
                        )
                    ))
                    binding.toolbarContent.pagerIndicator.setTextColor(Color.parseColor(colorValue))
                    binding.tabs.setSelectedTabIndicatorColor(Color.parseColor(colorValue))
                }
            } catch (ex: Exception) {
                Toast.makeText(this, ex.message.toString(), Toast.LENGTH_SHORT).show()
            }

            pagerAdapter = ContextAdapter(this)
            binding.pager.adapter = pagerAdapter
            binding.pager.setPageTransformer(true, PageListener())
            // The adapter is attached before setupWithViewPager so the tabs can be built from it.
            binding.tabs.setupWithViewPager(binding.pager)

            try {
                binding.pager.currentItem = INITIAL_INDEX
            } catch (ignored: Exception) {
            }

            try {
                item?.let {
                    if (viewModel.getSteps("${it.code}") != null) {
                        viewModel.getSteps("${it.code}")?.observe(this) { steps ->
                            if (steps != null) {
                                totalCount = steps.size
                                // List inequality compares contents, so an emission equal to the
                                // current list is not resubmitted. The indicator is still
                                // refreshed either way.
                                if (itemList != steps) {
                                    itemList = steps

                                    pagerAdapter?.submitList(steps)
                                }

                                updatePageIndicator(this@StepByStepActivity)
                            }
                        }
                    }
                }
            } catch (ignored: Exception) {
            }

            binding.pager.addOnPageChangeListener(
                PagerChangeListener(this)
            )

            // Any language other than "en" shows the Myanmar title.
            if (LanguageState.current == "en") {
                binding.toolbarContent.toolbarTitle.text = "${item!!.english}"
            } else {
                binding.toolbarContent.toolbarTitle.text = "${item!!.myanmar}"
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.main, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * References to the item, step list and any pending interstitial are dropped so they are not
     * held after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            itemList = ArrayList()
            item = null
            pendingAdData = null
        } catch (ex: Exception) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem) = try {
        // The popup is anchored to the toolbar view whose id matches the selected menu item.
        val view = findViewById<View>(item.itemId)

        val popupMenu = PopupMenu(this, view)
        popupMenu.menuInflater.inflate(R.menu.popup_menu, popupMenu.menu)

        // The consent entry appears only when the consent manager reports privacy options are
        // required.
        popupMenu.menu.findItem(R.id.popup_consent_dialog).isVisible =
            googleMobileAdsConsentManager.isPrivacyOptionsRequired()

        popupMenu.show()

        popupMenu.setOnMenuItemClickListener(
            AdMenuItemClickListener(
                this,
                this
            )
        )

        // Every branch, including both catches, returns the default handling result.
        super.onOptionsItemSelected(item)
    } catch (ignored: IllegalStateException) {
        super.onOptionsItemSelected(item)
    } catch (ignored: Exception) {
        super.onOptionsItemSelected(item)
    }

    // Starts the ads initialization only once
    private fun loadAds() {
        if (adRequestStarted.getAndSet(true)) return

        // Initialization runs on the IO dispatcher, and control returns to the main thread through
        // runOnUiThread afterwards.
        CoroutineScope(Dispatchers.IO).launch {
            MobileAds.initialize(this@StepByStepActivity) {}
            runOnUiThread(DispatchRunnable(21, this@StepByStepActivity))
        }
    }

    val currentPosition get(): Int = binding.pager.currentItem

    companion object {
        const val INITIAL_INDEX = 0

        @JvmStatic
        fun updatePageIndicator(activity: StepByStepActivity) {
            activity.binding.toolbarContent.pagerIndicator.text = buildString {
                append("( ${activity.currentPage} / ${activity.totalCount} ) ")
                append(activity.getString(R.string.pages))
            }
        }
    }
}
