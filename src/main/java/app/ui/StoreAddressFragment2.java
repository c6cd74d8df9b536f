/*
 * Collects a delivery address for one store product and passes the resulting order to a payment
 * step on the host StoreActivity. onCreateView inflates the layout, checks that every required
 * view exists and wraps them in a StoreAddressBinding. onViewCreated reads the product from the
 * fragment arguments, creates the view model and an empty StoreOrderModel, fills the state spinner
 * and attaches the click handlers. setButtonState shows validation results on the submit button
 * and message text. submitOrder copies the address fields and product data into the order, then
 * either opens a payment form activity or builds a payment bottom sheet on the host activity.
 * onViewCreated must run before submitOrder, because orderModel stays null until then.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import app.views.ViewBindings;

import app.callbacks.StoreCallback;
import app.form.AppUtils;
import app.listeners.ActionClickListener;
import app.listeners.CoursePaymentClickListener2;
import app.listeners.EmiClickListener;
import app.ui.binding.StoreAddressBinding;

import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.StoreActivity;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.StoreViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * As a StoreCallback, this fragment acts only on closeScreen and setButtonState; the other
 * callbacks return without doing anything.
 */
public class StoreAddressFragment2 extends BaseFragment implements StoreCallback {
    /**
     * Both names hold the same binding instance, assigned together in onCreateView, so either can
     * be used.
     */
    public StoreAddressBinding binding, binding2;
    /**
     * Starts as an empty item so the field is never null, and is replaced in onViewCreated by the
     * item passed under the "order" argument.
     */
    public ProductDataItem productDataItem = new ProductDataItem();
    public StoreViewModel viewModel;
    public StoreOrderModel orderModel;
    public Context context;
    /**
     * submitOrder copies these strings into the order as they are; state is set by the spinner
     * listener, and the fields in this declaration keep their values between calls.
     */
    public String careOf, address, landmark, post, city, state, pinCode, phone, phone2, name;
    /**
     * Index 0 always holds the "State" placeholder, and the entries from the string array follow
     * it, so a spinner position is one more than its index in that array.
     */
    public final ArrayList<String> stateNames = new ArrayList<>();
    /**
     * Mirrors the last value passed to setButtonState and starts as false.
     */
    public boolean isValid = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter, drawables and colours; it is non-null only between onAttach and
        // onDetach.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root becomes the fragment's root view, and a
        // RelativeLayout cast follows below.
        View view = inflater.inflate(2131558867, null, false);

        // Every view of the layout is required; the first missing one is reported
        int id;
        // Each check sets id before testing its view, so a break leaves id holding the resource
        // that was missing, and the throw after the block names it in its message.
        missingView:
        {
            id = 2131361881;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131361882;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362091;
            Button submitButton = ViewBindings.findChildViewById(view, id);
            if (submitButton == null) break missingView;
            id = 2131362102;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362103;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362116;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362578;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362586;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362587;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362588;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362589;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362793;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131362794;
            EditText firstInput = ViewBindings.findChildViewById(view, id);
            if (firstInput == null) break missingView;
            id = 2131362795;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131363256;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131363257;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131363266;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131363267;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131363269;
            TextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) break missingView;
            id = 2131363293;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131363294;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131363720;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131364102;
            EditText secondInput = ViewBindings.findChildViewById(view, id);
            if (secondInput == null) break missingView;
            id = 2131364103;
            EditText thirdInput = ViewBindings.findChildViewById(view, id);
            if (thirdInput == null) break missingView;
            id = 2131364104;
            EditText fourthInput = ViewBindings.findChildViewById(view, id);
            if (fourthInput == null) break missingView;
            id = 2131364106;
            if (ViewBindings.findChildViewById(view, id) == null) break missingView;
            id = 2131364111;
            EditText fifthInput = ViewBindings.findChildViewById(view, id);
            if (fifthInput == null) break missingView;
            id = 2131364112;
            EditText sixthInput = ViewBindings.findChildViewById(view, id);
            if (sixthInput == null) break missingView;
            id = 2131364113;
            EditText seventhInput = ViewBindings.findChildViewById(view, id);
            if (seventhInput == null) break missingView;
            id = 2131364114;
            EditText eighthInput = ViewBindings.findChildViewById(view, id);
            if (eighthInput == null) break missingView;
            id = 2131364115;
            EditText ninthInput = ViewBindings.findChildViewById(view, id);
            if (ninthInput == null) break missingView;
            id = 2131364116;
            Spinner stateSpinner = ViewBindings.findChildViewById(view, id);
            if (stateSpinner == null) break missingView;
            id = 2131364139;
            TextView actionText = ViewBindings.findChildViewById(view, id);
            if (actionText == null) break missingView;

            // The view is reached only when every lookup above found its view, and the root must
            // be a RelativeLayout or the cast throws ClassCastException.
            RelativeLayout root = (RelativeLayout) view;
            // Only the views that the fragment later uses are passed to the binding; the other
            // checks only confirm that those views exist.
            binding = binding2 = new StoreAddressBinding(root, submitButton, firstInput, messageText,
                    secondInput, thirdInput, fourthInput, fifthInput, sixthInput,
                    seventhInput, eighthInput, ninthInput, stateSpinner, actionText);
            return root;
        }
        // Reached only through a break, so a layout missing any listed view fails at once instead
        // of failing later in use.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the reference means setButtonState and the spinner adapter must not run after
        // detach, since both read context.
        this.context = null;
    }

    // MARK: - View Lifecycle

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments must contain a ProductDataItem under "order"; with no arguments the get call
        // throws NullPointerException, and a value of another type fails the cast.
        super.onViewCreated(view, savedInstanceState);

        // Extract the ProductDataItem from arguments
        productDataItem = (ProductDataItem) getArguments().get("order");

        // Initialize ViewModel and other required setups
        viewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        orderModel = new StoreOrderModel();

        // Initialize spinner with states
        this.stateNames.clear();
        // Clearing first keeps the list from growing when the view is created again for the same
        // fragment instance, because the list is a field.
        this.stateNames.add("State");
        // Example: an array of 36 names gives a list of 37 entries, with the first name at
        // position 1.
        this.stateNames.addAll(Arrays.asList(getResources().getStringArray(2130903079)));

        // Set up ArrayAdapter for spinner
        ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(
                context,
                2131559119,
                stateNames
        ) {
            @Override
            public boolean isEnabled(int position) {
                // Disable the first item (Placeholder)
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // The superclass may hand back a recycled view, so the text colour is set on both
                // branches; otherwise a reused placeholder row could keep the wrong colour.
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;

                if (position == 0) {
                    tv.setTextColor(context.getResources().getColor(2131100049)); // Placeholder color
                } else {
                    tv.setTextColor(context.getResources().getColor(2131099853)); // Regular item color
                }

                return view;
            }
        };


        // Uses the same row layout for the drop-down as for the closed spinner, and
        // getDropDownView above then recolours each row.
        stateAdapter.setDropDownViewResource(2131559119);
        binding2.stateSpinner.setAdapter(stateAdapter);

        // Handle spinner item selection
        binding2.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // isEnabled blocks picking the placeholder from the list, but the spinner's own
            // current selection can still be index 0.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            
                    // Stores the label shown in the spinner, not its position, so whatever is at
                    // position 0 reaches the order as its state when that entry is the current
                    // selection.
                    state = String.valueOf(parent.getSelectedItem());
            
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // No action needed
            }
        });

        // Sets the same background that setButtonState uses for an invalid state, so the form
        // opens looking invalid until a callback says otherwise.
        binding2.submitButton.setBackground(ContextCompat.getDrawable(context, 2131230993));

        // Both handlers receive this fragment, and the integer passed to each one picks which of
        // its actions to run.
        binding2.actionText.setOnClickListener(new ClickDispatcher(this, 5));
        binding2.submitButton.setOnClickListener(new ClickActionListener(this, 1));
    }

    @Override
    public final void onProductsLoaded(List<ProductDataItem> products) {

    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public final void closeScreen() {
        // Finishes the whole host activity, not just this fragment, and assumes the fragment is
        // still attached.
        getActivity().finish();
    }

    @Override
    public final void onStatusChanged(int index, String errorText, int withAlert) {

    }

    @Override
    public final void onPaymentInitiated(int index, int totalItemCount, String emoji, String name, Activity activity) {

    }

    @Override
    public final void setButtonState(Boolean isValid, String message) {
        // Unboxing a null Boolean throws NullPointerException, so callers must always pass true or
        // false.
        this.isValid = isValid ? Boolean.TRUE : Boolean.FALSE;
        if (isValid) {
            // On success the eighth input is locked, but a later false call never re-enables it.
            binding2.eighthInput.setEnabled(false);
            binding2.submitButton.setBackground(ContextCompat.getDrawable(context, 2131231897));
            // A null or empty message hides the text view in either branch instead of showing
            // blank text; only the text colour differs between the valid and invalid cases.
            if (!AppUtils.isNullOrEmpty(message)) {
                binding2.messageText.setVisibility(View.VISIBLE);
                binding2.messageText.setText(message);
                binding2.messageText.setTextColor(ContextCompat.getColor(context, 2131100006));
            } else {
                binding2.messageText.setVisibility(View.GONE);
            }
        } else {
            binding2.submitButton.setBackground(ContextCompat.getDrawable(context, 2131230993));
            if (!AppUtils.isNullOrEmpty(message)) {
                binding2.messageText.setVisibility(View.VISIBLE);
                binding2.messageText.setText(message);
                binding2.messageText.setTextColor(ContextCompat.getColor(context, 2131100775));
            } else {
                binding2.messageText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Relies on onViewCreated having set orderModel and productDataItem, and on the address fields
     * holding whatever values they have when the method is called.
     */
    public final void submitOrder(){
        orderModel.setAddress(address);
        orderModel.setLandmark(landmark);
        orderModel.setPhone(phone);
        orderModel.setPhone2(phone2);
        orderModel.setCareOf(careOf);
        orderModel.setPost(post);
        orderModel.setCity(city);
        orderModel.setColor("");
        // Product id, status, and price come from the product passed in; colour and size are
        // always empty strings.
        orderModel.setProductId(productDataItem.getId());
        orderModel.setQuantity(productDataItem.getStatus());
        orderModel.setState(state); // Use the selected state
        orderModel.setSize("");
        // loginManager is inherited from BaseFragment; it supplies the user id and email, which
        // link the order to the signed-in user.
        orderModel.setUserId(loginManager.getUserId());
        orderModel.setPinCode(pinCode);
        orderModel.setEmail(loginManager.getEmail());
        orderModel.setPrice(productDataItem.getPrice()); // Set the price from the product data


        // Get StoreActivity
        StoreActivity storeActivity = (StoreActivity) getActivity();

        // The product id must be a decimal integer string; for example "42" becomes 42, while a
        // non-numeric or null id throws NumberFormatException before any payment step.
        int productid = Integer.parseInt(orderModel.getProductId()); // Retrieve the product ID from orderModel
        PurchaseType purchaseType = PurchaseType.Store; // Define the purchase type
        int purchaseTypeValue = purchaseType.getKey(); // Get the key for the purchase type
        String price = orderModel.getPrice();
        Activity activity = getActivity();
        // The cast above throws ClassCastException for any other host activity, and this check
        // turns a null activity into an immediate NullPointerException.
        Objects.requireNonNull(storeActivity);

        if (com.paytm.pgsdk.e.X0()) {
            // Open the payment form
            storeActivity.paymentViewModel.setCurrentOrderModel(new CustomOrderModel(productid, "0", purchaseTypeValue, price, "0", "0", ""));
            // The form branch sends only a CustomOrderModel built from product id, purchase type
            // and price, with fixed "0" and empty values; it does not send the address order.
            storeActivity.paymentViewModel.setPaymentDetailsModel(new PaymentDetailsModel(null, null, ""));
            // Starts the form from the host activity, which keeps this fragment on the back stack
            // underneath.
            storeActivity.startActivity(new Intent(storeActivity, PaymentFormActivity.class));
        } else {
            // Payment bottom sheet
            storeActivity.discountModel.resetDiscountModel();
            // The bottom-sheet branch instead stores the complete address order and purchase type
            // on the activity, so the sheet's listeners read them from there.
            storeActivity.targetOrderModel = orderModel; // Assign to targetOrderModel
            storeActivity.purchaseType = purchaseTypeValue; // Set purchase type

            // Initialize BottomSheetDialog
            storeActivity.bottomSheetDialog = new BottomSheetDialog(storeActivity);
            // The content view must be set before the findViewById calls below, which return views
            // from that layout.
            storeActivity.bottomSheetDialog.setContentView(2131558687); // Inflate custom layout
            storeActivity.bottomSheetDialog.setCanceledOnTouchOutside(true);

            // Set up the continue button click with a listener
            LinearLayout continueButton = storeActivity.bottomSheetDialog.findViewById(2131363413);
            // The continue row gets the product id, purchase type, price and this fragment's
            // activity; it must exist in the sheet layout, or the setter throws
            // NullPointerException.
            continueButton.setOnClickListener(new CoursePaymentClickListener2(storeActivity, productid, purchaseTypeValue, "", price, activity, 1));

            // Initialize layout views within the bottom sheet
            storeActivity.discountApplyLayout = storeActivity.bottomSheetDialog.findViewById(2131361910); // Discount layout
            storeActivity.couponEditText = storeActivity.bottomSheetDialog.findViewById(2131362190); // Coupon input field
            storeActivity.applyCoupon = storeActivity.bottomSheetDialog.findViewById(2131362187); // Apply coupon button
            storeActivity.emiLayout = storeActivity.bottomSheetDialog.findViewById(2131363772); // EMI code layout
            storeActivity.applyCouponLayout = storeActivity.bottomSheetDialog.findViewById(2131362189); // Apply coupon layout
            storeActivity.cancel_coupon_detail = storeActivity.bottomSheetDialog.findViewById(2131362186); // Cancel coupon button
            storeActivity.TvApplyCoupon_Txt = storeActivity.bottomSheetDialog.findViewById(2131362188); // Apply coupon text

            // Check if discounts are enabled, and hide unnecessary views if not
            if (storeActivity.discountModel.isDiscountEnabled()) {
                // When discounts are on, the sheet opens with coupon text cleared and the entry
                // layout hidden, leaving only the discount layout visible.
                storeActivity.TvApplyCoupon_Txt.setText(""); // Clear apply coupon text
                storeActivity.couponEditText.setText(""); // Clear coupon field
                storeActivity.applyCouponLayout.setVisibility(View.GONE); // Hide apply coupon layout
                storeActivity.discountApplyLayout.setVisibility(View.VISIBLE); // Show discount apply layout
            } else {
                storeActivity.discountApplyLayout.setVisibility(View.GONE); // Hide discount apply layout if not enabled
            }

            // Set listener for discount apply button
            storeActivity.discountApplyLayout.setOnClickListener(new ActionClickListener(storeActivity, 29));
            // Runs after the coupon views are assigned, because StoreActivity wires the coupon
            // entry for this product and price through those fields.
            storeActivity.bindCouponEntry(productid, price);

            // Set listener for emi code layout
            storeActivity.emiLayout.setOnClickListener(new EmiClickListener(storeActivity, purchaseTypeValue, productid, 5));

            // Show bottom sheet dialog if not already shown
            if (!storeActivity.bottomSheetDialog.isShowing()) {
                // A new dialog is created on each call, so this check only stops show from running
                // twice on that new instance.
                storeActivity.bottomSheetDialog.show();
            }
        }
    }

}
