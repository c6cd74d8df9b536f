/*
 * Tells a DiffUtil-based list how to compare matched questions: contents count as the same when
 * the question ids are equal, and items when the objects are equal by equals.
 */
package app.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.MatchedQuestion;

import kotlin.jvm.internal.Intrinsics;

public final class MatchedQuestionDiffCallback extends DiffUtil.ItemCallback<MatchedQuestion> {
    @Override
    public boolean areContentsTheSame(MatchedQuestion matchedQuestion, MatchedQuestion matchedQuestion2) {
        // areEqual handles nulls, so two null ids count as equal.
        return Intrinsics.areEqual(matchedQuestion.getQuestionId(), matchedQuestion2.getQuestionId());
    }

    @Override
    public boolean areItemsTheSame(MatchedQuestion matchedQuestion, MatchedQuestion matchedQuestion2) {
        return Intrinsics.areEqual(matchedQuestion, matchedQuestion2);
    }
}
