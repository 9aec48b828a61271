/*
 * Shows a two-panel table of farm houses: the left list holds the configured parameter rows, and
 * the right grid has one column per house. into() builds both from the house list, the farm and
 * the row config. It can only run after onFinishInflate has found the two lists and created the
 * left adapter. The right cells are kept in row-major order, with house names first and then one
 * cell per parameter and house. A "ListConfigFragment" event reruns into() with the stored state,
 * and tapping a cell passes it to IotClickHandler, which writes the returned value back into that
 * cell.
 */
package com.garvemex.app.mvc.fragment.iot.ecs;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.IotHouseListBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.data.SensorInfos;
import com.garvemex.app.global.envm.SensorType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObject;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.adapter.iot.ViewIotHouse2LeftAdapter;
import com.garvemex.app.mvc.adapter.iot.ViewIotHouse2RightAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ViewIotHouse2List extends LinearLayout {

    public ViewIotHouse2List(Context context) {
        super(context);
    }

    public ViewIotHouse2List(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewIotHouse2List(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 左边列表
     */
    SwipeRecyclerView swipeRecyclerViewLeft;

    /**
     * 右边列表
     */
    SwipeRecyclerView swipeRecyclerViewRight;

    ViewIotHouse2LeftAdapter viewIotHouse2LeftAdapter;
    /**
     * The left adapter holds this same list, so into() clears and refills it in place rather than
     * replacing it. After into() runs, index 0 is the house-name header row and the configured
     * parameters follow in order.
     */
    List<GeneralData> houseListConfig = new ArrayList<>();

    DevInfos devInfos = null;

    public List<String>  permissionList = SPUtils.getList("permissionList");

    FragmentManager childFragmentManager;
    List<IotHouseBean.Data> houseInfos;
    IotHouseListBean.Data farmData;
    String farmName;

    String farmId;


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // into() uses both lists and the left adapter created here, so it must not be called
        // before inflation finishes.
        swipeRecyclerViewLeft = findViewById(R.id.swipeRecyclerViewLeft);
        swipeRecyclerViewRight = findViewById(R.id.swipeRecyclerViewRight);
        swipeRecyclerViewLeft.setLayoutManager(new LinearLayoutManager(getContext()));
        viewIotHouse2LeftAdapter = new ViewIotHouse2LeftAdapter(houseListConfig);
        swipeRecyclerViewLeft.setAdapter(viewIotHouse2LeftAdapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registers again only when into() has already supplied data, for example after the view
        // is detached and attached again. Before that point there is nothing for an event to
        // rebuild.
        if (houseInfos != null && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * Requires non-null houseInfos and farmData. With 2 houses and config [temp, hum], the grid
     * has 2 columns, rightList becomes [H1, H2, tempH1, tempH2, humH1, humH2], and the left rows
     * become [house name header, temp, hum].
     */
    public void into(List<IotHouseBean.Data> houseInfos, IotHouseListBean.Data farmData, FragmentManager childFragmentManager,
                     List<GeneralData> houseListConfigData) {

        this.childFragmentManager = childFragmentManager;

        this.houseInfos = houseInfos;

        this.farmData = farmData;

        farmName = farmData.getName();

        farmId = farmData.getOrgId();

        // Unregistering first leaves exactly one registration even when into() runs again from
        // onMessageEvent.
        EventBus.getDefault().unregister(this);

        EventBus.getDefault().register(this);

        if(houseListConfigData == null){
            houseListConfigData = new ArrayList<>();
        }

        //目标温度不在列表中展示
        houseListConfigData.removeIf(e -> e.getV() != null && "tarTemp".equals(e.getV().toString()));

        List<SensorInfos> sensorList = new ArrayList<>();
        // Cleared because into() can run several times and must not append to the rows built last
        // time.
        houseListConfig.clear();

        List<SensorInfos> rightList = new ArrayList<>();

        //获取所有数据
        houseInfos.forEach(houseInfo -> {
            // Sensors from every house go into one pool, and each cell is later matched by type
            // and house id.
            sensorList.addAll(IotFragmentContent.getList(houseInfo,farmId));
        });

        houseListConfig.addAll(houseListConfigData);

        // The span count equals the house count, so each house gets a column and cells wrap into
        // rows in rightList order.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), houseInfos.size());
        swipeRecyclerViewRight.setLayoutManager(gridLayoutManager);
        //过滤显示
        houseListConfig.forEach(e -> {
            houseInfos.forEach(houseInfo -> {
                List<SensorInfos> list = sensorList.stream().filter(sensorInfo -> sensorInfo.getType().equals(e.getV().toString()) && houseInfo.getOrgId().equals(sensorInfo.getHouseId())).collect(Collectors.toList());
                if(list == null || list.size() == 0){
                    // Puts a "--" cell for this house so later cells keep their row and column.
                    SensorInfos placeholder = new SensorInfos();
                    placeholder.setVal("--");
                    placeholder.setHouseName(houseInfo.getName());
                    placeholder.setHouseId(houseInfo.getOrgId());
                    placeholder.setType(e.getV().toString());
                    rightList.add(placeholder);
                    return;
                }
                rightList.add(list.get(0));
            });
        });

        //设置左边数据
        houseListConfig.add(0,new GeneralData(ResourceTool.resString(R.string.农舍名字), "house"));

        for (int i = 0; i < houseInfos.size(); i++) {
            IotHouseBean.Data houseInfo = houseInfos.get(i);
            SensorInfos sensorInfos = new SensorInfos();
            sensorInfos.setVal(houseInfo.getName());
            sensorInfos.setHouseName(houseInfo.getName());
            sensorInfos.setHouseId(houseInfo.getOrgId());
            sensorInfos.setType("house");
            // Inserting at i pushes the sensor cells down, so the first grid row holds the house
            // names in house order.
            rightList.add(i, sensorInfos);
        }

        // The column count is passed along with the cells.
        ViewIotHouse2RightAdapter viewIotHouse2RightAdapter = new ViewIotHouse2RightAdapter(rightList, houseInfos.size());

        //延时刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewIotHouse2RightAdapter.notifyDataSetChanged();
            }
        },300);


        viewIotHouse2RightAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                // The position indexes rightList directly, so taps on the first row give "house"
                // cells. The callback stores o2 in the tapped cell and redraws the grid.
                SensorInfos sensorInfos = rightList.get(position);
                SensorType sensorType = SensorType.getByCmdType(sensorInfos.getType());
                IotClickHandler.itemClick(null, farmId, farmName, sensorType,getContext(),childFragmentManager,
                        houseInfos, new OnClickListenerPositionObjectObject() {
                            @Override
                            public void onItemClick(Object o, Object o2) {
                                //显示更新后的数据
                                sensorInfos.setVal(o2.toString());
                                viewIotHouse2RightAdapter.notifyDataSetChanged();
                            }
                        }, sensorInfos);
            }
        });
        swipeRecyclerViewRight.setAdapter(viewIotHouse2RightAdapter);
        // The left list was changed in place above, so its adapter only needs a refresh.
        viewIotHouse2LeftAdapter.notifyDataSetChanged();
    }


    /**
     * 事件接收
     *
     * @param msgEvent 接收到的消息
     */
    @Subscribe
    public void onMessageEvent(MessageEvent msgEvent) {

        // Rebuilds from the stored houses, farm and fragment manager, using the config that
        // HouseListConfigHelper returns for this farm. The view only registers once houseInfos is
        // set, so these fields are filled when this runs.
        if (msgEvent.getMessage().equals("ListConfigFragment")) {
            into(houseInfos, farmData, childFragmentManager,  HouseListConfigHelper.getOrInit(farmId));
        }

    }

    //-------------------------------------------------路由跳转--------------------------------------------
    public void toFragmentPage(RouterConfig config) {
        AppRouter.toFragment(getContext(), config);
    }


}
