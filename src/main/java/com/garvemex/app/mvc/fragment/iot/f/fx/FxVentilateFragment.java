/*
 * Shows a device's ventilation levels as a list and turns taps on them into settings content that
 * can be issued to the device or saved for other houses. updateText turns each response into an
 * FxVentilateBean. It keeps every level in detailListAll and only the flagged ones in detailList,
 * which is the list the adapter is built over. Each item action first puts the tapped row and the
 * current main into contentDeliveryData, which the issue, batch-save and page-level listeners then
 * use. initView1 creates viewTotHeader and the adapter that initData2 wires up. fxVentilateBean is
 * only assigned in updateText, so the click handlers and onActivityResult expect a response to
 * have arrived first.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentVentilateFxBinding;
import com.garvemex.app.global.bean.FxVentilateBean;
import com.garvemex.app.global.bean.SettingBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.KcxdV2DevCmdType;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.H5UrlUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.mvc.activity.WebActivityLandscapeHouse;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadFragment;
import com.garvemex.app.mvc.fragment.iot.f.SettingHeadPresenter1Bean;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class FxVentilateFragment extends SettingHeadFragment<FragmentVentilateFxBinding> {
    ViewTotHeader viewTotHeader;
    /**
     * Visible levels: the flagged subset of detailListAll, given to the adapter when it is built.
     * updateText refills it with clear and addAll instead of assigning a new list, so the
     * reference stays the same.
     */
    List<FxVentilateBean.DetailList> detailList = new ArrayList<>();
    /**
     * Every level, hidden ones included; after a delete, its order decides each row's gradeId.
     */
    List<FxVentilateBean.DetailList> detailListAll = new ArrayList<>();
    FxVentilateBean fxVentilateBean;
    FxVentilateAdapter ventilateF100Adapter;
    /**
     * Kept apart from fxVentilateBean because onActivityResult can replace it; it is written back
     * with setMain before every content map is built.
     */
    FxVentilateBean.Main main;

    @Override
    protected void initView1() {
        version = devInfos.getSwVersion();
        deviceType = devInfos.getDevType();
        getView().findViewById(R.id.imgPartTb).setVisibility(View.GONE);

        // setCmdValue is sent when a level is issued, and cmdValue is used to request fresh data
        // on a "syn" update.
        setCmdValue = KcxdV2DevCmdType.SET_VENT_GRADE_V2.getCmdValue();
        cmdValue = KcxdV2DevCmdType.GET_VENT_GRADE_V2.getCmdValue();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        getViewBinding().swipeRecyclerView.setLayoutManager(linearLayoutManager);
        ventilateF100Adapter = new FxVentilateAdapter(detailList);
        ventilateF100Adapter.setVersion(version, deviceType);
        ventilateF100Adapter.setFragment(getChildFragmentManager());
        getViewBinding().swipeRecyclerView.setAdapter(ventilateF100Adapter);

        viewTotHeader = getView().findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.更多设置, 0, true);
        // Control model 1 makes the list read-only: it is disabled, blocks child focus, hides two
        // images and consumes every touch by returning true. The item listener also returns early
        // in this mode.
        if (devInfos.getControlModel() == 1) {
            getViewBinding().swipeRecyclerView.setEnabled(false);
            getViewBinding().swipeRecyclerView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            getView().findViewById(R.id.imgXf).setVisibility(View.GONE);
            getView().findViewById(R.id.imgAlter).setVisibility(View.GONE);
            getViewBinding().swipeRecyclerView.setOnTouchListener((view, motionEvent) -> true);
        }
        // Only layouts that contain landscapeTv get the underlined link that opens the landscape
        // web page.
        if (getView().findViewById(R.id.landscapeTv) != null) {
            TextView landscapeTv = getView().findViewById(R.id.landscapeTv);
            landscapeTv.setText(Html.fromHtml("<u>" + getString(R.string.横屏) + "</u>"));
            landscapeTv.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    Intent intent = new Intent(getContext(), WebActivityLandscapeHouse.class);
                    intent.putExtra("title", getString(R.string.通风));
                    intent.putExtra("titleName", getArguments().getString("name"));
                    intent.putExtra("url", H5UrlUtils.getVentLevel("通风级别横屏功能"));
                    startActivity(intent);
                }
            });
        }


    }

    @Override
    protected void initData2() {
        // Opens the more-settings page with request code 3000; onActivityResult only accepts
        // results for that code.
        viewTotHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", devInfos);
                bundle.putString("parameterName", getArguments().getString("parameterName"));
                bundle.putString("farmId", getArguments().getString("farmId"));
                bundle.putString("name", getArguments().getString("name"));
                toFragmentForResult(VeinRouter.FxVentilateMoreFragment.setBundle(bundle), 3000);
            }
        });
        ventilateF100Adapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object object, int position, int TypeInt) {
                if (devInfos.getControlModel() == 1)
                    return;
                // Built before the switch, so every action carries the tapped row and the current
                // main in the shared contentDeliveryData.
                Map<String, Object> map = new HashMap<>();
                map.put("detailList", detailList.get(position));
                fxVentilateBean.setMain(main);
                map.put("main", fxVentilateBean.getMain());
                contentDeliveryData.setContent(map);
                switch (object.toString()) {
                    case "add":
                        // revealFirstHidden gets both lists; when it returns a row, that row is
                        // flagged visible and the list is redrawn.
                        FxVentilateBean.DetailList row = revealFirstHidden(detailListAll, detailList);
                        if (row != null) {
                            row.setFlag(true);
                            ventilateF100Adapter.notifyDataSetChanged();
                        }
                        break;
                    case "delete":
                        // The deleted row is unflagged and moved to the end of detailListAll, and
                        // every gradeId is renumbered by position. Example: A, B, C with ids 0, 1,
                        // 2; deleting B gives A, C, B, and B's id becomes 2.
                        FxVentilateBean.DetailList detailListEntity = detailList.get(position);
                        detailListEntity.setFlag(false);
                        detailListAll.remove(detailListEntity);
                        detailListAll.add(detailListEntity);
                        for (int i = 0; i < detailListAll.size(); i++) {
                            detailListAll.get(i).setGradeId(i);
                        }
                        detailList.remove(position);
                        ventilateF100Adapter.notifyDataSetChanged();
                        // The add button's visibility is only rechecked when the first row is
                        // removed, and it is shown only if that left the list empty.
                        if (position == 0) {
                            getView().findViewById(R.id.add).setVisibility(detailList.size() == 0 ? View.VISIBLE : View.GONE);
                        }
                        break;
                    case "issue":
                        // The write goes out only after the code check passes; a failed check does
                        // nothing and shows no dialog.
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean result) {
                                if (result) {
                                    toastDialog = new ToastDialog();
                                    toastDialog.show(getChildFragmentManager(), "");
                                    settingHeadPresenter.setIssued(deviceId, setCmdValue, contentDeliveryData.getContent());
                                }
                            }
                        });
                        break;

                    case "batchSaving":
                        SettingHeadPresenter1Bean.getCode(getContext(), new SettingHeadPresenter1Bean.CodeCheckCallback() {
                            @Override
                            public void onCodeCheckResult(boolean result) {
                                if (result) {
                                    contentDeliveryData.setFarmId(getArguments().getString("farmId"));
                                    // Labels use the one-based row number, so position 0 becomes
                                    // level 1.
                                    contentDeliveryData.setParameterName(getString(R.string.级别) + (position + 1));
                                    contentDeliveryData.setHouseName(getArguments().getString("name"));
                                    contentDeliveryData.setDevInfos(devInfos);
                                    contentDeliveryData.setSetCmdValue(setCmdValue);
                                    // The content is set again inside the callback because the
                                    // check finishes after the click, and other listeners write to
                                    // the same contentDeliveryData.
                                    contentDeliveryData.setContent(map);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("contentDeliveryData", contentDeliveryData);
                                    toFragmentPage(VeinRouter.BATCHSAVINGFRAGMENT.setBundle(bundle));
                                }
                            }
                        });
                        break;


                }

            }

        });
        // Page-level action: unlike the item clicks, it stores the whole detailListAll, hidden
        // levels included, in the content.
        setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object object) {
                if (detailListAll != null) {
                    fxVentilateBean.setDetailList(detailListAll);
                }
                Map<String, Object> map = new HashMap<>();
                map.put("detailList", detailListAll);
                fxVentilateBean.setMain(main);
                map.put("main", fxVentilateBean.getMain());
                contentDeliveryData.setContent(map);
            }

        });
    }

    @Override
    public void updateText(SettingBean ob, String data) {
        super.updateText(ob, data);
        // "syn" only asks the presenter for fresh data; any other tag treats ob as a response to
        // parse.
        if (data.equals("syn")) {
            settingHeadPresenter.getData(cmdValue, deviceId);
        } else {
            // A JSON round trip turns the untyped paraResult into an FxVentilateBean.
            fxVentilateBean = JsonUtils.fromJson(JsonUtils.toJson(ob.getData().getParaResult()), FxVentilateBean.class);
            if (fxVentilateBean == null) {
                noData(fxVentilateBean != null);
                return;
            }
            main = fxVentilateBean.getMain();
            detailList.clear();
            detailListAll.clear();
            // The filter keeps the original order. Example: flags true, false, true leave rows 0
            // and 2 visible.
            detailListAll.addAll(fxVentilateBean.getDetailList());
            detailList.addAll(detailListAll.stream().filter(it -> it.isFlag()).collect(Collectors.toList()));
            // The adapter gets the total row count, hidden levels included.
            ventilateF100Adapter.fanCycleFlag(main, fxVentilateBean.getDetailList().size());
            tvTime.setText(DateUtils.getUpdateTime1(main.getUpdateTime()));

            // The empty state shows when no level is flagged visible.
            noDataList(detailList.size() == 0);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 4000 with data, answering request 3000, is accepted. The new main is
        // applied to the adapter now but reaches fxVentilateBean only on the next click.
        if (data != null && resultCode == 4000 && requestCode == 3000) {
            main = (FxVentilateBean.Main) data.getSerializableExtra("data");
            ventilateF100Adapter.fanCycleFlag(main, fxVentilateBean.getDetailList().size());
        }
    }

}
