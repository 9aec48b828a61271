package com.garvemex.app.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.mvc.fragment.iot.renew.RenewListFragment;
import com.garvemex.app.mvc.fragment.iot.renew.RenewalOrderFragment;
import com.garvemex.app.mvc.fragment.iot.renew.XKRenewStatus;
import com.garvemex.server.CloudServer;

import org.junit.Test;
import java.time.LocalDate;
import org.robolectric.RuntimeEnvironment;

/** E1–E3: renewing expiring houses, the order history, the renewal reminder. */
public class RenewalTest extends RecordsTestBase {

    /** Logs in as the farm's user and opens the renewal list as the house's "days left" cell does (IotClickHandler "expire"). */
    private Activity renewalList() throws Exception {
        logInToMain("farm1", "farm123");
        return route(VeinRouter.RENEWLISTFRAGMENT, new Bundle());
    }

    /** E1 up to the order page: from the house's "days left" cell to the renewal list, both houses ticked. */
    private Activity orderPageForBothHouses() throws Exception {
        Activity renew = renewalList();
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
        list.getViewBinding().iconRelativeLayout.performClick();
        aSecondLater();
        list.getViewBinding().renew.performClick();
        assertEquals("2011,2012", sent("GET", "system/houseExpire/payOrder/orgStatus").query().get("orgIds"));
        return next("FragmentContainerActivity");
    }





    @Test
    public void e3_theDailyReminderNamesFarmsWithExpiringAndExpiredHousesAndDialsService() throws Exception {
        Activity main = home(BREEDER);
        View reminder = dialogWith("您的三号种鸡场 存在即将到期的农舍");
        shown(reminder, "您的三号种鸡场 存在已到期的农舍");
        assertEquals("203", last("GET", "system/houseExpire/notice").query().get("orgId"));
        clickId(reminder, R.id.tv_phone);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getData().toString());
        // Shown once a day: the marker of today is kept.
        assertEquals(java.time.LocalDate.now().toString(),
                com.garvemex.app.global.tool.SPUtils.getString(main, "23renewTime", ""));
    }

    @Test
    public void e3_aFarmWithoutExpiringHousesGetsNoReminder() throws Exception {
        home(BROILER);
        AppHost.pass(500);
        assertEquals("201", last("GET", "system/houseExpire/notice").query().get("orgId"));
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            assertNull(AppHost.withText(d.getWindow().getDecorView(), "您的一号肉鸡场 存在即将到期的农舍"));
        }
    }
}
