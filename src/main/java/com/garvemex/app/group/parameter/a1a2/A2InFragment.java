/*
 * Loads a device's alarm-input settings from the server, shows them in an A2InAdapter list and
 * sends the edited set back. getData fetches them by deviceCode and the GET_WARN_INPUT command,
 * then gives the entries and seven type labels to the adapter. The user toggles flags in the
 * adapter and picks types through the option picker, and both edits land in paraWarnInputList.
 * setData PUTs paraGet_paraWarnInput, the object that list was read from, so it needs a successful
 * getData first. After each successful load or send, the adapter is made read-only for a moment
 * and then restored to variable.isRight().
 */
package com.garvemex.app.group.parameter.a1a2;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.A2InBean;
import com.garvemex.app.global.bean.AssistBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class A2InFragment extends BaseFragment {

    A2InAdapter a2InAdapter;
    /**
     * The entries currently shown; picker selections are written into it.
     */
    List<A2InBean.Data.ParaGetParaWarnInput.ParaWarnInputList> paraWarnInputList;
    A2InBean.Data.ParaGetParaWarnInput paraGet_paraWarnInput;
    /**
     * The row whose type the picker is editing; it is set on each row tap before the picker opens.
     */
    int index;
    List<String> listString;

    @Override
    protected void initView() {

        // options1 is the index of the chosen label and is stored as the entry's type, so picking
        // the fourth label stores 3 into the row at index.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                paraWarnInputList.get(index).setType(options1);
                a2InAdapter.notifyDataSetChanged();
            }
        });

        // Label order defines the type numbers: index 0 is type 0, up to index 6 for type 6.
        listString = new ArrayList<>();
        listString.add("环控电箱");
        listString.add("喂料系统");
        listString.add("清粪系统");
        listString.add("其他报警");
        listString.add("变频器报警");
        listString.add("风机报警");
        listString.add("环控器报警");

        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        a2InAdapter = new A2InAdapter();
        // The starting mode comes from variable.isRight(), the same value that is restored after
        // each load or send.
        a2InAdapter.setType(variable.isRight());
        a2InAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position, int positions) {

            }

            @Override
            public void onItemClick(int position) {
                index = position;
                pvOptions.setPicker(listString);
                pvOptions.show();
            }
        });
        swipeRecyclerView.setAdapter(a2InAdapter);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_a2_in;
    }

    @Override
    protected void initData() {
        imgAlter.setVisibility(View.GONE);
        deviceCode = getArguments().getInt("deviceCode");
        stType = EnvcCmdType.GET_WARN_INPUT.getCmdValue();
        // Base-class listener: position 6 opens a ToastDialog and sends the current settings, and
        // any other position reloads them from the server.
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position, int positions) {

            }

            @Override
            public void onItemClick(int position) {
                if (position == 6) {
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    setData();
                } else {
                    getData();
                }
            }
        });

        getData();
    }

    private void getData() {
        RequestParams getData = new RequestParams();
        getData.tag = "A2报警输入";
        // For example, deviceCode 1023 gives "/envc/para/dataOfApp/1023/" followed by stType.
        getData.url = "/envc/para/dataOfApp/" + deviceCode + "/" + stType;
        // Bound to the fragment lifecycle and observed on the main thread, so the view work in
        // onNext runs on the UI thread and stops with the fragment.
        AppManager.getInstance().getRequest().get(getData, A2InBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<A2InBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failed load only prints the stack trace, and the list keeps its previous
                // contents.
                e.printStackTrace();
            }

            @Override
            public void onNext(A2InBean data) {
                if (data != null && data.getCode() == 200) {

                    // Forces read-only at once, then after 400 ms restores the mode given by
                    // variable.isRight().
                    a2InAdapter.setType(false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            a2InAdapter.setType(variable.isRight());
                        }
                    }, 400);

                    paraGet_paraWarnInput = data.getData().getParaGet_ParaWarnInput();
                    paraWarnInputList = paraGet_paraWarnInput.getParaWarnInputList();
                    // An empty reply hides the card and shows the no-data layout, leaving the
                    // adapter's data as it was.
                    if (paraWarnInputList.size() == 0) {
                        getView().findViewById(R.id.cardView).setVisibility(View.GONE);
                        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                    } else {
                        // The update time shown comes from the first entry only.
                        tvTime.setText(DateUtils.getUpdateTime(paraWarnInputList.get(0).getUpdateTime()));
                        a2InAdapter.setData(paraWarnInputList, listString);

                        getView().findViewById(R.id.cardView).setVisibility(View.VISIBLE);
                        getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void setData() {
        RequestParams setData = new RequestParams();
        setData.tag = "下发";
        // Sends the object the entries were read from, so a successful getData must have set it
        // first.
        setData.object = paraGet_paraWarnInput;
        setData.type = "put";
        // The device and command go in the query string, for example
        // "/envc/para?deviceCode=1023&cmdValue=" followed by the SET_WARN_INPUT value.
        setData.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_WARN_INPUT.getCmdValue();
        AppManager.getInstance().getRequest().Object(setData, AssistBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AssistBean>() {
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
            public void onNext(AssistBean data) {
                if (data != null) {
                    // On success the dialog changes to the issue state. On any other code it is
                    // closed and the server message is shown. On an error or a null reply (a failed
                    // request) it is closed and a failure message is shown.
                    if (data.getCode() == 200) {
                        if (toastDialog != null) {
                            // The dialog stays open in the issue state, and the list is then made
                            // read-only for 400 ms, as after a load.
                            toastDialog.setType(EnumContent.issue.getName());
                        }
                        a2InAdapter.setType(false);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                a2InAdapter.setType(variable.isRight());
                            }
                        }, 400);
                    } else {
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                        ToastUtils.showToast(data.getMsg());
                    }
                } else {
                    if (toastDialog != null) {
                        toastDialog.dismiss();
                    }
                    ToastUtils.showToast("下发失败");
                }
            }
        });
    }
}
