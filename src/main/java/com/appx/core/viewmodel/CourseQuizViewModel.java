/*
 * Fetches a course's quiz titles for the user and shows them; a null body, null data, error status
 * or failure each show an empty list, while a 401 goes to the session-expired path instead.
 */
package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.QuizTitleModel;

import java.util.ArrayList;
import java.util.List;

import app.listeners.QuizExamListener;

/** The quizzes of a course. */
public class CourseQuizViewModel extends BaseViewModel {

    public CourseQuizViewModel(@NonNull Application application) {
        super(application);
    }

    public void getCourseQuiz(QuizExamListener listener, String courseId) {
        enqueue(listener, getApi().quizTitlesByCourse(courseId, getUserId()), body -> {
            List<QuizTitleModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showQuizList(list);
        }, () -> listener.showQuizList(new ArrayList<>()));
    }
}
