package f3;

import com.appx.core.model.NewBlogsDataModel;
import java.util.List;

/** Blog list screen: the blogs loaded and a tapped blog. */
public interface BlogClickListener {
    void showBlogs(List<NewBlogsDataModel> blogs);

    void onBlogClick(NewBlogsDataModel blog);
}
