package callbacks;

/** Receives a string value, such as an OTP read from a message. */
public interface StringCallback {
    void onValue(String value);
}
