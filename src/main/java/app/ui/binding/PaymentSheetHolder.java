/*
 * One class plays several unrelated roles, selected by the variant number each constructor
 * records, and it reuses the three Object slots for different data in each role. Variant 11 is a
 * view binding built by bind, and variant 12 holds the context for bindTestSeriesPayment. Variant
 * 14 drives extract, which picks a media extractor once and keeps it in extra. Variant 15
 * assembles a Bundle with the Firebase API key and a nested parameters bundle. fetchToken and get
 * read their slots as a FirebaseInstanceId with sender and subtype, or as three ValueProviders.
 * The accessors cast without checking variant, so calling one on a holder built for another role
 * can throw ClassCastException.
 */
package app.ui.binding;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.ui.ClickActionListener;

import callbacks.HolderCallback;

import clicks.DiscountClickListener;

import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.iid.FirebaseInstanceId;

import app.form.AppUtils;
import app.form.SessionManager;

import continuations.KeyedContinuation;

import com.google.firebase.FirebaseApp;

import app.adapters.ClickDispatcher;

import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import inject.ValueProvider;

import instanceid.RequestCoalescer;
import instanceid.StoredToken;
import instanceid.TokenResult;

import app.runtime.KotlinIntrinsics;

import java.io.EOFException;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import links.LinksClient;

import app.callbacks.DiscountCallbacks;
import listeners.DynamicLinkListener;
import app.callbacks.PaymentCallback2;

import mediasource.ProgressiveExtractor;

import app.notification.PaymentClickListener;
import app.notification.PlayBillingHelper;
import payment.PurchaseClickListener;

import persistence.DatabaseHelper;


import app.ui.binding.EmptyStateBinding;

import tasks.TaskContinuation;
import tasks.TaskFactory;
import tasks.TaskHandle;

import com.google.android.exoplayer2.upstream.DataReader;

public final class PaymentSheetHolder implements ValueProvider, ProgressiveExtractor, TaskContinuation, HolderCallback {
    public final int variant;
    public Object holder;
    public Object extra;
    public Object extraSecond;

    /**
     * General constructor: the caller supplies both the variant and the slot contents; bind uses
     * it with variant 11.
     */
    public PaymentSheetHolder(Object obj, Object obj2, Object obj3, int i10) {
        this.variant = i10;
        this.holder = obj;
        this.extra = obj2;
        this.extraSecond = obj3;
    }

    /**
     * Variant 12: all three arguments are null-checked before any field is assigned, so a null
     * argument throws and leaves no half-built holder.
     */
    public PaymentSheetHolder(Context holder, PlayBillingHelper extra, SessionManager extraSecond) {
        this.variant = 12;
        KotlinIntrinsics.checkNotNullParameter(holder, "context");
        KotlinIntrinsics.checkNotNullParameter(extra, "playBillingHelper");
        KotlinIntrinsics.checkNotNullParameter(extraSecond, "loginManager");
        this.holder = holder;
        this.extra = extra;
        this.extraSecond = extraSecond;
    }

    /**
     * Variant 15: extra becomes a Bundle holding "apiKey" from the FirebaseApp options and a
     * nested "parameters" bundle, which extraSecond also keeps.
     */
    public PaymentSheetHolder(LinksClient holder) {
        this.variant = 15;
        this.holder = holder;
        Bundle bundle = new Bundle();
        this.extra = bundle;
        LinksClient options = (LinksClient) this.holder;
        FirebaseApp fm2 = options.app;
        // The API key is read only after the app instance is checked not deleted (getName checks it).
        fm2.getName();
        bundle.putString("apiKey", fm2.getOptions().getApiKey());
        Bundle bundle2 = new Bundle();
        this.extraSecond = bundle2;
        ((Bundle) this.extra).putBundle("parameters", bundle2);
    }

    /**
     * Variant 14: extra (the chosen extractor) and extraSecond (the current input) start null and
     * are filled in by extract.
     */
    public PaymentSheetHolder(ExtractorsFactory holder) {
        this.variant = 14;
        this.holder = holder;
    }

    public PaymentSheetHolder() {
        // Variant 17 leaves all three slots null.
        this.variant = 17;
    }

    /**
     * The two children are looked up in order, and id is updated before each lookup, so the
     * exception names the first missing view. On success, the root goes into holder, the indicator
     * into extra and the pager into extraSecond.
     */
    public static PaymentSheetHolder bind(View rootView) {
        int id = 2131362730;
        CardSliderIndicator sliderIndicator = (CardSliderIndicator) l5.f_2.J(rootView, 2131362730);
        if (sliderIndicator != null) {
            id = 2131363931;
            CardSliderViewPager viewPager = (CardSliderViewPager) l5.f_2.J(rootView, 2131363931);
            if (viewPager != null) {
                return new PaymentSheetHolder((RelativeLayout) rootView, sliderIndicator, viewPager, 11);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Every branch casts holder, so variant has no effect on the result.
     */
    public final RelativeLayout asRelativeLayout() {
        switch (this.variant) {
            case 1:
                return (RelativeLayout) holder;
            case 4:
                return (RelativeLayout) holder;
            default:
                return (RelativeLayout) holder;
        }
    }

    /**
     * Like asRelativeLayout, every branch returns holder cast to LinearLayout.
     */
    public final LinearLayout asLinearLayout() {
        switch (this.variant) {
            case 0:
                return (LinearLayout) holder;
            case 2:
                return (LinearLayout) holder;
            case 5:
                return (LinearLayout) holder;
            case 6:
                return (LinearLayout) holder;
            case 7:
                return (LinearLayout) holder;
            default:
                return (LinearLayout) holder;
        }
    }

    /**
     * Both branches return holder cast to CardView.
     */
    public final CardView asCardView() {
        switch (this.variant) {
            case 3:
                return (CardView) holder;
            default:
                return (CardView) holder;
        }
    }

    public final long getDurationUs() {
        // Returns the read position of the input most recently passed to extract, or -1 before the
        // first call; it does not read the extractor.
        return extraSecond != null ? ((ExtractorInput) extraSecond).getPosition() : -1L;
    }

    public final void extract(DataReader input, Uri uri, Map responseHeaders, long position, long length, ExtractorOutput output) throws IOException {
        DefaultExtractorInput extractorInput = new DefaultExtractorInput(input, position, length);
        // The input is replaced on every call, even when an extractor was already chosen, so
        // getDurationUs tracks the latest input.
        this.extraSecond = extractorInput;
        // Once an extractor is chosen, later calls skip selection and also skip the init call at
        // the end.
        if (this.extra != null) {
            return;
        }
        Extractor[] extractors = ((ExtractorsFactory) this.holder).createExtractors(uri, responseHeaders);
        // Example: a factory returning one extractor has it taken without sniffing; with three,
        // each is sniffed in order until one accepts.
        if (extractors.length == 1) {
            this.extra = extractors[0];
        } else {
            // The first extractor that recognises the stream is kept; a failed attempt must not have consumed input.
            for (int index = 0; index < extractors.length; index++) {
                Extractor extractor = extractors[index];
                try {
                    if (extractor.sniff(extractorInput)) {
                        this.extra = extractor;
                        // Resetting the peek position lets the chosen extractor start from the
                        // input's position, unaffected by what sniff peeked.
                        extractorInput.resetPeekPosition();
                        break;
                    }
                } catch (EOFException e) {
                    // Too short for this extractor; the position check below still applies.
                } catch (Throwable th2) {
                    com.paytm.pgsdk.e.h(this.extra != null || extractorInput.getPosition() == position);
                    extractorInput.resetPeekPosition();
                    throw th2;
                }
                com.paytm.pgsdk.e.h(this.extra != null || extractorInput.getPosition() == position);
                extractorInput.resetPeekPosition();
            }
            // Example message: "None of the available extractors (A, B) could read the stream.",
            // with the simple class names joined by ", ".
            if (this.extra == null) {
                StringBuilder message = android.support.v4.media.b_2.l("None of the available extractors (");
                int version = com.google.android.exoplayer2.util.Util.SDK_INT;
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < extractors.length; i++) {
                    names.append(extractors[i].getClass().getSimpleName());
                    if (i < extractors.length - 1) {
                        names.append(", ");
                    }
                }
                String text = message.append(names.toString()).append(") could read the stream.").toString();
                Objects.requireNonNull(uri);
                // extra stays null after this throw, so the next extract call builds and sniffs
                // the candidates again.
                throw new UnrecognizedInputFormatException(text, uri);
            }
        }
        ((Extractor) this.extra).init(output);
    }

    /**
     * holder must be a Context, as set by the variant-12 constructor. The purchase is recorded
     * before the sheet is built, then the dialog is filled from the binding, listeners are
     * attached, and the dialog is shown if it is not already showing. paymentSheetBinding and
     * testSeriesPaymentLister are not null-checked.
     */
    public final void bindTestSeriesPayment(final PostItemBinding paymentSheetBinding, final TestSeriesModel testSeriesModel, final PaymentViewModel paymentViewModel,
            final DiscountCallbacks paymentDiscountListener,
            final PaymentCallback2 testSeriesPaymentLister,
            final BharatXViewModel bharatXViewModel,
            final DynamicLinkListener bharatXPaymentListener) {
        KotlinIntrinsics.checkNotNullParameter(testSeriesModel, "testSeriesModel");
        KotlinIntrinsics.checkNotNullParameter(paymentViewModel, "paymentViewModel");
        KotlinIntrinsics.checkNotNullParameter(paymentDiscountListener, "paymentDiscountListener");
        KotlinIntrinsics.checkNotNullParameter(bharatXViewModel, "bharatXViewModel");
        KotlinIntrinsics.checkNotNullParameter(bharatXPaymentListener, "bharatXPaymentListener");
        Context context = (Context) this.holder;

        String title = testSeriesModel.getTitle();
        KotlinIntrinsics.checkNotNullExpressionValue(title, "testSeriesModel.title");
        String id2 = testSeriesModel.getId();
        KotlinIntrinsics.checkNotNullExpressionValue(id2, "testSeriesModel.id");
        String logo = testSeriesModel.getLogo();
        KotlinIntrinsics.checkNotNullExpressionValue(logo, "testSeriesModel.logo");
        // The purchase notification is saved before the user picks any payment option, with an
        // empty fourth field and the TestSeries type.
        AppUtils.saveAndNotifyPurchase(context, new PurchaseNotificationModel(title, id2, logo, "", PurchaseType.TestSeries));

        paymentViewModel.resetDiscountModel();

        Context context2 = (Context) holder;

        final BottomSheetDialog dialog = new BottomSheetDialog(context2);
        dialog.setContentView(paymentSheetBinding.getRoot());
        dialog.setCanceledOnTouchOutside(true);

        // With discounts enabled, the search and subtitle texts are cleared, the action panel is
        // hidden and the title view is shown; otherwise only the title view is hidden.
        if (paymentViewModel.isDiscountEnabled()) {
            paymentSheetBinding.searchField.setText("");
            paymentSheetBinding.subtitleView.setText("");
            paymentSheetBinding.actionPanel.setVisibility(ViewGroup.GONE);
            paymentSheetBinding.titleView.setVisibility(ViewGroup.VISIBLE);
        } else {
            paymentSheetBinding.titleView.setVisibility(ViewGroup.GONE);
        }

        ((LinearLayout) paymentSheetBinding.chipPanel).setVisibility(ViewGroup.VISIBLE);

        // The header panel's visibility depends only on the installment amount below. The chip
        // panel is made visible earlier, but its final visibility is set after the listeners, from
        // isOnlinePayDisabled.
        View linearLayout = paymentSheetBinding.headerPanel;

        // Installments are offered only when an amount other than "-1" or "0" is set.
        String installmentAmount = testSeriesModel.getInstallmentAmount();
        // Example: null, "", "-1" or "0" give 0; "499" gives 1.
        int visibility = (AppUtils.isNullOrEmpty(installmentAmount) || KotlinIntrinsics.areEqual(installmentAmount, "-1") || KotlinIntrinsics.areEqual(installmentAmount, "0"))
                ? 0
                : 1;

        // The flag is compared with View.VISIBLE (0), so 0 hides the header panel and 1 shows it;
        // only a real installment amount shows the panel.
        linearLayout.setVisibility(visibility != View.VISIBLE ? ViewGroup.VISIBLE : ViewGroup.GONE);

        String priceKicker = testSeriesModel.getPriceKicker();
        String priceWithoutGst = testSeriesModel.getPriceWithoutGst();
        String logoUrl = testSeriesModel.getLogo();
        KotlinIntrinsics.checkNotNullExpressionValue(logoUrl, "testSeriesModel.logo");

        PaymentDetailsModel paymentDetailsModel =
                new PaymentDetailsModel(priceKicker, priceWithoutGst, logoUrl);

        String title2 = testSeriesModel.getTitle();
        String offerPrice = testSeriesModel.getOfferPrice();
        KotlinIntrinsics.checkNotNullExpressionValue(offerPrice, "testSeriesModel.offerPrice");

        // Double.parseDouble throws NumberFormatException for a non-numeric offer price such as
        // "", before any click listener is attached.
        AppUtils.bindPaymentDetails(
                paymentSheetBinding,
                paymentDetailsModel,
                title2,
                Double.parseDouble(offerPrice));

        paymentSheetBinding.titleView.setOnClickListener(new ClickActionListener(paymentSheetBinding, 11));

        ((LinearLayout) paymentSheetBinding.optionPanel)
                .setOnClickListener(
                        new DiscountClickListener(paymentSheetBinding, this, paymentViewModel, paymentDiscountListener,
                                testSeriesModel, 1));

        ((LinearLayout) paymentSheetBinding.chipPanel).setOnClickListener(
                new PurchaseClickListener(
                        dialog,
                        testSeriesPaymentLister,
                        testSeriesModel,
                        paymentViewModel));

        ((LinearLayout) paymentSheetBinding.bottomPanel).setVisibility(AppUtils.isGooglePlayBillingEnabled()
                ? ViewGroup.VISIBLE
                : ViewGroup.GONE);
        ((LinearLayout) paymentSheetBinding.chipPanel).setVisibility(AppUtils.isOnlinePayDisabled()
                ? ViewGroup.GONE
                : ViewGroup.VISIBLE);

        ((LinearLayout) paymentSheetBinding.bottomPanel).setOnClickListener(new ClickDispatcher(this, dialog, 26));

        // The header panel, which is shown only for installment plans, gets its own listener,
        // given the dialog, the BharatX view model and listener, the series and the binding.
        paymentSheetBinding.headerPanel.setOnClickListener(new PaymentClickListener(dialog,
                bharatXViewModel,
                bharatXPaymentListener,
                testSeriesModel,
                paymentSheetBinding,
                0));

        // The check avoids calling show on a dialog that is already on screen.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Slots: `holder` is the FirebaseInstanceId, `extra` the sender id and `extraSecond` the
     * subtype. When the stored token needs no refresh, it is returned as an
     * already-completed task.
     */
    @Override
    public final Object fetchToken(TaskHandle task) {
        FirebaseInstanceId instanceId = (FirebaseInstanceId) holder;
        String senderId = (String) extra;
        String subtype = (String) extraSecond;
        Objects.requireNonNull(instanceId);
        // The instance id is read before the token lookup and is passed to the request object
        // built below.
        String id = com.google.firebase.iid.InstanceIdAccess.id(instanceId);
        final StoredToken storedToken = com.google.firebase.iid.InstanceIdAccess.storedToken(instanceId, senderId, subtype);
        TaskHandle result;
        // A stored token that needs no refresh is wrapped in an already-completed task, and no
        // request is started.
        if (!com.google.firebase.iid.InstanceIdAccess.needsRefresh(instanceId, storedToken)) {
            result = TaskFactory.completed(new TokenResult(storedToken.token));
        } else {
            // Requests for the same sender and subtype share one pending task.
            final RequestCoalescer coalescer = com.google.firebase.iid.InstanceIdAccess.coalescer(instanceId);
            // The request object is built before the lock even when a pending request is then
            // joined; only the new-request path calls startRequest.
            final EmptyStateBinding request = new EmptyStateBinding(instanceId, id, senderId, subtype, 14);
            // The lookup and the put happen under the coalescer's lock, so two concurrent callers
            // for the same sender and subtype cannot both start a request.
            synchronized (coalescer) {
                final Pair pair = new Pair(senderId, subtype);
                result = (TaskHandle) coalescer.pendingRequests.getOrDefault(pair, null);
                if (result != null) {
                    // Level 3 is Log.DEBUG; the message string is built only when debug logging is
                    // enabled for this tag.
                    if (Log.isLoggable("FirebaseInstanceId", 3)) {
                        String key = String.valueOf(pair);
                        // The capacity is the key length plus 29, the length of "Joining ongoing
                        // request for: "; the 24 below matches "Making new request for: ".
                        Log.d("FirebaseInstanceId", new StringBuilder(key.length() + 29).append("Joining ongoing request for: ").append(key).toString());
                    }
                } else {
                    if (Log.isLoggable("FirebaseInstanceId", 3)) {
                        String key = String.valueOf(pair);
                        Log.d("FirebaseInstanceId", new StringBuilder(key.length() + 24).append("Making new request for: ").append(key).toString());
                    }
                    // The map stores the chained task, keyed by the sender and subtype pair, so
                    // callers who join later receive the continuation's result rather than the raw
                    // request.
                    result = request.startRequest().chain(coalescer.executor, new KeyedContinuation(coalescer, pair, 10));
                    coalescer.pendingRequests.put(pair, result);
                }
            }
        }
        return result;
    }

    @Override
    public final Object get() {
        // All three slots must be ValueProviders yielding a Context, a String and an Integer in
        // that order; each call builds a new DatabaseHelper.
        Context context = (Context) ((ValueProvider) holder).get();
        String str = (String) ((ValueProvider) extra).get();
        return new DatabaseHelper(context, str, (Integer) ((ValueProvider) extraSecond).get());
    }
}
