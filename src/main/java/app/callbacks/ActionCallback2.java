package app.callbacks;

import com.appx.core.model.DynamicLinkModel;

/**
 * Actions of a screen that sells and shares items: progress, share links, free enrolment,
 * orders and their results. PaymentFragment and PaymentActivity implement all of it.
 */
public interface ActionCallback2 {
    default void showProgress() {
    }

    default void dismissProgress() {
    }

    /** Opens the result screen with a title, a message and a type. */
    default void openCheckScreen(String title, String message, int type) {
    }

    /** Builds and shares a link to an item. */
    default void generateLink(DynamicLinkModel dynamicLink) {
    }

    /** Shares plain text, such as an item's name. */
    default void openLink(String text) {
    }

    /** Enrols the user in a free course. */
    default void buyCourse(String courseId) {
    }

    default void onPurchaseComplete() {
    }

    /** A backend order was created for the item. */
    default void onOrderCreated(int itemType, String orderId, int discountPercentage, int price, int selectedPosition) {
    }

    default void onPaymentError(String message) {
    }

    default void onPaymentMessage(String message) {
    }

    /** A course was picked from a list (its selection is already stored). */
    default void onSelectionDone() {
    }
}
