package com.appx.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.R;
import com.appx.core.model.AttemptType;
import com.appx.core.model.QuizQuestionResponseModel;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizSolutionModel;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.callbacks.QuizListener;
import app.form.AppUtils;

/**
 * A quiz being taken: the question shown, the user's answers, the submission, and the questions
 * grouped by outcome once the solution arrives.
 */
public class QuizLiveViewModel extends BaseViewModel {
    /** Index of the question shown; -1 before the first. */
    public int currentQuestion = -1;
    /** Where the next page of questions starts. */
    public int startIndex = 0;
    /** The questions grouped by outcome, filled by {@link #processSolutionResponse}. */
    public HashMap<AttemptType, List<QuizQuestionsModel>> attemptResponses = new HashMap<>();

    private final List<QuizQuestionResponseModel> answers = new ArrayList<>();
    private final MutableLiveData<QuizQuestionsModel> question = new MutableLiveData<>();
    private final MutableLiveData<Boolean> complete = new MutableLiveData<>(false);
    private List<QuizQuestionsModel> questions = new ArrayList<>();

    public QuizLiveViewModel(@NonNull Application application) {
        super(application);
    }

    /** Starts a new attempt. */
    public void init() {
        currentQuestion = -1;
        startIndex = 0;
        answers.clear();
        attemptResponses = new HashMap<>();
        complete.setValue(false);
    }

    public List<QuizQuestionResponseModel> getAnswers() {
        return answers;
    }

    public LiveData<QuizQuestionsModel> getCurrentQuestion() {
        return question;
    }

    public LiveData<Boolean> isQuizComplete() {
        return complete;
    }

    public void setCurrentQuestion(QuizQuestionsModel model, int index) {
        currentQuestion = index;
        question.setValue(model);
    }

    /** Shows the question after the current one, or marks the quiz complete after the last. */
    public void loadNextQuestion(List<QuizQuestionsModel> list) {
        questions = list;
        if (currentQuestion + 1 < list.size()) {
            setCurrentQuestion(list.get(currentQuestion + 1), currentQuestion + 1);
        } else {
            complete.setValue(true);
        }
    }

    /** Records {@code option} (1-based) as the answer to the question shown. */
    public void submitResponse(int option, List<QuizQuestionsModel> list) {
        if (currentQuestion < 0 || currentQuestion >= list.size()) {
            return;
        }
        addAnswer(list.get(currentQuestion).getId(), String.valueOf(option));
    }

    private void addAnswer(String qid, String option) {
        removeAnswer(qid);
        JsonObject answer = new JsonObject();
        answer.addProperty("qid", qid);
        answer.addProperty("option", option);
        answers.add(gson.fromJson(answer, QuizQuestionResponseModel.class));
    }

    /** Forgets the answer to {@code model}. */
    public void removeAttempt(QuizQuestionsModel model) {
        if (model != null) {
            removeAnswer(model.getId());
        }
    }

    private void removeAnswer(String qid) {
        for (Iterator<QuizQuestionResponseModel> it = answers.iterator(); it.hasNext(); ) {
            if (it.next().getQid().equals(qid)) {
                it.remove();
            }
        }
    }

    /** Sends the answers; the solution goes to the screen. */
    public void submitQuiz(int quizId, QuizListener listener) {
        enqueue(listener, getApi().quizAttempt(getUserId(), String.valueOf(quizId), gson.toJson(answers)),
                body -> listener.submitQuiz(body == null ? null : body.getData()),
                () -> listener.submitQuiz(null));
    }

    /** Groups the questions by outcome, comparing each answer with the question's answer. */
    public void processSolutionResponse(QuizSolutionModel solution) {
        HashMap<AttemptType, List<QuizQuestionsModel>> grouped = new HashMap<>();
        for (AttemptType type : AttemptType.values()) {
            grouped.put(type, new ArrayList<>());
        }
        for (QuizQuestionsModel q : questions) {
            String given = null;
            for (QuizQuestionResponseModel answer : answers) {
                if (answer.getQid().equals(q.getId())) {
                    given = answer.getOption();
                }
            }
            AttemptType type = given == null || "0".equals(given) ? AttemptType.unattempted
                    : given.equals(q.getAnswer()) ? AttemptType.correct : AttemptType.wrong;
            grouped.get(type).add(q);
            grouped.get(AttemptType.combined).add(q);
        }
        attemptResponses = grouped;
    }

    /** The questions of a live class's quiz ({@code liveQuiz}, if any) from the start; the first is shown. */
    public void getLiveQuestions(String liveQuiz) {
        if (!AppUtils.isNullOrEmpty(liveQuiz)) {
            enqueue(null, getApi().quizQuestion(startIndex, Integer.parseInt(liveQuiz)),
                    body -> loadNextQuestion(body == null ? new ArrayList<>() : orEmpty(body.getData())), null);
        }
    }

    /** Sends the option picked for a question of a live quiz, with those picked before; then the next question. */
    public void submitAnswer(String liveQuiz, String option, String questionId) {
        addAnswer(questionId, option);
        enqueue(null, getApi().quizAttempt(getUserId(), liveQuiz, gson.toJson(answers)), body -> {
            Toast.makeText(getApplication(), R.string.answer_submitted, Toast.LENGTH_SHORT).show();
            loadNextQuestion(questions);
        }, () -> Toast.makeText(getApplication(), R.string.something_failed_try_again, Toast.LENGTH_SHORT).show());
    }
}
