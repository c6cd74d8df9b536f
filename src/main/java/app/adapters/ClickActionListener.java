/*
 * Dispatches a click to one of seventeen numbered behaviours, or to a fallback, picked by the
 * integer type fixed at construction, so one listener class serves many adapters, fragments and
 * dialogs. target and payload are untyped and are cast inside each branch to the pair that branch
 * expects, so the creator must pass matching objects for the chosen type or onClick throws
 * ClassCastException. Most branches build an Intent from a model and start an activity such as the
 * PDF viewer, video player or full image view. Others dismiss a dialog and call back into the
 * owning fragment, and any type outside 0 to 16 treats target as a Snackbar and payload as a
 * wrapped listener.
 */
package app.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import app.form.AppUtils;
import app.ui.AppConstants;
import app.ui.AudioFilePickerFragment;
import app.ui.CourseDetailFragment3;
import app.ui.DownloadedPdfsFragment;
import app.ui.FolderCourseFragment2;
import app.ui.PaymentFragment;
import app.ui.SearchFragment;
import app.ui.TestSubjectiveFragment;
import app.ui.VideoCourseDetailFragment;
import app.ui.binding.ListItemBinding3;

import com.appx.core.R;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.QuickLinksActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.GridModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuickLinkDataModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class ClickActionListener implements View.OnClickListener {
	/**
	 * Selects the branch in onClick; values 0 to 16 have their own case and every other value
	 * reaches the Snackbar fallback.
	 */
	public final int type;
	/**
	 * Cast inside each branch, so its runtime class must match what the chosen type expects.
	 */
	public final Object target;
	public final Object payload;
	
	public ClickActionListener(Object target, Object payload, int type) {
		this.type = type;
		this.target = target;
		this.payload = payload;
	}
	
	@Override
	public void onClick(View v) {
		switch (type) {
			case 0: {
				StudyAdapter3.VideoViewHolder holder = (StudyAdapter3.VideoViewHolder) target;
				StudyModel model = (StudyModel) payload;
				// Fails with NullPointerException on a null holder before its adapter's context is
				// dereferenced.
				Objects.requireNonNull(holder);
				
				Intent intent = new Intent(holder.adapter.context, PdfViewerActivity.class);
				intent.putExtra("title", model.getTitle());
				// Opens the model's demo PDF, not the PDF link that type 3 uses.
				intent.putExtra("url", model.getDemoPdf());
				intent.putExtra("save_flag", model.getSaveFlag());
				holder.adapter.context.startActivity(intent);
				break;
			}
			case 1: {
				QuickLinkAdapter adapter = (QuickLinkAdapter) target;
				QuickLinkDataModel dataModel = (QuickLinkDataModel) payload;
				((QuickLinksActivity) adapter.listener).openQuickLink(dataModel);
				break;
			}
			case 2: {
				LiveVideoAdapter.LiveVideoViewHolder holder = (LiveVideoAdapter.LiveVideoViewHolder) target;
				LiveVideoModel model = (LiveVideoModel) payload;
				Objects.requireNonNull(holder);
				
				Intent pdfIntent = new Intent(holder.adapter.context, PdfViewerActivity.class);
				pdfIntent.putExtra("url", model.getPdfLink2());
				pdfIntent.putExtra("title", model.getTitle());
				pdfIntent.putExtra("save_flag", model.getSaveFlag());
				holder.adapter.context.startActivity(pdfIntent);
				break;
			}
			case 3: {
				UploadAdapter adapter = (UploadAdapter) target;
				StudyModel studyModel = (StudyModel) payload;
				
				Intent pdfIntent = new Intent(adapter.context, PdfViewerActivity.class);
				pdfIntent.putExtra("title", studyModel.getTitle());
				pdfIntent.putExtra("url", studyModel.getPdfLink());
				pdfIntent.putExtra("save_flag", studyModel.getSaveFlag());
				adapter.context.startActivity(pdfIntent);
				break;
			}
			case 4: {
				GridAdapter2 adapter = (GridAdapter2) target;
				GridModel item = (GridModel) payload;
				// Only the item's ID reaches the listener, not the GridModel itself.
				adapter.listener.onItemClick(item.getItemID());
				break;
			}
			case 5: {
				TestTitleAdapter adapter = (TestTitleAdapter) target;
				TestTitleModel currentSolution = (TestTitleModel) payload;
				Intent exoPlayerIntent = new Intent(adapter.context, CustomExoPlayerActivity.class);
				// The solution video URL and title travel together as one CustomExoPlayerBundle
				// extra named model.
				exoPlayerIntent.putExtra("model",
				                         new CustomExoPlayerBundle(currentSolution.getTestSolutionsVideo(),
				                                                   currentSolution.getTitle()));
				adapter.context.startActivity(exoPlayerIntent);
				break;
			}
			case 6: {
				ListItemBinding3 binding = (ListItemBinding3) target;
				VideoDoubtUserDataModel model = (VideoDoubtUserDataModel) payload;
				// The context comes from the binding's card view, so this branch needs no adapter
				// or fragment reference.
				final Intent intent = new Intent(
						((CardView) binding.extraLayout).getContext(),
						FullImageViewActivity.class
				);
				intent.putExtra("image", model.getPhoto());
				((CardView) binding.extraLayout).getContext().startActivity(intent);
				break;
			}
			case 7: {
				CourseDetailFragment3 fragment = (CourseDetailFragment3) target;
				CourseModel courseModel = (CourseModel) payload;
				Activity activity = fragment.getActivity();
				// Each host activity has its own openCourse signature: CourseActivity takes only
				// the ID, test series ID and paid flag, while the other two also receive the whole
				// CourseModel first.
				if (activity instanceof CourseActivity)
					((CourseActivity) activity).openCourse(
							courseModel.getId(),
							courseModel.getTest_series_id(),
							courseModel.getIsPaid()
					);
				else if (activity instanceof MainActivity)
					((MainActivity) activity).openCourse(
							courseModel,
							courseModel.getId(),
							courseModel.getTest_series_id(),
							courseModel.getIsPaid()
					);
				else if (activity instanceof ExampurStyleCourseActivity)
					((ExampurStyleCourseActivity) activity).openCourse(
							courseModel,
							courseModel.getId(),
							courseModel.getTest_series_id(),
							courseModel.getIsPaid()
					);
				// Runs after the open call whatever the activity's class, including when none of
				// the three checks matched.
				activity.finish();
				break;
			}
			case 8: {
				CourseDetailFragment3 fragment3 = (CourseDetailFragment3) target;
				BottomSheetDialog dialog = (BottomSheetDialog) payload;
				// Set before openBookOrderDetail runs, so that method sees the book option as
				// chosen.
				fragment3.bookSelected = 1;
				dialog.dismiss();
				fragment3.openBookOrderDetail();
				break;
			}
			case 9: {
				Dialog dialog = (Dialog) target;
				AudioFilePickerFragment fragment2 = (AudioFilePickerFragment) payload;
				// The picker dialog is dismissed first, on both the gallery path and the
				// permission-request path.
				dialog.dismiss();
				// choose image from gallery
				if (AppUtils.hasStoragePermission(fragment2.requireActivity())) {
					final Intent intent2 = new Intent();
					intent2.setType("image/*");
					intent2.setAction(Intent.ACTION_PICK);
					fragment2.galleryLauncher.launch(Intent.createChooser(
							intent2,
							AppUtils.getStringResource(R.string.select_picture)
					));
				}
				else {
					// Without storage permission the gallery is not opened here; only the
					// permission request is launched.
					AppUtils.requestStoragePermission(fragment2.storagePermission);
				}
				break;
			}
			case 10: {
				Dialog dialog2 = (Dialog) target;
				AppConstants fragment = (AppConstants) payload;
				dialog2.dismiss();
				// choose image from camera
				if (AppUtils.hasCameraPermission(fragment.requireActivity())) {
					// check if an app can capture the image
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					// resolveActivity returns null when no installed app handles image capture,
					// and then nothing happens.
					if (intent.resolveActivity(fragment.context.getPackageManager()) != null) {
						// create a temp file for storing image
						File file = null;
						try {
							file = AppUtils.createTempImageFile(fragment.context);
						} catch (IOException exception) {
							// On IOException file stays null, so after the log and toast the
							// capture is skipped.
							Log.e("ClickActionListener", "Could not create temp image file", exception);
							Toast.makeText(fragment.context, "Could not create image file", Toast.LENGTH_SHORT).show();
						}
						if (file != null) {
							// store the path of image for future use
							fragment.currentPhotoPath = file.getAbsolutePath();
							// The authority is the application package name plus .provider; it
							// must match a FileProvider declared in the manifest, or getUriForFile
							// throws IllegalArgumentException.
							final Uri photoURI = FileProvider.getUriForFile(fragment.context,
							                                    fragment.context
									                                    .getApplicationContext()
									                                    .getPackageName() + ".provider", file);
							fragment.takePicture.launch(photoURI);// capture image and store it in uri
						}
					}
				}
				else {
					// Without camera permission only the permission request is launched; no
					// capture starts.
					fragment.cameraPermission.launch("android.permission.CAMERA");
				}
				break;
			}
			case 11: {
				DownloadedPdfsFragment fragment4 = (DownloadedPdfsFragment) target;
				View view = (View) payload;
				// An empty query means there is nothing to clear, so the keyboard is also left as
				// it is.
				if (!fragment4.searchQuery.isEmpty()) {
					fragment4.clearSearch();
					((InputMethodManager) fragment4.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
				break;
			}
			case 12: {
				SearchFragment fragment3 = (SearchFragment) target;
				View view = (View) payload;
				// Same pattern as type 11, but reading the SearchFragment's searchText.
				if (!fragment3.searchText.isEmpty()) {
					fragment3.clearSearch();
					((InputMethodManager) fragment3.activity.getSystemService(Context.INPUT_METHOD_SERVICE))
							.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
				break;
			}
			case 13: {
				FolderCourseFragment2 fragment2 = (FolderCourseFragment2) target;
				CourseModel courseModel = (CourseModel) payload;
				// Dismissed only when showing, so a closed dialog is not touched.
				if (fragment2.upSellDialog.isShowing())
					fragment2.upSellDialog.dismiss();
				// The selected upsell items are turned into a string by gf.j_2().h and stored
				// under COURSE_UPSELL_ITEMS with apply(), which writes asynchronously, before the
				// payment sheet opens.
				fragment2.appPreferences.edit().putString("COURSE_UPSELL_ITEMS", new gf.j_2()
						.h(fragment2.upSellSelectedItems)).apply();
				fragment2.showPaymentSheet(courseModel);
				break;
			}
			case 14: {
				TestSubjectiveFragment fragment3 = (TestSubjectiveFragment) target;
				TestSubjectiveModel model2 = (TestSubjectiveModel) payload;
				Objects.requireNonNull(fragment3);
				Intent intent3 = new Intent(fragment3.activity, PdfViewerActivity.class);
				intent3.putExtra("url", model2.getPdfUrl());
				intent3.putExtra("title", model2.getTitle());
				// save_flag is fixed to the string 1, whereas the other PDF branches pass the
				// model's own flag.
				intent3.putExtra("save_flag", "1");
				fragment3.activity.startActivity(intent3);
				break;
			}
			case 15: {
				PaymentFragment fragment4 = (PaymentFragment) target;
				CourseModel courseModel = (CourseModel) payload;
				Context context = fragment4.context;
				String courseName = courseModel.getCourseName();
				String id = courseModel.getId();
				String courseThumbnail = courseModel.getCourseThumbnail();
				String test_series_id = courseModel.getTest_series_id();
				PurchaseType purchaseType = PurchaseType.Course;
				// The purchase is saved and notified with PurchaseType.Course before buyCourse is
				// called with the same course ID.
				PurchaseNotificationModel model = new PurchaseNotificationModel(
						courseName,
						id,
						courseThumbnail,
						test_series_id,
						purchaseType
				);
				AppUtils.saveAndNotifyPurchase(context, model);
				fragment4.buyCourse(courseModel.getId());
				break;
			}
			case 16: {
				BottomSheetDialog dialog2 = (BottomSheetDialog) target;
				VideoCourseDetailFragment fragment3 = (VideoCourseDetailFragment) payload;
				dialog2.dismiss();
				// studyMaterialMode is reset to 0 before openPaymentSheet runs.
				fragment3.studyMaterialMode = 0;
				fragment3.openPaymentSheet();
				break;
			}
			default: {
				Snackbar snackbar = (Snackbar) target;
				View.OnClickListener listener = (View.OnClickListener) payload;
				// The wrapped listener gets the clicked view; the snackbar is dismissed only after
				// it returns, so an exception there leaves the snackbar shown.
				listener.onClick(v);
				// dismiss the snackbar after the action
				snackbar.dismiss();
			}
		}
	}
}
