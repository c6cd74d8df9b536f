/*
 * Builds the result screen for a finished test or quiz and shows it as tabs in a ViewPager. With a
 * TestPaperModel, onViewCreated scores each question section by section and compares the selected
 * option positions against the answer key, including typed and range answers and optional partial
 * marking. It adds marks and time into an OverviewEntity and sorts questions into correct, wrong
 * and unattempted lists kept per section title, with translated counterparts. collectByType
 * flattens those lists for the solution pagers, and showSolution opens one question with its
 * solution in the chosen language. Without a paper, only the quiz attempt tabs fed from
 * attemptsByType are shown, and the extra tabs depend on the hide-solution flag, the test's
 * showSolutions value and two external checks.
 */
package app.ui;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.adapters.TitledFragmentAdapter;
import app.form.AppUtils;
import app.listeners.SolutionCallback;
import app.navigation.FragmentNavigator;
import com.appx.core.model.AttemptType;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.OverviewEntity;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.SectionOverviewEntity;
import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSectionModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Implements SolutionCallback through showSolution, which the question list tab receives as a
 * method reference.
 */
public class TestResultFragment
extends PaymentFragment
implements SolutionCallback {
  public static final int START_TAB = 0;
  public SharedPreferences preferences;
  public SharedPreferences.Editor preferencesEditor;
  /**
   * Sums of the original and of the translated question counts over all sections; together they
   * decide the badge visibility after scoring.
   */
  public int sectionQuestionCount = 0;
  public int sectionTranslationCount = 0;
  public List<TestQuestionModel> testQuestions;
  public TestOverviewFragment overviewAdapter;
  public QuestionListFragment solutionFragment;
  public TabLayout tabLayout;
  public PaymentFragment correctFragment;
  public PaymentFragment wrongFragment;
  public PaymentFragment unattemptedFragment;
  public int currentIndex = 0;
  public TestPaperModel testPaper;
  /**
   * Receives the whole test's totals, score, per-outcome times and one SectionOverviewEntity per
   * section, then goes to the overview tab.
   */
  public OverviewEntity overview = new OverviewEntity();
  public ArrayList<TestQuestionSolutionModel> solutions;
  public ArrayList<TestQuestionSolutionModel> translatedSolutions;
  /**
   * Source for the quiz tabs when there is no test paper; a type with no entry yields null for its
   * tab.
   */
  public LinkedHashMap<AttemptType, List<QuizQuestionsModel>> attemptsByType = new LinkedHashMap();
  /**
   * Original questions by outcome, keyed by section title in section order; the translated maps
   * below hold the matching translated questions and are filled only when translatedSolutions is
   * non-empty.
   */
  public LinkedHashMap<String, List<TestQuestionModel>> correctByTitle = new LinkedHashMap();
  public LinkedHashMap<String, List<TestQuestionModel>> wrongByTitle = new LinkedHashMap();
  public LinkedHashMap<String, List<TestQuestionModel>> unattemptedByTitle = new LinkedHashMap();
  public LinkedHashMap<String, List<TestQuestionModel>> correctTranslated = new LinkedHashMap();
  public LinkedHashMap<String, List<TestQuestionModel>> wrongTranslated = new LinkedHashMap();
  public LinkedHashMap<String, List<TestQuestionModel>> unattemptedTranslated = new LinkedHashMap();
  /**
   * Number of original questions per section title, passed to QuestionListFragment.
   */
  public LinkedHashMap<String, Integer> questionCountByTitle = new LinkedHashMap();
  /**
   * Each original question tagged with its AttemptType, per section in question order;
   * combinedTranslated mirrors it for the translated questions.
   */
  public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedAttempts = new LinkedHashMap();
  public LinkedHashMap<String, List<TestQuestionCombinedModel>> combinedTranslated = new LinkedHashMap();
  public TestViewModel testViewModel;
  public TextView headerText;
  public TopScorersFragment feedbackFragment = null;
  public ViewPager viewPager;
  public ImageView perfectScoreBadge;
  public TestSeriesViewModel testSeriesViewModel;

  /**
   * Fills a missing question text in place from the first entry of list that
   * QuestionSolutionPredicate accepts for this question, then returns the same object; a question
   * that already has text comes back unchanged.
   */
  public final TestQuestionModel fillBlankQuestion(TestQuestionModel testQuestionModel, ArrayList<TestQuestionSolutionModel> list) {
    if (AppUtils.isNullOrEmpty(testQuestionModel.getQuestion())) {
      testQuestionModel.setQuestion(((TestQuestionSolutionModel) com.google.common.collect.Iterables.tryFind(list, new QuestionSolutionPredicate(testQuestionModel, 0)).orNull()).getQuestion());
    }
    return testQuestionModel;
  }

  /**
   * Flattens map in insertion order, which is section order, into entries that carry the section
   * title and skips titles whose list is null. It then keeps only the entries the filter for
   * attemptType accepts; any other attemptType returns the whole flattened list.
   */
  public final List<NewTestQuestionCombinedModel> collectByType(LinkedHashMap<String, List<TestQuestionCombinedModel>> map, AttemptType attemptType) {
    ArrayList<NewTestQuestionCombinedModel> arrayList = new ArrayList<NewTestQuestionCombinedModel>();
    for (String title : map.keySet()) {
      if (null == map.get(title)) continue;
      for (TestQuestionCombinedModel testQuestionCombinedModel : map.get(title)) {
        arrayList.add(new NewTestQuestionCombinedModel(title, testQuestionCombinedModel.getQuestionModel(), testQuestionCombinedModel.getType()));
      }
    }
    if (attemptType == AttemptType.correct) {
      return (List)arrayList.stream().filter(CorrectAnswerFilter.filter).collect(Collectors.toList());
    }
    if (attemptType == AttemptType.unattempted) {
      return (List)arrayList.stream().filter(UnattemptedAnswerFilter.filter).collect(Collectors.toList());
    }
    if (attemptType == AttemptType.wrong) {
      return (List)arrayList.stream().filter(AnswerFilter.wrongAnswerFilter).collect(Collectors.toList());
    }
    return arrayList;
  }

  /**
   * Stores the list and index, then picks translated or original solutions by the
   * CHANGE_SOLUTION_LANGUAGE preference, which is false when unset. It replaces the container with
   * a TestQuestionFragment for this question; the looked-up solution is null when no entry
   * matches. preferences must already be set by onCreateView.
   */
  @Override
  public final void showSolution(TestQuestionModel testQuestionModel, List<TestQuestionModel> list, int index) {
    this.testQuestions = list;
    this.currentIndex = index;
    TestQuestionSolutionModel solution = (TestQuestionSolutionModel) com.google.common.collect.Iterables.tryFind(this.preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false) ? this.translatedSolutions : this.solutions, new QuestionSolutionPredicate(testQuestionModel, 0)).orNull();
    FragmentNavigator.replaceFragment(this.getContext(), 2131363845, new TestQuestionFragment(testQuestionModel, solution, list, this.currentIndex, this.preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false) ? this.translatedSolutions : this.solutions), "FullSolutionFragment");
  }

  /**
   * Inflates the layout without attaching it and loads the app preferences, which showSolution
   * reads later.
   */
  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    View view = layoutInflater.inflate(2131558883, viewGroup, false);
    this.preferences = AppUtils.getAppPreferences(this.getActivity());
    this.preferencesEditor = this.preferences.edit();
    return view;
  }

  /**
   * Binds views and view models, scores the paper if there is one, then builds the tab adapter;
   * testViewModel must exist before scoring because the loop reads its selected test title.
   */
  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    this.perfectScoreBadge = (ImageView)view.findViewById(2131362080);
    this.testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    this.testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
    this.headerText = (TextView)view.findViewById(2131363489);
    this.viewPager = (ViewPager)view.findViewById(2131363490);
    this.tabLayout = (TabLayout)view.findViewById(2131363492);
    // Links the tabs to the pager now; the tabs take their titles from the adapter set at the end.
    this.tabLayout.setupWithViewPager(this.viewPager);
    this.headerText.setText("" + this.getActivity().getResources().getString(2132018304));
    TestPaperModel paper = this.testPaper;
    int pageLimit = 1;
    if (paper != null) {
      // These counters and time totals are zeroed before the section loop adds to them.
      this.sectionQuestionCount = 0;
      this.sectionTranslationCount = 0;
      OverviewEntity overviewEntity = this.overview;
      overviewEntity.totalTimeConsumed = 0;
      overviewEntity.correctAnswerTimeConsumed = 0;
      overviewEntity.wrongAnswerTimeConsumed = 0;
      overviewEntity.unAttemptedAnswerTimeConsumed = 0;
      new ArrayList<>();
      // Drops everything from the first '.', so "50.00" becomes "50" and "45.5" becomes 45 before
      // parseInt.
      String marks = this.testPaper.getMarks().contains(".") ? this.testPaper.getMarks().substring(0, this.testPaper.getMarks().indexOf(46)) : this.testPaper.getMarks();
      this.overview.total = Integer.parseInt(marks);
      // With no sections the loop is skipped, no SectionOverviewEntity is added and the score
      // stays 0.0.
      boolean noSections = AppUtils.isListEmpty(this.testPaper.getTestSectionModelArrayList());
      double score = 0.0;
      if (!noSections) {
        for (TestSectionModel testSectionModel : this.testPaper.getTestSectionModelArrayList()) {
          // Each section gets empty lists under its title; a later section with the same title
          // replaces the earlier one's lists in these maps.
          this.correctByTitle.put(testSectionModel.getSectionTitle(), new ArrayList());
          this.wrongByTitle.put(testSectionModel.getSectionTitle(), new ArrayList());
          this.unattemptedByTitle.put(testSectionModel.getSectionTitle(), new ArrayList());
          this.combinedAttempts.put(testSectionModel.getSectionTitle(), new ArrayList());
          this.correctTranslated.put(testSectionModel.getSectionTitle(), new ArrayList());
          this.wrongTranslated.put(testSectionModel.getSectionTitle(), new ArrayList());
          this.unattemptedTranslated.put(testSectionModel.getSectionTitle(), new ArrayList());
          this.combinedTranslated.put(testSectionModel.getSectionTitle(), new ArrayList());
          this.questionCountByTitle.put(testSectionModel.getSectionTitle(), testSectionModel.getTestQuestionModelArrayList().size());
          SectionOverviewEntity sectionOverviewEntity = new SectionOverviewEntity();
          sectionOverviewEntity.sectionName = testSectionModel.getSectionTitle();
          sectionOverviewEntity.sectionId = testSectionModel.getSectionId();
          this.sectionQuestionCount += testSectionModel.getTestQuestionModelArrayList().size();
          this.sectionTranslationCount += testSectionModel.getTranslationQuestionModelArrayList().size();
          for (int questionIndex = 0; questionIndex < testSectionModel.getTestQuestionModelArrayList().size(); questionIndex++) {
            TestQuestionModel testQuestionModel = (TestQuestionModel)testSectionModel.getTestQuestionModelArrayList().get(questionIndex);
            this.fillBlankQuestion(testQuestionModel, this.solutions);
            TestQuestionModel translatedQuestion = null;
            // A translated question is taken at the same index only when the section has
            // translations, translatedSolutions is non-empty and the index is in range; otherwise
            // it stays null.
            if (!testSectionModel.getTranslationQuestionModelArrayList().isEmpty() && this.translatedSolutions.size() > 0 && testSectionModel.getTranslationQuestionModelArrayList().size() > questionIndex) {
              translatedQuestion = (TestQuestionModel)testSectionModel.getTranslationQuestionModelArrayList().get(questionIndex);
              this.fillBlankQuestion(translatedQuestion, this.translatedSolutions);
            }
            // Answers are comma-separated 1-based option numbers, compared with the selected
            // positions below, e.g. "1,3" or "1, 3". An empty answer matches no selection.
            String[] answers = testQuestionModel.getAnswer().trim().split("\\s*,\\s*");
            // Positive marks are parsed as a double and cut to int for the section total, so "2.5"
            // adds 2 here while the score below uses the full 2.5.
            sectionOverviewEntity.total += (int)Double.parseDouble(testQuestionModel.getPositiveMarks());
            ArrayList<Integer> selectedOptions = new ArrayList<Integer>();
            // A single typed answer: "[[a/b]]" lists accepted answers, "((min,max))" gives a numeric range.
            if (testQuestionModel.getTestOptionModelArrayList().size() == 1 && !AppUtils.isNullOrEmpty(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) && !testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim().equals(testQuestionModel.getTestOptionModelArrayList().get(0).getOption())) {
              boolean matched;
              // Example: option "[[4/four]]" accepts a typed value equal to "4" or "four" exactly,
              // with no trimming or case folding. The option text is then rewritten to the inner
              // text, with a heading added when there is more than one choice.
              if (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("[[") && testQuestionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("]]")) {
                String[] acceptedAnswers = testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2).split("/");
                matched = false;
                for (int i = 0; i < acceptedAnswers.length; i++) {
                  if (testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().equals(acceptedAnswers[i])) {
                    matched = true;
                  }
                }
                testQuestionModel.getTestOptionModelArrayList().get(0).setOption(new StringBuilder().append(acceptedAnswers.length > 1 ? "Any of the following :\n\n" : "").append(testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2)).toString());
              } else {
                matched = false;
              }
              // This check runs on the option text as it may have been rewritten above. Example:
              // "((2.5,3.5))" with typed "3.0" fits the digits-point-digits pattern and lies in
              // [2.5, 3.5], so it matches; a typed "3" has no point and fails the pattern.
              if (testQuestionModel.getTestOptionModelArrayList().get(0).getOption().startsWith("((") && testQuestionModel.getTestOptionModelArrayList().get(0).getOption().endsWith("))")) {
                String[] range = testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2).split(",");
                if (Pattern.matches("([0-9]*)\\.([0-9]*)", testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) && Double.parseDouble(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) >= Double.parseDouble(range[0]) && Double.parseDouble(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal()) <= Double.parseDouble(range[1])) {
                  matched = true;
                }
                // A matched range answer shows the typed value as the option text; otherwise the
                // text states the allowed range.
                testQuestionModel.getTestOptionModelArrayList().get(0).setOption(matched ? testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal() : android.support.v4.media.b_2.l("Answer should lie between :\n\n").append(testQuestionModel.getTestOptionModelArrayList().get(0).getOption().substring(2, testQuestionModel.getTestOptionModelArrayList().get(0).getOption().length() - 2)).toString());
              }
              // On no match the typed option is unselected, so it does not count at position 1
              // below, and an extra option holding the trimmed typed text in a paragraph tag is
              // appended for display.
              if (!matched) {
                TestOptionModel answerOption = new TestOptionModel(2, android.support.v4.media.b_2.l("<p>").append(testQuestionModel.getTestOptionModelArrayList().get(0).getOptionVal().trim()).append("</p>").toString(), "", true);
                testQuestionModel.getTestOptionModelArrayList().get(0).setSelected(false);
                testQuestionModel.getTestOptionModelArrayList().add(answerOption);
              }
            }
            boolean attempted = false;
            // Selected positions are 1-based to match the answer key: the option at index 0 counts
            // as 1.
            for (int i = 0; i < testQuestionModel.getTestOptionModelArrayList().size(); i++) {
              if (!testQuestionModel.getTestOptionModelArrayList().get(i).isSelected()) continue;
              selectedOptions.add(i + 1);
              attempted = true;
            }
            boolean isCorrect;
            // Without partial marking the selection must match the key exactly: key "1,3" with
            // positions {1,3} is correct, while {1} or {1,2,3} differs in size and is not.
            if (selectedOptions.size() == answers.length) {
              isCorrect = true;
              for (String answer : answers) {
                if (answer.isEmpty() || !selectedOptions.contains(Integer.parseInt(answer))) {
                  isCorrect = false;
                }
              }
            } else {
              isCorrect = false;
            }
            int correctSelections;
            // With partial marking and any selection, the result is worked out again: correct only
            // if every selected position is in the key, while correctSelections counts those that
            // are. Key "1,3" with {1} is correct with 1 of 2; {1,2} is wrong because 2 is not in
            // the key.
            if ("1".equals(this.testViewModel.getSelectedTestTitle().getPartialMarking()) && selectedOptions.size() > 0) {
              correctSelections = 0;
              isCorrect = true;
              for (Integer selected : selectedOptions) {
                int selectedValue = selected;
                if (Arrays.stream(answers).noneMatch(new ItemIdPredicate(String.valueOf(selectedValue), 0))) {
                  isCorrect = false;
                } else {
                  correctSelections++;
                }
              }
            } else {
              correctSelections = 0;
            }
            if (!isCorrect) {
              // Only an attempted wrong question subtracts negative marks; an unattempted one
              // leaves the score unchanged.
              if (attempted) {
                score -= Double.parseDouble(testQuestionModel.getNegativeMarks());
                this.overview.incorrect++;
                sectionOverviewEntity.incorrect++;
                this.overview.wrongAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                sectionOverviewEntity.wrongAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                this.wrongByTitle.get(testSectionModel.getSectionTitle()).add(testQuestionModel);
                this.combinedAttempts.get(testSectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(testQuestionModel, AttemptType.wrong));
                if (this.translatedSolutions.size() > 0) {
                  this.wrongTranslated.get(testSectionModel.getSectionTitle()).add(translatedQuestion);
                  this.combinedTranslated.get(testSectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(translatedQuestion, AttemptType.wrong));
                }
              } else {
                this.overview.unattempted++;
                sectionOverviewEntity.unattempted++;
                this.overview.unAttemptedAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                sectionOverviewEntity.unAttemptedAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
                this.unattemptedByTitle.get(testSectionModel.getSectionTitle()).add(testQuestionModel);
                this.combinedAttempts.get(testSectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(testQuestionModel, AttemptType.unattempted));
                if (this.translatedSolutions.size() > 0) {
                  this.unattemptedTranslated.get(testSectionModel.getSectionTitle()).add(translatedQuestion);
                  this.combinedTranslated.get(testSectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(translatedQuestion, AttemptType.unattempted));
                }
              }
            } else {
              if ("1".equals(this.testViewModel.getSelectedTestTitle().getPartialMarking())) {
                // The partial score scales the positive marks by correct selections over key size:
                // 4 marks, key "1,3" and selection {1} add 4 * 1/2 = 2.
                double fraction = (float)correctSelections / answers.length;
                score = Double.parseDouble(testQuestionModel.getPositiveMarks()) * fraction + score;
              } else {
                score = Double.parseDouble(testQuestionModel.getPositiveMarks()) + score;
              }
              this.overview.correctAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
              this.overview.correct++;
              sectionOverviewEntity.correctAnswerTimeConsumed += testQuestionModel.getTimeConsumed();
              sectionOverviewEntity.correct++;
              this.correctByTitle.get(testSectionModel.getSectionTitle()).add(testQuestionModel);
              this.combinedAttempts.get(testSectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(testQuestionModel, AttemptType.correct));
              if (this.translatedSolutions.size() > 0) {
                this.correctTranslated.get(testSectionModel.getSectionTitle()).add(translatedQuestion);
                this.combinedTranslated.get(testSectionModel.getSectionTitle()).add(new TestQuestionCombinedModel(translatedQuestion, AttemptType.correct));
              }
            }
            pageLimit = 1;
            // The running score is rounded after every question, not once after the loop.
            score = AppUtils.roundDownTwoDecimals(score);
            // Total time adds every question, so it equals the sum of the correct, wrong and
            // unattempted times.
            this.overview.totalTimeConsumed += testQuestionModel.getTimeConsumed();
            sectionOverviewEntity.totalTimeConsumed += testQuestionModel.getTimeConsumed();
          }
          this.overview.sectionOverviewEntityArrayList.add(sectionOverviewEntity);
        }
      }
      this.overview.score = score;
      // The badge shows only when the summed translated count equals the summed original count and
      // is above zero.
      if (this.sectionQuestionCount == this.sectionTranslationCount && this.sectionQuestionCount > 0) {
        this.perfectScoreBadge.setVisibility(View.VISIBLE);
      } else {
        this.perfectScoreBadge.setVisibility(View.GONE);
      }
      this.overviewAdapter = new TestOverviewFragment(this.overview);
      // Each outcome pager gets the flattened original and translated lists for that outcome plus
      // both solution lists.
      this.correctFragment = new SolutionPagerFactory().createPager(this.collectByType(this.combinedAttempts, AttemptType.correct), this.collectByType(this.combinedTranslated, AttemptType.correct), this.solutions, this.translatedSolutions);
      this.wrongFragment = new SolutionPagerFactory().createPager(this.collectByType(this.combinedAttempts, AttemptType.wrong), this.collectByType(this.combinedTranslated, AttemptType.wrong), this.solutions, this.translatedSolutions);
      this.unattemptedFragment = new SolutionPagerFactory().createPager(this.collectByType(this.combinedAttempts, AttemptType.unattempted), this.collectByType(this.combinedTranslated, AttemptType.unattempted), this.solutions, this.translatedSolutions);
      // The list tab calls back into showSolution with the chosen question, its list and its
      // index.
      this.solutionFragment = new QuestionListFragment(this.combinedAttempts, this.combinedTranslated, this::showSolution, this.questionCountByTitle);
      // The top scorers page is created only when this check passes; the same check adds it as a
      // tab later.
      if (com.paytm.pgsdk.e.m1()) {
        this.feedbackFragment = new TopScorersFragment(this.testViewModel.getSelectedTestTitle().getId());
      }
    } else {
      // Without a test paper the three outcome tabs come from attemptsByType, and no overview or
      // question list is built.
      this.correctFragment = new QuizAttemptFragment(AttemptType.correct, this.attemptsByType.get(AttemptType.correct));
      this.wrongFragment = new QuizAttemptFragment(AttemptType.wrong, this.attemptsByType.get(AttemptType.wrong));
      this.unattemptedFragment = new QuizAttemptFragment(AttemptType.unattempted, this.attemptsByType.get(AttemptType.unattempted));
    }
    TitledFragmentAdapter adapter = new TitledFragmentAdapter(this.getChildFragmentManager());
    // The overview tab is the first page of a test result; a quiz result shows its attempt tabs.
    if (this.testPaper != null) {
      adapter.addFragment(this.overviewAdapter, this.getActivity().getResources().getString(2132018115));
    } else {
      adapter.addFragment(this.correctFragment, this.getActivity().getResources().getString(2132017394));
      adapter.addFragment(this.wrongFragment, this.getActivity().getResources().getString(2132017764));
      adapter.addFragment(this.unattemptedFragment, this.getActivity().getResources().getString(2132018514));
    }
    // When solutions are hidden the tab bar is hidden, but the pages already added stay in the
    // adapter.
    if (!this.testSeriesViewModel.getHideSolution()) {
      TestPaperModel currentPaper = this.testPaper;
      if (currentPaper != null && !AppUtils.isListEmpty(currentPaper.getTestSectionModelArrayList())) {
        this.tabLayout.setVisibility(View.VISIBLE);
        try {
          TestTitleModel selectedTestTitle = this.testViewModel.getSelectedTestTitle();
          // Solution tabs need showSolutions equal to "1"; pageLimit then counts the overview plus
          // three outcome tabs, and one more for the question list when that check passes.
          if (selectedTestTitle.getShowSolutions() != null && selectedTestTitle.getShowSolutions().equals("1")) {
            adapter.addFragment(this.correctFragment, this.getActivity().getResources().getString(2132017394));
            adapter.addFragment(this.wrongFragment, this.getActivity().getResources().getString(2132017764));
            adapter.addFragment(this.unattemptedFragment, this.getActivity().getResources().getString(2132018514));
            pageLimit = 4;
            if (com.paytm.pgsdk.e.x()) {
              adapter.addFragment(this.solutionFragment, this.getActivity().getResources().getString(2132018400));
              pageLimit = 5;
            }
          }
        }
        catch (Resources.NotFoundException notFoundException) {
          notFoundException.printStackTrace();
        }
        // Reached only with a paper that has sections, so feedbackFragment was created in the
        // scoring branch under the same check.
        if (com.paytm.pgsdk.e.m1()) {
          adapter.addFragment(this.feedbackFragment, this.getString(2132018488));
          pageLimit++;
        }
        // Keeps every added page alive off screen; for example, the overview, three outcome tabs,
        // question list and top scorers give 6.
        this.viewPager.setOffscreenPageLimit(pageLimit);
      } else {
        // A paper without sections hides the tab bar; the quiz case keeps it visible for its three
        // tabs.
        this.tabLayout.setVisibility(currentPaper == null ? View.VISIBLE : View.GONE);
      }
    } else {
      this.tabLayout.setVisibility(View.GONE);
    }
    // Set after all pages are added, so the tab layout linked earlier picks up every title.
    this.viewPager.setAdapter(adapter);
    this.perfectScoreBadge.setOnClickListener(new ClickActionListener(this, 3));
  }

  /**
   * Copies both solution lists, so later changes to the caller's lists do not reach this fragment;
   * neither list may be null.
   */
  public TestResultFragment(TestPaperModel testPaperModel, List<TestQuestionSolutionModel> list, List<TestQuestionSolutionModel> list2) {
    new ArrayList<>();
    this.testPaper = testPaperModel;
    this.solutions = new ArrayList<TestQuestionSolutionModel>(list);
    this.translatedSolutions = new ArrayList<TestQuestionSolutionModel>(list2);
  }

  /**
   * Leaves testPaper and both solution lists null, so onViewCreated takes the quiz branch.
   */
  public TestResultFragment() {
    new ArrayList<>();
  }
}
