/*
 * Receives the purchase list for a CourseFragment and fills its adapter, flagging repeated course
 * purchases along the way. A successful, non-empty response is copied in order into a new list.
 * For each item, the code finds the last earlier entry with the same item id and item type id.
 * When the new item has type "1" and that entry has a course, the entry's first course gets an
 * extended validity price of "-1". An unsuccessful response, a null body or empty data shows the
 * empty view, unless the code is 401. A 401 shows the session-expired string and calls
 * handleUnauthorized instead.
 */
package app.ui;

import app.api.Call;
import app.api.ApiCallback;
import app.api.ApiResponse;
import android.view.View;

import app.adapters.PurchaseAdapter;
import app.logging.Logger;
import com.appx.core.R;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.MyPurchaseResponse;
import com.appx.core.model.PurchasedCourseModel;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseCallback implements ApiCallback<MyPurchaseResponse> {
    public final CourseFragment fragment;

    public PurchaseCallback(CourseFragment courseFragment) {
        this.fragment = courseFragment;
    }

    @Override
    public final void onResponse(Call<MyPurchaseResponse> call, ApiResponse<MyPurchaseResponse> apiResponse) {
        if (apiResponse.isSuccessful()) {
            MyPurchaseResponse myPurchaseResponse = apiResponse.body;
            if (myPurchaseResponse != null && myPurchaseResponse.getData().size() > 0) {
                Logger.debug("Size : " + apiResponse.body.getData().size());
                fragment.binding.emptyView.setVisibility(View.GONE);
                fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                PurchaseAdapter purchaseAdapter = this.fragment.courseAdapter;
                List<MyPurchaseModel> data = apiResponse.body.getData();
                ArrayList arrayList = new ArrayList();
                Logger.debug(data.size() + " ");
                for (MyPurchaseModel myPurchaseModel : data) {
                    int i = -1;
                    MyPurchaseModel myPurchaseModel2 = null;
                    // The loop keeps overwriting i and myPurchaseModel2, so afterwards they point
                    // to the last matching earlier entry, or stay -1 and null.
                    for (int i2 = 0; i2 < arrayList.size(); i2++) {
                        if (((MyPurchaseModel) arrayList.get(i2)).getItemid().equals(myPurchaseModel.getItemid()) && ((MyPurchaseModel) arrayList.get(i2)).getItemtypeid().equals(myPurchaseModel.getItemtypeid())) {
                            i = i2;
                            myPurchaseModel2 = (MyPurchaseModel) arrayList.get(i2);
                        }
                    }
                    // A repeated course purchase sets the extension price of the last earlier entry to "-1"
                    if (!(myPurchaseModel2 == null || !"1".equals(myPurchaseModel.getItemtypeid()) || ((MyPurchaseModel) arrayList.get(i)).getCourse().size() <= 0)) {
                        ((PurchasedCourseModel) ((MyPurchaseModel) arrayList.get(i)).getCourse().get(0)).setExtendedValidityPrice("-1");
                    }
                    // Every item is added, duplicates included; only the earlier copy's price
                    // changes. Example: A (id 5, type 1) then B (id 5, type 1) leaves A's first
                    // course at "-1" and B unchanged.
                    arrayList.add(myPurchaseModel);
                }
                // The adapter's list is replaced as a whole before the adapter is re-attached and
                // notified.
                purchaseAdapter.purchases = arrayList;
                CourseFragment courseFragment = this.fragment;
                courseFragment.binding.recyclerView.setAdapter(courseFragment.courseAdapter);
                this.fragment.courseAdapter.notifyDataSetChanged();
                return;
            }
        }
        // Reached for an unsuccessful response and also for a successful one with a null body or
        // empty data.
        if (401 == apiResponse.rawResponse.code) {
            androidx.appcompat.widget.b_2.h(fragment.activity, R.string.session_expired, fragment.activity, 0);
            fragment.handleUnauthorized();
            return;
        }
        fragment.binding.emptyView.setVisibility(View.VISIBLE);
        fragment.binding.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onFailure(Call<MyPurchaseResponse> call, Throwable th) {
        // A transport failure shows the empty view, with no 401 check and no user message.
        Logger.debug("onFailure: " + th);
        fragment.binding.emptyView.setVisibility(View.VISIBLE);
        fragment.binding.recyclerView.setVisibility(View.GONE);
    }
}
