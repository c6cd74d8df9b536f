package app.ui;

/**
 * The time table tab of the bottom navigation: TimeTableFragment, the user's purchased live
 * classes (screenshots are blocked while it is shown when the app says so).
 */
public class SecureContentFragment extends TimeTableFragment {
}
