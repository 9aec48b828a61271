// Stand-in for the JPush SDK's NotificationMessage: a notification's title, text and extras (JSON).
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;
}
