package data;

/** A push notification as the launch intent carries it. */
public class NotificationData {
    public int notificationId;
    public String title;
    public String body;
    public String itemType;
    public String itemId;
    public String url;
    public String image;
    public String tileType;
    public String notificationTitle;
    public boolean ongoing;
    public boolean showBuy;
    public String phoneNumber;
    public String topicUrl;
    /** Milliseconds after which the notification goes away. */
    public long dismissAfter;
}
