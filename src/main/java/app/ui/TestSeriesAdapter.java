package app.ui;

import android.os.Bundle;

/**
 * First tab of a teacher's page ("Courses", whatever its class name says): the teacher's courses,
 * the instructor course screen given the teacher id as its "Teacher_ID".
 */
public class TestSeriesAdapter extends InstructorCoursesFragment {

    public TestSeriesAdapter() {
    }

    public TestSeriesAdapter(String teacherId) {
        Bundle arguments = new Bundle();
        arguments.putString("Teacher_ID", teacherId);
        setArguments(arguments);
    }
}
