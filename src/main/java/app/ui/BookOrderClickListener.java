/*
 * Handles a tap in the book-selection bottom sheet of CourseDetailFragment2, with the branch fixed
 * by which constructor built the listener. Kind 0 closes the sheet, sets studyMaterialSelected to
 * 0 and opens the payment sheet for the course. Kind 1 sets bookSelected to 1, closes the sheet
 * and any progress, and starts BookOrderDetailActivity with the course id, purchase type, book
 * flag, name and total price as extras.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.form.AppUtils;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseType;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BookOrderClickListener implements View.OnClickListener {

    public final BottomSheetDialog dialog;
    public final CourseDetailFragment2 fragment;
    public final CourseModel courseModel;
    public final int kind;

    /**
     * Sets kind 0. The only difference from the other constructor is argument order, so swapping
     * the first two arguments changes the branch taken on click.
     */
    public BookOrderClickListener(BottomSheetDialog dialog,CourseDetailFragment2 fragment,CourseModel courseModel){
        
        this.dialog=dialog;
        this.fragment=fragment;
        this.courseModel=courseModel;
        this.kind=0;
        
    }

    public BookOrderClickListener(CourseDetailFragment2 fragment,BottomSheetDialog dialog,CourseModel model){
        this.kind=1;
        this.fragment=fragment;
        this.dialog=dialog;
        this.courseModel=model;
    }

     @Override
    public void onClick(View view) {

        // Kind is only ever 0 or 1 from the constructors, so the default branch serves kind 1.
        switch (kind){
            case 0:
                BottomSheetDialog book_selection_dialog = this.dialog;
                CourseDetailFragment2 this_ca = this.fragment;
                CourseModel course_model_ca = this.courseModel;
                int default_value_rel = CourseDetailFragment2.DEFAULT_VALUE;
                s2.o_2.m(book_selection_dialog, "$bookSelectionDialog");
                s2.o_2.m(this_ca, "this$0");
                s2.o_2.m(course_model_ca, "$courseModel");
                book_selection_dialog.dismiss();
                this_ca.studyMaterialSelected = 0;
                this_ca.openPaymentSheet(course_model_ca);
                break;
            default:
                CourseDetailFragment2 this_box = this.fragment;
                BottomSheetDialog buy_book_dialog = this.dialog;
                CourseModel buy_book_model = this.courseModel;
                int default_value_box = CourseDetailFragment2.DEFAULT_VALUE;
                s2.o_2.m(this_box, "this$0");
                s2.o_2.m(buy_book_dialog, "$bookSelectionDialog");
                s2.o_2.m(buy_book_model, "$courseModel");
                // Set before the bundle is built, so isBookSelected is always 1 in the started
                // activity.
                this_box.bookSelected = 1;
                buy_book_dialog.dismiss();
                this_box.dismissProgress();
                Bundle intent_bundle = new Bundle();
                String id = buy_book_model.getId();
                s2.o_2.l(id, "courseModel.id");
                // Integer.parseInt throws NumberFormatException for an id that is not a decimal
                // int, and by then the sheet is already dismissed.
                int course_id = Integer.parseInt(id);
                intent_bundle.putInt("id",course_id);
                intent_bundle.putInt("itemType",PurchaseType.FolderCourse.getKey());
                intent_bundle.putInt("isBookSelected",this_box.bookSelected);
                intent_bundle.putString("courseName",buy_book_model.getCourseName());
                intent_bundle.putString("amount",AppUtils.getTotalPrice(buy_book_model));
                // requireActivity throws IllegalStateException if the fragment has been detached
                // since the sheet was shown.
                Intent intent = new Intent(this_box.requireActivity(),BookOrderDetailActivity.class);
                intent.putExtras(intent_bundle);
                this_box.startActivity(intent);
            
        }

    }
}
