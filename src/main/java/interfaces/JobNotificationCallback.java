/*
 * Hands a loaded list of job notifications, of any JobNotification subtype, to the screen.
 */
package interfaces;

import com.appx.core.model.JobNotification;
import java.util.List;

/** Job notifications screen. */
public interface JobNotificationCallback {
    void setJobNotifications(List<? extends JobNotification> notifications);
}
