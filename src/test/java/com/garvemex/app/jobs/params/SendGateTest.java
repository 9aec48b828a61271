/*
 * Tests the send gate on the heat-lamp system-management fragment, using the helpers of
 * ParamsTestBase. The first test signs in as a user whose farm needs the phone check. Its first
 * send tap makes no parameter PUT and starts CodeActivity instead. There the test asks for a code,
 * types back the code the server recorded, confirms it, and lets the check page close. Only the
 * second send tap goes through system/app/checkPcs and then the PUT. The second test signs in as a
 * viewer, who sees the server's values but whose fields cannot take focus.
 */
package com.garvemex.app.jobs.params;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogComileBinding;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.CodeActivity;
import com.garvemex.app.mvc.fragment.iot.h4.set.H4SystemManageFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/**
 * The send gate of the parameter pages: only IoT:para:send makes the fields editable, and a farm that
 * asks for the phone check sends nothing until the code sent to the user's phone is confirmed.
 */
public class SendGateTest extends ParamsTestBase {

    @Test
    public void aFarmWithThePhoneCheckSendsOnlyAfterTheCodeIsConfirmed() throws Exception {
        signIn("param2", "param123");
        H4SystemManageFragment h4 = child(NativeParameterPagesTest.heatLamp(this, 1));
        h4.getViewBinding().dayAge.setText("24");
        // Runs before the tap so that the intent taken after it is the one started by the send,
        // not one left from opening the page.
        drainStarted();
        click(h4.getView().findViewById(R.id.imgXf));
        // The first send is held back: before the code is confirmed, no PUT to control/env/para
        // reaches the server.
        assertNull(req("PUT", "control/env/para"));
        Intent ask = AppHost.nextStarted();
        assertEquals(CodeActivity.class.getName(), ask.getComponent().getClassName());

        ActivityController<CodeActivity> check = launch(ask);
        DialogComileBinding cb = check.get().getViewBinding();
        click(cb.tvSend);
        // The code request carries the signed-in user's phone, and the server records the code it
        // issued, so the test can type that same code back.
        assertEquals("13800000022", server.lastCode().get("phone").getAsString());
        cb.edCode.setText(server.lastCode().get("code").getAsString());
        click(cb.affirm);
        // Confirming a correct code leaves a non-empty uuid in the shared preferences.
        assertFalse(SPUtils.getString(BaseApplication.instance, "uuid", "").isEmpty());
        // The check page only finishes after the clock is moved on 1200 ms past the confirmation.
        AppHost.pass(1200);
        assertTrue(check.get().isFinishing());
        close(check);

        click(h4.getView().findViewById(R.id.imgXf));
        // The repeated tap now passes the check call first, and then the PUT carries the typed day
        // age 24 under para.main.
        assertNotNull(server.lastRequest("system/app/checkPcs"));
        assertEquals(24, body("control/env/para").getAsJsonObject("para").getAsJsonObject("main").get("dayAge").getAsInt());
    }

    @Test
    public void withoutTheSendPermissionTheFieldsCannotBeEdited() throws Exception {
        signIn("viewer1", "viewer123");
        H4SystemManageFragment h4 = child(NativeParameterPagesTest.heatLamp(this, 1));
        // The viewer still gets the server's value 25; only editing is blocked, since neither
        // field can take focus.
        assertEquals("25", h4.getViewBinding().dayAge.getText().toString());
        assertFalse(h4.getViewBinding().dayAge.isFocusable());
        assertFalse(h4.getViewBinding().houseNum.isFocusable());
    }
}
