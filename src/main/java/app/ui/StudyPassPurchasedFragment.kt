/*
 * Lists the teachers bought by the user, or shows an empty-state message when there are none.
 * onCreateView inflates the layout, binds the empty-state include, the RecyclerView and the title
 * into ActionBarBinding, and throws if any of them is missing. onViewCreated gets a
 * StudyPassViewModel scoped to this fragment, attaches an InstructorAdapter and requests the
 * purchased list with this fragment as listener. showPurchasedTeachers then switches between the
 * list and the empty state.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.InstructorAdapter
import app.form.AppUtils
import app.ui.binding.EmptyStateBinding
import app.listeners.PurchasedTeachersListener
import app.ui.binding.ActionBarBinding
import com.appx.core.activity.MainActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.StudyPassDataModel
import com.appx.core.viewmodel.StudyPassViewModel
import com.razorpay.R
import java.util.LinkedHashMap
import l5.f_2

class StudyPassPurchasedFragment : BaseFragment(), PurchasedTeachersListener {

    /**
     * Assigned in onCreateView only after all three required views are found.
     */
    lateinit var binding: ActionBarBinding
    /**
     * ViewModelProvider(this) ties the instance to this fragment's store, so it is not shared with
     * the activity.
     */
    lateinit var studyPassViewModel: StudyPassViewModel
    /**
     * Created in onViewCreated; showPurchasedTeachers uses it, so results must arrive after the
     * view exists.
     */
    lateinit var adapter: InstructorAdapter

    // View cache, cleared when the view is destroyed
    val findViewCache = LinkedHashMap<Int, View>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate: View = inflater.inflate(R.layout.action_bar, null as ViewGroup?, false)

        // Each step stores the id being looked up, so the exception names the first missing view.
        var missingId = R.id.emptyState
        val emptyState = f_2.J<View>(inflate, R.id.emptyState)
        if (emptyState != null) {
            val emptyStateBinding: EmptyStateBinding = EmptyStateBinding.bind(emptyState)
            missingId = R.id.recyclerView
            val recyclerView: RecyclerView? = f_2.J(inflate, R.id.recyclerView) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.title
                val textView: TextView? = f_2.J(inflate, R.id.title) as TextView?
                if (textView != null) {
                    // The cast requires the inflated root to be a LinearLayout.
                    binding = ActionBarBinding(inflate as LinearLayout, emptyStateBinding, recyclerView, textView, 5)
                    val root = binding.root
                    return root as LinearLayout
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
    }

    /**
     * A non-empty list hides the empty state and hands the rows to addInstructors. An empty list
     * hides the RecyclerView and shows "No Purchases".
     */
    override fun showPurchasedTeachers(teachersList: List<StudyPassDataModel>) {
        if (!AppUtils.isListEmpty(teachersList)) {
            (binding.recyclerView as RecyclerView).visibility= View.VISIBLE
            (binding.emptyState as EmptyStateBinding).root.visibility = View.GONE
            adapter.addInstructors(teachersList)
        } else {
            (binding.recyclerView as RecyclerView).visibility = View.GONE
            (binding.emptyState as EmptyStateBinding).root.visibility = View.VISIBLE
            ((binding.emptyState as EmptyStateBinding).messageText as TextView).text = "No Purchases"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        studyPassViewModel = ViewModelProvider(this).get(StudyPassViewModel::class.java)
        // The true flag differs from the study-pass home screen, which passes false.
        adapter = InstructorAdapter((requireActivity() as MainActivity), true)
        (binding.recyclerView as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        (binding.recyclerView as RecyclerView).adapter = adapter

        // Requests the purchased list, with this fragment as the listener.
        studyPassViewModel.getPurchasedTeachersList(this)
    }

    /**
     * Course results are not used on this screen.
     */
    override fun onCoursesLoaded(data: List<CourseModel>?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared after super.onDestroyView returns.
        this.findViewCache.clear()
    }
}
