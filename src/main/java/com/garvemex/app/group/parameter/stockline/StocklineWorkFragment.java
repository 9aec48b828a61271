/*
 * Edits and sends the feed work-mode parameters of one device. These are a list of feed lines,
 * each with a model, probe type, probe and current-detection switches, a max run time and a max
 * current, plus time-slot records for each line. getData loads everything from the server, and
 * setData shows the line at index: it filters that line's slots into collect and hands the same
 * list to both slot adapters. Switches, pickers and slot rows edit the loaded objects in place,
 * while the two typed fields are copied in by takeTypedLimits when the user changes line or sends.
 * issueWorkMode writes the shown line's slots back into the full detail list and puts both lists
 * to the server.
 */
package com.garvemex.app.group.parameter.stockline;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.ControlBean;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.ParaGet_FeedWorkModeBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnvcCmdType;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.DateUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 上料工作模式
 */
public class StocklineWorkFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The position in this list equals the stored model code, so code 0 is the first entry. Code 0
     * is also the only code that shows the time-slot section.
     */
    private List<String> modelList;

    /**
     * The position in this list equals the stored probe-type code.
     */
    private List<String> probeTypeList;

    private LinearLayout line_list;
    private ImageView probeFlag;
    private ImageView curDetection;

    private EditTextBase maxRunTime;
    private EditTextBase feedMaxCur;

    private FontIconView font_view1, fontView_probeType;

    private TextView nextTitle;
    private TextView probeType;
    private TextView tv_type;

    private SwipeRecyclerView swipeRecyclerView;
    StocklineWorkAdapter stocklineWorkAdapter;
    StocklineTypeAdapter stocklineTypeAdapter;
    private StocklineWorkAdapterList stocklineWorkAdapterList;

    /**
     * The whole loaded parameter set. It stays null until the first successful load, which the
     * send branch checks for.
     */
    ParaGet_FeedWorkModeBean.Data.ParaGetFeedWorkMode paraGet_feedWorkMode;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_stockline_work;
    }

    /**
     * The line currently shown. It is the same object as the list entry at index, so picker and
     * toggle edits made through either reference reach the request.
     */
    ParaGet_FeedWorkModeBean.Data.ParaGetFeedWorkMode.ParaFeedParaMainList paraFeedParaMain;

    // 时段参数
    List<ParaGet_FeedWorkModeBean.Data.ParaGetFeedWorkMode.ParaFeedParaDetails> collect;

    /**
     * Records which picker is open, 0 for model and 1 for probe type; onOptionsSelect applies the
     * chosen option according to this value.
     */
    private int type;
    /**
     * Zero-based position of the shown line. The title shows index + 1, and slot records are
     * matched by a mainId equal to it.
     */
    private int index;

    @Override
    protected void initView() {

        line_list = getView().findViewById(R.id.line_list);
        probeFlag = getView().findViewById(R.id.probeFlag);
        curDetection = getView().findViewById(R.id.curDetection);
        probeFlag.setOnClickListener(this::onClick);
        curDetection.setOnClickListener(this::onClick);

        maxRunTime = getView().findViewById(R.id.maxRunTime);
        feedMaxCur = getView().findViewById(R.id.feedMaxCur);
        nextTitle = getView().findViewById(R.id.nextTitle);
        probeType = getView().findViewById(R.id.probeType);
        tv_type = getView().findViewById(R.id.tv_type);

        font_view1 = getView().findViewById(R.id.font_view1);
        fontView_probeType = getView().findViewById(R.id.fontView_probeType);

        modelList = new ArrayList<>();
        modelList.add("主料线");
        modelList.add("辅料线");
        modelList.add("拔拌器");
        modelList.add("接力料线");
        modelList.add("掺料器");

        probeTypeList = new ArrayList<>();
        probeTypeList.add("常闭");
        probeTypeList.add("常开");

        nextTitle.setText("料线1");

        getView().findViewById(R.id.line1).setOnClickListener(this);
        getView().findViewById(R.id.relativeLayout_probeType).setOnClickListener(this);


        imgAlter.setVisibility(View.GONE);
        stType = EnvcCmdType.GET_FEED_WORK_MODE.getCmdValue();
        // stType and deviceCode are inherited fields. deviceCode comes from the "deviceCode"
        // argument and is built into both request URLs.
        deviceCode = getArguments().getInt("deviceCode");

        swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);

        // The line tabs scroll horizontally, and tapping one passes its position to the listener
        // below.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        swipeRecyclerView.setLayoutManager(layoutManager);
        stocklineWorkAdapter = new StocklineWorkAdapter();
        stocklineWorkAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int item) {

                // The typed fields of the line being left go into it first; partial text keeps
                // its stored values.
                takeTypedLimits();
                index = item;

                nextTitle.setText("料线" + (item + 1));
                setData();
            }

            @Override
            public void onItemClick(int item, int registerAddr) {

            }
        });
        swipeRecyclerView.setAdapter(stocklineWorkAdapter);


        SwipeRecyclerView swipeRecyclerView_c = getView().findViewById(R.id.swipeRecyclerView_list);
        SwipeRecyclerView swipeRecyclerView_type = getView().findViewById(R.id.swipeRecyclerView_type);
        // Slot summaries appear in a four-column grid, while the editable slot rows below use a
        // vertical list.
        swipeRecyclerView_type.setLayoutManager(new GridLayoutManager(getContext(), 4));
        stocklineTypeAdapter = new StocklineTypeAdapter();
        swipeRecyclerView_type.setAdapter(stocklineTypeAdapter);
        swipeRecyclerView_c.setLayoutManager(new LinearLayoutManager(getContext()));
        stocklineWorkAdapterList = new StocklineWorkAdapterList();

        swipeRecyclerView_c.setAdapter(stocklineWorkAdapterList);

    }


    /**
     * When is is true, shows the edit icons and makes the two typed fields focusable. When false,
     * hides the icons and blocks typing.
     */
    public void getType(boolean is) {

        if (is) {
            font_view1.setVisibility(View.VISIBLE);
            fontView_probeType.setVisibility(View.VISIBLE);
        } else {
            font_view1.setVisibility(View.GONE);
            fontView_probeType.setVisibility(View.GONE);
        }

        maxRunTime.setFocusable(is);//设置可编辑
        maxRunTime.setFocusableInTouchMode(is);
        feedMaxCur.setFocusable(is);//设置可编辑
        feedMaxCur.setFocusableInTouchMode(is);

    }

    @Override
    protected void initData() {

        //        选项选择器
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // In this listener, only a model change also toggles the time-slot section.
                // paraFeedParaMain is the entry just changed, so it already holds the new model.
                switch (type) {
                    case 0:
                        paraGet_feedWorkMode.getParaFeedParaMainList().get(index).setModel(options1);
                        tv_type.setText(modelList.get(options1));
                        if (paraFeedParaMain.getModel() == 0) {
                            line_list.setVisibility(View.VISIBLE);
                        } else {
                            line_list.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        paraGet_feedWorkMode.getParaFeedParaMainList().get(index).setProbeType(options1);
                        probeType.setText(probeTypeList.get(options1));
                        break;
                }
            }
        });

        //        确定按键
        setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int item) {

                // Item 6 sends the edits. Any other item, or item 6 before a load has succeeded,
                // reloads from the server, which replaces paraGet_feedWorkMode and drops unsent changes.
                if (item == 6 && paraGet_feedWorkMode != null) {
                    // The two typed fields go into the shown line; toggles and pickers are already
                    // there. Empty or partial text stops the issue with a message.
                    if (!takeTypedLimits()) {
                        ToastUtils.showToast(getString(R.string.当前输入值不能为空));
                        return;
                    }
                    toastDialog = new ToastDialog();
                    toastDialog.show(getFragmentManager(), "");
                    issueWorkMode();
                } else {
                    getData();
                }
            }

            @Override
            public void onItemClick(int item, int registerAddr) {

            }
        });

        // Runs the first load once the pickers and the confirm listener are in place.
        getData();
    }

    private void getData() {

        RequestParams params = new RequestParams();
        params.tag = "数据库";
        // The path holds this device and the get command value.
        params.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvcCmdType.GET_FEED_WORK_MODE.getCmdValue();
        AppManager.getInstance().getRequest()
                .get(params, ParaGet_FeedWorkModeBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParaGet_FeedWorkModeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ParaGet_FeedWorkModeBean mainEntity) {
                        // A non-empty line list replaces the empty-state view with the editor and
                        // rebinds the tabs, while an empty or missing list shows the empty state.
                        // index is not reset, so the same line position is shown again after a
                        // reload.
                        if (mainEntity != null) {

                            paraGet_feedWorkMode = mainEntity.getData().getParaGet_FeedWorkMode();

                            if (paraGet_feedWorkMode != null && paraGet_feedWorkMode.getParaFeedParaMainList() != null && paraGet_feedWorkMode.getParaFeedParaMainList().size() != 0) {

                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.GONE);
                                getView().findViewById(R.id.line).setVisibility(View.VISIBLE);

                                stocklineWorkAdapter.setData(paraGet_feedWorkMode.getParaFeedParaMainList(), modelList);
                                setData();

                            } else {

                                getView().findViewById(R.id.relativeLayout_zwsj).setVisibility(View.VISIBLE);
                                getView().findViewById(R.id.line).setVisibility(View.GONE);
                            }
                        }
                        // The progress dialog is closed after any response that reaches onNext,
                        // including a null one.
                        if (toastDialog != null) {

                            toastDialog.dismiss();
                        }
                    }
                });

    }


    /**
     * Copies the typed max run time and max current into the shown line. Returns false when the
     * text is empty or not a number yet.
     */
    private boolean takeTypedLimits() {
        // Having nothing loaded yet counts as success, so the tab listener is never blocked.
        if (paraFeedParaMain == null) return true;
        try {
            // After setData the fields hold text such as "12" and "3.5", which parse to 12 and
            // 3.5. An empty field, or "12.5" in the run-time field, throws and returns false. The
            // run time is stored before the current is parsed, so a bad current still leaves a
            // good run time written.
            paraFeedParaMain.setMaxRunTime(Integer.parseInt(maxRunTime.getText().toString().trim()));
            paraFeedParaMain.setFeedMaxCur(Double.parseDouble(feedMaxCur.getText().toString().trim()));
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * 下发上料工作模式
     */
    private void issueWorkMode() {

        RequestParams params = new RequestParams();
        params.tag = "下发";
        params.params.put("paraFeedParaMainList", paraGet_feedWorkMode.getParaFeedParaMainList());

        // Each line's slots sit in a block of ten in the full detail list, starting at index * 10.
        // With index 2 and four slots, entries 20 to 23 are replaced. The entries in collect are
        // the filtered objects themselves, so this puts the same objects back in those places.
        if (collect != null && paraGet_feedWorkMode.getParaFeedParaDetails().size() != 0) {

            for (int i = 0; i < collect.size(); i++) {

                paraGet_feedWorkMode.getParaFeedParaDetails().set(index * 10 + i, collect.get(i));
            }
        }
        params.params.put("paraFeedParaDetails", paraGet_feedWorkMode.getParaFeedParaDetails());
        // The device and the set command value go in the query string, and the two lists go in the
        // body.
        params.url = "/envc/para?deviceCode=" + deviceCode + "&cmdValue=" + EnvcCmdType.SET_FEED_WORK_MODE.getCmdValue();

        AppManager.getInstance().getRequest()
                .put(params, ControlBean.class)
                .compose(this.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ControlBean>() {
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
                    public void onNext(ControlBean mainEntity) {

                        if (mainEntity != null) {

                            // Code 200 switches the dialog to its issued state and locks editing.
                            // 400 ms later, on the main thread, editing is restored to whatever
                            // variable.isRight() allows.
                            if (mainEntity.getCode() == 200) {
                                toastDialog.setType(EnumContent.issue.getName());
                                getType(false);

                                Handler handler = new Handler();
                                Runnable runnable = new Runnable() {
                                    public void run() {

                                        getType(variable.isRight());
                                    }
                                };
                                handler.postDelayed(runnable, 400);
                            } else {
                                // Any other code closes the dialog and shows the server's message.
                                if (toastDialog != null) {
                                    toastDialog.dismiss();
                                }
                                ToastUtils.showToast(mainEntity.getMsg());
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


    public void setData() {

        paraFeedParaMain = paraGet_feedWorkMode.getParaFeedParaMainList().get(index);

        // When there are no detail records at all, collect and both slot adapters are left as they
        // were.
        if (paraGet_feedWorkMode.getParaFeedParaDetails().size() != 0) {
            // 时段参数
            collect = paraGet_feedWorkMode.getParaFeedParaDetails().stream().filter(details -> details.getMainId() == index).collect(Collectors.toList());

            // Both adapters get the same list, so edits made in the rows appear in collect and,
            // through the shared objects, in the full detail list.
            stocklineTypeAdapter.setData(collect, variable.isRight());

            stocklineWorkAdapterList.setData(collect, variable.isRight(), getContext());
        }


        // The stored model and probe-type codes are used directly as indexes into the label lists.
        tv_type.setText(modelList.get(paraFeedParaMain.getModel()));
        probeType.setText(probeTypeList.get(paraFeedParaMain.getProbeType()));
        // tvTime is inherited and shows the line's last update time.
        tvTime.setText(DateUtils.getTime(paraFeedParaMain.getUpdateTime()));

        if (paraFeedParaMain.getProbeFlag() == 0) {
            probeFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
        } else {
            probeFlag.setImageResource(R.drawable.ic_kaiguankai);
        }
        if (paraFeedParaMain.getCurDetection() == 0) {
            curDetection.setImageResource(R.drawable.ic_kaiguanguan_red);
        } else {
            curDetection.setImageResource(R.drawable.ic_kaiguankai);
        }
        // Numbers are written with plain string concatenation, which gives the format
        // takeTypedLimits parses back.
        maxRunTime.setText(paraFeedParaMain.getMaxRunTime() + "");
        feedMaxCur.setText(paraFeedParaMain.getFeedMaxCur() + "");

        // Only model code 0 shows the time-slot section.
        if (paraFeedParaMain.getModel() == 0) {
            line_list.setVisibility(View.VISIBLE);
        } else {
            line_list.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The picker rows set type before showing the shared picker, so onOptionsSelect knows
            // which field to change.
            case R.id.line1:
                type = 0;
                pvOptions.setPicker(modelList);
                pvOptions.show();
                break;
            case R.id.relativeLayout_probeType:
                type = 1;
                pvOptions.setPicker(probeTypeList);
                pvOptions.show();
                break;
            case R.id.probeFlag:
                // The switches change only when variable.isRight() allows editing. A value of 1
                // becomes 0 and any other value becomes 1, with the icon following.
                if (variable.isRight()) {

                    if (paraFeedParaMain.getProbeFlag() == 1) {
                        paraFeedParaMain.setProbeFlag(0);
                        probeFlag.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        probeFlag.setImageResource(R.drawable.ic_kaiguankai);
                        paraFeedParaMain.setProbeFlag(1);
                    }
                }
                break;
            case R.id.curDetection:
                if (variable.isRight()) {
                    if (paraFeedParaMain.getCurDetection() == 1) {
                        paraFeedParaMain.setCurDetection(0);
                        curDetection.setImageResource(R.drawable.ic_kaiguanguan_red);
                    } else {
                        paraFeedParaMain.setCurDetection(1);
                        curDetection.setImageResource(R.drawable.ic_kaiguankai);
                    }
                }
                break;
            case R.id.flag:
                if (variable.isRight()) {

                }
                break;
        }
    }

}
