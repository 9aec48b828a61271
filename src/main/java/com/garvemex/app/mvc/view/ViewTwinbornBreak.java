/*
 * Shows a house's configured twin layout as rows of environment items with a status image, or
 * shows a configuration prompt when nothing is configured. init stores the house data and asks
 * IotPresenter for the configuration. The presenter answers through configDevice, which groups
 * configured items by row number, collects analog and relay readings from the device status lists,
 * rebuilds the row adapter and picks the image. The add button opens TwinAddActivity after a code
 * check, and an EventBus message named TwinAddActivity triggers a fresh request. EventBus
 * registration follows inflation, attach and detach.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.Twinborn;
import com.garvemex.app.global.bean.Twinborn2Bean;
import com.garvemex.app.global.bean.TwinbornBean;
import com.garvemex.app.global.data.DevMacStatusList;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.garvemex.app.mvc.twinborn.TwinAddActivity;
import com.garvemex.app.mvc.twinborn.TwinEnvRowAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ViewTwinbornBreak extends LinearLayout implements IotContract.getConfigDevice {

    private TextView tvCopy, tvAdd;
    private CardView add, copy;
    private TextView percentText;
    private ImageView img;
    private TextView content;
    /**
     * These three lists are shared with TwinEnvRowAdapter. configDevice clears and refills these
     * same objects before building a new adapter over them.
     */
    List<Twinborn> listTwinborn = new ArrayList<>();
    List<DevMacStatusList.BasicMacStatusList> analogList = new ArrayList<>();
    List<DevMacStatusList.BasicMacStatusList> relayList = new ArrayList<>();
    SwipeRecyclerView swipeRecyclerView;
    TwinEnvRowAdapter twinEnvIconAdapter;
    /**
     * Passed to TwinAddActivity as a Serializable extra, so the cast fails at runtime if the list
     * given to init is not Serializable; null passes the cast.
     */
    List<String> houseInfosList;
    List<String> houseInfosListConfig;
    String name;
    String houseId;
    RelativeLayout configuration;
    FragmentManager fragmentManager;

    public ViewTwinbornBreak(Context context) {
        super(context);
    }

    public ViewTwinbornBreak(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewTwinbornBreak(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Created in init. onMessageEvent uses it, so init must run before any TwinAddActivity event
     * arrives.
     */
    IotPresenter iotPresenter;
    List<DevMacStatusList> devMacStatusList;


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ResourceTool.set(getResources());
        // EventBus throws if the same subscriber registers twice. Unregistering first lets a
        // re-inflated view register again, and onAttachedToWindow checks isRegistered for the same
        // reason.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        tvCopy = findViewById(R.id.tvCopy);
        tvAdd = findViewById(R.id.tvAdd);
        content = findViewById(R.id.content);
        img = findViewById(R.id.img);
        percentText = findViewById(R.id.v);
        add = findViewById(R.id.add);
        copy = findViewById(R.id.copy);
        configuration = findViewById(R.id.configuration);
        swipeRecyclerView = findViewById(R.id.swipeRecyclerViewIcon);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts over the empty lists, so no rows show until configDevice fills them.
        twinEnvIconAdapter = new TwinEnvRowAdapter(listTwinborn, analogList, relayList);
        swipeRecyclerView.setAdapter(twinEnvIconAdapter);
        // One listener serves both add and copy, but after the check only the add button's id
        // leads to an action.
        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                // The activity starts only when SettingHeadPresenter1Bean.getCode reports success
                // through its callback.
                SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                    @Override
                    public void onCodeCheckResult(boolean isSuccess) {
                        if (isSuccess) {
                            if (view.getId() == R.id.add) {
                                Intent intent = new Intent(getContext(), TwinAddActivity.class);
                                intent.putExtra("houseInfosList", (Serializable) houseInfosList);
                                intent.putExtra("title", ResourceTool.resString(R.string.孪生配置));
                                intent.putExtra("titleName", name);
                                intent.putExtra("houseId", houseId);
                                getContext().startActivity(intent);
                            }
                        }
                    }
                });
            }
        };
        add.setOnClickListener(noDoubleClickListener);
        copy.setOnClickListener(noDoubleClickListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void init(String houseId, List<DevMacStatusList> devMacStatusList, List<String> houseInfosList, List<String> houseInfosListConfig, String name, FragmentManager fragmentManager) {

        this.name = name;
        this.fragmentManager = fragmentManager;
        this.houseInfosList = houseInfosList;
        this.houseInfosListConfig = houseInfosListConfig;
        this.devMacStatusList = devMacStatusList;
        this.houseId = houseId;
        iotPresenter = new IotPresenter(this);
        iotPresenter.getConfigDevice(houseId);
    }

    /**
     * Only the message TwinAddActivity reloads the configuration, using the houseId stored by
     * init.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("TwinAddActivity")) {
            iotPresenter.getConfigDevice(houseId);
        }
    }

    @Override
    public void configDevice(TwinbornBean t) {
        // A failed response or a null data map leaves the previous rows and image unchanged. On
        // success, all three lists are cleared first, so repeated calls do not pile up entries.
        if (t.isSucceeded()) {

            listTwinborn.clear();
            analogList.clear();
            relayList.clear();

            Map<String, Map<String, List<Twinborn2Bean>>> stringMapMap = t.getData();
            if (stringMapMap != null) {
                // Only the map under key 3, then the list under key 10, are read. Without key 3
                // the rows are hidden and the configuration prompt is shown.
                Map<String, List<Twinborn2Bean>> stringListMap = stringMapMap.get("3");
                if (stringListMap != null) {
                    swipeRecyclerView.setVisibility(VISIBLE);
                    configuration.setVisibility(GONE);
                    // Items are grouped by row number converted to a string, giving one Twinborn
                    // per row named by that number. groupingBy yields a HashMap, so row order is
                    // not guaranteed. For example, items in rows 1, 1 and 2 give two Twinborn
                    // entries holding two items and one item.
                    if (stringListMap.get("10") != null)
                    stringListMap.get("10").stream().collect(Collectors.groupingBy(twinborn2Bean -> twinborn2Bean.getRowNum() + "", Collectors.mapping(twinborn2Bean -> twinborn2Bean, Collectors.toList())))
                            .forEach(
                                    (rowNum, list) -> {
                                        Twinborn twinborn = new Twinborn();
                                        twinborn.setName(rowNum);
                                        twinborn.setList(list);
                                        listTwinborn.add(twinborn);
                                    }
                            );

                    // Entries of type analog or relay contribute their basic items whose type is
                    // not 0, and entries of any other type are skipped.
                    for (DevMacStatusList devMacStatusList1 : devMacStatusList) {
                        if (devMacStatusList1.getType().equals("analog")) {
                            devMacStatusList1.getBasicMacStatusList().forEach(
                                    basicMacStatusList -> {
                                        if (basicMacStatusList.getType() != 0) {
                                            analogList.add(basicMacStatusList);
                                        }
                                    }
                            );
                        } else if (devMacStatusList1.getType().equals("relay")) {
                            devMacStatusList1.getBasicMacStatusList().forEach(
                                    basicMacStatusList -> {
                                        if (basicMacStatusList.getType() != 0) {
                                            relayList.add(basicMacStatusList);
                                        }
                                    }
                            );
                        }
                    }
                    // A new adapter is set over the refilled lists instead of notifying the old
                    // one.
                    twinEnvIconAdapter = new TwinEnvRowAdapter(listTwinborn, analogList, relayList);
                    swipeRecyclerView.setAdapter(twinEnvIconAdapter);

                    // collect keeps analog items of type 2 whose value is above 0. With no match,
                    // the percentage is hidden and the none1 image is shown. Otherwise the first
                    // match's value is shown; for example, 45 gives 45%.
                    List<DevMacStatusList.BasicMacStatusList> collect = analogList.stream().filter(basicMacStatusList -> basicMacStatusList.getType() == 2 && basicMacStatusList.getValue() > 0).collect(Collectors.toList());
                    if (collect.size() == 0) {
                        img.setImageResource(R.mipmap.ic_twinborn_none1);
                        percentText.setVisibility(GONE);
                    } else {
                        percentText.setVisibility(VISIBLE);
                        if (collect.get(0).getValue() == 0) {
                            img.setImageResource(R.mipmap.ic_twinborn_none2);
                        } else
                            img.setImageResource(R.mipmap.ic_twinborn_none);
                        percentText.setText(collect.get(0).getValue() + "%");
                    }
                    // A relay item of type 10 or 3 with a positive value switches the image to the
                    // looping animation. With no such relay, the image is set again from collect
                    // by the same rules as above.
                    List<DevMacStatusList.BasicMacStatusList> collectT = relayList.stream().filter(basicMacStatusList -> (basicMacStatusList.getType() == 10 || basicMacStatusList.getType() == 3) && basicMacStatusList.getValue() > 0).collect(Collectors.toList());
                    if (collectT.size() == 0) {
                        if (collect.size() == 0) {
                            img.setImageResource(R.mipmap.ic_twinborn_none1);
                        } else if (collect.get(0).getValue() == 0) {
                            img.setImageResource(R.mipmap.ic_twinborn_none2);
                        } else
                            img.setImageResource(R.mipmap.ic_twinborn_none);
                    } else {
                        setData(img);
                    }
                } else {
                    swipeRecyclerView.setVisibility(GONE);
                    configuration.setVisibility(VISIBLE);
                }

            }
        }
    }

    /**
     * Builds a looping frame animation of three images at 200 ms each, in the order 3, 2, 1, and
     * starts it on the given ImageView. Adding frames stops at the first resource id of 0.
     */
    public void setData(ImageView img) {
        AnimationDrawable ad = new AnimationDrawable();//逐帧动画
        ad.setOneShot(false);
        List<Integer> picList = new ArrayList<>();
        picList.add(R.mipmap.ic_twinborn_3);
        picList.add(R.mipmap.ic_twinborn_2);
        picList.add(R.mipmap.ic_twinborn_1);

        if (picList.size() > 0) {
            for (Integer pic : picList) {
                if (pic != 0) {
                    //逐张添加到AnimationDrawable
                    ad.addFrame(ContextCompat.getDrawable(BaseApplication.instance, pic), 200);
                } else {
                    break;
                }
            }
            //把AnimationDrawable赋值给imageview
            img.setImageDrawable(ad);
            ad.start();//启动动画
        }
    }
}
