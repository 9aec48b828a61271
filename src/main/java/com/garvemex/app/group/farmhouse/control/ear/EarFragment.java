/*
 * Lists the ear tags of one gateway at a time, using the shared DataBean's emData. initView
 * collects each gateway's MAC and update time in emData order, and setData fills the adapter with
 * the tags of the gateway at index. The picker changes index and calls setData again. The settings
 * button opens the settings page for the gateway named in the title.
 */
package com.garvemex.app.group.farmhouse.control.ear;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class EarFragment extends BaseFragment implements View.OnClickListener {
    private boolean isOnlineStatus;
    private TextView batchName;
    private TextView content;
    private TextView time;
    private SwipeRecyclerView recyclerView;
    EarAdapter earAdapter;

    List<Map<String, ParticularsBean.DataBean.EarBean1>> emData;
    List<ParticularsBean.DataBean.EarBean1> list;
    List<String> listMacString;
    List<String> uptime;
    /**
     * Shared position into emData, listMacString and uptime. It starts at 0, and the picker
     * changes it.
     */
    int index;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_ear;
    }

    @Override
    protected void initView() {
        isOnlineStatus = getArguments().getBoolean("isOnlineStatus");
        batchName = getView().findViewById(R.id.batchName);
        getView().findViewById(R.id.font_data).setOnClickListener(this);
        getView().findViewById(R.id.setting).setOnClickListener(this);
        content = getView().findViewById(R.id.content);

        ParticularsBean.DataBean.HouseInfoBean houseInfo = BaseApplication.getDataBean().getHouseInfo();
        // Once DateUtils reports a type through the listener, the header reads
        // "type-deviceCode-Vversion".
        DateUtils.dictType("" + BaseApplication.getDataBean().getHouseInfo().getDeviceType());
        DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
            @Override
            public void onItemClick(String type) {
                content.setText(type + "-" + houseInfo.getDeviceCode() + "-V" + BaseApplication.getDataBean().getDevInfo().getSwVersion());
            }
        });
        time = getView().findViewById(R.id.time);

        // Each emData map is one gateway. The "EarMarkGatewayInfo" key holds the gateway itself,
        // and every other entry is a tag. uptime holds an empty string for gateways without an
        // update time, so its positions match listMacString.
        emData = BaseApplication.getDataBean().getEmData();
        list = new ArrayList<>();
        listMacString = new ArrayList<>();
        uptime = new ArrayList<>();
        list = new ArrayList<>();
        for (int i = 0; i < emData.size(); i++) {

            for (Map.Entry<String, ParticularsBean.DataBean.EarBean1> entry : emData.get(i).entrySet()) {
                if (entry.getKey().equals("EarMarkGatewayInfo")) {
                    String collectorMac = entry.getValue().getCollectorMac();
                    String updateTime = entry.getValue().getUpdateTime();
                    listMacString.add(collectorMac);
                    if (!TextUtils.isEmpty(updateTime)) {
                        // Cuts "yyyy-MM-ddTHH:mm:ss" to "yyyy-MM-dd HH:mm", turning the T into a
                        // space.
                        uptime.add(updateTime.replace("T", " ").substring(0, 16));
                    } else {
                        uptime.add("");
                    }
                }
            }
        }

        recyclerView = getView().findViewById(R.id.swipeRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        earAdapter = new EarAdapter();

        // The adapter first receives an empty list; the setData call below replaces it with the
        // first gateway's tags.
        earAdapter.setList(list);
        recyclerView.setAdapter(earAdapter);

        setData();
    }

    /**
     * Rebuilds the tag list from every entry of the selected gateway map except the gateway entry
     * itself. With an empty emData, get(index) throws. The title assumes every map had a gateway
     * entry, so that listMacString lines up with emData.
     */
    public void setData() {
        list = new ArrayList<>();
        for (Map.Entry<String, ParticularsBean.DataBean.EarBean1> entry : emData.get(index).entrySet()) {
            if (!entry.getKey().equals("EarMarkGatewayInfo")) {
                list.add(entry.getValue());
            }
        }
        // Sorts by deviceId as strings, so "10" comes before "9". A null id makes the comparator
        // throw.
        list.sort(Comparator.comparing(d -> d.getDeviceId()));
        earAdapter.setList(list);
        batchName.setText("网关" + listMacString.get(index));
        // Without an update time, the time field keeps its previous text.
        if (uptime.size() > index)
            time.setText(uptime.get(index));

    }

    @Override
    protected void initData() {
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                index = options1;
                setData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.font_data) {
            // Picker options are the MACs in emData order, so the chosen option index is also the
            // emData index used by setData.
            pvOptions.setPicker(listMacString);
            pvOptions.show();
        } else if (id == R.id.setting) {
            if (ClickUtils.isFastClick()) {
                Bundle bundle = new Bundle();
                // substring(2) removes the two-character "网关" prefix that setData adds, leaving
                // only the MAC to pass on.
                bundle.putString("gateway", batchName.getText().toString().substring(2));
                toFragmentPage(VeinRouter.EARSTTING.setBundle(bundle));
            }
        }
    }
}
