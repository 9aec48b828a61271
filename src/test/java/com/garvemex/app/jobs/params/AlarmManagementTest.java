/*
 * Robolectric tests of the farm's alarm management page, which is opened through VeinRouter with
 * the farm's id and name. The page keeps its four sections as the children of lineAll, and
 * section() fetches one by index. contacts() goes one level deeper, into the contact list of the
 * first call period. The tests cover several flows. The alarm rule is saved to system/warnConfig
 * and read back. An edited grade is dropped when editing is quit. A new contact number must pass
 * an SMS code in AlarmUpDataPhoneDialog, and its result is handed back by hand before the periods
 * are saved in one batch. The WeChat binding page's QR image is decoded with ZXing and saved to
 * MediaStore.
 */
package com.garvemex.app.jobs.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogAlarmTestingBinding;
import com.garvemex.app.databinding.DialogAlarmUpdataPhoneBinding;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.tool.H5UrlUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.fragment.iot.alarmMsg.AlarmMsgFragment;
import com.garvemex.app.mvc.fragment.iot.alarmMsg.AlarmUpDataInfoDialog;
import com.garvemex.app.mvc.fragment.iot.alarmMsg.AlarmUpDataPhoneDialog;
import com.garvemex.app.mvc.fragment.iot.wechat.WeChatFragment;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

/**
 * The farm's alarm rule and call periods, the test call, changing an alarm contact's phone
 * (checked by an SMS code) and the WeChat notice binding reached from the risk reminders.
 */
public class AlarmManagementTest extends ParamsTestBase {

    /** The alarm management page as the overview's shortcut strip opens it. */
    private AlarmMsgFragment management() throws Exception {
        // The page reads the farm from the bundle keys farmId and name, and page() returns the
        // fragment hosted by the opened screen.
        Bundle b = new Bundle();
        b.putString("farmId", FARM);
        b.putString("name", FARM_NAME);
        return page(open(VeinRouter.ALARMMANAGEMENTFRAGMENT.setBundle(b)));
    }

    /** Section i: 0 on/off, 1 offline, 2 categories, 3 call periods and contacts. */
    private static ViewGroup section(AlarmMsgFragment m, int i) {
        // The index follows the order of lineAll's children, and the cast expects each of them to
        // be a ViewGroup.
        return (ViewGroup) m.getViewBinding().lineAll.getChildAt(i);
    }

    /** The contacts of the farm's call period. */
    private static RecyclerView contacts(AlarmMsgFragment m) {
        RecyclerView periods = section(m, 3).findViewById(R.id.recyclerView);
        // The period row holds its own list with the same id, recyclerView, so the lookup has to
        // start from the row and not from the section.
        return row(periods, 0).findViewById(R.id.recyclerView);
    }

    /** The rule and call periods are shown; the test call opens the call page for the number; a changed rule is saved and shown so again. */
    @Test
    public void theAlarmRuleAndCallPeriodsAreShownTestedAndSaved() throws Exception {
        signIn("param1", "param123");
        AlarmMsgFragment m = management();
        // The page shows exactly four sections.
        assertEquals(4, m.getViewBinding().lineAll.getChildCount());
        RecyclerView people = contacts(m);
        assertEquals(2, people.getAdapter().getItemCount());
        assertTrue(text(row(people, 0)).contains("赵场长"));
        assertTrue(text(row(people, 1)).contains("13800000021"));

        // Earlier intents are cleared so that nextStarted returns the one the phone tap starts.
        drainStarted();
        click(row(people, 1).findViewById(R.id.phone));
        Intent call = AppHost.nextStarted();
        assertEquals(WebActivity.class.getName(), call.getComponent().getClassName());
        String url = call.getStringExtra("url");
        assertTrue(url, url.startsWith(server.url() + "h5/"));
        // The call page url ends with the org id and with the number and contact of the tapped
        // row.
        assertTrue(url, url.contains("warnPhoneTest") && url.endsWith("&orgId=org-205&phoneNum=13800000021&contacter=钱技术员"));

        ViewGroup onOff = section(m, 0);
        // Modify switches the section to its edit half (linearNo2), where the flag is toggled
        // before saving.
        click(onOff.findViewById(R.id.modify));
        click(onOff.findViewById(R.id.linearNo2).findViewById(R.id.warnCircularInformFlag));
        click(onOff.findViewById(R.id.save));
        JsonObject rule = body("system/warnConfig");
        // The save is posted with flag "1" in the query. Its body carries the toggled flag and the
        // farm's house ids, joined by commas.
        assertEquals("1", req("POST", "system/warnConfig").query().get("flag"));
        assertTrue(rule.get("warnCircularInformFlag").getAsBoolean());
        assertEquals("2051,2055,2056", rule.get("houseIds").getAsString());
        // The last request to the path is a GET, which shows the page reads the rule again after
        // saving.
        assertEquals("GET", server.lastRequest("system/warnConfig").method()); // read again after saving

        m.requireActivity().finish();
        // The page is opened fresh, and the flag's drawable must now be the "on" icon.
        ImageView flag = section(management(), 0).findViewById(R.id.linearNo2).findViewById(R.id.warnCircularInformFlag);
        assertEquals(R.drawable.ic_kaiguankai, shadowOf(flag.getDrawable()).getCreatedFromResId());
    }

    /** A grade changed in edit mode and left without saving is dropped: a later save sends the stored grade. */
    @Test
    public void aCategoryGradeLeftWithoutSavingIsDropped() throws Exception {
        signIn("param1", "param123");
        AlarmMsgFragment m = management();
        ViewGroup categories = section(m, 2);
        click(categories.findViewById(R.id.modify));
        RecyclerView editing = categories.findViewById(R.id.linearNo2).findViewById(R.id.swipeRecyclerView);
        click(row(editing, 0).findViewById(R.id.grade3)); // 温度告警, stored as grade 1
        // Quit leaves edit mode and throws away the grade picked on row 0.
        click(categories.findViewById(R.id.quit));
        AppHost.pass(500);
        // Entering edit mode again and saving without changes sends the grades as they are stored.
        click(categories.findViewById(R.id.modify));
        click(categories.findViewById(R.id.save));
        JsonObject first = body("system/warnConfig").getAsJsonArray("sysWarnGradeConfigs").get(0).getAsJsonObject();
        assertEquals("温度告警", first.get("name").getAsString());
        // The first category is still sent with its stored grade 1, not the grade picked before
        // quitting.
        assertEquals(1, first.get("grade").getAsInt());
    }

    /** A number added to a contact is checked by an SMS code, saved with the call periods and listed when the page opens again. */
    @Test
    public void anAlarmContactGetsANewCheckedNumber() throws Exception {
        signIn("param1", "param123");
        AlarmMsgFragment m = management();
        ViewGroup periods = section(m, 3);
        click(periods.findViewById(R.id.modify));
        // Tapping a contact's name while the section is in edit mode opens the info dialog as a
        // child fragment.
        click(row(contacts(m), 0).findViewById(R.id.name));
        AppHost.pass(300);
        AlarmUpDataInfoDialog info = (AlarmUpDataInfoDialog) m.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlarmUpDataInfoDialog).findFirst().orElseThrow();
        DialogAlarmTestingBinding ib = info.getViewBinding();
        assertEquals("赵场长", ib.name.getText().toString());
        // The contact starts with two numbers.
        assertEquals(2, ib.recyclerView.getAdapter().getItemCount());

        drainStarted();
        click(ib.addPhone);
        Intent ask = AppHost.nextStarted();
        // The phone dialog is an activity started for a result, and follow() brings it up from the
        // intent so it can be driven.
        AlarmUpDataPhoneDialog phone = (AlarmUpDataPhoneDialog) AppHost.follow(ask);
        DialogAlarmUpdataPhoneBinding pb = phone.getViewBinding();
        pb.tvPhone.setText("13700000022");
        // A new number shows the code card.
        assertEquals(View.VISIBLE, pb.getCodeCarView.getVisibility());
        click(pb.affirm);
        // Confirming without a code is refused with this toast.
        assertEquals("验证码不能为空", toast());

        click(pb.tvSend);
        assertEquals("13700000022", server.lastRequest("system/captcha/sendCode").query().get("phone"));
        // The fake server keeps the last code it sent, and that is the code entered here.
        pb.edCode.setText(server.lastCode().get("code").getAsString());
        click(pb.affirm);
        // The pause lets the code check finish before the dialog closes itself.
        AppHost.pass(1200);
        assertTrue(phone.isFinishing());
        // The dialog's result is delivered to the page's activity by hand, as the answer to the
        // request kept in ask.
        shadowOf(m.requireActivity()).receiveResult(ask, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        AppHost.pass(300);
        // The returned number is added to the contact's list, which now holds three numbers.
        assertEquals(3, ib.recyclerView.getAdapter().getItemCount());

        click(ib.affirm);
        click(periods.findViewById(R.id.save));
        assertEquals(FARM, req("POST", "system/warn/config/period/batch").query().get("farmId"));
        String sent = req("POST", "system/warn/config/period/batch").body();
        // In the batch body the numbers of one contact are joined with semicolons and the contacts
        // with a comma. So the first contact's two stored numbers and the new one come before the
        // comma, and the second contact's number comes after it.
        assertTrue(sent, sent.contains("\"phone\":\"13800000022;13900000022;13700000022,13800000021\""));

        m.requireActivity().finish();
        // The reopened page lists the new number under the first contact, which shows it was
        // stored.
        String shown = text(row(contacts(management()), 0));
        assertTrue(shown, shown.contains("赵场长") && shown.contains("13700000022"));
    }

    /** A number edited after the code was sent is not returned as checked; the number the code went to is. */
    @Test
    public void theCheckedNumberIsTheOneTheCodeWentTo() throws Exception {
        signIn("param1", "param123");
        AlarmMsgFragment m = management();
        click(section(m, 3).findViewById(R.id.modify));
        click(row(contacts(m), 0).findViewById(R.id.name));
        AppHost.pass(300);
        AlarmUpDataInfoDialog info = (AlarmUpDataInfoDialog) m.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AlarmUpDataInfoDialog).findFirst().orElseThrow();
        drainStarted();
        click(info.getViewBinding().addPhone);
        AlarmUpDataPhoneDialog phone = (AlarmUpDataPhoneDialog) AppHost.follow(AppHost.nextStarted());
        DialogAlarmUpdataPhoneBinding pb = phone.getViewBinding();
        pb.tvPhone.setText("13700000022");
        click(pb.tvSend);
        // The number is changed after the code was sent but before it is confirmed.
        pb.tvPhone.setText("13600000022");
        pb.edCode.setText(server.lastCode().get("code").getAsString());
        click(pb.affirm);
        AppHost.pass(1200);
        // The returned extra "data" holds the number the code went to, not the one the field shows
        // at the end.
        assertEquals("13700000022", shadowOf(phone).getResultIntent().getStringExtra("data"));
    }

    /** The risk reminders' WeChat task opens the binding page, whose QR code can be saved. */
    @Test
    public void theWeChatTaskOpensTheBindingCode() throws Exception {
        signIn("param1", "param123");
        // The risk reminders page is opened directly in WebActivity, with its title extras and H5
        // url.
        Intent reminders = new Intent(main, WebActivity.class);
        reminders.putExtra("title", "风险提醒");
        reminders.putExtra("titleName", "风险提醒");
        reminders.putExtra("url", H5UrlUtils.getRiskReminder());
        WebActivity web = AppHost.start(WebActivity.class, reminders);
        assertTrue(lastUrl(web.getViewBinding().wvWebview).contains("h5/aifarmApp/riskReminder"));

        drainStarted();
        // The test calls the web view's task handler with the JSON the page would pass.
        web.getViewBinding().wvWebview.handleRiskReminderTask("{\"taskType\":\"3\",\"taskTypeContent\":\"11\"}"); // the page's call
        WeChatFragment wechat = page(follow());
        // The QR image is read back as ARGB pixels so that ZXing can decode it.
        Bitmap code = ((BitmapDrawable) wechat.getViewBinding().codeImg.getDrawable()).getBitmap();
        int w = code.getWidth();
        int h = code.getHeight();
        int[] px = new int[w * h];
        code.getPixels(px, 0, w, 0, 0, w, h);
        // RGBLuminanceSource turns the pixels into luminance, HybridBinarizer turns that into
        // bits, and QRCodeReader returns the text encoded in the image.
        String bindPage = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
        // The encoded bind page url carries the signed-in user's name and phone.
        assertEquals(server.url() + "h5/aifarmApp/bindPhone/index?userName=param1&phone=13800000021", bindPage);

        click(wechat.getViewBinding().issue); // saved to the gallery
        // The first insert sent to the content resolver is the saved QR image.
        ContentValues saved = shadowOf(wechat.requireContext().getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertTrue(saved.getAsString(MediaStore.Images.Media.DISPLAY_NAME).startsWith("微信通知二维码_"));
        // The image goes under Pictures/AI农场/ with a display name that starts with 微信通知二维码_.
        assertEquals("Pictures/AI农场/", saved.getAsString(MediaStore.Images.Media.RELATIVE_PATH));
    }
}
