/*
 * Lists the alarms of one feeding pen over a time range picked from a row of options. Choosing an
 * option shows a loading dialog and asks FeedingPresenter.getAfReal for that range; the answer
 * comes back through realDate, which closes the dialog, rebuilds the alarm list and toggles the
 * empty placeholder. initData starts with the real-time range and relies on feedingPresenter,
 * houseId and details, which initView assigns. Tapping an alarm opens the alarm-detail page with
 * that alarm's warnId.
 */
package com.garvemex.app.feeding;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentRealBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.AlarmBean;
import com.garvemex.app.global.bean.FeedingHouseDataBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.mvc.adapter.iot.AlarmListAdapter;
import com.garvemex.app.mvc.adapter.iot.RealAdapter;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class FeedingAlarmFragment extends BaseFragment<FragmentRealBinding> implements FeedingContract.Alarm {

    FeedingPresenter feedingPresenter;

    List<GeneralData> list;

    String houseId;
    FeedingHouseDataBean.Data details;

    @Override
    protected void initView() {
        // The background image depends on whether the user holds the "system:lc:main" permission.
        getViewBinding().imgBg.setBackgroundResource(permissionList.contains("system:lc:main") ?
                R.mipmap.ic_iot_farm_bg_lc : R.mipmap.ic_iot_farm_bg_kc);

        getViewBinding().linearName.setVisibility(View.GONE);


        // The arguments must carry houseId and details; if details is null, the getAfReal calls
        // below throw a NullPointerException.
        houseId = getArguments().getString("houseId");
        details = (FeedingHouseDataBean.Data) getArguments().getSerializable("details");

        feedingPresenter = new FeedingPresenter(this);

        list = new ArrayList<>();

        // Each option's value is a number of days back from today. Russian shows three options,
        // and every other language shows five.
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

        // The span count equals the number of options, so all of them sit in one row.
        getViewBinding().recyclerView.setLayoutManager(new GridLayoutManager(getContext(), list.size()));

        RealAdapter realAdapter = new RealAdapter(list);
        realAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {

                // A new loading dialog is created for each request, and realDate dismisses it.
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(), "");

                // The option's value is subtracted from today; for example, the value 3 gives the
                // date three days ago. Only position 0, the real-time option, sends "1" as the
                // last argument, and the other options send null.
                String dayStr = LocalDateTimeUtils.toDateString(LocalDate.now().minusDays(Integer.valueOf(list.get(position).getV().toString())));

                feedingPresenter.getAfReal(houseId,
                        details.getSubId(),details.getGatewayId(),
                        details.getAfId(), dayStr, position == 0 ? "1" : null);
            }
        });
        getViewBinding().recyclerView.setAdapter(realAdapter);

        getViewBinding().recyclerViewList.setLayoutManager(new LinearLayoutManager(getContext()));

    }

    @Override
    protected void initData() {

        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(), "");

        // Subtracting zero days gives today, so the first load matches tapping the real-time
        // option.
        String dayStr = LocalDateTimeUtils.toDateString(LocalDate.now().minusDays(0));

        feedingPresenter.getAfReal(houseId,
                details.getSubId(), details.getGatewayId(),
                details.getAfId(), dayStr, "1");
    }

    @Override
    public void realDate(AlarmBean data) {
        // A fresh list is built for each response and given to a new adapter.
        List<AlarmBean.Data> listData = new ArrayList<>();

        // The loading dialog is dismissed whatever the outcome of the request.
        if (toastDialog != null) toastDialog.dismiss();

        // Only a successful response with data replaces the adapter. On failure the old rows stay,
        // but the placeholder is shown because listData is empty.
        if (data != null && data.isSucceeded() && data.getData() != null) {
            listData.addAll(data.getData());

            AlarmListAdapter alarmListAdapter = new AlarmListAdapter(listData, "feeding");
            alarmListAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
                @Override
                public void onItemClick(int position) {
                    Bundle bundle = new Bundle();
                    // The detail page receives the tapped alarm's warnId and the text currently in
                    // the name view.
                    bundle.putInt("warnId", listData.get(position).getWarnId());
                    bundle.putString("name", name.getText().toString());
                    toFragmentPage(VeinRouter.FEEDINGALARMDETAILFRAGMENT.setBundle(bundle));
                }
            });
            getViewBinding().recyclerViewList.setAdapter(alarmListAdapter);

        }
        // The placeholder is looked up through the fragment's root view and is shown only when
        // this response gave no rows.
        if (listData.size() != 0) {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
        } else {
            getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
        }


    }
}
