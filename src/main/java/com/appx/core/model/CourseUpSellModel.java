/*
 * Value object for one add-on offer whose equality and hash cover all five string fields, so two
 * offers match only when id, title, image, price and discount price all agree.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.Objects;

/** An item offered along with a course (study material, book or another course). */
public class CourseUpSellModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String title;
    private String image;
    private String price;
    private String discountPrice;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // instance.
        if (o == null || getClass() != o.getClass()) return false;
        CourseUpSellModel that = (CourseUpSellModel) o;
        // Objects.equals counts two null fields as equal, so offers missing the same values still
        // match.
        return Objects.equals(id, that.id)
                && Objects.equals(title, that.title)
                && Objects.equals(image, that.image)
                && Objects.equals(price, that.price)
                && Objects.equals(discountPrice, that.discountPrice);
    }

    /**
     * Hashes exactly the fields equals compares, keeping equal offers in the same bucket of a hash
     * set or map.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, title, image, price, discountPrice);
    }
}
