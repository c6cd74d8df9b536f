/*
 * Lists groups in a RecyclerView, or shows an empty-state layout, depending on which callback the
 * view model calls: showTelegramList or showEmptyState. onCreateView must run first because it
 * builds binding. Each callback reads binding again before every use and ends with a throw if it
 * is null. onClick passes a model's link and the fragment's context to AppUtils.openTelegram.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TelegramAdapter;
import app.adapters.TelegramAdapter.OnTelegramClickListener;
import app.callbacks.FragmentCallbackContract;
import app.dispatch.CallbackDispatcher;
import app.form.AppUtils;
import app.ui.binding.ViewProviderFactory;
import com.appx.core.model.TelegramModel;
import com.appx.core.viewmodel.TelegramViewModel;

import java.util.LinkedHashMap;
import java.util.List;

public final class TelegramFragment extends BaseFragment implements FragmentCallbackContract, OnTelegramClickListener {
  public TelegramAdapter telegramAdapter;
  public ViewProviderFactory binding;
  public static final int initialPosition = 0;
  public LinkedHashMap itemMap = new LinkedHashMap();

  public TelegramFragment() {
    super();
  }

  @Override
  public void showEmptyState() {
    // binding is re-read and checked before each use; a null binding ends the method with a throw
    // before any view changes.
    ViewProviderFactory binding = this.binding;
    if (binding == null) {
     s2.o_2.u("binding");
     throw null;
    }

    ((RecyclerView)binding.fifth).setVisibility(View.GONE);
     binding = this.binding;
    if (binding == null) {
      s2.o_2.u("binding");
      throw null;
    }

    ((LinearLayout)binding.first).setVisibility(View.VISIBLE);
  }

  @Override
  public void showTelegramList(List<? extends TelegramModel> telegramModelList) {
    // The empty-state layout is hidden before the list is shown, so only one of the two is visible
    // after this call.
    s2.o_2.m(telegramModelList, "telegramModelList");
    ViewProviderFactory binding = this.binding;
    if (binding == null) {
      s2.o_2.u("binding");
      throw null;
    }

    ((LinearLayout)binding.first).setVisibility(View.GONE);
    binding = this.binding;
    if (binding == null) {
      s2.o_2.u("binding");
      throw null;
    }

    ((RecyclerView)binding.fifth).setVisibility(View.VISIBLE);
    // A new adapter is built on every delivery, so a later list replaces the one shown before
    // rather than adding to it.
    this.telegramAdapter = new TelegramAdapter(this.getContext(), (List)telegramModelList, new CallbackDispatcher(this, 26));
    // Orientation 1 is RecyclerView.VERTICAL, and false keeps items in normal top-to-bottom order.
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this.getContext(), 1, false);
     binding = this.binding;
    if (binding == null) {
      s2.o_2.u("binding");
      throw null;
    }

    ((RecyclerView)binding.fifth).setLayoutManager(layoutManager);
     binding = this.binding;
    if (binding == null) {
      s2.o_2.u("binding");
      throw null;
    }

    RecyclerView recyclerView = (RecyclerView)binding.fifth;
     // The adapter field is read back and checked like binding before it is attached.
     TelegramAdapter adapter = this.telegramAdapter;
    if (adapter == null) {
      s2.o_2.u("telegramAdapter");
      throw null;
    }

    recyclerView.setAdapter(adapter);
  }

  @Override
  public void onClick(TelegramModel model) {
    s2.o_2.m(model, "model");
    AppUtils.openTelegram(model.getLink(), this.context);
  }

   @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    s2.o_2.m(inflater, "inflater");
    // Inflated with no parent, so the root's layout params are not resolved against a container.
    View view = inflater.inflate(2131558902, null, false);
    // i holds the id being checked at each level of nesting, so the exception after the checks
    // names the first view that is missing.
    int i = 2131363089;
    ImageView imageView = (ImageView) l5.f_2.J(view, i);
    if(imageView!=null) {
      i = 2131363090;
      LinearLayout linearLayout = (LinearLayout) l5.f_2.J(view, i);
      if (linearLayout != null) {
        i = 2131363091;
        TextView textView = (TextView) l5.f_2.J(view, i);
        if (textView != null) {
          i = 2131363438;
          RecyclerView recyclerView = (RecyclerView) l5.f_2.J(view, i);
          if (recyclerView != null) {
            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            binding = new ViewProviderFactory((RelativeLayout) view, imageView, linearLayout, textView, recyclerView);
            View root = binding.getRelativeLayout();
            s2.o_2.l(root, "binding.root");
            return root;
          }
        }
      }
    }
    throw  new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(i));
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    s2.o_2.m(view, "view");
    super.onViewCreated(view, savedInstanceState);
    TelegramViewModel telegramViewModel = new ViewModelProvider(this).get(TelegramViewModel.class);
    if (telegramViewModel != null) {
      // Results come back through this fragment's callback methods. A course's tab passes its
      // course id: then the groups of that course (item type 1) are asked.
      String courseId = getArguments() == null ? null : getArguments().getString("courseid");
      if (courseId != null) {
        telegramViewModel.fetch(this, courseId, "1");
      } else {
        // Without a courseid argument, the request uses the fixed values "-1" and "3".
        telegramViewModel.fetch(this, "-1", "3");
      }
    } else {
      s2.o_2.u("telegramViewModel");
      throw null;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // itemMap is emptied together with the view, so a recreated view starts with an empty map.
    itemMap.clear();
  }


}
