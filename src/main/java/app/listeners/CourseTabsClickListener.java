package app.listeners;

import android.content.Intent;
import android.view.View;

import app.adapters.CaAdapter2;
import app.adapters.LiveVideoAdapter;
import app.adapters.LiveVideoAdapter2;
import app.adapters.PagedExamAdapter;
import app.adapters.RecordAdapter;
import app.adapters.RecordsAdapter;
import app.adapters.YoutubeClassAdapter;
import app.ui.CourseDetailFragment2;
import app.ui.CourseTabsFragment;
import app.ui.FolderCoursesFragment;
import app.ui.ProfileFragment;
import app.ui.RecordedVideosFragment;
import app.ui.StoreAddressFragment;
import app.ui.binding.FolderItemBinding;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.UpTeacherDetailsActivity;
import com.appx.core.model.CaModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DiscountRequestModel;

/**
 * Click handler of course tabs, payment sheets, list rows and their dialogs. {@code kind}
 * selects the action and {@code target} is the screen, adapter, row holder or binding it acts on.
 */
public final class CourseTabsClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CourseTabsClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                // "Offers" on a teacher course's purchase sheet opens the coupon entry.
                UpTeacherDetailsActivity activity = (UpTeacherDetailsActivity) target;
                activity.offersText.setVisibility(View.GONE);
                activity.couponLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 4: {
                // A current-affairs row opens its PDF.
                CaAdapter2.CaViewHolder holder = (CaAdapter2.CaViewHolder) target;
                CaAdapter2 adapter = (CaAdapter2) holder.getBindingAdapter();
                CaModel item = adapter.items.get(holder.getBindingAdapterPosition());
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                intent.putExtra("title", item.getTitle());
                intent.putExtra("url", item.getPdfLink());
                adapter.context.startActivity(intent);
                return;
            }
            case 7: {
                // An exam special row's button plays its video through the screen.
                PagedExamAdapter.ItemViewHolder holder = (PagedExamAdapter.ItemViewHolder) target;
                PagedExamAdapter adapter = (PagedExamAdapter) holder.getBindingAdapter();
                adapter.host.onVideoClicked(adapter.items.get(holder.getBindingAdapterPosition()));
                return;
            }
            case 9:
                // The folder row does what its action button does.
                ((FolderItemBinding) target).actionButton.performClick();
                return;
            case 12:
                ((YoutubeClassAdapter) target).dialog.dismiss();
                return;
            case 15:
                ((RecordsAdapter) target).dialog.dismiss();
                return;
            case 16:
                ((RecordAdapter) target).dialog.dismiss();
                return;
            case 18:
                ((LiveVideoAdapter.LiveVideoViewHolder) target).clickableLayout.performClick();
                return;
            case 19:
                ((View) ((LiveVideoAdapter2.LiveVideoHolder) target).binding.accessory).performClick();
                return;
            case 20: {
                // The store address form's buy button checks the pincode first; once it is
                // verified, a book order goes on to its payment sheet.
                StoreAddressFragment fragment = (StoreAddressFragment) target;
                if (fragment.buttonEnabled && fragment.getActivity() instanceof com.appx.core.activity.BookOrderDetailActivity) {
                    ((com.appx.core.activity.BookOrderDetailActivity) fragment.getActivity()).showPaymentSheet();
                    return;
                }
                new ClickDispatcher2(fragment, 12).onClick(view);
                return;
            }
            case 21: {
                // The request form of "my courses" (SHOW_REQUEST_FORM_IN_MY_COURSES): a request about
                // this course, shown over the course's tabs.
                CourseTabsFragment fragment = (CourseTabsFragment) target;
                app.ui.RequestFormFragment form = new app.ui.RequestFormFragment();
                android.os.Bundle arguments = new android.os.Bundle();
                arguments.putString("courseid", fragment.courseId);
                form.setArguments(arguments);
                ((com.appx.core.activity.CustomAppCompatActivity) fragment.requireActivity()).showFragment(form);
                return;
            }
            case 23: {
                // Free recorded videos of a course: the courses screen, where it can be bought.
                RecordedVideosFragment fragment = (RecordedVideosFragment) target;
                fragment.startActivity(new Intent(fragment.requireContext(), CourseActivity.class));
                return;
            }
            case 27: {
                // "Apply" on a folder course's payment sheet sends the coupon for the order.
                FolderCoursesFragment fragment = (FolderCoursesFragment) target;
                CustomOrderModel order = fragment.customPaymentViewModel.getCurrentOrderModel();
                String code = fragment.paymentsBinding.searchField.getText().toString();
                fragment.paymentViewModel.discount(fragment, new DiscountRequestModel(code, "",
                        String.valueOf(order.getItemType()), String.valueOf(order.getItemId())));
                return;
            }
            case 28:
                ((CourseDetailFragment2) target).onPurchaseClicked();
                return;
            case 29:
                ((ProfileFragment) target).loadProfile();
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
