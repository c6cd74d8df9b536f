/*
 * Supplies sort rules for several unrelated model types from one Comparator class, with kind
 * picking the rule and each public constant fixing one kind. The interface is raw, so compare
 * takes Object and casts. Sorting with a constant made for another type throws ClassCastException.
 * Some rules sort ascending and some descending, as noted at each case.
 */
package app.listeners;

import com.appx.core.model.QuestionResponseModel;
import com.appx.core.model.SectionModel;
import com.appx.core.viewmodel.TestViewModel;

import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.common.collect.ComparisonChain;
import leaderboard.Leaderboard;
import media.Subtitles;
import ordering.ItemOrder;
import quiz.QuizReport;
import storage.FileStore;
import topics.Subject;

import java.io.File;
import java.util.Comparator;

public final class SortComparator implements Comparator {

    public static final SortComparator QUESTION_RESPONSE_ORDER = new SortComparator(1);

    public static final SortComparator FLOAT_VALUE_ORDER = new SortComparator(8);

    public static final SortComparator SECTION_BY_ITEM_COUNT = new SortComparator(0);

    public static final SortComparator LEVEL_ORDER = new SortComparator(6);

    public static final SortComparator NULLABLE_INTEGER_ORDER = new SortComparator(5);

    public static final SortComparator ANSWER_TIMESTAMP_ORDER = new SortComparator(2);

    public static final SortComparator FILE_PREFIX_ORDER = new SortComparator(10);

    public static final SortComparator PRIORITY_ORDER = new SortComparator(7);

    public static final SortComparator OPTION_INDEX_ORDER = new SortComparator(3);

    public static final SortComparator RANK_ORDER = new SortComparator(4);

    /**
     * Values 0 to 9 pick a case; 10 and any other value fall to the default file-name rule.
     */
    public final int kind;

    public static final SortComparator DATE_STRING_ORDER = new SortComparator(9);

    @Override
    public final int compare(Object o1, Object o2) {
        // Result holder shared by case 2, case 5 and the default; it starts at 0, which means
        // equal.
        int n = 0;
        switch (kind) {
            case 0: {
                // Descending: o2's count is compared with o1's, so a section with 5 items sorts
                // before one with 3.
                return Integer.compare(((SectionModel) o2).getItemArrayList().size(), ((SectionModel) o1).getItemArrayList().size());
            }
            case 1: {
                return TestViewModel.compareQuestionResponses((QuestionResponseModel) o1, (QuestionResponseModel) o2);
            }
            case 2: {
                SlowMotionData.Segment entry = (SlowMotionData.Segment) o1;
                SlowMotionData.Segment entry2 = (SlowMotionData.Segment) o2;
                // Start time decides first. The end time and then the speed divisor only break
                // ties.
                ComparisonChain chain = ComparisonChain.start();
                // n ends as -1, 0 or 1, and chain.compare(n, 0) feeds that sign in as the first
                // key. With start times 100 and 250, n is -1 and the later keys decide nothing.
                long v1 = entry.startTimeMs;
                long v2 = entry2.startTimeMs;
                if (v1 < v2) {
                    n = -1;
                } else if (v1 > v2) {
                    n = 1;
                }
                return chain.compare(n, 0).compare(entry.endTimeMs, entry2.endTimeMs).compare(entry.speedDivisor, entry2.speedDivisor).result();
            }
            case 3: {
                QuizReport.Attempt attempt = (QuizReport.Attempt) o1;
                // The arguments are swapped, so higher scores come first: o1 scoring 80 against o2
                // scoring 60 gives compare(60, 80) = -1, placing o1 first.
                return Integer.compare(((QuizReport.Attempt) o2).score, attempt.score);
            }
            case 4: {
                Leaderboard.Standing standing = (Leaderboard.Standing) o1;
                Leaderboard.Standing standing2 = (Leaderboard.Standing) o2;
                // Ascending, so rank 1 sorts before rank 2.
                return Integer.compare(standing.student.rank, standing2.student.rank);
            }
            case 5: {
                Integer integer = (Integer) o1;
                Integer integer2 = (Integer) o2;
                // -1 sorts before every other value
                if (integer.intValue() == -1) {
                    // Two -1 values leave n at 0, so they count as equal.
                    if (integer2.intValue() != -1) {
                        n = -1;
                    }
                } else if (integer2.intValue() == -1) {
                    n = 1;
                } else {
                    // Otherwise the result is the plain difference: 3 and 7 give -4, so 3 sorts
                    // first.
                    n = integer.intValue() - integer2.intValue();
                }
                return n;
            }
            case 6: {
                // LEVEL_ORDER and PRIORITY_ORDER take the same key type and differ only in
                // direction, ascending here and descending in the next case.
                return ItemOrder.Key.compareAsc((ItemOrder.Key) o1, (ItemOrder.Key) o2);
            }
            case 7: {
                return ItemOrder.Key.compareDesc((ItemOrder.Key) o1, (ItemOrder.Key) o2);
            }
            case 8: {
                Subtitles.Cue cue = (Subtitles.Cue) o1;
                Subtitles.Cue cue2 = (Subtitles.Cue) o2;
                // Float.compare orders -0.0 before 0.0 and puts NaN after every other value, so
                // the ordering stays consistent even for those weights.
                return Float.compare(cue.weight, cue2.weight);
            }
            case 9: {
                // String.compareTo compares UTF-16 code units and is case-sensitive, so "Zoology"
                // sorts before "algebra".
                return ((Subject.Topic) o1).getName().compareTo(((Subject.Topic) o2).getName());
            }
            default: {
                CharSequence charSequence = ((File) o1).getName();
                // Every file name must be at least PREFIX_LENGTH characters long, or substring
                // throws StringIndexOutOfBoundsException. Characters past the prefix never affect
                // the order, so two names sharing the prefix compare equal.
                n = FileStore.PREFIX_LENGTH;
                charSequence = ((String) charSequence).substring(0, n);
                CharSequence charSequence2 = ((File) o2).getName().substring(0, n);
                return String.valueOf(charSequence).compareTo(String.valueOf(charSequence2));
            }
        }
    }

    public SortComparator(int kind) {
        this.kind = kind;
    }
}
