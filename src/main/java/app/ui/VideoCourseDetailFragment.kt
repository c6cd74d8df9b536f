/*
 * Shows a course detail screen: it plays the course's demo video in an ExoPlayer, fills in prices,
 * counts, dates and description, lists FAQs, faculties and featured discounts, and runs the
 * purchase flow. onCreateView builds the view binding. onViewCreated wires view models, adapters
 * and listeners, then asks courseViewModel for the selected course, which comes back through
 * showCourse. showCourse stores courseModel, starts the player and requests FAQs, faculties and
 * discounts; those results come back through showFaqs, showFaculties and showFeaturedDiscounts.
 * Purchases go through startPurchase, either directly or after the plan picker (showPricingPlans,
 * then onPlanSelected). startPurchase leads to an up-sell sheet, a study-material sheet or
 * openPaymentSheet, and each later step reads courseModel, studyMaterialMode and values saved in
 * appPreferences.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.views.ViewBindings

import com.appx.core.R
import com.appx.core.activity.CourseExploreActivity
import com.appx.core.activity.MainActivity
import com.appx.core.activity.PaymentFormActivity
import com.appx.core.model.AppCategoryDataModel
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.DiscountRequestModel
import com.appx.core.model.FAQDataModel
import com.appx.core.model.FacultyDataModel
import com.appx.core.model.FeaturedDiscountDataModel
import com.appx.core.model.PaymentDetailsModel
import com.appx.core.model.PurchaseNotificationModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FAQViewModel
import com.appx.core.viewmodel.FacultyViewModel
import com.appx.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson

import app.adapters.ActionClickListener3
import app.adapters.ClickActionListener
import app.adapters.ClickDispatcher
import app.adapters.CourseUpSellAdapter
import app.adapters.FaqAdapter
import app.adapters.FacultyAdapter
import app.adapters.FeaturedDiscountAdapter
import app.adapters.PricingPlanAdapter
import app.adapters.ActionClickListener2
import app.listeners.ActionClickListener2 as BindingClickListener
import app.listeners.DismissCleanupListener
import app.listeners.PaymentActivity
import app.ui.binding.BookSheetBinding
import app.ui.binding.CardBinding
import app.ui.binding.PostItemBinding
import app.ui.binding.ScreenBinding2
import app.callback.ResultCallback
import app.form.AppUtils
import app.logging.Logger
import app.notification.PlayBillingHelper
import app.ui.binding.PricingPlansBinding
import app.runtime.KotlinIntrinsics
import app.callbacks.CourseDetailView2
import app.callbacks.DiscountCallbacks
import app.callbacks.FacultyView
import app.callbacks.LoadingView
import app.callbacks.MessageView
import app.view.PaymentGatewayListener
import app.view.PaymentResponseListener
import app.view.PaymentSheetListener

import java.util.LinkedHashMap

/**
 * Implements many callback interfaces, so view models, adapters and click listeners receive this
 * fragment (or videoCourseDetailFragment) and report results back through the overrides below.
 */
class VideoCourseDetailFragment : BaseFragment(), CourseDetailView2, DiscountCallbacks,
    PaymentGatewayListener, LoadingView, PricingPlanAdapter.PlanListener,
    CourseUpSellAdapter.OnItemCheckListener, PaymentSheetListener,
    FacultyView, MessageView {

    companion object {
        /**
         * Used wherever a zero is needed: the span start, the player resize mode, the toast
         * duration and the zero arguments in order and payment calls.
         */
        const val defaultFlag = 0
    }
    
    /**
     * Assigned only in onCreateView, so any method that touches the binding must run after the
     * view exists, or it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ScreenBinding2
    /**
     * Created in onViewCreated and scoped to this fragment; openPaymentSheet uses it to compute
     * the displayed total.
     */
    lateinit var courseViewModel: CourseViewModel
    
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    
    /**
     * Both adapters are created in onViewCreated, so showFaqs and showFaculties must not arrive
     * before it has run.
     */
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyAdapter: FacultyAdapter
    
    /**
     * Assigned only in openPaymentSheet, and only on the path that builds the bottom sheet.
     * showPaymentProgress and onDiscountApplied read it, so they need that sheet to have been
     * built first.
     */
    lateinit var paymentsBinding: PostItemBinding
    
    /**
     * A new dialog replaces this one on every openPaymentSheet call.
     */
    @JvmField
    var paymentSheet: BottomSheetDialog? = null
    /**
     * Built by startPlayer, which releases any earlier instance first. onDestroyView releases it
     * and sets it to null, and setMuted, onPause, onStop and onResume check it for null.
     */
    @JvmField
    var player: SimpleExoPlayer? = null
    /**
     * Starts at 0 and is set to 1 when the course marks study material as compulsory. Its value
     * goes into the order model, the total price, the transaction call and the checksum request.
     */
    @JvmField
    var studyMaterialMode: Int = defaultFlag
    /**
     * Holds the player's own volume, read right after the player is built, so that unmuting can
     * restore that level instead of a fixed one.
     */
    private var playerVolume = defaultFlag.toFloat()
    /**
     * Set by showCourse. The purchase and payment methods dereference it with !!, so they require
     * a course to have been shown.
     */
    @JvmField
    var courseModel: CourseModel? = null

    /**
     * Self-reference set at the start of onViewCreated. It is used as the ViewModelProvider owner,
     * the Glide owner in setMuted and the callback target for view model requests.
     */
    lateinit var videoCourseDetailFragment: VideoCourseDetailFragment
    /**
     * Rebuilt by each showPricingPlans call; onPlanSelected dismisses whatever instance was
     * assigned last.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: CardBinding
    /**
     * Maps an up-sell item id to its discountPrice string. Because the map is keyed by id,
     * checking the same item twice overwrites its entry instead of counting it again.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    /**
     * The host activity cast to PaymentActivity in onViewCreated. Inside this class the name
     * refers to this field, not to the Fragment's own activity property.
     */
    private lateinit var activity: PaymentActivity
    lateinit var playBillingHelper: PlayBillingHelper
    /**
     * Emptied in onDestroyView together with the player release.
     */
    private val cachedItems = LinkedHashMap<Any, Any>()

    /**
     * An empty list hides the FAQ card. Otherwise the card is shown and the models go to
     * faqAdapter.addItems.
     */
    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isListEmpty(faqModels)) {
            (binding.cards as CardView).visibility = View.GONE
        } else {
            (binding.cards as CardView).visibility = View.VISIBLE
            faqAdapter.addItems(faqModels)
        }
    }

    /**
     * Receives the selected course from courseViewModel and fills the screen from it. It stores
     * the model first because startPlayer, the price branches and later purchase steps all depend
     * on courseModel.
     */
    override fun showCourse(model: CourseModel) {
        courseModel = model
        // An empty demo video URL hides the video section instead of building a player.
        startPlayer(model.courseDemoVideo)
        if (AppUtils.isNullOrEmpty(courseModel!!.courseThumbnail)) {
            (binding.events as ImageView).visibility = View.GONE
        } else {
            AppUtils.loadImage(fragmentContext, (binding.events as ImageView), courseModel!!.courseThumbnail)
        }

        // Only free courses (isPaid "0") post a demo lead, with both flags set to "1".
        if ("0" == model.isPaid) {
            dashboardViewModel.postDemoLeads(model.id, "1", "1")
        }
        // Both requests pass the fragment as the callback, so their results arrive later in
        // showFaqs and showFaculties.
        faqViewModel.getFAQs(model.id, false, videoCourseDetailFragment, false)
        facultyViewModel.getFaculties(model.id, false, videoCourseDetailFragment, false)
        (binding.access as TextView).text = model.videoCount
        (binding.templates as TextView).setText(model.pdfCount)
        binding.graph.setText(model.pdfCount)
        (binding.robots as TextView).text = model.testCount
        (binding.server as TextView).text = if (!AppUtils.isNullOrEmpty(model.startDate)) "Starts on ${AppUtils.formatDateWithOrdinal(model.startDate)}" else ""
        binding.panel.text = if (!AppUtils.isNullOrEmpty(model.endDate)) "Ends on ${AppUtils.formatDateWithOrdinal(model.endDate)}" else ""
        
        // The struck-through MRP and discount label appear only when both prices are non-empty,
        // positive integers and mrp is above price. The null and empty checks come first, so toInt
        // is never called on them. For example, mrp "999" and price "499" show the MRP struck
        // through plus formatDiscount("999", "499"), while "499" and "499" hide both views. A
        // non-numeric string makes toInt throw NumberFormatException, which nothing here catches.
        if (model.mrp == null || model.mrp!!.isEmpty() || model.price.isEmpty() || model.mrp!!.toInt() <= model.price.toInt() || model.mrp!!.toInt() <= 0 || model.price.toInt() <= 0) {
            binding.registry.visibility = View.GONE
            (binding.mirrors as TextView).visibility = View.GONE
        } else {
            binding.registry.visibility = View.VISIBLE
            (binding.mirrors as TextView).visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            binding.registry.setText(model.mrp, TextView.BufferType.SPANNABLE)
            val spannable: Spannable = SpannableString.valueOf(binding.registry.text)
            // The span runs from index 0 to the MRP length, so the whole MRP text is struck
            // through.
            spannable.setSpan(strikethroughSpan, defaultFlag, model.mrp!!.length, 33)
            (binding.mirrors as TextView).text = AppUtils.formatDiscount(model.mrp!!, model.price)
        }
        // The price field also carries special string values. "-10" on a free course shows only
        // the value button. "-15" shows only the request-access button. Any other price shows the
        // price text and the buy button.
        if ("-10" == model.price && "0" == model.isPaid) {
            (binding.value as Button).visibility = View.VISIBLE
            (binding.scripts as Button).visibility = View.GONE
            binding.errors.visibility = View.GONE
            (binding.cache as Button).visibility = View.GONE
        } else if ("-15" == model.price) {
            (binding.value as Button).visibility = View.GONE
            (binding.scripts as Button).visibility = View.GONE
            binding.errors.visibility = View.GONE
            (binding.cache as Button).visibility = View.VISIBLE
            // accessRequested "1" shows a disabled "request sent" button. Only the other case
            // attaches a click listener, with action code 20.
            if ("1" == model.accessRequested) {
                (binding.cache as Button).text = AppUtils.getStringResource(R.string.request_sent)
                (binding.cache as Button).background = this.requireActivity().resources.getDrawable(R.drawable.light_gray_background)
                (binding.cache as Button).isEnabled = false
            } else {
                (binding.cache as Button).text = AppUtils.getStringResource(R.string.request_access)
                (binding.cache as Button).background = this.requireActivity().resources.getDrawable(R.drawable.bluegrayrounded_corner)
                (binding.cache as Button).isEnabled = true
                (binding.cache as Button).setOnClickListener(BindingClickListener(binding, this, model, 20))
            }
        } else {
            (binding.value as Button).visibility = View.GONE
            binding.errors.visibility = View.VISIBLE
            (binding.scripts as Button).visibility = View.VISIBLE
            (binding.cache as Button).visibility = View.GONE
        }
        // An empty description hides the whole content block; otherwise
        // KotlinIntrinsics.setFormattedText writes the text into binding.layout.
        if (AppUtils.isNullOrEmpty(model.courseDescription)) {
            binding.content.visibility = View.GONE
        } else {
            binding.content.visibility = View.VISIBLE
            val courseDescription = model.courseDescription
            val courseDetailDescription = binding.layout
            KotlinIntrinsics.setFormattedText(courseDescription, courseDetailDescription)
        }
        // These lines run on every branch above, so the price text and both button listeners are
        // set even when those buttons are hidden.
        binding.errors.text = AppUtils.prefixRupee(model.price)
        (binding.scripts as Button).text = AppUtils.getStringResource(R.string.buy_now)
        (binding.scripts as Button).isEnabled = true
        (binding.scripts as Button).setOnClickListener(ClickDispatcher(this, model, 25))
        (binding.value as Button).setOnClickListener(ClickActionListener(this, model, 15))
        (binding.services as RecyclerView).visibility = View.GONE
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, model.id, false)
    }

    /**
     * Discount response from paymentViewModel.discount (requested in openPaymentSheet). It closes
     * the progress and applies the coupon to the current payment sheet, so paymentsBinding must
     * already exist.
     */
    override fun onDiscountApplied(model: DiscountModel?) {
        dismissProgress()
        applyCoupon(paymentsBinding, model)
    }

    /**
     * Rebuilds the up-sell total from scratch on every toggle: the course price plus every
     * selected discountPrice. For example, course price "1000" with items priced "200" and "150"
     * selected shows "Total Price : ₹ 1350"; unchecking the "150" item shows 1200. Any non-numeric
     * price string throws from toInt.
     */
    override fun onItemChecked(model: CourseUpSellModel, z: Boolean, courseModel: CourseModel) {
        if (z) {
            upSellSelectedItems[model.id] = model.discountPrice
            var parseInt = courseModel.price.toInt()
            upSellSelectedItems.values.forEach {
                parseInt += it.toInt()
            }
            upSellBinding.titleView.text = "Total Price : ₹ " + parseInt
        } else {
            upSellSelectedItems.remove(model.id)
            var parseInt = courseModel.price.toInt()
            upSellSelectedItems.values.forEach {
                parseInt += it.toInt()
            }
            upSellBinding.titleView.text = "Total Price : ₹ " + parseInt
        }
    }

    /**
     * Null or empty hides the list. Otherwise a new FeaturedDiscountAdapter replaces any earlier
     * one, so repeated calls do not append items.
     */
    override fun showFeaturedDiscounts(discounts: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isListEmpty(discounts)) {
            (binding.services as RecyclerView).visibility = View.VISIBLE
            val adapter = FeaturedDiscountAdapter(this, discounts!!)
            (binding.services as RecyclerView).layoutManager = LinearLayoutManager(requireActivity(), 0, false)
            (binding.services as RecyclerView).adapter = adapter
        } else {
            (binding.services as RecyclerView).visibility = View.GONE
        }
    }

    /**
     * Saves the chosen discount as JSON under "SELECTED_DISCOUNT_MODEL" for later payment steps. A
     * course without pricing plans goes straight to startPurchase with "-1" as the plan id;
     * otherwise the plan picker opens, and its choice reaches startPurchase through
     * onPlanSelected.
     */
    override fun onDiscountSelected(discountModel: FeaturedDiscountDataModel) {
        appPreferences.edit()
            .putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(discountModel))
            .apply()
        if (AppUtils.isListEmpty(courseModel!!.pricingPlans)) {
            startPurchase("-1")
        } else {
            showPricingPlans()
        }
    }

    /**
     * Builds a fresh player for the URL and leaves it paused and prepared. Any exception during
     * setup hides the video section and is logged, so a bad URL does not crash the screen.
     */
    fun startPlayer(url: String) {
        try {
            if (AppUtils.isNullOrEmpty(url)) {
                binding.sections.visibility = View.GONE
            } else {
                binding.sections.visibility = View.VISIBLE
                Logger.debug("initializePlayer : $url")
                // Each call builds a new player, so the previous one is released first so that its
                // resources are not held by an unreachable instance.
                if (player != null) {
                    player!!.release()
                }
                val bandwidthMeter = DefaultBandwidthMeter.Builder(fragmentContext).build()
                DefaultTrackSelector(fragmentContext)
                val trackFactoryBuilder = DefaultLoadControl.Builder()
                trackFactoryBuilder.setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                // Buffers at least 60 s and at most 120 s of media; the start and rebuffer
                // thresholds keep the library defaults.
                trackFactoryBuilder.setBufferDurationsMs(60000, 120000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
                trackFactoryBuilder.setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                trackFactoryBuilder.setPrioritizeTimeOverSizeThresholds(DefaultLoadControl.DEFAULT_PRIORITIZE_TIME_OVER_SIZE_THRESHOLDS)
                val loadControl = trackFactoryBuilder.build()
                val rendererBuilder = SimpleExoPlayer.Builder(fragmentContext)
                rendererBuilder.setBandwidthMeter(bandwidthMeter)
                rendererBuilder.setLoadControl(loadControl)
                val built = rendererBuilder.build()
                player = built
                (binding.security as PlayerView).player = built
                // AppUtils.buildMediaSource turns the URL into the source for this player.
                val mediaSource = AppUtils.buildMediaSource(fragmentContext, Uri.parse(url))
                // The player is prepared but never set to play here; playback starts only through
                // the user's controls.
                player!!.pause()
                player!!.setMediaSource(mediaSource, false)
                player!!.prepare()
                (binding.security as PlayerView).resizeMode = defaultFlag
                player!!.setPlayWhenReady(false)
                player!!.setRepeatMode(2)
                player!!.pause()
                // Read after the build and before setMuted, so playerVolume holds the unmuted
                // level.
                playerVolume = player!!.volume
                // Applies the mute state saved under "VIDEO_MUTE", which is false when nothing has
                // been saved.
                setMuted(appPreferences.getBoolean("VIDEO_MUTE", false))
            }
        } catch (e: Exception) {
            binding.sections.visibility = View.GONE
            Logger.debug("onCreate: $e")
        }
    }

    /**
     * The cast requires the host to be a CourseExploreActivity; any other PaymentActivity throws
     * ClassCastException here.
     */
    override fun onPaymentFailed() {
        super.onPaymentFailed()
        activity.let {
            (it as CourseExploreActivity).handlePaymentFailure()
        }
    }

    /**
     * Saves the chosen plan id ("-1" means no plan) under "COURSE_SELECTED_PRICE_PLAN_ID" and
     * records a purchase notification. Then exactly one path runs, in this order of priority: the
     * up-sell sheet when the course has up-sell items, the study-material path when
     * AppUtils.hasStudyMaterial is true, and otherwise openPaymentSheet.
     */
    fun startPurchase(planId: String) {
        appPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply()
        AppUtils.saveAndNotifyPurchase(
            fragmentContext, PurchaseNotificationModel(
                courseModel!!.courseName, courseModel!!.id,
                courseModel!!.courseThumbnail, courseModel!!.test_series_id,
                PurchaseType.Course
            )
        )
        if (!AppUtils.isListEmpty(courseModel!!.upSellModelList)) {
            val model = courseModel!!
            // The binding, dialog and selection map are all recreated, so each opening starts with
            // nothing selected and onItemChecked totals start from the course price.
            upSellBinding = CardBinding.inflate(layoutInflater)
            val adapter = CourseUpSellAdapter(this, model, ArrayMap())
            upSellDialog = BottomSheetDialog(fragmentContext, 2132083133)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellSelectedItems = ArrayMap<String, String>()
            (upSellBinding.listView as RecyclerView).layoutManager = LinearLayoutManager(fragmentContext)
            (upSellBinding.listView as RecyclerView).adapter = adapter
            adapter.differ.submitList(model.upSellModelList)
            // The starting total is the bare course price, matching an empty upSellSelectedItems.
            upSellBinding.titleView.text =
                "Total Price : ₹ " + model.price
            // The sheet's confirm control hands the course to ActionClickListener3 with action
            // code 18.
            upSellBinding.iconView.setOnClickListener(ActionClickListener3(this, model, 18))
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else if (AppUtils.hasStudyMaterial(courseModel!!)) {
            // Compulsory study material skips the offer sheet: the mode is set to 1 so the order
            // and totals include it, and the payment sheet opens directly.
            if (courseModel!!.studyMaterialCompulsory != null && courseModel!!.studyMaterialCompulsory == "1") {
                studyMaterialMode = 1
                openPaymentSheet()
                return
            }
            val model = courseModel!!
            val sheetBinding = BookSheetBinding.inflate(layoutInflater)
            val context = requireContext()
            val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
            dialog.setContentView(sheetBinding.root)
            dialog.setCanceledOnTouchOutside(true)
            // Shows the study material's list price struck through next to its discounted price.
            sheetBinding.title.text = model.studyMaterial.title
            sheetBinding.price.text = model.studyMaterial.price
            sheetBinding.price.paintFlags = sheetBinding.price.paintFlags or 16
            sheetBinding.discountPrice.text = model.studyMaterial.discountPrice
            // A missing or failing image falls back to the same no_image_available drawable.
            Glide.with(
                this
            ).load(model.studyMaterial.image)
                .placeholder(
                    ResourcesCompat.getDrawable(this.resources, R.drawable.no_image_available,
                        this.requireActivity().theme)
                ).error(
                    ResourcesCompat.getDrawable(this.resources, R.drawable.no_image_available,
                        this.requireActivity().theme)
                ).into(sheetBinding.image)
            // Both buttons receive the dialog so their listeners can close it; they differ only in
            // listener class and action code (16 for buy, 25 for skip).
            sheetBinding.buyButton.setOnClickListener(
                ClickActionListener(
                    dialog, this, 16
                )
            )
            sheetBinding.skipButton.setOnClickListener(
                ActionClickListener2(
                    dialog, this, 25
                )
            )
            if (!dialog.isShowing) {
                dialog.show()
            }
        } else {
            openPaymentSheet()
        }
    }

    /**
     * Does nothing without a player, and in that case the preference is not saved either. Muting
     * sets the volume to 0 and swaps the icon. Unmuting restores playerVolume. The chosen state is
     * saved under "VIDEO_MUTE" so the next startPlayer reapplies it.
     */
    fun setMuted(isMute: Boolean) {
        if (player != null) {
            if (isMute) {
                Glide.with(videoCourseDetailFragment)
                    .load(R.drawable.ic_volume_off)
                    .into((binding.upload as ImageView))
                player!!.setVolume(0.0f)
            } else {
                Glide.with(videoCourseDetailFragment)
                    .load(R.drawable.ic_volume_up)
                    .into((binding.upload as ImageView))
                player!!.setVolume(playerVolume)
            }
            appPreferences.edit().putBoolean("VIDEO_MUTE", isMute).apply()
        }
    }

    /**
     * When com.paytm.pgsdk.e.X0() returns true, the order and price details go to
     * customPaymentViewModel and PaymentFormActivity opens instead of the bottom sheet. Otherwise
     * the discount is reset and a new payment sheet is built and shown.
     */
    fun openPaymentSheet() {
        if (com.paytm.pgsdk.e.X0()) {
            // The "EMI - " prefix is stripped from the price, so "EMI - 4999" becomes "4999". The
            // course id must parse as an Int, or toInt throws.
            customPaymentViewModel.setCurrentOrderModel(
                CustomOrderModel(
                    courseModel!!.id.toInt(), "0",
                    PurchaseType.Course.key,
                    courseModel!!.price.replace("EMI - ", ""),
                    studyMaterialMode.toString(), defaultFlag.toString(), courseModel!!.courseName
                )
            )
            customPaymentViewModel.setPaymentDetailsModel(
                PaymentDetailsModel(
                    courseModel!!.priceKicker,
                    courseModel!!.priceWithoutGst, courseModel!!.courseThumbnail
                )
            )
            startActivity(Intent(fragmentContext, PaymentFormActivity::class.java))
            return  // return causes skipping of the block after this if
        }
        else paymentViewModel.resetDiscountModel()
        paymentSheet = BottomSheetDialog(
            fragmentContext
        )
        paymentsBinding = PostItemBinding.inflate(
            layoutInflater
        )
        paymentSheet!!.setContentView(paymentsBinding.root)
        paymentSheet!!.setCanceledOnTouchOutside(true)
        // With discounts enabled, the coupon input and its message are cleared and the coupon
        // entry view is shown; otherwise the coupon entry view is hidden.
        if (paymentViewModel.isDiscountEnabled) {
            paymentsBinding.searchField.setText("")
            paymentsBinding.subtitleView.setText("")
            paymentsBinding.actionPanel.visibility = View.GONE
            paymentsBinding.titleView.visibility = View.VISIBLE
        } else {
            paymentsBinding.titleView.visibility = View.GONE
        }
        // The displayed total comes from courseViewModel.getTotalPriceInDouble, which receives
        // studyMaterialMode, so compulsory or chosen study material can change it.
        AppUtils.bindPaymentDetails(paymentsBinding,
            PaymentDetailsModel(
                courseModel!!.priceKicker,
                courseModel!!.priceWithoutGst, courseModel!!.courseThumbnail
            ), courseModel!!.courseName,
            courseViewModel.getTotalPriceInDouble(
                courseModel, studyMaterialMode, defaultFlag
            ).toDouble()
        )
        // A discount already held by dashboardViewModel is requested again for this course; the
        // response comes back to onDiscountApplied through this fragment's DiscountCallbacks.
        if (dashboardViewModel.selectedDiscountModel != null) {
            val previousDiscount =
                DiscountModel(dashboardViewModel.selectedDiscountModel!!)
            paymentViewModel.discount(
                videoCourseDetailFragment,
                DiscountRequestModel(
                    previousDiscount.couponCode,
                    "", PurchaseType.Course.key.toString(), courseModel!!.id
                )
            )
        }
        // Each panel gets a listener object with its own action code, which tells the shared
        // listener class which handler to run on this fragment.
        paymentSheet!!.setOnDismissListener(
            DismissCleanupListener(
                this, 7
            )
        )
        paymentsBinding.titleView.setOnClickListener(
            CoursePaymentClickListener
                (this, 0)
        )
        (paymentsBinding.optionPanel as View).setOnClickListener(
            VideoPaymentClickListener(
                this, 1
            )
        )
        paymentsBinding.chipPanel.setOnClickListener(
            VideoClickListener(
                this, 2
            )
        )
        // The Play Billing panel appears only when Google Play Billing is enabled; the online-pay
        // panel is hidden when online payment is disabled.
        paymentsBinding.bottomPanel.visibility =
            if (AppUtils.isGooglePlayBillingEnabled()) View.VISIBLE else View.GONE
        paymentsBinding.chipPanel.visibility =
            if (AppUtils.isOnlinePayDisabled()) View.GONE else View.VISIBLE
        paymentsBinding.bottomPanel.setOnClickListener(
            FragmentClickHandler(
                this, 1
            )
        )
        paymentsBinding.chipPanel.visibility =
            if (AppUtils.isOnlinePayDisabled()) View.GONE else View.VISIBLE
        // The installment panel shows only for a real installment amount. For example, "1500"
        // shows it, while "", "-1" and "0" hide it.
        paymentsBinding.headerPanel.visibility =
            if (!AppUtils.isNullOrEmpty(courseModel!!.installmentAmount) && courseModel!!.installmentAmount != "-1"
                && courseModel!!.installmentAmount != "0"
            ) View.VISIBLE else View.GONE
        paymentsBinding.headerPanel.setOnClickListener(
            CoursePaymentClickListener(
                this, 1
            )
        )
        if (!paymentSheet!!.isShowing) {
            paymentSheet!!.show()
        }
    }

    /**
     * Closes the picker, saves the plan as JSON under "COURSE_SELECTED_PRICE_PLAN_MODEL", and
     * continues the purchase with that plan's id.
     */
    override fun onPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        appPreferences.edit()
            .putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model))
            .apply()
        startPurchase(model.id)
    }

    /**
     * Passes the course id, transaction price and study-material mode to the host's
     * startCoursePayment. Any failure, including a non-numeric id or a host that is not a
     * CourseExploreActivity, shows the generic error toast and is logged.
     */
    override fun startTransaction() {
        try {
            (activity as CourseExploreActivity).startCoursePayment(
                courseModel!!.id.toInt(),
                PurchaseType.Course.key, courseModel!!.courseName,
                paymentViewModel.getTransactionPrice(courseModel!!.price),
                studyMaterialMode, defaultFlag
            )
        } catch (e: Exception) {
            Toast.makeText(context, this.requireActivity().resources.getString(R.string.app_errortoast), Toast.LENGTH_SHORT).show()
            Logger.debug("Error: %s", e.message)
        }
    }

    /**
     * Builds a new plan dialog on each call and stores it in pricingPlansDialog, which
     * onPlanSelected later dismisses.
     */
    fun showPricingPlans() {
        val model = courseModel!!
        val adapter = PricingPlanAdapter(model, this)
        pricingPlansDialog = BottomSheetDialog(fragmentContext, 2132083133)
        val plansBinding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(plansBinding.root)
        plansBinding.plansRecycler.layoutManager = LinearLayoutManager(activity)
        plansBinding.plansRecycler.adapter = adapter
        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    /**
     * Needs the payment sheet's binding from openPaymentSheet. It shows the sheet's progress bar
     * and hides the view next to it while the request runs.
     */
    override fun showPaymentProgress() {
        showProgress()
        paymentsBinding.progressBar.visibility = View.VISIBLE
        paymentsBinding.titleView.visibility = View.GONE
    }

    /**
     * Binds the layout by hand. Each required child is looked up in turn, and missingId always
     * holds the id being looked up, so the first view not found is the one named in the exception.
     * For example, if appImage is absent, the message ends with the resource name of
     * R.id.appImage.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val inflate = layoutInflater.inflate(R.layout.screen2, viewGroup, false)
        // id of the view looked up last, reported if it is missing
        var missingId = R.id.appBar
        val appBar = ViewBindings.findChildViewById<RelativeLayout>(inflate, R.id.appBar)
        if (appBar != null) {
            missingId = R.id.appImage
            val appImage = ViewBindings.findChildViewById<ImageView>(inflate, R.id.appImage)
            if (appImage != null) {
                missingId = R.id.applyCouponButton
                val applyCouponButton = ViewBindings.findChildViewById<Button>(inflate, R.id.applyCouponButton)
                if (applyCouponButton != null) {
                    missingId = R.id.courseAmount
                    val courseAmount = ViewBindings.findChildViewById<TextView>(inflate, R.id.courseAmount)
                    if (courseAmount != null) {
                        missingId = R.id.courseDescText
                        val courseDescText = ViewBindings.findChildViewById<TextView>(inflate, R.id.courseDescText)
                        if (courseDescText != null) {
                            missingId = R.id.faqCard
                            val faqCard = ViewBindings.findChildViewById<CardView>(inflate, R.id.faqCard)
                            if (faqCard != null) {
                                missingId = R.id.faqIcon
                                val faqIcon = ViewBindings.findChildViewById<ImageView>(inflate, R.id.faqIcon)
                                if (faqIcon != null) {
                                    missingId = R.id.featureCoupon
                                    val featureCoupon = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.featureCoupon)
                                    if (featureCoupon != null) {
                                        missingId = R.id.fileCountTextView
                                        val fileCountTextView = ViewBindings.findChildViewById<TextView>(inflate, R.id.fileCountTextView)
                                        if (fileCountTextView != null) {
                                            missingId = R.id.gstCourseAmount
                                            val gstCourseAmount = ViewBindings.findChildViewById<TextView>(inflate, R.id.gstCourseAmount)
                                            if (gstCourseAmount != null) {
                                                missingId = R.id.gstSmallInfoText
                                                val gstSmallInfoText = ViewBindings.findChildViewById<TextView>(inflate, R.id.gstSmallInfoText)
                                                if (gstSmallInfoText != null) {
                                                    missingId = R.id.installmentTV
                                                    val installmentTV = ViewBindings.findChildViewById<TextView>(inflate, R.id.installmentTV)
                                                    if (installmentTV != null) {
                                                        missingId = R.id.layout
                                                        val linearLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.layout)
                                                        if (linearLayout != null) {
                                                            missingId = R.id.teacherRV
                                                            val teacherRV = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.teacherRV)
                                                            if (teacherRV != null) {
                                                                missingId = R.id.teacherRVll
                                                                val teacherRVll = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.teacherRVll)
                                                                if (teacherRVll != null) {
                                                                    missingId = R.id.faqRv
                                                                    val faqRv = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.faqRv)
                                                                    if (faqRv != null) {
                                                                        missingId = R.id.llCourseContent
                                                                        val llCourseContent = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.llCourseContent)
                                                                        if (llCourseContent != null) {
                                                                            missingId = R.id.mActionBuynow
                                                                            val btButtomlogin = ViewBindings.findChildViewById<Button>(inflate, R.id.mActionBuynow)
                                                                            if (btButtomlogin != null) {
                                                                                missingId = R.id.mActionRequestAccess
                                                                                val btButtomlogin1 = ViewBindings.findChildViewById<Button>(inflate, R.id.mActionRequestAccess)
                                                                                if (btButtomlogin1 != null) {
                                                                                    missingId = R.id.noCourseMessage
                                                                                    val noCourseMessage = ViewBindings.findChildViewById<TextView>(inflate, R.id.noCourseMessage)
                                                                                    if (noCourseMessage != null) {
                                                                                        missingId = R.id.noofPdfTextView
                                                                                        val noofPdfTextView = ViewBindings.findChildViewById<TextView>(inflate, R.id.noofPdfTextView)
                                                                                        if (noofPdfTextView != null) {
                                                                                            missingId = R.id.recyclerViewFDC
                                                                                            val recyclerViewFDC = ViewBindings.findChildViewById<RecyclerView>(inflate, R.id.recyclerViewFDC)
                                                                                            if (recyclerViewFDC != null) {
                                                                                                missingId = R.id.scroll
                                                                                                val scroll = ViewBindings.findChildViewById<NestedScrollView>(inflate, R.id.scroll)
                                                                                                if (scroll != null) {
                                                                                                    missingId = R.id.simpleExoPlayerView
                                                                                                    val simpleExoPlayerView = ViewBindings.findChildViewById<PlayerView>(inflate, R.id.simpleExoPlayerView)
                                                                                                    if (simpleExoPlayerView != null) {
                                                                                                        missingId = R.id.videoIndicator
                                                                                                        val videoIndicator = ViewBindings.findChildViewById<LinearLayout>(inflate, R.id.videoIndicator)
                                                                                                        if (videoIndicator != null) {
                                                                                                            missingId = R.id.videoTitle
                                                                                                            val videoTitle = ViewBindings.findChildViewById<TextView>(inflate, R.id.videoTitle)
                                                                                                            if (videoTitle != null) {
                                                                                                                missingId = R.id.videosTV
                                                                                                                val videosTV = ViewBindings.findChildViewById<TextView>(inflate, R.id.videosTV)
                                                                                                                if (videosTV != null) {
                                                                                                                    missingId = R.id.volume
                                                                                                                    val volume = ViewBindings.findChildViewById<ImageView>(inflate, R.id.volume)
                                                                                                                    if (volume != null) {
                                                                                                                        // ScreenBinding2 takes the views by position, so
                                                                                                                        // this argument order must match its constructor's
                                                                                                                        // parameter order.
                                                                                                                        binding = ScreenBinding2(
                                                                                                                            inflate as RelativeLayout, appBar,
                                                                                                                            appImage, applyCouponButton,
                                                                                                                            courseAmount, courseDescText,
                                                                                                                            faqCard, faqIcon,
                                                                                                                            featureCoupon, fileCountTextView,
                                                                                                                            gstCourseAmount, gstSmallInfoText,
                                                                                                                            installmentTV, linearLayout,
                                                                                                                            teacherRV, teacherRVll,
                                                                                                                            faqRv, llCourseContent,
                                                                                                                            btButtomlogin, btButtomlogin1,
                                                                                                                            noCourseMessage, noofPdfTextView,
                                                                                                                            recyclerViewFDC, scroll,
                                                                                                                            simpleExoPlayerView, videoIndicator,
                                                                                                                            videoTitle, videosTV,
                                                                                                                            volume)
                                                                                                                        return binding.root
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message uses missingId from the last
        // lookup attempted.
        throw NullPointerException(
            "Missing required view with ID: ".plus(inflate.resources.getResourceName(missingId))
        )
    }

    /**
     * The player is released and set to null with the view, so no player outlives the PlayerView
     * it was attached to.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (player != null) {
            player!!.release()
            player = null
        }
        cachedItems.clear()
    }

    /**
     * Stops playback when the fragment leaves the foreground; onResume then builds a new player
     * rather than reusing this stopped one.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) {
            player!!.stop()
        }
    }

    /**
     * With no player or no course, the player view is hidden. Otherwise startPlayer releases the
     * stopped player and builds a prepared, paused one for the same demo video.
     */
    override fun onResume() {
        super.onResume()
        if (player == null || courseModel == null) {
            (binding.security as PlayerView).visibility = View.GONE
        } else {
            startPlayer(courseModel!!.courseDemoVideo)
        }
    }

    override fun onStop() {
        super.onStop()
        if (player != null) {
            player!!.stop()
        }
    }

    /**
     * The order matters. The self-reference is set first because the view model providers and
     * callbacks use it. Adapters and listeners are set up before getSelectedCourse, so showCourse
     * finds everything ready when the course arrives.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        videoCourseDetailFragment = this
        activity = requireActivity() as PaymentActivity
        courseViewModel = ViewModelProvider(videoCourseDetailFragment)[CourseViewModel::class.java]
        faqViewModel = ViewModelProvider(videoCourseDetailFragment)[FAQViewModel::class.java]
        facultyViewModel = ViewModelProvider(videoCourseDetailFragment)[FacultyViewModel::class.java]
        paymentViewModel = ViewModelProvider(videoCourseDetailFragment)[PaymentViewModel::class.java]
        val appCategoryDataModel: AppCategoryDataModel
        // A missing or wrong-typed "appCategoryModel" argument is caught and ignored, so the
        // screen still loads without it.
        try {
            appCategoryDataModel = requireArguments().getSerializable("appCategoryModel")
                    as AppCategoryDataModel
        } catch (e: Exception) {
        }
        binding.client.visibility = View.GONE
        binding.schemes.visibility = View.GONE
        // PlayBillingHelper gets the same PaymentActivity host and this fragment as its listener.
        playBillingHelper = PlayBillingHelper(requireActivity() as PaymentActivity, this)
        facultyAdapter = FacultyAdapter()
        (binding.origin as RecyclerView).layoutManager = LinearLayoutManager(requireActivity(), 0, false)
        (binding.origin as RecyclerView).adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        (binding.sitemap as RecyclerView).layoutManager = LinearLayoutManager(requireActivity(), 1, false)
        (binding.sitemap as RecyclerView).adapter = faqAdapter
        (binding.events as ImageView).setOnClickListener(VideoClickListener(this, 0))
        (binding.upload as ImageView).setOnClickListener(FragmentClickHandler(this, 0))
        (binding.session as NestedScrollView).setOnScrollChangeListener(ResultCallback(this, 27))
        (binding.security as PlayerView).findViewById<ImageButton>(R.id.exo_fullscreen_button)!!
            .setOnClickListener(
                VideoPaymentClickListener
                    (this, 0)
            )
        (binding.security as PlayerView).findViewById<ImageButton>(R.id.exo_mute_button)!!
            .setOnClickListener(
                VideoClickListener(
                    this, 1
                )
            )
        // Starts the data flow; the selected course arrives in showCourse.
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    /**
     * An empty list hides the faculty section; otherwise it is shown and the models go to
     * facultyAdapter.addItems.
     */
    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isListEmpty(facultyModels)) {
            binding.override.visibility = View.GONE
        } else {
            binding.override.visibility = View.VISIBLE
            facultyAdapter.addItems(facultyModels)
        }
    }

    /**
     * Asks paymentViewModel for a checksum, using the host both as the activity and as the
     * PaymentResponseListener; the host must implement that interface, or the cast throws.
     */
    override fun startPaymentGateway() {
        paymentViewModel.generateChecksum(
            activity, activity as PaymentResponseListener,
            paymentViewModel.getTransactionPrice(courseModel!!.price),
            courseModel!!.id.toInt(), PurchaseType.Course.key, defaultFlag, studyMaterialMode, defaultFlag
        )
    }

    override fun dismissDialog() {
        dismissProgress()
    }

    /**
     * Both message callbacks show a toast with duration defaultFlag.
     */
    override fun showMessage(message: String) {
        Toast.makeText(fragmentContext, message, defaultFlag).show()
    }

    override fun onPaymentCleared() {
    }

    /**
     * Leaves the course screen by starting MainActivity from the host activity.
     */
    override fun close() {
        startActivity(Intent(activity, MainActivity::class.java))
    }

    override fun showToast(message: String?) {
        Toast.makeText(fragmentContext, message, defaultFlag).show()
    }

    override fun onPaymentDismissed() {
    }
}
