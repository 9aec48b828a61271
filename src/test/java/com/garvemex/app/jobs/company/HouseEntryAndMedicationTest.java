package com.garvemex.app.jobs.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.PharmacyBean;
import com.garvemex.app.global.envm.VeinRouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

/** I7 house entry slips and I8 medication slips of a farm's batch. */
public class HouseEntryAndMedicationTest extends CompanyTestBase {




    @Test
    public void aNewSlipNeedsItsMedicine() throws Exception {
        home();
        PharmacyBean.Data data = new PharmacyBean.Data();
        data.setBatchInfoId("b1");
        data.setDeptId("601");
        data.setDeptName("东区一场");
        data.setBatchName("2025春一批");
        Bundle b = new Bundle();
        b.putSerializable("data", data);
        // as the medication list's add button opens it
        Activity form = route(VeinRouter.PHARMACYADDFRAGMENT, b);
        clickView(form.findViewById(R.id.submit));
        assertEquals("用药不能为空", toast());
        assertNull(last("POST", "ytzh/medication"));
    }
}
