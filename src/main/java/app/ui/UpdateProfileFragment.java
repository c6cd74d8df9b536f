/*
 * Builds the profile edit form. onCreateView inflates a layout, passes a fixed list of ids with
 * the root to f_2.J and requires every result to be non-null, storing them in a ProfileBinding2 or
 * throwing otherwise. onViewCreated then fills the fields from loginManager and the default
 * SharedPreferences, shows formLayout and wires updateButton to ClickDispatcher2. containerId
 * names the container this screen sits in. It is kept in the arguments so a fragment rebuilt
 * through the no-argument constructor recovers it, and UpdateProfileCallback reads it to put a
 * ProfileFragment back in the same place.
 */
package app.ui;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.ClickDispatcher2;
import app.ui.binding.ProfileBinding2;
import l5.f_2;

/**
 * loginManager and handleUnauthorized are not declared in this class, so they are inherited
 * through BaseFragment; UpdateProfileCallback uses both through this fragment.
 */
public class UpdateProfileFragment extends BaseFragment {
    /**
     * Equals the value containerId keeps when the no-argument constructor is used without
     * arguments.
     */
    public static final int DEFAULT_CONTAINER = 0;
    /**
     * Set only when every check in onCreateView passes. It holds the root twice, as its first and
     * fourteenth argument, and both onViewCreated and UpdateProfileCallback read the form views
     * from it.
     */
    public ProfileBinding2 binding;
    /**
     * Stays null until onViewCreated assigns getActivity() to it.
     */
    public FragmentActivity activity;
    /**
     * Id of the container view this fragment is placed in; it is reused as the replace target when
     * an update succeeds.
     */
    public int containerId;

    /**
     * Writes containerId into the "container" argument as well as the field, because a fragment
     * recreated by the framework comes back through the no-argument constructor with only its
     * arguments restored.
     */
    public UpdateProfileFragment(int containerId) {
        this.containerId = containerId;
        Bundle args = new Bundle();
        args.putInt("container", containerId);
        setArguments(args);
    }

    /**
     * With this constructor containerId stays 0 unless onCreateView reads it back from the
     * arguments that the other constructor set.
     */
    public UpdateProfileFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a zero field is refilled, so a value set by the constructor wins. With no arguments
        // containerId stays 0, and an explicit container of 0 reads back as 0 as well.
        if (containerId == DEFAULT_CONTAINER && getArguments() != null) {
            // getInt returns 0 when the key is absent, so arguments without "container" leave
            // containerId at 0.
            containerId = getArguments().getInt("container");
        }
        // Inflated with no parent and attachToRoot false. The root is later cast to
        // SwipeRefreshLayout once the earlier checks pass, so the layout's top element must be
        // one, or a ClassCastException follows.
        View rootView = inflater.inflate(2131558869, null, false);

        // id is assigned inside each condition before its f_2.J call, and again in the else
        // branches below, and its last value is what the throw at the end names.
        int id;
        EditText editText, editText2, editText3, editText4, editText5, editText6;
        ImageView imageView, imageView2, imageView3, imageView4, imageView5;
        RelativeLayout relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6;
        TextView textView, textView2, textView3, textView4, textView5, textView6;
        LinearLayout linearLayout;
        Button button;

        // Looks up every required child view; the id of the first missing one is reported
        if ((editText = f_2.J(rootView, (id = 2131362321))) != null) {
            if ((imageView = f_2.J(rootView, (id = 2131362322))) != null) {
                if ((relativeLayout = f_2.J(rootView, (id = 2131362323))) != null) {
                    if ((textView = f_2.J(rootView, (id = 2131362324))) != null) {
                        if ((editText2 = f_2.J(rootView, (id = 2131362395))) != null) {
                            // This result is neither stored nor passed to ProfileBinding2; it only
                            // has to be non-null.
                            if (f_2.J(rootView, (id = 2131362396)) != null) {
                                if ((relativeLayout2 = f_2.J(rootView, (id = 2131362397))) != null) {
                                    if ((textView2 = f_2.J(rootView, (id = 2131362580))) != null) {
                                        if ((textView3 = f_2.J(rootView, (id = 2131362589))) != null) {
                                            if ((textView4 = f_2.J(rootView, (id = 2131362590))) != null) {
                                                if ((editText3 = f_2.J(rootView, (id = 2131362633))) != null) {
                                                    if ((editText4 = f_2.J(rootView, (id = 2131362634))) != null) {
                                                        if ((relativeLayout3 = f_2.J(rootView, (id = 2131362636))) != null) {
                                                            // The root itself is cast here, after the first
                                                            // thirteen checks pass. It is used both as the
                                                            // returned view and twice in the binding.
                                                            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;
                                                            if ((editText5 = f_2.J(rootView, (id = 2131362735))) != null) {
                                                                if ((imageView2 = f_2.J(rootView, (id = 2131362736))) != null) {
                                                                    if ((relativeLayout4 = f_2.J(rootView, (id = 2131362737))) != null) {
                                                                        if ((textView5 = f_2.J(rootView, (id = 2131362738))) != null) {
                                                                            if ((editText6 = f_2.J(rootView, (id = 2131362740))) != null) {
                                                                                if ((imageView3 = f_2.J(rootView, (id = 2131362741))) != null) {
                                                                                    if ((relativeLayout5 = f_2.J(rootView, (id = 2131362742))) != null) {
                                                                                        if ((textView6 = f_2.J(rootView, (id = 2131362743))) != null) {
                                                                                            if ((linearLayout = f_2.J(rootView, (id = 2131362801))) != null) {
                                                                                                if ((relativeLayout6 = f_2.J(rootView, (id = 2131363027))) != null) {
                                                                                                    if ((button = f_2.J(rootView, (id = 2131363769))) != null) {
                                                                                                        if ((imageView4 = f_2.J(rootView, (id = 2131364106))) != null) {
                                                                                                            if ((imageView5 = f_2.J(rootView, (id = 2131364107))) != null) {
                                                                                                                // Reached only when every check returned non-null.
                                                                                                                // The binding is stored before the root is returned,
                                                                                                                // so onViewCreated, which runs after this method,
                                                                                                                // finds it set.
                                                                                                                this.binding = new ProfileBinding2(swipeRefreshLayout, editText, imageView, relativeLayout, textView, editText2, relativeLayout2, textView2, textView3, textView4, editText3, editText4, relativeLayout3, swipeRefreshLayout, editText5, imageView2, relativeLayout4, textView5, editText6, imageView3, relativeLayout5, textView6, linearLayout, relativeLayout6, button, imageView4, imageView5);
                                                                                                                return swipeRefreshLayout;
                                                                                                            }
                                                                                                            id = 2131364107;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = 2131364106;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = 2131363769;
                                                                                                }
                                                                                            } else {
                                                                                                id = 2131363027;
                                                                                            }
                                                                                        } else {
                                                                                            id = 2131362801;
                                                                                        }
                                                                                    } else {
                                                                                        id = 2131362743;
                                                                                    }
                                                                                } else {
                                                                                    id = 2131362742;
                                                                                }
                                                                            } else {
                                                                                id = 2131362741;
                                                                            }
                                                                        } else {
                                                                            id = 2131362740;
                                                                        }
                                                                    } else {
                                                                        id = 2131362738;
                                                                    }
                                                                } else {
                                                                    id = 2131362737;
                                                                }
                                                            } else {
                                                                id = 2131362736;
                                                            }
                                                        } else {
                                                            id = 2131362636;
                                                        }
                                                    } else {
                                                        id = 2131362634;
                                                    }
                                                } else {
                                                    id = 2131362633;
                                                }
                                            } else {
                                                id = 2131362590;
                                            }
                                        } else {
                                            id = 2131362589;
                                        }
                                    } else {
                                        id = 2131362580;
                                    }
                                } else {
                                    id = 2131362397;
                                }
                            } else {
                                id = 2131362396;
                            }
                        } else {
                            id = 2131362395;
                        }
                    } else {
                        id = 2131362324;
                    }
                } else {
                    id = 2131362323;
                }
            } else {
                id = 2131362322;
            }
        } else {
            id = 2131362321;
        }

        // Any failed check falls through the nested branches to here. getResourceName turns id
        // into its resource name for the message, and the exception ends view creation, so no
        // binding is built from a partial set of views.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Relies on binding from onCreateView, which the fragment lifecycle runs first. Each EditText
     * is filled from loginManager or from the default SharedPreferences of loginManager.context,
     * where a missing "info_1", "info_2" or "district" key gives an empty field.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();

        ((EditText) binding.nameEdit).setText(loginManager.getName());
        ((EditText) binding.emailEdit).setText(loginManager.getEmail());
        ((EditText) binding.phoneEdit).setText(loginManager.getPhone());
        ((EditText) binding.infoOneEdit).setText(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("info_1", ""));
        ((EditText) binding.infoTwoEdit).setText(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("info_2", ""));
        ((EditText) binding.districtEdit).setText(PreferenceManager.getDefaultSharedPreferences(loginManager.context).getString("district", ""));
        ((EditText) binding.phoneEdit).setText(loginManager.getPhone());
        ((EditText) binding.emailEdit).setEnabled(true);
        ((RelativeLayout) binding.formLayout).setVisibility(View.VISIBLE);
        // doneIcon and arrowIcon are hidden along with secondaryLayout and optionalLayout, leaving
        // formLayout as the only visible one of the layouts set here; emailEdit was enabled just
        // above.
        binding.doneIcon.setVisibility(View.GONE);
        ((RelativeLayout) binding.secondaryLayout).setVisibility(View.GONE);
        ((RelativeLayout) binding.optionalLayout).setVisibility(View.GONE);
        binding.arrowIcon.setVisibility(View.GONE);
        // The click handler is set last, after the fields hold their stored values. Clicks on
        // updateButton go to ClickDispatcher2 with this fragment and the code 25.
        binding.updateButton.setOnClickListener(new ClickDispatcher2(this, 25));
    }
}
