/*
 * Lists the offline alarms of one farm for a chosen period and opens the detail page for a tapped
 * alarm. Each period option (three for Russian, five otherwise) carries a day offset. Tapping one
 * shows a loading dialog and asks FeedingPresenter for alarms from today minus that many days.
 * initData loads the real-time period at start. realDate closes the dialog, binds a new adapter
 * and toggles the no-data view.
 */
package com.garvemex.app.feeding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentRealOffBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AlarmBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.mvc.adapter.iot.OffAlarmAdapter;
import com.garvemex.app.mvc.adapter.iot.RealAdapter;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * 下线
 */
public class FeedingOffAlarmFragment extends BaseFragment<FragmentRealOffBinding> implements FeedingContract.Alarm {
    String farmId;
    FeedingPresenter feedingPresenter;
    /**
     * Period options; each value is the number of days to go back, with 0 meaning today.
     */
    List<GeneralData> list;

    @Override
    protected void initView() {
        farmId = getArguments().getString("farmId");
        feedingPresenter = new FeedingPresenter(this);

        list = new ArrayList<>();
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
        // One column per option keeps every period on a single row.
        getViewBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), list.size()));

        RealAdapter realAdapter = new RealAdapter(list);
        realAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");
                LocalDate localDate = LocalDate.now();
                // In the five-option layout, position 2 holds 3, so the date is today minus 3
                // days. Only position 0 sends the extra "1"; the others send null.
                String date = LocalDateTimeUtils.toDateString(localDate.minusDays(Integer.valueOf(list.get(position).getV().toString())));
                feedingPresenter.getAfOffReal(farmId, date, position == 0 ? "1" : null);
            }
        });
        getViewBinding().recyclerView.setAdapter(realAdapter);
        getViewBinding().recyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");
        LocalDate localDate = LocalDate.now();
        // Same request as tapping the first option: today's date with "1".
        String date = LocalDateTimeUtils.toDateString(localDate.minusDays(0));
        feedingPresenter.getAfOffReal(farmId, date, "1");
    }

    @Override
    public void realDate(AlarmBean data) {
        // Built fresh for each reply, and the click handler below reads this instance, so
        // positions match the adapter built with it.
        List<AlarmBean.Data> listData = new ArrayList<>();
        if (toastDialog != null) {
            toastDialog.dismiss();
        }
        if (data != null) {
            if (data.isSucceeded()) {
                if (data.getData() != null) {
                    listData.addAll(data.getData());
                    // A new adapter replaces the old one on each successful reply that has data.
                    OffAlarmAdapter offAlarmAdapter = new OffAlarmAdapter(listData);
                    offAlarmAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                        @Override
                        public void onItemClick(int position) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("offlineId", listData.get(position).getOfflineId());
                            toFragmentPage(VeinRouter.FEEDINGOFFALARMDETAILFRAGMENT.setBundle(bundle));
                        }
                    });
                    getViewBinding().recyclerViewList.setAdapter(offAlarmAdapter);
                }
            }
        }
        // The no-data view shows whenever nothing was loaded, including null or failed replies.
        if (listData.size() != 0) {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
        }
    }
}
