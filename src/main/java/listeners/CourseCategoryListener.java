package listeners;

/** Course categories screen: the categories loaded. */
public interface CourseCategoryListener {
    void loadCategories();
}
