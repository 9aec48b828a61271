/*
 * A clock-in dialog runs in departure mode ("add" tag) or arrival mode ("off" tag), chosen by its
 * fragment tag. On open it requests the organisation's real-time device info with a null arg, and
 * dataRtInfo shows the position text. Arrival mode summarises the passed alarms by warning type
 * and shows trip time and mileage, while departure mode shows a clock ticking every second. The
 * button requests the info again with "addOff". dataRtInfo then fills the map with photo URLs,
 * coordinates, location and remark, and posts it through postGpsTask. gpsTask toasts, posts a
 * "cockInDialog" EventBus message and closes.
 */
package com.garvemex.app.mvc.gps;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogCokinBinding;
import com.garvemex.app.global.bean.FilesList;
import com.garvemex.app.global.bean.GpsDevRtInfo;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.bean.ObjectBean;
import com.garvemex.app.global.bean.WarnData;
import com.garvemex.app.global.bean.YcFileUploadBean;
import com.garvemex.app.global.envm.LocalDateTimeUtils;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ToastUtils;
import com.garvemex.app.mvc.fragment.info.clockin.ClockInAdapter;
import com.garvemex.app.yc.YcPresenter;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CockInDialog extends GpsBaseFragment<DialogCokinBinding> implements GpsContract.postGpsTask, GpsContract.getDataRtInfo {
    GpsPresenter gpsPresenter;
    String type;

    private SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    private Subscription timeSubscription;
    ClockInAdapter clockInAdapter;
    Map<String, Object> map;

    /**
     * The map must hold "orgId", since toString is called on it. Arrival mode also reads "alarm",
     * "time" and "mileage". The same map object is later filled in and posted as the task data.
     */
    public CockInDialog(Map<String, Object> map) {
        this.map = map;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        // The tag picks the mode. A tag other than "off" or "add" skips both cases and keeps the
        // layout's default title and button, and a null tag makes the string switch throw.
        type = getTag();
        ycPresenter = new YcPresenter(this::fileUpload);
        gpsPresenter = new GpsPresenter(this, this);
        // The null arg marks this as the opening fetch, which only fills the location text.
        gpsPresenter.getDataRtInfoOrgId(map.get("orgId").toString(), null);
        filesList.clear();
        // The alarm views start hidden and are shown only in arrival mode with a non-empty alarm
        // list.
        getViewBinding().alarmTitle.setVisibility(View.GONE);
        getViewBinding().alarm.setVisibility(View.GONE);

        switch (type) {
            case "off": {
                StringBuffer alarmBuffer = new StringBuffer();
                List<WarnData> list = (List<WarnData>) map.get("alarm");
                if (list != null && list.size() > 0) {
                    getViewBinding().alarmTitle.setVisibility(View.VISIBLE);
                    getViewBinding().alarm.setVisibility(View.VISIBLE);
                    // Warnings are grouped by warn value. For example, values 2, 2, 5 give one
                    // entry with two items and one with a single item, so each type is reported
                    // once with its count.
                    Map<Integer, List<WarnData>> collect = list.stream().collect(Collectors.groupingBy(WarnData::getWarnValue));
                    for (Map.Entry<Integer, List<WarnData>> entry : collect.entrySet()) {
                        Integer key = entry.getKey();
                        GpsWarnType gpsWarnType = GpsWarnType.getByValue(key);
                        List<WarnData> value = entry.getValue();
                        if (key == GpsWarnType.STOP_CAR.getVal()) {
                            // Stop-car durations are summed across entries. Entries lacking a
                            // start or end time are skipped, and below Android O nothing is added,
                            // so the total stays zero. For example, 10:00–10:15 plus 11:00–11:05
                            // totals 20 minutes.
                            Duration seven = Duration.ZERO;
                            for (WarnData warnData : value) {
                                if (warnData.getStartTime() != null && warnData.getEndTime() != null) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        seven = seven.plus(Duration.between(LocalDateTimeUtils.toLocalDateTime(warnData.getStartTime()), LocalDateTimeUtils.toLocalDateTime(warnData.getEndTime())));
                                    }
                                }
                            }
                            alarmBuffer.append(gpsWarnType.getName() + value.size() + "次异常停车总时长" + LocalDateTimeUtils.calculateDuration(seven));
                        } else {
                            alarmBuffer.append(gpsWarnType.getName() + value.size() + "次");
                        }
                    }
                    getViewBinding().alarm.setText(alarmBuffer);
                }
                // In arrival mode the time field holds this trip summary instead of a clock.
                getViewBinding().time.setText("本次共行驶" + map.get("time") + "," + map.get("mileage") + ";");
                getViewBinding().title.setText("停车到达");
                getViewBinding().goTv.setText("到达");
                getViewBinding().goTv.setBackgroundResource(R.drawable.button_off);
                break;
            }
            case "add": {
                getViewBinding().title.setText("出发打卡");
                getViewBinding().goTv.setText("出发");
                getViewBinding().goTv.setBackgroundResource(R.drawable.button_add);
                // Only departure mode starts the live clock; onDestroyView stops it.
                startTimeUpdates();
                break;
            }
        }
        // The photo grid mirrors AbnormalDialog's: one trailing "add" placeholder, with uploads
        // inserted before it by the base class.
        getViewBinding().recyclerViewPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
        FilesList filesList1 = new FilesList();
        filesList1.setItemState("add");
        filesList.add(filesList1);
        clockInAdapter = new ClockInAdapter(filesList);
        clockInAdapter.setType(true);
        clockInAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object object, int i, int position) {
                switch (object.toString()) {
                    case "add": {
                        getMatisse(i);
                        break;
                    }
                    case "delete": {
                        filesList.remove(i);
                        clockInAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        });
        getViewBinding().recyclerViewPhoto.setAdapter(clockInAdapter);
    }

    /**
     * The first tick comes one second after subscribing. observeOn moves each tick to the main
     * thread so the TextView can be written. The subscription is kept so onDestroyView can end it.
     */
    private void startTimeUpdates() {
        timeSubscription = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(tick -> {
                    String currentTime = timeFormat.format(new Date());
                    getViewBinding().time.setText(currentTime);
                }, Throwable::printStackTrace);
    }

    @Override
    public void onDestroyView() {
        // timeSubscription is null in arrival mode, where no clock was started. Unsubscribing
        // before super stops ticks from writing to a binding whose view is being destroyed.
        if (timeSubscription != null) {
            timeSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        NoDoubleClickListener onClick = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.close: {
                        dismiss();
                        break;
                    }
                    case R.id.goTv: {
                        // The button does not post directly. It fetches fresh device info so the
                        // current coordinates go into the task, and continues in dataRtInfo with
                        // "addOff".
                        gpsPresenter.getDataRtInfoOrgId(map.get("orgId").toString(), "addOff");
                        break;
                    }
                }
            }
        };
        getViewBinding().close.setOnClickListener(onClick);
        getViewBinding().goTv.setOnClickListener(onClick);
    }


    @Override
    public void gpsTask(ObjectBean bean) {
        // Any non-null result, failed or not, posts the event and closes the dialog.
        if (bean != null) {
            ToastUtils.showToast(bean.getMsg());
            EventBus.getDefault().post(new MessageEvent("cockInDialog"));
            dismiss();
        }
    }

    @Override
    public void fileUpload(YcFileUploadBean bean, int i) {
        super.fileUpload(bean, i);
        clockInAdapter.notifyDataSetChanged();
    }

    @Override
    public void dataRtInfo(GpsDevRtInfo bean, String arg) {
        // On a failed answer or null data nothing happens, so a button press then posts no task.
        if (bean.isSucceeded()) {
            GpsDevRtInfo.Data data = bean.getData();
            if (data != null) {
                if (arg == null) {
                    getViewBinding().location.setText(data.getPs());
                } else {
                    // 构造以逗号分隔的URL字符串
                    if (filesList.size() > 1) {
                        String urlsStr = filesList.stream()
                                .map(FilesList::getUrl)
                                .filter(url -> url != null && !url.isEmpty())
                                .collect(Collectors.joining(","));
                        map.put("imgUrl", urlsStr);
                    }
                    map.put("lng", data.getLng());
                    map.put("lat", data.getLat());
                    map.put("location", data.getPs());
                    map.put("remark", getViewBinding().remark.getText().toString());
                    gpsPresenter.postGpsTask(map);
                    // The listener gets "web" right after the request is issued, before gpsTask
                    // receives its result.
                    onOtherListener.onOther("web");
                }
            }
        }
    }
}
