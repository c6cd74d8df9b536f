package app.listeners;

import com.appx.core.model.QuizExam;
import java.util.List;

/** Quiz exams of a course. */
public interface CourseQuizListener {
    void onExamsLoaded(List<? extends QuizExam> exams);
}
