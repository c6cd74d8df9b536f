package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home screen's social-links panel: one icon per network, the links layout and list.
 */
public final class HomeSocialBinding {
    public final LinearLayout root;
    public final ImageView facebookIcon;
    public final ImageView twitterIcon;
    public final ImageView mailIcon;
    public final ImageView linkedinIcon;
    public final LinearLayout emptyLayout;
    public final RecyclerView socialLinksList;
    public final ImageView youtubeIcon;
    public final ImageView whatsappIcon;
    public final ImageView telegramIcon;
    public final ImageView pinterestIcon;
    public final ImageView threadsIcon;
    public final ImageView instagramIcon;

    public HomeSocialBinding(LinearLayout root, ImageView facebookIcon, ImageView twitterIcon, ImageView mailIcon, ImageView linkedinIcon, LinearLayout emptyLayout, RecyclerView socialLinksList, ImageView youtubeIcon, ImageView whatsappIcon, ImageView telegramIcon, ImageView pinterestIcon, ImageView threadsIcon, ImageView instagramIcon) {
        this.root = root;
        this.facebookIcon = facebookIcon;
        this.twitterIcon = twitterIcon;
        this.mailIcon = mailIcon;
        this.linkedinIcon = linkedinIcon;
        this.emptyLayout = emptyLayout;
        this.socialLinksList = socialLinksList;
        this.youtubeIcon = youtubeIcon;
        this.whatsappIcon = whatsappIcon;
        this.telegramIcon = telegramIcon;
        this.pinterestIcon = pinterestIcon;
        this.threadsIcon = threadsIcon;
        this.instagramIcon = instagramIcon;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
