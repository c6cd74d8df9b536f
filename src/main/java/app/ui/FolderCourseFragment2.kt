/*
 * Lists subscription courses and takes the user from a course tap through eligibility checks, plan
 * choice, add-on selection and payment. onCreateView builds the view binding by hand.
 * onViewCreated then picks one of two list adapters and asks CourseViewModel for courses, which
 * come back through showCourses or showEmptyState. A purchase runs onShareClicked, then
 * handleCoursePurchase, then the optional plan sheet and onPlanSelected, then startCheckout with
 * an optional up-sell or book sheet, then showPaymentSheet, and finally startOrderFlow. The
 * dialogs, their bindings, upSellSelectedItems and studyMaterialSelected are fields shared between
 * these steps, so each later step relies on an earlier one having set them.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.views.ViewBindings
import app.adapters.CourseAdapter
import app.adapters.CourseUpSellAdapter
import app.adapters.NewUICourseAdapter
import app.adapters.PricingPlanAdapter
import app.callbacks.CourseCallback
import app.callbacks.CourseListCallback
import app.callbacks.DiscountCallbacks
import app.callbacks.MessageView
import app.form.AppUtils
import app.ui.ClickActionListener as BackClickListener
import app.adapters.ClickActionListener
import app.listeners.ClickDispatcher2
import app.listeners.CourseClickHandler
import app.listeners.ActionClickListener2
import app.ui.PaymentOptionClickListener
import app.ui.binding.BookSheetBinding
import app.ui.binding.CardBinding
import app.ui.binding.EmptyStateBinding
import app.ui.binding.PostItemBinding
import app.ui.binding.PricingPlansBinding
import app.ui.binding.RecyclerBinding
import app.json.JsonParser
import com.appx.core.R
import com.appx.core.activity.AadharActivity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.MainActivity
import com.appx.core.activity.PaymentFormActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.GeneralModel
import com.appx.core.model.PaymentDetailsModel
import com.appx.core.model.PurchaseNotificationModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Implements the adapter, view-model and payment callback interfaces itself, so adapters,
 * CourseViewModel and click listeners report user actions and load results back to this one
 * object.
 */
class FolderCourseFragment2 : BaseFragment(), CourseCallback,
    CourseAdapter.CourseActionListener,
    NewUICourseAdapter.ActionListener,
    DiscountCallbacks, CourseListCallback,
    PricingPlanAdapter.PlanListener,
    CourseUpSellAdapter.OnItemCheckListener, MessageView {

    /**
     * Assigned in onCreateView; onViewCreated and every list callback read it, so they must not
     * run before the view exists.
     */
    lateinit var binding: RecyclerBinding
    lateinit var courseViewModel: CourseViewModel

    /**
     * Holds the course picked in the list; onBuyClicked, onEnrollClicked and onDetailsClicked set
     * it before opening another screen.
     */
    lateinit var folderCourseViewModel: FolderCourseViewModel

    /**
     * Only one of courseAdapter and newUICourseAdapter is initialised, chosen by the same e.n0()
     * check that showCourses repeats before adding data.
     */
    lateinit var courseAdapter: CourseAdapter

    lateinit var newUICourseAdapter: NewUICourseAdapter

    /**
     * Set only when showPaymentSheet builds the bottom-sheet variant; onDiscountApplied writes
     * into it, so a discount result arriving before that sheet exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentsBinding: PostItemBinding

    lateinit var paymentDialog: BottomSheetDialog

    @JvmField
    var studyMaterialSelected = 0

    lateinit var pricingPlansDialog: BottomSheetDialog

    lateinit var upSellDialog: BottomSheetDialog

    lateinit var upSellBinding: CardBinding

    /**
     * Maps up-sell item id to its discount price; onItemChecked sums the values to show the
     * running total.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>

    /**
     * Cleared in onDestroyView so entries don't outlive the view.
     */
    val resultMap = LinkedHashMap<Any, Any>()

    override fun onCoursesFiltered(courses: List<CourseModel>) {
        TODO("Not yet implemented")
    }

    /**
     * Runs after onCreateView, so binding is already assigned. Progress stays visible until
     * showCourses, showEmptyState, hideLoading or onRequestComplete dismisses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        // Exactly one adapter is created; the same check in showCourses and onDetailsClicked must
        // stay in step with this one, or the wrong lateinit adapter is touched.
        if (com.paytm.pgsdk.e.n0()) {
            newUICourseAdapter = NewUICourseAdapter(requireActivity(), this, false, this)
            binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
            binding.recyclerView.setAdapter(newUICourseAdapter)
        } else {
            courseAdapter = CourseAdapter(this, true)
            binding.recyclerView.setLayoutManager(LinearLayoutManager(requireContext()))
            binding.recyclerView.setAdapter(courseAdapter)
        }
        showProgress()
        courseViewModel.fetchSubscriptionCourses(this, true)
    }

    /**
     * Gates a purchase behind Aadhaar verification when the course marks it mandatory with "1". If
     * the stored user has an image and status 1, the purchase proceeds. With status 0, it toasts
     * "in progress". With no image, it toasts and opens AadharActivity. If no user details were
     * parsed, it toasts "incomplete". An image with a null status, or with a status other than 0
     * or 1, does nothing.
     */
    override fun onShareClicked(model: CourseModel) {
        if (!AppUtils.isNullOrEmpty(model.getIsAadharMandatory()) && model.getIsAadharMandatory() == "1") {
            // User details come from preferences under "USER_DETAILS" as JSON, with an empty
            // string when the key is absent.
            val userDetail = JsonParser().fromJson(
                appPreferences.getString(
                    "USER_DETAILS",
                    ""
                ), GeneralModel::class.java
            )
            if (userDetail != null) {
                if ((!AppUtils.isNullOrEmpty(userDetail.aadharImage) && userDetail.aadharStatus != null) && userDetail.aadharStatus == 1) {
                    handleCoursePurchase(model)
                } else if (!AppUtils.isNullOrEmpty(userDetail.aadharImage) && userDetail.aadharStatus != null) {
                    if (userDetail.aadharStatus == 0) {
                        Toast.makeText(
                            getActivity(),
                            "Aadhaar Verification is in progress",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else if (AppUtils.isNullOrEmpty(userDetail.aadharImage)) {
                    Toast.makeText(
                        getActivity(),
                        "Aadhaar Verification is mandatory to view the course",
                        Toast.LENGTH_LONG
                    ).show()
                    requireActivity().startActivity(
                        Intent(
                            getActivity(),
                            AadharActivity::class.java
                        )
                    )
                }
            } else {
                Toast.makeText(getActivity(), "Aadhaar Verification is incomplete", Toast.LENGTH_SHORT).show()
            }
        } else {
            handleCoursePurchase(model)
        }
    }

    /**
     * Records a purchase notification, then picks one of three outcomes. A course with a negative
     * price and isPaid "0" is refused with a toast. A course with no pricing plans goes straight
     * to checkout with plan id "-1". Otherwise a plan sheet opens, and onPlanSelected continues
     * the flow.
     */
    fun handleCoursePurchase(model: CourseModel) {
        AppUtils.saveAndNotifyPurchase(getActivity(), PurchaseNotificationModel(model.getCourseName(), model.getId(), model.getCourseThumbnail(), model.getTest_series_id(), PurchaseType.FolderCourse))
        // toInt() throws NumberFormatException if the price string is not a whole number, for
        // example "499.50".
        if ((model.getPrice().toInt() < 0) && ("0" == model.isPaid.toString())) {
            Toast.makeText(getActivity(), AppUtils.getStringResource(R.string.not_allowed_this_course), Toast.LENGTH_SHORT).show()
        } else if (AppUtils.isListEmpty(model.getPricingPlans())) {
            startCheckout(model, "-1")
        } else {
            // The adapter calls onPlanSelected on this fragment, which dismisses
            // pricingPlansDialog, so that field must be set before the sheet is shown.
            val adapter = PricingPlanAdapter(model, this)
            pricingPlansDialog = BottomSheetDialog(mContext, R.style.DialogStyle)
            val binding = PricingPlansBinding.inflate(layoutInflater)
            pricingPlansDialog.setContentView(binding.root)
            binding.plansList.setLayoutManager(LinearLayoutManager(getActivity()))
            binding.plansList.setAdapter(adapter)
            if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
        }
    }

    /**
     * Saves the chosen plan id ("-1" when the course has no plans), then chooses the next sheet.
     * Up-sell items take priority. Study material comes next: it is either forced into the order
     * or offered through a book sheet. With neither, the payment sheet opens directly.
     */
    fun startCheckout(model: CourseModel, planId: String?) {
        appPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply()
        AppUtils.saveAndNotifyPurchase(mContext, PurchaseNotificationModel(model.getCourseName(), model.getId(), model.getCourseThumbnail(), model.getTest_series_id(), PurchaseType.FolderCourse))

        // When up-sell items exist, the study-material step below is not reached from here.
        if (!AppUtils.isListEmpty(model.getUpSellModelList())) {
            upSellBinding = CardBinding.inflate(layoutInflater)
            upSellSelectedItems = ArrayMap<String, String>()
            val upSellAdapter = CourseUpSellAdapter(this, model, upSellSelectedItems)
            upSellDialog = BottomSheetDialog(mContext, R.style.DialogStyle)
            upSellDialog.setContentView(upSellBinding.getRoot())
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellSelectedItems = ArrayMap<String, String>()
            (upSellBinding.listView as RecyclerView).setLayoutManager(LinearLayoutManager(mContext))
            (upSellBinding.listView as RecyclerView).setAdapter(upSellAdapter)
            // The list starts unchecked, so the title shows just the course price until
            // onItemChecked recomputes it.
            upSellAdapter.differ.submitList(model.getUpSellModelList())
            upSellBinding.titleView.setText("Total Price : ₹ " + model.getPrice())
            // Action code 13 is passed to the listener for the confirm icon; its handling lives in
            // ClickActionListener.
            upSellBinding.iconView.setOnClickListener(ClickActionListener(this, model, 13))
            if (!upSellDialog.isShowing) upSellDialog.show()
        } else if (AppUtils.hasStudyMaterial(model)) {
            // Compulsory material skips the book sheet. Setting studyMaterialSelected first
            // matters because showPaymentSheet reads it when building the order.
            if (!(model.getStudyMaterialCompulsory() == null) && model.getStudyMaterialCompulsory() == "1") {
                studyMaterialSelected = 1
                showPaymentSheet(model)
                return
            }
            val bookSheetBinding = BookSheetBinding.inflate(layoutInflater)
            val bookSheetDialog = BottomSheetDialog(requireContext(), R.style.DialogStyle)
            bookSheetDialog.setContentView(bookSheetBinding.getRoot())
            bookSheetDialog.setCanceledOnTouchOutside(true)

            bookSheetBinding.titleView.setText(model.getStudyMaterial().getTitle())
            bookSheetBinding.priceView.setText(model.getStudyMaterial().getPrice())
            // The original material price is struck through so it reads as the pre-discount figure
            // next to discountPriceView.
            bookSheetBinding.priceView.setPaintFlags(bookSheetBinding.priceView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            bookSheetBinding.discountPriceView.setText(model.getStudyMaterial().getDiscountPrice())
            Glide.with(this)
                .load(model.getStudyMaterial().getImage())
                .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.thumb_placeholder, requireActivity().theme))
                .error(ResourcesCompat.getDrawable(resources, R.drawable.thumb_placeholder, requireActivity().theme))
                .into(bookSheetBinding.thumbImage)
            // Both book-sheet buttons receive the dialog, this fragment, the course and action
            // code 19, through different listener classes.
            bookSheetBinding.primaryButton.setOnClickListener(
                CourseClickHandler(
                    bookSheetDialog,
                    this,
                    model,
                    19
                )
            )
            bookSheetBinding.secondaryButton.setOnClickListener(
                ActionClickListener2(
                    bookSheetDialog,
                    this,
                    model,
                    19
                )
            )
            if (!bookSheetDialog.isShowing) bookSheetDialog.show()
        } else {
            showPaymentSheet(model)
        }
    }

    /**
     * Builds the order from the course and current studyMaterialSelected, stores it in
     * customPaymentViewModel, then shows payment either as a separate PaymentFormActivity or as an
     * in-place bottom sheet, depending on e.X0().
     */
    fun showPaymentSheet(model: CourseModel) {
        val amount = model.getPrice()
        val orderDetails = CustomOrderModel(
            model.getId().toInt(),
            "0",
            PurchaseType.FolderCourse.key,
            amount,
            studyMaterialSelected.toString(),
            0.toString() + "",
            model.getCourseName()
        )
        customPaymentViewModel.setCurrentOrderModel(orderDetails)
        if (com.paytm.pgsdk.e.X0()) {
            customPaymentViewModel.setPaymentDetailsModel(
                PaymentDetailsModel(
                    model.getPriceKicker(),
                    model.getPriceWithoutGst(),
                    model.getCourseThumbnail()
                )
            )
            startActivity(Intent(mContext, PaymentFormActivity::class.java))
        } else {
            // A fresh binding and dialog are created on each call, so paymentsBinding always
            // points at the newest sheet, which is the one onDiscountApplied updates.
            paymentsBinding = PostItemBinding.inflate(getLayoutInflater())

            paymentDialog = BottomSheetDialog(requireContext())
            paymentDialog.setContentView(paymentsBinding.rootLayout)
            paymentDialog.setCanceledOnTouchOutside(true)

            // The header panel is shown only when the price string contains "EMI - ", for example
            // "EMI - 999".
            paymentsBinding.headerPanel.setVisibility(if (model.getPrice().contains("EMI - ")) View.VISIBLE else View.GONE)
            // This VISIBLE is provisional; the final chip visibility is decided below by
            // isOnlinePayDisabled, which runs later and overrides it.
            paymentsBinding.chipPanel.setVisibility(View.VISIBLE)
            AppUtils.bindPaymentDetails(
                paymentsBinding,
                PaymentDetailsModel(
                    model.getPriceKicker(),
                    model.getPriceWithoutGst(),
                    model.getCourseThumbnail()
                ),
                model.getCourseName(),
                model.getPrice().toDouble()
            )
            // Tapping the chip panel or the option panel hands the same order to
            // PaymentOptionClickListener with mode 0 or 1 respectively.
            paymentsBinding.chipPanel.setOnClickListener(
                PaymentOptionClickListener(
                    this,
                    orderDetails,
                    0
                )
            )
            paymentsBinding.bottomPanel.setVisibility(if (AppUtils.isGooglePlayBillingEnabled()) View.VISIBLE else View.GONE)
            paymentsBinding.chipPanel.setVisibility(if (AppUtils.isOnlinePayDisabled()) View.GONE else View.VISIBLE)

            paymentsBinding.bottomPanel.setOnClickListener(BackClickListener(this, 5))
            paymentsBinding.headerPanel.setOnClickListener(CourseClickHandler(this, model, orderDetails, 20))
            // With discounts enabled, the coupon input is cleared and its action panel hidden,
            // leaving only the title entry point, whose tap dispatches action 28.
            if (paymentViewModel.isDiscountEnabled()) {
                paymentsBinding.subtitleView.setText("")
                paymentsBinding.searchField.setText("")
                paymentsBinding.actionPanel.setVisibility(View.GONE)
                paymentsBinding.titleView.setVisibility(View.VISIBLE)
            } else {
                paymentsBinding.titleView.setVisibility(View.GONE)
            }
            paymentsBinding.titleView.setOnClickListener(ClickDispatcher2(this, 28))
            (paymentsBinding.optionPanel as View).setOnClickListener(
                PaymentOptionClickListener(
                    this,
                    orderDetails,
                    1
                )
            )
            if (!paymentDialog.isShowing) {
                paymentDialog.show()
            }
        }
    }

    /**
     * Closes the plan sheet, stores the whole chosen plan as JSON, then continues checkout with
     * that plan's id, which overwrites the preference startCheckout saves.
     */
    override fun onPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        appPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", JsonParser().toJson(model)).apply()
        startCheckout(courseModel, model.getId())
    }

    /**
     * The host must be MainActivity or the cast throws ClassCastException. The price must parse as
     * a Double, and both selection flags must parse as Int.
     */
    override fun startOrderFlow(orderDetails: CustomOrderModel) {
        (getActivity() as MainActivity).initiatePayment(
            requireActivity(),
            orderDetails.itemId,
            orderDetails.itemType,
            orderDetails.itemName,
            orderDetails.price.toDouble(),
            orderDetails.isStudyMaterialSelected.toInt(),
            orderDetails.isBookSelected.toInt()
        )
    }

    override fun showMessage(message: String) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hides the list and shows the empty-state view with "No Data"; it also ends the progress
     * indicator, since it can be the final result of a fetch.
     */
    override fun showEmptyState() {
        dismissProgress()
        binding.recyclerView.setVisibility(View.GONE)
        binding.itemAdapter.messageView.setText("No Data")
        binding.itemAdapter.root.setVisibility(View.VISIBLE)
    }

    /**
     * An empty or missing list is routed to showEmptyState; otherwise the data goes to whichever
     * adapter onViewCreated created.
     */
    override fun showCourses(data: List<CourseModel>) {
        dismissProgress()
        if (!AppUtils.isListEmpty(data)) {
            if (com.paytm.pgsdk.e.n0()) newUICourseAdapter.addCourses(data) else courseAdapter.addCourses(data)
        } else {
            showEmptyState()
        }
    }

    override fun showToast(message: String?) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun onBuyClicked(model: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(getActivity(), FolderCourseTabContentsActivity::class.java))
    }

    /**
     * Stores the course first, because the opened screens are expected to read the selection
     * rather than receive it in the Intent.
     */
    override fun onDetailsClicked(model: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(model)
        if (com.paytm.pgsdk.e.n0()) startActivity(
            Intent(
                getActivity(),
                FolderCourseExploreActivity::class.java
            )
        )
        else startActivity(Intent(getActivity(), FolderCourseDetailActivity::class.java))
    }

    /**
     * Requires the bottom-sheet payment path to have run, since it writes the coupon result into
     * paymentsBinding.
     */
    override fun onDiscountApplied(discount: DiscountModel?) {
        dismissProgress()
        applyCoupon(paymentsBinding, discount)
    }

    /**
     * Recomputes the total as course price plus the discount price of each checked item. Example:
     * a course at "500" with items at "100" and "50" both checked gives 650. Unchecking the 50
     * item removes its id and shows 600. A repeated id replaces its value, so it is never counted
     * twice.
     */
    override fun onItemChecked(
        courseUpSellModel: CourseUpSellModel,
        isChecked: Boolean,
        model: CourseModel
    ) {
        // Both branches start from the course price and then add every remaining selected value,
        // so the result doesn't depend on the order of checks.
        val courseTotal: Int
        if (isChecked) {
            upSellSelectedItems.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice())
            courseTotal = model.getPrice().toInt()
            var upSellTotal = courseTotal
            for (value in upSellSelectedItems.values) {
                upSellTotal += value.toInt()
            }
            upSellBinding.titleView.setText("Total Price : ₹ $upSellTotal")
        } else {
            upSellSelectedItems.remove(courseUpSellModel.getId())
            var courseTotal = model.getPrice().toInt()
            for (value in upSellSelectedItems.values) {
                courseTotal += value.toInt()
            }
            upSellBinding.titleView.setText("Total Price : ₹ $courseTotal")
        }
    }

    /**
     * Inflates without a parent and binds the views by hand. missingId tracks which lookup is in
     * progress, so the exception names the first view that is absent. The root must be a
     * LinearLayout, or the cast fails.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = layoutInflater.inflate(R.layout.recycler, null, false)

        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.recycler_view
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
        if (recyclerView != null) {
            missingId = R.id.item_adapter
            val itemAdapterBinding = ViewBindings.findChildViewById<View>(view, R.id.item_adapter)
            if (itemAdapterBinding != null) {
                val emptyStateBinding: EmptyStateBinding = EmptyStateBinding.bind(itemAdapterBinding)
                val root = view as LinearLayout
                // binding is assigned here so onViewCreated, which runs next, can configure the
                // list.
                binding = RecyclerBinding(root, recyclerView, emptyStateBinding)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        // Thrown only if either required child is missing from the layout; success returns inside
        // the nested checks.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun hideLoading() {
        dismissProgress()
    }

    /**
     * Same path as onBuyClicked: the selection is stored, then the tab-contents screen opens.
     */
    override fun onEnrollClicked(model: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(getActivity(), FolderCourseTabContentsActivity::class.java))
    }

    override fun onActionCompleted() {}

    /**
     * Only shows progress; the data request and the matching dismiss come through other callbacks.
     */
    override fun refreshCourses() {
        showProgress()
    }

    override fun onRequestComplete() {
        dismissProgress()
    }

    /**
     * Clears the shared map together with the view, so a recreated view starts empty.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        resultMap.clear()
    }

    override fun selectCourse(model: CourseModel) {
        TODO("Not yet implemented")
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
