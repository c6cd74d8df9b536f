package app.view;

/** The payment sheet of a course. */
public interface PaymentSheetListener {
    void onPaymentCleared();

    void onPaymentDismissed();

    void dismissDialog();

    void close();
}
