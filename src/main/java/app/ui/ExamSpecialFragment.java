/*
 * Lists exam-special videos page by page in a RecyclerView and opens a tapped one in
 * YoutubePlayer2Activity. onCreateView builds a CardItemBinding whose image is the empty-state
 * panel, title its text, subtitle the ProgressBar and extra the RecyclerView. onViewCreated
 * attaches a PagedExamAdapter, asks for the first page, and then gives the adapter a
 * CallbackDispatcher and this fragment as host. loadPage enqueues the request. Both callbacks
 * remove the adapter's trailing null loading row, clear its loading flag and, on any failure,
 * rewind currentPage so the same page is requested next. Successful pages are appended to
 * adapter.items, while the static items list keeps only the latest page.
 */
package app.ui;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ExamSpecialClickListener;
import app.adapters.PagedExamAdapter;
import app.api.ApiClient;
import app.api.ApiService;
import app.dispatch.CallbackDispatcher;
import app.form.AppUtils;
import app.logging.Logger;
import app.ui.binding.CardItemBinding;

import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.EPSpecialResponse;
import com.appx.core.model.ExamSpecialModel;

import java.util.ArrayList;
import java.util.List;

public class ExamSpecialFragment extends BaseFragment implements ExamSpecialClickListener {

    public CardItemBinding binding;
    public PagedExamAdapter adapter;
    public List<ExamSpecialModel> videos = new ArrayList<>();
    public int currentPage = 0;
    public int totalCount=0;
    /**
     * Static, so it is shared by every instance of this fragment. loadPage refills it with only
     * the most recent page.
     */
    public static ArrayList<ExamSpecialModel> items = new ArrayList<>();

    /**
     * The page number is sent as its decimal string. The progress bar shown here is hidden again
     * in both callbacks.
     */
    public void loadPage(int page) {

        ((ProgressBar) binding.subtitle).setVisibility(View.VISIBLE);
        ApiClient api = ApiClient.getInstance();
        ApiService service = api.getApi();
        service.getExamSpecial(String.valueOf(page)).enqueue(new ApiCallback<EPSpecialResponse>() {
            @Override
            public void onResponse(Call<EPSpecialResponse> call,
                                   ApiResponse<EPSpecialResponse> response) {
                ((ProgressBar) binding.subtitle).setVisibility(View.GONE);
                // Runs before the adapter is touched, so the null placeholder never sits among
                // real rows after a page arrives.
                removeLoadingRow();
                // A null body shows response.rawResponse.message instead. The 401 check below runs after, and in
                // addition to, whichever toast was shown.
                if (response.body != null) {
                    if (response.body.getStatus() == 200) {
                        // Integer.parseInt throws NumberFormatException if total is not a decimal
                        // int, before any item is added.
                        totalCount=Integer.parseInt(response.body.getTotal());
                        videos = response.body.getData();
                        if (videos.size() > 0) {
                            // items is rebuilt from this page alone, while adapter.items keeps
                            // growing. With three pages of 10 loaded, items holds 10 and the
                            // adapter holds 30.
                            items.clear();
                            items.addAll(videos);
                            // items is non-empty on this path, so the empty state is hidden.
                            showEmptyState(items.size() > 0? false : true);
                            ((RecyclerView) binding.extra).getRecycledViewPool().clear();
                            adapter.items.addAll(items);
                            adapter.notifyDataSetChanged();
                        } else  {
                            // An empty page shows the empty state only if nothing was loaded
                            // before.
                            showEmptyState(adapter.items.isEmpty());
                        }
                    }else{
                        if (getContext() != null) Toast.makeText(getContext(), response.body.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (getContext() != null) Toast.makeText(getContext(), response.rawResponse.message, Toast.LENGTH_SHORT).show();
                }
                // loading is reset on every outcome. A page that did not load is asked for again
                // on the next scroll, which requests items.size() + currentPage.
                if (response.body == null || response.body.getStatus() != 200) currentPage = page - items.size();
                adapter.loading=false;
                if (401 == response.rawResponse.code) {
                    Toast.makeText(context, AppUtils.getStringResource(2132018367), Toast.LENGTH_SHORT).show();
                    notifyPaymentCancelled();
                }

            }

            @Override
            public void onFailure(Call<EPSpecialResponse> call, Throwable error) {
                ((ProgressBar) binding.subtitle).setVisibility(View.GONE);
                removeLoadingRow();
                // Same rewind as in onResponse, using items as left by the last good page.
                currentPage = page - items.size();
                adapter.loading=false;
                if (getActivity() != null) {
                    Toast.makeText(requireContext(), getActivity().getResources().getString(2132018403), Toast.LENGTH_SHORT).show();
                }

                Logger.logThrowableWithMessage(error, "onFailure: ");
            }
        });

    }

    /**
     * Removes the null loading row that PagedExamAdapter adds at the end before it asks for a page.
     */
    public void removeLoadingRow() {
        // On an empty adapter, last is -1 and nothing is removed. A non-null last row is also left
        // alone.
        int last = adapter.items.size() - 1;
        if (last >= 0 && adapter.items.get(last) == null) {
            adapter.items.remove(last);
            adapter.notifyItemRemoved(last);
        }
    }

    public void showEmptyState(boolean isEmpty) {
        if (isEmpty) {
            binding.title.setText("No Videos");
            ((RelativeLayout) binding.image).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) binding.image).setVisibility(View.GONE);
        }
    }


    @Override
    public void onVideoClicked(ExamSpecialModel video) {
        // Integer.parseInt throws NumberFormatException for a non-numeric id, so neither the lead
        // nor the player starts.
        submitLead("Viewed",6,Integer.parseInt(video.getId()));
        Intent intent = new Intent(requireActivity(), YoutubePlayer2Activity.class);
        intent.putExtra("url", video.getLink());
        intent.putExtra("title", video.getTitle());
        intent.putExtra("is_notification",false);
        intent.putExtra("is_current_affair",true);
        startActivity(intent);
    }

    /**
     * Each else branch stores the id of the view that was not found, so the exception names it.
     * Example: if the ProgressBar is missing, imageView becomes setWordList's id.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        View rootView = inflater.inflate(2131558831,null,false);
        int imageView = 2131363089;
        ImageView img_thumbnail =(ImageView) l5.f_2.J(rootView,imageView);
        if(img_thumbnail != null){
            ImageView img_thumbnail_audio_detail_fragment_parsed = img_thumbnail;
            int ocr_resultRl = 2131363090;
            RelativeLayout ocr_result_rl = (RelativeLayout) l5.f_2.J(rootView,ocr_resultRl);
            if(ocr_result_rl != null){
                RelativeLayout ocr_result_rl_audio_detail_fragment_parsed = ocr_result_rl;
                int select = 2131363091;
                TextView submtit_txt = (TextView) l5.f_2.J(rootView,select);
                if(submtit_txt != null){
                    TextView submtit_txt_audio_detail_fragment_parsed = submtit_txt;
                    int setWordList = 2131363345;
                    ProgressBar startProceess = (ProgressBar) l5.f_2.J(rootView,setWordList);
                    if(startProceess != null){
                        ProgressBar startProceess_audio_detail_fragment_parsed = startProceess;
                        int fragment_container = 2131363517;
                        RecyclerView listView = (RecyclerView) l5.f_2.J(rootView,fragment_container);
                        if(listView != null){
                            RecyclerView listView_audio_detail_fragment_parsed = listView;
                            FrameLayout frameLayout = (FrameLayout) rootView;
                            this.binding = new CardItemBinding(frameLayout,(ImageView) img_thumbnail_audio_detail_fragment_parsed,(RelativeLayout) ocr_result_rl_audio_detail_fragment_parsed,(TextView) submtit_txt_audio_detail_fragment_parsed,(ProgressBar) startProceess_audio_detail_fragment_parsed,(RecyclerView) listView_audio_detail_fragment_parsed);
                            // The layout root is a FrameLayout, returned as the fragment's view.
                            return (View) frameLayout;
                        }else imageView = fragment_container;
                       
                        
                    }else imageView = setWordList;
                }else imageView = select;
            }else imageView = ocr_resultRl;
        }
        String missingId = rootView.getResources().getResourceName(imageView);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

         adapter = new PagedExamAdapter(((RecyclerView) binding.extra));
        ((RecyclerView) binding.extra).setAdapter(adapter);
        // adapter is assigned just above because both callbacks of this request read it.
        loadPage(currentPage);
        CallbackDispatcher reportVideoList = new CallbackDispatcher(ExamSpecialFragment.this,15);
        this.adapter.loadListener=reportVideoList;
        this.adapter.host=ExamSpecialFragment.this;
    }
}
