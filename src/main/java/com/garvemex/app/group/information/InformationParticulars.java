/*
 * Shows a paged list of push-message records for one pushType (from the fragment arguments) and
 * the stored userId, and lets the user open, delete or mark them read. dataList() fetches pages of
 * 20 and appends them to dataList, which feeds the adapter, and scrolling to the footer asks for
 * the next page. A tap marks the row read through read(1), whose reply calls type(); type() then
 * opens a detail page chosen by the row's EnumInformation. Deleting a row, marking all read, or
 * some type() branches reload from page 1: a new dataList, page reset to 1, then dataList(). page,
 * dataList, isPosition, _isLoading and _hasMoreItems are shared by all these paths and by the
 * async replies.
 */
package com.garvemex.app.group.information;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.UpdateManager;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.PushMsgRecordBean;
import com.garvemex.app.global.bean.ReportListBean;
import com.garvemex.app.global.bean.TypeListBean;
import com.garvemex.app.global.bean.UpdataBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumInformation;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.okgo.JsonUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.farm.layer.farm.LayerFarmListActivity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class InformationParticulars extends BaseFragment implements View.OnClickListener{
    /**
     * 1-based number of the next page to request; it goes up by one after each successful page and
     * is set back to 1 on every reload.
     */
    private int page = 1;
    /**
     * Collects the rows of every page loaded so far. Reloads replace it with a new list, so code
     * that needs a row after a request returns must look it up again rather than hold an index.
     */
    List<PushMsgRecordBean.Rows>dataList=new ArrayList<>();
    SwipeMenuListView mListView;
    InformationParticularsAdapter informationParticularsAdapter;

    public boolean isLoading = false;

    private int pushType;
    private String userId;
    private ImageView more;
    /**
     * Index into dataList of the row being acted on; type() and read(1) both read it instead of
     * taking a parameter.
     */
    private int isPosition;

    // 分页数据
    private View _rootView;
    /**
     * Footer views: the label and spinner that setHasMoreItems switches between the loading and
     * end-of-list states.
     */
    private TextView _textView;
    private ProgressBar _progressBar;

    /**
     * Becomes false once a page comes back with no rows, and stops further scroll loads until
     * setHasMoreItems(true) is called again.
     */
    private boolean _hasMoreItems = true;

    /**
     * Guard against concurrent page requests; the scroll listener sets it and dataList()'s reply
     * clears it.
     */
    private boolean _isLoading = false;

    public InformationParticulars() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_information_particulars;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        // Inflated without a parent, because it is attached only as the list footer below.
        _rootView = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.progress_bar, null);
        _progressBar = _rootView.findViewById(R.id.progressBar);
        _textView= _rootView.findViewById(R.id.textView);

        more = getView().findViewById(R.id.more);
        more.setVisibility(View.VISIBLE);
        more.setImageResource(R.mipmap.icon_xx_xsz);
        // Falls back to the given default when no userId is stored; the value goes straight into
        // the request URLs.
        userId=SPUtils.getString(getContext(),"userId","");
        more.setOnClickListener(this);

        // getArguments() must not be null here; Bundle.getInt gives 0 when the key is absent.
        pushType= getArguments().getInt("pushType");
        informationParticularsAdapter=new InformationParticularsAdapter();
        mListView= (SwipeMenuListView)getView().findViewById(R.id.listView);
        // The footer is added before setAdapter, which older platform versions require for footer
        // views.
        mListView.addFooterView(_rootView);
        mListView.setAdapter(informationParticularsAdapter);
        // Must run after the footer views are looked up, since it writes to _textView and
        // _progressBar.
        this.setHasMoreItems(true);
// 设置滚动监听
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount() includes the footer, so the last visible position equals getCount() -
                // 1 only when the footer is on screen. With 20 rows plus the footer, getCount() is
                // 21 and the load starts once position 20 is visible.
                if ((scrollState == SCROLL_STATE_IDLE) &&
                        (view.getLastVisiblePosition() == view.getCount() - 1) && !_isLoading && _hasMoreItems) {
                    // Set before the request so repeated idle events cannot start a second load.
                    // It is cleared when dataList's request returns or fails.
                    _isLoading = true;
                    dataList();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }
    /**
     * Switches the footer between a spinner with loading text and an end-of-list message without a
     * spinner, and records the flag that the scroll listener checks.
     */
    public void setHasMoreItems(boolean hasMore) {
        this._hasMoreItems = hasMore;
        if (!hasMore) {
            _textView.setText("没有更多数据了");
            _progressBar.setVisibility(View.GONE);
        } else {
            _textView.setText("正在加载");
            _progressBar.setVisibility(View.VISIBLE);
        }
    }
    @Override
    protected void initData() {
   // 创建滑动菜单
        SwipeMenuCreator creator=new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // One item per row; index 0 in the menu click listener refers to this delete item.
                SwipeMenuItem item = new SwipeMenuItem(BaseApplication.instance);
                // 设置滑动菜单项的背景色
                item.setBackground(new ColorDrawable(Color.rgb(0xF9,0x3F, 0x25)));
                // 设置滑动菜单项的标题
                item.setTitle("删除");
                // 设置滑动菜单项的标题颜色
                item.setTitleColor(Color.WHITE);
                // 设置滑动菜单项的宽度
                item.setWidth(dp2px(90));
                // 设置滑动菜单下面的名称字体大小
                item.setTitleSize(14);
                // 将菜单项添加到菜单中
                menu.addMenuItem(item);

            }
        };
        mListView.setMenuCreator(creator);
        // 设置列表的item点击事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // read(1) and type() both use isPosition, not the click argument, so it must
                    // be set before either runs. read(1) finds the row again by id when its
                    // response arrives.
                    isPosition=position;
                    // Clicking the footer gives position == dataList.size(), so this check ignores
                    // it.
                    if( dataList.size()>position){
                        // An empty readPlant is treated as unread. Unread rows go through read(1),
                        // which calls type() only after the server replies. Rows already
                        // containing "1" skip the request and go to type() at once.
                        if(!TextUtils.isEmpty(dataList.get(position).getReadPlant()) ) {
                            if (!dataList.get(position).getReadPlant().contains("1")) {
                                read(1);
                                // The row is marked read locally right away, while the read(1)
                                // request is still in flight.
                                dataList.get(position).setReadPlant("1");
                                informationParticularsAdapter.notifyDataSetChanged();
                            } else {
                                dataList.get(position).setReadPlant("1");
                                informationParticularsAdapter.notifyDataSetChanged();
                                type();
                            }
                        }else {
                            read(1);
                            dataList.get(position).setReadPlant("1");
                            informationParticularsAdapter.notifyDataSetChanged();
                        }
                    }

                } catch (Throwable e) {
                    throw e;
                }

            }
        });
    /*  item中滑动菜单的点击事件 */
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        // 将删除动作执行，此时的position指的是按下的item索引
                        if(dataList.size()>position) {
                            // The server id of the row is sent, not the list position; success
                            // reloads the whole list.
                            delete(dataList.get(position).getId());
                        }
                        break;
                }
                // Returning false lets the swipe library close the opened menu after the click.
                return false;
            }
        });


        // The initial load starts from an empty list at page 1 with no selected row.
        dataList=new ArrayList<>();
        page=1;
        isPosition=0;
        dataList();

    }

    /**
     * Opens the page that matches the push type of the row at isPosition, building its Bundle from
     * the row fields and from its JSON param. Most branches navigate only when
     * ClickUtils.isFastClick() returns true. Some branches reload the list or start an update
     * check instead.
     */
    public void type() {
        dataList.get(isPosition).getHouseId();

        PushMsgRecordBean.Rows rows=dataList.get(isPosition);
        String farmIdStr = rows.getFarmId() + "";
        // param is parsed into a Map; branches that read it check for null first.
        Map map = JsonUtils.fromJson(rows.getParam(), Map.class);
        // byCurId supplies the title for whichever destination is opened.
        EnumInformation byCurId = EnumInformation.getByCurId(dataList.get(isPosition).getPushType());
        byCurId.getDataName();
        switch (EnumInformation.getByCurId(dataList.get(isPosition).getPushType())) {
            case environmental_warning:
            case fault_warning:
            case other_alarm: {
                Bundle bundle = new Bundle();
                if (ClickUtils.isFastClick()) {
                    bundle.putString("warnId", "" + rows.getDetailsId());
                    VeinRouter.INFORMATIONPARTICULARS2.setTitle(byCurId.getDataName());
                    toFragmentPage(VeinRouter.INFORMATIONPARTICULARS2.setBundle(bundle));
                }
                break;
            }
            case offline_alarm:
                if (!TextUtils.isEmpty(farmIdStr)) {
                    Bundle bundle = new Bundle();
                    // Integer.parseInt throws NumberFormatException if farmIdStr is not a plain
                    // integer.
                    bundle.putInt("orgId", Integer.parseInt(farmIdStr));
                    bundle.putString("mold", "off");
                    bundle.putInt("type", EnumUtils.TOW.getValue());
                    VeinRouter.OFF.setTitle(byCurId.getDataName());
                    toFragmentPage(VeinRouter.OFF.setBundle(bundle));
                }
                break;
            case biological_assets:
                break;
            case bio_safety:
                // pushTypeSub 形如 "xxx_摄像头类型"
                if (ClickUtils.isFastClick() && !TextUtils.isEmpty(rows.getPushTypeSub())
                        && rows.getPushTypeSub().contains("_")) {
                    // For "abc_2", subTypes[1] is "2" and the camera type becomes 2.
                    // Integer.valueOf throws if that part is not numeric.
                    String[] subTypes = rows.getPushTypeSub().split("_");
                    ReportListBean.Rows reportRows = new ReportListBean.Rows();
                    reportRows.setId(rows.getDetailsId());
                    reportRows.setCameraType(Integer.valueOf(subTypes[1]));
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", reportRows);
                    VeinRouter.SAFETYFRAGMENTImg.setTitle(byCurId.getDataName());
                    toFragmentPage(VeinRouter.SAFETYFRAGMENTImg.setBundle(bundle));
                }
                break;
            case disease_prevention_and_control:
                // This type opens no page; it only reloads the list from page 1.
                dataList = new ArrayList<>();
                page = 1;
                dataList();
                break;
            case system_update:
                // The list reload for this type happens inside getVersion, and only when update
                // data comes back.
                getVersion();
                break;
            case chicken_statements_z://鸡群报表
                if (map != null) {
                    // subType goes through String.valueOf and then Integer.valueOf, so it may be
                    // stored as a number or a string. A value of 4 opens nothing for this report
                    // type.
                    if (map.get("subType") != null && Integer.valueOf(String.valueOf(map.get("subType"))) == 4
                    ) {
                    } else {
                        Bundle bundle=new Bundle();
                        map.put("type", "push");
                        bundle.putSerializable("map", (Serializable) map);
                        bundle.putString("farmId", farmIdStr);
                        bundle.putString("houseName", (String) map.get("farmName"));
                        // A weekAge entry selects the weekly report page; without one, the general
                        // report page opens with only the map, farmId and houseName.
                        if (map.get("weekAge")!=null){

                            bundle.putString("batchName", (String) map.get("batchName"));
                            bundle.putString("reportDate", (String) map.get("reportDate"));
                            bundle.putString("batchId", (String) map.get("batchId"));
                            // weekAge is read as a double and cut to an int by
                            // BigDecimal.intValue, which truncates: 12.7 becomes 12.
                            double weekAge = Double.valueOf(String.valueOf(map.get("weekAge")));
                            BigDecimal b = new BigDecimal(weekAge);
                            bundle.putInt("weekAge", b.intValue());
                            VeinRouter.BREEDINGWEEKFRAGMENT.setTitle(byCurId.getDataName()) ;
                            toFragmentPage(VeinRouter.BREEDINGWEEKFRAGMENT.setBundle(bundle));
                        }else {
                            VeinRouter.BREEDINGFRAGMENT.setTitle(byCurId.getDataName());
                            toFragmentPage(VeinRouter.BREEDINGFRAGMENT.setBundle(bundle));
                        }

                    }

                }
                break;
            case chicken_statements_r://入鸡报表
                if (map != null) {
                    Bundle bundle = new Bundle();
                    // subType 4 opens the single-entry page, where the report date is passed as
                    // "time" and "reportDate" is left empty. Any other subType opens the list page
                    // with farmId as an int.
                    if (map.get("subType") != null && Integer.valueOf(String.valueOf(map.get("subType"))) == 4) {
                        if (ClickUtils.isFastClick()) {
                            bundle.putString("batchId", (String) map.get("batchId"));
                            bundle.putString("reportDate","");
                            bundle.putString("time", (String) map.get("reportDate"));
                            bundle.putString("houseName", (String) map.get("farmName"));
                            bundle.putString("farmId", farmIdStr);
                            VeinRouter.ENTERINGFRAGMENT.setTitle(byCurId.getDataName()) ;
                            toFragmentPage(VeinRouter.ENTERINGFRAGMENT.setBundle(bundle));
                        }

                    } else {
                        bundle.putString("batchId", (String) map.get("batchId"));
                        bundle.putString("reportDate", (String) map.get("reportDate"));
                        bundle.putString("houseName", (String) map.get("farmName"));
                        bundle.putString("farmName", (String) map.get("farmName"));
                        // Integer.valueOf throws if farmIdStr is not numeric.
                        bundle.putInt("farmId", Integer.valueOf(farmIdStr));
                        if (ClickUtils.isFastClick()) {
                            VeinRouter.ENTERINGFRAGMENTLISTFRAM.setTitle(byCurId.getDataName()) ;
                            toFragmentPage(VeinRouter.ENTERINGFRAGMENTLISTFRAM.setBundle(bundle));
                        }

                    }

                }
                break;
            case laying_hens_statements:
                if (map != null) {
                    if (map.get("subType") != null && Integer.valueOf(String.valueOf(map.get("subType"))) == 4) {
                        Bundle bundle = new Bundle();
                        bundle.putString("reportDate", (String) map.get("reportDate"));
                        bundle.putString("batchId", (String) map.get("batchId"));
                        bundle.putString("houseName", (String) map.get("farmName"));
                        bundle.putString("farmId", farmIdStr);
                        VeinRouter.LAYERINFRAGMENT.setTitle(byCurId.getDataName());;
                        // Started for a result with request code 3000 instead of as a plain page.
                        toFragmentForResult(VeinRouter.LAYERINFRAGMENT.setBundle(bundle),3000);


                    } else {
                        // Other subTypes open LayerFarmListActivity directly, passing the same
                        // fields as intent extras plus the title and type=true.
                        startActivity(new Intent(getContext(), LayerFarmListActivity.class).putExtra("farmId", farmIdStr + "").putExtra("houseName", (String) map.get("farmName"))
                                .putExtra("title",byCurId.getDataName())
                                .putExtra("batchId", (String) map.get("batchId")).putExtra("reportDate", (String) map.get("reportDate")).putExtra("type", true));
                    }
                }
                break;
            case the_sow_file: {
                // This branch needs no param map; it uses only the row's farm id and farm name.
                Bundle bundle = new Bundle();
                bundle.putString("farmId", farmIdStr);
                bundle.putString("type", "farmBlank");
                bundle.putString("houseName", rows.getFarmName());
                VeinRouter.FLEFRAGMENT.setTitle(byCurId.getDataName());
                toFragmentPage(VeinRouter.FLEFRAGMENT.setBundle(bundle));
                break;
            }
            default:
                // Unknown push types mark every message of this pushType read, and the reply
                // reloads the list.
                read(2);
                break;
        }
    }

    /**
     * 获取消息列表
     */
    private void dataList() {
        RequestParams requestParams=new RequestParams();
        requestParams.tag="获取消息列表";
        requestParams.url="/pushMsgRecord/page?userId="+userId+"&pushType="+pushType+"&pushPlant=1&pageNum="+page+"&pageSize=20";

        // bindToLifecycle ties the subscription to the fragment's lifecycle, and observeOn
        // delivers the reply on the main thread, where the views are updated.
        AppManager.getInstance().getRequest().get(requestParams, PushMsgRecordBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<PushMsgRecordBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                _isLoading=false;
                e.printStackTrace();
            }

            @Override
            public void onNext(PushMsgRecordBean bean) {
                _isLoading=false;
                if (bean!=null&&bean.getCode()==200){
                    dataList.addAll(bean.getRows());
                    informationParticularsAdapter.setList(dataList);
                    page++;
                    // Only an empty page ends paging; a short page does not. With 45 messages,
                    // pages 1–3 give 20, 20 and 5 rows, and page 4 gives 0, which switches the
                    // footer to the end state.
                    if (bean.getRows().size()==0){
                        setHasMoreItems(false);
                    }
                    _isLoading=false;
                    // The empty-state view shows only when nothing has been loaded at all;
                    // otherwise it is hidden.
                    if (dataList.size()==0&&bean.getRows().size()==0){
                        getView().findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                    }else {
                        getView().findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    /**
     * 删除
     */
    private void delete(int id){

        RequestParams requestParams=new RequestParams();
          requestParams.tag="删除接口";
          requestParams.url="/pushMsgRecord?ids=" + id;

        AppManager.getInstance().getRequest().delete(requestParams, TypeListBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<TypeListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(TypeListBean bean) {
                if (bean!=null&&bean.getCode()==200){
                    ToastUtils.showToast(bean.getMsg());
                    setHasMoreItems(true);
                    dataList=new ArrayList<>();
                    page=1;
                    isPosition=0;
                    dataList();
                }
            }
        });
    }
    /**
     * 读取消息
     */
    private void read(int type){
        RequestParams requestParams=new RequestParams();
        // The row id is captured before the request, because dataList and isPosition may change
        // before the reply arrives; it is 0 for type 2, where it is unused.
        final int rowId = type==1 ? dataList.get(isPosition).getId() : 0;
        if (type==1){
            requestParams.params.put("id", dataList.get(isPosition).getId());
        }else if (type==2){
            requestParams.params.put("userId", userId);
            requestParams.params.put("pushType", pushType);
        }
        requestParams.tag="读取消息";
        requestParams.url="/pushMsgRecord/readMsg/1" ;

        AppManager.getInstance().getRequest().put(requestParams, BaseResponseBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseResponseBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                if (toastDialog!=null) {
                    toastDialog.dismiss();
                }
                e.printStackTrace();
            }

            @Override
            public void onNext(BaseResponseBean bean) {
                try {

                    if (bean!=null){
                        if (type==1){
                            // The row is found again by id. If a reload has since removed it,
                            // type() is not called.
                            for (int i = 0; i < dataList.size(); i++) {
                                if (dataList.get(i).getId() == rowId) {
                                    isPosition = i;
                                    type();
                                    break;
                                }
                            }
                        }else {
                            dataList = new ArrayList<>();
                            page = 1;
                           dataList();
                        }
                    }
                    if (toastDialog!=null) {
                        toastDialog.dismiss();
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }

        });
    }
    /**
     * 系统更新
     */
    private void getVersion() {
        RequestParams requestParams=new RequestParams();
        requestParams.tag="强制更新";
        requestParams.url="/appUpdateInfo?type=0";

        AppManager.getInstance().getRequest().post(requestParams, UpdataBean.class).compose(this.bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<UpdataBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(UpdataBean bean) {
                if (bean != null && bean.getCode() == 200) {
                    if (bean.getData() != null) {
                        UpdateManager updateManager = new UpdateManager(getContext());
                        updateManager.showNoticeDialog(bean.getData(), getFragmentManager());

                        dataList = new ArrayList<>();
                        page = 1;
                        dataList();
                    }
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The left and right menu actions set which side a row swipes from to reveal the delete
        // item.
        int id = item.getItemId();
        if (id == R.id.action_left) {
            mListView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
            return true;
        } else if (id == R.id.action_right) {
            mListView.setSwipeDirection(SwipeMenuListView.DIRECTION_RIGHT);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * Converts dp to pixels with the current display metrics and truncates the result to an int.
     */
    private int dp2px(int dp) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more:
                // The dialog stays open while read(2) runs, and its reply or error dismisses it.
                toastDialog = new ToastDialog();
                toastDialog.show(getFragmentManager(), "");
                read(2);
                break;
        }
    }
    /**
     * Hides the fragment's root view, clears the public isLoading flag and asks the activity to
     * rebuild its options menu.
     */
    public void loadComplete() {
        getView().setVisibility(View.GONE);
        isLoading = false;
        getActivity().invalidateOptionsMenu();
        mListView.removeFooterView(getView());
    }
}
