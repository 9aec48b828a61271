/*
 * Edits the device's temperature curve: the full entry list arrives in updateText, and the entries
 * whose flag is true form the list shown by FxCurveAdapter. Add and delete move entries in and out
 * of that shown list by toggling flag, while the total count stays fixed. Before the data is
 * passed on, the shown entries are checked against the Main flags and blanks are set to "0". The
 * "more settings" header opens a child screen with request code 3000, and a 4000 result replaces
 * main and refreshes the adapter's column flags.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentFxCurveBinding;
import com.garvemex.app.global.bean.CurveFxBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class FxCurveFragment extends SettingHeadFragment<FragmentFxCurveBinding> {

    private FxCurveAdapter fxCurveAdapter;
    List<CurveFxBean.DetailList> detailList = new ArrayList<>();
    CurveFxBean curveFxBean;
    List<CurveFxBean.DetailList> detailListAll;
    CurveFxBean.Main main;

    @Override
    protected void initView1() {
        getView().findViewById(R.id.delete).setVisibility(View.GONE);
        // Chooses the V2 curve get and set commands for this screen.
        this.setCmdValue = KcxdV2DevCmdType.SET_TEMP_CURVE_V2.getCmdValue();
        this.cmdValue = KcxdV2DevCmdType.GET_TEMP_CURVE_V2.getCmdValue();
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter holds this same detailList, so every change below must be followed by a
        // notify call.
        fxCurveAdapter = new FxCurveAdapter(detailList, devInfos.getControlModel());
        getViewBinding().swipeRecyclerView.setAdapter(fxCurveAdapter);
        getView().findViewById(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no entries at all the tap does nothing. This top button is visible only
                // when no row is shown, so it adds the first row and the row icons handle later
                // additions.
                if (detailListAll.size() == 0) return;
                detailListAll.get(0).setFlag(true);
                detailList.add(detailListAll.get(0));
                // Always false here because an entry was just added, so the empty state is hidden.
                noDataList(detailList.size() == 0);
                fxCurveAdapter.notifyDataSetChanged();
                getView().findViewById(R.id.add).setVisibility(View.GONE);
            }
        });

        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.更多设置, 0, true);
    }

    ViewTotHeader viewTotHeader;

    @Override
    protected void initData2() {
        viewTotHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", devInfos);
                bundle.putString("parameterName", getArguments().getString("parameterName"));
                bundle.putString("farmId", getArguments().getString("farmId"));
                bundle.putString("name", getArguments().getString("name"));
                // The request code 3000 is matched in onActivityResult together with result code
                // 4000.
                toFragmentForResult(VeinRouter.FXCURVEMOREFRAGMENT.setBundle(bundle), 3000);
            }
        });
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // isImgXf records a failed check; after the first failure the remaining entries
                // are skipped, so they are neither checked nor given "0" defaults.
                isImgXf = false;
                if (detailList != null)
                    detailList.forEach(list -> {
                        if (!isImgXf) {
                            // When the device is not heating or heat mode is off, the heat
                            // temperature simply follows the target.
                            if (!main.getDevState().isHeatFlag() || !main.isTempHeatFlag()) {
                                list.setHeatTemp(list.getTarTemp());
                            }
                            if (!TextUtils.isEmpty(list.getHeatTemp()) && main.isTempHeatFlag()) {
                                double tempHeat = Double.valueOf(list.getHeatTemp());
                                // For example, heat 32 against target 30 on a shown entry raises a
                                // toast and fails; on an entry whose flag is false, heat is set
                                // back to 30 instead.
                                if (!TextUtils.isEmpty(list.getTarTemp()) && tempHeat > Double.valueOf(list.getTarTemp())) {
                                    if (list.isFlag()) {
                                        isImgXf = true;
                                        ToastUtils.showToast(getString(R.string.加热温度不能大于目标温度));
                                    } else list.setHeatTemp(list.getTarTemp());
                                }
                            }
                            if (!TextUtils.isEmpty(list.getVerTemp())) {
                                // With the vertical flag off, the vertical temperature is copied
                                // from the target; with it on, target 30 against vertical 28 on a
                                // shown entry fails.
                                if (!main.isTempVerFlag()) list.setVerTemp(list.getTarTemp());
                                else if (!TextUtils.isEmpty(list.getTarTemp()) && Double.valueOf(list.getTarTemp()) > Double.valueOf(list.getVerTemp()) && list.isFlag()) {
                                    isImgXf = true;
                                    ToastUtils.showToast(getString(R.string.目标温度不能大于纵向温度));
                                }
                            }
                            // Blank fields become "0" so later numeric handling sees a value.
                            if (TextUtils.isEmpty(list.getVerTemp())) list.setVerTemp("0");
                            if (TextUtils.isEmpty(list.getHeatTemp())) list.setHeatTemp("0");
                            if (TextUtils.isEmpty(list.getTarTemp())) list.setTarTemp("0");
                        }
                    });
                // Attaches the possibly replaced main before the bean is handed on.
                curveFxBean.setMain(main);
                contentDeliveryData.setContent(curveFxBean);
            }
        });
        fxCurveAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object s, int position, int i1) {
                switch (s.toString()) {
                    case "add":
                        // Brings in the first entry of detailListAll that is not shown yet and
                        // places it right after the pressed row.
                        CurveFxBean.DetailList next = detailListAll == null ? null
                                : detailListAll.stream().filter(d -> !d.isFlag()).findFirst().orElse(null);
                        // Once every entry is shown, no entry has a false flag and the tap does
                        // nothing.
                        if (next != null) {
                            next.setFlag(true);
                            // Tapping add on row index 2 inserts at index 3.
                            detailList.add(position + 1, next);
                            fxCurveAdapter.notifyDataSetChanged();
                        }
                        break;
                    case "delete":
                        // The adapter has already cleared this entry's flag, so it can be added
                        // again.
                        detailList.remove(position);
                        fxCurveAdapter.notifyDataSetChanged();

                        break;
                }
            }
        });
    }

    @Override
    public void updateText(SettingBean object, String simCode) {
        super.updateText(object, simCode);
        // The JSON round trip turns the generic paraResult into a CurveFxBean.
        curveFxBean = JsonUtils.fromJson(JsonUtils.toJson(object.getData().getParaResult()), CurveFxBean.class);
        noData(curveFxBean != null);
        if (curveFxBean == null) return;
        main = curveFxBean.getMain();

        detailListAll = curveFxBean.getDetailList();
        detailList.clear();
        // Only entries with a true flag are shown, in their original order.
        detailList.addAll(detailListAll.stream().filter(list -> list.isFlag()).collect(Collectors.toList()));
        fxCurveAdapter.setTempVerFlag(main.isTempVerFlag(), main.isWarnOffsetFlag(), main.isTempHeatFlag());
        // Passing the full count lets the adapter hide its add icon once every entry is shown.
        fxCurveAdapter.setSize(detailListAll.size(), version);
        tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));
        noDataList(detailList.size() == 0);
        // The top add button appears only when no entry is shown.
        getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // Only a 4000 result for request 3000 is used; main is replaced by the returned object and
        // the column flags are refreshed.
        if (resultCode == 4000 && requestCode == 3000) {
            main = (CurveFxBean.Main) data.getSerializableExtra("data");
            fxCurveAdapter.setTempVerFlag(main.isTempVerFlag(), this.main.isWarnOffsetFlag(), main.isTempHeatFlag());
        }
    }
}
