/*
 * Handles taps on recording rows and on test-result dialogs, picking a branch by action code. In
 * the record branch (1), a locked row only shows a purchase toast. Otherwise the branch stores the
 * selection on the RecordAdapter, shows a toast if streaming is allowed, and else picks a playback
 * path. It checks, in order: recordingType "3" with download links, an embed URL, a media id, any
 * quality list, and finally ytFlag. The other branches fetch a test attempt through
 * VideoQuizViewModel when showResult is "1" and otherwise show a toast, dismissing the dialog
 * either way.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.QualityModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.VideoQuizViewModel;

import java.util.List;

import app.adapters.RecordAdapter;
import app.form.AppUtils;
import app.logging.Logger;
import app.contracts.LiveVideoPresenter;
import app.text.StringUtils;
import app.ui.FolderCoursesFragment2;
import app.ui.binding.MultiLayoutBinding;

public final class RecordActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object host;
    /**
     * In the test-result branches this value is forwarded to getTestAttempt; in the record branch,
     * true means the row is locked and playback is blocked.
     */
    public final boolean flag;
    public final Object target;

    /**
     * Used for the test-result branches. Action 0 expects a FolderCoursesContentsActivity as obj,
     * and any other value except 1 expects a FolderCoursesFragment2.
     */
    public RecordActionClickListener(TestTitleModel testTitleModel, Object obj, boolean flag, Dialog dialog, int action) {
        this.action = action;
        this.owner = testTitleModel;
        this.host = obj;
        this.flag = flag;
        this.target = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                TestTitleModel testTitleModel = (TestTitleModel) this.owner;
                FolderCoursesContentsActivity folderCoursesContentsActivity = (FolderCoursesContentsActivity) this.host;
                boolean flag = this.flag;
                Dialog dialog = (Dialog) this.target;
                // "1".equals treats a null showResult as not equal, so null falls through to the
                // toast.
                if ("1".equals(testTitleModel.getShowResult())) {
                    VideoQuizViewModel videoQuizViewModel = folderCoursesContentsActivity.videoQuizViewModel;
                    videoQuizViewModel.getTestAttempt(folderCoursesContentsActivity, testTitleModel, flag);
                } else {
                    Toast.makeText(folderCoursesContentsActivity, folderCoursesContentsActivity.getResources().getString(2132018387), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                break;
            }
            case 1: {
                boolean locked = this.flag;
                RecordAdapter recordAdapter = (RecordAdapter) this.owner;
                MultiLayoutBinding multiLayoutBinding = (MultiLayoutBinding) this.host;
                AllRecordModel allRecordModel = (AllRecordModel) this.target;
                if (!locked) {
                    Context context = multiLayoutBinding.getFirstLayout().getContext();
                    // selectedModel is set before any path is chosen, even when the streaming
                    // check below ends in a toast.
                    recordAdapter.selectedModel = allRecordModel;
                    // When isStreamingAllowed() returns true, the click only shows a toast and no
                    // player opens.
                    if (recordAdapter.listener.isStreamingAllowed()) {
                        Toast.makeText(context, AppUtils.getStringResource(2132018164), Toast.LENGTH_SHORT).show();
                    } else {
                        List<QualityModel> qualityModel = allRecordModel.getDownload_links();
                        // This path needs recordingType exactly "3" and a non-empty download list.
                        // A type "3" record without links falls through to the embed, media id and
                        // quality checks.
                        if (!AppUtils.isNullOrEmpty(allRecordModel.getRecordingType()) && java.util.Objects.equals(allRecordModel.getRecordingType(), "3") && !AppUtils.isListEmpty(qualityModel)) {
                            Logger.debug("Playing DRM");
                            recordAdapter.showQualityDialog(qualityModel, allRecordModel);
                        } else if (!AppUtils.isNullOrEmpty(allRecordModel.getEmbedUrl())) {
                            Logger.debug("Playing Webview");
                            LiveVideoPresenter liveVideoPresenter = recordAdapter.recordListener;
                            if (liveVideoPresenter != null) {
                                liveVideoPresenter.updateVideoViews(allRecordModel.getId(), allRecordModel.getYtFlag());
                            }
                            // The thumbnail is resolved and written onto the model before
                            // onStreamRequested, so the listener receives the model with its image
                            // URL already set.
                            allRecordModel.setImageUrl(recordAdapter.resolveThumbnail(allRecordModel));
                            recordAdapter.listener.onStreamRequested(allRecordModel);
                            recordAdapter.activity.startActivity(new Intent(recordAdapter.activity, WebViewPlayerActivity.class));
                        } else if (!AppUtils.isNullOrEmpty(allRecordModel.getMediaId())) {
                            Logger.debug("Playing Media ID");
                            RecordAdapter.OnRecordActionListener onRecordActionListener = recordAdapter.listener;
                            String mediaId = allRecordModel.getMediaId();
                            // The media id path leaves player choice to the listener and passes
                            // the adapter along with the id.
                            onRecordActionListener.showQualityOptions(mediaId, recordAdapter);
                        } else if (!AppUtils.isListEmpty(qualityModel)) {
                            Logger.debug("Playing Qualities");
                            recordAdapter.showQualityDialog(qualityModel, allRecordModel);
                        } else {
                            // With ytFlag 2, the event link opens only when the file link contains
                            // "vimeo.com" and isDownloadUnavailable is true. Otherwise control
                            // drops to the checks below, and since 2 is not 1 it plays directly.
                            if (allRecordModel.getYtFlag() == 2) {
                                String fileLink = allRecordModel.getFileLink();
                                if (StringUtils.contains(fileLink, "vimeo.com", false) && recordAdapter.isDownloadUnavailable(allRecordModel)) {
                                    Logger.debug("Playing Vimeo");
                                    recordAdapter.openEventLink(allRecordModel);
                                    // return ends onClick just as break would, since nothing
                                    // follows the switch.
                                    return;
                                }
                            }
                            if (allRecordModel.getYtFlag() == 1) {
                                Logger.debug("Playing Popup");
                                recordAdapter.showPlayerChooser(allRecordModel);
                            } else {
                                Logger.debug("Playing direct");
                                // Any ytFlag other than 1 plays both download links directly with
                                // the final argument true. This includes 0 and a 2 that failed the
                                // vimeo check.
                                recordAdapter.playVideo(allRecordModel, allRecordModel.getDownloadLink(), allRecordModel.getDownloadLink2(), true);
                            }
                        }
                    }
                } else {
                    // Locked rows never touch selectedModel; they only show a toast using the
                    // adapter's context.
                    Toast.makeText(recordAdapter.context, "Purchase the course to play this video", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                // Action values other than 0 and 1 use the FolderCoursesFragment2 variant of the
                // test-result flow.
                TestTitleModel testTitleModel2 = (TestTitleModel) this.owner;
                FolderCoursesFragment2 folderCoursesFragment2 = (FolderCoursesFragment2) this.host;
                boolean flag2 = this.flag;
                Dialog dialog2 = (Dialog) this.target;
                if ("1".equals(testTitleModel2.getShowResult())) {
                    VideoQuizViewModel videoQuizViewModel2 = folderCoursesFragment2.videoQuizViewModel;
                    videoQuizViewModel2.getTestAttempt(folderCoursesFragment2, testTitleModel2, flag2);
                } else {
                    // requireActivity() throws IllegalStateException when the fragment is
                    // detached, while getActivity() for the toast context returns null in that
                    // state.
                    Toast.makeText(folderCoursesFragment2.getActivity(), folderCoursesFragment2.requireActivity().getResources().getString(2132018387), Toast.LENGTH_SHORT).show();
                }
                dialog2.dismiss();
                break;
            }
        }
    }

    /**
     * Builds the record-row listener. flag is the lock state, and the binding is used only to
     * obtain a Context for the streaming toast.
     */
    public RecordActionClickListener(boolean flag, RecordAdapter recordAdapter, MultiLayoutBinding multiLayoutBinding, AllRecordModel allRecordModel) {
        this.action = 1;
        this.flag = flag;
        this.owner = recordAdapter;
        this.host = multiLayoutBinding;
        this.target = allRecordModel;
    }
}
