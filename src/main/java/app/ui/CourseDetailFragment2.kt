/*
 * Shows one folder course's detail screen and runs its purchase flow. onViewCreated takes the
 * selected course from FolderCourseViewModel, fills the title, price and MRP views, and picks a
 * thumbnail, a YouTube player or an ExoPlayer for the demo video. It also asks for featured
 * discounts, FAQs and faculties, whose results come back through the view callbacks this fragment
 * implements. Purchases pass from onPurchaseClicked or onDiscountSelected to showPricingPlans,
 * then onPlanSelected and startCheckout, which opens an up-sell, study-material or book sheet, or
 * openPaymentSheet. courseModel, the two selection flags and the payment sheet binding are shared
 * by these steps, and the lifecycle methods release the player and close the payment sheet.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.views.ViewBindings

import app.adapters.ClickDispatcher as AdapterClickListener
import app.adapters.CourseUpSellAdapter
import app.adapters.FacultyAdapter
import app.adapters.FaqAdapter
import app.adapters.FeaturedDiscountAdapter
import app.adapters.PricingPlanAdapter
import app.ui.binding.PricingPlansBinding
import app.form.AppUtils
import app.form.PlayerConfig
import app.listeners.ContentView
import app.callbacks.DiscountCallbacks
import app.callbacks.FacultyView
import app.callbacks.LoadingView
import app.callbacks.MessageView
import app.listeners.PaymentCallbacks
import app.notification.PlayBillingHelper
import app.ui.binding.BookSheetBinding
import app.ui.binding.CardBinding
import app.ui.binding.CourseDetailBinding
import app.ui.binding.PostItemBinding
import com.appx.core.R
import app.listeners.CourseClickHandler as ActionClickListener
import app.listeners.ActionClickListener2
import com.appx.core.activity.BookOrderDetailActivity
import app.listeners.CourseTabsClickListener
import com.appx.core.activity.CustomAppCompatActivity
import app.listeners.DismissCleanupListener
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.PaymentFormActivity
import app.listeners.ClickDispatchListener as SheetClickListener
import app.ui.DialogClickListener as FolderClickListener
import app.ui.PlayerClickListener as VideoClickListener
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
import com.appx.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.BundledExtractorsAdapter
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX

import java.util.Objects

class CourseDetailFragment2 : BaseFragment(), DiscountCallbacks, ContentView, PricingPlanAdapter.PlanListener,
    CourseUpSellAdapter.OnItemCheckListener, FacultyView, PaymentCallbacks, LoadingView, MessageView {

    /**
     * Built by hand in onCreateView, so every member read through it elsewhere exists once that
     * method has returned.
     */
    lateinit var binding: CourseDetailBinding
    /**
     * Source of courseModel; like the other ViewModels it is scoped to this fragment and obtained
     * in onViewCreated.
     */
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseViewModel: CourseViewModel
    lateinit var faqViewModel: FAQViewModel
    lateinit var facultyViewModel: FacultyViewModel
    lateinit var faqAdapter: FaqAdapter
    lateinit var facultyAdapter: FacultyAdapter
    /**
     * Looked up in the child fragment manager by R.id.youtubeFragment; the non-null assertion
     * there throws if the layout lacks that fragment.
     */
    lateinit var youTubePlayerSupportFragmentX: YouTubePlayerSupportFragmentX
    /**
     * Assigned only when the demo video passes isValidVideoId; onResume reads it only in that same
     * branch, so it is never read unassigned.
     */
    lateinit var onInitializedListener: CourseVideoListener
    /**
     * Inflated fresh by each in-app payment sheet; showPaymentProgress and onDiscountApplied write
     * into it, so they need openPaymentSheet to have taken its sheet branch first.
     */
    lateinit var paymentsBinding: PostItemBinding
    lateinit var fullScreenButton: ImageView
    /**
     * Set in onViewCreated; onResume and onStop read it, which works because the view is created
     * before those calls.
     */
    lateinit var courseModel: CourseModel
    @JvmField
    var paymentsDialog: BottomSheetDialog? = null
    /**
     * Holds at most one player: playVideoUrl releases the old one before building another, and
     * onPause and onDestroy release it and set it back to null.
     */
    var exoPlayer: SimpleExoPlayer? = null
    var isFullScreen = false
    @JvmField
    var studyMaterialSelected: Int = 0
    @JvmField
    var bookSelected: Int = 0
    /**
     * Created only in showPricingPlans; onPlanSelected is reached only through that dialog's
     * adapter, so it is assigned by then.
     */
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    lateinit var upSellBinding: CardBinding
    /**
     * Maps an up-sell item id to its discount price; replaced with an empty map each time
     * startCheckout opens the up-sell sheet, and keyed by id, so checking one item twice does not
     * count it twice.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    lateinit var playBillingHelper: PlayBillingHelper

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * FAQ results from the request made in onViewCreated; an empty list hides the whole FAQ
     * section instead of showing an empty list.
     */
    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isListEmpty(faqModels)) {
            binding.faqLayout.setVisibility(View.GONE)
        } else {
            binding.faqLayout.setVisibility(View.VISIBLE)
            faqAdapter.addItems(faqModels)
        }
    }

    /**
     * With no pricing plans it goes straight to checkout with "-1" as the plan id; otherwise it
     * shows a sheet of plans, and picking one calls onPlanSelected.
     */
    fun showPricingPlans() {
        if (AppUtils.isListEmpty(courseModel.getPricingPlans())) {
            startCheckout("-1")
        } else {
            val pricingPlanAdapter =
                PricingPlanAdapter(
                    courseModel,
                    this
                )
            pricingPlansDialog = BottomSheetDialog(baseContext, R.style.AlertDialogFullCurvedStyle)
            val binding: PricingPlansBinding = PricingPlansBinding.inflate(layoutInflater)
            pricingPlansDialog.setContentView(binding.getRoot())
            binding.plansRecycler.setLayoutManager(LinearLayoutManager(activity))
            binding.plansRecycler.setAdapter(pricingPlanAdapter)
            if (!pricingPlansDialog.isShowing()) {
                pricingPlansDialog.show()
            }
        }
    }

    /**
     * Result of the coupon request made in openPaymentSheet; it ends the progress state and shows
     * the discount on the open payment sheet.
     */
    override fun onDiscountApplied(discountModel: DiscountModel?) {
        dismissProgress()
        applyCoupon(paymentsBinding, discountModel)
    }

    /**
     * Recomputes the total from scratch on every check change: course price plus each selected
     * discount price. Example: price "500" with items "200" and "150" checked gives 850;
     * unchecking the 150 item gives 700. Each value goes through String.toInt, so a non-integer
     * price throws NumberFormatException.
     */
    override fun onItemChecked(model: CourseUpSellModel, isChecked: Boolean, courseModel: CourseModel) {
        if (isChecked) {
            upSellSelectedItems[model.id] = model.discountPrice
            var sum: Int = courseModel.price.toInt()
            for (s in upSellSelectedItems.values) {
                sum += s.toInt()
            }
            upSellBinding.titleView.setText("Total Price : \u20B9 $sum")
        } else {
            upSellSelectedItems.remove(model.id)
            var sum: Int = courseModel.price.toInt()
            for (s in upSellSelectedItems.values) {
                sum += s.toInt()
            }
            upSellBinding.titleView.setText("Total Price : \u20B9 $sum")
        }
    }

    /**
     * Featured discounts are shown as a horizontal list; an empty result keeps the list hidden,
     * which is also how onViewCreated starts it.
     */
    override fun showFeaturedDiscounts(list: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isListEmpty(list)) {
            binding.discountRecycler.setVisibility(View.VISIBLE)
            val featuredDiscountAdapter = FeaturedDiscountAdapter(this, list!!)
            binding.discountRecycler.setLayoutManager(
                LinearLayoutManager(
                    binding.discountRecycler.context,
                    RecyclerView.HORIZONTAL, false
                )
            )
            binding.discountRecycler.setAdapter(featuredDiscountAdapter)
        } else {
            binding.discountRecycler.setVisibility(View.GONE)
        }
    }

    /**
     * The chosen discount is saved under SELECTED_DISCOUNT_MODEL before the plan sheet opens, so
     * later checkout steps can read it from preferences.
     */
    override fun onDiscountSelected(discountModel: FeaturedDiscountDataModel?) {
        appPreferences!!.edit().putString(
            "SELECTED_DISCOUNT_MODEL",
            gf.j_2().h(discountModel)
        ).apply()
        showPricingPlans()
    }

    /**
     * Clears any saved installment choice so a normal purchase does not carry it over.
     */
    fun onPurchaseClicked() {
        AppUtils.getAppPreferences(activity).edit()
            .putString("COURSE_INSTALLMENT_MODEL", null).apply()
        AppUtils.saveAndNotifyPurchase(
            requireActivity(),
            PurchaseNotificationModel(
                courseModel.getCourseName(), courseModel.getId(),
                courseModel.getCourseThumbnail(),
                courseModel.getTest_series_id(), PurchaseType.FolderCourse
            )
        )
        // Stops with a toast when the integer price is below zero and isPaid is "0"; a non-integer
        // price throws here from toInt.
        if (courseModel.getPrice().toInt() < 0 && "0" == courseModel.isPaid.toString()) {
            Toast.makeText(
                activity, AppUtils.getStringResource(R.string.label_below_amount),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        showPricingPlans()
    }

    /**
     * Releasing the previous player first keeps only one player attached to playerView; onResume
     * calls this again after onPause released it.
     */
    fun playVideoUrl(url: String) {
        if (exoPlayer != null) {
            exoPlayer!!.release()
        }
        val player = SimpleExoPlayer.Builder(requireContext()).build()
        exoPlayer = player
        binding.playerView.setPlayer(player)
        val uri: Uri = Uri.parse(url)
        val dataSourceFactory = DefaultDataSourceFactory(
            requireContext(),
            "demo_player"
        )
        val extractorsFactory = DefaultExtractorsFactory()
        // Progressive source with the bundled extractors, default DRM provider and default
        // load-error policy, built for a single URL.
        val extractorProvider = ProgressiveMediaExtractor.Factory { BundledExtractorsAdapter(extractorsFactory) }
        val manager = DefaultDrmSessionManagerProvider()
        val loadErrorPolicy = DefaultLoadErrorHandlingPolicy()
        val mediaItem = MediaItem.fromUri(uri)
        // Throws if the media item built from the URI has no playback properties, before the
        // assertion on the next line is reached.
        Objects.requireNonNull(mediaItem.playbackProperties)
        val tag = mediaItem.playbackProperties!!.tag
        val mediaSource =
            ProgressiveMediaSource.Factory(dataSourceFactory, extractorProvider)
                .setDrmSessionManager(manager.get(mediaItem))
                .setLoadErrorHandlingPolicy(loadErrorPolicy)
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(mediaItem)
        // Playback starts by itself as soon as prepare has buffered enough.
        exoPlayer!!.setPlayWhenReady(true)
        binding.playerView.setUseController(true)
        exoPlayer!!.setMediaSource(mediaSource, false)
        exoPlayer!!.prepare()
        binding.playerView.setResizeMode(0)
    }

    /**
     * Saves the chosen plan id ("-1" when the course has no plans) and then opens the first sheet
     * that applies, in this order: up-sell items, study material, book, else the payment sheet.
     */
    fun startCheckout(pricingPlanId: String?) {
        appPreferences!!.edit()
            .putString(
                "COURSE_SELECTED_PRICE_PLAN_ID",
                pricingPlanId
            ).apply()
        AppUtils.saveAndNotifyPurchase(
            baseContext,
            PurchaseNotificationModel(
                courseModel.getCourseName(), courseModel.getId(),
                courseModel.getCourseThumbnail(),
                courseModel.getTest_series_id(), PurchaseType.FolderCourse
            )
        )
        // Up-sell items win over study material and book: when present only the up-sell sheet
        // opens here, and its confirm control is handed to a separate listener.
        if (!AppUtils.isListEmpty(courseModel.getUpSellModelList())) {
            upSellBinding = CardBinding.inflate(layoutInflater)
            val upSellAdapter =
                CourseUpSellAdapter(
                    this,
                    courseModel,
                    ArrayMap<String, String>()
                )
            upSellDialog = BottomSheetDialog(baseContext, R.style.AlertDialogFullCurvedStyle)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            // Reset so totals in onItemChecked start from the course price alone for this sheet.
            upSellSelectedItems = ArrayMap<String, String>()
            (upSellBinding.listView as RecyclerView).setLayoutManager(LinearLayoutManager(baseContext))
            (upSellBinding.listView as RecyclerView).setAdapter(upSellAdapter)
            upSellAdapter.differ.submitList(courseModel.getUpSellModelList())
            // Starts at the plain course price; onItemChecked overwrites it as items are checked.
            upSellBinding.titleView.setText("Total Price : \u20B9 " + courseModel.getPrice())
            upSellBinding.iconView.setOnClickListener(
                AdapterClickListener(
                    this,
                    courseModel,
                    20
                )
            )
            if (!upSellDialog.isShowing()) {
                upSellDialog.show()
            }
        } else {
            // Study material that is compulsory skips the offer sheet: the flag is set to 1 and
            // the payment sheet opens at once.
            if (AppUtils.hasStudyMaterial(courseModel)) {
                if (null != courseModel.getStudyMaterialCompulsory() && courseModel.getStudyMaterialCompulsory() == "1") {
                    studyMaterialSelected = 1
                    openPaymentSheet(courseModel)
                    return
                }
                val sheetBinding = BookSheetBinding.inflate(layoutInflater)
                val bottomSheetDialog =
                    BottomSheetDialog(requireContext(), R.style.AlertDialogFullCurvedStyle)
                bottomSheetDialog.setContentView(sheetBinding.rootLayout)
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                sheetBinding.titleText.setText(courseModel.getStudyMaterial().getTitle())
                sheetBinding.priceText.setText(courseModel.getStudyMaterial().getPrice())
                // The list price is struck through so it reads as the price before the discount
                // price shown beside it.
                sheetBinding.priceText.setPaintFlags(sheetBinding.priceText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                sheetBinding.discountPriceText.setText(courseModel.getStudyMaterial().getDiscountPrice())
                Glide.with(this).load(
                    courseModel.getStudyMaterial().getImage()
                ).placeholder(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.course_placeholder_image,
                        requireActivity().theme
                    )
                )
                    .error(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.course_placeholder_image, requireActivity().theme
                        )
                    )
                    .into(sheetBinding.itemImage)
                sheetBinding.primaryButton.setOnClickListener(
                    BookOrderClickListener(
                        bottomSheetDialog,
                        this,
                        courseModel
                    )
                )
                sheetBinding.secondaryButton.setOnClickListener(
                    ActionClickListener2(
                        bottomSheetDialog,
                        this,
                        courseModel,
                        17
                    )
                )
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.show()
                }
            } else if (AppUtils.hasBook(courseModel)) {
                courseViewModel.setSelectedCourse(courseModel)
                // A compulsory book skips the sheet and opens BookOrderDetailActivity, with the
                // bundle carrying id, item type, name, total price and isBookSelected 1.
                if (null != courseModel.getBookCompulsory() && courseModel.getBookCompulsory() == "1") {
                    bookSelected = 1
                    val bundle = Bundle()
                    // Course id is a string in the model and must parse as an Int here, or toInt
                    // throws.
                    bundle.putInt("id", courseModel.getId().toInt())
                    bundle.putInt("itemType", PurchaseType.FolderCourse.getKey())
                    bundle.putString("courseName", courseModel.getCourseName())
                    bundle.putString("amount", AppUtils.getTotalPrice(courseModel))
                    bundle.putInt("isBookSelected", 1)
                    val intent =
                        Intent(requireContext(), BookOrderDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                    return
                }
                val sheetBinding = BookSheetBinding.inflate(layoutInflater)
                val bottomSheetDialog =
                    BottomSheetDialog(requireContext(), R.style.AlertDialogFullCurvedStyle)
                bottomSheetDialog.setContentView(sheetBinding.rootLayout)
                bottomSheetDialog.setCanceledOnTouchOutside(true)
                sheetBinding.titleText.setText(courseModel.getBookModel().getTitle())
                sheetBinding.priceText.setText(courseModel.getBookModel().getPrice())
                // Book sheets show a single price, so the discount price and its icon are hidden.
                sheetBinding.discountPriceText.setVisibility(View.GONE)
                sheetBinding.discountIcon.setVisibility(View.GONE)
                Glide.with(this).load(
                    courseModel.getBookModel().getImage()
                ).placeholder(
                    ResourcesCompat.getDrawable(
                        resources, R.drawable.course_placeholder_image,
                        requireActivity().theme
                    )
                )
                    .error(
                        ResourcesCompat.getDrawable(
                            resources,
                            R.drawable.course_placeholder_image, requireActivity().theme
                        )
                    )
                    .into(sheetBinding.itemImage)
                sheetBinding.primaryButton.setOnClickListener(
                    SheetClickListener(
                        this, bottomSheetDialog, courseModel,
                        18
                    )
                )
                sheetBinding.secondaryButton.setOnClickListener(
                    BookOrderClickListener(
                        this,
                        bottomSheetDialog,
                        courseModel
                    )
                )
                if (!bottomSheetDialog.isShowing()) {
                    bottomSheetDialog.show()
                }
            } else {
                openPaymentSheet(courseModel)
            }
        }
    }

    /**
     * Closes the plan sheet, saves the chosen plan under COURSE_SELECTED_PRICE_PLAN_MODEL, then
     * continues checkout with its id; a null model throws at the non-null assertion.
     */
    override fun onPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel?) {
        if (pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss()
        }
        appPreferences!!.edit()
            .putString(
                "COURSE_SELECTED_PRICE_PLAN_MODEL",
                gf.j_2().h(model)
            ).apply()
        startCheckout(model!!.getId())
    }

    /**
     * Builds the order from the course and the current selection flags and stores it in
     * customPaymentViewModel before either branch, so both payment paths see the same order.
     */
    fun openPaymentSheet(courseModel: CourseModel) {
        val orderModel =
            CustomOrderModel(
                courseModel.getId().toInt(), "0",
                PurchaseType.FolderCourse.getKey(),
                courseModel.getPrice(),
                studyMaterialSelected.toString(),
                bookSelected.toString(),
                courseModel.getCourseName()
            )
        customPaymentViewModel!!.setCurrentOrderModel(orderModel)
        // When this check passes, payment moves to PaymentFormActivity with price details in the
        // ViewModel; otherwise an in-app bottom sheet is built below.
        if (com.paytm.pgsdk.e.X0()) {
            customPaymentViewModel!!.setPaymentDetailsModel(
                PaymentDetailsModel(
                    courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(),
                    courseModel.getCourseThumbnail()
                )
            )
            startActivity(Intent(baseContext, PaymentFormActivity::class.java))
        } else {
            // Clears any coupon left from an earlier sheet before a new one is shown.
            paymentViewModel!!.resetDiscountModel()
            paymentsBinding = PostItemBinding.inflate(layoutInflater)
            paymentsDialog = BottomSheetDialog(requireContext())
            paymentsDialog!!.setContentView(paymentsBinding.root)
            paymentsDialog!!.setCanceledOnTouchOutside(true)
            // The installment panel is shown only for prices that begin with "EMI - ".
            paymentsBinding.headerPanel.setVisibility(if (courseModel.getPrice().startsWith("EMI - ")) View.VISIBLE else View.GONE)
            paymentsBinding.chipPanel.setVisibility(View.VISIBLE)
            AppUtils.bindPaymentDetails(
                paymentsBinding, PaymentDetailsModel(
                    courseModel.getPriceKicker(), courseModel.getPriceWithoutGst(),
                    courseModel.getCourseThumbnail()
                ), courseModel.getCourseName(), courseModel.getPrice().toDouble()
            )
            // A discount already chosen on the dashboard is requested again for this order; the
            // reply comes through onDiscountApplied, which needs paymentsBinding, inflated just
            // above.
            if (dashboardViewModel!!.getSelectedDiscountModel() != null) {
                val discount =
                    DiscountModel(dashboardViewModel!!.getSelectedDiscountModel())
                paymentViewModel!!.discount(
                    this,
                    DiscountRequestModel(
                        discount.couponCode, "",
                        orderModel.itemType.toString(), orderModel.itemId.toString()
                    )
                )
            }
            paymentsDialog!!.setOnDismissListener(DismissCleanupListener(this, 6))
            paymentsBinding.chipPanel.setOnClickListener(OrderPaymentClickListener(this, orderModel, 0))
            // The bottom panel is shown only when Google Play Billing is enabled.
            paymentsBinding.bottomPanel.setVisibility(if (AppUtils.isGooglePlayBillingEnabled()) View.VISIBLE else View.GONE)
            // This overrides the VISIBLE set earlier, so the online-pay chip stays hidden whenever
            // online pay is disabled.
            paymentsBinding.chipPanel.setVisibility(if (AppUtils.isOnlinePayDisabled()) View.GONE else View.VISIBLE)
            paymentsBinding.bottomPanel.setOnClickListener(FolderClickListener(this, 1))
            paymentsBinding.headerPanel.setOnClickListener(
                ActionClickListener(
                    this,
                    courseModel,
                    orderModel,
                    18
                )
            )
            // With discounts enabled the coupon fields are cleared and the action panel hidden,
            // leaving titleView visible as the way in; otherwise titleView is hidden.
            if (paymentViewModel!!.isDiscountEnabled()) {
                paymentsBinding.subtitleView.setText("")
                paymentsBinding.searchField.setText("")
                paymentsBinding.actionPanel.setVisibility(View.GONE)
                paymentsBinding.titleView.setVisibility(View.VISIBLE)
            } else {
                paymentsBinding.titleView.setVisibility(View.GONE)
            }
            paymentsBinding.titleView.setOnClickListener(VideoClickListener(this, 1))
            (paymentsBinding.optionPanel as View).setOnClickListener(OrderPaymentClickListener(this, orderModel, 1))
            if (!paymentsDialog!!.isShowing()) {
                paymentsDialog!!.show()
            }
        }
    }

    /**
     * Uses paymentsBinding, so it is valid only while an in-app payment sheet built by
     * openPaymentSheet exists.
     */
    override fun showPaymentProgress() {
        showProgress()
        paymentsBinding.progressBar.setVisibility(View.VISIBLE)
        paymentsBinding.titleView.setVisibility(View.GONE)
    }

    /**
     * Hands the order to the host activity, which must be a FolderCourseExploreActivity or the
     * cast throws; the price string must parse as a Double and the flags as Ints.
     */
    override fun onPaymentOrder(orderModel: CustomOrderModel) {
        (activity as FolderCourseExploreActivity).initiatePayment(
            requireActivity(), orderModel.itemId, orderModel.itemType,
            orderModel.itemName, orderModel.price.toDouble(), orderModel.isStudyMaterialSelected().toInt(),
            orderModel.isBookSelected().toInt()
        )
    }

    /**
     * Safe to call when no sheet was ever made or it is already closed; the lifecycle methods rely
     * on this.
     */
    fun dismissPaymentSheet() {
        if (paymentsDialog != null && paymentsDialog!!.isShowing()) {
            paymentsDialog!!.dismiss()
        }
    }

    /**
     * Checks every view the layout must contain, in a fixed order, and builds CourseDetailBinding
     * from them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root: View = inflater.inflate(R.layout.fragment_course_details, container, false)
        // Every view is required; the first one missing is reported by its id
        var missingId = R.id.headerLayout
        run {
            // headerLayout, secondaryButton and scrollView are checked but not passed to the
            // binding.
            if (ViewBindings.findChildViewById<RelativeLayout>(root, R.id.headerLayout) == null) return@run
            missingId = R.id.buyButton
            val buyButton = ViewBindings.findChildViewById<Button>(root, R.id.buyButton) ?: return@run
            missingId = R.id.courseDetailDescription
            val courseDetailDescription =
                ViewBindings.findChildViewById<TextView>(root, R.id.courseDetailDescription) ?: return@run
            missingId = R.id.priceText
            val priceText = ViewBindings.findChildViewById<TextView>(root, R.id.priceText) ?: return@run
            missingId = R.id.discountText
            val discountText = ViewBindings.findChildViewById<TextView>(root, R.id.discountText) ?: return@run
            missingId = R.id.facultyLayout
            val facultyLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.facultyLayout) ?: return@run
            missingId = R.id.facultyRecycler
            val facultyRecycler =
                ViewBindings.findChildViewById<RecyclerView>(root, R.id.facultyRecycler) ?: return@run
            missingId = R.id.faqLayout
            val faqLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.faqLayout) ?: return@run
            missingId = R.id.faqRecycler
            val faqRecycler = ViewBindings.findChildViewById<RecyclerView>(root, R.id.faqRecycler) ?: return@run
            missingId = R.id.secondaryButton
            if (ViewBindings.findChildViewById<Button>(root, R.id.secondaryButton) == null) return@run
            missingId = R.id.thumbnailContainer
            val thumbnailContainer =
                ViewBindings.findChildViewById<FrameLayout>(root, R.id.thumbnailContainer) ?: return@run
            missingId = R.id.emiButton
            val emiButton = ViewBindings.findChildViewById<Button>(root, R.id.emiButton) ?: return@run
            missingId = R.id.mrpText
            val mrpText = ViewBindings.findChildViewById<TextView>(root, R.id.mrpText) ?: return@run
            missingId = R.id.discountRecycler
            val discountRecycler =
                ViewBindings.findChildViewById<RecyclerView>(root, R.id.discountRecycler) ?: return@run
            missingId = R.id.youTubeButton
            val youTubeButton = ViewBindings.findChildViewById<ImageButton>(root, R.id.youTubeButton) ?: return@run
            missingId = R.id.playerContainer
            val playerContainer =
                ViewBindings.findChildViewById<RelativeLayout>(root, R.id.playerContainer) ?: return@run
            missingId = R.id.playerView
            val playerView = ViewBindings.findChildViewById<PlayerView>(root, R.id.playerView) ?: return@run
            missingId = R.id.scrollView
            if (ViewBindings.findChildViewById<NestedScrollView>(root, R.id.scrollView) == null) return@run
            missingId = R.id.thumbnailImage
            val thumbnailImage = ViewBindings.findChildViewById<ImageView>(root, R.id.thumbnailImage) ?: return@run
            missingId = R.id.title
            val titleText = ViewBindings.findChildViewById<TextView>(root, R.id.title) ?: return@run
            missingId = R.id.youTubeContainer
            val youTubeContainer =
                ViewBindings.findChildViewById<RelativeLayout>(root, R.id.youTubeContainer) ?: return@run
            binding = CourseDetailBinding(
                root as RelativeLayout,
                buyButton,
                courseDetailDescription,
                priceText,
                discountText,
                facultyLayout,
                facultyRecycler,
                faqLayout,
                faqRecycler,
                thumbnailContainer,
                emiButton,
                mrpText,
                discountRecycler,
                youTubeButton,
                playerContainer,
                playerView,
                thumbnailImage,
                titleText,
                youTubeContainer
            )
            // Returning from inside run skips the throw below; reaching the throw means some
            // lookup failed.
            return root
        }
        val resourceName: String = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Closes the payment sheet and frees the player so neither outlives the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissPaymentSheet()
        if (exoPlayer != null) {
            exoPlayer!!.release()
            exoPlayer = null
        }
    }

    /**
     * The player is released rather than paused, so onResume has to rebuild it.
     */
    override fun onPause() {
        super.onPause()
        if (exoPlayer != null) {
            exoPlayer!!.release()
            exoPlayer = null
        }
        dismissPaymentSheet()
    }

    /**
     * Restarts the demo video after onPause: an 11-character value goes back through the YouTube
     * fragment with the listener from onViewCreated, anything else rebuilds an ExoPlayer from the
     * URL.
     */
    override fun onResume() {
        super.onResume()
        if (!AppUtils.isNullOrEmpty(courseModel.getCourseDemoVideo())) {
            val videoId: String = courseModel.getCourseDemoVideo()
            if (isValidVideoId(videoId)) {
                youTubePlayerSupportFragmentX.U(PlayerConfig.API_KEY, onInitializedListener)
            } else {
                playVideoUrl(courseModel.getCourseDemoVideo())
            }
        }
    }

    /**
     * Only the YouTube path is torn down here; the ExoPlayer was already released in onPause.
     */
    override fun onStop() {
        super.onStop()
        if (!AppUtils.isNullOrEmpty(courseModel.getCourseDemoVideo())) {
            val videoId: String = courseModel.getCourseDemoVideo()
            if (isValidVideoId(videoId)) {
                youTubePlayerSupportFragmentX.onDestroy()
            }
        }
        dismissPaymentSheet()
    }

    /**
     * Must run before onResume and the result callbacks, since it sets courseModel, the adapters
     * and the listener that they use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        folderCourseViewModel = ViewModelProvider(this).get(
            FolderCourseViewModel::class.java
        )
        courseViewModel = ViewModelProvider(this).get(
            CourseViewModel::class.java
        )
        faqViewModel = ViewModelProvider(this).get(
            FAQViewModel::class.java
        )
        facultyViewModel = ViewModelProvider(this).get(
            FacultyViewModel::class.java
        )
        youTubePlayerSupportFragmentX = (childFragmentManager
            .findFragmentById(R.id.youtubeFragment) as YouTubePlayerSupportFragmentX?)!!
        courseModel = folderCourseViewModel.selectedCourse
        // The full-screen icon comes from inside the player view's controller layout; the
        // assertion throws if that layout lacks it.
        fullScreenButton = binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)!!
        // The host activity must be a CustomAppCompatActivity or this cast throws.
        playBillingHelper = PlayBillingHelper(
            requireActivity() as CustomAppCompatActivity, this
        )
        // Demo leads are posted only for courses whose isPaid is "0".
        if (courseModel.isPaid == "0") {
            dashboardViewModel!!.postDemoLeads(courseModel.getId(), "10", "1")
        }
        binding.titleText.setText(courseModel.getCourseName())
        s2.o_2.s(courseModel.getCourseDescription(), binding.courseDetailDescription)
        binding.emiButton.setVisibility(if (courseModel.getShowEmiPay() == 1) View.VISIBLE else View.GONE)
        // Shown price uses resolvePriceWithoutGst with true, while the MRP check below uses false.
        binding.priceText.setText(
            "\u20B9 " + AppUtils.resolvePriceWithoutGst(
                courseModel.getPrice(),
                courseModel.getPriceWithoutGst(),
                true
            ) + "/-"
        )
        fullScreenButton.setOnClickListener(VideoClickListener(this, 0))
        // MRP and discount badge show only when MRP is non-empty, not "0" and larger as an integer
        // than the resolved price. Example: MRP "1000" with price "800" shows a struck-through "₹
        // 1000/-" and the badge; MRP "800" with the same price hides both.
        if (!AppUtils.isNullOrEmpty(courseModel.getMrp()) && "0" != courseModel.getMrp() && courseModel.getMrp()
                .toInt() > AppUtils.resolvePriceWithoutGst(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false)
                .toInt()
        ) {
            binding.mrpText.setVisibility(View.VISIBLE)
            binding.discountText.setVisibility(View.VISIBLE)
            binding.mrpText.setText("\u20B9 " + courseModel.getMrp() + "/-")
            binding.mrpText.setPaintFlags(binding.mrpText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            binding.discountText.setText(AppUtils.formatDiscount(courseModel.getMrp(), courseModel.getPrice()))
        } else {
            binding.mrpText.setVisibility(View.GONE)
            binding.discountText.setVisibility(View.GONE)
        }
        binding.buyButton.setText(AppUtils.getStringResource(R.string.title_purchase))
        binding.buyButton.setEnabled(true)
        binding.buyButton.setOnClickListener(CourseTabsClickListener(this, 28))
        binding.emiButton.setOnClickListener(FolderClickListener(this, 0))
        // Three demo cases: none shows the thumbnail, an 11-character value uses the YouTube
        // player, anything else plays as a URL in ExoPlayer.
        if (AppUtils.isNullOrEmpty(courseModel.getCourseDemoVideo())) {
            binding.youTubeContainer.setVisibility(View.GONE)
            binding.playerContainer.setVisibility(View.GONE)
            binding.thumbnailContainer.setVisibility(View.VISIBLE)
            Glide.with(requireActivity())
                .load(courseModel.getCourseThumbnail())
                .diskCacheStrategy(p3.l_2.a).into(binding.thumbnailImage)
        } else {
            val videoId: String = courseModel.getCourseDemoVideo()
            if (isValidVideoId(videoId)) {
                binding.playerContainer.setVisibility(View.GONE)
                binding.youTubeContainer.setVisibility(View.VISIBLE)
                // Takes the text after the last "=", else after the last "/". Example:
                // "v=abcdefghi" gives "abcdefghi". With no "=", lastIndexOf returns -1 and
                // substring(0) is the whole string, so the equal-length test moves on to "/"; a
                // trailing "=" gives an empty string and the same fallback.
                var channelId: String =
                    courseModel.getCourseDemoVideo().substring(
                        courseModel.getCourseDemoVideo().lastIndexOf("=") + 1
                    )
                if (channelId.length == courseModel.getCourseDemoVideo().length || channelId.length == 0) {
                    channelId = courseModel.getCourseDemoVideo().substring(
                        courseModel.getCourseDemoVideo().lastIndexOf("/") + 1
                    )
                }
                onInitializedListener =
                    CourseVideoListener(channelId, this)
                youTubePlayerSupportFragmentX.U(PlayerConfig.API_KEY, onInitializedListener)
            } else {
                binding.youTubeContainer.setVisibility(View.GONE)
                binding.playerContainer.setVisibility(View.VISIBLE)
                playVideoUrl(courseModel.getCourseDemoVideo())
            }
        }
        // Hidden until showFeaturedDiscounts gets a non-empty list.
        binding.discountRecycler.setVisibility(View.GONE)
        // Adapters are attached before the requests below, because their results go into these
        // adapters through showFaqs and showFaculties.
        facultyAdapter = FacultyAdapter()
        binding.facultyRecycler.setLayoutManager(
            LinearLayoutManager(
                binding.facultyRecycler.context,
                RecyclerView.HORIZONTAL,
                false
            )
        )
        binding.facultyRecycler.setAdapter(facultyAdapter)
        faqAdapter = FaqAdapter()
        binding.faqRecycler.setLayoutManager(
            LinearLayoutManager(
                binding.faqRecycler.context,
                RecyclerView.VERTICAL,
                false
            )
        )
        binding.faqRecycler.setAdapter(faqAdapter)
        // Each request passes this fragment as its callback, so results come back through
        // showFeaturedDiscounts, showFaqs and showFaculties.
        dashboardViewModel!!.getFeaturedDiscountsByCourseId(
            this,
            courseModel.getId(), true
        )
        faqViewModel.getFAQs(courseModel.getId(), true, this, false)
        facultyViewModel.getFaculties(courseModel.getId(), true, this, false)
    }

    /**
     * Same pattern as showFaqs: an empty list hides the faculty section.
     */
    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isListEmpty(facultyModels)) {
            binding.facultyLayout.setVisibility(View.GONE)
        } else {
            binding.facultyLayout.setVisibility(View.VISIBLE)
            facultyAdapter.addItems(facultyModels)
        }
    }

    /**
     * Only ends the progress state; no request is made again here.
     */
    override fun onRetryRequested() {
        dismissProgress()
    }

    override fun showErrorMessage(message: String) {
        Toast.makeText(baseContext, message, Toast.LENGTH_SHORT).show()
    }

    // YouTube ids are exactly 11 characters long
    fun isValidVideoId(s: String): Boolean {
        return s.length == 11
    }

    override fun showToast(message: String?) {
        Toast.makeText(baseContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun onEmptyState() {}

    /**
     * Connects the YouTube player to this fragment once the player is ready, holding the id
     * extracted in onViewCreated.
     */
    class CourseVideoListener(
        val videoId: String,
        val fragment: CourseDetailFragment2
    ) : YouTubePlayer.OnInitializedListener {
        override fun P2(
            provider: com.google.android.youtube.player.a_2.f_2,
            youTubePlayer: com.google.android.youtube.player.a_2
        ) {
            // The player is cast to an internal type before its methods are called with videoId;
            // the cast throws if the player is of another type.
            val player = youTubePlayer as com.google.android.youtube.player.internal.k_2
            player.b(videoId)
            player.c()
            // youTubeButton gets its listener only here, so it does nothing until the player has
            // started.
            fragment.binding.youTubeButton.setOnClickListener(PlayerClickListener2(youTubePlayer, 0))
            player.e(VideoPlayerListener(fragment))
        }

        /**
         * The failure callback is empty, so a failed start leaves the screen as it was, with no
         * message.
         */
        override fun l5(
            provider: com.google.android.youtube.player.a_2.f_2,
            youTubeInitializationResult: jc.b_2
        ) {
        }
    }
}
