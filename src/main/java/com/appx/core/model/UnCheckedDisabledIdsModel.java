package com.appx.core.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Ids of disabled or deleted courses whose downloads are still to be checked: plain courses and
 * folder-wise courses.
 */
public class UnCheckedDisabledIdsModel {
    private List<String> normal_courses = new ArrayList<>();
    private List<String> folder_wise_courses = new ArrayList<>();

    public List<String> getNormal_courses() {
        return normal_courses;
    }

    public List<String> getFolder_wise_courses() {
        return folder_wise_courses;
    }
}
