package app.listeners;

import com.appx.core.model.RankModel;

/** Test overview: the user's rank. */
public interface TestResultListener {
    void setRankInfo(RankModel rank);
}
