/*
 * Shows and edits one spray parameter object for a device: a mode chosen from a two-entry list, a
 * linkage switch, and the begin and end milking times. getData fetches the object by the GET
 * command code and fills the views, and each edit handler writes straight into that same object.
 * When the shared item listener reports position 6, issueSprayParameters sends the whole object.
 * Edits apply only when variable.isRight() holds and an object has been loaded. After a successful
 * send, the edit icons are hidden for 400 ms.
 */
package com.garvemex.app.group.parameter.d20;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ControlBean;
import com.garvemex.app.global.base.D20Bean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.tool.AgeUtiils;
import com.garvemex.app.global.utitls.DateUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SprayParametersFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Filled by ButterKnife from the layout ids in the annotations.
     */
    @BindView(R.id.linkage)
    ImageView linkage;
    @BindView(R.id.endTimeMilking)
    TextView endTimeMilking;
    @BindView(R.id.beginTimeMilking)
    TextView beginTimeMilking;
    @BindView(R.id.frameLayout_endTimeMilking)
    FontIconView frameLayout_endTimeMilking ;
    @BindView(R.id.frameLayout_beginTimeMilking)
    FontIconView frameLayout_beginTimeMilking;
    @BindView(R.id.font_model)
    FontIconView font_model;
    @BindView(R.id.model)
    TextView model;

    /**
     * Stays null until a load succeeds with data; the picker callback, the click handlers and the
     * send all use this one instance.
     */
    D20Bean.Data.ParaGetD20SparyPara paraGet_d20_spary_para;
    /**
     * The stored mode is an index into this list: 0 shows "温度" and 1 shows "THI".
     */
    List<String> modelList;

    /**
     * Shows or hides the three edit icons; called with false right after a successful send, and
     * with variable.isRight() 400 ms later.
     */
    private void getType(boolean isvisibly) {
        if (isvisibly) {
            frameLayout_endTimeMilking.setVisibility(View.VISIBLE);
            frameLayout_beginTimeMilking.setVisibility(View.VISIBLE);
            font_model.setVisibility(View.VISIBLE);
        } else {
            frameLayout_endTimeMilking.setVisibility(View.GONE);
            frameLayout_beginTimeMilking.setVisibility(View.GONE);
            font_model.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView() {
        modelList = new ArrayList<>();
        modelList.add("温度");
        modelList.add("THI");
        // getData builds its URL from stType and deviceCode, so both are set here before any load.
        stType = EnvcCmdType.GET_D20_SPARY_PARA.getCmdValue();
        BaseApplication.setCmdType(EnvcCmdType.SET_D20_SPARY_PARA.getCmdValue());
        // The current title text is recorded as the global type name.
        BaseApplication.setTypeName(tvTitleCenter.getText().toString());
        deviceCode = getArguments().getInt("deviceCode");
    }

    @Override
    protected void initData() {
        // The load is asynchronous, so registering the listeners right after it still happens
        // before the reply arrives.
        getData();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                if (position != 6) {
                    getData();
                } else {
                    // Position 6 opens the dialog before sending, so the send callbacks can update
                    // or dismiss it; any other position reloads.
                    toastDialog = new ToastDialog();
                    toastDialog.show(getChildFragmentManager(), "");
                    issueSprayParameters();
                }
            }

            @Override
            public void onItemClick(int position, int index) {

            }
        });
        // A selection made before anything has loaded is ignored. Otherwise the index is stored
        // and its label shown, e.g. options1 = 1 stores 1 and displays "THI".
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (paraGet_d20_spary_para == null) {
                    return;
                }
                paraGet_d20_spary_para.setModel(options1);
                model.setText(modelList.get(options1));
            }
        });
    }

    private void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "数据库";
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + stType;
        AppManager.getInstance().getRequest().get(requestParams, D20Bean.class)
                .compose(this.<D20Bean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<D20Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(D20Bean d20Bean) {
                        // Only a 200 reply that includes data updates the screen; other replies
                        // and failures leave the previous values.
                        if (d20Bean != null && d20Bean.getCode() == 200) {
                            D20Bean.Data data = d20Bean.getData();
                            if (data != null) {
                                paraGet_d20_spary_para = data.getParaGet_D20_Spary_Para();
                                if (paraGet_d20_spary_para != null) {
                                    // An index of 2 or more does not match modelList, so the mode
                                    // text is left as it was.
                                    if( paraGet_d20_spary_para.getModel() < modelList.size() ) {
                                        model.setText(modelList.get(paraGet_d20_spary_para.getModel()));
                                    }
                                    // Linkage 0 shows ic_kaiguanguan_red, and any other value
                                    // shows ic_kaiguankai.
                                    if (paraGet_d20_spary_para.getLinkage() == 0) {
                                        linkage.setImageResource(R.drawable.ic_kaiguanguan_red);
                                    } else
                                        linkage.setImageResource(R.drawable.ic_kaiguankai);
                                    endTimeMilking.setText(AgeUtiils.getTime(paraGet_d20_spary_para.getEndTimeMilking() + ""));
                                    beginTimeMilking.setText("" + AgeUtiils.getTime(paraGet_d20_spary_para.getBeginTimeMilking() + ""));
                                    // The footer shows the object's update time, formatted by
                                    // DateUtils.getUpdateTime.
                                    tvTime.setText(DateUtils.getUpdateTime(paraGet_d20_spary_para.getUpdateTime()));
                                }
                            }
                        }
                    }

                });
    }

    private void issueSprayParameters() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "下发";
        // Marked as a put carrying the whole loaded object, so every field edited on this screen
        // is sent together.
        requestParams.type = "put";
        requestParams.object = paraGet_d20_spary_para;
        requestParams.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_D20_SPARY_PARA.getCmdValue();
        AppManager.getInstance().getRequest().Object(requestParams, ControlBean.class)
                .compose(this.<ControlBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ControlBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On a transport failure the dialog is closed if present, and a fixed failure
                    // toast is shown.
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(ControlBean controlBean) {
                        if (controlBean != null) {
                            // On success the dialog switches to its issue type and the icons are
                            // hidden. After 400 ms the icons follow variable.isRight() again, and,
                            // when itemType is 2, onClickListenerPosition1 receives 10. A non-200
                            // reply closes the dialog and shows the server's message.
                            if (controlBean.getCode() == 200) {
                                toastDialog.setType(EnumContent.issue.getName());
                                getType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        getType(variable.isRight());
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 400);
                            } else {
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(controlBean.getMsg());
                            }

                        } else if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                });
    }

    /**
     * ButterKnife routes clicks on these four views to this method.
     */
    @OnClick({R.id.linkage, R.id.relativeLayout_beginTimeMilking, R.id.relativeLayout_endTimeMilking,R.id.relativeLayout_model})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativeLayout_model:
                // The mode picker gets modelList again each time before showing. The picker opens
                // without the edit checks, but its callback still ignores selections until an
                // object is loaded.
                pvOptions.setPicker(modelList);
                pvOptions.show();
                break;
            case R.id.linkage:
                // The switch flips between 1 and 0; any stored value other than 1 becomes 1.
                if (variable.isRight() && paraGet_d20_spary_para != null) {
                    if (paraGet_d20_spary_para.getLinkage() == 1) {
                        linkage.setImageResource(R.drawable.ic_kaiguanguan_red);
                        paraGet_d20_spary_para.setLinkage(0);
                    } else {
                        linkage.setImageResource(R.drawable.ic_kaiguankai);
                        paraGet_d20_spary_para.setLinkage(1);
                    }
                }
                break;
            case R.id.relativeLayout_beginTimeMilking:
                if (variable.isRight() && paraGet_d20_spary_para != null) {
                    // Opens the time picker for the begin field, then registers a callback that
                    // converts the chosen text with AgeUtiils.getTimes and stores it as the begin
                    // time.
                    DateUtils.getHour(getContext(), beginTimeMilking);
                    DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                        @Override
                        public void onItemClick(String toStrings) {
                            paraGet_d20_spary_para.setBeginTimeMilking(AgeUtiils.getTimes(toStrings));
                        }
                    });
                }
                break;
            case R.id.relativeLayout_endTimeMilking:
                if (variable.isRight() && paraGet_d20_spary_para != null) {
                    // Same flow as the begin time, but the chosen value is stored as the end time.
                    DateUtils.getHour(getContext(), endTimeMilking);
                    DateUtils.setOnClickListenerPosition(new DateUtils.OnClickListenerPosition() {
                        @Override
                        public void onItemClick(String toStrings) {
                            paraGet_d20_spary_para.setEndTimeMilking(AgeUtiils.getTimes(toStrings));
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_spray_parameters;
    }

}
