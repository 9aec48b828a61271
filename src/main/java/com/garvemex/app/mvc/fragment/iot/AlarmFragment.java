/*
 * Lists current or recent alarms for the organisation given by the "orgId" argument. A row of
 * period buttons picks between current data and history starting a number of days back. Tapping an
 * alarm opens its detail page by warnId, and a header text view opens the offline-alarm page.
 * initView builds the presenter and the period list that initData and the click handlers use. Each
 * request shows a ToastDialog that realDate dismisses.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentRealBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AlarmBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.mvc.adapter.iot.AlarmListAdapter;
import com.garvemex.app.mvc.adapter.iot.RealAdapter;
import com.garvemex.app.mvc.fragment.iot.contract.AlarmContract;
import com.garvemex.app.mvc.fragment.iot.presenter.AlarmPresenter;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public class AlarmFragment extends BaseFragment<FragmentRealBinding> implements View.OnClickListener, AlarmContract.Alarm {

    AlarmPresenter realPresenter;
    List<GeneralData> list;
    private String orgId;
    private String type;
    private TextView core_tv_right;


    @Override
    protected void initView() {
        // The background image depends on whether the user holds the "system:lc:main" permission.
        getViewBinding().imgBg.setBackgroundResource(permissionList.contains("system:lc:main") ? R.mipmap.ic_iot_farm_bg_lc : R.mipmap.ic_iot_farm_bg_kc);
        // Reuses a view found in the fragment's layout as the button that opens the offline-alarm
        // page.
        core_tv_right = getView().findViewById(R.id.core_tv_right);
        core_tv_right.setText(getString(R.string.离线告警));
        core_tv_right.setVisibility(View.VISIBLE);
        core_tv_right.setOnClickListener(this);
        realPresenter = new AlarmPresenter(this);
        orgId = getArguments().getString("orgId");
        // type is not used for requests; it only goes to AlarmListAdapter in realDate.
        type = getArguments().getString("type");

        list = new ArrayList<>();
        // Russian gets three periods (0, 3, 7 days), other languages get five (0, 1, 3, 5, 7).
        // Value 0 stands for current data.
        if (Language.isRU()) {
            list.add(new GeneralData(getString(R.string.实时), 0));
            list.add(new GeneralData(getString(R.string.最近3天), 3));
            list.add(new GeneralData(getString(R.string.最近7天), 7));
        } else {
            list.add(new GeneralData(getString(R.string.实时), 0));
            list.add(new GeneralData(getString(R.string.最近1天), 1));
            list.add(new GeneralData(getString(R.string.最近3天), 3));
            list.add(new GeneralData(getString(R.string.最近5天), 5));
            list.add(new GeneralData(getString(R.string.最近7天), 7));
        }

        // The span count equals the number of periods, so every button fits in one row.
        getViewBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), list.size()));
        RealAdapter realAdapter = new RealAdapter(list);
        realAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                // Position 0 is always the current-data entry in both lists.
                if (position == 0) {
                    realPresenter.getReal(orgId);
                } else {
                    // The start time is now minus the item's value in days. For example, position
                    // 2 in the five-item list has value 3, so history is requested from three days
                    // ago.
                    String date = LocalDateTimeUtils.toDateTimeString(LocalDateTime.now().minusDays(Integer.valueOf(list.get(position).getV().toString())));

                    realPresenter.getHistory(orgId, date);
                }
            }
        });
        getViewBinding().recyclerView.setAdapter(realAdapter);


        getViewBinding().recyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        realPresenter.getReal(orgId);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.core_tv_right) {
            Bundle bundle = new Bundle();
            bundle.putString("id", orgId);
            // Passes the text currently shown in the name view along with the orgId.
            bundle.putString("name", name.getText().toString());
            toFragmentPage(VeinRouter.IOTALARMOFFFRAGMENT.setBundle(bundle));
        }
    }


    @Override
    public void realDate(AlarmBean data) {
        // The list stays empty when getData() returns null.
        List<AlarmBean.Data> listData = new ArrayList<>();
        // Guards against null data, which would make addAll throw.
        if (data.getData() != null) listData.addAll(data.getData());
        if (toastDialog != null) toastDialog.dismiss();

        if (data.isSucceeded()) {
            // Adapter keeps the listData built here, so click positions index the same list the
            // adapter shows.
            AlarmListAdapter alarmListAdapter = new AlarmListAdapter(listData, type);

            alarmListAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                @Override
                public void onItemClick(int position) {

                    Bundle bundle = new Bundle();
                    // warnId from the tapped row is the only key the detail page receives.
                    bundle.putInt("warnId", listData.get(position).getWarnId());
                    toFragmentPage(VeinRouter.ALARMDETAILFRAGMENT.setBundle(bundle));
                }
            });

            getViewBinding().recyclerViewList.setAdapter(alarmListAdapter);
        }

        // The empty placeholder shows whenever no rows came back, including after a failed
        // request.
        if (listData.size() != 0) {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
        }

    }
}
