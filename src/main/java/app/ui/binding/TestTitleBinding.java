/*
 * Holds the views of one test row. The public constructor takes nineteen views and passes them to
 * the private one, filling the last two fields with views it already has. testButton is always the
 * actionButton object, and contentLayout is always the cardView argument, which need not be root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * A test row: action (also testButton) and attempt buttons, score, marks, duration, questions,
 * status, upcoming and PDF views; the card is also contentLayout.
 */
public final class TestTitleBinding {
    public final CardView root;
    public final LinearLayout actionButton;
    public final TextView actionLabel;
    public final TextView scoreView;
    public final ImageView logoView;
    public final ImageView overlayView;
    public final CardView cardView;
    public final TextView marksView;
    public final TextView durationView;
    public final TextView titleView;
    public final TextView questionsView;
    public final LinearLayout attemptView;
    public final LinearLayout detailsButton;
    /**
     * Typed as plain View, while pdfButton is a LinearLayout, so only View methods are available
     * on it without a cast.
     */
    public final View pdfView;
    public final TextView subtitleView;
    public final TextView statusView;
    public final LinearLayout upcomingLayout;
    public final TextView upcomingText;
    public final LinearLayout pdfButton;
    public final LinearLayout testButton;
    /**
     * Taken from the cardView argument, not from root, although both are CardViews. If a caller
     * passes different cards for the two, contentLayout follows cardView.
     */
    public final CardView contentLayout;

    /**
     * Private, so the only way in is the constructor below, which decides both alias fields.
     */
    private TestTitleBinding(CardView root, LinearLayout actionButton, TextView actionLabel, TextView scoreView, ImageView logoView, ImageView overlayView, CardView cardView, TextView marksView, TextView durationView, TextView titleView, TextView questionsView, LinearLayout attemptView, LinearLayout detailsButton, View pdfView, TextView subtitleView, TextView statusView, LinearLayout upcomingLayout, TextView upcomingText, LinearLayout pdfButton, LinearLayout testButton, CardView contentLayout) {
        this.root = root;
        this.actionButton = actionButton;
        this.actionLabel = actionLabel;
        this.scoreView = scoreView;
        this.logoView = logoView;
        this.overlayView = overlayView;
        this.cardView = cardView;
        this.marksView = marksView;
        this.durationView = durationView;
        this.titleView = titleView;
        this.questionsView = questionsView;
        this.attemptView = attemptView;
        this.detailsButton = detailsButton;
        this.pdfView = pdfView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.upcomingLayout = upcomingLayout;
        this.upcomingText = upcomingText;
        this.pdfButton = pdfButton;
        this.testButton = testButton;
        this.contentLayout = contentLayout;
    }

    /**
     * Delegates with actionButton again as testButton and cardView again as contentLayout, so 19
     * views fill 21 fields. For example, setting a listener on testButton sets it on actionButton,
     * since they are one object.
     */
    public TestTitleBinding(CardView root, LinearLayout actionButton, TextView actionLabel, TextView scoreView, ImageView logoView, ImageView overlayView, CardView cardView, TextView marksView, TextView durationView, TextView titleView, TextView questionsView, LinearLayout attemptView, LinearLayout detailsButton, View pdfView, TextView subtitleView, TextView statusView, LinearLayout upcomingLayout, TextView upcomingText, LinearLayout pdfButton) {
        this(root, actionButton, actionLabel, scoreView, logoView, overlayView, cardView, marksView, durationView, titleView, questionsView, attemptView, detailsButton, pdfView, subtitleView, statusView, upcomingLayout, upcomingText, pdfButton, actionButton, cardView);
    }

    public CardView getRoot() {
        return root;
    }
}
