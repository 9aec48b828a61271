/*
 * Loads one device's graded temperature curve over HTTP, shows its mode and rows, and sends the
 * edited curve back. initData reads the device code and fetches. getCurve fills lists and
 * paraSGradeTempCurveMain, which the adapter then edits in place, and setCurve sends those same
 * objects with the picked mode. Position clicks from the base class choose the action: position 6
 * sends once a curve has loaded, and any other position refetches. Whether the rows are editable,
 * and whether the mode picker icon shows, both follow variable.isRight().
 */
package com.garvemex.app.group.building.curve;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.CuveHostBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.group.parameter.InformationBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CurveHostFragment extends BaseFragment {
    /**
     * The two mode labels. A label's index is the model value that is loaded and sent.
     */
    private List<String> list;
    /**
     * The index picked in the mode picker, also seeded from the loaded model. setCurve writes it
     * into the main record.
     */
    private int options;
    private TextView tv_type;
    private FontIconView fontIconView;
    /**
     * Never changed here, so every send carries 0.
     */
    private int serialNo = 0;
    /**
     * The same list instance is handed to the adapter, so field and flag edits land here and
     * setCurve sends them.
     */
    private List<CuveHostBean.Data.ParaGetSGradeTempCurve.ParaSGradeTempCurveDetailsList> lists;
    private CuveHostBean.Data.ParaGetSGradeTempCurve.ParaSGradeTempCurveMain paraSGradeTempCurveMain;
    private CurveHostAdapter curveHostAdapter;

    RecyclerView recyclerView;

    @Override
    protected void initView() {
        list = new ArrayList<>();
        list.add("温度控制");
        list.add("负压控制");
        // Picking an option only updates the label and options. Nothing is sent until the send
        // action runs.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                CurveHostFragment.this.options = options1;
                tv_type.setText(list.get(options1));
            }
        });
        tv_type = getView().findViewById(R.id.tv_type);
        fontIconView = getView().findViewById(R.id.font_view1);
        recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        curveHostAdapter = new CurveHostAdapter();
        recyclerView.setAdapter(curveHostAdapter);
        // The picker icon is shown only when editing is allowed.
        setType(variable.isRight());
    }

    public void setType(boolean type) {
        if (type) {
            fontIconView.setVisibility(View.VISIBLE);
        } else {
            fontIconView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // deviceCode must be in the arguments before the first fetch builds its URL.
        deviceCode = getArguments().getInt("deviceCode");
        getCurve();
        stType = EnvcCmdType.GET_S_GRADE_TEMP_CURVE.getCmdValue();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    // Sending is skipped until a fetch has filled paraSGradeTempCurveMain, because
                    // setCurve writes the model into it. The progress dialog shown here is closed
                    // by the send subscriber.
                    case 6:
                        if (paraSGradeTempCurveMain == null) {
                            break;
                        }
                        toastDialog = new ToastDialog();
                        toastDialog.show(getFragmentManager(), "");
                        setCurve();
                        break;
                    default:
                        getCurve();
                        break;
                }
            }

            @Override
            public void onItemClick(int position, int type) {

            }
        });
        fontIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The labels are set each time the picker opens.
                pvOptions.setPicker(list);
                pvOptions.show();
            }
        });

    }

    private void getCurve() {
        RequestParams params = new RequestParams();
        params.tag = "温度曲线的获取数据";
        // The device code and the command value form the path. For example, device 12 gives
        // /envc/para/dataOfApp/12/ followed by the command value.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/"
                + EnvcCmdType.GET_S_GRADE_TEMP_CURVE.getCmdValue();
        AppManager.getInstance().getRequest()
                .get(params, CuveHostBean.class)
                .compose(this.<CuveHostBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CuveHostBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onNext(CuveHostBean bean) {
                        if (bean != null) {
                            // A fresh list is made for each response. A non-200 code or a missing
                            // curve section leaves it empty, so the no-data layout is shown.
                            lists = new ArrayList<>();
                            if (bean.getCode() == 200) {
                                if (bean.getData().getParaGet_SGradeTempCurve() != null){
                                    CuveHostBean.Data.ParaGetSGradeTempCurve paraGet_sGradeTempCurve = bean.getData().getParaGet_SGradeTempCurve();
                                    List<CuveHostBean.Data.ParaGetSGradeTempCurve.ParaSGradeTempCurveDetailsList> paraSGradeTempCurveDetailsList = paraGet_sGradeTempCurve.getParaSGradeTempCurveDetailsList();
                                    paraSGradeTempCurveMain = paraGet_sGradeTempCurve.getParaSGradeTempCurveMain();
                                    // Bounds check on the label list: with two labels, model 1
                                    // shows the second label, while model 2 leaves the label
                                    // unchanged. options takes the model value either way.
                                    if (list.size() > paraSGradeTempCurveMain.getModel()) {
                                        tv_type.setText(list.get(paraSGradeTempCurveMain.getModel()));
                                    }
                                    options = paraSGradeTempCurveMain.getModel() ;
                                    tvTime.setText(DateUtils.getUpdateTime(paraSGradeTempCurveMain.getUpdateTime()));
                                    lists.addAll(paraSGradeTempCurveDetailsList);
                                    curveHostAdapter.setData(lists);
                                    // Row editing follows the same flag as the picker icon.
                                    curveHostAdapter.setType(variable.isRight());
                                }
                            }
                        }
                        // Shows the curve card when there are rows, and the empty-state layout
                        // otherwise.
                        if (lists.size() == 0) {
                            getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                        } else {
                            getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                            getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                        }
                    }
                });
    }


    private void setCurve() {
        RequestParams params = new RequestParams();
        // The picked mode overrides the model that was loaded.
        paraSGradeTempCurveMain.setModel(options);
        params.params.put("paraSGradeTempCurveMain", paraSGradeTempCurveMain);
        // The body carries the loaded main record, the edited rows and the serial number.
        params.params.put("paraSGradeTempCurveDetailsList", lists);
        params.params.put("serialNo", serialNo);
        params.tag = "温度曲线下发数据库到设备";
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_S_GRADE_TEMP_CURVE.getCmdValue();
        AppManager.getInstance().getRequest()
                .put(params, InformationBean.class)
                .compose(this.<InformationBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InformationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastUtils.showToast("下发失败");
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(InformationBean bean) {
                        if (bean != null) {
                            ToastUtils.showToast(bean.getMsg());
                            // The rows are rebound read-only, then 400 ms later they are rebound
                            // with the editability flag again.
                            curveHostAdapter.setType(false);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    curveHostAdapter.setType(variable.isRight());
                                }
                            },400);
                            // The dialog is closed when a non-null response arrives or the
                            // request fails.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        // This layout must contain tv_type, font_view1, recyclerView, cardView and
        // relativeLayout_zwsj, which the other methods look up.
        return R.layout.fragment_curve_lf;
    }
}
