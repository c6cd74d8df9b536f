/*
 * Runs either a list of quiz test series or the test titles of one selected series, depending on
 * the host activity. onCreateView and onViewCreated each branch on isSeriesList, building and
 * wiring either listBinding or binding. Test series view model callbacks then fill the views:
 * bindSeriesData, showTestTitles and showEmptyState on the titles screen, and onQuizListLoaded and
 * showResults on the list. testSeriesModel, set by bindSeriesData, is read later by showTestTitles
 * and by every refetch. Lifecycle hooks close the open dialogs and the progress indicator, and
 * onResume refetches the titles once after onTestAction has set refreshPending.
 */
package app.ui

import com.appx.core.R
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.adapters.QuizTestSeriesAdapter
import app.adapters.TestTitleAdapter
import app.callback.MultiCallback
import app.callbacks.MessageView
import app.callbacks.SeriesDetailsCallback
import app.compat.ColorCompat
import app.form.AppUtils
import app.callbacks.DiscountCallbacks
import app.listener.TestSeriesListener
import app.listener.TestSeriesView
import app.listeners.PaymentActivity
import app.logging.Logger
import app.res.ResourceUtils
import app.notification.NotificationScheduler
import app.notification.PlayBillingHelper
import app.runtime.KotlinIntrinsics
import app.ui.binding.DialogTestInfoBinding
import app.ui.binding.FeedBinding
import app.ui.binding.MainPanelBinding
import app.ui.binding.PaymentSheetHolder
import app.ui.binding.PostItemBinding
import app.views.ViewFinder
import app.views.ViewLookup
import clicks.DiscountClickListener
import com.appx.core.activity.QuizTestSeriesActivity
import com.appx.core.activity.QuizTestTitleActivity
import com.appx.core.activity.TestActivity
import com.appx.core.activity.TestSectionActivity
import com.appx.core.activity.TestSubjectiveActivity
import com.appx.core.model.DiscountModel
import com.appx.core.model.MarketingNotification
import com.appx.core.model.PaymentDetailsModel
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
import listeners.TestSeriesPaymentCallback
import payment.PurchaseClickListener

/**
 * Two screens in one class, chosen by the host (see isSeriesList). In QuizTestSeriesActivity it
 * lists quiz test series and opens a purchase bottom sheet for a chosen one; the host activity must
 * then be a PaymentActivity and a TestSeriesPaymentCallback. In QuizTestTitleActivity (with
 * arguments) it shows the test titles of the selected series.
 */
class QuizTestSeriesFragment() :
    BaseFragment(),
    TestSeriesView,
    DiscountCallbacks,
    TestTitleAdapter.TestActionListener,
    SeriesDetailsCallback,
    QuizTestSeriesAdapter.SeriesListener,
    MessageView {

    /**
     * Holds the fetches, the selected series and title, and the test mode. It is assigned in
     * onViewCreated for the titles screen and in onSeriesListViewCreated for the list, and reading
     * it before either throws UninitializedPropertyAccessException.
     */
    lateinit var testSeriesViewModel: TestSeriesViewModel
    /**
     * Assigned only by bindSeriesData. Its id, isPaid and offerPrice are read by showTestTitles,
     * by the swipe refresh and by the onResume refetch.
     */
    lateinit var testSeriesModel: QuizTestSeriesDataModel

    /**
     * Built by onCreateView for the titles screen only. Several members are cast where they are
     * used, for example footerView to RecyclerView and playerView to SwipeRefreshLayout.
     */
    lateinit var binding: MainPanelBinding
    /**
     * The coupon result panel that onDiscountApplied updates on the titles screen.
     */
    lateinit var paymentBinding: PostItemBinding
    /**
     * Replaced by a fresh inflation each time showTestInfoDialog runs.
     */
    lateinit var dialogBinding: DialogTestInfoBinding
    /**
     * Titles adapter; showTestTitles clears it and then fills it with the filtered titles, first
     * ten only when there are more than ten.
     */
    lateinit var recyclerAdapter: TestTitleAdapter
    /**
     * Closed by dismissDialog, which runs in onPause, onStop and onDestroy.
     */
    @JvmField
    var dialog: BottomSheetDialog? = null
    /**
     * Only the most recent test-info dialog is held here; onDestroy closes it if it is still
     * showing.
     */
    private var infoDialog: Dialog? = null
    /**
     * Kept so onDestroyView can unregister the listener and then drop the reference.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * The host activity cast in onViewCreated; a host that does not implement TestSeriesListener
     * fails there with ClassCastException.
     */
    lateinit var testSeriesListener: TestSeriesListener
    /**
     * Read from the "subjectId" argument. When it is null, every title fetch passes "-1" in its
     * place.
     */
    var subjectId: String? = null
    /**
     * The filtered titles from the last non-empty showTestTitles.
     */
    lateinit var recyclerList: MutableList<TestTitleModel>
    /**
     * Emptied in onDestroyView.
     */
    val cache = LinkedHashMap<Any, Any>()
    /**
     * Set by onTestAction and consumed by the next onResume, which clears it before refetching so
     * the refetch happens once.
     */
    var refreshPending: Boolean = false

    // The series list screen
    lateinit var listBinding: FeedBinding
    /**
     * List adapter; onQuizListLoaded replaces its items wholesale.
     */
    lateinit var testSeriesAdapter: QuizTestSeriesAdapter
    /**
     * Replaced by each showPurchaseSheet. On the list screen, onDiscountApplied writes the coupon
     * result into whichever sheet was built last.
     */
    var bottomSheetBinding: PostItemBinding? = null
    /**
     * Heading of the list; when it is null or empty, onSeriesListViewCreated shows "Free Weekly
     * Tests" instead.
     */
    var title: String? = null
    /**
     * Created in onSeriesListViewCreated and passed into the holder of every purchase sheet.
     */
    lateinit var paymentHandler: PlayBillingHelper

    /**
     * The series list under this heading. The framework recreates fragments through the
     * no-argument constructor; title then stays null and the default heading is used.
     */
    constructor(title: String?) : this() {
        this.title = title
    }

    /**
     * True for the series list; the test titles of one series are QuizTestTitleActivity's screen
     * and need its arguments ("subjectId").
     */
    fun isSeriesList(): Boolean = activity !is QuizTestTitleActivity

    /**
     * Delegates to the view model. onTestClicked calls this only after isTestAttemptPresent has
     * returned true.
     */
    override fun getTestAttempt(model: TestTitleModel?): TestPaperModel =
        testSeriesViewModel.getTestAttemptPresent(model)

    override fun isTestAttemptPresent(model: TestTitleModel?) =
        testSeriesViewModel.isTestAttemptPresent(model)
    /**
     * Closes the bottom sheet only if it is showing, but always dismisses progress, so pausing,
     * stopping or destroying also clears a spinner left by showProgress.
     */
    fun dismissDialog() {
        if (dialog?.isShowing == true) dialog!!.dismiss()
        dismissProgress()
    }

    /**
     * onTestClicked picks the mode: 3 for a completed attempt, 2 for an attempt that is present
     * but not completed, and 1 when there is none. startTest opens the section selector only in
     * mode 1.
     */
    override fun updateTestMode(testMode: Int) { testSeriesViewModel.testMode = testMode }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) showProgress() else dismissProgress()
    }

    /**
     * The list screen shows progress on retry, while the titles screen hides it.
     */
    override fun onRetry() {
        if (isSeriesList()) showProgress() else dismissProgress()
    }

    /**
     * Defers the reload to the next onResume rather than fetching at once.
     */
    override fun onTestAction() { refreshPending = true }

    /**
     * A null model throws at the !! before anything is fetched. testSeriesModel is set before the
     * fetch, so showTestTitles can read isPaid and offerPrice when the titles arrive, and the
     * header fields are filled after the fetch has been started.
     */
    override fun bindSeriesData(data: QuizTestSeriesDataModel?) {
        testSeriesModel = data!!
        testSeriesViewModel.fetchQuizTestTitles(this, data.id, subjectId ?: "-1")
        Logger.debug("Quiz Test Series : %s", data.toString())
        binding.spinnerAdapter.text = testSeriesModel.title
        // Prefixed with the rupee sign by AppUtils, so an offer price of 499 is shown with that
        // sign in front.
        binding.iconView.text = AppUtils.prefixRupee(data.offerPrice)
        binding.titleText.text = data.feature1
        binding.subtitleText.text = data.feature2
        (binding.firstButton as TextView).text = data.feature3
        AppUtils.loadImage(ctx, binding.listLayout as ImageView, data.logo)
    }

    override fun onTestSeriesLoaded(data: TestSeriesModel?) {}

    /**
     * The list screen returns early with its own layout. The titles screen inflates main_panel
     * without a parent and then binds each required child.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (isSeriesList()) return onCreateSeriesListView(inflater)
        val view: View = inflater.inflate(R.layout.main_panel, null as ViewGroup?, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = 2131362018
        // Each lookup leaves the run block on null, and the id set just before it stays in
        // missingId. For example, if the third TextView is absent, missingId already holds that
        // TextView's id when control falls through to the throw.
        run {
            val topLayout = ViewLookup.findChildViewById(view, 2131362018) as LinearLayout? ?: return@run
            missingId = 2131362510
            val firstText = ViewLookup.findChildViewById(view, 2131362510) as TextView? ?: return@run
            missingId = 2131362511
            val secondText = ViewLookup.findChildViewById(view, 2131362511) as TextView? ?: return@run
            missingId = 2131362512
            val thirdText = ViewLookup.findChildViewById(view, 2131362512) as TextView? ?: return@run
            missingId = 2131362972
            val middleLayout = ViewLookup.findChildViewById(view, 2131362972) as LinearLayout? ?: return@run
            missingId = 2131363026
            val fourthText = ViewLookup.findChildViewById(view, 2131363026) as TextView? ?: return@run
            missingId = 2131363072
            val scrollView = ViewLookup.findChildViewById(view, 2131363072) as NestedScrollView? ?: return@run
            missingId = 2131363089
            val firstImage = ViewLookup.findChildViewById(view, 2131363089) as ImageView? ?: return@run
            missingId = 2131363090
            val innerLayout = ViewLookup.findChildViewById(view, 2131363090) as RelativeLayout? ?: return@run
            missingId = 2131363091
            val fifthText = ViewLookup.findChildViewById(view, 2131363091) as TextView? ?: return@run
            missingId = 2131363104
            val lowerLayout = ViewLookup.findChildViewById(view, 2131363104) as LinearLayout? ?: return@run
            missingId = 2131363132
            val sixthText = ViewLookup.findChildViewById(view, 2131363132) as TextView? ?: return@run
            missingId = 2131363215
            val secondImage = ViewLookup.findChildViewById(view, 2131363215) as ImageView? ?: return@run
            missingId = 2131363323
            val seventhText = ViewLookup.findChildViewById(view, 2131363323) as TextView? ?: return@run
            missingId = 2131363625
            val imageButton = ViewLookup.findChildViewById(view, 2131363625) as ImageButton? ?: return@run
            missingId = 2131363628
            val bottomRow = ViewLookup.findChildViewById(view, 2131363628) as LinearLayout? ?: return@run
            missingId = 2131363629
            val eighthText = ViewLookup.findChildViewById(view, 2131363629) as TextView? ?: return@run
            missingId = 2131363784
            val swipeRefresh = ViewLookup.findChildViewById(view, 2131363784) as SwipeRefreshLayout? ?: return@run
            missingId = 2131363928
            val recyclerView = ViewLookup.findChildViewById(view, 2131363928) as RecyclerView? ?: return@run
            // The cast requires main_panel's root to be a RelativeLayout.
            val root = view as RelativeLayout
            binding = MainPanelBinding(
                root, topLayout, firstText, secondText, thirdText, middleLayout,
                fourthText, scrollView, firstImage, innerLayout, fifthText,
                lowerLayout, sixthText, secondImage, seventhText, imageButton,
                bottomRow, eighthText, swipeRefresh, recyclerView
            )
            // Returns from onCreateView itself; only a failed lookup falls out of the run block.
            return root
        }
        // Turns the id into its resource name for the exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Closes the info dialog first, then the bottom sheet and the progress indicator.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (infoDialog?.isShowing == true) infoDialog!!.dismiss()
        dismissDialog()
    }

    /**
     * The bottom sheet does not outlive a pause, so any purchase in progress on it is reopened
     * from scratch.
     */
    override fun onPause() {
        super.onPause()

        dismissDialog()
    }

    /**
     * The discount is reset on every resume, so a coupon checked on an earlier sheet does not
     * carry over. The refetch uses the same series id and subject as the initial load.
     */
    override fun onResume() {
        super.onResume()
        paymentViewModel.resetDiscountModel()
        if (refreshPending) {
            refreshPending = false
            testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")
        }
    }

    override fun onStop() {
        super.onStop()

        dismissDialog()
    }

    /**
     * On the titles screen, requireArguments throws when the fragment has no arguments. The view
     * models are obtained before getSelectedQuizTestSeries, and the adapter below reads
     * testSeriesModel, which only bindSeriesData assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isSeriesList()) {
            onSeriesListViewCreated()
            return
        }
        val args = requireArguments()
        subjectId = args.getString("subjectId")
        testSeriesListener = activity as TestSeriesListener
        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)

        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)


        testSeriesViewModel.getSelectedQuizTestSeries(this)

        // TestSeriesModel(testSeriesModel) needs testSeriesModel already set by bindSeriesData;
        // otherwise the lateinit read throws here.
        recyclerAdapter = TestTitleAdapter(activity, this, TestSeriesModel(testSeriesModel), this, null)
        recyclerAdapter!!.notifyDataSetChanged()
        val recyclerView = binding.footerView as RecyclerView
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.layoutManager = LinearLayoutManager(context, 1, false)

        recyclerView.adapter = recyclerAdapter

        Thread(androidx.lifecycle.a_2(this, 18)).start()
        val testTitles = testSeriesViewModel.testTitles
        // Shows whatever titles the view model already holds without waiting for a fetch. The two
        // empty lists are ignored, because showTestTitles reads only the first list.
        showTestTitles(testTitles, ArrayList<TestPdfModel>(), ArrayList<TestSubjectiveModel>())
        (binding.playerView as SwipeRefreshLayout).setOnRefreshListener {
            testSeriesViewModel.fetchQuizTestTitles(this, testSeriesModel.id, subjectId ?: "-1")
        }
        binding.contentLayout.setOnClickListener(PaymentClickListener(this, 0))
        binding.listLayout.setOnClickListener(ClickHandler(this, 0))
        // Stored in scrollListener so onDestroyView can unregister it.
        val listener = ScrollListener(this, 1)
        scrollListener = listener
        binding.firstButton.viewTreeObserver.addOnScrollChangedListener(listener)
    }

    /**
     * Unregisters the scroll listener, drops it, and empties cache.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scrollListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        scrollListener = null
        cache.clear()
    }

    /**
     * Counting is left to the view model, with this fragment passed as the callback.
     */
    override fun fetchAttemptsCount(model: TestTitleModel?, isReattempt: Boolean) {
        testSeriesViewModel.getTestAttemptsCount(this, model, isReattempt)
    }

    /**
     * A reattempt skips the network check, shows progress and hands over to the view model. A
     * first attempt goes ahead only when the network is available; offline, nothing happens and no
     * message is shown.
     */
    override fun onTestClicked(model: TestTitleModel?, isReattempt: Boolean) {
        if (isReattempt) {
            showProgress()
            testSeriesViewModel.reattemptTest(model, this)
            return
        }

        if (AppUtils.isNetworkAvailable(ctx)) {
            showProgress()
            // The mode is chosen from the stored attempt. An attempt whose isCompleted is true
            // gives mode 3, an attempt that is present but unfinished gives 2, and no attempt
            // gives 1. startTest runs after progress is dismissed.
            if (isTestAttemptPresent(model) && getTestAttempt(model).isCompleted()
            ) {
                updateTestMode(3)
            } else if (isTestAttemptPresent(model)) updateTestMode(2)
            else updateTestMode(1)

            dismissProgress()
            startTest(model)
        }
    }

    /**
     * For a free series (isPaid "0"), only titles whose freeFlag is "1" are kept; for example,
     * flags "1", "0", "1" leave two rows. A paid series keeps every title. The side panel shows
     * only for a free series whose offerPrice is positive.
     */
    override fun showTestTitles(
        testTitleModelList: MutableList<TestTitleModel>,
        testPdfModelList: MutableList<TestPdfModel>,
        testSubjectiveModelList: MutableList<TestSubjectiveModel>) {
        if (!AppUtils.isListEmpty(testTitleModelList)) {
            (binding.footerView as RecyclerView).visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE
            binding.secondButton.visibility = View.GONE
            (binding.playerView as SwipeRefreshLayout).setRefreshing(false)
            if ("0" == testSeriesModel.isPaid) binding.sideLayout.visibility = View.VISIBLE
            else binding.sideLayout.visibility = View.GONE

            // A zero or negative price hides the side panel even for a free series.
            if (testSeriesModel.offerPrice.toInt() <= 0) binding.sideLayout.visibility = View.GONE

            val testTitleModels = ArrayList<TestTitleModel>()
            for (model in testTitleModelList) {
                if ("0" == testSeriesModel.isPaid) {
                    if ("1" == model.freeFlag) testTitleModels.add(model)
                } else testTitleModels.add(model)
            }

            recyclerList = testTitleModels
            // Clearing first makes addItems start from an empty list. More than ten titles puts
            // the first ten in, while ten or fewer replace the items outright and notify.
            recyclerAdapter!!.items.clear()
            if (recyclerList.size > 10) recyclerAdapter!!.addItems(recyclerList.subList(0, 10))
            else {
                recyclerAdapter!!.items = recyclerList
                recyclerAdapter!!.notifyDataSetChanged()
            }
        } else {
            // The list comes back empty: the user gets a "No Data" toast, the recycler is hidden
            // and secondButton is shown. sideLayout keeps its previous visibility.
            Toast.makeText(ctx, "No Data", Toast.LENGTH_SHORT).show()
            (binding.footerView as RecyclerView).visibility = View.GONE
            binding.secondButton.visibility = View.VISIBLE
        }
    }

    override fun showEmptyState() {
        // The series list keeps its rows; its empty state is showResults.
        if (isSeriesList()) return
        (binding.playerView as SwipeRefreshLayout).setRefreshing(false)
        (binding.footerView as RecyclerView).visibility = View.GONE
        binding.secondButton.visibility = View.VISIBLE
        binding.sideLayout.visibility = View.GONE
    }

    /**
     * The chosen subjective test is stored in the view model; the Intent carries no extras.
     */
    override fun openSubjectiveTest(model: TestSubjectiveModel?) {
        testSeriesViewModel.selectedTestSubjective = model
        startActivity(Intent(activity, TestSubjectiveActivity::class.java))
    }

    /**
     * A null model throws at the !!. TestSectionActivity opens only when showSectionSelector is
     * "1" and the test mode is 1; every other case opens TestActivity. Both launches carry
     * isQuizTestSeries set to true.
     */
    override fun startTest(model: TestTitleModel?) {
        testSeriesViewModel.selectedTestTitle = model
        dismissProgress()
        if ("1" == model !!.showSectionSelector) {
            if (testSeriesViewModel.testMode == 1) {
                val intent: Intent = Intent(ctx, TestSectionActivity::class.java)
                intent.putExtra("isQuizTestSeries", true)
                ctx.startActivity(intent)
                return
            }
        }

        val intent = Intent(ctx, TestActivity::class.java)
        intent.putExtra("isQuizTestSeries", true)
        ctx.startActivity(intent)
    }

    /**
     * A null discount means the coupon was rejected, which shows the clear icon and red
     * coupon_invalid text. A non-null discount shows the checked icon and green text. Both cases
     * hide footerPanel and show actionPanel.
     */
    override fun onDiscountApplied(discountModel: DiscountModel?) {
        dismissProgress()
        // On the series list the coupon goes to the sheet that showPurchaseSheet last built.
        if (isSeriesList()) {
            applyCoupon(bottomSheetBinding, discountModel)
            return
        }
        if (discountModel == null) {
            paymentBinding.footerPanel.visibility = View.GONE
            paymentBinding.actionPanel.visibility = View.VISIBLE
            paymentBinding.iconImage.setImageDrawable(ResourceUtils.Images.loadImage(resources, R.drawable.clear, requireActivity().getTheme()))
            paymentBinding.subtitleView.setTextColor(ColorCompat.getColor(ctx, R.color.red))
            paymentBinding.subtitleView.text = (requireActivity().resources.getString(R.string.coupon_invalid))
            return
        }

        paymentBinding.footerPanel.visibility = View.GONE
        paymentBinding.actionPanel.visibility = View.VISIBLE
        paymentBinding.iconImage.setImageDrawable(ResourceUtils.Images.loadImage(resources, R.drawable.checked, requireActivity().getTheme()))
        paymentBinding.subtitleView.setTextColor(ColorCompat.getColor(ctx, R.color.green))
        // Joined with " - ", so it renders as the coupon_applied string, then " - ", then the
        // coupon message.
        paymentBinding.subtitleView.text = (String.format("%s - %s", requireActivity().resources.getString(R.string.coupon_applied), discountModel.couponMessage))
    }

    /**
     * Feature 1 is Window.FEATURE_NO_TITLE, and ColorDrawable(0) gives a fully transparent
     * background. The action button closes the dialog and starts the test as a first attempt, not
     * a reattempt.
     */
    override fun showTestInfoDialog(model: TestTitleModel) {
        // This local dialog shadows the field; it is kept in infoDialog so onDestroy can close it.
        val dialog = Dialog(requireActivity())
        infoDialog = dialog
        dialog.requestWindowFeature(1)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialogBinding = DialogTestInfoBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.actionView.setOnClickListener {
            dialog.dismiss()
            onTestClicked(model, false)
        }
        dialog.show()
    }

    override fun showLoading() {
        showProgress()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDismissRequested() {
        dismissProgress()
    }

    /**
     * Passes false to setMyTestSeries in the view model.
     */
    override fun showAllTestSeries() {
        testSeriesViewModel.setMyTestSeries(false)
    }

    /** A series picked in the list (the adapter then stores it as the selected one): its titles. */
    override fun openTestSeries() {
        if (isSeriesList()) startActivity(Intent(activity, QuizTestTitleActivity::class.java))
    }

    override fun onTestSeriesSelected(testSeriesModel: TestSeriesModel?) {

    }

    override fun showTestSeries(list: MutableList<TestSeriesModel>?) {

    }

    /**
     * Turns hide-solution off before storing the series as the selected one.
     */
    override fun onQuizDataLoaded(testSeriesModel: QuizTestSeriesDataModel?) {
        testSeriesViewModel.setHideSolution(false)
        testSeriesViewModel.setSelectedQuizTestSeries(testSeriesModel)
    }

    /**
     * Each call builds a new holder, binding and sheet, so coupon results go to this newest sheet
     * through bottomSheetBinding. It records a marketing notification for the series, resets the
     * discount, binds the price details, and wires the coupon, purchase and installment actions
     * before showing the sheet.
     */
    fun showPurchaseSheet(testSeriesModel: QuizTestSeriesDataModel) {
        val bnd = PaymentSheetHolder(context, paymentHandler, preferenceHelper)
        bottomSheetBinding = PostItemBinding.inflate(getLayoutInflater())
        val sheetBinding: PostItemBinding = bottomSheetBinding!!
        val paymentViewModel = this.paymentViewModel
        // The host must be a QuizTestSeriesActivity, or this cast throws.
        val activity = getActivity() as QuizTestSeriesActivity
        val bharatXViewModel = this.bharatXViewModel

        // Record a marketing notification for the viewed test series
        val scheduler = NotificationScheduler(bnd.holder as Context)
        // The trigger time is resolved from an offset of 0L.
        scheduler.saveMarketingNotification(MarketingNotification(testSeriesModel.getTitle(), testSeriesModel.getId(),
                testSeriesModel.getLogo(), PurchaseType.TestSeries, scheduler.resolveTriggerTime(0L), 0, false))
        // Clears any coupon left from an earlier sheet before the new sheet binds its prices.
        paymentViewModel.resetDiscountModel()

        val dialog = BottomSheetDialog(bnd.holder as Context)
        dialog.setContentView(sheetBinding.getRoot())
        val paymentDetails = PaymentDetailsModel(testSeriesModel.getPriceKicker(),
                testSeriesModel.getPriceWithoutGst(), testSeriesModel.getLogo())
        AppUtils.bindPaymentDetails(sheetBinding, paymentDetails, testSeriesModel.getTitle(),
                testSeriesModel.getOfferPrice().toDouble())
        // The coupon entry is shown only when the payment view model enables discounts.
        if (paymentViewModel.isDiscountEnabled()) {
            sheetBinding.titleView.setVisibility(View.VISIBLE)
        } else {
            sheetBinding.titleView.setVisibility(View.GONE)
        }
        sheetBinding.titleView.setOnClickListener(ClickActionListener(sheetBinding, 11))
        (sheetBinding.optionPanel as View).setOnClickListener(
                DiscountClickListener(sheetBinding, bnd, paymentViewModel, this, TestSeriesModel(testSeriesModel), 1))
        sheetBinding.chipPanel.setOnClickListener(
                PurchaseClickListener(dialog, activity, TestSeriesModel(testSeriesModel), paymentViewModel, 2))
        sheetBinding.chipPanel.setVisibility(View.VISIBLE)

        // The installment option is offered only for a real installment amount
        val installmentAmount = testSeriesModel.getInstallmentAmount()
        // An installment amount that is null, empty, "-1" or "0" hides the option, while a value
        // such as "499" shows it.
        sheetBinding.headerPanel.setVisibility(if (!AppUtils.isNullOrEmpty(installmentAmount)
                && !KotlinIntrinsics.areEqual(installmentAmount, "-1")
                && !KotlinIntrinsics.areEqual(installmentAmount, "0")) View.VISIBLE else View.GONE)
        sheetBinding.headerPanel.setOnClickListener(
                app.notification.PaymentClickListener(dialog, bharatXViewModel, this, testSeriesModel, sheetBinding, 1))
        if (!dialog.isShowing()) {
            dialog.show()
        }
    }

    /**
     * Once detached, context is null and the message is dropped silently.
     */
    override fun showErrorMessage(msg: String?) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showMessage(msg: String?) {
        if (context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /** The series list's view: R.layout.feed bound to listBinding. */
    fun onCreateSeriesListView(inflater: LayoutInflater): View {
        val view = inflater.inflate(R.layout.feed, null, false)
        var id = R.id.noDataLayout
        val emptyView = ViewFinder.findChildView(view, id) as LinearLayout?
        if (emptyView != null) {
            id = R.id.recyclerView
            val recyclerView = ViewFinder.findChildView(view, id) as RecyclerView?
            if (recyclerView != null) {
                id = R.id.swipeRefresh
                val swipeRefresh = ViewFinder.findChildView(view, id) as SwipeRefreshLayout?
                if (swipeRefresh != null) {
                    id = com.razorpay.R.id.title
                    val titleView = ViewFinder.findChildView(view, id) as TextView?
                    if (titleView != null) {
                        listBinding = FeedBinding(view as RelativeLayout,
                                emptyView,
                                recyclerView,
                                swipeRefresh,
                                titleView)
                        return view
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id))
    }

    /**
     * Both host casts must succeed: the host must be a PaymentActivity for the billing helper and
     * a TestSeriesPaymentCallback for the adapter. The series fetch runs once here, and the swipe
     * refresh is wired through MultiCallback.
     */
    fun onSeriesListViewCreated() {
        listBinding.titleView.setText(if (AppUtils.isNullOrEmpty(this.title)) "Free Weekly Tests" else this.title)

        testSeriesViewModel = ViewModelProvider(this).get(TestSeriesViewModel::class.java)
        paymentHandler = PlayBillingHelper(requireActivity() as PaymentActivity, this)
        testSeriesAdapter = QuizTestSeriesAdapter(this, this, getActivity() as TestSeriesPaymentCallback, this)
        listBinding.recyclerView.setLayoutManager(LinearLayoutManager(getContext(), 1, false))
        listBinding.recyclerView.setAdapter(testSeriesAdapter)
        testSeriesViewModel.fetchQuizTestSeries(this)
        listBinding.swipeRefresh.setOnRefreshListener(MultiCallback(this@QuizTestSeriesFragment, 25))
    }

    /**
     * Keeps series whose total test title count parses to 0 or more; for example, "5" is kept and
     * "-1" is dropped. Integer.parseInt throws NumberFormatException on a null or non-numeric
     * count.
     */
    override fun onQuizListLoaded(testSeriesDataModelList: MutableList<QuizTestSeriesDataModel>) {
        listBinding.recyclerView.setVisibility(View.VISIBLE)
        listBinding.emptyView.setVisibility(View.GONE)
        listBinding.swipeRefresh.setRefreshing(false)
        val lst = ArrayList<QuizTestSeriesDataModel>()
        for (quiz in testSeriesDataModelList) {
            if (Integer.parseInt(quiz.getTotaltesttitle()) >= 0) {
                lst.add(quiz)
            }
        }
        testSeriesAdapter.items = lst
        testSeriesAdapter.notifyDataSetChanged()
    }

    /**
     * The list's empty state: stops the refresh spinner, hides the rows and shows the empty view.
     */
    override fun showResults() {
        listBinding.swipeRefresh.setRefreshing(false)
        listBinding.recyclerView.setVisibility(View.GONE)
        listBinding.emptyView.setVisibility(View.VISIBLE)
    }

    companion object {
        const val NO_OFFSET: Int = 0
        const val NO_SELECTION: Int = 0
    }
}
