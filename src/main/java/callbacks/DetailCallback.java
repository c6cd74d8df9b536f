package callbacks;

/** Opens the courses of an exam category. */
public interface DetailCallback {
    void openCategory(String examCategory);
}
