package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.adapters.EligibilityAdapter;
import app.adapters.NotificationListAdapter;
import app.adapters.PdfNotesAdapter;
import app.adapters.ProductAdapter;
import app.adapters.TelegramAdapter;
import app.models.NotificationItem;
import app.ui.CourseDetailFragment4;
import app.ui.DoubtsFragment2;
import app.ui.QuizFragment;
import app.ui.TestOverviewFragment;
import app.ui.TestQuestionFragment;

import com.appx.core.activity.EligibilityCalculatorActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.QuizQuestionsModel;

/**
 * Click handler of buttons on several screens and list rows. {@code kind} selects the action;
 * {@code target} is the screen or adapter, {@code position} the row and {@code item} the row's
 * model where the caller gives them.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final Object item;
    public final int position;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this(target, null, -1, kind);
    }

    public ButtonClickListener(Object target, int position, int kind) {
        this(target, null, position, kind);
    }

    public ButtonClickListener(Object target, Object item, int kind) {
        this(target, item, -1, kind);
    }

    private ButtonClickListener(Object target, Object item, int position, int kind) {
        this.target = target;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                if (target instanceof PdfNotesAdapter) {
                    // A note's "view" button opens the note itself.
                    PDFNotesDynamicListDataModel note = (PDFNotesDynamicListDataModel) item;
                    openPdf(((PdfNotesAdapter) target).context, note.getTitle(), note.getPdfLink());
                } else {
                    // The header of the test series payment sheet shows the purchase options.
                    ((app.ui.TestTitleFragment) target).showPurchaseOptions();
                }
                return;
            }
            case 1: {
                // A note's demo button opens its demo file.
                PDFNotesDynamicListDataModel note = (PDFNotesDynamicListDataModel) item;
                openPdf(((PdfNotesAdapter) target).context, note.getTitle(), note.getDemoPdf());
                return;
            }
            case 2: {
                // An eligibility row opens the calculator for that entry.
                EligibilityAdapter adapter = (EligibilityAdapter) target;
                Intent intent = new Intent(adapter.context, EligibilityCalculatorActivity.class);
                intent.putExtra("title", adapter.items.get(position).getTitle());
                adapter.context.startActivity(intent);
                return;
            }
            case 3: {
                if (target instanceof CourseDetailFragment4) {
                    // "Generate order" on the coupon sheet closes the sheet and starts the payment.
                    CourseDetailFragment4 fragment = (CourseDetailFragment4) target;
                    if (fragment.couponSheet != null) {
                        fragment.couponSheet.dismiss();
                    }
                    fragment.startPayment();
                } else {
                    // A notification row opens the notification's text in full.
                    NotificationListAdapter adapter = (NotificationListAdapter) target;
                    NotificationItem notification = (NotificationItem) adapter.items.get(position);
                    new AlertDialog.Builder(adapter.context).setTitle(notification.title)
                            .setMessage(notification.message).setPositiveButton(android.R.string.ok, null).show();
                }
                return;
            }
            case 4: {
                if (target instanceof ProductAdapter) {
                    // A product's buy button buys it through the screen's purchase actions.
                    ProductAdapter adapter = (ProductAdapter) target;
                    if (adapter.listener != null) {
                        adapter.listener.buyCourse(adapter.products.get(position).getId());
                    }
                } else {
                    // The solution video of a test question.
                    TestQuestionFragment fragment = (TestQuestionFragment) target;
                    Intent intent = new Intent(fragment.requireContext(), WebViewActivity.class);
                    intent.putExtra("url", fragment.solution.getSolutionVideo());
                    fragment.startActivity(intent);
                }
                return;
            }
            case 5: {
                if (target instanceof TelegramAdapter) {
                    TelegramAdapter adapter = (TelegramAdapter) target;
                    adapter.listener.onClick(adapter.items.get(position));
                } else {
                    // The rank button shows or hides the rank details.
                    TestOverviewFragment fragment = (TestOverviewFragment) target;
                    fragment.rankDetailsLayout.setVisibility(
                            fragment.rankDetailsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
                return;
            }
            case 6: {
                // An option's image opens full screen; position is the 1-based option number.
                QuizFragment fragment = (QuizFragment) target;
                QuizQuestionsModel question = fragment.currentQuestion;
                if (question == null) {
                    return;
                }
                String image = position == 1 ? question.getOptionImage1()
                        : position == 2 ? question.getOptionImage2()
                        : position == 3 ? question.getOptionImage3() : question.getOptionImage4();
                Intent intent = new Intent(fragment.requireContext(), FullImageViewActivity.class);
                intent.putExtra("image", image);
                fragment.startActivity(intent);
                return;
            }
            case 7: {
                // The camera button of the doubts screen takes a photo into a new file (its path
                // kept in imagePath for the capture result), or asks for the camera permission
                // first. A user who has not bought the course only gets a message.
                DoubtsFragment2 fragment = (DoubtsFragment2) target;
                if (fragment.isFreeUser()) {
                    android.widget.Toast.makeText(fragment.requireContext(), "You have to purchase the course to post doubts", android.widget.Toast.LENGTH_SHORT).show();
                } else if (app.form.AppUtils.hasCameraPermission(fragment.requireActivity())) {
                    java.io.File photo;
                    try {
                        photo = app.form.AppUtils.createTempImageFile(fragment.requireContext());
                    } catch (java.io.IOException e) {
                        // No file for the photo: nothing is taken.
                        android.util.Log.e("ButtonClickListener", "Could not create temp image file", e);
                        android.widget.Toast.makeText(fragment.requireContext(), "Could not create image file", android.widget.Toast.LENGTH_SHORT).show();
                        return;
                    }
                    fragment.imagePath = photo.getAbsolutePath();
                    fragment.pickImageLauncher.launch(androidx.core.content.FileProvider.getUriForFile(fragment.requireContext(),
                            fragment.requireActivity().getApplicationContext().getPackageName() + ".provider", photo));
                } else {
                    fragment.cameraPermission.launch("android.permission.CAMERA");
                }
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    private static void openPdf(android.content.Context context, String title, String url) {
        Intent intent = new Intent(context, PdfViewerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
}
