/*
 * Receives the exam list for YoutubeClassActivity2 and turns it into category sections on the
 * activity's RecyclerView. A successful response replaces activity.examList and groups every exam
 * whose total video count is not "0" into the caller-supplied examsByCategory map. Each map entry
 * is then wrapped in a SectionModel, the sections are sorted, and a new SectionAdapter is
 * installed. A 401 response hands control to the activity's handleUnauthorized, and a transport
 * failure shows a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.appx.core.activity.YoutubeClassActivity2;
import com.appx.core.model.SectionModel;
import com.appx.core.model.YoutubeClassExamListModel;
import com.appx.core.model.YoutubeClassExamListResponse;

import app.adapters.SectionAdapter;
import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ExamListCallback
    implements ApiCallback<YoutubeClassExamListResponse> {
    public final YoutubeClassActivity2 activity;
    /**
     * Supplied by the caller and filled in place, keyed by exam category with an ArrayList of
     * exams per key; the sections are built from its full contents.
     */
    public final HashMap examsByCategory;
    @Override
    public final void onFailure(Call<YoutubeClassExamListResponse> apiCall, Throwable throwable) {
        // The toast text is a string resource followed by the throwable's toString().
        Toast.makeText(activity.getApplication(), this.activity.getResources().getString(2132018364) + throwable, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<YoutubeClassExamListResponse> apiCall, ApiResponse<YoutubeClassExamListResponse> apiResponse) {
        // Both checks must pass. A code of 300 or more falls to the 401 branch, and any other
        // status there, such as 404, is ignored.
        if (apiResponse.isSuccessful() && apiResponse.rawResponse.code < 300) {
            if (apiResponse.body != null) {
                final StringBuilder courseCountMessage = android.support.v4.media.b_2.l("Number of Course :");
                courseCountMessage.append(((YoutubeClassExamListResponse)apiResponse.body).getData().size());
                dm.a_2.b(courseCountMessage.toString());
                this.activity.examList = ((YoutubeClassExamListResponse)apiResponse.body).getData();
                final ArrayList sections = new ArrayList();
                final ArrayList examNames = new ArrayList();
                for (int i = 0; i < activity.examList.size(); ++i) {
                    // An exam with totalvideos "0" is left out of both the category map and the
                    // name list. A category key is created the first time one of its exams is
                    // seen.
                    if (!((YoutubeClassExamListModel)this.activity.examList.get(i)).getTotalvideos().equalsIgnoreCase("0")) {
                        if (!examsByCategory.containsKey(activity.examList.get(i).getExam_category())) {
                            examsByCategory.put(activity.examList.get(i).getExam_category(), new ArrayList());
                        }
                        ((ArrayList)examsByCategory.get(activity.examList.get(i).getExam_category())).add((YoutubeClassExamListModel)activity.examList.get(i));
                    }
                    // examNames keeps each exam name once, so three exams named X give one entry.
                    // Its only use is the size passed to dm.a_2.b.
                    if (!((YoutubeClassExamListModel)this.activity.examList.get(i)).getTotalvideos().equalsIgnoreCase("0") && !examNames.contains(activity.examList.get(i).getExam_name())) {
                        examNames.add(activity.examList.get(i).getExam_name());
                    }
                }
                final StringBuilder examTitleMessage = android.support.v4.media.b_2.l("Exam Title Size : ");
                examTitleMessage.append(examNames.size());
                dm.a_2.b(examTitleMessage.toString());
                new ArrayList<>();
                final Iterator iterator = this.examsByCategory.entrySet().iterator();
                while (iterator.hasNext()) {
                    final Map.Entry entry = (Map.Entry)iterator.next();
                    sections.add(new SectionModel((String)entry.getKey(), (ArrayList)entry.getValue()));
                }
                // Sorting uses SortComparator.SECTION_BY_ITEM_COUNT; HashMap iteration gives no
                // order, so this sort is the only ordering the sections get.
                Collections.sort((List)sections, SortComparator.SECTION_BY_ITEM_COUNT);
                final SectionAdapter sectionAdapter = new SectionAdapter(this.activity, sections);
                this.activity.recyclerView.setAdapter(sectionAdapter);
            }
        }
        else if (401 == apiResponse.rawResponse.code) {
            this.activity.handleUnauthorized();
        }
    }

    public ExamListCallback(final YoutubeClassActivity2 activity, final HashMap examsByCategory) {
        this.activity = activity;
        this.examsByCategory = examsByCategory;
    }
}
