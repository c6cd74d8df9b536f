/*
 * Handles two kinds of clicks for HelpFragment, chosen by the action number given at construction.
 * Action 0 checks the help form. If every check passes, it shows the fragment's progress dialog
 * and sends the form through the fragment's view model. Any other action opens the phone dialer.
 * The listener reads the fragment's binding, dialog, view model, host and encoded image directly,
 * so these must be set before a click arrives.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public final class HelpClickListener implements View.OnClickListener {
    /**
     * 0 selects form submission; every other value goes to the dialer branch.
     */
    public final int action;
    public final HelpFragment helpFragment;

    public HelpClickListener(HelpFragment helpFragment, int i) {
        this.action = i;
        this.helpFragment = helpFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                HelpFragment helpFragment = this.helpFragment;
                // Every field must be filled and a spinner entry other than the first chosen
                if (androidx.appcompat.widget.a_2.b((EditText) helpFragment.binding.descriptionInput) == 0 || androidx.appcompat.widget.a_2.b((EditText) helpFragment.binding.emailInput) == 0 || androidx.appcompat.widget.a_2.b((EditText) helpFragment.binding.phoneInput) == 0 || androidx.appcompat.widget.a_2.b((EditText) helpFragment.binding.nameInput) == 0 || ((Spinner) helpFragment.binding.categorySpinner).getSelectedItemPosition() == 0) {
                    Toast.makeText(helpFragment.getActivity(), helpFragment.getActivity().getResources().getString(2132017214), Toast.LENGTH_SHORT).show();
                } else {
                    // Checks run in a fixed order and stop at the first failure, each with its own
                    // toast: the completeness check first, then the email pattern, then the phone
                    // pattern.
                    String email = ((EditText) helpFragment.binding.emailInput).getText().toString();
                    boolean b = !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
                    if (!b) {
                        Toast.makeText(helpFragment.getActivity(), helpFragment.getActivity().getResources().getString(2132017781), Toast.LENGTH_SHORT).show();
                    } else {
                        String phone = ((EditText) helpFragment.binding.phoneInput).getText().toString();
                        // Patterns.PHONE accepts digits with spaces, dashes, dots, brackets and a
                        // leading plus, so for example "+1 555-0100" passes.
                        b = !TextUtils.isEmpty(phone) && Patterns.PHONE.matcher(phone).matches();
                        if (!b) {
                            Toast.makeText(helpFragment.getActivity(), helpFragment.getActivity().getResources().getString(2132017782), Toast.LENGTH_SHORT).show();
                        } else {
                            // The dialog is made non-cancelable so the user cannot close it while
                            // the request runs; nothing in this listener dismisses it.
                            helpFragment.progressDialog7.show();
                            helpFragment.progressDialog7.setMessage(helpFragment.getActivity().getResources().getString(2132018424));
                            helpFragment.progressDialog7.setCancelable(false);
                            // Values are read again from the inputs at send time. The selected
                            // spinner item is sent as its string form, and encodedImage is passed
                            // exactly as the fragment holds it.
                            helpFragment.viewModel.callHelp(helpFragment.host, ((EditText) helpFragment.binding.emailInput).getText().toString(), ((EditText) helpFragment.binding.nameInput).getText().toString(), ((EditText) helpFragment.binding.phoneInput).getText().toString(), ((Spinner) helpFragment.binding.categorySpinner).getSelectedItem().toString(), ((EditText) helpFragment.binding.descriptionInput).getText().toString(), helpFragment.encodedImage);
                        }
                    }
                }
                break;
            default:
                Fragment fragment = this.helpFragment;
                int code = HelpFragment.defaultCode;
                // The tel: URI carries no number, so the dialer opens with an empty number.
                // ACTION_DIAL does not place the call itself.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:"));
                fragment.startActivity(intent);
                break;
        }
    }
}
