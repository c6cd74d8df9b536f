package com.appx.core.utils;

import android.app.Activity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.form.AppUtils;
import com.appx.core.R;
import com.appx.core.model.QuizQuestionsModel;

/**
 * The live players' quiz panel (layout live_quiz_panel): the live quiz's current question with its
 * options, one of which the user picks before Submit.
 */
public final class LiveQuizPanel {
    public final View view;
    private final RadioGroup options;

    public LiveQuizPanel(Activity activity) {
        view = activity.findViewById(R.id.live_quiz_panel);
        options = view.findViewById(R.id.live_quiz_options);
    }

    /** Shows a question and its options, none picked. */
    public void show(QuizQuestionsModel question) {
        ((TextView) view.findViewById(R.id.live_quiz_question)).setText(question.getQuestion());
        String[] texts = {question.getOption1(), question.getOption2(), question.getOption3(),
                question.getOption4(), question.getOption5()};
        for (int i = 0; i < texts.length; i++) {
            TextView option = (TextView) options.getChildAt(i);
            option.setText(texts[i]);
            option.setVisibility(AppUtils.isNullOrEmpty(texts[i]) ? View.GONE : View.VISIBLE);
        }
        options.clearCheck();
    }

    /** The picked option's number ("1" for the first), or null, telling the user to pick one. */
    public String picked() {
        int index = options.indexOfChild(options.findViewById(options.getCheckedRadioButtonId()));
        if (index < 0) {
            Toast.makeText(view.getContext(), R.string.pick_an_option, Toast.LENGTH_SHORT).show();
            return null;
        }
        return String.valueOf(index + 1);
    }
}
