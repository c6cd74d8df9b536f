package app.ui;

/** E-books tab. */
public class EbooksTabFragment extends BaseFragment {
}
