/*
 * Shows a quiz's questions in a vertical list. The constructors store the attempt type and
 * questions in fields. After onCreateView inflates the layout, onViewCreated builds a
 * QuizQuestionAdapter from those fields and the selected index. Nothing is saved to arguments, so
 * a fragment recreated through the no-argument constructor gets a null attempt type and an empty
 * list.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.QuizQuestionAdapter;

import com.appx.core.model.AttemptType;
import com.appx.core.model.QuizQuestionsModel;

import java.util.ArrayList;
import java.util.List;

public final class QuizAttemptFragment extends PaymentFragment
{
    public AttemptType attemptType;
    public List<QuizQuestionsModel> questions;
    public int selectedIndex;
    public RecyclerView recyclerView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The list is looked up from the view inflated by onCreateView.
        recyclerView = view.findViewById(2131363384);

        QuizQuestionAdapter adapter = new QuizQuestionAdapter(
                getContext(),
                questions,
                attemptType,
                selectedIndex
        );

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState)
    {
        return inflater.inflate(
                2131558872,
                container,
                false
        );
    }

    public QuizAttemptFragment()
    {
        // Defaults to no attempt type and an empty, mutable question list, so the adapter never
        // receives a null list.
        this(null, new ArrayList<>());
    }

    public QuizAttemptFragment(AttemptType attemptType,
                        List<QuizQuestionsModel> questions)
    {
        this.attemptType = attemptType;
        this.questions = questions;
        // Selection always starts at the first index; no code path here changes it.
        selectedIndex = 0;
    }
}
