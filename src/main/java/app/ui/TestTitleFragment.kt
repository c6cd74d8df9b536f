/*
 * Shows the tests of one test series (optionally narrowed to one subject) in a RecyclerView, with
 * the series header, price and a purchase flow. onCreateView builds the ContentBinding, and
 * onViewCreated then runs onBindViews, which creates the view models, reads the intent and
 * preferences, and fills the adapter. From there view-model callbacks come back through the
 * implemented callback interfaces: bindTestSeries, showTestTitles, onTestUnlockResult and others.
 * A tap on a test goes through onTestTitleClicked, which sets testMode; onTestTitleSelected then
 * leads to the password dialog or an attempt fetch, and finally to openTest. Purchase goes through
 * startPurchase, and the dialogs are dismissed whenever the fragment pauses, stops or is
 * destroyed.
 */
package app.ui

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.views.ViewBindings

import com.appx.core.activity.PaymentFormActivity
import com.appx.core.activity.TestActivity
import com.appx.core.activity.TestSectionActivity
import com.appx.core.activity.WebViewActivity
import app.callbacks.DiscountCallbacks
import com.appx.core.listener.OnFormPostListener
import com.appx.core.listener.TestAttemptCallbacks
import com.appx.core.listener.TestSeriesListener
import com.appx.core.listener.TestTitleCallbacks
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.PaymentDetailsModel
import com.appx.core.model.PurchaseNotificationModel
import com.appx.core.model.PurchaseType
import com.appx.core.model.QuizTestSeriesDataModel
import com.appx.core.model.TestPaperModel
import com.appx.core.model.TestPdfModel
import com.appx.core.model.TestSeriesModel
import com.appx.core.model.TestSubjectiveModel
import com.appx.core.model.TestTitleModel
import com.appx.core.viewmodel.PaymentViewModel
import com.appx.core.viewmodel.TestSeriesViewModel

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.razorpay.R as RazorpayR

import app.adapters.TestTitleAdapter
import app.form.AppUtils
import app.form.SessionManager
import app.listeners.ActionClickListener2
import app.listeners.ClickDispatcher2
import app.listeners.ButtonClickListener
import app.logging.Logger
import app.ui.binding.ContentBinding
import app.ui.binding.DialogTestInfoBinding
import app.ui.binding.PanelLayoutHolder
import app.ui.binding.PostItemBinding
import app.widget.RefreshListener

/**
 * Acts as the callback target for the test-series view model, the discount flow, the list adapter
 * and the attempt flow, so most overrides below are entered from those collaborators rather than
 * from the fragment's own code.
 */
internal class TestTitleFragment : BaseFragment(), TestTitleCallbacks, DiscountCallbacks,
    TestTitleAdapter.Listener, TestAttemptCallbacks, OnFormPostListener {

    /**
     * Assigned only in onCreateView once every required child view is found, so any code that
     * touches it must run after onCreateView has returned.
     */
    lateinit var binding: ContentBinding

    /**
     * Created in onBindViews with the purchase status string, so it can only show items after
     * onViewCreated has run.
     */
    lateinit var recyclerAdapter: TestTitleAdapter

    lateinit var testSeriesViewModel: TestSeriesViewModel

    /**
     * A lateinit set only by bindTestSeries; onBindViews, startPurchase, openTest and
     * showTestTitles all read it and would throw UninitializedPropertyAccessException if it were
     * still unset.
     */
    lateinit var testSeriesModel: TestSeriesModel

    /** The subject whose tests are listed, or null for all. */
    @JvmField
    var titleId: String? = null

    /**
     * Inflated again on every startPurchase call; onDiscountApplied reads it, so a discount result
     * that arrives before the first purchase sheet is built would hit an uninitialized lateinit.
     */
    lateinit var paymentsBinding: PostItemBinding

    /**
     * Obtained by casting the host activity in onViewCreated, so the host must implement
     * TestSeriesListener or a ClassCastException is raised there.
     */
    lateinit var testSeriesListener: TestSeriesListener

    private lateinit var currentFragment: TestTitleFragment

    /**
     * Holds this same fragment, set in onViewCreated; onTestTitleSelected passes it to
     * fetchAttemptWithUrl as the callback target.
     */
    lateinit var testTitleFragment: TestTitleFragment

    /**
     * A private copy of the last title list given to showTestTitles; the adapter may show only its
     * first 15 entries.
     */
    lateinit var recyclerList: List<TestTitleModel>

    /** Set while ScrollChangeHandler adds the next page; cleared by androidx.activity.g_2 case 28. */
    @JvmField
    var isLoading = false

    // Set by onTestAction(); makes onResume() reload the test titles once.
    private var refreshOnResume = false

    /**
     * The bottom sheet from the last startPurchase call; dismissDialogs closes it only when it is
     * showing.
     */
    @JvmField
    var paymentDialog: BottomSheetDialog? = null

    /**
     * -1 means a regular test series; any other value is a quiz series id, and onResume then
     * reloads through fetchQuizTestTitles instead of fetchTestTitle.
     */
    @JvmField
    var quizTestSeriesId = -1

    /**
     * Comes from the "isPurchased" intent extra, or from testSeriesModel.isPaid() when that extra
     * is absent.
     */
    private var purchaseStatus: String? = null

    /**
     * The "subjectId" intent extra, kept as a string; getSubjectId and onResume turn it into an
     * int, with -1 for null.
     */
    @JvmField
    var testTitleId: String? = null

    /**
     * Remembers the flag from the last onTestTitleClicked, so that onTestTitleSelected can tell a
     * re-attempt from a normal open.
     */
    private var reattempt = false

    private val mCache = LinkedHashMap<Any, Any>()

    /**
     * Kept so onDestroyView can unregister the listener and drop the reference.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Builds a new ArrayList with the same elements in the same order, so later changes to the
     * caller's list do not change recyclerList; an empty input gives an empty list.
     */
    fun toTestTitleList(list: List<TestTitleModel>): List<TestTitleModel> {
        val arrayList: MutableList<TestTitleModel> = ArrayList()
        for (model in list) {
            arrayList.add(model)
        }
        return arrayList
    }

    /**
     * Window feature 1 is Window.FEATURE_NO_TITLE and ColorDrawable(0) is fully transparent, so
     * only the inflated layout is visible; the action view's listener gets the test, this fragment
     * and the dialog, so it can close the dialog itself.
     */
    override fun showTestInfoDialog(testTitleModel: TestTitleModel) {
        val dialog = Dialog(mContext)
        dialog.requestWindowFeature(1)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(0))
        val dialogBinding = DialogTestInfoBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root as RelativeLayout)
        (dialogBinding.actionView as TextView).setOnClickListener(
            ActionClickListener2(testTitleModel, this, dialog, 18)
        )
        dialog.show()
    }

    /**
     * Shows binding.divider and hides binding.container before handing off to startPurchase.
     */
    override fun showPurchaseOptions() {
        binding.divider.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
        startPurchase()
    }

    /**
     * Called from onPause, onStop and onDestroy, so neither the purchase sheet nor the progress
     * indicator outlives the visible fragment.
     */
    fun dismissDialogs() {
        if (paymentDialog != null && paymentDialog!!.isShowing) {
            paymentDialog!!.dismiss()
        }
        dismissProgress()
    }

    /**
     * The purchase notification is always recorded first, whichever payment path follows.
     */
    fun startPurchase() {
        AppUtils.saveAndNotifyPurchase(
            mContext, PurchaseNotificationModel(
                testSeriesModel.title, testSeriesModel.id, testSeriesModel.logo, "", PurchaseType.TestSeries
            ))

        // When this check returns true, the order is placed on customPaymentViewModel and
        // PaymentFormActivity is started; no bottom sheet is built and the method returns early.
        if (com.paytm.pgsdk.e.X0()) {
            // Integer.parseInt throws NumberFormatException if the series id is not a plain
            // integer, for example "12a".
            customPaymentViewModel!!.setCurrentOrderModel(
                CustomOrderModel(
                    Integer.parseInt(testSeriesModel.id),
                    "0",
                    PurchaseType.TestSeries.getKey(),
                    testSeriesModel.offerPrice,
                    "0",
                    "0",
                    testSeriesModel.examName
                )
            )
            customPaymentViewModel!!.setPaymentDetailsModel(
                PaymentDetailsModel(
                    testSeriesModel.priceKicker,
                    testSeriesModel.priceWithoutGst,
                    testSeriesModel.logo
                )
            )
            val intent = Intent(mContext, PaymentFormActivity::class.java)
            startActivity(intent)
            return
        }
        // Any discount left from an earlier sheet is cleared before a new sheet and binding are
        // created.
        paymentViewModel!!.resetDiscountModel()
        paymentDialog = BottomSheetDialog(mContext)
        paymentsBinding = PostItemBinding.inflate(layoutInflater)
        paymentDialog!!.setContentView(paymentsBinding.getRootLayout())
        paymentDialog!!.setCanceledOnTouchOutside(true)
        // With discounts enabled, the coupon input and the message start empty, the action panel
        // stays hidden until a coupon result arrives, and the coupon entry row is shown.
        if (paymentViewModel!!.isDiscountEnabled) {
            paymentsBinding.searchField.setText("")
            paymentsBinding.subtitleView.setText("")
            paymentsBinding.actionPanel.visibility = View.GONE
            paymentsBinding.titleView.visibility = View.VISIBLE
        } else {
            paymentsBinding.titleView.visibility = View.GONE
        }

        paymentsBinding.chipPanel.visibility = View.VISIBLE
        // Empty, "-1" and "0" all count as no installment, so "0" hides the header panel while
        // "500" shows it.
        val installmentAmount = testSeriesModel.installmentAmount
        // The installment option is only offered when an installment amount is set.
        paymentsBinding.headerPanel.visibility =
            if (AppUtils.isNullOrEmpty(installmentAmount) || "-1" == installmentAmount || "0" == installmentAmount) View.GONE else View.VISIBLE
        AppUtils.bindPaymentDetails(
            paymentsBinding,
            PaymentDetailsModel(
                testSeriesModel.priceKicker,
                testSeriesModel.priceWithoutGst,
                testSeriesModel.logo
            ),
            testSeriesModel.title,
            testSeriesModel.offerPrice.toDouble()
        )
        paymentsBinding.titleView.setOnClickListener(ClickDispatcher2(this, 23))
        (paymentsBinding.optionPanel as View).setOnClickListener(TestSeriesClickListener2(this, 0))
        paymentsBinding.chipPanel.setOnClickListener(TestSeriesClickListener(this, 0))
        paymentsBinding.headerPanel.setOnClickListener(ButtonClickListener(this, 0))
        // The guard avoids calling show() a second time on a sheet that is already on screen.
        if (!paymentDialog!!.isShowing) {
            paymentDialog!!.show()
        }
    }

    override
    /**
     * Left empty, so this fragment takes no action of its own when back is pressed.
     */
    fun onBackPressed() {
    }

    /**
     * Run once from onViewCreated. The order matters: view models first, then the consumed
     * preference id, then the selected series, because the purchase-status line below reads
     * testSeriesModel.
     */
    private fun onBindViews() {
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)

        try {
            // The stored id is read and then reset to -1, so it applies to one opening only; if
            // reading throws, quizTestSeriesId keeps its default of -1.
            quizTestSeriesId = appPreferences.getInt("TEST_SERIES_ID", -1)
            appPreferences.edit().putInt("TEST_SERIES_ID", -1).apply()
        } catch (unused: Exception) {
        }

        testTitleId = requireActivity().intent.getStringExtra("subjectId")
        // testSeriesModel is assigned only in bindTestSeries, so that callback must have run
        // before the next line reads isPaid().
        testSeriesViewModel.getSelectedTestSeries(this)
        purchaseStatus = requireActivity().intent.getStringExtra("isPurchased") ?: testSeriesModel.isPaid()
        // With a study pass, the adapter gets the stored STACK_PURCHASE_STATUS (default "0")
        // instead of this series' purchase status.
        val str = if (AppUtils.hasStudyPass()) {
            appPreferences.getString("STACK_PURCHASE_STATUS", "0")
        } else {
            purchaseStatus
        }

        recyclerAdapter = TestTitleAdapter(
            activity,
            this,
            testSeriesModel,
            this,
            str
        )
        recyclerAdapter.notifyDataSetChanged()

        (binding.overlay as RecyclerView).setLayoutManager(
            LinearLayoutManager(
                context,
                1,
                false
            )
        )
        (binding.overlay as RecyclerView).setAdapter(recyclerAdapter)
        Thread(androidx.lifecycle.a_2(this, 17)).start()
        // The list is filled right away from whatever titles the view model already holds; the PDF
        // and subjective lists are passed empty.
        showTestTitles(testSeriesViewModel.getTestTitles(), ArrayList(), ArrayList())

        (binding.divider as SwipeRefreshLayout).setOnRefreshListener(RefreshListener(this, 23))
        binding.item.text = AppUtils.getStringResource(2132017291)
        binding.card.isEnabled = true
        binding.card.setOnClickListener(TestSeriesClickListener2(this, 1))
        binding.wrapper.setOnClickListener(
            TestSeriesClickListener(
                this,
                1
            )
        )
        // Stored in scrollListener so that onDestroyView can remove it and release the reference.
        val listener = ScrollChangeHandler(this, 1)
        scrollListener = listener
        binding.loading.getViewTreeObserver().addOnScrollChangedListener(listener)
    }

    /**
     * Fills the header from the series model and stores it in testSeriesModel, which the purchase,
     * list and open-test paths all read later.
     */
    override fun bindTestSeries(testSeriesModel: TestSeriesModel) {
        Logger.debug("Test Series : %s", testSeriesModel.toString())
        this.testSeriesModel = testSeriesModel
        binding.container.text = testSeriesModel.title
        binding.layout.text =
            String.format("%s %s", requireActivity().resources.getString(2132018313), testSeriesModel.offerPrice)
        if (testSeriesModel.price.toDouble() > testSeriesModel.offerPrice.toDouble()) {
            binding.button.visibility = View.VISIBLE
            val strikethroughSpan = StrikethroughSpan()
            binding.button.setText(
                String.format(
                    "%s %s",
                    requireActivity().resources.getString(2132018313),
                    AppUtils.resolvePriceWithoutGst(testSeriesModel.price, testSeriesModel.priceWithoutGst, true)
                ), TextView.BufferType.SPANNABLE
            )
            (binding.button.getText() as Spannable).setSpan(
                strikethroughSpan, 0, binding.button.getText().toString().length, 33
            )
        } else {
            binding.button.visibility = View.GONE
        }
        binding.root.text = testSeriesModel.feature1
        binding.body.text = testSeriesModel.feature2
        binding.header.text = testSeriesModel.feature3
        // The logo is cached on disk but skips the memory cache, so each bind reloads it from disk
        // or network.
        Glide.with(this).load(testSeriesModel.logo).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(
            true
        ).into(binding.icon)
    }

    /**
     * A test with a non-empty password gets a dialog with a password field whose button listener
     * gets the binding, the test and the dialog; a test with no password goes straight to
     * openTest.
     */
    fun showPasswordDialog(test: TestTitleModel) {
        if (!AppUtils.isNullOrEmpty(test.password)) {
            dismissProgress()
            val dialog = Dialog(mContext)
            val view = layoutInflater.inflate(2131559130, null, false)
            // missingId always holds the ID being looked up, so if any lookup returns null the
            // exception below names that exact view.
            var missingId = 2131362668
            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, 2131362668)
            if (frameLayout != null) {
                missingId = 2131363237
                val editText = ViewBindings.findChildViewById<EditText>(view, 2131363237)
                if (editText != null) {
                    missingId = 2131363769
                    val button = ViewBindings.findChildViewById<Button>(view, 2131363769)
                    if (button != null) {
                        missingId = RazorpayR.id.title
                        val titleView = ViewBindings.findChildViewById<TextView>(view, RazorpayR.id.title)
                        if (titleView != null) {
                            val passwordBinding =
                                PanelLayoutHolder(view as RelativeLayout, frameLayout, editText, button, titleView)
                            dialog.setContentView(passwordBinding.container)
                            dialog.getWindow()!!.setBackgroundDrawableResource(android.R.color.transparent)
                            button.setOnClickListener(
                                ActionClickListener5(passwordBinding, test, dialog, this, 0)
                            )
                            dialog.show()
                            return
                        }
                    }
                }
            }
            // Reached only when one of the four child views is absent from the inflated layout.
            throw NullPointerException(
                "Missing required view with ID: " + view.getResources().getResourceName(missingId)
            )
        } else {
            openTest(test)
        }
    }

    /**
     * Any uiType other than "DEFAULT" opens a web page instead of the native screens. The query
     * carries the series id, the test id, the uiType, the user id and the session token, and the
     * extras ask for a full-screen view with no toolbar.
     */
    fun openTest(testTitleModel: TestTitleModel) {
        if ("DEFAULT" != testTitleModel.uiType) {
            val intent = Intent(mContext, WebViewActivity::class.java)
            intent.putExtra(
                "url",
                StringBuilder("https://exam-portal.example/test-attempt?testSeriesId=")
                    .append(testSeriesModel.id)
                    .append("&testId=").append(testTitleModel.id)
                    .append("&uiType=").append(testTitleModel.uiType)
                    .append("&userId=").append(SessionManager.getInstance().getUserId())
                    .append("&token=").append(SessionManager.getInstance().getToken())
                    .append("&baseUrl=https://api-host.example/").toString()
            )
            intent.putExtra("is_notification", false)
            intent.putExtra("rotate", false)
            intent.putExtra("hideToolbar", true)
            intent.putExtra("goBack", true)
            mContext.startActivity(intent)
        } else {
            // The section picker is shown only for a fresh attempt (testMode 1, as set in
            // onTestTitleClicked) on a test whose showSectionSelector is "1"; a resume or a review
            // goes straight to TestActivity.
            if ("1" == testTitleModel.showSectionSelector && testSeriesViewModel.testMode == 1) {
                val intent = Intent(mContext, TestSectionActivity::class.java)
                mContext.startActivity(intent)
                return
            }
            val intent = Intent(mContext, TestActivity::class.java)
            // The deep-link flag is stored as the string "true" or "false", so only the exact
            // string "true" adds the extra.
            if ("true" == requireActivity().getSharedPreferences("IS_DEEP_LINK", 0)
                    .getString("isdeeplink", "false")
            ) {
                intent.putExtra("isdeeplink", true)
            }
            mContext.startActivity(intent)
        }
    }

    override
    /**
     * Inflates the layout with no parent and looks up 21 required child views one after another;
     * the binding is assigned and the root returned only when all of them are found.
     */
    fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        val inflate = layoutInflater.inflate(2131558856, null, false)
        // As in showPasswordDialog, missingId is updated before each lookup so that the exception
        // below names the first view that is missing.
        var missingId = 2131362018
        val linearLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, 2131362018)
        if (linearLayout != null) {
            missingId = 2131362019
            val textView = ViewBindings.findChildViewById<TextView>(inflate, 2131362019)
            if (textView != null) {
                missingId = 2131362510
                val textView2 = ViewBindings.findChildViewById<TextView>(inflate, 2131362510)
                if (textView2 != null) {
                    missingId = 2131362511
                    val textView3 = ViewBindings.findChildViewById<TextView>(inflate, 2131362511)
                    if (textView3 != null) {
                        missingId = 2131362512
                        val textView4 = ViewBindings.findChildViewById<TextView>(inflate, 2131362512)
                        if (textView4 != null) {
                            missingId = 2131362598
                            val frameLayout = ViewBindings.findChildViewById<FrameLayout>(inflate, 2131362598)
                            if (frameLayout != null) {
                                missingId = 2131362972
                                val linearLayout2 = ViewBindings.findChildViewById<LinearLayout>(inflate, 2131362972)
                                if (linearLayout2 != null) {
                                    missingId = 2131363026
                                    val textView5 = ViewBindings.findChildViewById<TextView>(inflate, 2131363026)
                                    if (textView5 != null) {
                                        missingId = 2131363072
                                        val scrollView =
                                            ViewBindings.findChildViewById<NestedScrollView>(inflate, 2131363072)
                                        if (scrollView != null) {
                                            missingId = 2131363089
                                            val imageView = ViewBindings.findChildViewById<ImageView>(inflate, 2131363089)
                                            if (imageView != null) {
                                                missingId = 2131363090
                                                val relativeLayout =
                                                    ViewBindings.findChildViewById<RelativeLayout>(inflate, 2131363090)
                                                if (relativeLayout != null) {
                                                    missingId = 2131363091
                                                    val textView6 =
                                                        ViewBindings.findChildViewById<TextView>(inflate, 2131363091)
                                                    if (textView6 != null) {
                                                        missingId = 2131363104
                                                        val linearLayout3 =
                                                            ViewBindings.findChildViewById<LinearLayout>(inflate, 2131363104)
                                                        if (linearLayout3 != null) {
                                                            missingId = 2131363132
                                                            val textView7 =
                                                                ViewBindings.findChildViewById<TextView>(inflate, 2131363132)
                                                            if (textView7 != null) {
                                                                missingId = 2131363215
                                                                val imageView2 =
                                                                    ViewBindings.findChildViewById<ImageView>(inflate, 2131363215)
                                                                if (imageView2 != null) {
                                                                    missingId = 2131363323
                                                                    val textView8 =
                                                                        ViewBindings.findChildViewById<TextView>(inflate, 2131363323)
                                                                    if (textView8 != null) {
                                                                        missingId = 2131363625
                                                                        val imageButton =
                                                                            ViewBindings.findChildViewById<ImageButton>(inflate, 2131363625)
                                                                        if (imageButton != null) {
                                                                            missingId = 2131363628
                                                                            val linearLayout4 =
                                                                                ViewBindings.findChildViewById<LinearLayout>(inflate, 2131363628)
                                                                            if (linearLayout4 != null) {
                                                                                missingId = 2131363629
                                                                                val textView9 =
                                                                                    ViewBindings.findChildViewById<TextView>(inflate, 2131363629)
                                                                                if (textView9 != null) {
                                                                                    missingId = 2131363784
                                                                                    val swipeRefreshLayout =
                                                                                        ViewBindings.findChildViewById<SwipeRefreshLayout>(inflate, 2131363784)
                                                                                    if (swipeRefreshLayout != null) {
                                                                                        missingId = 2131363928
                                                                                        val recyclerView =
                                                                                            ViewBindings.findChildViewById<RecyclerView>(inflate, 2131363928)
                                                                                        if (recyclerView != null) {
                                                                                            // The root is cast to RelativeLayout, so a layout
                                                                                            // with a different root type throws
                                                                                            // ClassCastException here.
                                                                                            val root = inflate as RelativeLayout
                                                                                            binding = ContentBinding(
                                                                                                root,
                                                                                                linearLayout,
                                                                                                textView,
                                                                                                textView2,
                                                                                                textView3,
                                                                                                textView4,
                                                                                                frameLayout,
                                                                                                linearLayout2,
                                                                                                textView5,
                                                                                                scrollView,
                                                                                                imageView,
                                                                                                relativeLayout,
                                                                                                textView6,
                                                                                                linearLayout3,
                                                                                                textView7,
                                                                                                imageView2,
                                                                                                textView8,
                                                                                                imageButton,
                                                                                                linearLayout4,
                                                                                                textView9,
                                                                                                swipeRefreshLayout,
                                                                                                recyclerView
                                                                                            )
                                                                                            return root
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
        // Reached only when some lookup returned null; binding is then left unassigned.
        throw NullPointerException(
            "Missing required view with ID: " + inflate.getResources().getResourceName(
                missingId
            )
        )
    }

    override
    fun onDestroy() {
        super.onDestroy()
        dismissDialogs()
    }

    override
    /**
     * The listener is removed from the decor view's tree observer, the reference is dropped, and
     * mCache is emptied together with the view.
     */
    fun onDestroyView() {
        super.onDestroyView()
        scrollListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        scrollListener = null
        mCache.clear()
    }

    override
    /**
     * Hides the progress indicator, then shows the discount result in the current purchase sheet's
     * binding; a null model is passed on unchanged.
     */
    fun onDiscountApplied(discountModel: DiscountModel?) {
        dismissProgress()
        applyCoupon(paymentsBinding, discountModel)
    }

    override fun onDismiss() {
        dismissProgress()
    }

    override
    fun onPause() {
        super.onPause()
        dismissDialogs()
    }

    override
    /**
     * The discount is cleared on every resume, and the title list is reloaded only when
     * onTestAction has set the flag.
     */
    fun onResume() {
        super.onResume()
        paymentViewModel!!.resetDiscountModel()

        if (refreshOnResume) {
            // The flag is cleared before the fetch, so one onTestAction produces at most one
            // reload.
            refreshOnResume = false
            if (quizTestSeriesId == -1) {
                // A null testTitleId sends -1, the value that means "no subject"; a non-null id
                // that is not numeric throws in toInt().
                testSeriesViewModel.fetchTestTitle(
                    this, testSeriesModel, true, if (testTitleId != null) testTitleId!!.toInt() else -1
                )

            } else {
                // A quiz series id such as 42 is sent as "42", with "-1" used for the subject when
                // testTitleId is null.
                testSeriesViewModel.fetchQuizTestTitles(
                    this,
                    quizTestSeriesId.toString() + "",
                    (if (testTitleId != null) testTitleId else "-1")!!
                )
            }
        }
    }

    override
    /**
     * Left empty, so no state is written to outState.
     */
    fun onSaveInstanceState(outState: Bundle) {}

    override
    fun onStop() {
        super.onStop()
        dismissDialogs()
    }

    /**
     * A null or non-numeric id such as "abc" gives -1, and "7" gives 7.
     */
    override fun getSubjectId(): Int = testTitleId?.toIntOrNull() ?: -1

    override
    fun onSubjectiveSelected(subjectiveModel: TestSubjectiveModel) {
    }

    override
    /**
     * The selected title is stored on the view model before either branch, so the dialog or fetch
     * that follows can read it from there.
     */
    fun onTestTitleSelected(testTitleModel: TestTitleModel) {
        testSeriesViewModel.setSelectedTestTitle(testTitleModel)
        // The re-attempt path goes through showPasswordDialog, which asks for the password or,
        // when there is none, opens the test directly.
        if (reattempt) {
            showPasswordDialog(testTitleModel)
        } else {
            testSeriesViewModel.fetchTestAttemptWithUrl(testTitleFragment, testTitleModel)
        }
    }

    override
    /**
     * When unlocked, the test opens in mode 3 (the mode onTestTitleClicked uses for a completed
     * attempt) with the same deep-link check as openTest; when not unlocked, the password dialog
     * is shown again.
     */
    fun onTestUnlockResult(value: Boolean, test: TestTitleModel) {
        if (value) {
            setTestMode(3)
            val intent = Intent(mContext, TestActivity::class.java)
            if ("true" == requireActivity().getSharedPreferences("IS_DEEP_LINK", 0)
                    .getString("isdeeplink", "false")
            ) {
                intent.putExtra("isdeeplink", true)
            }
            mContext.startActivity(intent)
        } else {
            showPasswordDialog(test)
        }
    }

    /**
     * Maps the loading flag onto the shared progress indicator: true shows it and false hides it.
     */
    override fun setLoading(value: Boolean){
        if (value) {
            showProgress()
        } else {
            dismissProgress()
        }
    }

    override
    /**
     * Stops the refresh spinner, swaps the list for the empty-state layout and hides the header
     * and spacing views.
     */
    fun showEmptyState() {
        (binding.divider as SwipeRefreshLayout).isRefreshing = false
        (binding.overlay as RecyclerView).setVisibility(View.GONE)
        binding.relativeLayout.setVisibility(View.VISIBLE)
        binding.header.setVisibility(View.GONE)
        binding.spacing.setVisibility(View.GONE)
    }

    override
    fun isTestAttempted(test: TestTitleModel): Boolean {
        return testSeriesViewModel.isTestAttemptPresent(test)
    }

    override
    fun onLoadingStarted() {
        showProgress()
    }

    override
    fun onQuizSelected(quizTestSeriesDataModel: QuizTestSeriesDataModel) {
    }

    override
    fun onTestAction() {
        // Only sets a flag; the reload itself happens in the next onResume.
        refreshOnResume = true
    }

    override
    fun getTestAttempt(testTitleModel: TestTitleModel): TestPaperModel {
        return testSeriesViewModel.getTestAttemptPresent(testTitleModel)
    }

    /**
     * A re-attempt is passed to the view model at once. Otherwise nothing happens without a
     * network; with a network, testMode is chosen and the test is selected.
     */
    override fun onTestTitleClicked(testTitleModel: TestTitleModel, reattempt: Boolean) {
        this.reattempt = reattempt
        if (reattempt) {
            testSeriesViewModel.reattemptTest(testTitleModel, this)
        } else if (AppUtils.isNetworkAvailable(mContext)) {
            showProgress()
            // A completed attempt gives mode 3, an attempt that exists but is not completed gives
            // mode 2, and no attempt gives mode 1.
            if (isTestAttempted(testTitleModel) && getTestAttempt(testTitleModel)
                    .isCompleted
            ) {
                setTestMode(3)
            } else if (isTestAttempted(testTitleModel)) {
                setTestMode(2)
            } else {
                setTestMode(1)
            }
            // Progress is hidden before onTestTitleSelected, which may start a fetch or show a
            // dialog of its own.
            dismissProgress()
            onTestTitleSelected(testTitleModel)
        }
    }

    override
    fun fetchAttemptCount(testTitleModel: TestTitleModel, z: Boolean) {
        // Forwards the boolean unchanged to the view model, with this fragment as the callback.
        testSeriesViewModel.getTestAttemptsCount(this, testTitleModel, z)
    }

    override
    fun setTestMode(i: Int) {
        // Stored on the shared view model, where openTest's section check reads it.
        testSeriesViewModel.testMode = i
    }

    override
    /**
     * Called both from onBindViews and from view-model fetches; it always stops the
     * pull-to-refresh spinner first.
     */
    fun showTestTitles(
        testTitleModelList: List<TestTitleModel>,
        testPdfModelList: List<TestPdfModel>,
        testSubjectiveModelList: List<TestSubjectiveModel>
    ) {
        (binding.divider as SwipeRefreshLayout).isRefreshing = false
        // An empty list for a series whose isPaid is not "0" hides the list and shows the header,
        // then returns. An empty list with isPaid "0" falls through and shows an empty list.
        if (AppUtils.isListEmpty(testTitleModelList)) {
            if ("0" != testSeriesModel.isPaid) {
                (binding.overlay as RecyclerView).visibility = View.GONE
                binding.header.visibility = View.VISIBLE
                return
            }
        }
        (binding.overlay as RecyclerView).visibility = View.VISIBLE
        binding.relativeLayout.visibility = View.GONE
        binding.header.visibility = View.GONE
        // With a study pass the spacing view is always hidden. Otherwise it is shown only when
        // isPaid is "0" and offerPrice is above 0; for example isPaid "0" with offerPrice "0"
        // first shows it, then hides it.
        if (AppUtils.hasStudyPass()) {
            binding.spacing.visibility = View.GONE
        } else {
            if ("0" == testSeriesModel.isPaid) {
                binding.spacing.visibility = View.VISIBLE
            } else {
                binding.spacing.visibility = View.GONE
            }

            if (testSeriesModel.offerPrice.toInt() <= 0) {
                binding.spacing.visibility = View.GONE
            }
        }

        // The adapter's list is cleared before refilling, so each call replaces the previous
        // titles rather than adding to them.
        recyclerList = toTestTitleList(testTitleModelList)
        recyclerAdapter.items.clear()
        // Only the first page of 15 goes in now; with 40 titles, indexes 0 to 14 are added, and
        // the rest stay in recyclerList for later pages.
        if (recyclerList.size > 15) {
            val sublist = recyclerList.subList(0, 15)
            recyclerAdapter.addItems(sublist)
        } else {
            // Lists of 15 or fewer are handed to the adapter as a whole, followed by a full
            // refresh.
            recyclerAdapter.items = recyclerList
            recyclerAdapter.notifyDataSetChanged()
        }
    }

    override
    /**
     * The listener and the self-references must be set before onBindViews, because callbacks
     * started there may already use them; binding is ready because onCreateView has returned.
     */
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        testSeriesListener = activity as TestSeriesListener
        currentFragment = this
        testTitleFragment = this

        onBindViews()
    }
}
