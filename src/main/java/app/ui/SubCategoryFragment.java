/*
 * Loads the subcategories of one category, shows them as a list and opens a store for the
 * subcategory picked. onCreateView binds the views and creates the StoreViewModel. onViewCreated
 * then reads the category and asks the view model for data with this fragment as listener, and the
 * result arrives in showSubCategories. The list's layout manager is built on the context saved in
 * onAttach and cleared in onDetach.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CategorizedBookDataModel;
import com.appx.core.model.SubCategoryDataModel;
import com.appx.core.viewmodel.StoreViewModel;
import com.razorpay.R;

import app.adapters.SubCategoryAdapter;
import app.callbacks.SubCategoryListener;
import app.ui.binding.ToolbarLayoutBinding;

import java.util.List;

/**
 * Lists subcategories of the category in the arguments; picking one swaps the store of that subcategory (StoreFragment)
 * into mainContainer.
 */
public class SubCategoryFragment extends BaseFragment implements SubCategoryListener {

    public ToolbarLayoutBinding binding;
    public StoreViewModel viewModel;
    /**
     * Category name from the "category" argument, reused when opening a subcategory.
     */
    public String category;
    /**
     * Non-null only between onAttach and onDetach.
     */
    public Context attachedContext;
    public SubCategoryAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131559125, container, false);
        // Four views are checked in order, with missingId moved ahead of each, so the exception
        // names the one that is missing. The first two are only checked for presence and are not
        // kept in the binding.
        int missingId = 2131363086;
        if ((ImageView) l5.f_2.J(view, 2131363086) != null) {
            missingId = 2131363097;
            if ((TextView) l5.f_2.J(view, 2131363097) != null) {
                missingId = 2131363098;
                LinearLayout emptyLayout = (LinearLayout) l5.f_2.J(view, 2131363098);
                if (emptyLayout != null) {
                    missingId = 2131363757;
                    RecyclerView recyclerView = (RecyclerView) l5.f_2.J(view, 2131363757);
                    if (recyclerView != null) {
                        binding = new ToolbarLayoutBinding((RelativeLayout) view, emptyLayout, recyclerView, 2);
                        // The view model is created here so that it exists before onViewCreated
                        // sends the request.
                        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
                        return binding.getRoot();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws NullPointerException when the fragment has no arguments. A missing "category" key
        // gives null, which is passed on as is.
        category = getArguments().getString("category");
        viewModel.getSubCategoryBooks(this, category);
    }

    @Override
    public void showCategories(List<CategorizedBookDataModel> booksModels) { }

    @Override
    public void showSubCategories(List<SubCategoryDataModel> categorizedSubCategoryDataModel) {
        // A null list shows the empty layout. Any non-null list, even an empty one, shows the
        // recycler with a new adapter.
        if (categorizedSubCategoryDataModel != null) {
            binding.linearLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter = new SubCategoryAdapter(categorizedSubCategoryDataModel, this);
            // The layout manager uses attachedContext, which is null if this callback runs after
            // onDetach.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(attachedContext));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void openSubCategory(String subCategory) {
        Fragment fragment = new StoreFragment();
        Bundle bundle = new Bundle();
        // The store receives both the parent category and the picked subcategory as arguments.
        bundle.putString("category", category);
        bundle.putString("subCategory", subCategory);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The back-stack entry lets Back return to this list after the store replaces it in
        // mainContainer.
        transaction.addToBackStack("NewStoreFragment");
        transaction.replace(R.id.mainContainer, fragment, null);
        // commitAllowingStateLoss commits even after the activity has saved its state. In that
        // case the change can be lost on restore instead of raising an exception.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onCategoryError(String errorMessage) { }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.attachedContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.attachedContext = null;
    }
}
