/*
 * Drives the logged-in app as the lc group user and as the lcfarm ranch user through the
 * ModulesTestBase helpers, which wait for text, tap views a second apart and read back the
 * requests the test server recorded. Each test logs in afresh and checks what the home screen, a
 * dialog or an opened page shows. It then checks the query or JSON body of the request that screen
 * sent. Some tests first change the server's canned answers with serverAdd or serverPut, so the
 * app shows a case the default data lacks.
 */
package com.garvemex.app.jobs.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.lc.DialogLcAlive;
import com.garvemex.app.lc.DialogLcMoonAge;
import com.garvemex.app.lc.LcDialogC02;
import com.garvemex.app.lc.VIewLcIotHouseList;
import com.garvemex.server.CloudServer;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.time.LocalDate;

/** The lc ranch group home, ranch and barn overview, herd size, month age and CO₂ records, the device tab and the notices. */
public class LcRanchTest extends ModulesTestBase {

    @Test
    public void theGroupHomeSumsItsRanchesAndOpensARanch() throws Exception {
        // The group user's home lists its ranches and totals them in the header fields read below.
        Activity main = logInToMain("lc", "lc123");
        shown(main, "一号牧场");
        shown(main, "草原经销牧场");
        shown(main, "集团：1");
        assertEquals("经销商：1  中小客户：0", text(main.getWindow().getDecorView(), R.id.otherSize));
        assertEquals("服务牧场：3家", text(main.getWindow().getDecorView(), R.id.farmSize));
        assertEquals("用电量：1670(kw·h)", text(main.getWindow().getDecorView(), R.id.power));
        shown(main, "今日减少：2 吨");
        shown(main, "合计减少：356.5 吨");
        assertEquals("4", server.lastRequest("system/rotationInfo").query().get("infoType"));

        click(main, "二号牧场");
        Activity ranch = next("FragmentContainerActivity");
        shown(ranch, "二号牧场");
        // sent waits for the ranch page's request, and its orgId ties the tapped row to ranch
        // 1602.
        assertEquals("1602", sent("GET", "langcheng/farm/basicInfo").query().get("orgId"));
    }

    @Test
    public void aRanchShowsItsBarnsHerdAndUseAndABarnOpens() throws Exception {
        Activity main = logInToMain("lcfarm", "lc123");
        View root = main.getWindow().getDecorView();
        // Only the start of the herd line is compared; the text after the connection-time label is
        // not checked.
        await("herd", () -> text(root, R.id.aliveNum).startsWith("存栏：1250  接入时长："), true);
        assertEquals("2", text(root, R.id.openTv));
        assertEquals("24.3", text(root, R.id.waterTv)); // 12500 + 11800 litres
        assertEquals("600", text(root, R.id.powerTv));
        shown(main, "今日：12.5");
        shown(main, "12-18"); // month age of barn 1

        // Opening barn 1 carries its id 16011 into the barn page's request.
        click(main, "1号牛舍");
        Activity barn = next("FragmentContainerActivity");
        shown(barn, "月龄：12-18");
        shown(barn, "一号牧场-1号牛舍");
        assertEquals("16011", sent("GET", "langcheng/house/basicInfo").query().get("orgId"));
    }

    @Test
    public void theHerdSizeAndMonthAgeOfABarnAreSentAndAHerdBelowZeroIsRefused() throws Exception {
        Activity main = logInToMain("lcfarm", "lc123");
        // Barn 16011 shows a herd of 620, and the dialog takes the typed number off it: 620 - 700
        // = -80 is refused with a toast, while 620 - 5 = 615 shows at once in the dialog.
        clickView(shown(main, "620"));
        View alive = fragment(main, DialogLcAlive.class).getView();
        type(alive, R.id.num, "700");
        clickId(alive, R.id.yes);
        await("refusal", AppHost::latestToast, "存栏数量不能小于0");
        type(alive, R.id.num, "5");
        assertEquals("615", text(alive, R.id.animalAlive));
        clickId(alive, R.id.yes);
        // The herd goes as query parameters, whereas the month age below goes as a JSON body,
        // hence query() here and json() there.
        CloudServer.Req herd = sent("POST", "langcheng/breed/aliveNum");
        assertEquals("16011", herd.query().get("houseId"));
        assertEquals("615", herd.query().get("animalAlive"));
        shown(main, "615");

        clickView(shown(main, "12-18"));
        View age = fragment(main, DialogLcMoonAge.class).getView();
        // An emptied start age is refused with a toast, and the dialog stays open, so the same
        // views are typed into again.
        type(age, R.id.startMoonAge, "");
        clickId(age, R.id.yes);
        await("empty start", AppHost::latestToast, "开始月龄不能为空");
        type(age, R.id.startMoonAge, "13");
        type(age, R.id.endMoonAge, "19");
        clickId(age, R.id.yes);
        JsonObject sentAge = json(sent("POST", "langcheng/breed/moonAge"));
        assertEquals("16011", sentAge.get("orgId").getAsString());
        assertEquals("13", sentAge.get("startMoonAge").getAsString());
        assertEquals("19", sentAge.get("endMoonAge").getAsString());
        // After the post, the barn's row shows the new range in place of 12-18.
        shown(main, "13-19");
    }

    @Test
    public void aCo2ReductionIsRecordedForTodayOnlyWithAWeight() throws Exception {
        Activity main = logInToMain("lc", "lc123");
        // Tapping today's reduction of 2 tonnes opens the CO₂ dialog, filled in with today's
        // figure.
        clickView(shown(main, "今日减少：2 吨"));
        LcDialogC02 dialog = fragment(main, LcDialogC02.class);
        assertEquals("2", text(dialog.getView(), R.id.curDayAge));
        // Confirming with no weight typed must send no record.
        clickId(dialog.getView(), R.id.yes);
        assertEquals(0, count("POST", "langcheng/reduceCo2"));

        type(dialog.getView(), R.id.co2Weight, "3.5");
        clickId(dialog.getView(), R.id.yes);
        JsonObject record = json(sent("POST", "langcheng/reduceCo2"));
        assertEquals("1600", record.get("orgId").getAsString());
        assertEquals("3.5", record.get("co2Weight").getAsString());
        // reportDate is compared with the device's current date, so the record is made for today.
        assertEquals(LocalDate.now().toString(), record.get("reportDate").getAsString());
        // The dialog closes once the record is posted, and the figures are fetched again: two GETs
        // in all, one from the home and one after the record.
        assertTrue(AppHost.waitFor(() -> !dialog.isAdded()));
        AppHost.waitFor(() -> count("GET", "langcheng/reduceCo2") >= 2);
        assertEquals(2, count("GET", "langcheng/reduceCo2"));
    }

    @Test
    public void aFractionalCo2ReductionTodayIsShown() throws Exception {
        Activity main = logInToMain("lc", "lc123");
        // The server now answers 2.5 for today, so after the record the home must show 2.5 rather
        // than a whole number.
        serverAdd("langcheng/reduceCo2", "{\"orgId\": \"1600\", \"today\": 2.5}");
        clickView(shown(main, "今日减少：2 吨"));
        LcDialogC02 dialog = fragment(main, LcDialogC02.class);
        type(dialog.getView(), R.id.co2Weight, "0.5");
        clickId(dialog.getView(), R.id.yes);
        assertTrue(AppHost.waitFor(() -> count("GET", "langcheng/reduceCo2") >= 2));
        shown(main, "今日减少：2.5 吨");
    }

    @Test
    public void theDeviceTabListsDevicesByTypeAndADrinkerOpensItsBarn() throws Exception {
        Activity main = logInToMain("lc", "lc123");
        // The device tab first asks for the device page with classify 255 and lists the barns of
        // both ranches.
        clickId(main, R.id.lcDevice);
        shown(main, "示例牧业集团本部-一号牧场-1号牛舍");
        shown(main, "示例牧业集团本部-二号牧场-1号牛舍");
        assertEquals("255", sent("GET", "system/dev/pageInfo").query().get("classify"));

        // Picking the drinker type narrows the list to the barn of ranch one, and the other
        // ranch's barn is no longer found.
        click(main, "饮水控制器");
        View header = shown(main, "示例牧业集团本部-一号牧场-1号牛舍");
        assertEquals(null, AppHost.withText(main.getWindow().getDecorView(), "示例牧业集团本部-二号牧场-1号牛舍"));
        // started only reads the intent the tap asked for: the water page is checked by its class
        // name and barn id 16011 without being opened.
        clickView(header);
        android.content.Intent drinker = started("FragmentContainerActivity");
        assertEquals("com.garvemex.app.mvc.fragment.iot.water.WaterFragment", drinker.getStringExtra("className"));
        assertEquals("16011", drinker.getStringExtra("id"));
    }

    @Test
    public void theNoticeBarOpensTheNoticesAndANoticeOpensItsText() throws Exception {
        Activity main = logInToMain("lc", "lc123");
        shown(main, "一号牧场");
        // The notice bar's line is the notice time as the app formats it, followed by the title.
        clickView(shown(main, noticeTitle()));
        Activity notices = next("FragmentContainerActivity");
        shown(notices, "夏季用水提醒");
        click(notices, "牧场防疫通知");
        Activity notice = next("FragmentContainerActivity");
        shown(notice, "集团办公室");
        // The notice list is asked for with state 1.
        assertEquals("1", server.lastRequest("system/loginNotice/pageInfo").query().get("state"));
    }

    @Test
    public void theAboutPageOfTheMineTabTellsOfTheRanchCompany() throws Exception {
        Activity main = logInToMain("lc", "lc123");
        clickId(main, R.id.mine);
        click(main, "关于我们");
        Activity about = next("FragmentContainerActivity");
        shown(about, "示例农牧科技有限公司");
        // The about text must come without any request to the server's about path.
        assertEquals(null, server.lastRequest("system/rotationInfo/aboutUs")); // the lc text is the app's own
    }

    @Test
    public void aBarnRowReusedFromAStoppedBarnForAnEmptyBarnShowsTheEmptyBadge() throws Exception {
        Activity main = logInToMain("lc", "lc123");
        shown(main, "二号牧场");
        // Ranch 1602's answer is replaced by two barns: 16021, which is stopped (houseStatus 2),
        // and 16022, which is empty (houseStatus 1, breedStatus 0).
        serverPut("langcheng/farm/basicInfo?orgId=1602", "{\"houseInfos\":[" + barn("16021", "1号牛舍", 2, 1) + "," + barn("16022", "2号牛舍", 1, 0) + "]}");
        click(main, "二号牧场");
        Activity ranch = next("FragmentContainerActivity");
        shown(ranch, "2号牛舍");
        RecyclerView barns = all(root(ranch), VIewLcIotHouseList.class).get(0).findViewById(R.id.swipeRecyclerView);
        // One holder is made by hand and bound twice, as the list does when it recycles a row.
        RecyclerView.ViewHolder row = barns.getAdapter().createViewHolder(barns, 0);
        barns.getAdapter().bindViewHolder(row, 0);
        assertEquals("停用", text(row.itemView, R.id.houseTypeTv));
        barns.getAdapter().bindViewHolder(row, 1); // the list reuses the row for the next barn
        // The second bind must overwrite the stopped label instead of keeping it from the first
        // barn.
        assertEquals("空舍中...", text(row.itemView, R.id.houseTypeTv));
    }

    /**
     * Builds one barn of the farm basicInfo answer; only the id, name and the two states vary,
     * while house type 1, month age 20-26 and the empty device, sensor and warning lists stay
     * fixed.
     */
    private static String barn(String orgId, String name, int houseStatus, int breedStatus) {
        return "{\"orgId\":\"" + orgId + "\",\"name\":\"" + name + "\",\"houseType\":1,\"breedStatus\":" + breedStatus + ",\"houseStatus\":" + houseStatus
                + ",\"startMoonAge\":20,\"endMoonAge\":26,\"devInfos\":[],\"sensorInfos\":[],\"warnInfos\":[]}";
    }

    /**
     * The bar's date depends on how getUpdateTime3 formats the notice time, so the expected title
     * is built with the same method rather than a fixed string.
     */
    private static String noticeTitle() {
        return com.garvemex.app.global.tool.DateUtils.getUpdateTime3("2025-04-02 09:30:00") + " | 牧场防疫通知";
    }
}
