package com.garvemex.app.jobs.feeding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.FragmentActivity;

import com.bin.david.form.core.SmartTable;
import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.feeding.nfc.tool.CommFunc;
import com.garvemex.app.mvc.activity.MainActivity;
import com.garvemex.server.CloudServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.st.st25sdk.Helper;
import com.st.st25sdk.type5.Type5Tag;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The sow feeding overview of a farm (houses, pens, one pen), the feeder setting pages
 * (read, send, copy to other feeders), feeding alarms and offline alarms, a pen opened from its QR
 * code, and the feeder card (NFC) entry.
 */
public class SowFeedingTest extends FeedingTestBase {
    static final String SOW = "sow1";
    static final String SOW_PWD = "sow123";

    /** The farm overview's feeding section (permission IoT:dev:af). */
    private static View feeding(Activity main) {
        View[] v = new View[1];
        assertTrue(AppHost.tree(root(main)), AppHost.waitFor(() -> (v[0] = main.findViewById(R.id.feeding)) != null));
        shown(v[0], "1号产房");
        return v[0];
    }

    /** The house's pens (from the overview), then pen 1. */
    private static Activity pen(Activity main) throws Exception {
        click(shown(feeding(main), "1号产房"));
        Activity house = next("FragmentContainerActivity");
        click(row(shown(house, "EAR-0001")));
        Activity pen = next("FragmentContainerActivity");
        shown(pen, "耳标号: EAR-0001");
        return pen;
    }

    /** The row of the house's pen list that holds the view. */
    private static View row(View v) {
        View c = v;
        while (!(c.getParent() instanceof View) || ((View) c.getParent()).getId() != R.id.swipeRecyclerView) {
            c = (View) c.getParent();
        }
        return c;
    }

    @Test
    public void theFarmOverviewTotalsItsPensAndLeadsToAHouseAndAPen() throws Exception {
        Activity main = logInToMain(SOW, SOW_PWD);
        View f = feeding(main);
        assertEquals("1\n哺乳", text(f, R.id.pig1));
        assertEquals("1\n待产", text(f, R.id.pig2));
        assertEquals("30\n保育育肥", text(f, R.id.pig45)); // the nursery house (feeder type 2) counts here
        assertEquals("32", text(f, R.id.aliveNum));
        assertEquals("30.2", text(f, R.id.totalFoodUsed)); // 5200 g/1000 (beds) + 2500/100 (pens)
        assertEquals("95.6", text(f, R.id.totalWaterUsed));
        assertEquals("2\n在线栏位", text(f, R.id.online)); // 3 pens, 1 offline
        assertEquals("1\n预警", text(f, R.id.warningCount));
        ((com.google.android.material.tabs.TabLayout) f.findViewById(R.id.tab_layout)).getTabAt(2).select(); // 产床: houses with type-0 feeders
        AppHost.pass(300);
        assertTrue(AppHost.waitFor(() -> AppHost.withText(f, "2号保育舍") == null));

        click(shown(f, "1号产房"));
        Activity house = next("FragmentContainerActivity");
        shown(house, "栏位数量：2");
        shown(house, "产房标准曲线(请先读取下发策略)"); // the house's strategy record, on pen 1
        assertEquals("7011", server.lastRequest("xswcontrol/af/house/afList").query().get("orgId"));
        tall(root(house)); // the list shows all its pens on a tall screen
        click(row(shown(house, "EAR-0002")));
        Activity pen = next("FragmentContainerActivity");
        shown(pen, "耳标号: EAR-0002");
        shown(pen, "待产"); // the sow status of pen 2
        assertEquals("3001", server.lastRequest("xswcontrol/af/gateway/afList").query().get("gatewayCode"));
    }

    @Test
    public void aPenFeederWithOnlyItsCSetupIsListedInTheHouse() throws Exception {
        Activity main = logInToMain(SOW, SOW_PWD);
        serverAdd("xswcontrol/af/house/afList?orgId=7011", "{\"id\":\"af3\",\"gatewayId\":\"GW3001\",\"gatewayCode\":3001,\"subId\":1,\"afId\":3,"
                + "\"statusInfo\":{\"pigStatus\":0,\"afSwVersion\":3.3,\"afDevType\":2,\"isOnline\":true},"
                + "\"usedInfo\":{\"foodUsed\":2500,\"waterUsed\":8000,\"warnCnt\":0,\"blankingTimes\":3},"
                + "\"breedCInfo\":{\"dayAge\":20,\"pigCount\":30},\"setupCInfo\":{\"feedTime\":\"08:00\",\"cleanTime\":\"20:00\"}}");
        click(shown(feeding(main), "1号产房"));
        Activity house = next("FragmentContainerActivity");
        tall(root(house));
        shown(house, "妊娠(20)"); // a type 2 feeder, with no B setup
    }

    @Test
    public void aFeederSettingIsReadSentWithItsCmdValueAndCopiedToOtherFeeders() throws Exception {
        Activity pen = pen(logInToMain(SOW, SOW_PWD));
        click(shown(pen, "基本信息"));
        Activity basic = next("FragmentContainerActivity");
        CloudServer.Req read = sent("GET", "xswcontrol/af/para/byDB");
        assertEquals("07", read.query().get("cmdValue"));
        assertEquals("GW3001", read.query().get("gatewayId"));
        assertEquals("3", text(basic, R.id.dayAge));
        assertEquals("哺乳", text(basic, R.id.sowType));

        ((EditText) basic.findViewById(R.id.dayAge)).setText("5");
        click(basic, R.id.imgXf);
        CloudServer.Req put = sent("PUT", "xswcontrol/af/para");
        assertEquals("GW3001", put.query().get("gatewayId"));
        JsonObject body = JsonParser.parseString(put.body()).getAsJsonObject();
        assertEquals("06", body.get("cmdValue").getAsString());
        assertEquals(1, body.get("afId").getAsInt());
        assertEquals(5, body.getAsJsonObject("para").get("dayAge").getAsInt());
        assertEquals(1, body.getAsJsonObject("para").get("sowType").getAsInt());

        click(basic, R.id.imgAlter); // copy to other feeders
        Activity choose = next("FragmentContainerActivity");
        click(choose, R.id.line_head); // all of them
        click(choose, R.id.img_next);
        click(dialog(choose, "FeedingFieldConfirmDialog").findViewById(R.id.affirm));
        next("FragmentContainerActivity");
        assertTrue(AppHost.waitFor(() -> puts().size() == 3));
        assertEquals("[1, 1, 2]", puts().stream().map(b -> b.get("afId").getAsString()).sorted().collect(Collectors.toList()).toString());
        assertTrue(puts().stream().allMatch(b -> b.get("cmdValue").getAsString().equals("06")));
    }

    @Test
    public void aClearedDayAgeOnTheChildbirthPageSendsTheDayAgeRead() throws Exception {
        Activity pen = pen(logInToMain(SOW, SOW_PWD));
        serverPut("xswcontrol/af/para/byDB", "{\"paraResult\":{\"dayAge\":110,\"flag\":true}}"); // the feeder's stored childbirth setting
        tall(root(pen));
        click(shown(pen, "母猪分娩"));
        Activity page = next("FragmentContainerActivity");
        assertEquals("2C", sent("GET", "xswcontrol/af/para/byDB").query().get("cmdValue"));
        assertTrue(AppHost.waitFor(() -> text(page, R.id.dayAge).equals("110")));
        ((EditText) page.findViewById(R.id.dayAge)).setText("");
        click(page, R.id.imgXf);
        JsonObject body = JsonParser.parseString(sent("PUT", "xswcontrol/af/para").body()).getAsJsonObject();
        assertEquals("2B", body.get("cmdValue").getAsString());
        assertEquals(110, body.getAsJsonObject("para").get("dayAge").getAsInt()); // the cleared field keeps the value read
    }

    private List<JsonObject> puts() {
        return server.requests().stream().filter(r -> r.method().equals("PUT") && r.path().equals("xswcontrol/af/para"))
                .map(r -> JsonParser.parseString(r.body()).getAsJsonObject()).collect(Collectors.toList());
    }

    @Test
    public void aBedFeedersSettingPagesFollowItsTypeVersionAndTheDeveloperPermission() throws Exception {
        Activity pen = pen(logInToMain(SOW, SOW_PWD));
        tall(root(pen));
        for (String page : new String[]{"基本信息", "饲喂曲线", "餐次曲线", "采食调整", "下料校准", "饲喂控制", "母猪分娩", "远程控制", "开发者模式"}) {
            shown(pen, page); // type 0 (NF01), version 3.30 (remote control from 3.26), IoT:AF:develop
        }
        assertNull(AppHost.withText(root(pen), "背膘参数")); // backfat, litter and parity pages belong to other feeder types
        assertNull(AppHost.withText(root(pen), "胎次参数"));
    }

    @Test
    public void aMealAboveTheFeedersMaximumIsNotSent() throws Exception {
        Activity pen = pen(logInToMain(SOW, SOW_PWD));
        click(shown(pen, "饲喂曲线"));
        Activity curve = next("FragmentContainerActivity");
        assertEquals("09", sent("GET", "xswcontrol/af/para/byDB").query().get("cmdValue"));
        click(curve, R.id.imgXf);
        assertEquals("单餐最大量(g)值已超过最大值8000!", AppHost.latestToast()); // day 7 asks 9000 g a meal
        assertNull(last("PUT", "xswcontrol/af/para"));
    }

    @Test
    public void aFeedCurveTheFeederDoesNotHoldShowsNoData() throws Exception {
        Activity main = logInToMain(SOW, SOW_PWD);
        click(shown(feeding(main), "1号产房"));
        Activity house = next("FragmentContainerActivity");
        tall(root(house));
        click(row(shown(house, "EAR-0002")));
        Activity pen = next("FragmentContainerActivity");
        click(shown(pen, "饲喂曲线"));
        Activity curve = next("FragmentContainerActivity");
        assertEquals("2", sent("GET", "xswcontrol/af/para/byDB").query().get("afId"));
        assertTrue(AppHost.waitFor(() -> curve.findViewById(R.id.cardView).getVisibility() == View.GONE)); // pen 2's feeder has no curve
    }

    @Test
    public void theQuickSettingsSendThePickedSowTypeAndKeepAClearedBackFat() throws Exception {
        Activity pen = pen(logInToMain(SOW, SOW_PWD));
        click(pen, R.id.modifyThe);
        Activity quick = next("FragmentContainerActivity");
        click(quick, R.id.relativeLayout_data);
        pick("空怀");
        ((EditText) quick.findViewById(R.id.backFat)).setText("");
        click(quick, R.id.imgXf);
        JsonObject para = JsonParser.parseString(sent("PUT", "xswcontrol/af/para").body()).getAsJsonObject().getAsJsonObject("para");
        assertEquals(3, para.get("sowType").getAsInt()); // the code of 空怀, not its place in the picker
        assertEquals(1, para.get("sowTypeFlag").getAsInt());
        assertEquals(18.5, para.get("backFat").getAsDouble(), 0.001); // the cleared field keeps the value read
        assertEquals(0, para.get("backFatFlag").getAsInt());
    }

    /** Turns the wheel of the picker the app shows to the option and confirms. */
    private static void pick(String option) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = all(picker, NumberPicker.class).get(0);
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(option));
        click(AppHost.withText(picker, "确定"));
    }

    @Test
    public void feedingAlarmsShowOnTheFarmAndFromPushesWithTheOfflineOnes() throws Exception {
        Activity main = logInToMain(SOW, SOW_PWD);
        click(feeding(main).findViewById(R.id.warnCntCardView));
        Activity table = next("FeedingAlarmDialog");
        SmartTable<?> t = table.findViewById(R.id.table);
        assertEquals(1, t.getTableData().getT().size());
        assertEquals("下料异常", ((com.garvemex.app.global.bean.AfWarnDataVo) t.getTableData().getT().get(0)).getWarnTypeName());

        // a pushed feeding alarm (device class 500) opens its detail
        Activity detail = pushed("{\"n_extras\":{\"type\":4,\"devClassify\":\"500\",\"detailsId\":501}}");
        shown(detail, "七号种猪场-1号产房(栏位：2)");
        assertEquals("501", server.lastRequest("xswcontrol/af/warn/detail").query().get("warnId"));

        // a pushed offline alarm opens the farm's offline alarms, ongoing ones first
        Activity offline = pushed("{\"n_extras\":{\"type\":5,\"devClassify\":\"500\",\"farmId\":\"701\",\"farmName\":\"七号种猪场\"}}");
        CloudServer.Req list = sent("GET", "xswcontrol/af/warn/offline/list");
        assertEquals("701", list.query().get("orgId"));
        assertEquals("1", list.query().get("cur"));
        shown(offline, "七号种猪场-3002");
    }

    @Test
    public void aFeedingAlarmWhoseEndTimeComesEmptyShowsAsOngoing() throws Exception {
        logInToMain(SOW, SOW_PWD);
        Activity detail = pushed("{\"n_extras\":{\"type\":4,\"devClassify\":\"500\",\"detailsId\":502}}"); // endTime ""
        shown(detail, "七号种猪场-1号产房(栏位：1)");
        shown(detail, "持续中");
    }

    /** Opens the app from a push notification (the push receiver starts the main screen with its "data"). */
    private static Activity pushed(String data) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("data", data);
        AppHost.start(MainActivity.class, intent);
        AppHost.follow(nextIntent("InformationSkip"));
        return next("FragmentContainerActivity");
    }

    @Test
    public void aPensQrCodeOpensThatPen() throws Exception {
        Activity main = logInToMain(SOW, SOW_PWD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        feeding(main);
        click(main, R.id.code);
        scan(main, "{\"type\":\"1\",\"msg\":\"3001,2,1\"}");
        Activity pen = next("FragmentContainerActivity");
        shown(pen, "耳标号: EAR-0002");
        CloudServer.Req r = server.lastRequest("xswcontrol/af/gateway/afList");
        assertEquals("1", r.query().get("subId"));
        assertNull(r.query().get("houseId")); // from a QR code the house is not known
    }

    /** The feeder card held to the phone is read into the card page; a changed pen number is written back to the card. */
    @Test
    public void theFeederCardIsReadAndAChangedPenNumberWrittenBack() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Type5Tag card = sowFeederCard();
        try {
            Activity main = logInToMain(SOW, SOW_PWD);
            feeding(main);
            click(main, R.id.nfcImg);
            Intent intent = nextIntent("MainActivity");
            assertEquals("com.st.st25nfc.generic.MainActivity", intent.getComponent().getClassName());
            shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
            Activity reader = AppHost.follow(intent);
            View page = ((FragmentActivity) reader).getSupportFragmentManager().getFragments().get(0).getView();
            shown(page, "2500g");
            assertEquals("5", text(page, R.id.afIdNo));

            ((EditText) page.findViewById(R.id.afIdNo)).setText("12");
            pressable(reader, page.findViewById(R.id.configuration), "保存");
            click(page.findViewById(R.id.configuration));
            shown(reader, "写入成功");
            byte[] written = card.readBytes(13, 4); // after the 13-byte head: the change flags, then the pen number
            assertEquals(1, written[0] & 1); // the pen number is marked changed
            assertEquals(12, written[2]);
            assertEquals(0, written[3]);
        } finally {
            Type5Tag.inField = null;
        }
    }

    /** A pen number cleared on the card page is not saved, and the card stays as it was. */
    @Test
    public void aClearedPenNumberIsNotWrittenToTheCard() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        Type5Tag card = sowFeederCard();
        try {
            Activity main = logInToMain(SOW, SOW_PWD);
            feeding(main);
            click(main, R.id.nfcImg);
            shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
            Activity reader = AppHost.follow(nextIntent("MainActivity"));
            View page = ((FragmentActivity) reader).getSupportFragmentManager().getFragments().get(0).getView();
            assertEquals("5", text(page, R.id.afIdNo));

            ((EditText) page.findViewById(R.id.afIdNo)).setText("");
            click(page.findViewById(R.id.configuration));
            AppHost.pass(500);
            assertNull(AppHost.withText(root(reader), "写入成功"));
            assertEquals(5, card.readBytes(13, 4)[2]); // the pen number on the card is still 5
        } finally {
            Type5Tag.inField = null;
        }
    }

    /** Holds a sow feeder's (NF01) card to the phone: gateway 300, pen 5, software 1.00, 25.0 ℃, set feed 2500 g, the rest zero. */
    private static Type5Tag sowFeederCard() throws Exception {
        StringBuilder pack = new StringBuilder("EB90B22C01000005000100EC00" + "0000" + "0500" + "6400" + "FA00" + "0000".repeat(5) + "C409" + "0000".repeat(2));
        pack.append("00".repeat(0xEC - 24)).append("00");
        pack.append(CommFunc.EndianRevert(String.format("%04X", CommFunc.getCRC16(CommFunc.hexStringToByte(pack.toString()))))).append("EB0D");
        Type5Tag card = new Type5Tag(512);
        card.writeBytes(0, Helper.convertHexStringToByteArray(pack.toString()));
        Type5Tag.inField = card;
        return card;
    }
}
