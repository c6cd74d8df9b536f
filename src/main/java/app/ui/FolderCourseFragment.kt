/*
 * Shows a paged list of free folder courses. Views are bound by hand into an EmptyStateBinding,
 * the view model is asked for the first page at offset 0, and a scroll listener asks for the next
 * page whenever the list nears its end. Results come back through showCourses, which swaps a
 * trailing null placeholder for the new courses or shows the empty state. The result of
 * com.paytm.pgsdk.e.n0() chooses between NewUICourseAdapter and CourseAdapter, and only the chosen
 * one is initialised, so every later branch on that check must pick the same adapter. The
 * loadingMore field stops a second page request while one is pending.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CourseAdapter
import app.adapters.NewUICourseAdapter
import app.callbacks.CourseCallbacks
import app.ui.binding.EmptyStateBinding
import app.form.AppUtils
import app.listeners.PaymentActivity
import app.views.ViewFinder
import com.appx.core.R
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.model.CourseModel
import com.appx.core.viewmodel.FolderCourseViewModel

class FolderCourseFragment : BaseFragment(),
    CourseAdapter.CourseActionListener,
    CourseCallbacks,
    NewUICourseAdapter.ActionListener {

    //region <--------------------------------------View Binding and View Model--------------------------------------->
    private lateinit var binding: EmptyStateBinding
    /**
     * Set in onViewCreated, so the click and payment callbacks below need the view to have been
     * created first.
     */
    private lateinit var activity: PaymentActivity
    private lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var courseAdapter: CourseAdapter
    private lateinit var newUICourseAdapter: NewUICourseAdapter
    //endregion

    //region <--------------------------------------Java Variables------------------------------------------------------>
    private var folderName: String = ""
    /**
     * True from appending the placeholder until showCourses removes it; it blocks duplicate page
     * requests while scrolling.
     */
    private var loadingMore: Boolean = false
    //endregion

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(2131558816, null, false)
        // Id of the child view checked last, reported if it is missing
        var missingId = 2131362233
        val courseList = ViewFinder.findChildViewById(view, 2131362233) as RecyclerView?
        if (courseList != null) {
            missingId = 2131363088
            val emptyStateView = ViewFinder.findChildViewById<View>(view, 2131363088)
            if (emptyStateView != null) {
                val emptyState = EmptyStateBinding.bind(emptyStateView)
                missingId = com.razorpay.R.id.title
                val title = ViewFinder.findChildViewById(view, com.razorpay.R.id.title) as TextView?
                if (title != null) {
                    // The root must be a LinearLayout, or the cast throws ClassCastException
                    // instead of the missing-view error.
                    binding = EmptyStateBinding(view as LinearLayout, courseList, emptyState, title, 8)
                    return binding.rootLayout
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //region <--------------------------------------UI Logic Handling------------------------------------------------->
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        activity = requireActivity() as PaymentActivity
        // An empty folder name falls back to the generic heading.
        if (!AppUtils.isNullOrEmpty(folderName)) {
            (binding.title as TextView).text = folderName
        } else {
            (binding.title as TextView).text = "Folder Free Courses"
        }
        (binding.courseList as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        // Picks the adapter. The other lateinit adapter stays uninitialised, and touching it would
        // throw UninitializedPropertyAccessException.
        if (com.paytm.pgsdk.e.n0()){
            newUICourseAdapter = NewUICourseAdapter(activity, this, false, this)
            (binding.courseList as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.courseList as RecyclerView).adapter = newUICourseAdapter
        }else {
            courseAdapter = CourseAdapter(this, true)
            (binding.courseList as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
            (binding.courseList as RecyclerView).adapter = courseAdapter
        }
        // The first page starts at offset 0, and its result arrives through showCourses on this
        // fragment.
        folderCourseViewModel.getFolderFreeCourse(0, this)
        (binding.courseList as RecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (AppUtils.isNearBottom(binding.courseList as RecyclerView)) {
                    // The placeholder is added before loadingMore is set and the request is made,
                    // so the offset below counts only real courses.
                    if (!loadingMore) {
                        if (com.paytm.pgsdk.e.n0()){
                            newUICourseAdapter.courses.add(null)
                            newUICourseAdapter.notifyItemInserted(newUICourseAdapter.itemCount - 1)
                        }else {
                            courseAdapter.courses.add(null)
                            courseAdapter.notifyItemInserted(courseAdapter.itemCount - 1)
                        }
                        loadingMore = true
                        if (com.paytm.pgsdk.e.n0()){
                            // itemCount - 1 excludes the placeholder just added. With 10 courses
                            // plus the placeholder, itemCount is 11 and the request asks from
                            // offset 10.
                            folderCourseViewModel.getFolderFreeCourse(newUICourseAdapter.itemCount - 1, this@FolderCourseFragment)
                        }else {
                            folderCourseViewModel.getFolderFreeCourse(courseAdapter.itemCount - 1, this@FolderCourseFragment)
                        }
                    }
                }
            }
        })
        //endregion
    }

    /**
     * Reports the failure, shows the purchase notification AppUtils hands back for this context,
     * then finishes the hosting activity.
     */
    override fun onPaymentFailed() {
        Toast.makeText(
            ctx,
            this.resources.getString(R.string.transaction_failed),
            Toast.LENGTH_LONG
        ).show()
        activity.showPurchaseNotification(AppUtils.popPurchaseNotification(ctx))
        activity.finish()
    }

    override fun onBuyClicked(model: CourseModel?) {
        // Stores the chosen course on the view model before starting the contents screen.
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun onEnrollClicked(model: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(model)
        // Same as onBuyClicked, but builds the intent from requireContext() rather than the
        // activity field.
        startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
    }

    override fun onDetailsClicked(model: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(model)
        // Uses the same check as the adapter choice to pick which details screen opens.
        if (com.paytm.pgsdk.e.n0()){
            startActivity(Intent(requireContext(), FolderCourseExploreActivity::class.java))
        }else {
            startActivity(Intent(requireContext(), FolderCourseDetailActivity::class.java))
        }
    }

    override fun onShareClicked(model: CourseModel?) {
        // Not Applicable
    }

    override fun showCourses(freeFolderCourseModelList: List<CourseModel>?) {
        if (com.paytm.pgsdk.e.n0()){
            // An empty result shows the empty state only when the adapter holds nothing yet. If
            // earlier pages exist, the code falls through: the last row is removed and an empty
            // list is added.
            if (AppUtils.isListEmpty(freeFolderCourseModelList)) {
                if (newUICourseAdapter.itemCount == 0) {
                    showEmptyState()
                    return
                }
            }
            (binding.courseList as RecyclerView).visibility = View.VISIBLE
            (binding.emptyState as EmptyStateBinding).root.visibility = View.GONE
            if (newUICourseAdapter.itemCount != 0) {
                // Removes the last row, expected to be the placeholder added by the scroll
                // listener, before appending the new page.
                newUICourseAdapter.courses.removeAt(newUICourseAdapter.itemCount - 1)
                // After removeAt, itemCount equals the removed index. With 11 rows, index 10 is
                // removed and position 10 is notified.
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.itemCount)
                // Resetting here lets the next near-bottom scroll request another page.
                loadingMore = false
            }
            newUICourseAdapter.addCourses(freeFolderCourseModelList)
        }else {
            if (AppUtils.isListEmpty(freeFolderCourseModelList)) {
                if (courseAdapter.itemCount == 0) {
                    showEmptyState()
                    return
                }
            }
            (binding.courseList as RecyclerView).visibility = View.VISIBLE
            (binding.emptyState as EmptyStateBinding).root.visibility = View.GONE
            if (courseAdapter.itemCount != 0) {
                courseAdapter.courses.removeAt(courseAdapter.itemCount - 1)
                courseAdapter.notifyItemRemoved(courseAdapter.itemCount)
                loadingMore = false
            }
            courseAdapter.addCourses(freeFolderCourseModelList)
        }
    }

    /**
     * Swaps the list for the empty-state panel. showCourses undoes this by making the list visible
     * again once courses arrive.
     */
    fun showEmptyState() {
        (binding.courseList as RecyclerView).visibility = View.GONE
        (binding.emptyState as EmptyStateBinding).root.visibility = View.VISIBLE
        ((binding.emptyState as EmptyStateBinding).title as TextView).text = "No Courses"
    }

}
