/*
 * Home screen that greets the user, lists up to ten leads, rotates a banner carousel and links to
 * the other screens. onCreate inflates the binding first and sets userPref. It then reads the
 * stored name and user id in lifecycleScope and asks AllLeadsViewModel for page 1, and LiveData
 * observers fill the list. ProfileViewModel supplies banner and app-update responses: the banner
 * observer rebuilds the carousel driven by bannerHandler, and a newer server version code opens
 * the update dialog. userPref must be set before fcmToken and getBanner run, because both read it
 * with !!.
 */
package com.braveno.privorio.ui.new_home

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.braveno.privorio.R
import com.braveno.privorio.core.extensions.gone
import com.braveno.privorio.core.extensions.onClick
import com.braveno.privorio.core.extensions.runLayoutAnimation
import com.braveno.privorio.core.extensions.visible
import com.braveno.privorio.core.ui.LeadListAdapter
import com.braveno.privorio.data.pref.UserPreferences
import com.braveno.privorio.data.remote.BannerItem
import com.braveno.privorio.data.remote.LeadDto
import com.braveno.privorio.data.remote.getPrimaryMobile
import com.braveno.privorio.data.repository.AuthRepository
import com.braveno.privorio.databinding.ActivityHomeBinding
import com.braveno.privorio.databinding.ItemBottomNavBinding
import com.braveno.privorio.ui.SocialMediaContent.SocialMediaContentActivity
import com.braveno.privorio.ui.followup.list.FollowupsActivity
import com.braveno.privorio.ui.leads.add.AddLeadActivity
import com.braveno.privorio.ui.leads.detail.LeadDetailActivity
import com.braveno.privorio.ui.leads.list.AllLeadsActivity
import com.braveno.privorio.ui.leads.list.AllLeadsViewModel
import com.braveno.privorio.ui.leads.newleads.NewLeadsActivity
import com.braveno.privorio.ui.new_home.adapter.BannerAdapter
import com.braveno.privorio.ui.profile.ProfileActivity
import com.braveno.privorio.ui.profile.ProfileViewModel
import com.braveno.privorio.ui.reports.ReportsActivity
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class HomeActivity : Hilt_HomeActivity() {
    /**
     * Nullable, but assigned early in onCreate; every later read uses !! and depends on that
     * assignment having happened.
     */
    private var userPref: UserPreferences?=null
    /**
     * Scoped to this activity by the viewModels delegate; getAllLeads results come back through
     * allLeadsResponse or allLeadsError.
     */
    private val viewModel: AllLeadsViewModel by viewModels()
    /**
     * Assigned in onCreate before getBanner, appUpdate and the two observers touch it.
     */
    lateinit var profileViewModel: ProfileViewModel
    private lateinit var binding: ActivityHomeBinding
    /**
     * Hilt injects this before onCreate continues past super; it is used only by the token upload
     * in fcmToken.
     */
    @Inject lateinit var authRepository: AuthRepository

    /**
     * checkAndRequestPermissions asks for every entry not yet granted in a single request.
     */
    private val permissions = arrayOf(
        Manifest.permission.POST_NOTIFICATIONS,
        Manifest.permission.CAMERA,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Rebuilt for each banner list that arrives, so it only ever holds the latest list.
     */
    private lateinit var bannerAdapter: BannerAdapter
    /** Runs the banner carousel; emptied when a new banner list arrives and when Home is destroyed. */
    private val bannerHandler by lazy { Handler(mainLooper) }


    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

        userPref= UserPreferences(this)
        // Name and id are read once with first(), not collected, so later preference changes
        // neither update the greeting nor reload leads.
        lifecycleScope.launch {
            val name = userPref!!.name.first()

            Log.d("USER_DATA__", "$name")

            binding.userNameText.text="Hi $name \uD83D\uDC4B"

            val userId = userPref!!.userId.first()

            // With a blank id no lead request is sent.
            if(userId.isNotBlank()){
                viewModel.getAllLeads(userId,1, filters = emptyMap())
            }
        }
        // LiveData hands its latest value to an observer once the activity starts, so registering
        // observeLeads after the load is launched still shows the result.
        setupQuickActions()
        setupBottomNav()
        setupList()
        observeLeads()
        fcmToken()
        checkAndRequestPermissions()
        getBanner()
        appUpdate()
        binding.addLeadFab.onClick {
            // The lead type is set on shared state before the screen starts, not passed in the
            // intent.
            AddLeadActivity.addLeadType = "normal"
            startActivity(Intent(this, AddLeadActivity::class.java))
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
        }

        profileViewModel.bannerResponse.observe(this) { response ->
            if (response != null) {
                // Only a response with a true status rebuilds the carousel; a false status keeps
                // whatever banners are showing.
                if (response.status!!) {
                    val bannerList = response.data!!
                    setupBannerCarousel(bannerList)
                }
            }
        }

        profileViewModel.appUpdateResponse.observe(this) { response ->
            if (response != null) {
                if (response.status!!) {
                    val appUpdateItem = response.data!!
                    // version code of this build
                    val versionCode=2

                    // Example: a server versionCode of "3" parses to 3, 2 < 3 holds, and the
                    // dialog opens; "2" or lower shows nothing.
                    if(versionCode<appUpdateItem.versionCode!!.toInt()){
                        updateAvailable()
                    }

                }
            }
        }
    }

    /**
     * Built on first use inside setupList; the method references route each row's tap, call and
     * chat actions back to this activity.
     */
    private val leadAdapter: LeadListAdapter by lazy {
        LeadListAdapter(
            ::onLeadClick,
            ::handleCall,
            ::handleWhatsApp,
            showActions = true
        )
    }
    private fun setupList() = with(binding.rvHotLeads) {
        layoutManager = LinearLayoutManager(this@HomeActivity)
        adapter = leadAdapter
        // With no item animator, resubmitted rows change in place without change animations.
        itemAnimator = null
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            }
        })
    }
    private fun observeLeads() {
        // An empty result hides the list. Only the first ten leads are submitted; wasEmpty is
        // taken before submitList, so the layout animation plays only when the list goes from no
        // rows to some. Example: a first load of 25 leads shows 10 with animation, and a later
        // reload shows them without it.
        viewModel.allLeadsResponse.observe(this) { leads ->
            if(leads.isEmpty()){ binding.rvHotLeads.gone() } else { binding.rvHotLeads.visible() }
            val wasEmpty = leadAdapter.currentList.isEmpty()
            leadAdapter.submitList(leads.take(10)) {
                if (wasEmpty && leads.isNotEmpty()) binding.rvHotLeads.runLayoutAnimation()
            }
        }
        // An error hides the list, while the adapter keeps its previous rows.
        viewModel.allLeadsError.observe(this) { msg ->
            binding.rvHotLeads.gone()
            Log.e("ALL_LEADS_ERROR", msg)
        }
    }
    private fun onLeadClick(leadDto: LeadDto) {
        val intent = Intent(this, LeadDetailActivity::class.java)
        // The detail screen receives only the id, under the "leadId" key.
        intent.putExtra("leadId", leadDto.id)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
    }
    private fun handleCall(leadDto: LeadDto) {
        val number = leadDto.getPrimaryMobile()
        // A null or blank number does nothing; ACTION_DIAL only opens the dialer with the number
        // filled in.
        if (number.isNullOrBlank()) return
        startActivity(Intent(Intent.ACTION_DIAL, "tel:$number".toUri()))
    }
    private fun handleWhatsApp(leadDto: LeadDto) {
        // A non-blank whatsApp number wins over the primary mobile. takeLast(10) keeps the last
        // ten digits and 91 is prefixed, so "919876543210" and "9876543210" build the same link.
        val number = leadDto.whatsApp?.takeIf { it.isNotBlank() } ?: leadDto.getPrimaryMobile()
        if (number.isNullOrBlank()) return
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "https://wa.me/91${number.takeLast(10)}".toUri()
            )
        )
    }
    private fun fcmToken() {
        // The listener runs when the token fetch finishes; on success the token is sent with the
        // stored user id off the main thread.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val token = task.result.toString()
                // This scope is not tied to the activity, so the upload goes on even if Home
                // finishes first.
                CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
                    val id=userPref!!.userId.first()
                    authRepository.updateFcmToken(id,token)
                }
            } else {
                Log.d("FCM_TOKEN_ERROR", task.exception?.message.toString())
            }
        }
    }
    private fun getBanner(){
        // The banner response arrives through profileViewModel.bannerResponse, which onCreate
        // observes.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            val userId=userPref!!.userId.first()
            profileViewModel.getBanner()
        }
    }
    private fun appUpdate(){
        profileViewModel.appUpdate()
    }
    private fun checkAndRequestPermissions() {
        // Only permissions not yet granted remain; when all are granted no dialog appears. 123 is
        // the request code that marks the reply.
        val permissionsToRequest = permissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

        if (permissionsToRequest.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), 123)
        }
    }

    private fun setupBannerCarousel(bannerList: List<BannerItem>) {
        bannerAdapter = BannerAdapter(bannerList, this)
        binding.bannerViewPager.adapter = bannerAdapter
        // The carousel of an earlier list stops, so only one runs.
        bannerHandler.removeCallbacksAndMessages(null)

        // nothing to rotate through
        if (bannerList.isEmpty()) return

        val handler = bannerHandler
        val runnable = object : Runnable {
            override fun run() {
                // The early return above keeps size above zero. Example: with 3 banners on item 2,
                // (2 + 1) % 3 = 0 wraps back to the first. Each run posts itself again after 4000
                // ms, so the page moves every 4 seconds until bannerHandler is emptied.
                val next = (binding.bannerViewPager.currentItem + 1) % bannerList.size
                binding.bannerViewPager.setCurrentItem(next, true)
                handler.postDelayed(this, 4000)
            }
        }
        handler.postDelayed(runnable, 4000)
    }
    override fun onDestroy() {
        super.onDestroy()
        // The self-posting carousel would otherwise keep this destroyed screen alive.
        bannerHandler.removeCallbacksAndMessages(null)
    }
    private fun setupQuickActions() {
        binding.btnLeads.setOnClickListener {
            startActivity(Intent(this, NewLeadsActivity::class.java))
        }

        binding.btnFollowUp.setOnClickListener {
            startActivity(Intent(this, FollowupsActivity::class.java))
        }

        binding.btnPost.setOnClickListener {
            startActivity(Intent(this, SocialMediaContentActivity::class.java))
        }

        binding.btnWishes.setOnClickListener {
        }

        // Unlike the quick-action buttons above, this one also plays the slide transition.
        binding.tvViewAll.setOnClickListener {
            val intent = Intent(this, AllLeadsActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)        }
    }
    private fun setupBottomNav() {
        bindNavItem(binding.bottomNav.navHome, R.drawable.ic_baseline_beenhere_24, "Home", active = true) {
            // already home
        }
        bindNavItem(binding.bottomNav.navLeads, R.drawable.ic_baseline_person_24, "Leads") {
            val intent = Intent(this, AllLeadsActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
        }
        bindNavItem(binding.bottomNav.navReports, R.drawable.ic_baseline_filter_alt_24, "Reports") {
            val intent = Intent(this, ReportsActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
        }
        bindNavItem(binding.bottomNav.navProfile, R.drawable.person_icon, "Profile") {
            val intent = Intent(this, ProfileActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left)
        }
    }
    /**
     * Sets icon and label, then tints both: the active item uses brand_primary, the others
     * neutral_400 for the icon and neutral_500 for the text. Only Home is passed active = true, so
     * the bar always marks Home as the current screen.
     */
    private fun bindNavItem(
        include: ItemBottomNavBinding,
        icon: Int,
        label: String,
        active: Boolean = false,
        onClick: () -> Unit
    ) {
        include.navIcon.setImageResource(icon)
        include.navLabel.text = label

        val color = if (active) R.color.brand_primary else R.color.neutral_400
        val textColor = if (active) R.color.brand_primary else R.color.neutral_500
        include.navIcon.setColorFilter(ContextCompat.getColor(this, color))
        include.navLabel.setTextColor(ContextCompat.getColor(this, textColor))

        include.root.onClick { onClick() }
    }

    /**
     * Shows version_update_layout as a full-width dialog over a transparent window background.
     * Back or an outside tap can cancel it; "no" dismisses it, while "yes" opens the download
     * address in a viewer and leaves the dialog open.
     */
    fun updateAvailable(){
        val dialog = Dialog(this )
        dialog.setContentView(com.braveno.privorio.R.layout.version_update_layout)
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.setLayout(width, height)
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Both views are cast to TextView, so the layout must declare yes and no as text views.
        val yesBtn = dialog.findViewById<View>(com.braveno.privorio.R.id.yes) as TextView
        val noBtn = dialog.findViewById<View>(com.braveno.privorio.R.id.no) as TextView
        yesBtn.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://downloads.example/apps/app.apk"))
            startActivity(intent)
        }
        noBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

}
