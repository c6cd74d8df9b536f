/*
 * Shows a list of book categories and opens a sub-category screen when one is picked. onCreateView
 * inflates the layout, builds the binding and asks StoreViewModel for categorized books, passing
 * this fragment as the listener. showCategories either fills the RecyclerView or shows the empty
 * layout. openSubCategory replaces the frame container with a SubCategoryFragment that carries the
 * chosen category name. attachedContext is set in onAttach and cleared in onDetach, and
 * showCategories uses it for its layout manager.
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.core.R;
import com.appx.core.model.CategorizedBookDataModel;
import com.appx.core.model.SubCategoryDataModel;
import com.appx.core.viewmodel.StoreViewModel;

import java.util.List;

import app.adapters.CategoryAdapter;
import app.callbacks.SubCategoryListener;
import app.ui.binding.ToolbarLayoutBinding;

public class CategoriesFragment extends BaseFragment implements SubCategoryListener {

    /**
     * Holds the context from onAttach. It is null before attach and after detach.
     */
    public Context attachedContext;
    public ToolbarLayoutBinding binding;
    public CategoryAdapter categoryAdapter;

    @Override
    public void showCategories(List<CategorizedBookDataModel> categorizedBookDataModels) {
        // Only a null list shows the empty layout. An empty but non-null list still takes the
        // first branch and yields an empty RecyclerView.
        if (categorizedBookDataModels != null) {
            binding.linearLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // A new adapter and layout manager are built on every call, so a repeated callback
            // replaces the previous list rather than adding to it.
            categoryAdapter = new CategoryAdapter(categorizedBookDataModels, this);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(attachedContext));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setAdapter(categoryAdapter);
        } else {
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSubCategories(List<SubCategoryDataModel> subCategoryModels) {
        // Not used in this fragment
    }

    @Override
    public void openSubCategory(String category) {
        Fragment fragment = new SubCategoryFragment();
        // The category name is handed to the new fragment as the "category" argument.
        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        fragment.setArguments(bundle);
        FragmentManager fragmentManager = getFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Adding the transaction to the back stack under "SubCategory" lets Back pop the
        // sub-category screen and restore this list.
        fragmentTransaction.addToBackStack("SubCategory");
        fragmentTransaction.replace(R.id.frame, fragment, null);
        // commitAllowingStateLoss lets the commit go through even after the host has saved its
        // state. The cost is that the transaction can be lost if that saved state is later
        // restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onCategoryError(String message) {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        attachedContext = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each required child view is looked up in turn and checked against null. id is set before
        // each lookup, so if a view is missing, the exception below names the resource that
        // failed.
        View view = inflater.inflate(2131558615, container, false);
        int id = 2131362059;
        RecyclerView recyclerView = (RecyclerView) l5.f_2.J(view, 2131362059);
        if (recyclerView != null) {
            id = 2131363086;
            if ((ImageView) l5.f_2.J(view, 2131363086) != null) {
                id = 2131363097;
                if ((TextView) l5.f_2.J(view, 2131363097) != null) {
                    id = 2131363098;
                    LinearLayout linearLayout = (LinearLayout) l5.f_2.J(view, 2131363098);
                    if (linearLayout != null) {
                        binding = new ToolbarLayoutBinding((RelativeLayout) view, recyclerView, linearLayout);
                        // Data is requested only after the binding exists, because showCategories
                        // writes to the binding's views.
                        new ViewModelProvider(this).get(StoreViewModel.class).getCategorizedBooks(this);
                        return binding.getRoot();
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
