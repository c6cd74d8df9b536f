package com.appx.core.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.appx.core.model.PopUpModel;
import com.appx.core.model.QuizExam;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizTitleModel;

import java.util.ArrayList;
import java.util.List;

import app.callback.QuizResultCallback;
import app.callbacks.QuizListener;
import app.listeners.QuizExamListener;

/** Quizzes: the exams that have quizzes, a quiz's rank and the pop-ups of the result screen. */
public class QuizMainViewModel extends BaseViewModel {

    public QuizMainViewModel(@NonNull Application application) {
        super(application);
    }

    public void getQuizExams(QuizExamListener listener) {
        enqueue(listener, getApi().quizUniqueExams(), body -> {
            List<QuizExam> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showQuizExams(list);
        }, () -> listener.showQuizExams(new ArrayList<>()));
    }

    /** Reports the user's marks in a quiz for its ranking (the top scorers open on request). */
    public void getQuizRank(int quizId, String userId, int marks, int maxMarks, QuizResultCallback listener) {
        listener.showRankingProgress(true);
        enqueue(listener, getApi().get_quiz_rank(quizId, userId, marks, maxMarks),
                body -> listener.showRankingProgress(false), () -> listener.showRankingProgress(false));
    }

    /** The quizzes of an exam ({@code uniqueexam}), newest first as the backend sends them. */
    public void getQuizTitles(String exam, QuizExamListener listener) {
        enqueue(listener, getApi().quizTitles(0, getUserId(), exam), body -> {
            List<QuizTitleModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.showQuizList(list);
        }, () -> listener.showQuizList(new ArrayList<>()));
    }

    /** The quiz's top scorers, for its leaderboard. */
    public void getQuizTopScorers(int quizId, QuizResultCallback listener) {
        enqueue(listener, getApi().get_top_quiz_scorers(quizId), top -> {
            if (top != null && top.getData() != null) {
                listener.showTopScorers(top.getData());
            }
        }, null);
    }

    /** A page of the quiz's questions from {@code start}. */
    public void getQuizQuestions(int start, int quizId, QuizListener listener) {
        enqueue(listener, getApi().quizQuestion(start, quizId), body -> {
            List<QuizQuestionsModel> list = body == null ? new ArrayList<>() : orEmpty(body.getData());
            listener.onQuestionsLoaded(list);
        }, () -> listener.onQuestionsLoaded(new ArrayList<>()));
    }

    public void getPopups(QuizResultCallback listener) {
        getPopups(listener, listener::showPopup);
    }

    /** The pop-ups (get/popupslider), handed to the screen when there are any. */
    public void getPopups(Object screen, java.util.function.Consumer<ArrayList<PopUpModel>> onPopups) {
        enqueue(screen, getApi().getPopUpAds(-1, getUserId()), body -> {
            List<PopUpModel> list = body == null ? new ArrayList<>() : orEmpty(body.getPopUpModelArrayList());
            if (!list.isEmpty()) {
                onPopups.accept(new ArrayList<>(list));
            }
        }, null);
    }
}
