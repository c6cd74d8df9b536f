/*
 * Holds one installment's number, price, validity, expiry date and two int flags. It defines value
 * equality over all six, so installments can be compared or kept in hash-based collections.
 */
package com.appx.core.model;

import java.io.Serializable;
import java.util.Objects;

/** One installment of a course bought in installments. */
public class CourseInstallationModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private int insNo;
    private double insPrice;
    private String insValidity;
    private String insExpiryDate;
    private int insCanselect;
    private int insIspaid;

    public int getInsNo() {
        return insNo;
    }

    public double getInsPrice() {
        return insPrice;
    }

    public String getInsValidity() {
        return insValidity;
    }

    public String getInsExpiryDate() {
        return insExpiryDate;
    }

    public int getInsCanselect() {
        return insCanselect;
    }

    public int getInsIspaid() {
        return insIspaid;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass test, an instance of a subclass never equals a plain one.
        if (o == null || getClass() != o.getClass()) return false;
        CourseInstallationModel that = (CourseInstallationModel) o;
        // Equal only when all six fields match; Double.compare counts NaN as equal to itself and
        // 0.0 as unequal to -0.0. For example, two installments both numbered 2 at 499.0 differ if
        // one has insIspaid 1 and the other 0.
        return insNo == that.insNo
                && Double.compare(insPrice, that.insPrice) == 0
                && Objects.equals(insValidity, that.insValidity)
                && Objects.equals(insExpiryDate, that.insExpiryDate)
                && insCanselect == that.insCanselect
                && insIspaid == that.insIspaid;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal installments give equal
        // hashes.
        return Objects.hash(insNo, insPrice, insValidity, insExpiryDate, insCanselect, insIspaid);
    }
}
