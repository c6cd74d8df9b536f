/*
 * Binds the user's purchase history to a RecyclerView with three row kinds: courses, study
 * material, notes and products, and test series. getItemViewType maps each purchase's item type id
 * to one of these kinds. onCreateViewHolder inflates the course layout or a shared item layout and
 * wraps it in the holder class for that kind. onBindViewHolder runs the same mapping again to cast
 * the holder and fill it. purchases must be set from outside before use, context is taken from the
 * first parent, and each button's listener receives the adapter or holder, the purchase or its
 * course, and a mode number.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.PurchaseClickCallback;
import app.form.AppUtils;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher3;
import app.listeners.ViewClickDispatcher;
import app.logging.Logger;
import app.ui.binding.ItemPurchaseBinding;
import app.ui.binding.PurchasedCourseBinding;
import app.runtime.KotlinIntrinsics;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.PurchasedCourseModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class PurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read directly by getItemCount, getItemViewType and onBindViewHolder, so it must be non-null
     * once the RecyclerView asks for a count.
     */
    public List<MyPurchaseModel> purchases;
    public final PurchaseClickCallback callback;
    /**
     * Filled lazily in onCreateViewHolder; onBindViewHolder uses it for getString, which works
     * because a holder is created before any bind.
     */
    public Context context;

    public PurchaseAdapter(PurchaseClickCallback listener) {
        this.callback = listener;
    }

    // 0: course, 1: study material, notes or product, 2: test series
    @Override
    public int getItemViewType(int position) {
        // The id is compared as a string, so "1" matches but "01" falls to type 2, as does any id
        // other than "1", "2", "4" or "5".
        if (purchases.get(position).getItemtypeid().equals("1")) {
            return 0;
        } else if (purchases.get(position).getItemtypeid().equals("2") || purchases.get(position).getItemtypeid().equals("4") || purchases.get(position).getItemtypeid().equals("5")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The view type is recomputed from the same position, so each cast below matches the
        // holder class that onCreateViewHolder built for that type.
        if (getItemViewType(position) == 0) {
            CoursePurchaseHolder coursePurchaseHolder = (CoursePurchaseHolder) holder;
            MyPurchaseModel item = this.purchases.get(position);

            // Only the first course of the purchase is shown; with a null or empty course list the
            // block is skipped and no view of the row is touched.
            if (item.getCourse() != null && item.getCourse().size() > 0) {
                PurchasedCourseModel purchasedCourse = item.getCourse().get(0);
                Logger.debug(purchasedCourse.toString());
                // Each button is set both ways because rows are recycled.
                coursePurchaseHolder.binding.downloadButton.setVisibility(AppUtils.isNullOrEmpty(item.getDownloadLink()) ? View.GONE : View.VISIBLE);
                // The download listener gets the holder rather than the adapter, as do the
                // download buttons of the other two row kinds.
                coursePurchaseHolder.binding.downloadButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(coursePurchaseHolder, item, 23));

                // Example: extended validity "6" with price "499" and an end date still ahead
                // shows "Extend the Purchase for 6 months"; "0" months or a "-1" price hides the
                // button.
                if (Integer.parseInt(purchasedCourse.getExtendedValidity()) > 0 && !purchasedCourse.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                    // The extension is offered until the end date has passed
                    boolean valid = true;
                    String dateString = item.getEnddatetime();

                    try {
                        // The pattern reads a leading year-month-day, and DateFormat.parse ignores
                        // text after it, so a value with a time part is judged by its date alone
                        // at midnight in the device's time zone. From that midnight on, the button
                        // is hidden, so it is already gone on the end date itself.
                        final Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateString);
                        if (System.currentTimeMillis() >= date.getTime()) {
                            valid = false;
                        }
                    } catch (final Exception e) {
                        valid = true;
                        e.printStackTrace();
                    }

                    if (valid) {
                        coursePurchaseHolder.binding.rentButton.setText(String.format("Extend the Purchase for %s months", purchasedCourse.getExtendedValidity()));
                        coursePurchaseHolder.binding.rentButton.setVisibility(View.VISIBLE);
                    } else {
                        coursePurchaseHolder.binding.rentButton.setVisibility(View.GONE);
                    }
                } else {
                    coursePurchaseHolder.binding.rentButton.setVisibility(View.GONE);
                }

                // In this layout the enroll button follows the invoice URL and the buy button
                // follows the certificate URL; each is hidden when its URL is null or empty.
                if (AppUtils.isNullOrEmpty(item.getInvoiceURL())) {
                    coursePurchaseHolder.binding.enrollButton.setVisibility(View.GONE);
                } else {
                    coursePurchaseHolder.binding.enrollButton.setVisibility(View.VISIBLE);
                }

                if (AppUtils.isNullOrEmpty(item.getCertificateUrl())) {
                    coursePurchaseHolder.binding.buyButton.setVisibility(View.GONE);
                } else {
                    coursePurchaseHolder.binding.buyButton.setVisibility(View.VISIBLE);
                }
                coursePurchaseHolder.binding.buyButton.setOnClickListener(new MyPurchaseClickListener(this,item,0));
                AppUtils.loadImage(coursePurchaseHolder.binding.root.getContext(), coursePurchaseHolder.binding.featureIcon, purchasedCourse.getCourseThumbnail());
                coursePurchaseHolder.binding.setCourse(purchasedCourse);

                // When the static check is false, the expiry line is shown whatever the settings
                // say. The purchase-date line needs that check to be true and its own setting to
                // equal "1", and otherwise the title is hidden.
                if (com.paytm.pgsdk.e.y1() ? KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getBasic().getSHOW_EXPIRY_DATE_IN_MY_PURCHASES()) : true) {
                    // Where isAtLeastTwoYearsAhead holds for the end date, the fixed "Validity till
                    // exam" label replaces the formatted date.
                    coursePurchaseHolder.binding.featureTitle.setText(AppUtils.isAtLeastTwoYearsAhead(item.getEnddatetime()) ? "Validity till exam" : String.format("Expiry Date: %s", AppUtils.formatShortDate(item.getEnddatetime())));
                } else if (com.paytm.pgsdk.e.y1() ? KotlinIntrinsics.areEqual("1", com.paytm.pgsdk.e.y().getBasic().getSHOW_PURCHASE_DATE_IN_MY_PURCHASES()) : false) {
                    coursePurchaseHolder.binding.featureTitle.setText(String.format("Purchased On : %s", AppUtils.formatShortDate(item.getDateTime())));
                } else {
                    coursePurchaseHolder.binding.featureTitle.setVisibility(View.GONE);
                }
                // The EMI button shows only when getShowEmiPay() is exactly 1. Its listener and
                // the rent button's listener take the course, while the enroll button's listener
                // takes the whole purchase.
                coursePurchaseHolder.binding.playButton.setVisibility(purchasedCourse.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
                coursePurchaseHolder.binding.playButton.setOnClickListener(new ViewClickDispatcher(this, purchasedCourse, 29));
                coursePurchaseHolder.binding.rentButton.setOnClickListener(new ClickDispatcher(this, purchasedCourse, 21));
                coursePurchaseHolder.binding.enrollButton.setOnClickListener(new MyPurchaseClickListener2(this, item, 0));
            }
        } else if (getItemViewType(position) == 1) {
            ProductPurchaseHolder productPurchaseHolder = (ProductPurchaseHolder) holder;

            MyPurchaseModel myPurchaseModel = this.purchases.get(position);

            productPurchaseHolder.binding.downloadButton.setVisibility(AppUtils.isNullOrEmpty(myPurchaseModel.getDownloadLink()) ? View.GONE : View.VISIBLE);
            productPurchaseHolder.binding.downloadButton.setOnClickListener(new ClickDispatcher3(productPurchaseHolder, myPurchaseModel, 21));

            // getItemViewType gives 1 only for "2", "4" and "5", so this parse always sees one of
            // those and the default case is not reached.
            int type = Integer.parseInt(myPurchaseModel.getItemtypeid());

            // Each case fills the row only when its list has an entry and takes the title from the
            // first entry. Invoice and certificate buttons are shown or hidden by their URLs as in
            // the course row.
            switch (type) {
                case 2:
                    if (myPurchaseModel.getStudymaterial().size() > 0) {
                        productPurchaseHolder.binding.invoiceButton.setVisibility(AppUtils.isNullOrEmpty(myPurchaseModel.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                        productPurchaseHolder.binding.certificateButton.setVisibility(AppUtils.isNullOrEmpty(myPurchaseModel.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                        productPurchaseHolder.binding.titleText.setText(myPurchaseModel.getStudymaterial().get(0).getTitle());
                        // It hides the detail line but, unlike View.GONE, keeps the line's space
                        // in the layout.
                        productPurchaseHolder.binding.detailText.setVisibility(View.INVISIBLE);
                        // Cases 2 and 4 use the same string resource for the action button but
                        // hand different listener classes and mode numbers to their buttons; the
                        // purchase plus that number is all a listener receives.
                        productPurchaseHolder.binding.actionButton.setText(context.getResources().getString(2132018571));
                        productPurchaseHolder.binding.actionButton.setOnClickListener(new MyPurchaseClickListener2(this,myPurchaseModel,1));
                        productPurchaseHolder.binding.invoiceButton.setOnClickListener(new MyPurchaseClickListener(this,myPurchaseModel,1));
                        productPurchaseHolder.binding.certificateButton.setOnClickListener(new PurchaseClickListener(this,myPurchaseModel,1));
                    }
                    break;
                case 4:
                    if (myPurchaseModel.getNotes().size() > 0) {
                        productPurchaseHolder.binding.invoiceButton.setVisibility(AppUtils.isNullOrEmpty(myPurchaseModel.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                        productPurchaseHolder.binding.certificateButton.setVisibility(AppUtils.isNullOrEmpty(myPurchaseModel.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                        productPurchaseHolder.binding.titleText.setText(myPurchaseModel.getNotes().get(0).getTitle());
                        productPurchaseHolder.binding.detailText.setVisibility(View.INVISIBLE);
                        productPurchaseHolder.binding.actionButton.setText(context.getResources().getString(2132018571));
                        productPurchaseHolder.binding.actionButton.setOnClickListener(new PurchaseActionListener(this,myPurchaseModel,1));
                        productPurchaseHolder.binding.invoiceButton.setOnClickListener(new MyPurchaseClickListener2(this,myPurchaseModel,2));
                        productPurchaseHolder.binding.certificateButton.setOnClickListener(new MyPurchaseClickListener(this,myPurchaseModel,2));
                    }
                    break;
                case 5:
                    // With both orders and products, the detail line becomes the tracking text,
                    // shown only when the first order has a tracking id. The action button becomes
                    // "Track Order", shown only when that order has a tracking link, and the text
                    // is set even while its line is hidden.
                    if (myPurchaseModel.getOrders().size() > 0 && myPurchaseModel.getProducts().size() > 0) {
                        productPurchaseHolder.binding.invoiceButton.setVisibility(AppUtils.isNullOrEmpty(myPurchaseModel.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                        productPurchaseHolder.binding.certificateButton.setVisibility(AppUtils.isNullOrEmpty(myPurchaseModel.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                        productPurchaseHolder.binding.titleText.setText(myPurchaseModel.getProducts().get(0).getTitle());
                        productPurchaseHolder.binding.detailText.setVisibility(AppUtils.isNullOrEmpty(myPurchaseModel.getOrders().get(0).getTracking_id()) ? View.GONE : View.VISIBLE);
                        productPurchaseHolder.binding.detailText.setText(android.support.v4.media.b_2.l("Tracking ID - ").append(myPurchaseModel.getOrders().get(0).getTracking_id()).toString());
                        productPurchaseHolder.binding.actionButton.setVisibility(!AppUtils.isNullOrEmpty(myPurchaseModel.getOrders().get(0).getTracking_link()) ? View.VISIBLE : View.GONE);
                        productPurchaseHolder.binding.actionButton.setText("Track Order");

                        productPurchaseHolder.binding.actionButton.setOnClickListener(new PurchaseClickListener(this, myPurchaseModel,2));
                        productPurchaseHolder.binding.invoiceButton.setOnClickListener(new PurchaseActionListener(this, myPurchaseModel,2));
                        productPurchaseHolder.binding.certificateButton.setOnClickListener(new MyPurchaseClickListener2(this, myPurchaseModel,3));
                    } else if (myPurchaseModel.getProducts().size() > 0) {
                        productPurchaseHolder.binding.invoiceButton.setVisibility(AppUtils.isNullOrEmpty(myPurchaseModel.getInvoiceURL()) ? View.GONE : View.VISIBLE);
                        productPurchaseHolder.binding.certificateButton.setVisibility(AppUtils.isNullOrEmpty(myPurchaseModel.getCertificateUrl()) ? View.GONE : View.VISIBLE);
                        productPurchaseHolder.binding.titleText.setText(myPurchaseModel.getProducts().get(0).getTitle());
                        productPurchaseHolder.binding.detailText.setVisibility(View.INVISIBLE);
                        productPurchaseHolder.binding.actionButton.setText(context.getResources().getString(2132018571));
                        productPurchaseHolder.binding.actionButton.setVisibility(View.GONE);
                        productPurchaseHolder.binding.invoiceButton.setOnClickListener(new PurchaseClickListener(this, myPurchaseModel,0));
                        productPurchaseHolder.binding.certificateButton.setOnClickListener(new PurchaseActionListener(this, myPurchaseModel,0));
                    }
                    break;
                default:
                    break;
            }
        } else {
            TestSeriesPurchaseHolder testSeriesPurchaseHolder = (TestSeriesPurchaseHolder) holder;
            MyPurchaseModel myPurchaseModel2 = this.purchases.get(position);

            testSeriesPurchaseHolder.binding.downloadButton.setVisibility(AppUtils.isNullOrEmpty(myPurchaseModel2.getDownloadLink()) ? View.GONE : View.VISIBLE);
            testSeriesPurchaseHolder.binding.downloadButton.setOnClickListener(new ClickDispatcher3(testSeriesPurchaseHolder, myPurchaseModel2, 22));

            // The row is filled only when getCourse() is non-null and the purchase has at least
            // one test series; the first test series supplies the logo, the title and the detail
            // line from getFeature1.
            if (myPurchaseModel2.getCourse() != null && myPurchaseModel2.getTestseries().size() > 0) {

                if (AppUtils.isNullOrEmpty(myPurchaseModel2.getInvoiceURL())) {
                    testSeriesPurchaseHolder.binding.invoiceButton.setVisibility(View.GONE);
                } else {
                    testSeriesPurchaseHolder.binding.invoiceButton.setVisibility(View.VISIBLE);
                }

                if (AppUtils.isNullOrEmpty(myPurchaseModel2.getCertificateUrl())) {
                    testSeriesPurchaseHolder.binding.certificateButton.setVisibility(View.GONE);
                } else {
                    testSeriesPurchaseHolder.binding.certificateButton.setVisibility(View.VISIBLE);
                }
                AppUtils.loadImage(testSeriesPurchaseHolder.binding.root.getContext(), testSeriesPurchaseHolder.binding.logoImage, myPurchaseModel2.getTestseries().get(0).getLogo());
                testSeriesPurchaseHolder.binding.titleText.setText(myPurchaseModel2.getTestseries().get(0).getTitle());
                testSeriesPurchaseHolder.binding.detailText.setText(myPurchaseModel2.getTestseries().get(0).getFeature1());
                testSeriesPurchaseHolder.binding.detailText.setVisibility(View.VISIBLE);
                // The action button gets a label and a listener but is hidden, so of this row's
                // buttons only download, invoice and certificate can be shown.
                testSeriesPurchaseHolder.binding.actionButton.setText(context.getResources().getString(2132017710));
                testSeriesPurchaseHolder.binding.actionButton.setVisibility(View.GONE);
                testSeriesPurchaseHolder.binding.actionButton.setOnClickListener(new PurchaseClickListener(this, myPurchaseModel2, 3));
                testSeriesPurchaseHolder.binding.invoiceButton.setOnClickListener(new PurchaseActionListener(this,myPurchaseModel2, 3));
                testSeriesPurchaseHolder.binding.certificateButton.setOnClickListener(new MyPurchaseClickListener2(this, myPurchaseModel2, 4));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Kept from the first parent seen and never replaced; every later bind reads resources
        // through it.
        if (this.context == null) {
            this.context = parent.getContext();
        }
        if (viewType == 0) {
            // The shared item layout serves product and test series rows, wrapped in different
            // holder classes so that onBindViewHolder's casts line up with the view type.
            return new CoursePurchaseHolder((PurchasedCourseBinding) androidx.databinding.c_2.c(LayoutInflater.from(parent.getContext()), 2131558643, parent));
        }
        if (viewType == 1) {
            return new ProductPurchaseHolder(ItemPurchaseBinding.inflate(LayoutInflater.from(parent.getContext()), 2131559071, parent));
        }
        // Any view type other than 0 or 1 gets a test series holder, which matches
        // getItemViewType's fallback of 2.
        return new TestSeriesPurchaseHolder(ItemPurchaseBinding.inflate(LayoutInflater.from(parent.getContext()), 2131559071, parent));
    }

    @Override
    public int getItemCount() {
        return this.purchases.size();
    }

    public static final class CoursePurchaseHolder extends RecyclerView.ViewHolder {
        public PurchasedCourseBinding binding;

        public CoursePurchaseHolder(PurchasedCourseBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Same binding type as TestSeriesPurchaseHolder; the separate class only marks which bind
     * branch owns the row.
     */
    public static final class ProductPurchaseHolder extends RecyclerView.ViewHolder {
        public ItemPurchaseBinding binding;

        public ProductPurchaseHolder(ItemPurchaseBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    public static final class TestSeriesPurchaseHolder extends RecyclerView.ViewHolder {
        public ItemPurchaseBinding binding;

        public TestSeriesPurchaseHolder(ItemPurchaseBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

}
