/*
 * Holds views, or request values, under the field names different callers use. The private
 * constructor assigns all 30 fields by position, and the four public constructors, bind and
 * inflate each fill a subset and pass null for the rest. Unlike the other holders' bind, this one
 * never throws for a missing view: whatever each lookup returns is stored, so callers must
 * null-check fields their layout may lack. startRequest depends on no field and always returns a
 * failed task.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.views.ViewFinder;
import com.appx.core.R;
import tasks.TaskFactory;
import tasks.TaskHandle;

/**
 * Holder for several layouts. bind wraps an included empty state (its text, R.id.messageText, is
 * held as messageText, messageView, message, emptyText, title and titleText) or a subject row
 * (logoView, nameView, subjectLayout, or the positional first/second/third), keeping whichever of
 * those views the layout has; inflate builds the rating dialog (R.layout.dialog_rating). The
 * constructors build the coupon box (variant 6), the faculty card (7), the folder-course screen (8)
 * and, as variant 14, a push-token request for one sender and subtype.
 */
public final class EmptyStateBinding {
    public final View root;
    public final LinearLayout rootLayout;
    public final TextView messageText;
    public final TextView messageView;
    public final TextView message;
    public final TextView emptyText;
    public final TextView title;
    public final TextView titleText;
    public final View first;
    public final View second;
    public final View third;
    public final ImageView logoView;
    public final TextView nameView;
    public final View subjectLayout;
    public final RatingBar ratingBar;
    public final Button submitButton;
    public final Button primaryButton;
    public final EditText couponInput;
    public final Button secondaryButton;
    public final CardView cardView;
    public final ImageView image;
    public final TextView nameText;
    public final TextView subjectText;
    public final RecyclerView courseList;
    /**
     * Typed Object, so the nested EmptyStateBinding stored by the folder-course constructor must
     * be cast back before use.
     */
    public final Object emptyState;
    /**
     * The request fields from instanceId through subtype are set only by the variant-14
     * constructor and are null otherwise.
     */
    public final Object instanceId;
    public final String requestId;
    public final String senderId;
    public final String subtype;
    /**
     * Is 0 for instances from bind or inflate; otherwise it is whatever number the caller passes.
     */
    public final int variant;

    /**
     * Positional assignment of all 30 fields; neighbouring TextView and Button parameters share
     * types, so a misplaced argument compiles and mislabels a view.
     */
    private EmptyStateBinding(View root, LinearLayout rootLayout, TextView messageText, TextView messageView, TextView message, TextView emptyText, TextView title, TextView titleText, View first, View second, View third, ImageView logoView, TextView nameView, View subjectLayout, RatingBar ratingBar, Button submitButton, Button primaryButton, EditText couponInput, Button secondaryButton, CardView cardView, ImageView image, TextView nameText, TextView subjectText, RecyclerView courseList, Object emptyState, Object instanceId, String requestId, String senderId, String subtype, int variant) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.messageView = messageView;
        this.message = message;
        this.emptyText = emptyText;
        this.title = title;
        this.titleText = titleText;
        this.first = first;
        this.second = second;
        this.third = third;
        this.logoView = logoView;
        this.nameView = nameView;
        this.subjectLayout = subjectLayout;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
        this.primaryButton = primaryButton;
        this.couponInput = couponInput;
        this.secondaryButton = secondaryButton;
        this.cardView = cardView;
        this.image = image;
        this.nameText = nameText;
        this.subjectText = subjectText;
        this.courseList = courseList;
        this.emptyState = emptyState;
        this.instanceId = instanceId;
        this.requestId = requestId;
        this.senderId = senderId;
        this.subtype = subtype;
        this.variant = variant;
    }

    /**
     * Coupon box: only root, the two buttons and the input are filled. rootLayout stays null even
     * though root is a LinearLayout.
     */
    public EmptyStateBinding(LinearLayout root, Button primaryButton, EditText couponInput, Button secondaryButton, int variant) {
        this(root, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, primaryButton, couponInput, secondaryButton, null, null, null, null, null, null, null, null, null, null, variant);
    }

    /**
     * Faculty card: the CardView fills both root and cardView, and the other slots stay null.
     */
    public EmptyStateBinding(CardView root, ImageView image, TextView nameText, TextView subjectText, int variant) {
        this(root, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, root, image, nameText, subjectText, null, null, null, null, null, null, variant);
    }

    /**
     * Folder-course screen: root fills both root and rootLayout, and title fills only title, so
     * titleText and the message aliases stay null.
     */
    public EmptyStateBinding(LinearLayout root, RecyclerView courseList, EmptyStateBinding emptyState, TextView title, int variant) {
        this(root, root, null, null, null, null, title, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, courseList, emptyState, null, null, null, null, variant);
    }

    /**
     * Has no views at all, so root is null and getRoot returns null for an instance built this
     * way.
     */
    public EmptyStateBinding(Object instanceId, String requestId, String senderId, String subtype, int variant) {
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, instanceId, requestId, senderId, subtype, variant);
    }

    public View getRoot() {
        return root;
    }

    /** Looks up whichever of these views the layout has; the others stay null. */
    public static EmptyStateBinding bind(View rootView) {
        // A lookup that finds nothing leaves its local null, and that null is stored, so no view
        // is required here.
        TextView messageText = ViewFinder.findChildViewById(rootView, R.id.messageText);
        View first = ViewFinder.findChildViewById(rootView, R.id.first);
        View second = ViewFinder.findChildViewById(rootView, R.id.second);
        View third = ViewFinder.findChildViewById(rootView, R.id.third);
        ImageView logoView = ViewFinder.findChildViewById(rootView, R.id.logoView);
        TextView nameView = ViewFinder.findChildViewById(rootView, R.id.nameView);
        View subjectLayout = ViewFinder.findChildViewById(rootView, R.id.subjectLayout);
        RatingBar ratingBar = ViewFinder.findChildViewById(rootView, R.id.ratingBar);
        Button submitButton = ViewFinder.findChildViewById(rootView, R.id.submitButton);
        // The single messageText object fills six fields. variant is 0, and the coupon, card,
        // course-list and request slots are null.
        return new EmptyStateBinding(rootView, null, messageText, messageText, messageText, messageText, messageText, messageText, first, second, third, logoView, nameView, subjectLayout, ratingBar, submitButton, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
    }

    public static EmptyStateBinding inflate(LayoutInflater inflater) {
        // The layout is inflated detached, with a null parent. Because bind requires no view, a
        // missing rating bar yields ratingBar null instead of an exception.
        return bind(inflater.inflate(R.layout.dialog_rating, null, false));
    }

    /**
     * Variant 14: asks for a push token for senderId and subtype. No push service can be reached
     * here, so the task fails.
     */
    public TaskHandle startRequest() {
        // The handle comes from TaskFactory.failed, so it is failed from the start; senderId and
        // subtype are never read.
        return TaskFactory.failed(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
