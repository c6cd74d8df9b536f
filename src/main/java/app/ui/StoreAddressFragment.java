/*
 * Store address form. onCreateView checks, one id at a time, that each expected child view exists,
 * and keeps a subset of them in a StoreAddressBinding. onViewCreated fills the state spinner, with
 * a prompt at position 0 that cannot be picked, and gives the button and secondary label
 * click-dispatcher objects that hold this fragment. Of the overridden callbacks, four have empty
 * bodies. setButtonState changes the form by toggling buttonEnabled, the button background and
 * errorText. closeScreen finishes the host activity.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.StoreCallback;
import app.form.AppUtils;
import app.listeners.ClickDispatcher2;
import app.listeners.CourseTabsClickListener;
import app.ui.binding.StoreAddressBinding;
import com.appx.core.model.ProductDataItem;
import com.appx.core.model.StoreOrderModel;
import com.appx.core.viewmodel.StoreViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreAddressFragment extends BaseFragment implements StoreCallback {
    
    public StoreAddressBinding binding;
    /**
     * selectedState takes the selected item's text on each spinner selection, so it can hold the
     * "State" prompt if position 0 is reported.
     */
    public String firstField, secondField, thirdField, fourthField, fifthField, sixthField, seventhField, eighthField, ninthField, selectedState;
    public StoreViewModel storeViewModel;
    public StoreOrderModel orderModel;
    /**
     * Filled from getArguments() at the start of onCreateView.
     */
    public Bundle arguments;
    
    /**
     * Spinner items, with the prompt always first; the list is final and outlives the view, so
     * onViewCreated clears it before refilling.
     */
    public final ArrayList<String> states = new ArrayList<>();
    /**
     * Mirrors the last flag passed to setButtonState; it starts false to match the background that
     * onViewCreated sets first.
     */
    public boolean buttonEnabled = false;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arguments = getArguments();
        // Inflated with no parent, so the root is not attached and its layout params are not
        // resolved against a container.
        View view = inflater.inflate(2131558784, null, false);
        // i always holds the id being checked. When a J result is null, the break leaves i at that
        // id for the exception below. Example: if the Button is absent, i still holds the Button's
        // id.
        int i = 2131361881;
        missingView:
        {
            // Views checked only for presence are dropped after the check; only those passed to
            // StoreAddressBinding are kept.
            if ((TextView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131361882;
            if ((ImageView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131362091;
            Button button = (Button) l5.f_2.J(view, i);
            if (button == null) break missingView;
            i = 2131362102;
            if ((TextView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131362103;
            if ((ImageView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131362116;
            if ((ImageView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131362578;
            if ((TextView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131362586;
            if ((TextView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131362587;
            if ((TextView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131362588;
            if ((TextView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131362589;
            if ((TextView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131362793;
            if ((TextView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131362794;
            EditText editText = (EditText) l5.f_2.J(view, i);
            if (editText == null) break missingView;
            i = 2131362795;
            if ((ImageView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131363256;
            if ((ImageView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131363257;
            if ((ImageView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131363266;
            if ((TextView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131363267;
            if ((ImageView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131363269;
            TextView errorText = (TextView) l5.f_2.J(view, i);
            if (errorText == null) break missingView;
            i = 2131363293;
            if ((TextView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131363294;
            if ((ImageView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131363720;
            if ((ImageView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131364102;
            EditText editText1 = (EditText) l5.f_2.J(view, i);
            if (editText1 == null) break missingView;
            i = 2131364103;
            EditText editText2 = (EditText) l5.f_2.J(view, i);
            if (editText2 == null) break missingView;
            i = 2131364104;
            EditText editText3 = (EditText) l5.f_2.J(view, i);
            if (editText3 == null) break missingView;
            i = 2131364106;
            if ((ImageView) l5.f_2.J(view, i) == null) break missingView;
            i = 2131364111;
            EditText editText4 = (EditText) l5.f_2.J(view, i);
            if (editText4 == null) break missingView;
            i = 2131364112;
            EditText editText5 = (EditText) l5.f_2.J(view, i);
            if (editText5 == null) break missingView;
            i = 2131364113;
            EditText editText6 = (EditText) l5.f_2.J(view, i);
            if (editText6 == null) break missingView;
            i = 2131364114;
            EditText editText7 = (EditText) l5.f_2.J(view, i);
            if (editText7 == null) break missingView;
            i = 2131364115;
            EditText editText8 = (EditText) l5.f_2.J(view, i);
            if (editText8 == null) break missingView;
            i = 2131364116;
            Spinner stateSpinner = (Spinner) l5.f_2.J(view, i);
            if (stateSpinner == null) break missingView;
            i = 2131364139;
            TextView secondaryLabel = (TextView) l5.f_2.J(view, i);
            if (secondaryLabel == null) break missingView;

            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout layout = (RelativeLayout) view;
            binding = new StoreAddressBinding(layout, button, editText, errorText, editText1, editText2, editText3,
                    editText4, editText5, editText6, editText7, editText8, stateSpinner, secondaryLabel);
            return layout;
        }
        // Reached only through a break; getResourceName turns the id left in i into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        // A fresh order model is made on each view creation, and nothing in this class fills it.
        orderModel = new StoreOrderModel();
        
        // Without clear, recreating the view would append the prompt and all states a second time.
        states.clear();
        states.add("State");
        states.addAll(Arrays.asList(getResources().getStringArray(2130903079)));

        // Position 0 returns false from isEnabled, so the prompt cannot be chosen from the list,
        // and getDropDownView colours that row differently from real states.
        ArrayAdapter<String> categoriesAdapter = new ArrayAdapter<String>(this.context, 2131559119,states) {
            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                // This cast holds only if the row layout's root is a TextView, which ArrayAdapter
                // also needs when no text view id is given.
                TextView mTextView = (TextView) mView;
                if (position == 0) {
                    mTextView.setTextColor(context.getResources().getColor(2131100049));
                } else {
                    mTextView.setTextColor(context.getResources().getColor(2131099853));
                }
                return mView;
            }
        };
        categoriesAdapter.setDropDownViewResource(2131559119);
        binding.stateSpinner.setAdapter(categoriesAdapter);
        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // getSelectedItem returns the item at position, so this stores the state's text.
                selectedState = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        // The same drawable that setButtonState applies when flag is false, so the form starts in
        // that state.
        binding.button.setBackground(d0.a_2.c_2.b(this.context, 2131230993));
        // The numbers 12 and 20 tell the two dispatcher objects apart; each holds this fragment.
        binding.secondaryLabel.setOnClickListener(new ClickDispatcher2(this,12));
        binding.button.setOnClickListener(new CourseTabsClickListener(this,20));
    }

    @Override
    public void onStatusChanged(int Mrp, String Sale, int finalPrice) {
        
    }

    @Override
    public void onLoadingChanged(boolean isBuy) {

    }

    @Override
    public void onProductsLoaded(List<ProductDataItem> list) {

    }

    @Override
    public void onPaymentInitiated(int Mrp, int sale, String currency, String link, Activity context) {

    }

    @Override
    public void closeScreen() {
        // Must run while the fragment is attached; otherwise getActivity() returns null and this
        // call throws.
        getActivity().finish();
    }

    @Override
    public void setButtonState(Boolean flag, String text) {
        if(flag) {
            buttonEnabled = true;
            binding.input1.setEnabled(false);
            binding.button.setBackground(d0.a_2.c_2.b(this.context, 2131231897));
            if(!AppUtils.isNullOrEmpty(text)) {
                binding.errorText.setVisibility(View.VISIBLE);
                binding.errorText.setText(text);
                binding.errorText.setTextColor(d0.a_2.b(this.context, 2131100006));
            }else {
                binding.errorText.setVisibility(View.GONE);
            }
        }else {
            buttonEnabled = false;
            binding.button.setBackground(d0.a_2.c_2.b(this.context, 2131230993));
            if(!AppUtils.isNullOrEmpty(text)) {
                binding.errorText.setVisibility(View.VISIBLE);
                binding.errorText.setText(text);
                binding.errorText.setTextColor(d0.a_2.b(this.context, 2131100775));
            }else {
                binding.errorText.setVisibility(View.GONE);
            }
        }
    }
}
