/*
 * Drives a form whose seven spinners are filled from string-array resources, and copies each
 * choice, a date of birth and a test series ID into an OfflineTestFormModel. onCreateView must run
 * first to set binding. onViewCreated then loads the districts and their tehsil arrays, builds a
 * prompt-first entry list and an ArrayAdapter per spinner, and registers this fragment as their
 * selection listener. onItemSelected stores position 0 as an empty value, and for the district
 * spinner it rebuilds the tehsil spinner through populateTehsilSpinner. onPostSuccess shows a
 * toast and notifies the listener given to the constructor.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.views.ViewBindings;

import java.util.Collections;
import app.form.FormField;
import app.form.AppUtils;
import app.listeners.ClickDispatcher2;
import app.listeners.OnFormPostListener;
import app.ui.binding.OfflineFormBinding;
import app.util.Lists;

import com.appx.core.R;
import com.appx.core.model.OfflineTestFormModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as its own spinner-selection, date-set and form-post listener. The selection and date
 * callbacks write into formModel and read binding, so they depend on onCreateView and
 * onViewCreated having both run first.
 */
public final class OfflineTestFormFragment extends BaseFragment implements AdapterView.OnItemSelectedListener, OnFormPostListener, DatePickerDialog.OnDateSetListener {

    /**
     * Outer listener passed in at construction. It is told through onFormPosted after this
     * fragment's onPostSuccess runs. Being final, it stays the same for the fragment's whole
     * lifetime.
     */
    public final OnFormPostListener listener;
    /**
     * Holds the form's views. It is assigned only in onCreateView, so every other method that
     * reads it needs the view to have been created.
     */
    public OfflineFormBinding binding;
    /**
     * Maps each district name, exactly as it appears in districtList, to its tehsil names. It is
     * filled in onViewCreated and read when a district is picked. Choosing a district that has no
     * entry here makes onItemSelected throw.
     */
    public HashMap<String, List<String>> districtToTehsil;
    /**
     * District names from R.array.district, in resource order. Index n of this list matches
     * district spinner position n + 1 and the resource array district_<n + 1>.
     */
    public List<String> districtList;
    /**
     * Accumulates the user's choices. It is created near the end of onViewCreated and read by
     * onItemSelected and onDateSet, which throw UninitializedPropertyAccessException if it is
     * still null.
     */
    public OfflineTestFormModel formModel;
    /**
     * One list of spinner entries per form field, indexed by FormField ordinal. Each list starts
     * with its prompt at DEFAULT_INDEX, followed by the real choices.
     */
    public ArrayList<ArrayList<String>> listOfStrings;
    /**
     * The ArrayAdapter for each form field, indexed the same way as listOfStrings. Only the tehsil
     * slot is replaced after setup, each time the district changes.
     */
    public ArrayList<ArrayAdapter<String>> listOfSpinnerAdapters;
    /**
     * Activity-scoped view model, fetched in onViewCreated. It supplies the offline test series
     * whose ID is copied into formModel.
     */
    public TestSeriesViewModel viewModel;

    /**
     * Raw map created together with the fragment instance, not with its view.
     */
    public LinkedHashMap pendingEntries = new LinkedHashMap();
    /**
     * Position of the prompt entry in every spinner list. A selection at this position is stored
     * as an empty string rather than as the prompt text.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Takes the listener that is notified after a successful post. A null argument makes
     * checkNotNullParameter throw at once, so the field is never null.
     */
    public OfflineTestFormFragment(OnFormPostListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * Does nothing. The post notification this fragment passes on reaches the outer listener from
     * onPostSuccess, not through this method.
     */
    @Override
    public void onFormPosted() {

    }

    /**
     * Reports a successful post: it shows a short toast on the hosting activity, then calls
     * onFormPosted on the outer listener. requireActivity throws IllegalStateException if the
     * fragment is no longer attached when this is called.
     */
    @Override
    public void onPostSuccess() {
        FragmentActivity context = requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity()");
        Toast.makeText(context, "Posted Successfully!", Toast.LENGTH_SHORT).show();
        // The toast is queued before the outer listener reacts, so it still appears if the
        // listener then removes or replaces this fragment.
        this.listener.onFormPosted();
    }


    /**
     * Rebuilds the tehsil choices in place: the list is cleared, the prompt goes back to index
     * DEFAULT_INDEX, and the given tehsils follow it. The adapter made below replaces the entry in
     * listOfSpinnerAdapters and is set on the tehsil spinner, so the spinner shows the new list.
     */
    public final void populateTehsilSpinner(List<String> list) {
        // Each read of a late-set field goes through Intrinsics, which throws
        // UninitializedPropertyAccessException naming the field if it is still null; the throw
        // null after it is never reached. This method therefore needs onViewCreated to have built
        // listOfStrings and listOfSpinnerAdapters.
        ArrayList<ArrayList<String>> list2 = this.listOfStrings;
        if (list2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        FormField tehsil = FormField.TEHSIL;
        // The existing tehsil entries are cleared first, so tehsils from a previously chosen
        // district never linger behind the new ones.
        list2.get(tehsil.ordinal()).clear();
        ArrayList<ArrayList<String>> list3 = this.listOfStrings;
        if (list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // Restoring the prompt at DEFAULT_INDEX keeps position 0 meaning "no tehsil", which the
        // tehsil branch of onItemSelected relies on to store an empty value.
        list3.get(tehsil.ordinal()).add("Select Tehsil");
        // For an empty list, such as the Collections.emptyList() passed when the district prompt
        // is re-selected, the spinner ends up holding only the prompt. With three tehsils it holds
        // four entries: the prompt at 0, then the tehsils at 1 to 3.
        if (!AppUtils.isListEmpty(list)) {
            ArrayList<ArrayList<String>> arrayList = this.listOfStrings;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
                throw null;
            }
            arrayList.get(tehsil.ordinal()).addAll(list);
        }
        ArrayList<ArrayAdapter<String>> list5 = listOfSpinnerAdapters;
        if (list5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        int ordinal = tehsil.ordinal();
        FragmentActivity activity = requireActivity();
        ArrayList<ArrayList<String>> list6 = this.listOfStrings;
        if (list6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // A fresh adapter over the same tehsil entry list replaces the old one in its slot, using
        // R.layout.spinner_item for each row.
        list5.set(ordinal, new ArrayAdapter<>(activity, R.layout.spinner_item, list6.get(tehsil.ordinal())));
        // Setting the new adapter on the tehsil spinner is what makes the rebuilt list show on
        // screen.
        this.binding.tehsil.setAdapter(list5.get(ordinal));
    }

    /**
     * Inflates the form layout and builds an OfflineFormBinding from its child views. Each lookup
     * is nested inside the previous one's null check, so the binding is built only when every
     * required view exists. Otherwise control falls out of the nesting to the throw at the end.
     */
    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the returned root is attached by the
        // fragment framework; the viewGroup argument is not used.
        View view_ = inflater.inflate(R.layout.offline_form, null, false);
        // id is overwritten before each lookup, so when a lookup fails it still holds the ID of
        // the first missing view, and the exception message names that view.
        int id = R.id.age;
        EditText editText1 = (EditText) ViewBindings.findChildViewById(view_, id);
        if (editText1 != null) {
            id = R.id.caste;
            EditText editText = (EditText) ViewBindings.findChildViewById(view_, id);
            if (editText != null) {
                id = R.id.category;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(view_, id);
                if (editText2 != null) {
                    id = R.id.district;
                    Spinner spinner = (Spinner) ViewBindings.findChildViewById(view_, id);
                    if (spinner != null) {
                        id = R.id.dob;
                        EditText editText3 = (EditText) ViewBindings.findChildViewById(view_, id);
                        if (editText3 != null) {
                            id = R.id.fatherName;
                            EditText editText4 = (EditText) ViewBindings.findChildViewById(view_, id);
                            if (editText4 != null) {
                                id = R.id.layout;
                                android.widget.LinearLayout linearLayout = (android.widget.LinearLayout) ViewBindings.findChildViewById(view_, id);
                                if (linearLayout != null) {
                                    id = R.id.examCenter;
                                    Spinner spinner8 = (Spinner) ViewBindings.findChildViewById(view_, id);
                                    if (spinner8 != null) {
                                        id = R.id.gender;
                                        EditText editText5 = (EditText) ViewBindings.findChildViewById(view_, id);
                                        if (editText5 != null) {
                                            id = R.id.language1;
                                            Spinner spinner5 = (Spinner) ViewBindings.findChildViewById(view_, id);
                                            if (spinner5 != null) {
                                                id = R.id.language2;
                                                Spinner spinner7 = (Spinner) ViewBindings.findChildViewById(view_, id);
                                                if (spinner7 != null) {
                                                    id = R.id.maritalStatus;
                                                    EditText editText6 = (EditText) ViewBindings.findChildViewById(view_, id);
                                                    if (editText6 != null) {
                                                        id = R.id.nextButton;
                                                        Button button = (Button) ViewBindings.findChildViewById(view_, id);
                                                        if (button != null) {
                                                            id = R.id.radioGroup;
                                                            android.widget.RadioGroup radioGroup = (android.widget.RadioGroup) ViewBindings.findChildViewById(view_, id);
                                                            if (radioGroup != null) {
                                                                id = R.id.radioMale;
                                                                android.widget.RadioButton radioButton1 = (android.widget.RadioButton) ViewBindings.findChildViewById(view_, id);
                                                                if (radioButton1 != null) {
                                                                    id = R.id.radioFemale;
                                                                    android.widget.RadioButton radioButton = (android.widget.RadioButton) ViewBindings.findChildViewById(view_, id);
                                                                    if (radioButton != null) {
                                                                        id = R.id.exam;
                                                                        Spinner spinner6 = (Spinner) ViewBindings.findChildViewById(view_, id);
                                                                        if (spinner6 != null) {
                                                                            id = R.id.option;
                                                                            Spinner spinner3 = (Spinner) ViewBindings.findChildViewById(view_, id);
                                                                            if (spinner3 != null) {
                                                                                id = R.id.tehsil;
                                                                                Spinner spinner4 = (Spinner) ViewBindings.findChildViewById(view_, id);
                                                                                if (spinner4 != null) {
                                                                                    id = R.id.validityLayout;
                                                                                    android.widget.LinearLayout linearLayout2 = (android.widget.LinearLayout) ViewBindings.findChildViewById(view_, id);
                                                                                    if (linearLayout2 != null) {
                                                                                        // The layout's root must be a RelativeLayout, or
                                                                                        // this cast throws ClassCastException.
                                                                                        RelativeLayout root = (RelativeLayout) view_;
                                                                                        // The views are passed by position in the order
                                                                                        // OfflineFormBinding's constructor takes them.
                                                                                        // Swapping two arguments of the same type would
                                                                                        // still compile but bind views to the wrong fields.
                                                                                        OfflineFormBinding offlineFormBinding = new OfflineFormBinding(root, editText1, editText, editText2, spinner, editText3, editText4, linearLayout, spinner8, editText5, spinner5, spinner7, editText6, button, radioGroup, radioButton1, radioButton, spinner6, spinner3, spinner4, linearLayout2);
                                                                                        binding = offlineFormBinding;
                                                                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                        return root;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing ID into its
        // resource name, and the NullPointerException stops view creation.
        String resourceName = view_.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Receives the date from a DatePickerDialog that has this fragment as its listener: i is the
     * year, i2 the zero-based month and i3 the day of month. The date is written as day-month-year
     * into both the dob field and formModel, so the two stay in step.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        String year = String.valueOf(i);
        // DatePicker months run from 0 to 11, so one is added to get 1 to 12.
        String month = String.valueOf(i2+1);
        String day = String.valueOf(i3);
        // No zero padding is applied: a day of 5 with i2 = 2 becomes "5-3-" followed by the year
        // digits, so single-digit days and months stay one digit long.
        String date = ((day + '-') + month) + '-' + year;
        OfflineFormBinding offlineFormBinding = this.binding;
        if (offlineFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The visible field is updated before the model. Both steps throw if the view or
        // onViewCreated has not run.
        offlineFormBinding.dob.setText(date);
        OfflineTestFormModel offlineTestFormModel = this.formModel;
        if (offlineTestFormModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
        offlineTestFormModel.setDob(date);
    }

    /**
     * Routes each spinner selection to the matching formModel setter by the spinner's view ID.
     * Every branch follows the same rule: position DEFAULT_INDEX, the prompt, stores an empty
     * string, and any other position stores the selected item's text. The district branch also
     * rebuilds the tehsil spinner, and an ID that matches no branch is ignored.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // adapterView is required; checkNotNull throws NullPointerException if the callback
        // arrives without one.
        Intrinsics.checkNotNull(adapterView);
        int id = adapterView.getId();
        OfflineFormBinding offlineFormBinding = this.binding;
        if (offlineFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (id == offlineFormBinding.exam.getId()) {
            // The prompt is compared by position, not by text, so a real entry that happened to
            // match the prompt wording would still be stored.
            if (i == DEFAULT_INDEX) {
                OfflineTestFormModel offlineTestFormModel = this.formModel;
                if (offlineTestFormModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                offlineTestFormModel.setSelectedExam("");
                return;
            }
            OfflineTestFormModel offlineTestFormModel2 = this.formModel;
            if (offlineTestFormModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            offlineTestFormModel2.setSelectedExam(adapterView.getSelectedItem().toString());
            return;
        }
        OfflineFormBinding offlineFormBinding2 = this.binding;
        if (offlineFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Branches are tested in a fixed order: exam, language1, language2, examCenter, then
        // district, tehsil and option. Each branch returns once it has stored a value, so at most
        // one setter runs per callback.
        if (id == offlineFormBinding2.language1.getId()) {
            if (i == DEFAULT_INDEX) {
                OfflineTestFormModel offlineTestFormModel3 = this.formModel;
                if (offlineTestFormModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                offlineTestFormModel3.setLanguage1("");
                return;
            }
            OfflineTestFormModel offlineTestFormModel4 = this.formModel;
            if (offlineTestFormModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            offlineTestFormModel4.setLanguage1(adapterView.getSelectedItem().toString());
            return;
        }
        OfflineFormBinding offlineFormBinding3 = this.binding;
        if (offlineFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (id == offlineFormBinding3.language2.getId()) {
            if (i == DEFAULT_INDEX) {
                OfflineTestFormModel offlineTestFormModel5 = this.formModel;
                if (offlineTestFormModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                offlineTestFormModel5.setLanguage2("");
                return;
            }
            OfflineTestFormModel offlineTestFormModel6 = this.formModel;
            if (offlineTestFormModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            offlineTestFormModel6.setLanguage2(adapterView.getSelectedItem().toString());
            return;
        }
        OfflineFormBinding offlineFormBinding4 = this.binding;
        if (offlineFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The exam centre city stored is the entry's text, taken from R.array.exam_centers; the
        // prompt is again mapped to an empty value.
        if (id == offlineFormBinding4.examCenter.getId()) {
            if (i == DEFAULT_INDEX) {
                OfflineTestFormModel offlineTestFormModel7 = this.formModel;
                if (offlineTestFormModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                offlineTestFormModel7.setExamCenterCity("");
                return;
            }
            OfflineTestFormModel offlineTestFormModel8 = this.formModel;
            if (offlineTestFormModel8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            offlineTestFormModel8.setExamCenterCity(adapterView.getSelectedItem().toString());
            return;
        }
        OfflineFormBinding offlineFormBinding5 = this.binding;
        if (offlineFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This test is inverted: when the ID is not the district spinner, the code tries tehsil
        // and then option inside this block. The district handling itself comes after the block.
        if (id != offlineFormBinding5.district.getId()) {
            OfflineFormBinding offlineFormBinding6 = this.binding;
            if (offlineFormBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The ID is not the tehsil spinner either, so the only remaining candidate is the
            // option spinner.
            if (id != offlineFormBinding6.tehsil.getId()) {
                OfflineFormBinding offlineFormBinding7 = this.binding;
                if (offlineFormBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (id == offlineFormBinding7.option.getId()) {
                    if (i == DEFAULT_INDEX) {
                        OfflineTestFormModel offlineTestFormModel9 = this.formModel;
                        if (offlineTestFormModel9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                            throw null;
                        }
                        offlineTestFormModel9.setSelectedOption("");
                        return;
                    }
                    OfflineTestFormModel offlineTestFormModel10 = this.formModel;
                    if (offlineTestFormModel10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                        throw null;
                    }
                    offlineTestFormModel10.setSelectedOption(adapterView.getSelectedItem().toString());
                    return;
                }
                // An ID matching none of the seven spinners falls through to here and changes
                // nothing in formModel.
                return;
            }
            // Tehsil spinner: position 0 is the prompt that populateTehsilSpinner puts back on
            // every rebuild, so selecting it clears the stored tehsil.
            if (i == DEFAULT_INDEX) {
                OfflineTestFormModel offlineTestFormModel11 = this.formModel;
                if (offlineTestFormModel11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                    throw null;
                }
                offlineTestFormModel11.setTehsil("");
                return;
            }
            OfflineTestFormModel offlineTestFormModel12 = this.formModel;
            if (offlineTestFormModel12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            offlineTestFormModel12.setTehsil(adapterView.getSelectedItem().toString());
            return;
        }
        // District spinner. Choosing the prompt clears the stored district and also shrinks the
        // tehsil spinner to just its prompt, so no tehsil from an earlier district stays on
        // screen.
        if (i == DEFAULT_INDEX) {
            OfflineTestFormModel offlineTestFormModel13 = this.formModel;
            if (offlineTestFormModel13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                throw null;
            }
            offlineTestFormModel13.setDistrict("");
            populateTehsilSpinner(Collections.emptyList());
            return;
        }
        OfflineTestFormModel offlineTestFormModel14 = this.formModel;
        if (offlineTestFormModel14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
        // The selected text is stored first and then read back from formModel to use as the map
        // key. It matches a key because both the spinner entries and the map keys come from
        // districtList.
        offlineTestFormModel14.setDistrict(adapterView.getSelectedItem().toString());
        HashMap<String, List<String>> districtToTehsilMap = this.districtToTehsil;
        if (districtToTehsilMap == null) {
            Intrinsics.throwUninitializedPropertyAccessException("districtToTehsil");
            throw null;
        }
        OfflineTestFormModel offlineTestFormModel15 = this.formModel;
        if (offlineTestFormModel15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("formModel");
            throw null;
        }
        // Worked case: picking district spinner position 3 selects districtList.get(2), whose
        // tehsils were loaded from the array district_3 in onViewCreated.
        List<String> list = districtToTehsilMap.get(offlineTestFormModel15.getDistrict());
        // A district with no map entry, such as one past the point where loading stopped in
        // onViewCreated, makes checkNotNull throw here rather than showing an empty tehsil list.
        Intrinsics.checkNotNull(list);
        populateTehsilSpinner(list);
    }

    /**
     * Nothing is cleared when the selection disappears, so the values last stored in formModel
     * remain.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Sets up the form once its views exist: the view model, the district and tehsil data, the
     * prompt-first entry lists, one adapter per spinner, the selection listeners, formModel, and
     * finally the click and check listeners. The steps run in this order because each one reads
     * fields that earlier steps assign, and binding must already have been set by onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        FragmentActivity context2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(context2, "requireActivity()");
        // The ViewModelProvider is keyed on the activity, so this TestSeriesViewModel is the
        // instance shared by everything scoped to that activity rather than one made for this
        // fragment alone.
        this.viewModel = new ViewModelProvider(context2).get(TestSeriesViewModel.class);
        // The district names come from a string-array resource, and their order sets the numbering
        // of the district_<n> tehsil arrays.
        String[] stringArray = getResources().getStringArray(R.array.district);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray(R.array.district)");
        this.districtList = Lists.toList(Arrays.copyOf(stringArray, stringArray.length));
        this.districtToTehsil = new HashMap<>();
        // Any exception inside the loop is swallowed and ends the loop, for example
        // Resources.NotFoundException when no array named district_<n> exists. Districts before
        // that point keep their tehsils, and the rest get no map entry.
        try {
            List<String> list = this.districtList;
            if (list == null) {
                Intrinsics.throwUninitializedPropertyAccessException("districtList");
                throw null;
            }
            int i = 0;
            int size = list.size();
            // The tehsils of the n-th district are in the string array "district_<n>"
            while (i < size) {
                // i2 is the 1-based district number used in the resource name, while i indexes
                // districtList from 0.
                int i2 = i + 1;
                String format = "district_";

                // For the first district (i = 0) this builds the name district_1; for the tenth it
                // builds district_10.
                String concat = format.concat(String.valueOf(i2));
                HashMap<String, List<String>> hashMap = this.districtToTehsil;
                if (hashMap == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("districtToTehsil");
                    throw null;
                }
                List<String> list2 = this.districtList;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("districtList");
                    throw null;
                }
                String str = list2.get(i);
                Resources resources = getResources();
                Resources resources2 = getResources();
                String packageName = requireActivity().getPackageName();
                // getIdentifier looks the array up by name in this package at run time and returns
                // 0 when there is no such array. getStringArray then throws for that 0, which the
                // catch below absorbs.
                int identifier = resources2.getIdentifier(concat, "array", packageName);
                String[] stringArrayy = resources.getStringArray(identifier);
                Intrinsics.checkNotNullExpressionValue(stringArrayy, "resources.getStringArray\u2026  )\n                    )");
                // The district's name is the key, so if two districts in R.array.district shared a
                // name, the later array would overwrite the earlier one.
                hashMap.put(str, Lists.toList(Arrays.copyOf(stringArrayy, stringArrayy.length)));
                i = i2;
            }
        } catch (Exception unused) {
        }

        // Seven empty entry lists, one for each FormField used below. Each of those fields must
        // have an ordinal below seven, or the get and set calls on these lists throw
        // IndexOutOfBoundsException.
        this.listOfStrings = Lists.asList(new ArrayList[]{new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList()});
        // Adapter slots start out null. All of them are filled below before the loop that
        // dereferences them.
        this.listOfSpinnerAdapters = Lists.asList(new ArrayAdapter[]{null, null, null, null, null, null, null});


        // These seven are distinct enum constants, so their ordinals are seven different indexes.
        // With each index below seven, every slot in both lists belongs to exactly one field.
        FormField exam = FormField.EXAM;
        FormField language1 = FormField.LANGUAGE_1;
        FormField language2 = FormField.LANGUAGE_2;
        FormField examCenter = FormField.EXAM_CENTER;
        FormField district = FormField.DISTRICT;
        FormField tehsil = FormField.TEHSIL;
        FormField option = FormField.OPTION;

        ArrayList<ArrayList<String>> arrayList = this.listOfStrings;
        if(arrayList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // Prompts go in first so each one lands at DEFAULT_INDEX, ahead of the resource entries
        // appended further down; onItemSelected depends on that position.
        arrayList.get(exam.ordinal()).add("Select Exam");
        ArrayList<ArrayList<String>> arrayList2 = this.listOfStrings;
        if(arrayList2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList2.get(language1.ordinal()).add("Select Language 1");
        ArrayList<ArrayList<String>> arrayList3 = this.listOfStrings;
        if(arrayList3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList3.get(language2.ordinal()).add("Select Language 2");
        ArrayList<ArrayList<String>> arrayList4 = this.listOfStrings;
        if(arrayList4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList4.get(examCenter.ordinal()).add("Select Exam Center City");
        ArrayList<ArrayList<String>> arrayList5 = this.listOfStrings;
        if(arrayList5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList5.get(district.ordinal()).add("Select District");
        ArrayList<ArrayList<String>> arrayList6 = this.listOfStrings;
        if(arrayList6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // Tehsil gets only its prompt here, because no district is chosen yet. Its real entries
        // are added later by populateTehsilSpinner.
        arrayList6.get(tehsil.ordinal()).add("Select Tehsil");
        ArrayList<ArrayList<String>> arrayList7 = this.listOfStrings;
        if(arrayList7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList7.get(option.ordinal()).add("Select Option");


        ArrayList<ArrayList<String>> arrayList8 = this.listOfStrings;
        if(arrayList8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        // The real choices for exam, both languages, exam centre and option come from string-array
        // resources and are appended after the prompts, so resource item k (counting from 0) shows
        // at spinner position k + 1.
        ArrayList<String> arrayList9 = arrayList8.get(exam.ordinal());
        String[] array1 = getResources().getStringArray(R.array.select_exam);
        Intrinsics.checkNotNullExpressionValue(array1, "resources.getStringArray(R.array.select_exam)");
        arrayList9.addAll(Lists.toList(Arrays.copyOf(array1, array1.length)));


        ArrayList<ArrayList<String>> arrayList10 = this.listOfStrings;
        if(arrayList10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList11 = arrayList10.get(language1.ordinal());
        String[] array2 = getResources().getStringArray(R.array.language_1);
        Intrinsics.checkNotNullExpressionValue(array2, "resources.getStringArray\u2026guage_1\n                )");
        arrayList11.addAll(Lists.toList(Arrays.copyOf(array2, array2.length)));


        ArrayList<ArrayList<String>> arrayList12 = this.listOfStrings;
        if(arrayList12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList13 = arrayList12.get(language2.ordinal());
        String[] array3 = getResources().getStringArray(R.array.language_2);
        Intrinsics.checkNotNullExpressionValue(array3, "resources.getStringArray\u2026guage_2\n                )");
        arrayList13.addAll(Lists.toList(Arrays.copyOf(array3, array3.length)));


        ArrayList<ArrayList<String>> arrayList14 = this.listOfStrings;
        if(arrayList14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList15 = arrayList14.get(examCenter.ordinal());
        String[] array4 = getResources().getStringArray(R.array.exam_centers);
        Intrinsics.checkNotNullExpressionValue(array4, "resources.getStringArray\u2026centers\n                )");
        arrayList15.addAll(Lists.toList(Arrays.copyOf(array4, array4.length)));


        ArrayList<ArrayList<String>> arrayList16 = this.listOfStrings;
        if(arrayList16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList17 = arrayList16.get(district.ordinal());
        List<String> list3 = this.districtList;
        if(list3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("districtList");
            throw null;
        }
        // The district entries reuse districtList, so the spinner's text for each district equals
        // its key in districtToTehsil.
        arrayList17.addAll(list3);


        ArrayList<ArrayList<String>> arrayList18 = this.listOfStrings;
        if(arrayList18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        ArrayList<String> arrayList19 = arrayList18.get(option.ordinal());
        String[] array5 = getResources().getStringArray(R.array.select_option);
        Intrinsics.checkNotNullExpressionValue(array5, "resources.getStringArray(R.array.select_option)");
        arrayList19.addAll(Lists.toList(Arrays.copyOf(array5, array5.length)));

        // Each adapter wraps its own field's entry list and uses R.layout.spinner_item as the row
        // view.
        ArrayList<ArrayAdapter<String>> arrayList20 = this.listOfSpinnerAdapters;
        if(arrayList20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity activity1 = requireActivity();
        ArrayList<ArrayList<String>> strings1 = this.listOfStrings;
        if(strings1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList20.set(exam.ordinal(), new ArrayAdapter<String>(activity1, R.layout.spinner_item, strings1.get(exam.ordinal())));

        ArrayList<ArrayAdapter<String>> arrayList21 = this.listOfSpinnerAdapters;
        if(arrayList21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity activity2 = requireActivity();
        ArrayList<ArrayList<String>> strings2 = this.listOfStrings;
        if(strings2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList21.set(language1.ordinal(), new ArrayAdapter<String>(activity2, R.layout.spinner_item, strings2.get(language1.ordinal())));

        ArrayList<ArrayAdapter<String>> arrayList22 = this.listOfSpinnerAdapters;
        if(arrayList22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity activity3 = requireActivity();
        ArrayList<ArrayList<String>> strings3 = this.listOfStrings;
        if(strings3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList22.set(language2.ordinal(), new ArrayAdapter<String>(activity3, R.layout.spinner_item, strings3.get(language2.ordinal())));

        ArrayList<ArrayAdapter<String>> arrayList23 = this.listOfSpinnerAdapters;
        if(arrayList23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity activity4 = requireActivity();
        ArrayList<ArrayList<String>> strings4 = this.listOfStrings;
        if(strings4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList23.set(examCenter.ordinal(), new ArrayAdapter<String>(activity4, R.layout.spinner_item, strings4.get(examCenter.ordinal())));

        ArrayList<ArrayAdapter<String>> arrayList24 = this.listOfSpinnerAdapters;
        if(arrayList24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity activity5 = requireActivity();
        ArrayList<ArrayList<String>> strings5 = this.listOfStrings;
        if(strings5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList24.set(district.ordinal(), new ArrayAdapter<String>(activity5, R.layout.spinner_item, strings5.get(district.ordinal())));

        ArrayList<ArrayAdapter<String>> arrayList25 = this.listOfSpinnerAdapters;
        if(arrayList25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity activity6 = requireActivity();
        ArrayList<ArrayList<String>> strings6 = this.listOfStrings;
        if(strings6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList25.set(tehsil.ordinal(), new ArrayAdapter<String>(activity6, R.layout.spinner_item, strings6.get(tehsil.ordinal())));

        ArrayList<ArrayAdapter<String>> arrayList26 = this.listOfSpinnerAdapters;
        if(arrayList26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        FragmentActivity activity7 = requireActivity();
        ArrayList<ArrayList<String>> strings7 = this.listOfStrings;
        if(strings7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfStrings");
            throw null;
        }
        arrayList26.set(option.ordinal(), new ArrayAdapter<String>(activity7, R.layout.spinner_item, strings7.get(option.ordinal())));


        ArrayList<ArrayAdapter<String>> arrayList27 = this.listOfSpinnerAdapters;
        if(arrayList27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        // Drop-down rows use the same layout as the closed spinner. checkNotNull would throw for a
        // null slot, but all seven slots have been set by this point.
        Iterator<ArrayAdapter<String>> it = arrayList27.iterator();
        while (it.hasNext()) {
            ArrayAdapter<String> next = it.next();
            Intrinsics.checkNotNull(next);
            next.setDropDownViewResource(R.layout.spinner_item);
        }


        // Every adapter is attached before any selection listener is registered below.
        OfflineFormBinding offlineFormBinding = this.binding;
        if(offlineFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ArrayList<ArrayAdapter<String>> arrayList28 = this.listOfSpinnerAdapters;
        if(arrayList28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        offlineFormBinding.exam.setAdapter(arrayList28.get(exam.ordinal()));

        OfflineFormBinding offlineFormBinding2 = this.binding;
        if(offlineFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ArrayList<ArrayAdapter<String>> arrayList29 = this.listOfSpinnerAdapters;
        if(arrayList29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        offlineFormBinding2.language1.setAdapter(arrayList29.get(language1.ordinal()));

        OfflineFormBinding offlineFormBinding3 = this.binding;
        if(offlineFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ArrayList<ArrayAdapter<String>> arrayList30 = this.listOfSpinnerAdapters;
        if(arrayList30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        offlineFormBinding3.language2.setAdapter(arrayList30.get(language2.ordinal()));

        OfflineFormBinding offlineFormBinding4 = this.binding;
        if(offlineFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ArrayList<ArrayAdapter<String>> arrayList31 = this.listOfSpinnerAdapters;
        if(arrayList31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        offlineFormBinding4.examCenter.setAdapter(arrayList31.get(examCenter.ordinal()));

        OfflineFormBinding offlineFormBinding5 = this.binding;
        if(offlineFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ArrayList<ArrayAdapter<String>> arrayList32 = this.listOfSpinnerAdapters;
        if(arrayList32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        offlineFormBinding5.district.setAdapter(arrayList32.get(district.ordinal()));

        OfflineFormBinding offlineFormBinding6 = this.binding;
        if(offlineFormBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ArrayList<ArrayAdapter<String>> arrayList33 = this.listOfSpinnerAdapters;
        if(arrayList33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        offlineFormBinding6.tehsil.setAdapter(arrayList33.get(tehsil.ordinal()));

        OfflineFormBinding offlineFormBinding7 = this.binding;
        if(offlineFormBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ArrayList<ArrayAdapter<String>> arrayList34 = this.listOfSpinnerAdapters;
        if(arrayList34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listOfSpinnerAdapters");
            throw null;
        }
        offlineFormBinding7.option.setAdapter(arrayList34.get(option.ordinal()));


        OfflineFormBinding offlineFormBinding8 = this.binding;
        if(offlineFormBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This fragment handles selections on all seven spinners and tells them apart by view ID
        // in onItemSelected.
        offlineFormBinding8.exam.setOnItemSelectedListener(this);

        OfflineFormBinding offlineFormBinding9 = this.binding;
        if(offlineFormBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineFormBinding9.language1.setOnItemSelectedListener(this);

        OfflineFormBinding offlineFormBinding10 = this.binding;
        if(offlineFormBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineFormBinding10.language2.setOnItemSelectedListener(this);

        OfflineFormBinding offlineFormBinding11 = this.binding;
        if(offlineFormBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineFormBinding11.examCenter.setOnItemSelectedListener(this);

        OfflineFormBinding offlineFormBinding12 = this.binding;
        if(offlineFormBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineFormBinding12.district.setOnItemSelectedListener(this);

        OfflineFormBinding offlineFormBinding13 = this.binding;
        if(offlineFormBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineFormBinding13.tehsil.setOnItemSelectedListener(this);

        OfflineFormBinding offlineFormBinding14 = this.binding;
        if(offlineFormBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineFormBinding14.option.setOnItemSelectedListener(this);
        
        
        // Assigned to the field and to a local in one step. formModel must exist before any
        // selection or date callback runs, because every branch of onItemSelected and onDateSet
        // reads it.
        OfflineTestFormModel formModel = this.formModel = new OfflineTestFormModel();
        TestSeriesViewModel viewModel3 = this.viewModel;
        if(viewModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // The test series ID comes from the shared view model. This line needs
        // getOfflineTestSeries to return an object, and checkNotNullExpressionValue throws if the
        // ID itself is null.
        String id = viewModel3.getOfflineTestSeries().getId();
        Intrinsics.checkNotNullExpressionValue(id, "viewModel.offlineTestSeries.id");
        formModel.setTestSeriesID(id);

        OfflineFormBinding offlineFormBinding15 = this.binding;
        if(offlineFormBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The submit button, the date-of-birth field and the radio group get their handlers last,
        // after formModel and its test series ID are in place.
        offlineFormBinding15.submitButton.setOnClickListener(new ClickDispatcher2(this, 24));
        
        OfflineFormBinding offlineFormBinding16 = this.binding;
        if(offlineFormBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineFormBinding16.dob.setOnClickListener(new ClickDispatcher(this, 4));

        OfflineFormBinding offlineFormBinding17 = this.binding;
        if(offlineFormBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offlineFormBinding17.radioGroup.setOnCheckedChangeListener(new OfflineTestEnrollListener(this));
    }


    /**
     * The fragment, and pendingEntries with it, can outlive its view. Clearing the map here means
     * a view created again for this same instance starts with it empty.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.pendingEntries.clear();
    }
}
