// Stand-in for the JPush SDK's CustomMessage: an in-app (custom) push message.
package cn.jpush.android.api;

public class CustomMessage {
    public String title;
    public String message;
    public String extra;
}
