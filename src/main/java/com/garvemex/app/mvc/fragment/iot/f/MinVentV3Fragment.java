/*
 * Shows the minimum-ventilation settings: a main switch and exactly ten detail rows, and sends
 * them back on save. updateText accepts the reply's paraResult as either a JSON string or an
 * object, and parseData turns it into a MinVentV3Bean. normalizeData then guarantees a main object
 * and ten filled rows before the adapter and flag icon are bound. The save listener rebuilds the
 * bean from the current main and rows and hands it to contentDeliveryData. The flag listener
 * toggles main in place.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentMinVentV3Binding;
import com.garvemex.app.global.bean.MinVentV3Bean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.adapter.iot.f.MinVentV3Adapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class MinVentV3Fragment extends SettingHeadFragment<FragmentMinVentV3Binding> {


    private MinVentV3Adapter adapter;
    /**
     * Holds the ten normalized rows after a reply; before any reply it is empty, and save sends it
     * as is.
     */
    private List<MinVentV3Bean.DetailList> detailList = new ArrayList<>();
    private MinVentV3Bean.Main main;
    private MinVentV3Bean data;

    @Override
    protected void initView1() {
        setCmdValue = EnvcCmdType.SET_MIN_VENT_V3.getCmdValue();
        cmdValue = EnvcCmdType.GET_MIN_VENT_V3.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MinVentV3Adapter();
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // If save runs before any valid reply, an empty bean and an empty main are created
                // so something is still sent.
                if (data == null) {
                    data = new MinVentV3Bean();
                }
                if (main == null) {
                    main = new MinVentV3Bean.Main();
                }
                data.setMain(main);
                data.setDetailList(detailList);
                contentDeliveryData.setContent(data);
            }
        });
        getViewBinding().flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle is ignored while the base field aBoolean is false or before any main
                // exists.
                if (!aBoolean || main == null) {
                    return;
                }
                main.setMainFlag(!main.isMainFlag());
                refreshMainFlag();
            }
        });
    }

    @Override
    public void updateText(SettingBean data, String cmd) {
        super.updateText(data, cmd);
        // An absent, failed or data-less reply leaves the current screen and data untouched.
        if (data == null || !data.isSucceeded() || data.getData() == null) {
            return;
        }
        // normalizeData never returns null, so main and detailList are always non-null after this
        // line.
        this.data = normalizeData(parseData(data.getData().getParaResult()));
        main = this.data.getMain();
        detailList = this.data.getDetailList();
        refreshMainFlag();
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        adapter.setData(detailList);
        // Always reports data present, because normalization always yields ten rows.
        noData(true);
    }

    private void refreshMainFlag() {
        getViewBinding().flag.setImageResource(main != null && main.isMainFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
    }

    private MinVentV3Bean parseData(Object value) {
        if (value == null) {
            return null;
        }
        // A string is parsed directly, and an empty string counts as no data. Any other object
        // goes through a JSON round trip.
        if (value instanceof String) {
            String text = value.toString();
            if (TextUtils.isEmpty(text)) {
                return null;
            }
            return JsonUtils.fromJson(text, MinVentV3Bean.class);
        }
        return JsonUtils.fromJson(JsonUtils.toJson(value), MinVentV3Bean.class);
    }

    /**
     * A null bean, or a bean without main, is replaced with empty ones. Null rows are dropped,
     * extra rows are cut off after the tenth, and the list is padded with default rows up to ten.
     * For example, four rows with one null give three kept plus seven new rows. Ids are then
     * renumbered 0 to 9 in list order, replacing whatever ids the reply carried.
     */
    private MinVentV3Bean normalizeData(MinVentV3Bean bean) {
        if (bean == null) {
            bean = new MinVentV3Bean();
        }
        if (bean.getMain() == null) {
            bean.setMain(new MinVentV3Bean.Main());
        }
        List<MinVentV3Bean.DetailList> normalizedList = new ArrayList<>();
        if (bean.getDetailList() != null) {
            for (MinVentV3Bean.DetailList item : bean.getDetailList()) {
                if (item == null) {
                    continue;
                }
                fillDefault(item);
                normalizedList.add(item);
                if (normalizedList.size() == 10) {
                    break;
                }
            }
        }
        while (normalizedList.size() < 10) {
            MinVentV3Bean.DetailList item = new MinVentV3Bean.DetailList();
            fillDefault(item);
            normalizedList.add(item);
        }
        int index = 0;
        for (MinVentV3Bean.DetailList item : normalizedList) {
            item.setMinVentilateId(index);
            index++;
        }
        bean.setDetailList(normalizedList);
        return bean;
    }

    /**
     * Only null BigDecimal fields become zero; values already present are kept, so the rows bind
     * and send without nulls.
     */
    private void fillDefault(MinVentV3Bean.DetailList item) {
        if (item.getHotRespire() == null) {
            item.setHotRespire(BigDecimal.ZERO);
        }
        if (item.getColdRespire() == null) {
            item.setColdRespire(BigDecimal.ZERO);
        }
        if (item.getMinVentilate() == null) {
            item.setMinVentilate(BigDecimal.ZERO);
        }
        if (item.getMaxVentilate() == null) {
            item.setMaxVentilate(BigDecimal.ZERO);
        }
        if (item.getHotRespireTemp() == null) {
            item.setHotRespireTemp(BigDecimal.ZERO);
        }
        if (item.getColdRespireTemp() == null) {
            item.setColdRespireTemp(BigDecimal.ZERO);
        }
    }

}
