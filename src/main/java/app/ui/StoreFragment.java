/*
 * Lists store products in a RecyclerView with endless scrolling. onCreateView binds the layout,
 * and onViewCreated picks a grid or list layout, starts the first load and installs a scroll
 * listener that requests further pages. Results come back through onProductsLoaded, which removes
 * the null loading footer and appends the new items. The isLoading flag is set when a page is
 * requested from scrolling and cleared when a batch arrives. It keeps the scroll listener from
 * asking for another page while one is pending.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ProductAdapter;
import app.callbacks.StoreCallback;
import app.form.AppUtils;
import app.form.DateFormatUtils;
import app.form.GridSpacingDecoration;
import app.runtime.KotlinIntrinsics;
import app.ui.binding.CaBinding;

import com.appx.core.model.ProductDataItem;
import com.appx.core.viewmodel.StoreViewModel;

import java.util.List;

public class StoreFragment extends PaymentFragment implements StoreCallback {
    /**
     * The attached context, set in onAttach and cleared in onDetach. The layout managers,
     * decoration and adapter are built from it in onViewCreated.
     */
    public Context context9;
    public CaBinding binding;

    public ProductAdapter adapter;
    public boolean isLoading = false;
    public StoreViewModel storeViewModel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.context9 = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // _id always holds the id of the view currently being checked, so the exception below
        // names whichever view is absent.
        View root = inflater.inflate(2131558891, null, false);
        int _id = 2131363086;
        ImageView banner = (ImageView) l5.f_2.J(root, 2131363086);
        if (banner != null) {
            _id = 2131363097;
            TextView containerText = (TextView) l5.f_2.J(root, 2131363097);
            if (containerText != null) {
                _id = 2131363098;
                LinearLayout emptyView = (LinearLayout) l5.f_2.J(root, 2131363098);
                if (emptyView != null) {
                    _id = 2131363732;
                    TextView ivMoreIcon = (TextView) l5.f_2.J(root, 2131363732);
                    if (ivMoreIcon != null) {
                        _id = 2131363731;
                        RecyclerView productsRV = (RecyclerView) l5.f_2.J(root, 2131363731);
                        if (productsRV != null) {
                            this.binding = new CaBinding((RelativeLayout) root, banner, containerText, emptyView, ivMoreIcon, productsRV);
                            return this.binding.getRoot();
                        }
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(_id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        // A remote study-material setting switches to a two-column grid with a spacing decoration.
        // When y1() is false or the setting is not "1", a single-column list is used.
        if (com.paytm.pgsdk.e.y1() ? KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getStudyMaterial().getGRID_LAYOUT_IN_STORE()) : false) {
            ((RecyclerView) this.binding.productsRV).setLayoutManager(new GridLayoutManager(this.context9, 2));
            ((RecyclerView) this.binding.productsRV).addItemDecoration(new GridSpacingDecoration(2, DateFormatUtils.dpToPx(this.context9, 0)));
        } else {
            ((RecyclerView) this.binding.productsRV).setLayoutManager(new LinearLayoutManager(this.context9));
        }

        ((RecyclerView) this.binding.productsRV).setHasFixedSize(true);
        this.adapter = new ProductAdapter(this.context9, this);
        ((RecyclerView) this.binding.productsRV).setAdapter(this.adapter);

        // With arguments present, the first load is getNewBooks with whatever category and
        // subCategory they hold, possibly null. If reading them throws, as getString does on a
        // null Bundle, it falls back to getProducts plus a fetchProducts call with 0 and true.
        try {
            String category = getArguments().getString("category");
            String subCategory = getArguments().getString("subCategory");
            this.storeViewModel.getNewBooks(this, category, subCategory);
        } catch (Exception e) {
            this.storeViewModel.getProducts(this);
            this.storeViewModel.fetchProducts(this, 0, true);
        }

        ((RecyclerView) this.binding.productsRV).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Does nothing unless the list is near the bottom and no page is pending.
                if (!AppUtils.isNearBottom((RecyclerView) binding.productsRV) || isLoading) return;
                // A null item is the loading footer, removed when the next page arrives.
                adapter.products.add(null);
                isLoading = true;
                // The second argument is the item count before the footer was added. With 20
                // products the footer raises the count to 21, and 20 is sent.
                storeViewModel.fetchProducts(StoreFragment.this, adapter.getItemCount() - 1, false);
            }
        });
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        this.context9 = null;
    }

    @Override
    public final void onProductsLoaded(List<ProductDataItem> products) {
        // The empty view appears only when the batch is empty and the adapter holds nothing yet.
        // An empty later page keeps the existing list on screen.
        if (AppUtils.isListEmpty(products) && adapter.getItemCount() == 0) {
            ((LinearLayout) this.binding.emptyView).setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.productsRV).setVisibility(View.GONE);
        } else {
            ((LinearLayout) this.binding.emptyView).setVisibility(View.GONE);
            ((RecyclerView) this.binding.productsRV).setVisibility(View.VISIBLE);
            // When items are already present, the last one is taken as the loading footer added by
            // the scroll listener. It is removed before the new batch is appended, and isLoading
            // is cleared so scrolling can request the next page. On the first load nothing is
            // removed.
            if (adapter.getItemCount() != 0) {
                adapter.products.remove(adapter.getItemCount() - 1);
                isLoading = false;
            }
            adapter.products.addAll(products);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void closeScreen() {
        getActivity().finish();
    }

    /**
     * These callbacks are left empty, so payment, button-state, loading and status events change
     * nothing on this screen.
     */
    @Override
    public final void onPaymentInitiated(int purchaseId, int purchaseType, String title, String packageName, Activity activity) {

    }

    @Override
    public final void setButtonState(Boolean aBoolean, String s) {

    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public final void onStatusChanged(int state, String message, int playWhenReady) {

    }
}
