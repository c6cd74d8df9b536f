package app.callbacks;

/** Host activity that sells test series: starts a payment and keeps the paid state. */
public interface PaymentCallback2 {
    void startPayment(int itemId, int itemType, String title, String price);

    void setPaidStatus(String isPaid);
}
