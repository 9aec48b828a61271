/*
 * Loads the feed-run parameters of one device from the server and shows them in five editable time
 * fields, a break-relay switch icon and a break-relay output picker. Every edit is written back
 * into the fetched bean paraGet_feedRUNPara. A list click at position 6 sends that bean with a
 * PUT; any other position reloads it. initView binds the views and deviceCode. initData then
 * registers the picker and list listener, starts the load and attaches the text watchers. The
 * fetched bean and toastDialog are state shared by the load callback, the send callback and the
 * edit handlers.
 */
package com.garvemex.app.group.parameter.stockline;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.AssistBean;
import com.garvemex.app.global.bean.ParaGet_FeedRUNParaBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class PeratingFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Shown only while editing is allowed, as set by getType.
     */
    private FontIconView font_view1;

    //停机时间
    private BaseEditText agitatorStopTime;
    //开机时间
    private BaseEditText agitatorStartTime;
    //上料延时时间
    private BaseEditText feederDelayed;
    //最后一起关闭时间
    private BaseEditText closeDelayed;
    //全部旁路时间
    private BaseEditText bypassDelayed;
    //断料继电器显示
    private ImageView breakRelayType;
    //断料继电器输出
    private TextView breakRelayOut;
    /**
     * Filled by getData. The watchers, the picker, the switch toggle and assist_xf all use this
     * same instance, so edits only reach the server through it.
     */
    ParaGet_FeedRUNParaBean.Data.ParaGetFeedRUNPara paraGet_feedRUNPara;


    /**
     * Picker choices, where the index equals the stored breakRelayOut value: 0 shows "常闭" and 1
     * shows "常开".
     */
    private List<String> stringList;

    @Override
    protected void initView() {

        font_view1 = getView().findViewById(R.id.font_view1);

        stringList = new ArrayList<>();
        stringList.add("常闭");
        stringList.add("常开");

        agitatorStopTime = getView().findViewById(R.id.agitatorStopTime);
        agitatorStartTime = getView().findViewById(R.id.agitatorStartTime);
        feederDelayed = getView().findViewById(R.id.feederDelayed);
        closeDelayed = getView().findViewById(R.id.closeDelayed);
        bypassDelayed = getView().findViewById(R.id.bypassDelayed);
        breakRelayType = getView().findViewById(R.id.breakRelayType);
        breakRelayType.setOnClickListener(this);
        breakRelayOut = getView().findViewById(R.id.breakRelayOut);

        // Device code used in the load URL.
        deviceCode = getArguments().getInt("deviceCode");
        imgAlter.setVisibility(View.GONE);
        stType = EnvcCmdType.GET_FEED_RUN_PARA.getCmdValue();
    }

    @Override
    protected void initData() {

        // options1 is the index into stringList; it is stored as the relay output value and its
        // label is shown.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                paraGet_feedRUNPara.setBreakRelayOut(options1);
                breakRelayOut.setText(stringList.get(options1));
            }
        });
        getView().findViewById(R.id.line1).setOnClickListener(this);
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Position 6 shows a dialog and sends the current bean; every other position
                // reloads from the server.
                if (position != 6) {
                    getData();
                } else {
                    // The dialog is created before the request so that the send and load callbacks
                    // can dismiss it.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    assist_xf();
                }
            }

            @Override
            public void onItemClick(int position, int deviceType) {

            }
        });


        getData();
        // Applies the current edit permission to the fields right after the load starts.
        getType(variable.isRight());


        // Because these watchers exist before the load returns, the setText calls in onNext also
        // fire them, writing each loaded value back into the bean as a string.
        agitatorStopTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paraGet_feedRUNPara.setAgitatorStopTime(s.toString());

            }
        });
        agitatorStartTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paraGet_feedRUNPara.setAgitatorStartTime(s.toString());
            }
        });
        feederDelayed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paraGet_feedRUNPara.setFeederDelayed(s.toString());

            }
        });
        closeDelayed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paraGet_feedRUNPara.setCloseDelayed(s.toString());
            }
        });
        bypassDelayed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                paraGet_feedRUNPara.setBypassDelayed(s.toString());
            }
        });

    }


    /**
     * 获取
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "数据库";
        // The URL combines the device code and the get command value; for example, device 12 gives
        // "/envc/para/dataOfApp/12/" followed by that value.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_FEED_RUN_PARA.getCmdValue();
        // bindToLifecycle ties the subscription to the fragment's lifecycle, and observeOn moves
        // the callbacks to the main thread so they can touch views.
        AppManager.getInstance().getRequest()
                .get(params, ParaGet_FeedRUNParaBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParaGet_FeedRUNParaBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A load failure is only printed; the form keeps its current values.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ParaGet_FeedRUNParaBean runParaBean) {
                        if (runParaBean != null) {
                            // A non-null data bean shows the form and hides the empty-state view;
                            // a null one does the reverse.
                            paraGet_feedRUNPara = runParaBean.getData().getParaGet_FeedRUNPara();
                            if (paraGet_feedRUNPara != null) {
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.line).setVisibility(View.VISIBLE);
                                tvTime.setText(DateUtils.getTime(paraGet_feedRUNPara.getUpdateTime()));
                                agitatorStopTime.setText(paraGet_feedRUNPara.getAgitatorStopTime() + "");
                                agitatorStartTime.setText(paraGet_feedRUNPara.getAgitatorStartTime() + "");
                                feederDelayed.setText(paraGet_feedRUNPara.getFeederDelayed() + "");
                                closeDelayed.setText(paraGet_feedRUNPara.getCloseDelayed() + "");
                                bypassDelayed.setText(paraGet_feedRUNPara.getBypassDelayed() + "");
                                // A breakRelayType of 0 shows the red off icon; any other value
                                // shows the on icon.
                                if (paraGet_feedRUNPara.getBreakRelayType() == 0) {
                                    breakRelayType.setImageResource(R.drawable.ic_kaiguanguan_red);
                                } else {
                                    breakRelayType.setImageResource(R.drawable.ic_kaiguankai);
                                }
                                // The stored output value indexes stringList directly, so only 0
                                // and 1 have a label.
                                breakRelayOut.setText(stringList.get(paraGet_feedRUNPara.getBreakRelayOut()));
                            } else {
                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.line).setVisibility(View.GONE);
                            }
                        }
                        // Closes any dialog still held from a send.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 下发
     */
    private void assist_xf() {
        RequestParams params = new RequestParams();
        params.tag = "下发";
        params.type = "put";
        // The whole bean is the PUT body, and the URL carries the device code and the set command
        // value as query parameters.
        params.object = paraGet_feedRUNPara;
        params.url = "/envc/para?deviceCode=" + getArguments().getInt("deviceCode") + "&cmdValue=" + EnvcCmdType.SET_FEED_RUN_PARA.getCmdValue();


        AppManager.getInstance().getRequest()
                .Object(params, AssistBean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AssistBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(AssistBean assistBean) {
                        if (assistBean != null) {
                            // Code 200: the fields are locked and the dialog switches to the issue
                            // text. After 400 ms the edit state is restored from
                            // variable.isRight(), and when itemType is 2, onClickListenerPosition1
                            // receives 10.
                            if (assistBean.getCode() == 200) {
                                // Keeps the fields read-only during the 400 ms wait.
                                getType(false);
                                toastDialog.setType(EnumContent.issue.getName());
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        getType(variable.isRight());
                                        if (itemType==2)onClickListenerPosition1.onItemClick(10);





                                    }
                                }, 400L);


                            } else {
                                // Any other code closes the dialog and shows the server's message.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(assistBean.getMsg());
                            }
                        } else {
                            // A null response is reported as a failed send.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                            ToastUtils.showToast("下发失败");
                        }
                    }
                });
    }

    /**
     * Sets both focusable flags on each field, so with false none of the five can take focus by
     * touch or keyboard, which blocks typing; font_view1 follows the same flag.
     */
    public void getType(boolean canEdite) {

        if (canEdite) {
            font_view1.setVisibility(View.VISIBLE);
        } else {
            font_view1.setVisibility(View.GONE);
        }

        agitatorStopTime.setFocusable(canEdite);
        agitatorStopTime.setFocusableInTouchMode(canEdite);
        agitatorStartTime.setFocusable(canEdite);
        agitatorStartTime.setFocusableInTouchMode(canEdite);
        feederDelayed.setFocusable(canEdite);
        feederDelayed.setFocusableInTouchMode(canEdite);
        closeDelayed.setFocusable(canEdite);
        closeDelayed.setFocusableInTouchMode(canEdite);
        bypassDelayed.setFocusable(canEdite);
        bypassDelayed.setFocusableInTouchMode(canEdite);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_perating;
    }

    @Override
    public void onClick(View v) {
        // line1 opens the output picker with the two labels; the relay icon only toggles while
        // variable.isRight() is true.
        switch (v.getId()) {
            case R.id.line1:
                pvOptions.setPicker(stringList);
                pvOptions.show();
                break;
            case R.id.breakRelayType:
                if (variable.isRight()) {
                    // A value of 1 becomes 0 with the red icon; 0, or any other value, becomes 1
                    // with the on icon.
                    if (paraGet_feedRUNPara.getBreakRelayType() == 1) {
                        breakRelayType.setImageResource(R.drawable.ic_kaiguanguan_red);
                        paraGet_feedRUNPara.setBreakRelayType(0);
                    } else {
                        breakRelayType.setImageResource(R.drawable.ic_kaiguankai);
                        paraGet_feedRUNPara.setBreakRelayType(1);
                    }
                }
                break;
        }
    }
}
