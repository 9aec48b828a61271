/*
 * Loads the alarm history of one device for a time window the user picks and shows it through
 * A2HistoryAdapter. The window defaults to the last two days. Tapping either time opens a picker
 * that writes into that text view, and each pick reloads the history. getHistory builds the query
 * from the two text views, merges alarm and break records into one list and toggles the
 * empty-state view.
 */
package com.garvemex.app.group.parameter.a1a2;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.WarnBean;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * A2 历史告警
 */
public class A2HistoryFragment extends BaseFragment implements View.OnClickListener{
    TextView  startTime,endTime;
    A2HistoryAdapter a2HistoryAdapter;
    private int deviceCode;
    @Override
    protected void initView() {
        deviceCode=getArguments().getInt("deviceCode");
        getView().findViewById(R.id.re_endTime).setOnClickListener(this);
        getView().findViewById(R.id.re_startTime).setOnClickListener(this);
        startTime=getView().findViewById(R.id.startTime);
        endTime=getView().findViewById(R.id.endTime);
        // Times are kept as yyyy-MM-dd HH:mm: the T is replaced and the text is cut after 16
        // characters; getHistory adds the seconds back.
        startTime.setText(LocalDateTime.now().plusDays(-2).withNano(0).toString().replace("T"," ").substring(0,16));
        endTime.setText(LocalDateTime.now().minusDays(0).withNano(0).toString().replace("T"," ").substring(0,16));

        SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        a2HistoryAdapter=new A2HistoryAdapter();
        swipeRecyclerView.setAdapter(a2HistoryAdapter);

    }

    @Override
    protected void initData() {
        getHistory();
    }

    @Override
    public void onClick(View view) {
        // Both cases open the same picker on a different text view and register a listener that
        // reloads once a time is chosen, so the query reads the values now on screen.
        switch (view.getId()){
            case R.id.re_endTime:
                DateUtils.getTimeMM(getContext(),endTime);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String time) {
                            getHistory();
                    }
                });
                break;
            case R.id.re_startTime:
                DateUtils.getTimeMM(getContext(),startTime);
                DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                    @Override
                    public void onItemClick(String time) {
                            getHistory();
                    }
                });
                break;
        }
    }
    private void getHistory() {
        RequestParams requestParams=new RequestParams();
        requestParams.tag="获取告警历史记录";
        // Each bound gets :00 appended, turning yyyy-MM-dd HH:mm into a full time with seconds; a
        // shown 08:30 is sent as 08:30:00.
        requestParams.url="/envc/warn/warnDataByDev?deviceCode="+deviceCode+"&startTime="+startTime.getText().toString().trim()+":00&endTime="+endTime.getText().toString().trim()+":00";
        AppManager.getInstance().getRequest().get(requestParams, WarnBean.class).compose(this.<WarnBean>bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<WarnBean>() {
            @Override
            public void onCompleted() {

            }

            // Errors are only logged, and the list keeps its previous rows.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

            }

            @Override
            public void onNext(WarnBean warnBean) {
               if (warnBean != null){
                   if (warnBean.getCode()==200){
                       // Alarm records come first, then break records, each in server order; both
                       // are copied into one new list.
                       List<WarnBean.Data.AlarmDataList> list=new ArrayList<>();
                       list.addAll(warnBean.getData().getAlarmDataList());
                       list.addAll(warnBean.getData().getBreakDataList());

                       // line_zwsj is shown only when the merged list is empty.
                       if (list.size()!=0){
                           getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                       }else {
                           getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                       }
                       a2HistoryAdapter.setData(list);
                   }

               }
            }
        });
        // The dialog is closed as soon as the request is issued; the reply is handled later on the
        // main thread.
        if (toastDialog!=null)
            toastDialog.dismiss();
    }


    @Override
    protected int setLayoutId() {
        return R.layout.view_a2_hostory;
    }
}
