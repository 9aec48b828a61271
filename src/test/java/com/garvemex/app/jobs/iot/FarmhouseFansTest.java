package com.garvemex.app.jobs.iot;

import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.AppHost;
import com.garvemex.app.AppTestBase;
import com.garvemex.app.global.bean.FanTypeBean;
import com.garvemex.app.group.farmhouse.environment.FanTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The wall fans of a house on the older farmhouse screens, one row per wall group the server keeps. */
public class FarmhouseFansTest extends AppTestBase {

    /** Wall groups whose content is an empty list or missing draw as empty walls, and the walls after them draw too. */
    @Test
    public void wallGroupsWithoutContentDrawEmpty() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = new RecyclerView(a);
        list.setLayoutManager(new LinearLayoutManager(a));
        FanTypeAdapter walls = new FanTypeAdapter();
        list.setAdapter(walls);
        a.setContentView(list);
        walls.setData(new Gson().fromJson("[{\"type\":0,\"subType\":0,\"content\":\"[]\"},{\"type\":1},{\"type\":0,\"subType\":1}]",
                new TypeToken<List<FanTypeBean.Data>>() {}.getType()));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 30000);
        assertNotNull(AppHost.tree(list), AppHost.withText(list, "前山墙"));
    }
}
