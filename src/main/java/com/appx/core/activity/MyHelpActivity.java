/*
 * Shows the user's help requests as a vertical list. onCreate binds the views, wires the button to
 * ActionClickListener kind 16, and asks HelpViewModel for the requests with this activity as the
 * listener. The view model's reply arrives through showUserHelp, which shows the empty-state view
 * only for an empty list and puts a new adapter on the list.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.UserHelpAdapter;
import app.listeners.ActionClickListener;
import com.appx.core.R;
import com.appx.core.model.UserHelpDataModel;
import com.appx.core.viewmodel.HelpViewModel;

import java.util.List;

/** The user's help requests; the button opens the help form (HelpFragment) over them. */
public class MyHelpActivity extends CustomAppCompatActivity implements HelpViewModel.UserHelpListener {
    public BindingViews binding;


    /** Views of this screen that its listeners reach. */
    public static final class BindingViews {
        public View contentLayout;
        public View fab;
        public View primaryButton;
        public View rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_help);
        // The binding is filled before the request goes out, so a reply that comes back at once
        // still finds its views.
        binding = new BindingViews();
        binding.contentLayout = findViewById(R.id.list);
        binding.fab = findViewById(R.id.fab);
        binding.primaryButton = findViewById(R.id.empty_text);
        binding.rootView = findViewById(R.id.included_toolbar_container);
        ((RecyclerView) binding.contentLayout).setLayoutManager(new LinearLayoutManager(this));
        binding.fab.setOnClickListener(new ActionClickListener(this, 16));
        new androidx.lifecycle.ViewModelProvider(this).get(HelpViewModel.class).getUserHelp(this, 0);
    }

    @Override
    public void showUserHelp(List<UserHelpDataModel> requests) {
        // primaryButton holds R.id.empty_text, so for zero requests it is the empty-state message
        // that shows. Each call replaces the adapter instead of updating the old one.
        binding.primaryButton.setVisibility(requests.isEmpty() ? View.VISIBLE : View.GONE);
        ((RecyclerView) binding.contentLayout).setAdapter(new UserHelpAdapter(requests));
    }
}
