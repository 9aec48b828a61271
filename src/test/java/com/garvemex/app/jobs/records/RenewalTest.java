/*
 * Drives the renewal flow from the farm overview through the renewal list, the order page, the
 * order history and the daily expiry reminder, checking both the screens and the requests recorded
 * by CloudServer. Two helpers build the common path: renewalList logs in and opens the list, and
 * orderPageForBothHouses goes on from there to the order page with both houses chosen. Each test
 * then checks totals, refusals, request bodies and query values along that path. The reminder
 * tests instead start from a home screen and read the notice request and its dialog.
 */
package com.garvemex.app.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.RenewListBean;
import com.garvemex.app.mvc.fragment.iot.renew.RenewListFragment;
import com.garvemex.app.mvc.fragment.iot.renew.RenewalOrderFragment;
import com.garvemex.app.mvc.fragment.iot.renew.XKRenewStatus;
import com.garvemex.server.CloudServer;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** Renewing expiring houses, the order history, the renewal reminder. */
public class RenewalTest extends RecordsTestBase {

    /** Logs in as the farm's technician and taps the "days left" cell of the house on the farm overview. */
    private Activity renewalList() throws Exception {
        Activity main = logInToMain("iot1", "iot123");
        // The cell is found by its text, so this step depends on the overview showing exactly 12
        // days left for the house.
        click(main, "到期天数：12");
        return next("FragmentContainerActivity");
    }

    /** Up to the order page: from the house's "days left" cell to the renewal list, both houses ticked. */
    private Activity orderPageForBothHouses() throws Exception {
        Activity renew = renewalList();
        // Kept as a typed fragment so the test can tap the list's bound views directly instead of
        // searching for them by text.
        RenewListFragment list = page(renew);
        shown(renew, "2号舍");
        // The houses keep their state and days left: 1号舍 stopped with 12 days left, 2号舍 in use for 391 more days.
        shown(renew, XKRenewStatus.DISABLE.getInfo());
        shown(renew, XKRenewStatus.OK.getInfo());
        shown(renew, "391");
        // Nothing ticked: renewing is refused.
        list.getViewBinding().renew.performClick();
        AppHost.pass(300);
        assertEquals("请选择需要续费的农舍", toast());
        assertNull(last("GET", "system/houseExpire/payOrder/orgStatus"));
        // This control ticks both houses at once, as the two ids in the following orgStatus query
        // show.
        list.getViewBinding().iconRelativeLayout.performClick();
        aSecondLater();
        list.getViewBinding().renew.performClick();
        // The query joins the ticked house ids with a comma in list order, and the order page
        // opens only after this request.
        assertEquals("2011,2012", sent("GET", "system/houseExpire/payOrder/orgStatus").query().get("orgIds"));
        return next("FragmentContainerActivity");
    }

    /**
     * Checks the total for two houses over two years, the refusal when WeChat is missing, the
     * order request body, and that the page stays open without a payment.
     */
    @Test
    public void expiringHousesAreRenewedForTheYearsTypedAndTheOrderStaysUnpaid() throws Exception {
        Activity order = orderPageForBothHouses();
        RenewalOrderFragment page = page(order);
        shown(order, "收费标准 - ￥150.0/年。");
        // With two houses at 150 a year, typing 2 years gives 2 × 150 × 2 = 600.
        page.getViewBinding().often.setText("2");
        // 2 houses x 150 a year x 2 years
        assertEquals("600", page.getViewBinding().priceAllTv.getText().toString());
        page.getViewBinding().renew.performClick();
        // The same dialog view is kept so that the second tap on affirm, after WeChat is
        // installed, goes to the same dialog.
        View choose = dialogWithId(R.id.affirm);
        // No WeChat on the phone: the choice is refused and nothing is ordered.
        clickId(choose, R.id.affirm);
        assertEquals("请先安装微信客户端", toast());
        assertNull(last("POST", "system/houseExpire/payOrder/byUser"));
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package with the WeChat package name in Robolectric's package manager is
        // enough for the app to treat WeChat as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        aSecondLater();
        clickId(choose, R.id.affirm);
        CloudServer.Req req = sent("POST", "system/houseExpire/payOrder/byUser");
        // The body carries the years as a JSON string but the pay type as a number, so the
        // assertions match each field in its own form.
        assertTrue(req.body(), req.body().contains("\"year\":\"2\""));
        assertTrue(req.body(), req.body().contains("\"payType\":1"));
        assertTrue(req.body(), req.body().contains("\"farmId\":\"201\""));
        assertTrue(req.body(), req.body().contains("\"id\":\"2012\""));
        // The stand-in creates the order and hands back no payment: the page stays, unpaid.
        AppHost.pass(500);
        assertTrue(!order.isFinishing());
    }

    /**
     * With the years left at their opening value the total is 300 (two houses × 150). Deleting one
     * row brings it to 150, and the last row cannot be deleted.
     */
    @Test
    public void removingAHouseFromTheOrderLowersTheTotalButOneMustStay() throws Exception {
        Activity order = orderPageForBothHouses();
        RenewalOrderFragment page = page(order);
        shown(order, "收费标准 - ￥150.0/年。");
        assertEquals("300", page.getViewBinding().priceAllTv.getText().toString());
        // The rows only have views once the RecyclerView has been laid out, so the delete buttons
        // can be found only after relayout.
        relayout(root(order));
        java.util.List<View> deletes = all(page.getViewBinding().swipeRecyclerView, View.class);
        // Every view under the list is gathered, and only those with the delete id are kept; one
        // of them is tapped first.
        deletes.removeIf(v -> v.getId() != R.id.delete);
        deletes.get(0).performClick();
        AppHost.pass(300);
        assertEquals("150", page.getViewBinding().priceAllTv.getText().toString());
        relayout(root(order));
        // After the first removal, findViewById returns the delete button of the single remaining
        // row.
        View last = page.getViewBinding().swipeRecyclerView.findViewById(R.id.delete);
        last.performClick();
        AppHost.pass(300);
        assertEquals("至少保留一项", toast());
        // The refused removal leaves the total unchanged at 150.
        assertEquals("150", page.getViewBinding().priceAllTv.getText().toString());
    }

    /**
     * The years field is emptied before a row is deleted, so the total is recalculated with no
     * years value. The page must survive this and pick up the new years once they are typed.
     */
    @Test
    public void removingAHouseWhileTheYearsFieldIsEmptyKeepsThePage() throws Exception {
        Activity order = orderPageForBothHouses();
        RenewalOrderFragment page = page(order);
        shown(order, "收费标准 - ￥150.0/年。");
        page.getViewBinding().often.setText("");
        relayout(root(order));
        View delete = page.getViewBinding().swipeRecyclerView.findViewById(R.id.delete);
        delete.performClick();
        AppHost.pass(300);
        page.getViewBinding().often.setText("2");
        // 1 house x 150 a year x 2 years
        assertEquals("300", page.getViewBinding().priceAllTv.getText().toString());
    }

    /**
     * Each house's renewal period is shown starting from its expiry date, or from today once that
     * date has passed, and runs for one year.
     */
    @Test
    public void anExpiredHouseIsRenewedFromTodayAndAnotherFromItsExpiry() throws Exception {
        Activity order = orderPageForBothHouses();
        shown(order, "收费标准 - ￥150.0/年。");
        relayout(root(order));
        // A renewal runs on from the house's expiry, or from today when that has passed.
        for (String expiry : new String[]{"2025-01-27", "2028-01-12"}) {
            LocalDate from = LocalDate.parse(expiry);
            // The expected start depends on the date the test runs: an expiry that has passed
            // gives today to today plus one year, otherwise the expiry to the expiry plus one
            // year.
            if (LocalDate.now().isAfter(from)) {
                from = LocalDate.now();
            }
            shown(order, from + "~" + from.plusYears(1));
        }
    }

    /**
     * Opens the order history from the renewal list and checks that it is read for farm 201 and
     * shows one paid and one pending order. It then opens the paid order's details and cancels the
     * pending order.
     */
    @Test
    public void ordersAreListedShownInDetailAndAPendingOneIsCancelled() throws Exception {
        Activity renew = renewalList();
        shown(renew, "2号舍");
        clickId(root(renew), R.id.orderDtails);
        Activity orders = next("FragmentContainerActivity");
        assertEquals("201", sent("GET", "system/houseExpire/payOrder/list").query().get("orgId"));
        shown(orders, "待付款");
        shown(orders, "支付成功");
        // The paid order's details
        click(orders, "XF202401120001");
        Activity details = next("FragmentContainerActivity");
        shown(details, "实付金额：¥  300");
        shown(details, "付费方式：按年(2年)");
        shown(details, "支付渠道：支付宝");
        shown(details, "2号舍");
        // Cancel the pending one
        relayout(root(orders));
        // Only the pending order offers 删除 and 去支付.
        View paid = rowOf(shown(orders, "XF202401120001"));
        assertFalse(paid.findViewById(R.id.delete).isShown());
        assertFalse(paid.findViewById(R.id.goTo).isShown());
        // The first delete view in the activity must be the pending row's, because the next
        // assertion requires it to be shown.
        View delete = orders.findViewById(R.id.delete);
        assertTrue(delete.isShown());
        assertEquals("去支付", text((View) delete.getParent(), R.id.goTo));
        delete.performClick();
        AppHost.pass(300);
        clickId(dialogWith("是否确认删除当前待支付的订单"), R.id.affirm);
        CloudServer.Req cancel = sent("DELETE", "system/houseExpire/payOrder/cancelOrder");
        // The cancel request names the order by its outTradeNo query value, which is the pending
        // order's number and not the paid one's.
        assertEquals("XF202501150001", cancel.query().get("outTradeNo"));
        // the list is read again and no longer holds the cancelled order
        androidx.recyclerview.widget.RecyclerView rows = orders.findViewById(R.id.swipeRecyclerView);
        // The wait ends only once the list is read again and holds one row, the paid order.
        assertTrue(AppHost.waitFor(() -> rows.getAdapter().getItemCount() == 1));
        relayout(root(orders));
        assertNull(AppHost.withText(root(orders), "待付款"));
    }

    /**
     * Opens the home screen for BREEDER, whose expiry notice for org 203 lists one farm with
     * expiring houses and one with expired houses. The service number in the reminder opens the
     * dialer.
     */
    @Test
    public void theDailyReminderNamesFarmsWithExpiringAndExpiredHousesAndDialsService() throws Exception {
        Activity main = home(BREEDER);
        View reminder = dialogWith("您的三号种鸡场 存在即将到期的农舍");
        shown(reminder, "您的三号种鸡场 存在已到期的农舍");
        assertEquals("203", last("GET", "system/houseExpire/notice").query().get("orgId"));
        clickId(reminder, R.id.tv_phone);
        // Tapping the number starts a dial intent and does not place a call; the intent is read
        // from the application's list of started activities.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getData().toString());
        // Shown once a day: the marker of today is kept.
        assertEquals(java.time.LocalDate.now().toString(),
                com.garvemex.app.global.tool.SPUtils.getString(main, "23renewTime", ""));
    }

    @Test
    public void aFarmWithoutExpiringHousesGetsNoReminder() throws Exception {
        // The BROILER home still asks for the notice for org 201. None of the dialogs shown so far
        // may carry the expiring-houses line.
        home(BROILER);
        AppHost.pass(500);
        assertEquals("201", last("GET", "system/houseExpire/notice").query().get("orgId"));
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertNull(AppHost.withText(d.getWindow().getDecorView(), "您的一号肉鸡场 存在即将到期的农舍"));
        }
    }

    /**
     * Feeds a failed reply straight into the list's renewList after everything has been ticked,
     * and checks that no house remains ticked afterwards.
     */
    @Test
    public void aFailedReloadOfTheRenewalListLeavesNoHouseTickedToRenew() throws Exception {
        Activity renew = renewalList();
        RenewListFragment list = page(renew);
        shown(renew, "2号舍");
        list.getViewBinding().iconRelativeLayout.performClick();
        // The reload's reply, as the presenter hands it over when the server refuses it.
        list.renewList(new Gson().fromJson("{\"code\": 500, \"msg\": \"服务器内部错误\"}", RenewListBean.class));
        aSecondLater();
        list.getViewBinding().renew.performClick();
        AppHost.pass(300);
        // The prompt and the missing orgStatus request show that the failed reply cleared the
        // selection.
        assertEquals("请选择需要续费的农舍", toast());
        assertNull(last("GET", "system/houseExpire/payOrder/orgStatus"));
    }
}
