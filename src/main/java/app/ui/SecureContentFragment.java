package app.ui;

/** The time table tab; screenshots are blocked while it is shown when the app says so. */
public class SecureContentFragment extends BaseFragment {
}
