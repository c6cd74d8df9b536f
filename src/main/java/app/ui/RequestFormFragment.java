/*
 * Inflates a scrolling layout, checks that an image, a circular image, four text inputs and two
 * linear layouts are all present, and keeps them in a ModuleProvider binding. Once the view
 * exists, onViewCreated reads the courseid argument, creates a SessionManager and a
 * RequestFormViewModel, and wires a click on the binding's owner layout to a ClickDispatcher that
 * receives this fragment. showToast shows any message as a long toast.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.RequestFormView;
import app.form.SessionManager;
import app.ui.binding.ModuleProvider;

import com.appx.core.viewmodel.RequestFormViewModel;
import com.razorpay.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RequestFormFragment extends BaseFragment implements RequestFormView {

    /**
     * Set only when onCreateView finds all required views; onViewCreated reads its owner layout
     * from it.
     */
    public ModuleProvider binding;

    /**
     * Created in onViewCreated from a ViewModelProvider scoped to this fragment.
     */
    public RequestFormViewModel requestViewModel;
    public SessionManager progressHelper;

    /**
     * Read from the courseid argument; it stays null if the key is absent.
     */
    public String courseId;

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Inflated against container without attaching it, so the framework adds the returned
        // view; the root must be a ScrollView for the binding cast below.
        View root =
                inflater.inflate(2131559098, container, false);

        // Starts at the image id from the com.razorpay R class; id is advanced before each lookup,
        // so the exception names the first missing view.
        int id = R.id.image;
        ImageView image = (ImageView) l5.f_2.J(root, R.id.image);
        if (image != null) {
            id = 2131363081;
            CircleImageView circleImage = (CircleImageView) l5.f_2.J(root, 2131363081);
            if (circleImage != null) {
                id = 2131363472;
                EditText orderIdText = (EditText) l5.f_2.J(root, 2131363472);
                if (orderIdText != null) {
                    id = 2131363473;
                    EditText paymentIdText = (EditText) l5.f_2.J(root, 2131363473);
                    if (paymentIdText != null) {
                        id = 2131363474;
                        EditText paymentDateText = (EditText) l5.f_2.J(root, 2131363474);
                        if (paymentDateText != null) {
                            id = 2131363475;
                            EditText paymentAmountText = (EditText) l5.f_2.J(root, 2131363475);
                            if (paymentAmountText != null) {
                                id = 2131363770;
                                LinearLayout button = (LinearLayout) l5.f_2.J(root, 2131363770);
                                if (button != null) {
                                    id = 2131364096;
                                    LinearLayout updateButton = (LinearLayout) l5.f_2.J(root, 2131364096);
                                    if (updateButton != null) {
                                        binding = new ModuleProvider(
                                                (ScrollView) root,
                                                image,
                                                circleImage,
                                                orderIdText,
                                                paymentIdText,
                                                paymentDateText,
                                                paymentAmountText,
                                                button,
                                                updateButton
                                        );

                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException(
                "Missing required view with ID: " +
                        root.getResources().getResourceName(id)
        );
    }


    @Override
    public final void onViewCreated(
            View view,
            Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Throws if the fragment was created without an arguments bundle.
        courseId = getArguments().getString("courseid");

        progressHelper = new SessionManager(getContext());

        requestViewModel =
                new ViewModelProvider(this)
                        .get(RequestFormViewModel.class);

        ((LinearLayout) binding.owner)
                .setOnClickListener(
                        new ClickDispatcher(this, 8)
                );
    }

    public final void showToast(String message) {
        // Uses this fragment's context and the long duration for every message.
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }
}
