/*
 * Shows current-affairs bytes in a vertical pager. onCreateView finds the views and asks the view
 * model for a batch with 0, passing this fragment as the callback. Each batch delivered to
 * addBytes is appended to bytesList, and a new adapter over the whole list then replaces the old
 * one. A hint layout stays visible until the first touch on the pager. The refresh button repeats
 * the request with 0 and hides itself.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.adapters.CurrentAffairBytesPagerAdapter;
import app.callbacks.BytesCallbackContract;
import com.appx.core.adapter.ByteVerticalViewPager;
import com.appx.core.model.CurrentAffairBytesModel;
import com.appx.core.viewmodel.CurrentAffairsViewModel;

import java.util.ArrayList;
import java.util.List;

public class CurrentAffairsBytesFragment extends BaseFragment implements BytesCallbackContract {
    
    public ByteVerticalViewPager viewPager;
    public CurrentAffairsViewModel viewModel;
    public CurrentAffairsBytesFragment self;
    public Context context;
    /**
     * Keeps every batch received so far, and each new adapter gets the whole list, so earlier
     * items stay in the pager after a later batch arrives.
     */
    public ArrayList bytesList;
    public LinearLayout refreshButton, hintLayout;
    public CurrentAffairBytesPagerAdapter bytesAdapter;
    /**
     * Set to true when a batch arrives empty; this class sets it back to false only in the
     * constructor.
     */
    public boolean allLoaded;
    /**
     * Page restored after each adapter swap; this class never writes it after initialization.
     */
    public int currentPosition = 0;
    
    public CurrentAffairsBytesFragment(){
        bytesList = new ArrayList();
        allLoaded = false;
    }
    
    /**
     * Needs onAttach and onCreateView to have run first, because context is cast to Activity and
     * viewPager must exist. An empty list sets allLoaded but still rebuilds the adapter. Example:
     * batches of 10 and then 5 leave a 15-item adapter, and the pager returns to currentPosition.
     */
    public void addBytes(List<CurrentAffairBytesModel> data){
        if (data.size() == 0)
            allLoaded = true;
        bytesList.addAll(data);
        bytesAdapter = new CurrentAffairBytesPagerAdapter((Activity) context,self,bytesList);
        viewPager.setAdapter(bytesAdapter);
        viewPager.setCurrentItem(currentPosition);
        bytesAdapter.refresh();
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
    
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558796, container, false);
        // The anonymous listeners below cannot use this for the fragment, so they pass self to the
        // view model.
        self = this;

        viewModel = new ViewModelProvider(this).get(CurrentAffairsViewModel.class);

        viewPager = view.findViewById(2131364143);
        refreshButton = view.findViewById(2131362652);
        hintLayout = view.findViewById(2131363788);

        viewModel.currentAffairBytes(self, 0);
        hintLayout.setVisibility(View.VISIBLE);

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hintLayout.setVisibility(View.GONE);
                // Returning false leaves the touch unconsumed, so the pager still handles the
                // swipe after the hint is hidden.
                return false;
            }
        });

        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.currentAffairBytes(self, 0);
                refreshButton.setVisibility(View.GONE);
            }
        });
        
        return view;
    }
}
