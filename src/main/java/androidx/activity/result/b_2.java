package androidx.activity.result;

/**
 * ActivityResultCallback under its shrunken name: a(result) is onActivityResult, and the
 * library's call is handed on to it.
 */
public interface b_2 extends ActivityResultCallback {

    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
