package purchases;

/** Purchases changed: buy buttons are refreshed. */
public interface PurchaseListener {
    void refreshButtons();
}
