/*
 * Shows a paged list of folder courses and runs their purchase flow. onCreateView builds the view
 * binding by hand. onViewCreated picks one of two adapters using the n0() check, and every later
 * list step repeats that branch. Pages are requested from FolderCourseViewModel at pageOffset; a
 * trailing null row marks a pending load, and onCoursesLoaded removes that row and appends the
 * page. Buying goes through onShareClicked or showPricingPlans, then purchaseCourse for up-sell or
 * study-material choices, then startPayment, which opens either a payment form activity or a
 * bottom sheet whose clicks call back into this fragment.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.views.ViewBindings
import app.adapters.CourseAdapter
import app.adapters.CourseUpSellAdapter
import app.adapters.NewUICourseAdapter
import app.adapters.PricingPlanAdapter
import app.ui.binding.EmptyStateBinding
import app.callbacks.DiscountCallbacks
import app.contracts.DialogDismissListener
import app.contracts.ListActionListener
import app.callbacks.MessageView
import app.form.AppUtils
import app.json.JsonParser
import app.listeners.ActionClickListener2
import app.listeners.CourseTabsClickListener
import app.listeners.MultiActionClickListener
import app.listeners.PaymentActivity
import app.notification.PlayBillingHelper
import app.ui.binding.PricingPlansBinding
import app.ui.binding.ActionBarBinding
import app.ui.binding.BookSheetBinding
import app.ui.binding.CardBinding
import app.ui.binding.PanelLayoutHolder
import app.ui.binding.PostItemBinding
import com.appx.core.activity.AadharActivity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.FolderCoursesActivity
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
import com.appx.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Adapters, dialogs, the billing helper and payment click listeners are all given this fragment as
 * their listener, so the purchase flow keeps returning to the callbacks below.
 */
class FolderCoursesFragment : 
    BaseFragment(), DialogDismissListener, CourseAdapter.CourseActionListener, DiscountCallbacks, ListActionListener, NewUICourseAdapter.Listener, 
    PricingPlanAdapter.PlanListener, CourseUpSellAdapter.OnItemCheckListener, MessageView {

    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseAdapter: CourseAdapter
    lateinit var newUICourseAdapter: NewUICourseAdapter
    /**
     * Assigned only in onCreateView; any view work before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PanelLayoutHolder
    /**
     * Set true by the scroll listener before it sends a request, and cleared in onCoursesLoaded
     * when the placeholder row is removed. This keeps repeated onScrolled calls from stacking
     * placeholders and duplicate requests while a page is pending.
     */
    private var isLoadingMore = false
    /**
     * Assigned only in showPricingPlans; onPlanSelected reads it, so plan selections must come
     * from that dialog.
     */
    private lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: CardBinding
    /**
     * Maps an up-sell item id to its discount price string. It is replaced with an empty map each
     * time purchaseCourse opens the up-sell sheet.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    private lateinit var activity: PaymentActivity
    lateinit var playBillingHelper: PlayBillingHelper
    lateinit var paymentsBinding: PostItemBinding
    lateinit var paymentDialog: BottomSheetDialog
    /**
     * Kept as a field so the book-sheet click lambdas can set it and startPayment can copy it into
     * the order model.
     */
    @JvmField
    var studyMaterialFlag = 0

    /**
     * Offset for the next page request. onResume resets it to 0 and onCoursesLoaded replaces it.
     */
    @JvmField
    var pageOffset = 0

    /**
     * Looks up each required child in turn and updates missingId before each lookup, so the thrown
     * message names the first view that was not found. Only when all four views exist is binding
     * built and its root returned; the root must be a LinearLayout for the cast below.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(2131558813, null, false)
        var missingId = 2131362220
        val list = ViewBindings.findChildViewById<RecyclerView>(view, 2131362220)
        if (list != null) {
            missingId = 2131363088
            val emptyStateView = ViewBindings.findChildViewById<View>(view, 2131363088)
            if (emptyStateView != null) {
                val footer = EmptyStateBinding.bind(emptyStateView)
                missingId = 2131363103
                val headerView = ViewBindings.findChildViewById<View>(view, 2131363103)
                if (headerView != null) {
                    val header = ActionBarBinding.bind(headerView)
                    missingId = 2131363450
                    val swipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, 2131363450)
                    if (swipeRefreshLayout != null) {
                        binding = PanelLayoutHolder(view as LinearLayout, list, footer, header, swipeRefreshLayout)
                        return binding.getLayout()
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ViewModel is scoped to this fragment, so it survives configuration changes but is
        // not shared with the activities started below.
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        // The host must be a PaymentActivity, otherwise this cast throws ClassCastException.
        activity = requireActivity() as PaymentActivity

        // Only one of the two lateinit adapters is created here. Every later branch must take the
        // same side of n0(), or it reaches an adapter that was never assigned.
        if (com.paytm.pgsdk.e.n0()) {
            newUICourseAdapter = NewUICourseAdapter(this.activity, this, false, this)
            (binding.list as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.list as RecyclerView).adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseAdapter(this, true)
            (binding.list as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.list as RecyclerView).adapter = courseAdapter
        }

        playBillingHelper = PlayBillingHelper(requireActivity() as PaymentActivity, this)

        (binding.extra as SwipeRefreshLayout).setOnRefreshListener {
            // Pull-to-refresh appends a null placeholder and requests from the current pageOffset
            // rather than 0, so it asks for the next page, not the first.
            if (com.paytm.pgsdk.e.n0()) {
                newUICourseAdapter.items.add(null)
                // The inserted position is the new last index: with 10 courses, the null row lands
                // at index 10 and itemCount becomes 11.
                newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                folderCourseViewModel.getFolderCourses(this, pageOffset)
            } else {
                courseAdapter.courses.add(null)
                courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                folderCourseViewModel.getFolderCourses(this, pageOffset)
            }
        }

        // Loads the next page once the list is scrolled to its end
        (binding.list as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // onScrolled fires on every scroll step. The isLoadingMore guard lets only the first
            // call near the bottom add a placeholder and send a request.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (AppUtils.isNearBottom(binding.list as RecyclerView) && !isLoadingMore) {
                    if (com.paytm.pgsdk.e.n0()) {
                        newUICourseAdapter.items.add(null)
                        newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                    } else {
                        courseAdapter.courses.add(null)
                        courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                    }
                    isLoadingMore = true
                    // The qualified this is needed because a plain this inside the anonymous
                    // object is the OnScrollListener, not the fragment callback.
                    folderCourseViewModel.getFolderCourses(this@FolderCoursesFragment, pageOffset)
                }
            }
        })
    }

    override fun onCoursesLoaded(newCourseList: List<CourseModel>?, newOffset: Int) {
        // newOffset is already the next absolute offset (the request's offset plus the page size),
        // so pages of 10 leave pageOffset at 10, then 20, then 30. A refresh or scroll requests
        // from it.
        pageOffset = newOffset
        (binding.extra as SwipeRefreshLayout).isRefreshing = false

        // The empty state appears only when both the new page and the adapter are empty. If the
        // adapter already has rows, an empty page keeps the list visible.
        if (com.paytm.pgsdk.e.n0()) {
            if (AppUtils.isListEmpty(newCourseList) && newUICourseAdapter.itemCount == 0) {
                showEmptyState()
                return
            }
            (binding.list as RecyclerView).visibility = View.VISIBLE
            (binding.footer as EmptyStateBinding).getRoot().setVisibility(View.GONE)

            // Removes the last row, which is expected to be the null placeholder.
            // notifyItemRemoved uses the itemCount after removal, which equals the old last index:
            // with 11 rows, removeAt(10) leaves 10 and notifies position 10. After onResume clears
            // the list, itemCount is 0 and nothing is removed.
            if (newUICourseAdapter.itemCount != 0) {
                newUICourseAdapter.items.removeAt(newUICourseAdapter.itemCount - 1)
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                isLoadingMore = false
            }
            newUICourseAdapter.addCourses(newCourseList!!)
        } else {
            if (AppUtils.isListEmpty(newCourseList) && courseAdapter.itemCount == 0) {
                showEmptyState()
                return
            }
            (binding.list as RecyclerView).visibility = View.VISIBLE
            (binding.footer as EmptyStateBinding).getRoot().setVisibility(View.GONE)

            // Same placeholder removal as the other branch, using courseAdapter.courses.
            if (courseAdapter.itemCount != 0) {
                courseAdapter.courses.removeAt(courseAdapter.itemCount - 1)
                courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
                isLoadingMore = false
            }
            courseAdapter.addCourses(newCourseList!!)
        }
    }

    /**
     * Hides the list and shows the footer empty view with fixed text.
     */
    fun showEmptyState() {
        (binding.list as RecyclerView).setVisibility(View.GONE)
        (binding.footer as EmptyStateBinding).getRoot().setVisibility(View.VISIBLE)
        ((binding.footer as EmptyStateBinding).emptyText as TextView).text = "No Data"
    }

    fun showPricingPlans(courseModel: CourseModel) {
        // The purchase notification is recorded before any price or plan check, so it is saved
        // even when the method stops early.
        AppUtils.saveAndNotifyPurchase(activity, PurchaseNotificationModel(courseModel.courseName, courseModel.id, courseModel.courseThumbnail, courseModel.test_series_id, PurchaseType.FolderCourse))
        // Stops with a toast when the price parses below zero and isPaid reads "0". price.toInt()
        // throws NumberFormatException on a non-integer string.
        if (courseModel.price.toInt() < 0 && "0" == courseModel.isPaid.toString()) {
            Toast.makeText(activity, AppUtils.getStringResource(2132018214), Toast.LENGTH_SHORT).show()
            return
        }
        // With no pricing plans, the purchase continues directly with plan id "-1", which
        // purchaseCourse stores as the selected plan id.
        if (AppUtils.isListEmpty(courseModel.pricingPlans)) {
            purchaseCourse(courseModel, "-1")
            return
        }
        // A new dialog and adapter are built on each call; the adapter reports the chosen plan
        // through onPlanSelected.
        val adapter = PricingPlanAdapter(courseModel, this)
        pricingPlansDialog = BottomSheetDialog(fragmentContext, 2132083133)
        val pricingPlansBinding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(pricingPlansBinding.getRoot())
        (pricingPlansBinding.recyclerView as RecyclerView).setLayoutManager(LinearLayoutManager(activity))
        (pricingPlansBinding.recyclerView as RecyclerView).setAdapter(adapter)
        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    override fun onPlanSelected(courseModel: CourseModel, pricingPlanModel: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        // The whole plan is stored as JSON here, and purchaseCourse separately stores its id under
        // COURSE_SELECTED_PRICE_PLAN_ID.
        appPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", JsonParser().toJson(pricingPlanModel)).apply()
        purchaseCourse(courseModel, pricingPlanModel.id)
    }

    /**
     * Chooses one of three paths in priority order: the up-sell sheet when the course has up-sell
     * items, then the study-material choice, then direct payment.
     */
    fun purchaseCourse(course: CourseModel, selectedPricePlanId: String) {
        appPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", selectedPricePlanId).apply()
        AppUtils.saveAndNotifyPurchase(fragmentContext, PurchaseNotificationModel(course.courseName, course.id, course.courseThumbnail, course.test_series_id, PurchaseType.FolderCourse))
        if (!AppUtils.isListEmpty(course.upSellModelList)) {
            upSellBinding = CardBinding.inflate(layoutInflater)
            // The adapter gets its own map, separate from upSellSelectedItems. Check changes
            // arrive through onItemChecked, which updates the fragment's map.
            val adapter = CourseUpSellAdapter(this, course, ArrayMap<String, String>())
            upSellDialog = BottomSheetDialog(fragmentContext, 2132083133)
            upSellDialog.setContentView(upSellBinding.getRoot())
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellSelectedItems = ArrayMap<String, String>()
            (upSellBinding.listView as RecyclerView).setLayoutManager(LinearLayoutManager(fragmentContext))
            (upSellBinding.listView as RecyclerView).setAdapter(adapter)
            adapter.differ.submitList(course.upSellModelList)
            // The total starts at the base course price; onItemChecked rewrites this text as items
            // are checked.
            upSellBinding.titleView.setText("Total Price : ₹ " + course.price)
            (upSellBinding.iconView as Button).setOnClickListener(View.OnClickListener { v: View ->
                val courseBuyPurchaseKey = "courseBuy" + PurchaseType.FolderCourse + course.id + "0"
                // When at least one add-on is checked and the stored value under
                // courseBuyPurchaseKey is anything but "0", the click returns without paying or
                // closing the sheet. Otherwise payment starts and the sheet is dismissed.
                if (!upSellSelectedItems.isEmpty()) {
                    if (!appPreferences.getString(courseBuyPurchaseKey, "0").equals("0")) return@OnClickListener
                }
                startPayment(course)
                upSellDialog.dismiss()
            })
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else if (AppUtils.hasStudyMaterial(course)) {
            // When study material is compulsory ("1"), the flag is forced to 1 and payment starts
            // without showing the book sheet.
            if (course.studyMaterialCompulsory != null && "1" == course.studyMaterialCompulsory) {
                studyMaterialFlag = 1
                startPayment(course)
            } else {
                val bookSheetBinding = BookSheetBinding.inflate(layoutInflater)
                val bookSheetDialog = BottomSheetDialog(requireContext(), 2132083133)
                bookSheetDialog.setContentView(bookSheetBinding.rootLayout as RelativeLayout)
                bookSheetDialog.setCanceledOnTouchOutside(true)
                (bookSheetBinding.title as TextView).setText(course.studyMaterial.title)
                (bookSheetBinding.price as TextView).setText(course.studyMaterial.price)
                (bookSheetBinding.price as TextView).setPaintFlags((bookSheetBinding.price as TextView).getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                (bookSheetBinding.discountPrice as TextView).setText(course.studyMaterial.discountPrice)
                // The same drawable serves as placeholder and error image, so a failed load looks
                // like a pending one.
                Glide.with(this@FolderCoursesFragment).load(course.studyMaterial.image).placeholder(ResourcesCompat.getDrawable(resources, 2131231890, requireActivity().theme)).error(ResourcesCompat.getDrawable(resources, 2131231890, requireActivity().theme)).into(bookSheetBinding.image)
                (bookSheetBinding.primaryButton as Button).setOnClickListener(View.OnClickListener { v: View ->
                    bookSheetDialog.dismiss()
                    // Each button dismisses the sheet before paying. The primary button sets the
                    // flag to 0 and the secondary button sets it to 1.
                    studyMaterialFlag = 0
                    startPayment(course)
                })
                (bookSheetBinding.secondaryButton as Button).setOnClickListener(View.OnClickListener { v: View ->
                    bookSheetDialog.dismiss()
                    studyMaterialFlag = 1
                    startPayment(course)
                })
                if (!bookSheetDialog.isShowing) {
                    bookSheetDialog.show()
                }
            }
        } else {
            startPayment(course)
        }
    }

    fun startPayment(course: CourseModel) {
        // course.id must parse as an Int, or this throws. The order is stored in
        // customPaymentViewModel so the payment steps started below can read it.
        val orderModel = CustomOrderModel(course.id.toInt(), "0", PurchaseType.FolderCourse.getKey(), course.price, studyMaterialFlag.toString(), 0.toString(), course.courseName)
        customPaymentViewModel.setCurrentOrderModel(orderModel)
        // When X0() is true, the payment details go to the view model and PaymentFormActivity
        // opens; the bottom sheet is never built.
        if (com.paytm.pgsdk.e.X0()) {
            customPaymentViewModel.setPaymentDetailsModel(PaymentDetailsModel(course.priceKicker, course.priceWithoutGst, course.courseThumbnail))
            startActivity(Intent(fragmentContext, PaymentFormActivity::class.java))
            return
        }
        // A new binding and dialog are created on each call; onDiscountApplied later applies the
        // coupon to this latest paymentsBinding.
        paymentsBinding = PostItemBinding.inflate(layoutInflater)
        paymentDialog = BottomSheetDialog(requireContext())
        paymentDialog.setContentView(paymentsBinding.getRootLayout())
        paymentDialog.setCanceledOnTouchOutside(true)
        // The header panel is shown only for prices that begin with "EMI - ".
        paymentsBinding.headerPanel.setVisibility(if (course.price.startsWith("EMI - ")) View.VISIBLE else View.GONE)
        paymentsBinding.chipPanel.setVisibility(View.VISIBLE)
        AppUtils.bindPaymentDetails(paymentsBinding, PaymentDetailsModel(course.priceKicker, course.priceWithoutGst, course.courseThumbnail), course.courseName, course.price.toDouble())
        paymentsBinding.chipPanel.setOnClickListener(PaymentDialogClickListener2(this, orderModel, 0))
        (paymentsBinding.bottomPanel as LinearLayout).setVisibility(if (AppUtils.isGooglePlayBillingEnabled()) View.VISIBLE else View.GONE)
        paymentsBinding.chipPanel.setVisibility(if (AppUtils.isOnlinePayDisabled()) View.GONE else View.VISIBLE)
        (paymentsBinding.bottomPanel as LinearLayout).setOnClickListener(MultiActionClickListener(this , 25))
        paymentsBinding.headerPanel.setOnClickListener(ActionClickListener2(this, course, orderModel, 16))
        // With discounts enabled, the coupon field and subtitle are cleared, the action panel is
        // hidden and the title view is shown; otherwise the title view stays hidden.
        if (paymentViewModel.isDiscountEnabled) {
            paymentsBinding.searchField.setText("")
            paymentsBinding.subtitleView.setText("")
            paymentsBinding.actionPanel.setVisibility(View.GONE)
            paymentsBinding.titleView.setVisibility(View.VISIBLE)
        } else {
            paymentsBinding.titleView.setVisibility(View.GONE)
        }
        paymentsBinding.titleView.setOnClickListener(CourseTabsClickListener(this , 27))
        (paymentsBinding.optionPanel as View).setOnClickListener(PaymentDialogClickListener2(this, orderModel, 1))
        if (!paymentDialog.isShowing) {
            paymentDialog.show()
        }
    }

    /**
     * Hides the progress indicator before applying the coupon. paymentsBinding must already exist
     * from startPayment, or this throws.
     */
    override fun onDiscountApplied(discount: DiscountModel?) {
        dismissProgress()
        applyCoupon(paymentsBinding, discount)
    }

    /**
     * Recomputes the total from scratch each time: the base price plus every selected add-on.
     * Example: base "500" with "100" and "50" checked gives 650; unchecking the "50" item gives
     * 600. Entries are keyed by id, so rechecking an item replaces its price instead of counting
     * it twice.
     */
    override fun onItemChecked(upSellModel: CourseUpSellModel, isChecked: Boolean, course: CourseModel) {
        if (isChecked) {
            upSellSelectedItems[upSellModel.id] = upSellModel.discountPrice
            var newPrice = course.price.toInt()
            for (price in upSellSelectedItems.values) {
                newPrice += price.toInt()
            }
            upSellBinding.titleView.setText("Total Price : ₹ " + newPrice)
            return
        }
        upSellSelectedItems.remove(upSellModel.id)
        var newPrice = course.price.toInt()
        for (price in upSellSelectedItems.values) {
            newPrice += price.toInt()
        }
        upSellBinding.titleView.setText("Total Price : ₹ " + newPrice)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the fragment, for example after a started activity closes. The
        // list is cleared and reloaded from offset 0, so earlier pages and any placeholder are
        // dropped.
        pageOffset = 0

        if (com.paytm.pgsdk.e.n0()) {
            newUICourseAdapter.items.clear()
            newUICourseAdapter.notifyDataSetChanged()
        } else {
            courseAdapter.courses.clear()
            courseAdapter.notifyDataSetChanged()
        }

        folderCourseViewModel.getFolderCourses(this, 0)
    }

    override fun onBuyClicked(course: CourseModel) {
        // The selected course is set on the fragment's view model before the tab contents activity
        // starts.
        folderCourseViewModel.setSelectedCourse(course)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun onDetailsClicked(course: CourseModel) {
        folderCourseViewModel.setSelectedCourse(course)

        // Uses the same n0() branch as the adapter choice to pick between the explore and detail
        // screens.
        if (com.paytm.pgsdk.e.n0()) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun onEnrollClicked(course: CourseModel) {
        folderCourseViewModel.setSelectedCourse(course)
        // Handled the same way as onBuyClicked.
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun onEmptyAction() {
    }

    override fun onRetry() {
        showProgress()
    }

    /**
     * Dialog dismissal only hides the progress indicator.
     */
    override fun onDialogDismissed() {
        dismissProgress()
    }

    override fun showMessage(message: String) {
        Toast.makeText(fragmentContext, message, Toast.LENGTH_SHORT).show()
    }

    override fun showToast(msg: String) {
        Toast.makeText(fragmentContext, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows a long failure toast, shows the purchase notification popped from storage, then
     * finishes the host activity, which also removes this fragment.
     */
    override fun onPaymentFailed() {
        Toast.makeText(fragmentContext, resources.getString(2132018501), Toast.LENGTH_LONG).show()
        activity.showPurchaseNotification(AppUtils.popPurchaseNotification(fragmentContext))
        activity.finish()
    }

    override fun onShareClicked(m: CourseModel) {
        // Aadhaar is required only when isAadharMandatory is exactly "1"; any other value, null or
        // empty, goes straight to the pricing plans.
        if (AppUtils.isNullOrEmpty(m.isAadharMandatory) || "1" != m.isAadharMandatory) {
            showPricingPlans(m)
            return
        }
        // The user details are read from the JSON stored under USER_DETAILS; a missing or
        // unparsable value falls through to the "incomplete" toast.
        val generalModel = JsonParser().fromJson(appPreferences.getString("USER_DETAILS", ""), GeneralModel::class.java)
        if (generalModel != null) {
            // The user counts as verified when an Aadhaar image is present and the status parses
            // to 1. aadharStatus.toInt() throws on a non-numeric status.
            if (!AppUtils.isNullOrEmpty(generalModel.aadharImage) && generalModel.aadharStatus !=  null && generalModel.aadharStatus.toInt() == 1) {
                showPricingPlans(m)
                return
            }
            // With no image, the user is sent to AadharActivity. With an image and status 0, an
            // in-progress toast is shown. Every other case, such as a null status or another
            // value, returns without any message.
            if (AppUtils.isNullOrEmpty(generalModel.aadharImage)) {
                Toast.makeText(activity, "Aadhaar Verification is mandatory to view the course", Toast.LENGTH_LONG).show()
                requireActivity().startActivity(Intent(activity, AadharActivity::class.java))
                return
            } else if (!AppUtils.isNullOrEmpty(generalModel.aadharImage) && generalModel.aadharStatus != null && generalModel.aadharStatus.toInt() == 0) {
                Toast.makeText(activity, "Aadhaar Verification is in progress", Toast.LENGTH_SHORT).show()
                return
            } else {
                return
            }
        }
        Toast.makeText(activity, "Aadhaar Verification is incomplete", Toast.LENGTH_SHORT).show()
    }

    /**
     * Requires the host to be a FolderCoursesActivity. It forwards the order's fields to
     * startCoursePayment, parsing the price string to a Double.
     */
    override fun onPayOrder(orderModel: CustomOrderModel) {
        (activity as FolderCoursesActivity).startCoursePayment(requireActivity(), orderModel.itemId, orderModel.itemType, orderModel.itemName, orderModel.price.toDouble(), orderModel.isStudyMaterialSelected().toInt(), orderModel.isBookSelected().toInt())
    }

    override fun onFolderCourseUnsupported(folderCourse: CourseModel) {
        TODO("Not yet implemented")
    }
}
