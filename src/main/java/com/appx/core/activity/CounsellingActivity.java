package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.g_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.CounsellingAdapter;
import com.appx.core.R;
import com.appx.core.model.CounsellingDataModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CounsellingViewModel;

import java.util.List;

/**
 * Counselling sessions the user can book: a free one opens its registration page, a paid one the
 * payment sheet. The sheet's session is {@link #selectedModel}, its id {@link #courseId}.
 */
public class CounsellingActivity extends CustomAppCompatActivity implements CounsellingViewModel.CounsellingListener {
    public int courseId;
    public Dialog failedDialog;
    public int itemType;
    public Dialog paymentSheet;
    public CounsellingDataModel selectedModel;
    public CounsellingViewModel viewModel;
    public CounsellingAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CounsellingViewModel.class);
        itemType = PurchaseType.Counselling.getKey();
        setContentView(R.layout.activity_list);
        adapter = new CounsellingAdapter(this);
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        viewModel.getCounsellingList(this);
        failedDialog = newFailedDialog();
    }

    /** A declined payment is told in the failed dialog, shown on the main thread. */
    @Override
    public void onPaymentError(String message) {
        runOnUiThread(new g_2(this, 6));
    }

    @Override
    public void showCounselling(List<CounsellingDataModel> sessions) {
        TextView empty = findViewById(R.id.empty_text);
        empty.setText(R.string.no_content_available);
        empty.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.items.clear();
        adapter.items.addAll(sessions);
        adapter.notifyDataSetChanged();
    }
}
