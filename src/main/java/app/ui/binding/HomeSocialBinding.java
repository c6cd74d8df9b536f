/*
 * Groups the views of the home screen's social-links panel into final fields, each set once by the
 * constructor; getRoot hands back the outer LinearLayout.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home screen's social-links panel: ten network icons (first..tenth in the order the caller
 * passes them), the icons row and the links list.
 */
public final class HomeSocialBinding {
    public final LinearLayout root;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final LinearLayout iconsLayout;
    public final RecyclerView linksList;
    public final ImageView fifthIcon;
    public final ImageView sixthIcon;
    public final ImageView seventhIcon;
    public final ImageView eighthIcon;
    public final ImageView ninthIcon;
    public final ImageView tenthIcon;

    /**
     * The parameter order is not the icon order: iconsLayout and linksList sit between fourthIcon
     * and fifthIcon, so the seventh argument is linksList and the eighth is fifthIcon. A caller
     * must match these positions exactly, since the icons share one type and a shifted argument
     * still compiles.
     */
    public HomeSocialBinding(LinearLayout root, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, LinearLayout iconsLayout, RecyclerView linksList, ImageView fifthIcon, ImageView sixthIcon, ImageView seventhIcon, ImageView eighthIcon, ImageView ninthIcon, ImageView tenthIcon) {
        this.root = root;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.iconsLayout = iconsLayout;
        this.linksList = linksList;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.eighthIcon = eighthIcon;
        this.ninthIcon = ninthIcon;
        this.tenthIcon = tenthIcon;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
