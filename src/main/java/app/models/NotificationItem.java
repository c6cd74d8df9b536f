package app.models;

/** A notification kept in the notification list: title, message and when it came. */
public class NotificationItem {
    public String title;
    public String message;
    public String timestamp;
}
