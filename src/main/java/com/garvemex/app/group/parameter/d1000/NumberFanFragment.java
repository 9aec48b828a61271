/*
 * Loads the fan parameter list for one device, shows it through NumberFanAdapter or an empty-state
 * view, and sends the list back when the shared item listener reports position 6. The list passed
 * to the adapter is the same object later put into the request, so edits made in the rows are what
 * gets sent. deviceCode comes from the fragment arguments and is read before either request builds
 * its URL. After a successful send, rows are made read-only for 400 ms, and then editing is
 * restored according to variable.isRight().
 */
package com.garvemex.app.group.parameter.d1000;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.AssistBean;
import com.garvemex.app.global.bean.NumberBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class NumberFanFragment extends BaseFragment {

    NumberFanAdapter numberFanAdapter;
    /**
     * Holds the most recent non-empty or empty result from the load; the same reference goes to
     * the adapter and into the send request.
     */
    List<NumberBean.Data.ParaGetDFanPara.ParaDFanParaList> paraDFanParaList;

    @Override
    protected void initView() {
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView_assist);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        numberFanAdapter = new NumberFanAdapter();
        // The arguments must contain an int under "deviceCode"; assist_data builds its URL from
        // this field.
        deviceCode = getArguments().getInt("deviceCode");
        recyclerView.setAdapter(numberFanAdapter);
    }

    @Override
    protected void initData() {
        // The global command type is set to the SET code while stType holds the GET code, so this
        // screen keeps one value for reading and one for writing.
        BaseApplication.setCmdType(EnvcCmdType.SET_D_FAN_PARA.getCmdValue());
        stType = EnvcCmdType.GET_D_FAN_PARA.getCmdValue();
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                // Any position other than 6 reloads from the server. Position 6 opens the progress
                // dialog first, so the send callbacks always have a dialog to update or dismiss.
                if (position != 6) {
                    assist_data();
                }else{
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(),"");
                    assist_xf();
                }
            }

            @Override
            public void onItemClick(int position, int index) {

            }
        });
        // First load, started as soon as data setup runs.
        assist_data();
    }

    private void assist_data() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "数据库";
        // For example, with deviceCode 12 the path becomes "/envc/para/dataOfApp/12/" followed by
        // the GET command value.
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_D_FAN_PARA.getCmdValue();
        // bindToLifecycle ends the subscription with the fragment's lifecycle, and observeOn moves
        // callbacks to the main thread because onNext touches views.
        AppManager.getInstance().getRequest().get(requestParams, NumberBean.class)
                .compose(this.<NumberBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NumberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load is only logged; whatever was shown before stays on screen.
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(NumberBean assistBean) {
                        if (assistBean != null) {
                            if (assistBean.getCode() == 200) {
                                if (assistBean.getData().getParaGet_D_FanPara() != null) {
                                    paraDFanParaList = assistBean.getData().getParaGet_D_FanPara().getParaDFanParaList();
                                    // An empty list swaps the card for the empty-state layout and
                                    // leaves the adapter unchanged.
                                    if (paraDFanParaList.size() == 0) {
                                        getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                                        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                    } else {
                                        // setList is called before setType, and each triggers a
                                        // full rebind, so the rows get both the new data and the
                                        // current edit permission.
                                        numberFanAdapter.setList(paraDFanParaList);
                                        numberFanAdapter.setType(variable.isRight());
                                        // Takes the first entry's time, turns the "T" separator
                                        // into a space and keeps 16 characters, i.e.
                                        // "yyyy-MM-ddTHH:mm:ss" becomes "yyyy-MM-dd HH:mm". The
                                        // value needs at least 16 characters.
                                        tvTime.setText(paraDFanParaList.get(0).getUpdateTime().replace("T", " ").substring(0, 16));
                                        getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                                        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                    }
                                }
                            }

                        }
                    }
                });
    }

    private void assist_xf() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "下发";
        // Sends the whole list under the key "paraDFanParaList", including values the adapter's
        // watchers wrote into the entries.
        requestParams.params.put("paraDFanParaList",paraDFanParaList);
        // Reads deviceCode from the arguments again; it is the same value initView stored in the
        // field.
        requestParams.url = "/envc/para?deviceCode=" + getArguments().getInt("deviceCode") + "&cmdValue=" + EnvcCmdType.SET_D_FAN_PARA.getCmdValue();
        AppManager.getInstance().getRequest().put(requestParams, AssistBean.class)
                .compose(this.<AssistBean>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AssistBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On a transport failure the dialog is closed if present, and a fixed
                        // failure toast is shown.
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast("下发失败");
                    }

                    @Override
                    public void onNext(AssistBean assistBean) {
                        if (assistBean != null) {
                            if (assistBean.getCode() == 200) {
                                // On success the dialog switches to its issue type and the rows
                                // are locked. After 400 ms editing is restored from
                                // variable.isRight(), and, when itemType is 2,
                                // onClickListenerPosition1 receives 10.
                                toastDialog.setType(EnumContent.issue.getName());
                                numberFanAdapter.setType(false);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        numberFanAdapter.setType(variable.isRight());
                                        if (itemType == 2) {
                                            onClickListenerPosition1.onItemClick(10);
                                        }
                                    }
                                }, 400);
                            } else {
                                // A non-200 reply closes the dialog and shows the server's
                                // message.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(assistBean.getMsg());
                            }

                        } else if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_numberfan;
    };

}
