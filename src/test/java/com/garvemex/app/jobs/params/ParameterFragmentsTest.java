package com.garvemex.app.jobs.params;

import static org.junit.Assert.assertNotNull;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.DevProRegAndBean.Data.ParaGetDevProRegAndOutBreak.ParaProRegList;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.group.parameter.s1.AmmeterF100Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

/** Parameter pages of the older screens, opened with the arguments their parent pages give them. */
public class ParameterFragmentsTest extends ParamsTestBase {

    private static <T extends Fragment> T show(T f, Bundle args) {
        f.setArguments(args);
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        AppHost.pass(300);
        return f;
    }

    private static ParaProRegList reg(int proType, String addr) {
        ParaProRegList r = new ParaProRegList();
        r.setProType(proType);
        r.setAddr(addr);
        r.setSerialPortNum("0");
        return r;
    }

    /** The meter tab opened for entry 1 lists the addresses of that entry's kind. */
    @Test
    public void theMeterTabListsTheRowsOfItsEntry() {
        ArrayList<ParaProRegList> regs = new ArrayList<>();
        regs.add(reg(0, "地址0"));
        regs.add(reg(1, "地址1"));
        Bundle b = new Bundle();
        b.putSerializable("paraProReg2List", regs);
        b.putInt("item", 1);
        b.putInt("deviceType", EnumDevType.D20.getDevId());
        AmmeterF100Fragment f = show(new AmmeterF100Fragment(), b);
        RecyclerView rows = f.getView().findViewById(R.id.swipeRecyclerView);
        assertNotNull(AppHost.withText(row(rows, 0), "地址1"));
    }
}
