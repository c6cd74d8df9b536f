/*
 * Lists group links for a test series and opens a tapped link in a suitable app. onViewCreated
 * creates the TelegramViewModel first, then asks TestSeriesViewModel for the selected series with
 * this fragment as listener. fetchTelegramGroups requests the groups for a series id, passing this
 * fragment on. showTelegramList and showEmptyState switch between the list and the empty layout.
 * onClick sends links that pass either of two host tests to an ACTION_VIEW intent, and sends all
 * others to AppUtils.openTelegram. Most of the remaining interface methods are empty.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TelegramModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TelegramViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.LinkedHashMap;
import java.util.List;

import app.adapters.TelegramAdapter;
import app.adapters.TelegramAdapter.OnTelegramClickListener;
import app.callback.MultiCallback;
import app.form.AppUtils;
import app.callbacks.FragmentCallbackContract;
import app.listeners.TestSeriesListener;
import app.ui.binding.CardBinding;

public final class TelegramGroupsFragment extends BaseFragment
        implements FragmentCallbackContract, OnTelegramClickListener, TestSeriesListener {

    public static final int DEFAULT_VALUE = 0;
    public CardBinding binding;
    public TelegramViewModel telegramViewModel;
    public TelegramAdapter telegramAdapter;
    /**
     * Cleared in onDestroyView, so its entries do not outlive the fragment's view.
     */
    public LinkedHashMap<Object, Object> cache = new LinkedHashMap<>();

    @Override
    public void showEmptyState() {
        // Every use of binding is guarded, and a null binding ends in throw null, which raises a
        // NullPointerException.
        if (binding == null) {
            s2.o_2.u("binding");
            throw null;
        }
        ((RecyclerView) binding.listView).setVisibility(View.GONE);

        if (binding == null) {
            s2.o_2.u("binding");
            throw null;
        }
        ((LinearLayout) binding.iconView).setVisibility(View.VISIBLE);
    }

    @Override
    public void showTelegramList(List<? extends TelegramModel> telegramModelList) {
        s2.o_2.m(telegramModelList, "telegramModelList");
        if (binding == null) {
            s2.o_2.u("binding");
            throw null;
        }
        ((LinearLayout) binding.iconView).setVisibility(View.GONE);

        if (binding == null) {
            s2.o_2.u("binding");
            throw null;
        }
        ((RecyclerView) binding.listView).setVisibility(View.VISIBLE);

        // A new adapter is created on every call, so each result replaces the whole list rather
        // than merging with it.
        Context context = getContext();
        MultiCallback multiCallback = new MultiCallback(this, 28);
        telegramAdapter = new TelegramAdapter(context, (List) telegramModelList, multiCallback);

        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the false argument keeps the layout
        // unreversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);
        if (binding == null) {
            s2.o_2.u("binding");
            throw null;
        }
        ((RecyclerView) binding.listView).setLayoutManager(layoutManager);

        if (binding == null) {
            s2.o_2.u("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) binding.listView;
        TelegramAdapter telegramAdapter2 = telegramAdapter;
        if (telegramAdapter2 != null) {
            recyclerView.setAdapter(telegramAdapter2);
        } else {
            s2.o_2.u("telegramAdapter");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        s2.o_2.m(inflater, "inflater");
        // Each required view is looked up and checked against null. id tracks the current lookup
        // so the exception below names whichever view is missing.
        View rootView = inflater.inflate(2131558903, null, false);
        int id = 2131363089;
        ImageView imageView = (ImageView) l5.f_2.J(rootView, 2131363089);
        if (imageView != null) {
            id = 2131363090;
            LinearLayout linearLayout = (LinearLayout) l5.f_2.J(rootView, 2131363090);
            if (linearLayout != null) {
                id = 2131363091;
                TextView textView = (TextView) l5.f_2.J(rootView, 2131363091);
                if (textView != null) {
                    id = 2131363438;
                    RecyclerView recyclerView = (RecyclerView) l5.f_2.J(rootView, 2131363438);
                    if (recyclerView != null) {
                        // The inflated root is cast to RelativeLayout, so a different root type
                        // would throw ClassCastException here.
                        binding = new CardBinding((RelativeLayout) rootView, imageView, linearLayout, textView, recyclerView);
                        RelativeLayout relativeRoot = binding.getRoot();
                        s2.o_2.l(relativeRoot, "binding.root");
                        return relativeRoot;
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        s2.o_2.m(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // telegramViewModel is assigned before the selected series is requested.
        // fetchTelegramGroups reads it, so it is already set even if the series arrives during
        // that request.
        telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);

        TestSeriesViewModel testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        if (testSeriesViewModel != null) {
            testSeriesViewModel.getSelectedTestSeries(this);
        } else {
            s2.o_2.u("testSeriesViewModel");
            throw null;
        }
    }

    @Override
    public void onClick(TelegramModel model) {
        s2.o_2.m(model, "model");
        String link = model.getLink();
        s2.o_2.l(link, "model.link");

        // The second host test runs only when the first returns false. A true result from either
        // sends the link down the intent path.
        boolean containsWhatsApp = uk.n_2.T(link, "wa.me", false);
        if (!containsWhatsApp) {
            String link2 = model.getLink();
            s2.o_2.l(link2, "model.link");
            containsWhatsApp = uk.n_2.T(link2, "whatsapp.com", false);
        }
        if (containsWhatsApp) {
            // The link opens only if at least one of the two package names read from string
            // resources is installed. Otherwise a toast is shown and nothing opens.
            if (!AppUtils.isPackageInstalled(AppUtils.getStringResource(2132018595), Appx.instance.getPackageManager())
                    && !AppUtils.isPackageInstalled(AppUtils.getStringResource(2132018594), Appx.instance.getPackageManager())) {
                Toast.makeText(getContext(), getString(2132018086), Toast.LENGTH_SHORT).show();
                return;
            }

            // The raw link is parsed into a Uri, and ACTION_VIEW lets the system choose the app
            // that handles it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getLink())));
            return;
        }

        // Any link that fails both host tests goes to AppUtils.openTelegram with the fragment's
        // context.
        AppUtils.openTelegram(model.getLink(), context);
    }

    @Override
    public void fetchTelegramGroups(TestSeriesModel testSeriesModel) {
        s2.o_2.m(testSeriesModel, "testSeriesModel");
        TelegramViewModel telegramViewModel2 = telegramViewModel;
        if (telegramViewModel2 != null) {
            // The series id is sent together with the fixed type string "3".
            telegramViewModel2.fetch(this, testSeriesModel.getId(), "3");
        } else {
            s2.o_2.u("telegramViewModel");
            throw null;
        }
    }

    @Override public void onRefresh() {}
    @Override public void onTitleSelected(TestTitleModel model) {}
    @Override public void onTitleSkipped(TestTitleModel model) {}
    @Override public void onTitleToggled(TestTitleModel model, boolean isExpanded) {}
    @Override public void onSubjectiveSelected(TestSubjectiveModel model) {}
    @Override public void onPositionChanged(int position) {}
    @Override public TestPaperModel getTestPaper(TestTitleModel model) { throw new kotlin.NotImplementedError(); }
    @Override public boolean isTitleLocked(TestTitleModel model) { return false; }
    @Override public void onTestDataLoaded(List<TestTitleModel> titleList, List<TestPdfModel> pdfList, List<TestSubjectiveModel> subjectiveList) {}
    @Override public void onQuizSelected(QuizTestSeriesDataModel model) {}
    @Override public void onTitleStateChanged(TestTitleModel model, boolean isChecked) {}
    @Override public void onFlagChanged(boolean isFlagged) {}

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing here ties the cache's lifetime to the view rather than to the fragment
        // instance.
        cache.clear();
    }
}
