/*
 * Lists offline alarms for the id passed in the fragment arguments, filtered by a time range and a
 * status. The time selector chooses between a real-time query and a history query from a start
 * value, and the status picker chooses which entries to keep. Both selectors show a loading dialog
 * and call getData; the presenter answers through off, which dismisses the dialog, filters the
 * entries, rebuilds the adapter and switches between the list and the empty view.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentIotOffBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AlarmBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.mvc.adapter.iot.OffAdapter;
import com.garvemex.app.mvc.fragment.iot.contract.AlarmContract;
import com.garvemex.app.mvc.fragment.iot.presenter.AlarmPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * iot 离线列表
 */
public class IotAlarmOffFragment extends BaseFragment<FragmentIotOffBinding> implements View.OnClickListener, AlarmContract.Off {
    String id;
    /**
     * Status labels; the chosen index is kept in relativeTypeOptions and applied to each result in
     * off.
     */
    List<GeneralData> listType = new ArrayList<>();
    /**
     * 0 keeps all entries, 3 keeps only entries with an end time, and any other index keeps
     * entries whose disposeState equals the index.
     */
    int relativeTypeOptions;
    List<AlarmBean.Data> listOff = new ArrayList<>();
    OffAdapter offAdapter;
    AlarmPresenter alarmPresenter;
    //查询报警时间类型
    private int timeType;
    /**
     * Value of the chosen time option, passed as the start argument of getOffData when timeType is
     * not 0.
     */
    String starTime;


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume using the current time and status choices.
        getData();
    }

    @Override
    protected void initView() {
        getViewBinding().imgBg.setBackgroundResource(permissionList.contains("system:lc:main") ? R.mipmap.ic_iot_farm_bg_lc : R.mipmap.ic_iot_farm_bg_kc);
        // Without arguments, id, the presenter and the status options are not set up.
        if (getArguments() == null) {
            return;
        }
        id = getArguments().getString("id");
        alarmPresenter = new AlarmPresenter(IotAlarmOffFragment.this);
        listType.add(new GeneralData(getString(R.string.全部)));
        listType.add(new GeneralData(getString(R.string.待处理)));
        listType.add(new GeneralData(getString(R.string.已处理)));
        listType.add(new GeneralData(getString(R.string.已结束)));
        getViewBinding().tvType.setText(listType.get(0).getName().toString());
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    }

    @Override
    protected void initData() {
        getViewBinding().relativeType.setOnClickListener(this);
        List<GeneralData> list = new ArrayList<>();
        // Russian gets three time options and other languages five; in both lists index 0 is real
        // time, which getData relies on.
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
        getViewBinding().wsDayView.setType(list);
        getViewBinding().wsDayView.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object ob, int index, int item) {
                // timeType holds the position in the list, not the day count, so index 0 means
                // real time in either list.
                timeType = index;
                starTime = ob.toString();
                // The loading dialog is stored so off can dismiss it when the result comes.
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.relativeType) {
            OptionsPickerView optionsPickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    getViewBinding().tvType.setText(listType.get(options1).getName().toString());
                    relativeTypeOptions = options1;
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    getData();
                }
            });
            optionsPickerView.setPicker(listType.stream().map(data -> data.getName().toString()).collect(Collectors.toList()));
            optionsPickerView.show();
        }
    }

    public void getData() {
        getViewBinding().lineOff.setVisibility(View.VISIBLE);
        // Index 0 asks for the real-time offline list, every other index for history from
        // starTime.
        if (timeType == 0) {
            alarmPresenter.getRealOff(id);
        } else {
            alarmPresenter.getOffData(id, starTime);
        }
    }

    @Override
    public void off(AlarmBean data) {
        // A new list for each result; on a failed response it stays empty, so the list is hidden
        // and the empty view shown.
        listOff = new ArrayList<>();
        line_zwsj.setVisibility(View.GONE);
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
        if (data != null && data.isSucceeded()) {
            // For example, with option 2 chosen, only entries whose disposeState is 2 are kept.
            if (relativeTypeOptions == 0) {
                listOff.addAll(data.getData());
            } else if (relativeTypeOptions == 3) {
                listOff.addAll(data.getData().stream().filter(data12 -> data12.getEndTime() != null).collect(Collectors.toList()));
            } else {
                listOff.addAll(data.getData().stream().filter(data1 -> data1.getDisposeState() == relativeTypeOptions).collect(Collectors.toList()));
            }
            offAdapter = new OffAdapter(listOff);
            offAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                @Override
                public void onItemClick(int item) {
                    Bundle bundle = new Bundle();
                    // item indexes listOff, the same list given to the adapter; the detail page
                    // receives the entry's offlineId under the key warnId.
                    bundle.putInt("warnId", listOff.get(item).getOfflineId());
                    toFragmentPage(VeinRouter.ALARMOFFDETAILFRAGMENT.setBundle(bundle));
                }
            });
            getViewBinding().swipeRecyclerView.setAdapter(offAdapter);
        }
        getViewBinding().swipeRecyclerView.setVisibility(listOff.size() == 0 ? View.GONE : View.VISIBLE);
        line_zwsj.setVisibility(listOff.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
