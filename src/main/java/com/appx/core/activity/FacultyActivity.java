/*
 * Shows one faculty member passed as the serializable "faculty" extra. The screen title and name
 * field get the name, the image view gets the picture through AppUtils.loadImage, and the subject
 * field gets the subject.
 */
package com.appx.core.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.form.AppUtils;
import com.appx.core.R;
import com.appx.core.model.FacultyDataModel;

/** Profile of a faculty member ("faculty"): their picture, name and subject. */
public class FacultyActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faculty);
        FacultyDataModel faculty = (FacultyDataModel) getIntent().getSerializableExtra("faculty");
        // Without the extra, the layout keeps its default content and the title is left unchanged.
        if (faculty != null) {
            setTitle(faculty.getName());
            AppUtils.loadImage(this, (ImageView) findViewById(R.id.faculty_image), faculty.getImage());
            ((TextView) findViewById(R.id.faculty_name)).setText(faculty.getName());
            ((TextView) findViewById(R.id.faculty_subject)).setText(faculty.getSubject());
        }
    }
}
