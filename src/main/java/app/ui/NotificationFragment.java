/*
 * Shows the notifications held by the view model in a vertical list, in the reverse of the order
 * the view model returns them. onCreateView creates the view model and hides the empty
 * placeholder. onViewCreated then clears the host activity's unread marker, fills the list, and
 * reveals the placeholder when there is nothing to show. The view model field must be set before
 * onViewCreated reads it, and the fragment lifecycle runs onCreateView first.
 */
package app.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.NotificationListAdapter;

import com.appx.core.R;
import com.appx.core.activity.MainActivity;
import com.appx.core.viewmodel.NotificationViewModel;

import java.util.Collections;
import java.util.List;

public class NotificationFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public NotificationViewModel notificationViewModel;
    public LinearLayout emptyView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification, container, false);
        notificationViewModel = new ViewModelProvider(this).get(NotificationViewModel.class);
        emptyView = view.findViewById(R.id.emptyLayout);
        // Hidden at first, so the placeholder appears only when onViewCreated finds the list
        // empty.
        emptyView.setVisibility(View.GONE);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opening this screen counts as reading every notification, so the badge is hidden and the
        // stored unread count is reset to zero; other host activities skip this step.
        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.ivNotificationUnread.setVisibility(View.GONE);
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(mainActivity.sharedPref.context);
            preferences.edit().putInt("unreadNotification", 0).apply();
        }
        List list = notificationViewModel.getNotificationEntityList();
        // Reverses the returned list in place before it reaches the adapter, so rows appear
        // opposite to the view model's order.
        Collections.reverse(list);
        // An empty list is still attached to the adapter; only the placeholder visibility changes.
        if (list.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        }
        recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        NotificationListAdapter adapter = new NotificationListAdapter(getActivity(), list);
        recyclerView.setAdapter(adapter);
    }
}
