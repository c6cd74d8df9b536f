package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

/**
 * Stand-in for OtpTextView (aabhasr1 OtpView), not served here: one plain EditText that holds the
 * code typed in.
 */
public class OtpTextView extends FrameLayout {

    private final EditText input;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getOTP() {
        return input.getText().toString();
    }

    public void setOTP(String otp) {
        input.setText(otp);
    }

    /** Marks the code as wrong. */
    public void showError() {
        input.setTextColor(android.graphics.Color.RED);
    }

    /** Marks the code as right. */
    public void showSuccess() {
        input.setTextColor(android.graphics.Color.rgb(0, 150, 0));
    }

    /** Clears the mark. */
    public void resetState() {
        input.setTextColor(android.graphics.Color.BLACK);
    }
}
