/*
 * Handles clicks for QuizTestSeriesFragment, with the action number fixed at construction choosing
 * the behaviour. Action 0 shares the test series title in a message built from three string
 * resources. Any other value submits the coupon typed into the payment binding's search field as a
 * discount request. Both paths read fields of the owning fragment, so those must be set before a
 * click.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.form.AppUtils;
import app.ui.binding.PostItemBinding;
import app.runtime.KotlinIntrinsics;

import com.appx.core.model.DiscountRequestModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.PaymentViewModel;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 selects sharing; every other value selects the coupon path.
     */
    public final int action;
    public final QuizTestSeriesFragment owner;

    public ClickHandler(QuizTestSeriesFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                QuizTestSeriesFragment fragment = this.owner;
                int offset = QuizTestSeriesFragment.NO_OFFSET;
                // Throws if the owner reference is null, before any of its fields is read.
                KotlinIntrinsics.checkParameterIsNotNull(fragment, "this$0");
                QuizTestSeriesDataModel model = fragment.testSeriesModel;
                if (model == null) {
                    KotlinIntrinsics.throwUninitializedProperty("testSeriesModel");
                    throw null;
                }
                String title = model.getTitle();
                KotlinIntrinsics.checkExpressionValueIsNotNull(title, "testSeriesModel.title");
                // Message layout: the first resource string, the title in double quotes, the
                // second resource string, a line break, then the third resource string.
                AppUtils.shareImage(fragment.getActivity(), fragment.requireActivity().getResources().getString(2132018458) + " \"" + title + "\" " + fragment.requireActivity().getResources().getString(2132018239) + "\n" + fragment.requireActivity().getResources().getString(2132017467));
                return;
            }
            default: {
                QuizTestSeriesFragment fragment = this.owner;
                int offset = QuizTestSeriesFragment.NO_OFFSET;
                KotlinIntrinsics.checkParameterIsNotNull(fragment, "this$0");
                PostItemBinding binding = fragment.paymentBinding;
                if (binding == null) {
                    KotlinIntrinsics.throwUninitializedProperty("paymentBinding");
                    throw null;
                }
                // When androidx.appcompat.widget.a_2.b returns 0 for the search field, only a
                // toast is shown and no request is sent.
                if (androidx.appcompat.widget.a_2.b(binding.searchField) == 0) {
                    Toast.makeText(fragment.context, fragment.requireActivity().getResources().getString(2132017398), Toast.LENGTH_SHORT).show();
                } else {
                    PaymentViewModel paymentViewModel = fragment.paymentViewModel;
                    PostItemBinding couponBinding = fragment.paymentBinding;
                    if (couponBinding == null) {
                        KotlinIntrinsics.throwUninitializedProperty("paymentBinding");
                        throw null;
                    }
                    String couponCode = couponBinding.searchField.getText().toString();
                    QuizTestSeriesDataModel model = fragment.testSeriesModel;
                    if (model == null) {
                        KotlinIntrinsics.throwUninitializedProperty("testSeriesModel");
                        throw null;
                    }
                    // The request carries the typed code, an empty second value, the fixed "3" and
                    // the test series id, and the fragment is passed along with it.
                    paymentViewModel.discount(fragment, new DiscountRequestModel(couponCode, "", "3", model.getId()));
                }
                return;
            }
        }
    }
}
