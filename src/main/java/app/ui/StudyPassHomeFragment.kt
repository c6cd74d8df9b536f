/*
 * A home screen that shows a promotional slider above a paged list of StudyPassDataModel rows.
 * onCreateView finds every required view and builds PagerBinding, throwing if any view is absent.
 * onViewCreated then attaches InstructorAdapter, asks dashboardViewModel for slider data and for a
 * page at stackOffset, and registers a scroll listener. The slider callbacks use e.t() to choose
 * between a card slider inside the included layout and a SliderView. showStackList merges each
 * page into the adapter: it replaces rows at offset 0, appends otherwise, and sets isListComplete
 * when an empty page follows shown rows.
 */
package app.ui

import com.appx.core.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.g0_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.InstructorAdapter
import app.adapters.SliderAdapter
import app.adapters.SliderAdapter2
import app.form.AppUtils
import app.callbacks.CourseCategoryCallback
import app.callbacks.DashboardNavigator
import app.listeners.StudyPassHomeCallback
import app.ui.binding.PagerBinding
import com.appx.core.activity.MainActivity
import com.appx.core.model.CourseCategoryItem
import com.appx.core.model.SliderModel
import com.appx.core.model.StudyPassDataModel
import com.github.islamkhsh.CardSliderViewPager
import com.smarteist.autoimageslider.SliderView
import java.util.ArrayList
import java.util.LinkedHashMap
import l5.f_2

class StudyPassHomeFragment : BaseFragment(),
    StudyPassHomeCallback,
    CourseCategoryCallback,
    DashboardNavigator {

    /**
     * Set true only by showStackList, when an empty page arrives while the adapter already has
     * rows; nothing in this class resets it.
     */
    var isListComplete: Boolean = false
    /**
     * When true, showStackList treats the adapter's last row as a loader row and removes it before
     * merging a page; nothing in this class sets it true.
     */
    var hasLoader: Boolean = false
    /**
     * Passed to getStackList; while it is 0, showStackList clears existing rows, so that page
     * replaces the list instead of extending it.
     */
    var stackOffset = DEFAULT_OFFSET
    /**
     * Created in onViewCreated; showStackList dereferences it, so stack results must not be
     * delivered before the view exists.
     */
    lateinit var instructorAdapter: InstructorAdapter
    /**
     * Assigned in onCreateView only after all eight required views are found, so every later
     * binding access expects onCreateView to have succeeded.
     */
    lateinit var binding: PagerBinding

    // View cache, cleared when the view is destroyed
    val findViewCache = LinkedHashMap<Int, View>()

    /**
     * Held so that onDestroyView can unregister exactly the instance registered in onViewCreated.
     */
    private var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null

    /**
     * Reads sliderList from dashboardViewModel rather than taking a parameter. Visibility is
     * switched before the empty check, so an empty list still shows the chosen widget, with no
     * adapter set on it.
     */
    override fun setupSliders() {
        val sliderList = this.dashboardViewModel.sliderData
        (binding!!.viewPager as SliderView).visibility =
            if (com.paytm.pgsdk.e.t()) View.GONE else View.VISIBLE

        ((binding!!.payload as g0_2).w as RelativeLayout).visibility =
            if (com.paytm.pgsdk.e.t()) View.VISIBLE else View.GONE

        if (!AppUtils.isListEmpty(sliderList)) {
            if (com.paytm.pgsdk.e.t()) {
                val sliderAdapter = SliderAdapter2(sliderList)
                ((binding!!.payload as g0_2).x as CardSliderViewPager).adapter = sliderAdapter
            } else {
                // Third argument false here, whereas showSliders passes true; the scroll time
                // below also comes from e.c1() rather than a fixed value.
                val sliderAdapter = SliderAdapter(this.activity, sliderList, false)
                (binding!!.viewPager as SliderView).setSliderAdapter(sliderAdapter)
                (binding!!.viewPager as SliderView).setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM)
                (binding!!.viewPager as SliderView).setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION)
                (binding!!.viewPager as SliderView).autoCycleDirection = 2
                (binding!!.viewPager as SliderView).setIndicatorSelectedColor(-1)
                (binding!!.viewPager as SliderView).setIndicatorUnselectedColor(-7829368)
                (binding!!.viewPager as SliderView).scrollTimeInSec = com.paytm.pgsdk.e.c1()
                (binding!!.viewPager as SliderView).f()
            }
        }
    }

    /**
     * Uses the same choice as setupSliders, but it toggles the frameView container instead of the
     * SliderView itself and uses a fixed 10-second scroll time. The !! below holds only if
     * AppUtils.isListEmpty reports null as empty.
     */
    override fun showSliders(sliderList: List<SliderModel>?) {
        (binding!!.frameView as FrameLayout).visibility = if (com.paytm.pgsdk.e.t()) View.GONE else View.VISIBLE
        ((binding!!.payload as g0_2).w as RelativeLayout).visibility =
            if (com.paytm.pgsdk.e.t()) View.VISIBLE else View.GONE
        if (!AppUtils.isListEmpty(sliderList)) {
            if (com.paytm.pgsdk.e.t()) {
                val sliderAdapter = SliderAdapter2(sliderList!!)
                ((binding!!.payload as g0_2).x as CardSliderViewPager).adapter = sliderAdapter
            } else {
                val sliderAdapter =
                    SliderAdapter(this.getActivity(), sliderList, true)
                (binding!!.viewPager as SliderView).setSliderAdapter(sliderAdapter)
                (binding!!.viewPager as SliderView).setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM)
                (binding!!.viewPager as SliderView).setSliderTransformAnimation(
                    com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION
                )
                (binding!!.viewPager as SliderView).autoCycleDirection = 2
                (binding!!.viewPager as SliderView).setIndicatorSelectedColor(-1)
                (binding!!.viewPager as SliderView).setIndicatorUnselectedColor(-7829368)
                (binding!!.viewPager as SliderView).scrollTimeInSec = 10
                (binding!!.viewPager as SliderView).f()
            }
        }
    }

    /**
     * Category results are ignored on this screen.
     */
    override fun onCategoriesLoaded(stackCategories: List<CourseCategoryItem>) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent, because the fragment manager attaches the returned root
        // itself.
        val inflate: View = inflater.inflate(R.layout.fragment_study_pass_home, null, false)
        // Each step stores the id it is about to look up, so the exception below names the first
        // view found missing.
        var missingId = R.id.include
        val findViewById: View? = f_2.J(inflate, R.id.include)
        if (findViewById != null) {
            // The included layout gets its own binding object, which is passed into PagerBinding
            // along with the directly found views.
            val b: g0_2 = g0_2.b(findViewById)
            missingId = R.id.tabGroup
            val relativeLayout: RelativeLayout? =
                f_2.J(inflate, R.id.tabGroup) as RelativeLayout?
            if (relativeLayout != null) {
                missingId = R.id.tabView
                val nestedScrollView: NestedScrollView? =
                    f_2.J(inflate, R.id.tabView) as NestedScrollView?
                if (nestedScrollView != null) {
                    missingId = R.id.frameView
                    val frameLayout: FrameLayout? =
                        f_2.J(inflate, R.id.frameView) as FrameLayout?
                    if (frameLayout != null) {
                        missingId = R.id.viewPager
                        val sliderView: SliderView? =
                            f_2.J(inflate, R.id.viewPager) as SliderView?
                        if (sliderView != null) {
                            missingId = R.id.sliderAdapter
                            val recyclerView: RecyclerView? =
                                f_2.J(inflate, R.id.sliderAdapter) as RecyclerView?
                            if (recyclerView != null) {
                                missingId = R.id.marqueeText
                                val textView: TextView? =
                                    f_2.J(inflate, R.id.marqueeText) as TextView?
                                if (textView != null) {
                                    missingId = R.id.marqueeText2
                                    val textView2: TextView? =
                                        f_2.J(inflate, R.id.marqueeText2) as TextView?
                                    if (textView2 != null) {
                                        // The cast requires the layout root to be a LinearLayout;
                                        // any other root throws ClassCastException here.
                                        binding = PagerBinding(
                                            inflate as LinearLayout,
                                            b,
                                            relativeLayout,
                                            nestedScrollView,
                                            frameLayout,
                                            sliderView,
                                            recyclerView,
                                            textView,
                                            textView2
                                        )
                                        val relativeLayout2: LinearLayout = binding!!.rootLayout
                                        return relativeLayout2
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. For example, if tabView is absent, missingId was
        // set to R.id.tabView just before, so the message names that resource.
        throw NullPointerException(
            "Missing required view with ID: " +
                inflate.resources.getResourceName(
                    missingId
                )
        )
    }

    override fun onDestroyView() {
        // The view is detached by now; the listener lives in the window's observer.
        scrollListener?.let {
            requireActivity().window.decorView.viewTreeObserver.removeOnScrollChangedListener(it)
        }
        // Cleared so that a later view lifecycle does not try to remove a stale listener.
        scrollListener = null
        super.onDestroyView()
        // The cache is cleared after super.onDestroyView returns.
        this.findViewCache.clear()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)


        (binding!!.sliderAdapter as RecyclerView).setLayoutManager(
            LinearLayoutManager(
                this.getContext()
            )
        )
        // The host activity must be a MainActivity or this cast throws. The false flag differs
        // from the purchased-teachers screen, which passes true.
        this.instructorAdapter = InstructorAdapter((this.requireActivity() as MainActivity), false)
        (binding!!.sliderAdapter as RecyclerView).setAdapter(this.instructorAdapter)

        // Requests slider data with this fragment as the callback.
        this.dashboardViewModel.fetchStudyPassSlider(this, false)
        // Cached rows are shown at once, before the fresh request. If its reply reaches
        // showStackList while stackOffset is 0, those rows are cleared before the new page is
        // added.
        if (!AppUtils.isListEmpty(this.dashboardViewModel.cachedStackList)) {
            val stackList = this.dashboardViewModel.cachedStackList
            // The cast requires the cached list to be an ArrayList at runtime.
            showStackList(stackList as ArrayList<StudyPassDataModel>)
        }
        this.dashboardViewModel.getStackList(this, stackOffset)

        // Registered on tabView's tree observer, and kept in scrollListener for removal in
        // onDestroyView.
        scrollListener = StudyPassScrollListener(this)
        (binding!!.tabView as NestedScrollView).viewTreeObserver.addOnScrollChangedListener(
            scrollListener
        )

    }

    /**
     * An empty page with no rows hides the list. Otherwise a trailing loader row is removed before
     * anything else.
     */
    override fun showStackList(stackList: ArrayList<StudyPassDataModel>) {
        // An empty page with an empty adapter hides the list and returns early, leaving
        // isListComplete untouched.
        if (AppUtils.isListEmpty(stackList)) {
            if (this.instructorAdapter.itemCount == 0) {
                (binding!!.sliderAdapter as RecyclerView).visibility = View.GONE
                return
            }
        }
        // For example, with 5 rows and the loader last, removeAt(4) leaves itemCount 4, and
        // notifyItemRemoved(4) reports the removed row's old position.
        if (this.hasLoader && this.instructorAdapter.itemCount != 0) {
            this.hasLoader = false
            this.instructorAdapter.items.removeAt(this.instructorAdapter.itemCount - 1)
            this.instructorAdapter.notifyItemRemoved(this.instructorAdapter.itemCount)
        }

        if (!AppUtils.isListEmpty(stackList)) {
            (binding!!.sliderAdapter as RecyclerView).visibility= View.VISIBLE
            // itemCount is read before clear(). With 7 rows, the notification covers positions 0
            // through 6.
            if (this.stackOffset == 0) {
                val itemCount = this.instructorAdapter.itemCount
                this.instructorAdapter.items.clear()
                this.instructorAdapter.notifyItemRangeRemoved(0, itemCount)
            }
            // A string built by uk.n_2.g0 from the fixed base and "/"; each entry's apiUrl is
            // compared against it.
            val sb3 = uk.n_2.g0("https://api.example/", "/")
            // Drop the entry that points at this app's own API
            for (instructor in stackList!!) {
                // Only the first match with a non-empty picture is removed. The break is needed
                // because removing from an ArrayList during a for-each loop makes the next
                // iteration throw ConcurrentModificationException.
                if (instructor.apiUrl == sb3 && instructor.picture.length > 0) {
                    stackList.remove(instructor)
                    break
                }
            }
            // Appends the page. Together with the offset-0 clear above, the first page replaces
            // the list and later pages extend it.
            this.instructorAdapter.addInstructors(stackList)
            return
        }
        // Reached only when an empty page arrives while rows are shown. Any trailing loader row
        // was already removed above.
        this.isListComplete = true
    }

    companion object {
        /**
         * The starting offset, so the first page loaded replaces any cached rows.
         */
        const val DEFAULT_OFFSET = 0
    }
}
