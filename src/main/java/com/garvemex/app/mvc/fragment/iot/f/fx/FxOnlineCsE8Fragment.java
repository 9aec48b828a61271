/*
 * Shows a list of scale entries and one auto-update switch, and sets the SET_ENVC_CS_CONFIG and
 * GET_ENVC_CS_CONFIG command values for the inherited SettingHeadFragment flow. updateText turns
 * paraResult into ParaV2OnlineCsAll, refills the list the adapter shares and binds the switch to
 * main. A peel tap from the adapter opens a confirmation dialog and then calls imgXf(). The
 * callback registered in initData2 instead puts main back onto data and passes data to
 * contentDeliveryData. After every issue result, imgTb() runs 600 ms later.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentE8WeightcurveBinding;
import com.garvemex.app.global.bean.ObjectData;
import com.garvemex.app.global.bean.ParaV2OnlineCsAll;
import com.garvemex.app.global.bean.ParaV2OnlineCsDetail;
import com.garvemex.app.global.bean.ParaV2OnlineCsMain;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.dialog.HintDialog;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线秤配置
 */
public class FxOnlineCsE8Fragment extends SettingHeadFragment<FragmentE8WeightcurveBinding> {
    /**
     * Record from the latest updateText. The registered callback calls data.setMain, so updateText
     * must have stored a record first.
     */
    ParaV2OnlineCsAll data;
    ParaV2OnlineCsMain main;
    /**
     * The same list instance the adapter holds, so it is refilled in place rather than replaced.
     */
    List<ParaV2OnlineCsDetail> detailList = new ArrayList<>();

    private FxOnlineCsF8Adapter fxOnlineCsAdapter;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
        setCmdValue = EnvcCmdType.SET_ENVC_CS_CONFIG.getCmdValue();
        cmdValue = EnvcCmdType.GET_ENVC_CS_CONFIG.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // version is read once here, so the adapter keeps whatever value the inherited field has
        // at this point.
        fxOnlineCsAdapter = new FxOnlineCsF8Adapter(detailList, getContext(), version);
        fxOnlineCsAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int position, int position2) {
                // Only "peelFlag" is acted on; any other event string from the adapter falls
                // through and does nothing.
                switch (ob.toString()) {
                    case "peelFlag":
                        HintDialog dialog = new HintDialog();
                        // The dialog names the scale by its one-based csId, as the list shows it. Only "affirm" starts imgXf(),
                        // and any other reply does nothing.
                        dialog.setData("", getString(R.string.在线称) + getString(R.string.设备) + (detailList.get(position).getCsId() + 1) + getString(R.string.是否要去皮), true);
                        dialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... content) {
                                switch (content[0]) {
                                    case "affirm":
                                        imgXf();
                                        break;
                                }
                            }
                        });
                        dialog.show(getChildFragmentManager(), "");
                        break;
                }
            }
        });
        getViewBinding().swipeRecyclerView.setAdapter(fxOnlineCsAdapter);
    }

    @Override
    protected void initData2() {
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // This path clears the inherited isImgXf before handing data over, while peel
                // confirmation goes through imgXf() instead.
                isImgXf = false;
                // main, which the switch listener edits, is put back onto data so that the
                // delivered object carries the switch state.
                data.setMain(main);
                contentDeliveryData.setContent(data);
            }
        });
    }

    /**
     * @param settingBean 刷新数据
     */
    @Override
    public void updateText(SettingBean settingBean, String string) {
        super.updateText(settingBean, string);
        // A round trip through JSON converts paraResult into ParaV2OnlineCsAll. A null result
        // shows the no-data state and stops here.
        data = JsonUtils.fromJson(JsonUtils.toJson(settingBean.getData().getParaResult()), ParaV2OnlineCsAll.class);
        noData(data != null);
        if (data == null) return;
        main = data.getMain();
        // Cleared and refilled in place, not reassigned, because the adapter holds this same list.
        // notifyDataSetChanged then rebinds the rows.
        detailList.clear();
        detailList.addAll(data.getDetailList());
        if (fxOnlineCsAdapter != null) {
            fxOnlineCsAdapter.notifyDataSetChanged();
        }
        // An empty list gets its own no-data view, separate from the whole-record check above.
        noDataList(detailList.size() == 0);
        if (main != null) {
            getViewBinding().autoUpdateNumFlag.setImageResource(main.isAutoUpdateNumFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            // Each update replaces the previous listener with a fresh one. Unlike the light
            // switches in FxLightsMoreFragment, this listener flips the flag first and then draws
            // the icon from the new value: a flag that was true becomes false and shows
            // ic_kaiguanguan_red.
            getViewBinding().autoUpdateNumFlag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    main.setAutoUpdateNumFlag(!main.isAutoUpdateNumFlag());
                    getViewBinding().autoUpdateNumFlag.setImageResource(main.isAutoUpdateNumFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
                }
            });

        }
    }

    @Override
    public void issued(ObjectData result) {
        // imgTb() is scheduled whether or not the result succeeded. The no-argument Handler posts
        // to the Looper of the thread that called issued.
        super.issued(result);
        // 延迟600毫秒后刷新
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                imgTb();
            }
        }, 600);
    }
}
