/*
 * Shows and edits the environment controller parameter list of one device and sends the edits
 * back. initView builds the type labels (eight for A2_PRO, four otherwise), chooses the read
 * command, and wires an option picker and the row adapter; initData then loads the rows through
 * getData. The adapter and the picker change the loaded items in place, and setData sends
 * paraGet_a2EnvPara, the object those items were read from, as a PUT. The index field carries the
 * tapped row from the row listener to the picker callback.
 */
package com.garvemex.app.group.parameter.a1a2;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.A2DataBean;
import com.garvemex.app.global.bean.AssistBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * A2 数据修改
 */
public class A2DataFragment extends BaseFragment {
    A2AataAdapter a2InAdapter;
    private int deviceType;
    List<String>listString;
    /**
     * Row last tapped; set by the row listener and read by the picker callback.
     */
    int index;
    /**
     * Parameter block from the last successful load; it is the body that setData sends.
     */
    A2DataBean.Data.ParaGetA2EnvPara paraGet_a2EnvPara;
    /**
     * Starts empty so the empty-state check in getData works before any rows arrive.
     */
    List<A2DataBean.Data.ParaGetA2EnvPara.A2EnvParaList>a2EnvParaList=new ArrayList<>();
    private TextView tvThree;

    private float swVersion;

    @Override
    protected void initView() {
        deviceType=getArguments().getInt("deviceType");
        listString=new ArrayList<>();
        tvThree=getView().findViewById(R.id.tvThree);
        swVersion=getArguments().getFloat("swVersion");
        // A2_PRO gets the extra column tvThree, eight type labels and the GET_A2_ENV_PARA read
        // command; other devices get the first four labels and GET_ENVC_DATA.
        if (deviceType== EnumDevType.A2_PRO.getDevId()){
            tvThree.setVisibility(View.VISIBLE);
            stType= EnvcCmdType.GET_A2_ENV_PARA.getCmdValue();
            listString.add("禁止");
            listString.add("环控器");
            listString.add("料线");
            listString.add("Future X");
            listString.add("M-3G");
            listString.add("M-PRO");
            listString.add("M-SE");
            listString.add("BH9100");
        }else {
            listString.add("禁止");
            listString.add("环控器");
            listString.add("料线");
            listString.add("Future X");
            stType=EnvcCmdType.GET_ENVC_DATA.getCmdValue();
            tvThree.setVisibility(View.GONE);
        }
        // options1 is the index of the chosen label, stored as type for A2_PRO and as typeValue
        // otherwise; choosing the third label stores 2.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (deviceType==EnumDevType.A2_PRO.getDevId()){
                    a2EnvParaList.get(index).setType(options1);
                }else {
                    a2EnvParaList.get(index).setTypeValue(options1);
                }

                // The item was changed in place, so a redraw is enough to show the new label.
                a2InAdapter.notifyDataSetChanged();
            }
        });

        SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        a2InAdapter = new A2AataAdapter();
        a2InAdapter.setType(variable.isRight());
        // Set before any setData because setDeviceType does not redraw.
        a2InAdapter.setDeviceType(deviceType);
        a2InAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Store the row first: the picker callback applies the choice to
                // a2EnvParaList.get(index).
                index=position;
                pvOptions.setPicker(listString);//设置置顶数据

                pvOptions.show();
            }

            @Override
            public void onItemClick(int position, int lockType) {
            }
        });
        swipeRecyclerView.setAdapter(a2InAdapter);
    }

    @Override
    protected void initData() {
        imgAlter.setVisibility(View.GONE);
        deviceCode=getArguments().getInt("deviceCode");

        // Position 6 opens a ToastDialog and sends the edited parameters; any other position
        // reloads them from the server.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position != 6) {
                    getData();
                }else{
                    toastDialog=new ToastDialog();
                    toastDialog.show(getFragmentManager(),"");
                    setData();
                }
            }

            @Override
            public void onItemClick(int position, int lockType) {

            }
        });
        getData();
    }

    /**
     * 获取A2环控器数据
     */
    private void getData() {
        RequestParams requestParams=new RequestParams();
        requestParams.tag="环控器数据设置";
        // The read command chosen in initView is part of the path, so one endpoint serves both
        // device kinds.
        requestParams.url="/envc/para/dataOfApp/"+deviceCode+"/"+stType;
        AppManager.getInstance().getRequest().get(requestParams, A2DataBean.class).compose(this.<A2DataBean>bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<A2DataBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();

            }

            @Override
            public void onNext(A2DataBean a2DataBean) {
                if (a2DataBean != null){
                    // After a good reply the rows are locked for 400 ms, then set back to the
                    // state given by variable.isRight().
                    if (a2DataBean.getCode()==200){
                        a2InAdapter.setType(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                a2InAdapter.setType(variable.isRight());
                            }
                        },400);
                        if (a2DataBean.getData()!=null){
                            // A2_PRO reads getParaGet_A2EnvPara, other devices
                            // getParaGet_ParaEnvcData; a missing or empty list leaves
                            // paraGet_a2EnvPara and a2EnvParaList as they were.
                            if (deviceType==EnumDevType.A2_PRO.getDevId()){
                                if (a2DataBean.getData().getParaGet_A2EnvPara()!=null&&a2DataBean.getData().getParaGet_A2EnvPara().getA2EnvParaList().size()!=0){
                                    paraGet_a2EnvPara=a2DataBean.getData().getParaGet_A2EnvPara();
                                    a2EnvParaList=paraGet_a2EnvPara.getA2EnvParaList();
                                }

                            }else {
                                if (a2DataBean.getData().getParaGet_ParaEnvcData()!=null&&a2DataBean.getData().getParaGet_ParaEnvcData().getParaEnvcDataList().size()!=0){
                                    paraGet_a2EnvPara=a2DataBean.getData().getParaGet_ParaEnvcData();
                                    a2EnvParaList=paraGet_a2EnvPara.getParaEnvcDataList();
                                }

                            }
                            // An empty list swaps the card for the empty-state panel; otherwise
                            // the first row's update time is shown and the rows go to the adapter
                            // with the labels.
                            if (a2EnvParaList.size()==0){
                                getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                            }else {
                                tvTime.setText(DateUtils.getUpdateTime(a2EnvParaList.get(0).getUpdateTime()));
                                a2InAdapter.setData(a2EnvParaList,listString);
                                getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                            }
                        }
                    }
                    // The dialog opened for a send is closed on any non-null reply, whatever its
                    // code.
                    if (toastDialog!=null)
                        toastDialog.dismiss();
                }else {
                    // A failed request or an unreadable reply arrives as null.
                    ToastUtils.showToast(EnumContent.OVERTIME.getName());
                }
            }
        });
    }
    /**
     * Sends paraGet_a2EnvPara as the body of a PUT; the write command in the query matches the
     * device kind: SET_A2_ENV_PARA for A2_PRO, SET_ENVC_DATA otherwise.
     */
    private void setData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "下发";
        requestParams.object = paraGet_a2EnvPara;
        requestParams.type="put";
        if (deviceType==EnumDevType.A2_PRO.getDevId()){
            requestParams.url = "/envc/para?deviceCode="+deviceCode+"&cmdValue="+ EnvcCmdType.SET_A2_ENV_PARA.getCmdValue();
        }else {
            requestParams.url = "/envc/para?deviceCode="+deviceCode+"&cmdValue="+ EnvcCmdType.SET_ENVC_DATA.getCmdValue();
        }
        AppManager.getInstance().getRequest().Object(requestParams,AssistBean.class).compose(this.<AssistBean>bindToLifecycle()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AssistBean>() {
            @Override
            public void onCompleted() {

            }

            // Network errors close the dialog and show a failure toast.
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                if (toastDialog!=null)
                    toastDialog.dismiss();
                ToastUtils.showToast("下发失败");
            }

            @Override
            public void onNext(AssistBean data) {
                if (data != null){
                    // On success the dialog stays open and switches to the issued message, and the
                    // rows are locked for 400 ms as after a load.
                    if (data.getCode()==200){
                        if (toastDialog!=null)
                            toastDialog.setType(EnumContent.issue.getName());
                        a2InAdapter.setType(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                a2InAdapter.setType(variable.isRight());
                            }
                        },400);
                    }else {
                        // Any other code closes the dialog and shows the server's message.
                        if (toastDialog!=null)
                            toastDialog.dismiss();
                        ToastUtils.showToast(data.getMsg());
                    }
                }else {
                    // A failed request or an unreadable reply arrives as null.
                    if (toastDialog!=null)
                        toastDialog.dismiss();
                    ToastUtils.showToast("下发失败");
                }
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_a2_data;
    }
}
