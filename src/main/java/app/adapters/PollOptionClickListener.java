/*
 * Casts a vote for one live-poll option when its row is tapped, handing the vote to the owning
 * LivePollAdapter's listener.
 */
package app.adapters;

import android.view.View;

import com.appx.core.model.LivePollOptionModel;

public final class PollOptionClickListener implements View.OnClickListener {
    public final LivePollAdapter owner;
    public final LivePollOptionModel option;
    public final int index;

    public PollOptionClickListener(LivePollAdapter livePollAdapter, LivePollOptionModel livePollOptionModel, int optionIndex) {

        this.owner = livePollAdapter;
        this.option = livePollOptionModel;
        this.index = optionIndex;
    }

    public final void onClick(View view) {
        LivePollAdapter livePollAdapter = this.owner;
        LivePollOptionModel livePollOptionModel = this.option;
        int optionIndex = this.index;
        // Sends the option's vote count plus one, a key made of "option_" and the index, and the
        // index itself. For example, index 2 with 5 votes sends (6, "option_2", 2).
        livePollAdapter.listener.vote(livePollOptionModel.getVoted() + 1L, "option_" + optionIndex, optionIndex);
    }
}
