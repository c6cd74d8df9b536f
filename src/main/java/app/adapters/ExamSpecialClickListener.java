package app.adapters;

import com.appx.core.model.ExamSpecialModel;

/** Screen of the exam special videos: a video picked in the list. */
public interface ExamSpecialClickListener {
    void onVideoClicked(ExamSpecialModel video);
}
