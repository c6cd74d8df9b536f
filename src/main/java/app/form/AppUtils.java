/*
 * Static Android helpers for a course app: emptiness checks, date parsing and relative-time text,
 * price, GST, kicker and referral-credit arithmetic, intents that open mail, chat, browser and
 * share targets, Glide image loading, video quality selection and layout measuring. There are no
 * fields. Shared state lives in the "sk_classapp" SharedPreferences file from getAppPreferences,
 * where one helper writes a key that another reads. Examples are SELECTED_STUDYPASS
 * (saveStudyPass, then getSelectedStudyPass and hasStudyPass), PURCHASE_NOTIFICATION_MODEL
 * (saveAndNotifyPurchase, then the read-and-clear popPurchaseNotification) and PRICE_WITHOUT_GST.
 * Helpers with no Context parameter reach resources and preferences through Appx.instance, so that
 * instance must be set before they run.
 */
package app.form;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.Appx;
import com.appx.core.R;
import com.appx.core.model.AppCategoryDataModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.CustomQualityModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.MarketingNotification;
import com.appx.core.model.PaymentDetailsModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchasedTabOrderingClass;
import com.appx.core.model.QualityModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.SocialLinksType;
import com.appx.core.model.StudyPassDataModel;
import com.appx.core.model.Tile;
import com.appx.core.model.TileType;
import com.appx.core.model.TilesModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.logging.Logger;
import app.notification.NotificationScheduler;
import app.ui.binding.PostItemBinding;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Only static methods, so the class is used without an instance; each method works from its
 * arguments, the app preferences or Appx.instance.
 */
public final class AppUtils {

    /**
     * True for a null map as well as an empty one, so callers need no separate null check.
     */
    public static boolean isMapEmpty(Map map) { return map == null || map.isEmpty(); }
    /**
     * The text must carry a zone after the time ("yyyy-MM-dd HH:mm:ss z"). A null or unparsable
     * date counts as expired.
     */
    public static boolean isExpired(String expiryDate) {
        try {
            // A new formatter on each call, because SimpleDateFormat keeps parse state and is not
            // safe to share across threads.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
            Date expiry = formatter.parse(expiryDate);
            // Strictly after: at the exact expiry instant the date does not yet count as expired.
            return System.currentTimeMillis() > expiry.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public static boolean isNullOrEmpty(String text) {
        if (text == null) return true;
        return text.isEmpty();
    }

    /**
     * Reads the same "yyyy-MM-dd HH:mm:ss z" pattern as isExpired, so the text needs a zone after
     * the time.
     */
    public static boolean isFutureDate(String date) {
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
            Date expiry = formatter.parse(date);
            return System.currentTimeMillis() < expiry.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            // As in isExpired, any parse failure, a null date included, yields true.
            return true;
        }
    }

    public static boolean isListEmpty(List list) {
        if (list == null) return true;
        return list.isEmpty();
    }

    /** The same as {@link #isNullOrEmpty(String)}. */
    public static boolean isEmpty(String text) {
        return isNullOrEmpty(text);
    }

    /** True for a null or empty list. */
    public static boolean isEmpty(java.util.Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** The same as {@link #isEmpty(java.util.Collection)}. */
    public static boolean isNullOrEmpty(java.util.Collection<?> list) {
        return isEmpty(list);
    }

    /**
     * Joins the keys in the map's own iteration order, comma-separated: keys a and b give "a,b".
     */
    public static String joinKeys(@NonNull Map<String, ?> dataMap) {
        StringBuilder keysString = new StringBuilder();
        for (String key : dataMap.keySet()) {
            keysString.append(key).append(",");
        }
        // Cuts the last character, the trailing comma; the map must hold at least one key for this
        // cut to have a comma to remove.
        keysString = new StringBuilder(keysString.substring(0, keysString.length() - 1));
        return keysString.toString();
    }

    @NonNull
    public static String getAppVersionCode(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            // API 28 (P) added the long version code; older releases only have the int field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return String.valueOf(packageInfo.getLongVersionCode());
            }
            else {
                return String.valueOf(packageInfo.versionCode);
            }

        } catch (PackageManager.NameNotFoundException nf) {
            nf.printStackTrace();
        }
        // Reached only when the package lookup fails, so callers get "" rather than null, keeping
        // the @NonNull promise.
        return "";
    }

    public static String getReferralCredits(SharedPreferences appPreferences) {
        String credits = appPreferences.getString("CURRENT_REFERRAL_CREDITS", "0");
        // Credits are stored as text such as "150.75"; the cast to int drops the fraction, giving
        // "150". A stored "0" or empty text gives "", so the value can be left blank.
        return (!isNullOrEmpty(credits) && !credits.equals("0")) ? String.valueOf((int) Double.parseDouble(credits)) : "";
    }

    /**
     * Picks a deep-link prefix from the installed Facebook app's version code: versions at or
     * above the threshold get the facewebmodal form, older ones the page form.
     */
    public static String getFacebookUrlPrefix(Context context) {
        PackageManager packageManager = context.getPackageManager();
        int versionCode = 0;

        try {
            PackageInfo packageInfo = packageManager.getPackageInfo("com.facebook.katana", 0);
            versionCode = packageInfo.versionCode;
            return (versionCode >= 3002850) ? "fb://facewebmodal/f?href=" : "fb://page/";
        } catch (PackageManager.NameNotFoundException exception) {
            // A missing package makes the lookup throw, so an empty prefix means the app is not
            // installed.
            return "";
        }
    }

    /**
     * Prepends a fixed prefix to the parameter, encodes the UTF-8 bytes as Base64 and trims the
     * trailing newline that Base64.DEFAULT adds; null or empty input gives "" without encoding.
     */
    public static String encodeWithKey(String param) {
        final String PRIVATE_TOKEN = "YOUR_PRIVATE_TOKEN";
        if (!isNullOrEmpty(param)) {
            // Starts as an empty array, so if getting the bytes failed the encoded result would be
            // empty text.
            byte[] encodedBytes = new byte[0];
            param = PRIVATE_TOKEN + param;
            try {
                encodedBytes = param.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            return Base64.encodeToString(encodedBytes, Base64.DEFAULT).trim();
        }
        return "";
    }

    /**
     * Base64 of the session's configuration JSON; unlike encodeWithKey the result is not trimmed,
     * so it keeps the line breaks Base64.DEFAULT inserts every 76 characters and at the end.
     */
    public static String getEncodedConfig() {
        byte[] encodedBytes = new byte[0];
        try {
            encodedBytes = SessionManager.getInstance().getConfigJson().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(encodedBytes, Base64.DEFAULT);
    }

    /**
     * Gives the course's own expiry date only for a paid course (price not "-3", isPaid not "0")
     * whose expiry is set and is neither "0" nor "0000-00-00"; every other case, a null course
     * included, gives the date seven days from now as "yyyy-MM-dd".
     */
    public static String getValidityDate(CourseModel courseModel) {
        if (courseModel != null) {
            if (courseModel.getPrice().equals("-3")) {
                // formatEpochDay counts whole UTC days, so this is the UTC calendar date seven
                // days ahead.
                return formatEpochDay(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7));
            } else {
                if (courseModel.getIsPaid().equals("0")) {
                    return formatEpochDay(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7));
                } else {
                    if (!isNullOrEmpty(courseModel.getExpiryDate())) {
                        if (courseModel.getExpiryDate().equals("0")) {
                            return formatEpochDay(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7));
                        } else if (courseModel.getExpiryDate().equals("0000-00-00")) {
                            return formatEpochDay(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7));
                        } else {
                            return courseModel.getExpiryDate();
                        }
                    } else {
                        return formatEpochDay(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7));
                    }
                }
            }
        } else {
            return formatEpochDay(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7));
        }
    }

    /**
     * Only the exact flag "1" turns limits on; a null model or an empty or missing flag counts as
     * off.
     */
    public static boolean isVideoLimitEnabled(ConfigurationModel configurationModel) {
        if (configurationModel != null) {
            if (!isNullOrEmpty(configurationModel.getEnableCheckVideoLimits())) {
                return configurationModel.getEnableCheckVideoLimits().equals("1");
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @NonNull
    public static List<String> getSpeedOptions() {
        ArrayList<String> options = new ArrayList<>();
        options.add("0.5x Speed");
        options.add("0.75x Speed");
        options.add("1.0x Speed");
        options.add("1.25x Speed");
        options.add("1.5x Speed");
        options.add("1.75x Speed");
        options.add("2.0x Speed");
        options.add("2.5x Speed");
        options.add("3.0x Speed");
        options.add("4.0x Speed");
        return options;
    }

    @NonNull
    public static List<String> getShortSpeedOptions() {
        ArrayList<String> options = new ArrayList<>();
        options.add("0.5x Speed");
        options.add("1.0x Speed");
        options.add("1.5x Speed");
        options.add("2.0x Speed");
        return options;
    }

    public static void openMailApp(Context context) {
        final String MAILTO = "mailto:";
        try {
            // A bare "mailto:" with no recipient, so the mail app opens without an address filled
            // in.
            Intent mailIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(MAILTO));
            context.startActivity(mailIntent);
        } catch (Exception err) {
            // startActivity throws when no app handles the intent; the catch turns that into a
            // short toast.
            Toast.makeText(context, "No App Found", Toast.LENGTH_SHORT).show();
        }
    }

    /** Tells the user that posting doubts needs the course bought. */
    public static void showUnpurchasedToast(Context context) {
        Toast.makeText(context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
    }

    /** Opens a WhatsApp chat with the number given; a toast when nothing can open it. */
    public static void openSupportChat(Context context, String number) {
        try {
            // The number is put into the query as given; no country code is added here, unlike
            // openWhatsApp.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number)));
        } catch (Exception e) {
            Toast.makeText(context, context.getResources().getString(R.string.warn_msg1), Toast.LENGTH_SHORT).show();
        }
    }

    /** True when the list cannot scroll further down. */
    public static boolean isScrolledToEnd(androidx.recyclerview.widget.RecyclerView recyclerView) {
        // Direction 1 asks about scrolling down; a list too short to scroll also counts as at the
        // end.
        return !recyclerView.canScrollVertically(1);
    }

    public static void openWhatsApp(@NonNull Activity context, List<SocialLinksModel> socialLinks) {
        String whatsappNo = "";
        // Scans the whole list, so when several entries have the WhatsApp type the last one wins;
        // with none the value stays "".
        for (SocialLinksModel socialLinksModel : socialLinks) {
            if (socialLinksModel.getType().equals(SocialLinksType.WHATSAPP.getType())) {
                whatsappNo = socialLinksModel.getUrl();
            }
        }
        Logger.debug(whatsappNo);
        final String WHATSAPP = "com.whatsapp";
        final String WHATSAPP_BUSINESS = "com.whatsapp.w4b";
        // A value containing "https" is taken as a ready link and opened directly; anything else
        // is treated as a phone number.
        if (!whatsappNo.contains("https")) {
            try {
                PackageManager manager = context.getPackageManager();
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                // A number without "+91" gets it prepended: "12345" becomes "+9112345", while
                // "+9112345" is kept as is.
                String number = whatsappNo.contains("+91") ? whatsappNo : "+91" + whatsappNo;
                intent1.setData(Uri.parse("https://api.whatsapp.com/send?phone=" + number));
                // Pins the consumer app first and then the business app; resolveActivity returns
                // null when the pinned package cannot handle the link.
                intent1.setPackage(WHATSAPP);
                if (intent1.resolveActivity(manager) != null) {
                    context.startActivity(intent1);
                } else {
                    intent1.setPackage(WHATSAPP_BUSINESS);
                    if (intent1.resolveActivity(manager) != null) {
                        context.startActivity(intent1);
                    } else {
                        Toast.makeText(context, context.getResources().getString(R.string.warn_msg1), Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                Logger.debug(e.toString());
                Toast.makeText(context, context.getResources().getString(R.string.warn_msg1), Toast.LENGTH_SHORT).show();
            }
        } else {
            // The link path has no try/catch and shows no toast, unlike the number path above.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(whatsappNo));
            context.startActivity(intent);
        }
    }

    public static void openTelegram(String idOrUrl, Context context) {
        boolean openLink;

        final String id, url;

        // Checks through Appx.instance's package manager rather than the passed context; without
        // the package only a toast is shown and nothing opens.
        if (!isPackageInstalled("org.telegram.messenger", Appx.instance.getPackageManager())) {
            Toast.makeText(context, getStringResource(R.string.install_telegram_warn), Toast.LENGTH_SHORT).show();
            return;
        }

        // Keeps the last "/"-separated token: "a/b/c" yields "c", and a bare id yields itself.
        StringTokenizer tokenizer = new StringTokenizer(idOrUrl, "/");
        String telegramId = "";
        while (tokenizer.hasMoreTokens()) {
            telegramId = tokenizer.nextToken();
        }
        Logger.debug("Telegram ID - %s", telegramId);
        // Only input with no tokens at all, such as "" or "///", takes the browser path.
        openLink = isNullOrEmpty(telegramId);
        id = telegramId;
        url = idOrUrl;

        if (openLink) {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(browserIntent);
            return;
        }

        if (idOrUrl.contains("joinchat") || id.contains("+")) {
            if (id.contains("+")) {
                // substring(1) drops the first character, which is the "+" for ids of the form
                // "+abc", giving invite "abc".
                Intent telegramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://join?invite=" + id.substring(1)));
                context.startActivity(telegramIntent);
            }
            else {
                Intent telegramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://join?invite=" + id));
                context.startActivity(telegramIntent);
            }
        }
        else {
            Intent telegramIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=" + id));
            context.startActivity(telegramIntent);
        }
    }

    /**
     * Percentage saved, rounded half-up to two places: price "1000" and discounted "750" give
     * "25.00% off " with a trailing space. Both strings must parse as floats; a zero or negative
     * price gives "".
     */
    public static String formatDiscount(String price, String discountedPrice) {
        float originalPrice = Float.parseFloat(price);
        float finalPrice = Float.parseFloat(discountedPrice);
        float saving = originalPrice - finalPrice;
        if (originalPrice > 0) {
            // The float goes through its decimal text so that BigDecimal rounds the printed value.
            String discount = Float.toString(saving / originalPrice * 100);
            return new BigDecimal(discount).setScale(2, RoundingMode.HALF_UP) + "% off ";
        }
        return "";
    }

    /**
     * Makes only the first occurrence of readMoreText clickable by covering it with a
     * ReadMoreSpan; text without it comes back as a copy carrying the original spans.
     */
    public static SpannableStringBuilder applyReadMoreSpan(final Spanned originalSpanned, final TextView textView, final String readMoreText, boolean showLess) {
        final String originalText = originalSpanned.toString(); // Convert Spanned to String

        SpannableStringBuilder builder = new SpannableStringBuilder(originalSpanned);

        if (originalText.contains(readMoreText)) {
            ReadMoreSpan clickableSpan = new ReadMoreSpan(showLess, textView);
            builder.setSpan(
                    clickableSpan, originalText.indexOf(readMoreText), originalText.indexOf(readMoreText) + readMoreText.length(), 0
            );
        }
        return builder;
    }

    public static void setReadMoreText(final TextView textView, final int maxLines, final String readMoreText, boolean showLess) {
        // The full text goes into the tag only on the first call, so a later call on already cut
        // text does not replace it.
        if(textView.getTag() == null) {
            textView.setTag(textView.getText());
        }

        ViewTreeObserver vto = textView.getViewTreeObserver();

        // Line positions exist only after layout, so the cut runs in a global layout listener
        // rather than right away.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                          @SuppressWarnings("deprecation")
                                          @Override
                                          public void onGlobalLayout() {

                                              ViewTreeObserver vto = textView.getViewTreeObserver();
                                              // Removed at once so that the setText calls below,
                                              // which lay the view out again, do not run this
                                              // listener a second time.
                                              vto.removeOnGlobalLayoutListener(this);

                                              // A maxLines of 0 cuts after the first line, as a
                                              // maxLines of 1 would.
                                              if(maxLines == 0){
                                                  int lineEndIndex = textView.getLayout().getLineEnd(0);
                                                  // Leaves room for the label: if the first line ends
                                                  // at 40 and the label has 9 characters, characters 0
                                                  // to 31 are kept and a space plus the label are
                                                  // appended.
                                                  CharSequence modifiedText = textView.getText().subSequence(0, lineEndIndex - readMoreText.length() + 1) + " " +
                                                          readMoreText;
                                                  textView.setText(modifiedText);
                                                  // LinkMovementMethod is what lets a tap reach the
                                                  // clickable span.
                                                  textView.setMovementMethod(LinkMovementMethod.getInstance());
                                                  // Html.fromHtml turns the plain text back into
                                                  // Spanned before the span is attached, and SPANNABLE
                                                  // keeps the span live in the view.
                                                  textView.setText(
                                                          applyReadMoreSpan(Html.fromHtml(textView.getText().toString()), textView, readMoreText, showLess), TextView.BufferType.SPANNABLE
                                                  );
                                              }
                                              else if(maxLines > 0 && textView.getLineCount() >= maxLines) {
                                                  // Only text filling at least maxLines lines is cut,
                                                  // after the line with zero-based index maxLines-1.
                                                  int lineEndIndex = textView.getLayout().getLineEnd(maxLines - 1);
                                                  CharSequence modifiedText = textView.getText().subSequence(0, lineEndIndex - readMoreText.length() + 1) + " " +
                                                          readMoreText;
                                                  textView.setText(modifiedText);
                                                  textView.setMovementMethod(LinkMovementMethod.getInstance());
                                                  textView.setText(
                                                          applyReadMoreSpan(Html.fromHtml(textView.getText().toString()), textView, readMoreText, showLess), TextView.BufferType.SPANNABLE
                                                  );
                                              } else {
                                                  // Shorter text is kept whole, and the label is
                                                  // appended after the last line end.
                                                  int lineEndIndex = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
                                                  CharSequence modifiedText = textView.getText().subSequence(0, lineEndIndex) + " " + readMoreText;
                                                  textView.setText(modifiedText);
                                                  textView.setMovementMethod(LinkMovementMethod.getInstance());
                                                  textView.setText(
                                                          applyReadMoreSpan(Html.fromHtml(textView.getText().toString()), textView, readMoreText, showLess), TextView.BufferType.SPANNABLE
                                                  );
                                              }

                                          }
                                      }
        );
    }

    /**
     * Sums the unconstrained widths of the layout's direct children; the raw UNSPECIFIED constant
     * used as a measure spec means size 0 with mode unspecified.
     */
    public static int getTabLayoutWidth(@NonNull TabLayout tabLayout) {
        int tabWidth = 0;
        for (int i = 0; i < tabLayout.getChildCount(); i++) {
            View tabView = tabLayout.getChildAt(i);
            tabView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            tabWidth += tabView.getMeasuredWidth();
        }
        return tabWidth;
    }

    public static String getSelectedInstallments() {
        // The raw stored text, "" when unset; it is also written to the debug log.
        String installments = getAppPreferences(Appx.instance).getString("SELECTED_INSTALLMENTS", "");
        Logger.debug(installments);
        return installments;
    }

    /**
     * One CustomQualityModel per entry, in the same order, taking the quality label and the path.
     */
    public static List<CustomQualityModel> convertQualities(@NonNull List<QualityModel> qualityModels) {
        List<CustomQualityModel> customQualityModels = new ArrayList<>();
        for (QualityModel quality : qualityModels) {
            customQualityModels.add(new CustomQualityModel(quality.getQuality(), quality.getPath()));
        }
        return customQualityModels;
    }

    /**
     * The numeric resolution becomes the label text, so 720 gives "720"; selectHlsUrl matches the
     * saved user quality against this same number.
     */
    public static List<CustomQualityModel> convertHlsQualities(@NonNull List<HlsQualityModel> hlsQualityModels) {
        List<CustomQualityModel> customQualityModels = new ArrayList<>();
        for (HlsQualityModel quality : hlsQualityModels) {
            customQualityModels.add(new CustomQualityModel(String.valueOf(quality.getRes()), quality.getUrl()));
        }
        return customQualityModels;
    }

    /**
     * The 11-character video id of a YouTube link ("watch?v=", "youtu.be/", "embed/", "live/",
     * "shorts/"), or the text itself when it already is such an id; "" for anything else.
     */
    public static String extractYoutubeId(String url) {
        if (isNullOrEmpty(url)) {
            return "";
        }
        // The id must be exactly 11 characters from [A-Za-z0-9_-] right after one of the markers;
        // a marker followed by a shorter id does not match, and the search moves on.
        Matcher matcher = Pattern.compile("(?:[?&]v=|youtu\\.be/|embed/|live/|shorts/|/v/)([A-Za-z0-9_-]{11})").matcher(url);
        if (matcher.find()) {
            return matcher.group(1);
        }
        // This fallback accepts a bare id, which lets the thumbnail helpers be passed an id
        // instead of a link.
        return url.trim().matches("[A-Za-z0-9_-]{11}") ? url.trim() : "";
    }

    /**
     * Empty when no id can be extracted, so an empty result means there is no thumbnail to load.
     */
    public static String getYoutubeHqThumbUrl(String url) {
        String videoId = extractYoutubeId(url);
        return !isNullOrEmpty(videoId) ? "https://img.youtube.com/vi/" + videoId + "/hqdefault.jpg" : "";
    }

    public static String getYoutubeMqThumbUrl(String url) {
        String videoId = extractYoutubeId(url);
        return !isNullOrEmpty(videoId) ? "https://img.youtube.com/vi/" + videoId + "/mqdefault.jpg" : "";
    }

    /**
     * The player's resize mode: fill only when y1() holds and FIT_WIDTH_IN_VIDEOS is "1"; otherwise
     * fixed height.
     */
    public static int getVideoResizeMode() {
        if (com.paytm.pgsdk.e.y1() && Objects.equals("1", com.paytm.pgsdk.e.y().getCourse().getFIT_WIDTH_IN_VIDEOS())) {
            return AspectRatioFrameLayout.RESIZE_MODE_FILL;
        } else {
            return AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT;
        }
    }

    /**
     * Resolves a color resource by name at run time; 0 means no resource has that name.
     */
    public static int getColorResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "color", context.getPackageName());
    }

    /**
     * An unset preference gives "", which selectQuality and selectHlsUrl read as no saved choice.
     */
    public static String getUserQuality() {
        String qualityPref = getAppPreferences(Appx.instance).getString("USER_QUALITY", "");
        return !isNullOrEmpty(qualityPref) ? qualityPref : "";
    }

    /**
     * Resolves a drawable by name at run time; 0 means no resource has that name.
     */
    public static int getDrawableResId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static String getApiHost() {
        final String BASE_URL = "https://demoacademyapi.example/";
        // Splitting on "/" puts the scheme at index 0, the empty text between the two slashes at
        // index 1 and the host at index 2.
        return BASE_URL.split("/")[2];
    }

    @NonNull
    public static String formatTimeAgo(String updatedAt) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // The stored text has no zone, so it is read in the "IST" zone.
        formatter.setTimeZone(TimeZone.getTimeZone("IST"));
        Date past = null;
        try {
            past = formatter.parse(updatedAt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or unparsable timestamp gives "".
        if (past == null) return "";
        Date now = new Date();
        long diff = now.getTime() - past.getTime();
        // Splits the gap into whole days, hours, minutes and seconds, and only the largest
        // non-zero unit is shown: 26 hours gives "1 day ago", 90 minutes gives "1 hr ago".
        long days = diff / (24 * 60 * 60 * 1000);
        diff -= days * (24 * 60 * 60 * 1000);
        long hrs = diff / (60 * 60 * 1000);
        diff -= hrs * (60 * 60 * 1000);
        long mins = diff / (60 * 1000);
        diff -= mins * (60 * 1000);
        long seconds = diff / (1000);

        if (days > 0) {
            if (days == 1) {
                return days + " day ago";
            }
            return days + " days ago";
        } else {
            if (hrs > 0) {
                if (hrs == 1) {
                    return hrs + " hr ago";
                }
                return hrs + " hrs ago";
            } else {
                if (mins > 0) {
                    if (mins == 1) {
                        return mins + " min ago";
                    }
                    return mins + " mins ago";
                } else {

                    if (seconds > 0) {
                        if (seconds == 1) {
                            return seconds + " sec ago";
                        }
                        return seconds + " secs ago";
                    }
                    // A gap under one second, or any time in the future (a negative gap), gives
                    // "Just Now".
                    return "Just Now";
                }
            }
        }
    }

    /**
     * Gives 0 for nth 0. When the text holds exactly nth-1 occurrences it returns the last index;
     * otherwise it returns the index of the nth occurrence or -1. For "a/b/c" with '/', nth 2
     * gives 3, nth 3 gives 4, nth 4 gives -1.
     */
    public static int indexOfNth(String str, char ch, int nth) {
        if (nth == 0) {
            return 0;
        }

        int length1 = str.length() - 1;

        if (countChar(str, ch) == nth - 1) {
            return length1;
        }

        for (int i = 0, count = 0; i < str.length(); i++) {
            if (str.charAt(i) == ch && ++count == nth) {
                return i;
            }
        }
        return -1;
    }

    public static int countChar(String string, char c) {
        int count = 0;
        for (int i = 0; i < string.length(); i++) {
            if (string.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    public static void requestStoragePermission(@NonNull ActivityResultLauncher<String> activityResultLauncher) {
        // Android 13 (TIRAMISU) split storage reading into per-media permissions, so images are
        // asked for there and the older broad permission below it; hasStoragePermission checks the
        // same pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            activityResultLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
        else
            activityResultLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static String mapCategoryToEnum(String videoCategory) {
        // Matches display names exactly and case-sensitively; any other text gives "", and a null
        // argument throws, as a switch on a null String does.
        switch (videoCategory) {
            case "Haryanvi Dance"-> {
                return "HARYANVI_DANCE";
            }
            case "Lavni Dance" -> {
                return "LAVNI_DANCE";
            }
            case "Bhojpuri Dance" -> {
                return "BHOJPURI_DANCE";
            }
            case "Punjabi Dance" -> {
                return "PUNJABI_DANCE";
            }
            case "Rajasthani Dance" -> {
                return "RAJASTHANI_DANCE";
            }
            case "Dance For Kids" -> {
                return "DANCE_FOR_KIDS";
            }
            case "Unique Method" -> {
                return "UNIQUE_METHOD";
            }
            default -> {
                return "";
            }
        }
    }

    public static double getScreenDiagonalInches(@NonNull Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        try {
            Point size = new Point();
            // Use reflection to access getRealSize method
            Method getRealSizeMethod = Display.class.getMethod("getRealSize", Point.class);
            // getRealSize includes the system bars that the metrics above leave out, so the
            // diagonal covers the whole panel.
            getRealSizeMethod.invoke(display, size);
            widthPixels = size.x;
            heightPixels = size.y;
        } catch (Exception e) {
            // If reflection fails, the size from the display metrics is kept
        }

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Pixels divided by dots per inch give inches on each axis: 1080 by 2340 pixels at 400 dpi
        // on both axes give 2.7 and 5.85, and a diagonal of about 6.44.
        double x = Math.pow(widthPixels / dm.xdpi, 2);
        double y = Math.pow(heightPixels / dm.ydpi, 2);
        // Calculate diagonal size in inches
        return Math.sqrt(x + y);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        // A null or empty url loads the logo itself; otherwise the logo shows while loading and
        // again on failure. DiskCacheStrategy.ALL keeps both the source and the transformed image
        // on disk.
        if (!isNullOrEmpty(url)) {
            Glide.with(context)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.app_logo)
                    .error(R.drawable.app_logo)
                    .into(imageView);
        }
        else {
            Glide.with(context)
                    .load(R.drawable.app_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    public static void loadVideoThumbnail(Context context, ImageView imageView, String url) {
        // The id, not the url, goes to the thumbnail helpers; that works because extractYoutubeId
        // accepts a bare 11-character id.
        String youtubeId = extractYoutubeId(url);
        boolean extractedYoutubeId = isNullOrEmpty(youtubeId);
        // Is Youtube Video
        if (!extractedYoutubeId) {
            try {
                // Tries the medium-quality thumbnail first; its error() request falls back to the
                // high-quality one and then to the logo.
                Glide.with(context).load(getYoutubeMqThumbUrl(youtubeId)).error(
                        Glide.with(context).
                                load(getYoutubeHqThumbUrl(youtubeId)).
                                error(R.drawable.app_logo)).
                        diskCacheStrategy(DiskCacheStrategy.ALL).
                        placeholder(R.drawable.app_logo).
                        into(imageView);
            } catch (Exception exception) {
                // Any exception while building that request loads the logo directly instead.
                Glide.with(context)
                        .load(R.drawable.app_logo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }
        } else {
            Glide.with(context)
                    .load(R.drawable.app_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    /**
     * Reads through the application instance, so Appx.instance must be set before this runs.
     */
    public static String getStringResource(int resId) {
        return  Appx.instance.getResources().getString(resId);
    }

    /** The same as {@link #getStringResource(int)}. */
    public static String getString(int resId) {
        return getStringResource(resId);
    }

    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * Fills the resource's format placeholders with the single argument.
     */
    public static String getFormattedString(int resId, String arguments) {
        return Appx.instance.getResources().getString(resId, arguments);
    }

    public static String formatEpochDay(long epochMillis) {
        // Whole days since the epoch in UTC, so near midnight the result can differ from the local
        // calendar day.
        LocalDate date = LocalDate.ofEpochDay(epochMillis / 86400000); // 86400000 milliseconds in a day
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        return date.format(formatter);
    }

    /**
     * Text of 200 characters or more is cut to its first 200; shorter text is returned as is.
     */
    public static String formatDescription(String description) {
        int maxLength = 200;
        return description.length() >= maxLength ? description.substring(0, maxLength) : description;
    }

    /**
     * True when any preferred category's numeric id is among the ids parsed from categoryId: "3,7"
     * against preferred ids "5" and "7" gives true. "-1" means no categories and gives false, and
     * each preferred id must parse as an int.
     */
    public static boolean containsAnyCategory(String categoryId, List<AppCategoryDataModel> preferredCategories) {
        boolean sequence = false;
        if (!categoryId.equals("-1")) {
            List<Integer> tagList = AppUtils.parseIntList(categoryId);
            for (AppCategoryDataModel category : preferredCategories) {
                int id = Integer.parseInt(category.getId());
                sequence = tagList.contains(id);
                if (sequence) {
                    break;
                }
            }
        }
        return sequence;
    }

    /**
     * Reads two forms, a JSON array such as "[3,7]" through Gson or bare comma-separated numbers
     * such as "3,7", and both give [3, 7]; "-1" gives an empty list.
     */
    public static List<Integer> parseIntList(String intString) {
        if (intString.equals("-1")) {
            return new ArrayList<>();
        }
        // Both brackets must appear for the JSON path.
        boolean containsArray = intString.contains("[") && intString.contains("]");
        if (!containsArray) {
            List<Integer> list = new ArrayList<>();
            StringTokenizer tokenizer = new StringTokenizer(intString, ",");
            while (tokenizer.hasMoreTokens()) {
                // Tokens are parsed without trimming, so the comma form must hold digits with no
                // spaces.
                list.add(Integer.parseInt(tokenizer.nextToken()));
            }
            return list;
        }
        else {
            Type listType = new TypeToken<List<Integer>>() {}.getType();
            return new Gson().fromJson(intString, listType);
        }
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        // With nothing focused a new View is made, so there is still a view whose window token can
        // be passed.
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
    }

    @Nullable
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void saveStudyPass(Context context, @NonNull CourseModel courseModel) {
        // Saved only when both the linked course id and the API url are set; otherwise any earlier
        // pass stays in place.
        if (!isNullOrEmpty(courseModel.getLinkedCourseId()) && !isNullOrEmpty(courseModel.getApiUrl())) {
            StudyPassDataModel studyPass = new StudyPassDataModel(
                    courseModel.getLinkedCourseId(), "", ""
            );
            studyPass.setApiUrl(courseModel.getApiUrl());
            // Ensures a trailing "/" so that paths can be appended: "base" becomes "base/".
            if (!studyPass.getApiUrl().endsWith("/")) {
                studyPass.setApiUrl(studyPass.getApiUrl() + "/");
            }
            String json = new Gson().toJson(studyPass);
            // Stored as JSON under SELECTED_STUDYPASS, which getSelectedStudyPass and hasStudyPass
            // read back.
            AppUtils.getAppPreferences(context).edit().putString("SELECTED_STUDYPASS", json).apply();
        }
    }

    public static boolean hasFolderCourseTiles(SharedPreferences tilePreferences) {
        // With no saved TILES_CONFIG, fromJson(null) returns null, which leads to the true result
        // at the end.
        String tilesJson = tilePreferences.getString("TILES_CONFIG", null);
        TilesModel tilesModel = new Gson().fromJson(tilesJson, TilesModel.class);
        List<String> folderCoursesTypes;
        // Only an active configuration (isActive 1) is scanned, returning true at the first tile
        // whose type is in the folder-course list.
        if (tilesModel != null && tilesModel.isActive() == 1) {
            for(Tile type : tilesModel.getTiles()) {
                folderCoursesTypes = TileType.INSTANCE.getFOLDER_COURSES();
                if (folderCoursesTypes.contains(type.getType())) {
                    return true;
                }
            }
            return false;
        }
        // Without an active tiles configuration folder courses are treated as present
        return true;
    }

    public static StudyPassDataModel getSelectedStudyPass() {
        // null when no pass was saved, since Gson returns null for null JSON.
        return new Gson().fromJson(AppUtils.getAppPreferences(Appx.instance).getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
    }

    @NonNull
    public static String formatRupee(double ruppeesInDecimal) {
        // Adds the rupee sign and a space and formats two decimals in the default locale, so the
        // separator follows the device: 1234.5 gives "1234.50" after the sign in English.
        return "\u20b9 " + String.format("%.2f", ruppeesInDecimal);
    }

    @NonNull
    public static String formatRs(String rs) {
        // Wraps the text as given, with no number formatting: "500" gives "Rs. 500/-".
        return "Rs. " + rs + "/-";
    }

    public static boolean isYoutubeUrl(String url) {
        // Accepts the youtube.com and youtu.be host forms, with or without scheme and "www",
        // followed by "/" and at least one more character.
        return !isNullOrEmpty(url) && url.matches("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+");
    }

    public static String extractUrlParam(final String data) {
        try {
            final URL url = new URL(data);
            // Takes the query text between its first and second "=" and removes "&save_flag": a
            // query "id=42&save_flag=1" splits into "id", "42&save_flag" and "1", giving "42".
            // Only a malformed URL is caught here, so the URL must carry a query with an "=".
            return url.getQuery().split("=")[1].replace("&save_flag", "");
        } catch (final MalformedURLException ignored) {
            return "";
        }
    }

    public static boolean isPastDateTime(String timeStamp) {
        try {
            // Null or empty text counts as past, as does any parse failure below.
            if (isNullOrEmpty(timeStamp)) return true;
            // Drops characters 10 to 12 and joins the rest, so text laid out as "dd-MM-yyyy at
            // hh:mm aa" becomes "dd-MM-yyyy hh:mm aa".
            String time = timeStamp.substring(0, 10).trim() + timeStamp.substring(13);
            SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
            Date scheduledDateTime = format.parse(time);
            return System.currentTimeMillis() > scheduledDateTime.getTime();
        } catch (Exception ex) {
            Logger.debug("Hi : " + ex.toString());
            return true;
        }
    }

    public static long parseSizeToBytes(String sizeString) {
        // Cuts a two-character unit and parses the rest as a whole number, matching the unit
        // case-insensitively: "15 MB" gives 15 × 1024² = 15728640. A unit other than kb, mb or gb
        // returns the bare number.
        long value = Long.parseLong(sizeString.substring(0, sizeString.length() - 2).trim());
        if (sizeString.toLowerCase(Locale.ROOT).contains("kb")) {
            return value * 1024;
        } else if (sizeString.toLowerCase(Locale.ROOT).contains("mb")) {
            return (long) (value * Math.pow(1024, 2));
        } else {
            return sizeString.toLowerCase(Locale.ROOT).contains("gb") ? (long) (value * Math.pow(1024, 3)) : value;
        }
    }

    @NonNull
    public static String getTotalPrice(@NonNull CourseModel courseModel) {
        // The integer sum of the course and book prices; both must be whole-number text, and the
        // course must carry a book model.
        int coursePrice = Integer.parseInt(courseModel.getPrice());
        int bookPrice = Integer.parseInt(courseModel.getBookModel().getPrice());
        return String.valueOf(coursePrice + bookPrice);
    }

    @NonNull
    public static List<String> extractUrls(String input) {
        List<String> result = new ArrayList<>();

        Pattern URL_PATTERN = Pattern.compile(
                "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)" +
                        "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*" +
                        "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
                Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL
        );

        Matcher matcher = URL_PATTERN.matcher(input);

        while (matcher.find()) {
            // Starts at group 1 rather than the whole match, so the preceding space or punctuation
            // is left out.
            int matchStart = matcher.start(1);
            int matchEnd = matcher.end();
            String match = input.substring(matchStart, matchEnd);
            result.add(match);
        }
        return result;
    }

    @NonNull
    public static String formatChatTime(Long timestamp) {
        try {
            Calendar msgTime = Calendar.getInstance();
            msgTime.setTimeInMillis(timestamp);
            Calendar now = Calendar.getInstance();

            final String timeFormatString = "h:mm aa";

            Calendar yesterday = (Calendar) now.clone();
            yesterday.add(Calendar.DATE, -1);

            // Compares the calendar day. The same day shows the clock time, such as "3:07 PM",
            // and the day before shows "Yesterday".
            if (now.get(Calendar.YEAR) == msgTime.get(Calendar.YEAR)
                    && now.get(Calendar.DAY_OF_YEAR) == msgTime.get(Calendar.DAY_OF_YEAR)) {
                return android.text.format.DateFormat.format(timeFormatString, msgTime).toString();
            } else if (yesterday.get(Calendar.YEAR) == msgTime.get(Calendar.YEAR)
                    && yesterday.get(Calendar.DAY_OF_YEAR) == msgTime.get(Calendar.DAY_OF_YEAR)) {
                return "Yesterday";
            } else if (now.get(Calendar.YEAR) == msgTime.get(Calendar.YEAR)) {
                // Other dates this year and dates in earlier years both use the locale's long date
                // format, so the year shows in either case.
                return java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(timestamp);
            } else {
                return java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG).format(timestamp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception; a null timestamp fails while unboxing and ends here.
        return "";
    }

    public static boolean isNearBottom(final @NonNull RecyclerView recyclerView) {
        // An empty adapter gives false; the adapter must be set, and the layout manager must be a
        // LinearLayoutManager for the cast below.
        if(recyclerView.getAdapter().getItemCount() == 0) return false;
        int lastVisibleItemPosition = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findLastVisibleItemPosition();
        if(lastVisibleItemPosition == -1) return false;
        // True only when the last visible position is exactly three before the end: with 20 items,
        // position 17 counts, while 18 and 19 do not.
        return lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 3;
    }

    public static String resolvePriceWithoutGst(String priceString, String priceWithoutGst, boolean saveInPref) {
        // An unset or "-1" price without GST means the full price is used; with saveInPref any
        // stored PRICE_WITHOUT_GST is removed.
        if (isNullOrEmpty(priceWithoutGst) || priceWithoutGst.equals("-1")) {
            if (saveInPref) {
                AppUtils.getAppPreferences(Appx.instance)
                        .edit()
                        .remove("PRICE_WITHOUT_GST")
                        .apply();
            }
            return priceString;
        } else {
            // With saveInPref the value is stored only when nothing is stored yet, so an earlier
            // stored value is kept.
            if (saveInPref && isNullOrEmpty(AppUtils.getAppPreferences(Appx.instance).getString("PRICE_WITHOUT_GST", null))) {
                AppUtils.getAppPreferences(Appx.instance)
                        .edit()
                        .putString("PRICE_WITHOUT_GST", priceWithoutGst)
                        .apply();
            }
            return priceWithoutGst;
        }
    }

    public static boolean hasStudyMaterial(@NonNull CourseModel courseModel) {
        // The && order stops before parseInt when the id is null; the id must be a whole number
        // above 0 and the material object must be attached.
        return courseModel.getStudyMaterialID() != null
                && Integer.parseInt(courseModel.getStudyMaterialID()) > 0
                && courseModel.getStudyMaterial() != null;
    }

    public static boolean hasBook(@NonNull CourseModel courseModel) {
        // The empty check comes before parseInt, so "" gives false instead of reaching the parse.
        return courseModel.getBookId() != null
                && !courseModel.getBookId().isEmpty()
                && Integer.parseInt(courseModel.getBookId()) > 0
                && courseModel.getBookModel() != null;
    }

    public static boolean isOnlinePayDisabled() {
        // True only when e.y1() holds and the DISABLE_ONLINE_PAY value is exactly "1".
        return com.paytm.pgsdk.e.y1()
                 && Objects.equals("1", com.paytm.pgsdk.e.y().getBasic().getDISABLE_ONLINE_PAY());
    }

    public static boolean hasCameraPermission(@NonNull Activity activity) {
        return (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED);
    }

    public static File createTempImageFile(Context context) throws IOException {
        try {
            // Named after the current millisecond; createTempFile adds its own random digits, so
            // two calls in the same millisecond still get different files.
            return File.createTempFile(
                    String.valueOf(System.currentTimeMillis()),
                    ".jpg",
                    context.getCacheDir()
            );
        } catch (Throwable throwable) {
            // An IOException from createTempFile is rethrown as it is (callers catch it); the throw
            // keyword tells the compiler that nothing is returned.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Uses the same Android 13 split as requestStoragePermission.
     */
    public static boolean hasStoragePermission(@NonNull Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED);
        } else {
            return (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED);
        }
    }

    /**
     * Unlike isExpired, an unparsable or null date gives false here; the caller's format is used
     * directly, so one SimpleDateFormat must not be shared across threads during these calls.
     */
    public static boolean isDatePast(String dateString, SimpleDateFormat format) {
        Date date = null;
        try {
            date = format.parse(dateString);
        } catch (Exception e) {
            Logger.debug("Exception : %s", e.getMessage());
            e.printStackTrace();
        }
        return date != null && System.currentTimeMillis() > date.getTime();
    }

    /** The same as {@link #getShareText(String)}: the app's share text for an item's title. */
    public static String buildShareText(String title) {
        return getShareText(title);
    }

    public static void shareImage(Context context, String text) {
        final String SHARED_FILE_NAME = "demo_academy";
        // Empty or null text shares nothing.
        if (isNullOrEmpty(text)) {
            return;
        }
        Uri uri;
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Installs a VmPolicy built with no detections, replacing any earlier policy for the rest
        // of the process.
        StrictMode.setVmPolicy(builder.build());
        Bitmap bitmapImage = BitmapFactory.decodeResource(
                context.getResources(),
                R.drawable.app_logo
        );

        // Save image to device
        File file = new File(
                getScaDirectory(context),
                String.format("%s.jpg", SHARED_FILE_NAME));
        // The logo is written only when the file is missing, and later shares reuse that file.
        if (!file.exists()) {
            OutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                // JPEG at quality 100, the highest setting.
                bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            try {
                if (fileOutputStream != null) {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The authority must match a FileProvider declared as the package name plus ".provider"
        // whose paths cover the sca folder, or getUriForFile throws.
        uri = FileProvider.getUriForFile(
                context,
                context.getApplicationContext().getPackageName() + ".provider",
                file
        );
        Logger.debug(uri.toString());
        Intent intent = new Intent(Intent.ACTION_SEND);
        // NEW_TASK lets a context that is not an activity start the chooser.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("image/*");
        context.startActivity(Intent.createChooser(intent, "Share with"));
    }

    public static String getScaDirectory(Context context) {
        // The folder sits in the app's external files directory; mkdir creates only that last
        // level, and the path is returned whether or not creation succeeded.
        File scaFolder = new File(context.getExternalFilesDir(null) + File.separator + "sca");
        if (!scaFolder.exists()) {
            scaFolder.mkdir();
        }
        return scaFolder.getAbsolutePath();
    }

    @NonNull
    public static String toTitleCase(String input) {
        // Underscores become spaces, each word's first letter is title-cased and the rest lowered:
        // "LIVE_CLASS" gives "Live Class".
        StringBuilder titleCase = new StringBuilder(input.replace("_", " "));
        boolean isNextTitleCase = true;
        for (int i = 0; i < titleCase.length(); i++) {
            char ch = titleCase.charAt(i);
            if (Character.isWhitespace(ch)) {
                isNextTitleCase = true;
            } else if (isNextTitleCase) {
                ch = Character.toTitleCase(ch);
                isNextTitleCase = false;
            } else {
                ch = Character.toLowerCase(ch);
            }
            titleCase.setCharAt(i, ch);
        }
        return titleCase.toString();
    }

    /**
     * Keeps tiles whose type is in TileType's full list, in their original order; tiles of any
     * other type are dropped.
     */
    public static List<Tile> filterTilesByType(@NonNull List<Tile> tiles) {
        List<Tile> filteredTiles = new ArrayList<>();
        for (Tile tile : tiles) {
            if (TileType.INSTANCE.getALL_TYPES().contains(tile.getType())) {
                filteredTiles.add(tile);
            }
        }
        return filteredTiles;
    }

    @NonNull
    public static String prefixRupee(String price) {
        // Unlike formatRupee the text is used as given, so "99.5" stays "99.5" after the sign.
        return "\u20b9 " + price;
    }

    public static double roundDownTwoDecimals(double value) {
        // The ROOT locale keeps "." as the separator, so the formatted text parses back into a
        // Double. FLOOR rounds toward negative infinity: 12.349 gives 12.34 and -1.231 gives
        // -1.24.
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        df.setRoundingMode(RoundingMode.FLOOR);
        return new Double(df.format(value));
    }

    @NonNull
    public static String formatShortDate(String dateString) {
        try {
            if (dateString.isEmpty()) {
                return "";
            }
            // Longer text carries a time, so the day is characters 8 and 9; shorter text takes
            // everything from index 8, which also fits a one-digit day.
            if (dateString.length() > 10) {
                String monthNames = dateString.substring(5, 7) + "/" +
                        dateString.substring(8, 10) + "/" +
                        dateString.substring(0, 4);
                return dateString.substring(8, 10) + " " +
                        getMonthName(monthNames).substring(0, 3) + " " +
                        dateString.substring(0, 4);
            } else {
                String monthNames = dateString.substring(5, 7) + "/" +
                        dateString.substring(8) + "/" +
                        dateString.substring(0, 4);
                return dateString.substring(8) + " " +
                        getMonthName(monthNames).substring(0, 3) + " " +
                        dateString.substring(0, 4);
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads "MM/dd/yyyy" and returns the full month name in the default locale: month 03 gives
     * "March" in English; a failure gives "".
     */
    public static String getMonthName(String dateString) {
        DateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");
        try {
            Date date = inputFormat.parse(dateString);
            SimpleDateFormat sdf = new SimpleDateFormat("MMMM");
            return sdf.format(new Date(date.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isPackageInstalled(@NonNull String packageName, PackageManager packageManager) {
        // GET_ACTIVITIES only widens what is fetched; the result rests solely on whether the
        // lookup throws.
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException ex) {
            return false;
        }
    }

    public static void openUrl(@NonNull Context context, String url) {
        // Opens the url with whichever app handles it; a context that is not an activity would
        // need FLAG_ACTIVITY_NEW_TASK to start it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Fills a payment row and works out the amount due. It starts from defaultPaymentAmount, uses
     * a saved pricing plan's price when the ids match and adds a kicker percentage. Referral
     * credits are capped so at least 10 is left to pay, and the final credits and amount go to a
     * CreditsCheckedListener on the checkbox.
     */
    public static void bindPaymentDetails(
            PostItemBinding binding,
            PaymentDetailsModel requiredPaymentModel,
            String    requiredPaymentAmount,
            double    defaultPaymentAmount) {

            // Saved before anything else, so the model is stored even when null, which Gson writes
            // as "null".
            getAppPreferences(binding.titleView.getContext()).edit().putString(
                    "CURRENT_PAYMENT_DETAIL_MODEL",
                    new Gson().toJson(requiredPaymentModel)
            ).apply();
            binding.thumbImage.setVisibility(View.VISIBLE);
            ((LinearLayout) binding.tagPanel).setVisibility(View.VISIBLE);
            ((TextView) binding.statusView).setVisibility(View.VISIBLE);
            ((CheckBox) binding.selectBox).setVisibility(View.GONE);
            ((TextView) binding.statusView).setText(requiredPaymentAmount);

            final String COURSE_SELECTED_PRICE_PLAN_MODEL = "COURSE_SELECTED_PRICE_PLAN_MODEL";
            final String COURSE_SELECTED_PRICE_PLAN_ID = "COURSE_SELECTED_PRICE_PLAN_ID";
            // The plan chosen earlier; fromJson gives null when nothing is saved.
            CoursePricingPlansModel pricingPlanModel = new Gson().fromJson(
                    getAppPreferences(binding.getRootLayout().getContext()).getString(
                            COURSE_SELECTED_PRICE_PLAN_MODEL,
                            null
                    ), CoursePricingPlansModel.class
            );
            String pricePlanId = getAppPreferences(
                    binding.getRootLayout().getContext()).getString(
                            COURSE_SELECTED_PRICE_PLAN_ID,
                            "-1"
            );
            // Credits are stored as text, and the default "0" gives 0.0.
            double availableCredits = Double.parseDouble(
                    getAppPreferences(binding.getRootLayout().getContext()).getString(
                            "AVAILABLE_REFERRAL_CREDITS",
                            "0"
            ));
            // Null when no configuration was saved, which sends the credits logic to its clearing
            // branch.
            ConfigurationModel configurationModel = new Gson().fromJson(
                    getAppPreferences(binding.getRootLayout().getContext()).getString(
                            "CONFIGURATION_MODEL",
                            null
                    ), ConfigurationModel.class
            );
            // The base amount may be replaced by a plan price, raised by a kicker, or set to 0
            // when there is no model.
            double paymentAmount = defaultPaymentAmount;
            if (requiredPaymentModel != null) {
                // Each branch below sets the price, so its labelled row is shown here.
                ((View) binding.dateView.getParent()).setVisibility(View.VISIBLE);
                String priceWithoutGst = requiredPaymentModel.getPriceWithoutGst();
                // The GST row shows only when a real price without GST exists, that is, when it is
                // neither empty nor "-1".
                binding.countView.setVisibility(!isNullOrEmpty(priceWithoutGst) && !priceWithoutGst.equals("-1") ? View.VISIBLE : View.GONE);

                // A saved plan counts only when the saved id is not "-1" and equals the plan's own
                // id; its price then replaces the default amount.
                if (!pricePlanId.equals("-1") && pricingPlanModel != null && pricePlanId.equals(pricingPlanModel.getId())) {
                    paymentAmount = Double.parseDouble(pricingPlanModel.getPrice());
                    ((TextView) binding.dateView).setText(prefixRupee(pricingPlanModel.getPrice()));
                }
                else if (!isNullOrEmpty(priceWithoutGst) && !priceWithoutGst.equals("-1")) {
                    ((TextView) binding.dateView).setText(formatRupee(Double.parseDouble(priceWithoutGst)));
                    // GST is the amount minus the price without GST: an amount of 1180 with 1000
                    // before GST shows "+ " and 180.00, with 1180.00 as the total.
                    double gstAmount = paymentAmount - Double.parseDouble(priceWithoutGst);
                    binding.detailView.setText("+ " + formatRupee(gstAmount));
                    ((TextView) binding.hintView).setText(formatRupee(paymentAmount));
                    binding.sidePanel.setVisibility(View.VISIBLE);
                    ((LinearLayout) binding.extraPanel).setVisibility(View.VISIBLE);
                }
                else {
                    // No plan and no GST split, so the side and extra panels are hidden and only
                    // the amount is shown.
                    binding.sidePanel.setVisibility(View.GONE);
                    ((LinearLayout) binding.extraPanel).setVisibility(View.GONE);
                    ((TextView) binding.dateView).setText(formatRupee(paymentAmount));
                }
                if (isNullOrEmpty(requiredPaymentModel.getImage())) {
                    // A missing image loads a fixed resource id; a given image is stretched to
                    // fill with FIT_XY.
                    Glide.with(binding.getRootLayout().getContext()).load(2131231890).into(binding.thumbImage);
                } else {
                    binding.thumbImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    Glide.with(binding.getRootLayout().getContext()).load(requiredPaymentModel.getImage()).into(binding.thumbImage);
                }
                // A kicker counts only when it is not empty, "0" or "0.00" and has no "-" sign.
                if (!isNullOrEmpty(requiredPaymentModel.getKicker())
                        && !requiredPaymentModel.getKicker().equals("0")
                        && !requiredPaymentModel.getKicker().contains("-")
                        && !requiredPaymentModel.getKicker().equals("0.00") ) {
                    Logger.debug("Kicker - %s", requiredPaymentModel.getKicker());
                    // The kicker is a percentage of the amount, rounded up to a whole unit: 2.5 on
                    // 1180 gives ceil(29.5) = 30, so the total becomes 1210.
                    double kickerAmount = Math.ceil(Double.parseDouble(requiredPaymentModel.getKicker()) / 100.0 * paymentAmount);
                    ((LinearLayout) binding.infoPanel).setVisibility(View.VISIBLE);
                    ((LinearLayout) binding.extraPanel).setVisibility(View.VISIBLE);
                    binding.priceView.setText("+ " + formatRupee(kickerAmount));
                    paymentAmount += kickerAmount;
                    ((TextView) binding.hintView).setText(formatRupee(paymentAmount));
                } else {
                    ((LinearLayout) binding.infoPanel).setVisibility(View.GONE);
                    // The extra panel stays visible when a GST split is shown, even without a
                    // kicker.
                    if (isNullOrEmpty(priceWithoutGst) || priceWithoutGst.equals("-1")) {
                        ((LinearLayout) binding.extraPanel).setVisibility(View.GONE);
                    }
                }
            } else {
                // No payment model means nothing to pay, so the credit cap below works from 0.
                paymentAmount = 0.0d;
            }
            // Enters the referral branch only with a saved configuration whose refer-and-earn flag
            // is non-empty; otherwise credits are cleared below.
            if (!Objects.equals(Double.valueOf(availableCredits), Integer.valueOf(0)) && configurationModel != null
                    && !isNullOrEmpty(configurationModel.getEnableReferEarn())) {
                if (configurationModel.getEnableReferEarn().equals("1")) {
                    // Caps the credits so that at least 10 is left to pay: an amount of 50 with 45
                    // credits gives 40 usable; an amount of 10 or less brings them to 0 or below.
                    if (paymentAmount - availableCredits < 10.0d) {
                        availableCredits = paymentAmount - 10.0d;
                    }
                    // No usable credits: the stored CURRENT_REFERRAL_CREDITS is removed and the
                    // checkbox hidden.
                    if (availableCredits <= 0.0d) {
                        getAppPreferences(binding.getRootLayout().getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                        ((CheckBox) binding.selectBox).setVisibility(View.GONE);
                    } else {
                        ((CheckBox) binding.selectBox).setVisibility(View.VISIBLE);
                        ((CheckBox) binding.selectBox).setText("Use Credits : \u20b9 " + availableCredits);
                    }
                } else {
                    // Refer-and-earn is off, so stored credits are cleared and 0 is passed on.
                    getAppPreferences(binding.getRootLayout().getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                    ((CheckBox) binding.selectBox).setVisibility(View.GONE);
                    availableCredits = 0.0d;
                }
            } else {
                // With no configuration or no flag, credits are cleared as in the branch above.
                getAppPreferences(binding.getRootLayout().getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
                ((CheckBox) binding.selectBox).setVisibility(View.GONE);
                availableCredits = 0.0d;
            }
            ((CheckBox) binding.selectBox).setOnCheckedChangeListener(new CreditsCheckedListener(
                    binding,
                    availableCredits,
                    paymentAmount,
                    requiredPaymentModel
            ));
    }

    /**
     * The same count as countChar, taking a boxed Character that is unboxed for each comparison.
     */
    public static int countOccurrences(String str, Character c) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == c) {
                count++;
            }
        }
        return count;
    }

    /**
     * The non-empty entries of a comma-separated list, trimmed and joined with ", ": "a,, b " gives
     * "a, b"; null or empty text gives "".
     */
    public static String filterAndJoinWords(String commaListString) {
        List<String> words = new ArrayList<>();
        if (!isNullOrEmpty(commaListString)) {
            for (String word : commaListString.split(",")) {
                if (!word.trim().isEmpty()) {
                    words.add(word.trim());
                }
            }
        }
        return String.join(", ", words);
    }

    public static boolean isInCommaList(String commaListString, String word) {
        // Null or empty list text or word gives false.
        if (isNullOrEmpty(commaListString) || isNullOrEmpty(word)) {
            return false;
        }
        // With commas the word must equal one token exactly, case and spaces included: "a,b" holds
        // "b" but not " b" or "B".
        if (commaListString.contains(",")) {
            List<String> itemList = new ArrayList<>();
            StringTokenizer tokenizer = new StringTokenizer(commaListString, ",");
            while (tokenizer.hasMoreTokens()) {
                itemList.add(tokenizer.nextToken());
            }
            return itemList.contains(word);
        }
        // A single item without commas is compared ignoring case.
        return word.equalsIgnoreCase(commaListString);
    }

    public static String createVideoFilePath(boolean hasExtension, @NonNull Context context) {
        String scaDirectory = getScaDirectory(context);
        // Named by the current second, so two calls within one second give the same path.
        String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        StringBuilder path = new StringBuilder(scaDirectory);
        if (hasExtension) {
            path.append("/").append(timeStamp).append(".mp4");
        } else {
            path.append("/").append(timeStamp);
        }
        return path.toString();
    }

    /**
     * The same naming as createVideoFilePath, with ".pdf" when the extension is asked for.
     */
    public static String createPdfFilePath(boolean hasExtension,@NonNull Context context) {
        String scaDirectory = getScaDirectory(context);
        String timeStamp = Long.valueOf(System.currentTimeMillis() / 1000).toString();
        StringBuilder path = new StringBuilder(scaDirectory);
        final String EXTENSION = ".pdf";
        if (hasExtension) {
            path.append("/").append(timeStamp).append(EXTENSION);
        } else {
            path.append("/").append(timeStamp);
        }
        return path.toString();
    }

    public static boolean isGooglePlayBillingEnabled() {
        // True only when e.y1() holds and the GOOGLE_PLAY_BILLING value is exactly "1".
        return com.paytm.pgsdk.e.y1() && Objects.equals("1", com.paytm.pgsdk.e.y().getBasic().getGOOGLE_PLAY_BILLING());
    }

    public static boolean hasStudyPass() {
        Gson gson = new Gson();
        String json = getAppPreferences(Appx.instance).getString("SELECTED_STUDYPASS", null);
        // Parses the saved JSON only to test that it exists; a missing or "" value gives null and
        // so false.
        StudyPassDataModel obj = gson.fromJson(json, StudyPassDataModel.class);
        return (obj != null);
    }

    public static String bitmapToBase64(@NonNull Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOS = new ByteArrayOutputStream();
        // JPEG at quality 100 drops any transparency, and DEFAULT Base64 keeps its line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOS);
        return Base64.encodeToString(byteArrayOS.toByteArray(), Base64.DEFAULT);
    }

    public static void saveAndNotifyPurchase(Context context, PurchaseNotificationModel purchaseNotificationModel) {
        // Saved for popPurchaseNotification to read back later.
        getAppPreferences(context).edit().putString(
                "PURCHASE_NOTIFICATION_MODEL",
                new Gson().toJson(purchaseNotificationModel)
        ).apply();
        NotificationScheduler notificationScheduler = new NotificationScheduler(context);
        // Also queues a marketing notification from the same fields, with its trigger time taken
        // from resolveTriggerTime(0L).
        notificationScheduler.saveMarketingNotification(new MarketingNotification(
                purchaseNotificationModel.getTitle(),
                purchaseNotificationModel.getId(),
                purchaseNotificationModel.getImage(),
                purchaseNotificationModel.getType(),
                notificationScheduler.resolveTriggerTime(0L),
                0,
                 false
        ));
    }

    @NonNull
    public static PurchaseNotificationModel popPurchaseNotification(Context context) {
        // A read-and-clear: the saved model is returned and the key is then set to "".
        Type typeJson = new TypeToken<PurchaseNotificationModel>() {}.getType();
        PurchaseNotificationModel purchaseNotificationModel = new Gson().fromJson(
                getAppPreferences(context).getString("PURCHASE_NOTIFICATION_MODEL", ""),
                typeJson
        );
        // A missing or "" value parses to null, replaced by an empty model of type
        // PurchaseType.None so the result is never null.
        if (purchaseNotificationModel == null) {
            purchaseNotificationModel = new PurchaseNotificationModel("", "", "", "", PurchaseType.None);
        }
        getAppPreferences(context).edit().putString("PURCHASE_NOTIFICATION_MODEL", "").apply();
        return purchaseNotificationModel;
    }

    public static void saveVideoQualities(@NonNull List<CustomQualityModel> videoQualities) {
        // Replaces VIDEO_QUALITIES with the whole list as JSON.
        getAppPreferences(Appx.instance).edit().putString(
                "VIDEO_QUALITIES",
                new Gson().toJson(videoQualities)
        ).apply();
    }

    /**
     * With no saved preference, or none that matches, the last entry is used. If the last entry is
     * audio-only, the one before it is used instead, unless it is the only entry.
     */
    public static QualityModel selectQuality(List<QualityModel> qualities) {
        // The list must hold at least one entry, since every path may read its last element.
        String userQuality = getUserQuality();
        if (isNullOrEmpty(userQuality)) {
            QualityModel quality = qualities.get(qualities.size() - 1);
            // An audio-only last entry falls back to the one before it
            return quality.getQuality().toLowerCase(Locale.ROOT).contains("audio") && qualities.size() > 1 ? qualities.get(qualities.size() - 2) : quality;
        }
        for (QualityModel quality : qualities) {
            // A substring match: a saved "720" picks the first label containing it, such as
            // "720p", and list order decides between several matches.
            if (quality.getQuality().contains(userQuality)) {
                return quality;
            }
        }
        QualityModel quality = qualities.get(qualities.size() - 1);
        return quality.getQuality().toLowerCase(Locale.ROOT).contains("audio") && qualities.size() > 1 ? qualities.get(qualities.size() - 2) : quality;
    }

    /**
     * Whole days from date1 to date2, truncated toward zero: 36 hours gives 1, and a date2 before
     * date1 gives a negative count.
     */
    public static long daysBetween(Date date1, Date date2) {
        long timeDifference = date2.getTime() - date1.getTime();
        return timeDifference / (1000 * 60 * 60 * 24);
    }

    /**
     * Each add-on value is turned into text and parsed as an int, so values must be whole numbers:
     * a course price of 500 with add-ons 50 and 100 gives "650".
     */
    public static String sumPriceWithAddOns(@NonNull CourseModel courseModel,Map<String, ?> addOns) {
        int totalPrice = 0;
        for (Object value : addOns.values()) {
            totalPrice += Integer.parseInt(String.valueOf(value));
        }
        int originalPrice = Integer.parseInt(courseModel.getPrice());
        return Integer.toString(originalPrice + totalPrice);
    }

    public static InputFilter[] getCommentFilters() {
        // Comment length is capped at CHAT_CHARACTER_LIMIT when e.y1() holds and that value is
        // set; otherwise it is 100 characters.
        return new InputFilter[] {
                new InputFilter.LengthFilter(
                        com.paytm.pgsdk.e.y1() && !isNullOrEmpty(com.paytm.pgsdk.e.y().getCourse().getCHAT_CHARACTER_LIMIT())
                                ? Integer.parseInt(com.paytm.pgsdk.e.y().getCourse().getCHAT_CHARACTER_LIMIT())
                                : 100)
        };
    }

    /**
     * Uses the same fallback as selectQuality, with a last entry of res 0 treated like the
     * audio entry.
     */
    public static String selectHlsUrl(List<HlsQualityModel> hlsQualityList) {
        String qualityUrl;
        boolean list = isNullOrEmpty(getUserQuality());
        if (list) {
            HlsQualityModel quality = hlsQualityList.get(hlsQualityList.size() - 1);
            if (quality.getRes() == 0 && hlsQualityList.size() > 1) {
                quality = hlsQualityList.get(hlsQualityList.size() - 2);
            }
            qualityUrl = quality.getUrl();
        } else {
            // Walks the list until a match; when the entries run out with no match, control falls
            // to the fallback below, which also ends the loop.
            Iterator qualityModel = hlsQualityList.iterator();
            while (true) {
                if (qualityModel.hasNext()) {
                    Object next = qualityModel.next();
                    HlsQualityModel quality = (HlsQualityModel)next;
                    // Checked the other way round from selectQuality: the saved text must contain
                    // the resolution, so a saved "720p" matches res 720.
                    if (getUserQuality().contains(String.valueOf(quality.getRes()))) {
                        qualityUrl = quality.getUrl();
                        break;
                    }
                    else continue;
                }
                HlsQualityModel quality = hlsQualityList.get(hlsQualityList.size() - 1);
                if (quality.getRes() == 0 && hlsQualityList.size() > 1) {
                    quality = hlsQualityList.get(hlsQualityList.size() - 2);
                }
                qualityUrl = quality.getUrl();
                break;
            }
        }
        return qualityUrl;
    }

    public static boolean isAppLaunchable(Context context, String packageName) {
        // True only when the package has a launcher entry; an installed package with no launch
        // intent gives false.
        return context.getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    @NonNull
    public static PurchasedTabOrderingClass buildPurchasedTabOrdering(String inFolderId, String showLiveAndUpcoming, CourseModel courseModel) {
        // Every flag starts false and is then set one by one.
        PurchasedTabOrderingClass tabOrdering = new PurchasedTabOrderingClass(false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        tabOrdering.setVodAsFirst(false);
        tabOrdering.setRecordedAsFirst(false);
        tabOrdering.setRecordedAsFirstInFolder(com.paytm.pgsdk.e.y1() && Objects.equals("1", com.paytm.pgsdk.e.y().getCourse().getRECORDED_FIRST_IN_FOLDER()));
        // When e.y1() is false, both live tabs default to on.
        tabOrdering.setLiveAndUpcoming(com.paytm.pgsdk.e.y1() ? Objects.equals("1", com.paytm.pgsdk.e.y().getCourse().getLIVE_TAB_ENABLED()) : true);
        tabOrdering.setLiveAndUpcomingInFolder(com.paytm.pgsdk.e.y1() ? Objects.equals("1", com.paytm.pgsdk.e.y().getCourse().getLIVE_TAB_ENABLED_IN_FOLDER()) : true);
        // The test tab appears for any folder id other than empty or "0".
        tabOrdering.setTest(!isNullOrEmpty(inFolderId) && !inFolderId.equals("0"));
        tabOrdering.setRecordedUpcoming(false);
        // The Telegram and doubts tabs all need no saved study pass, showLiveAndUpcoming equal to
        // "1" and their own flag; when e.y1() is false only My Doubts defaults to on.
        tabOrdering.setTelegram (!hasStudyPass() && "1".equals(showLiveAndUpcoming) && (com.paytm.pgsdk.e.y1() ? Objects.equals("1", com.paytm.pgsdk.e.y().getCourse().getTELEGRAM_TAB_IN_MY_COURSE()) : false));
        tabOrdering.setAllDoubts (!hasStudyPass() && "1".equals(showLiveAndUpcoming) && (com.paytm.pgsdk.e.y1() ? Objects.equals("1", com.paytm.pgsdk.e.y().getCourse().getALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT()) : false));
        tabOrdering.setMyDoubts(!hasStudyPass() && "1".equals(showLiveAndUpcoming) && (com.paytm.pgsdk.e.y1() ? Objects.equals("1", com.paytm.pgsdk.e.y().getCourse().getDOUBTS_IN_PURCHASED_COURSE_FRAGMENT()) : true));
        tabOrdering.setTelegramInFolder(!hasStudyPass() && "1".equals(showLiveAndUpcoming) && (com.paytm.pgsdk.e.y1() ? Objects.equals("1", com.paytm.pgsdk.e.y().getCourse().getTELEGRAM_TAB_IN_FOLDER_COURSE()) : false));
        tabOrdering.setAllDoubtsInFolder(!hasStudyPass() && "1".equals(showLiveAndUpcoming) && (com.paytm.pgsdk.e.y1() ? Objects.equals("1", com.paytm.pgsdk.e.y().getCourse().getALL_DOUBTS_IN_FOLDER_COURSE()) : false));
        tabOrdering.setMyDoubtsInFolder(!hasStudyPass() && "1".equals(showLiveAndUpcoming) && (com.paytm.pgsdk.e.y1() ? Objects.equals("1", com.paytm.pgsdk.e.y().getCourse().getMY_DOUBTS_IN_FOLDER_COURSE()) : false));
        // The demo tab leads only when showLiveAndUpcoming is "0" and e.L() holds.
        tabOrdering.setDemoAsFirst("0".equals(showLiveAndUpcoming) && com.paytm.pgsdk.e.L());
        tabOrdering.setFeed((com.paytm.pgsdk.e.y1() ? Objects.equals("1", com.paytm.pgsdk.e.y().getCourse().getSHOW_FEED_IN_COURSE()) : false));
        tabOrdering.setOnlyUpcoming(false);
        tabOrdering.setLiveDoubts(false);
        // The web tab also needs e.C() to be non-empty.
        tabOrdering.setWeb((com.paytm.pgsdk.e.y1() ? Objects.equals("1", com.paytm.pgsdk.e.y().getCourse().getCOURSE_WEB_TAB()) : false) && !isNullOrEmpty(com.paytm.pgsdk.e.C()));
        // Video doubts stay false unless the course sets isDoubtsAttached, and only "1" turns them
        // on.
        if (courseModel != null && !isNullOrEmpty(courseModel.getIsDoubtsAttached())) {
            tabOrdering.setVideoDoubts(courseModel.getIsDoubtsAttached().equals("1"));
        }
        tabOrdering.setQuiz((com.paytm.pgsdk.e.y1() ? Objects.equals("1", com.paytm.pgsdk.e.y().getCourse().getQUIZ_IN_PURCHASED_COURSE()) : false));
        return tabOrdering;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // From API 23 the active network's transports are checked, and Wi-Fi, cellular, Ethernet
        // or Bluetooth count. A link existing does not prove the internet is reachable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            return capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
        }
        // Older releases ask the NetworkInfo of the active network whether it is connected.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    // Turns "yyyy-MM-dd" into e.g. "5th Jan 2024"
    public static String formatDateWithOrdinal(String dateString) {
        String formatted = "";
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateString);
            // The pattern yields a day name, a comma, " Mon d", a comma and " 'yy"; an unparsable
            // date returns "" before any splitting.
            formatted = new SimpleDateFormat("EEE, MMM d, ''yy").format(date);
        } catch (ParseException e) {
            // an unparsable date gives empty text
            return "";
        }
        String[] parts = formatted.split(",");
        // The day is the middle part from index 4. The month runs from index 1 to two characters
        // before the end and is trimmed, which covers one- and two-digit days. The year is the two
        // digits after the quote.
        String dayText = trimWhitespace(parts[1].substring(4));
        String monthText = trimWhitespace(parts[1].substring(1, parts[1].length() - 2));
        String yearText = trimWhitespace(parts[2].substring(2));
        StringBuilder builder = new StringBuilder();
        int day = Integer.parseInt(dayText);
        int lastDigit = day % 10;
        int lastTwoDigits = day % 100;
        // 11, 12 and 13 take "th" despite their last digit: 1 gives "1st", 11 gives "11th", 22
        // gives "22nd", 23 gives "23rd".
        builder.append(lastDigit == 1 && lastTwoDigits != 11 ? day + "st"
                : lastDigit == 2 && lastTwoDigits != 12 ? day + "nd"
                : lastDigit == 3 && lastTwoDigits != 13 ? day + "rd" : day + "th")
                .append(" ")
                .append(monthText)
                .append(" 20");
        return builder.append(yearText).toString();
    }

    public static String appendIstOffset(String dateTime) {
        // Appends a space and the fixed +05:30 offset; null or empty text comes back unchanged.
        return !isNullOrEmpty(dateTime) ? dateTime + " " + "+05:30" : dateTime;
    }

    public static long parseTimeMillis(String dateString, SimpleDateFormat format) {
        try {
            return format.parse(dateString).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            // Failure gives 0, the epoch, so isAtLeastTwoYearsAhead sees a long-past date and
            // returns false.
            return 0L;
        }
    }

    public static String getOptionLabel(int position) {
        // Letters are used when the alphabetic flag is "1" or whenever e.y1() is false: position 1
        // gives "a." and 3 gives "c."; otherwise numbers such as "3.". Letter positions run from 1
        // to 26.
        if (com.paytm.pgsdk.e.y1() ? Objects.equals("1", com.paytm.pgsdk.e.y().getTest().getAPLHABETIC_TEST_OPTIONS()) : true) {
            return "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toLowerCase(Locale.ROOT).charAt(position - 1) + ".";
        }
        return position + ".";
    }

    // Sorts entries by their "hh:mm aa" time
    public static List sortByTime(List list) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("hh:mm aa");
            // Sorts the list in place with a TimeComparator using this format; an exception is
            // only printed, and the same list object is returned either way.
            Collections.sort(list, new TimeComparator(format));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static MediaSource buildMediaSource(Context context, Uri uri) {
        // A plain progressive source for one file or stream URI, with the app name as user agent.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, "Demo Academy");
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaItem mediaItem = MediaItem.fromUri(uri);
        return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
                .setDrmSessionManagerProvider(new DefaultDrmSessionManagerProvider())
                .setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy())
                .setContinueLoadingCheckIntervalBytes(1048576)
                .createMediaSource(mediaItem);
    }

    /**
     * Returns "" for text that is all whitespace; otherwise it trims both ends, and String.trim
     * also strips control characters.
     */
    public static String trimWhitespace(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return text.substring(i).trim();
            }
        }
        return "";
    }

    public static String getShareText(String title) {
        // Built from two string resources given by id, the quoted title, the app name and a
        // store-link line.
        return getStringResource(2132017403) + " \"" + title + "\" " + getFormattedString(2132017404, "Demo Academy")
                + "\n  Download the Demo Academy app now: https://play.google.com/store/apps/details?id=com.demoacademy.app";
    }

    public static SpinnerAdapter createSpinnerAdapter(Context context, List<String> items, int layoutRes, int dropDownLayoutRes) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, layoutRes, items);
        // The first layout shows the closed spinner; the dropdown layout shows each row in the
        // open list.
        adapter.setDropDownViewResource(dropDownLayoutRes);
        return adapter;
    }

    public static boolean isAtLeastTwoYearsAhead(String dateString) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        // Two years is taken as 730 whole days from now; an unparsable date gives false.
        return TimeUnit.MILLISECONDS.toDays(parseTimeMillis(dateString, format) - System.currentTimeMillis()) >= 730L;
    }

    /**
     * Both large and extra-large screens count, because the check is "at least large".
     */
    public static boolean isTablet(Context context) {
        // Screen size bits of the layout; 3 is "large"
        return (context.getResources().getConfiguration().screenLayout & 0xf) >= 3;
    }

    public static String collapseWhitespace(String text) {
        // Runs of spaces, tabs and newlines become one space; the ends are not trimmed.
        return text.replaceAll("\\s+", " ");
    }

    public static String capitalizeWords(String text) {
        // Splits on single whitespace characters and drops empty pieces, so repeated spaces
        // collapse. Only the first letter is uppercased, in the default locale: "hello  wORLD"
        // gives "Hello WORLD".
        return Stream.of(text.trim().split("\\s"))
                .filter(word -> !word.isEmpty())
                .map(word -> word.substring(0, 1).toUpperCase() + word.substring(1))
                .collect(Collectors.joining(" "));
    }

    public static SharedPreferences getTilesPreferences(Context context) {
        // A separate file, "TILES_CONFIG", whose key of the same name hasFolderCourseTiles reads;
        // a null context gives null.
        return context == null ? null : context.getSharedPreferences("TILES_CONFIG", 0);
    }

    public static SharedPreferences getAppPreferences(Context context) {
        // The single app-wide file behind every preference key in this class, opened in private
        // mode 0; a null context gives null rather than throwing.
        return context == null ? null : context.getSharedPreferences("sk_classapp", 0);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original exception is thrown unchanged.
        throw (T) thrown;
    }

}
