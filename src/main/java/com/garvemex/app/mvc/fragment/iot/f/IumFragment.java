/*
 * Shows the device's delay settings and a list of detail rows, and sends the delays back on save.
 * updateText parses the reply into an IumBean, keeps its main part and detail list, and fills the
 * two delay fields, the update time and IumAdapter. The save listener reads the delay fields,
 * writes them into the same main object, and hands the whole bean to contentDeliveryData.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.databinding.FragmentIumBinding;
import com.garvemex.app.global.bean.IumBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.adapter.iot.f.IumAdapter;

import java.util.List;

public class IumFragment extends SettingHeadFragment<FragmentIumBinding> {
    /**
     * Bean from the latest reply; save sends this object after its main has been updated.
     */
    public IumBean curve291Bean;
    /**
     * Same object as curve291Bean.getMain(), so setting delays here changes what is sent.
     */
    IumBean.Main main;
    List<IumBean.DetailList> detailList;//           """详细参数"""
    private IumAdapter adapter;

    @Override
    protected void initView1() {
        setCmdValue = EnvcCmdType.SET_IUM.getCmdValue();
        cmdValue = EnvcCmdType.GET_IUM.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new IumAdapter();
        getViewBinding().swipeRecyclerView.setAdapter(adapter);
    }


    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object o) {
                // The delays are read from the text fields only when save fires, not as they are
                // typed.
                // Nothing is sent before a reply has set main or while a delay does not parse.
                if (main == null) {
                    isImgXf = true;
                    return;
                }
                Integer onDelay;
                Integer offDelay;
                try {
                    // Both fields must hold whole numbers. For example, "12" gives 12, while "",
                    // "1.5" or "abc" throws, so nothing is sent.
                    onDelay = Integer.valueOf(getViewBinding().onDelay.getText().toString());
                    offDelay = Integer.valueOf(getViewBinding().offDelay.getText().toString());
                } catch (NumberFormatException e) {
                    // On a parse failure, isImgXf is set to true and neither delay is stored.
                    isImgXf = true;
                    return;
                }
                main.setOnDelay(onDelay);
                main.setOffDelay(offDelay);
                contentDeliveryData.setContent(curve291Bean);
            }
        });
    }

    /**
     * Requires main to be set; it is called only from updateText after main has been assigned.
     */
    protected void setData() {
        getViewBinding().onDelay.setText("" + main.getOnDelay());
        getViewBinding().offDelay.setText("" + main.getOffDelay());
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        adapter.setData(detailList, getContext());
    }

    @Override
    public void updateText(SettingBean data, String cmd) {
        super.updateText(data, cmd);
        // A reply that does not parse keeps the previous bean, main and list unchanged.
        curve291Bean = JsonUtils.fromJson(JsonUtils.toJson(data.getData().getParaResult()), IumBean.class);
        if (curve291Bean == null) {
            return;
        }
        main = curve291Bean.getMain();
        detailList = curve291Bean.getDetailList();
        setData();
        noData(detailList != null && detailList.size() != 0);
    }
}
