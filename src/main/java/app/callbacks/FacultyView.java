package app.callbacks;

import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import java.util.List;

/** The teachers of a course and the featured coupons offered with it. */
public interface FacultyView {
    void showFaculties(List<FacultyDataModel> faculties);

    void showFeaturedDiscounts(List<FeaturedDiscountDataModel> discounts);

    /** A featured coupon picked. */
    void onDiscountSelected(FeaturedDiscountDataModel discount);
}
