/*
 * Routes a click to one of three handlers, chosen by kind, which is fixed when the listener is
 * built. Kind 0 reports a tapped question from a TestQuestionAdapter to that adapter's listener.
 * Kind 1 toggles an option of a TestOptionAdapter and redraws its rows. Any other kind, which the
 * SparseArray constructor always sets to 2, looks up a message-view listener by position and hands
 * it the view and message. The Object fields hold a different type for each kind and are cast back
 * in onClick, so the constructor arguments must match the kind used.
 */
package app.adapters;

import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestOptionModel;
import com.appx.core.model.TestQuestionModel;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.Iterator;

public final class ActionClickListener implements View.OnClickListener {
   public final int kind;
   public final Object holder;
   public final int position;
   public final Object view;
   public final Object extra;

   /**
    * Constructor for kinds 0 and 1. For kind 0, extra must be the alternate-language
    * TestQuestionModel; for kind 1 it must be the option row's OptionViewHolder, because onClick
    * casts it to that type.
    */
   public ActionClickListener(RecyclerView.Adapter adapter, Object item, int position, Object extra, int kind) {
      this.kind = kind;
      this.holder = adapter;
      this.view = item;
      this.position = position;
      this.extra = extra;
   }

   /**
    * Constructor for message views. kind is always 2 here, so onClick takes the default branch,
    * where position is the key into listeners.
    */
   public ActionClickListener(SparseArray<MessagesListAdapter.a_2> listeners, int position, View view, Object extra) {
      this.kind = 2;
      this.holder = listeners;
      this.position = position;
      this.view = view;
      this.extra = extra;
   }

   public final void onClick(View v) {
      switch (this.kind) {
         case 0:
            TestQuestionAdapter questionAdapter = (TestQuestionAdapter)this.holder;
            TestQuestionModel question = (TestQuestionModel)this.view;
            int questionPosition = this.position;
            TestQuestionModel altQuestion = (TestQuestionModel)this.extra;
            dm.a_2.b("Test : " + question + " " + questionPosition);
            if (questionAdapter.listener != null) {
               // When the host wants the solution language changed, the listener gets the
               // alternate question and the adapter's altQuestions list instead of the shown ones.
               // The position is the same in both cases.
               if (questionAdapter.quizHost.shouldChangeSolutionLanguage()) {
                  questionAdapter.listener.onQuestionSelected(altQuestion, questionAdapter.altQuestions, questionPosition);
               } else {
                  questionAdapter.listener.onQuestionSelected(question, questionAdapter.questions, questionPosition);
               }
            }

            return;
         case 1:
            TestOptionAdapter optionAdapter = (TestOptionAdapter)this.holder;
            TestOptionModel option = (TestOptionModel)this.view;
            int optionPosition = this.position;
            TestOptionAdapter.OptionViewHolder optionHolder = (TestOptionAdapter.OptionViewHolder)this.extra;

            dm.a_2.b("Question Type : %s", optionAdapter.question.getQuestionType());
            if (optionAdapter.activity != null) {
               // The option state changes only when checkMaxQuestionCount returns false for this
               // question number; otherwise the tap does nothing. The view model gets the inverted
               // selection before the local model is changed.
               if (!optionAdapter.activity.testViewModel.checkMaxQuestionCount(optionAdapter.question.getQuestionNumber())) {
                  optionAdapter.activity.testViewModel.updateOptionState(optionAdapter.question.getQuestionNumber(), option.getOptionNumber(), !option.isSelected());
                  // selected holds the state from before this tap, and each branch below ends with
                  // the option flipped to the opposite value.
                  boolean selected = option.isSelected();
                  // Single-choice question: clear every option before toggling this one
                  if (optionAdapter.question.getQuestionType().equals("1")) {
                     Iterator<TestOptionModel> iterator = (optionAdapter.options).iterator();

                     while(iterator.hasNext()) {
                        iterator.next().setSelected(false);
                     }

                     option.setSelected(!selected);
                     optionAdapter.notifyItemChanged(optionPosition);
                     // The old selectedIndex is used here before it is replaced by this holder's
                     // adapter position.
                     optionAdapter.notifyItemChanged(optionAdapter.selectedIndex);
                     // getAdapterPosition gives the holder's current position, which can differ
                     // from the bind-time optionPosition. It is the row the next single-choice tap
                     // will redraw.
                     optionAdapter.selectedIndex = optionHolder.getAdapterPosition();
                  } else if (selected) {
                     ((LinearLayout)optionHolder.binding.optionLayout).setBackgroundResource(2131231815);
                     // The background resource set just above is the one TestOptionAdapter binds
                     // for unselected options, so a later rebind shows the same look. The
                     // multi-choice path sends no notify call, and the other options keep their
                     // state.
                     option.setSelected(false);
                  } else {
                     ((LinearLayout)optionHolder.binding.optionLayout).setBackgroundResource(2131231814);
                     option.setSelected(true);
                  }
               }
            }

            return;
         default:
            SparseArray listeners = (SparseArray)this.holder;
            int listenerPosition = this.position;
            Object payload = this.extra;
            // The listener is looked up when the click happens, not when this object is built, so
            // whichever listener is registered for this position at click time is the one called.
            MessagesListAdapter.a_2 clickListener = (MessagesListAdapter.a_2)listeners.get(listenerPosition);
            IMessage message = (IMessage)payload;
            clickListener.onMessageViewClick((View) this.view, message);
      }
   }
}
