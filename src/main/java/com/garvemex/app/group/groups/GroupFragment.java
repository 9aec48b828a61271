/*
 * Shows a group-level dashboard for the organization whose id is stored under "orgId": one request
 * loads per-farm production summaries, sums them into header totals and fills the farm list, and a
 * second request loads the last day's alarms and ranks farms by total alarm minutes. The header is
 * inflated once and its buttons all go through onClick, which opens other pages through VeinRouter
 * with a bundle carrying the org id. The camera button checks the CAMERA permission, opens a QR
 * scanner and routes on the scanned text in onActivityResult. The running totals and the farm list
 * are fields shared by the response handler, item clicks and onClick; the totals keep adding up
 * until a pull-to-refresh clears them.
 */
package com.garvemex.app.group.groups;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.SPUtils;
import com.garvemex.app.global.base.SilVerAntApplication;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.Variable;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.global.bean.CurAlarmBean;
import com.garvemex.app.global.bean.GroupBean;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.WarnBean;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnumContent;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.envm.EnvUnit;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.utitls.ConfigUtils;
import com.garvemex.app.global.utitls.DateUtils;
import com.garvemex.app.global.utitls.ImgUtils;
import com.garvemex.app.group.emergency.FrequentlyAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.Serializable;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class GroupFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Read and written only through isaBoolean and setaBoolean; nothing else in this class uses
     * it.
     */
    private boolean aBoolean;
    private GroupAdapter groupAdapter;
    /**
     * Holds the gjType flag that tv_type clicks flip to show or hide the alarm panel.
     */
    private Variable variable = new Variable();
    /**
     * Farm summaries from the last successful response; item clicks, the breeding-info page and
     * the online page all index into it, so it must stay in the same order as the adapter's data.
     */
    List<GroupBean.DataBean> list;
    /**
     * Passed to startActivityForResult in sweep and checked again in onActivityResult to recognize
     * the scanner's result.
     */
    private static final int REQUEST_CODE_SCAN = 100;
    private TextView tv_cll, tv_swl, tv_stl, tv_ysl, tv_ydl, tv_yll, tv_zxs, tv_lxs, tv_gj, tv_content;
    private ImageView icon_cll,icon_ctl;
    /**
     * Running totals added to by each successful farm-list response. They are zeroed only in
     * onRefresh, so a second load without a reset would double them.
     */
    private long int_cll;
    private int int_swl,int_zxs,int_lxs ,int_gj;
    private long int_stl;
    private float int_ysl, int_yll, int_ydl;
    private TextView cardView_title, introduction,tv_type;
    private RecyclerView recyclerView_frequently;
    /**
     * Per-farm alarm summaries built in getData: one entry per farm name, sorted by total minutes,
     * at most three kept.
     */
    List<WarnBean.Data.AlarmDataList> conformityList ;
    private LinearLayout linear_gj;
    /**
     * Points to the alarm list inside the header view, not to the main SwipeRecyclerView created
     * in initView.
     */
    RecyclerView recyclerView;
    private List<CurAlarmBean> reportListAll;
    private int orgId;

    @Override
    public void onResume() {
        super.onResume();
        icon_cll.setImageResource(ImgUtils.getImg());
        icon_ctl.setImageResource(ImgUtils.getImg_rate());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_group;
    }


    @Override
    protected void initView() {
        // Every request URL and most navigation bundles use this id; 0 is used when nothing has
        // been stored.
        orgId = SPUtils.getInt(getContext(), "orgId", 0);
        SwipeRefreshLayout refreshLayout = getView().findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeResources(R.color.colorMain);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Clears the totals before reloading, because the farm-list handler adds onto the
            // current field values. The spinner is stopped right away and the ToastDialog shows
            // progress instead, closed by the response handler.
            @Override
            public void onRefresh() {
                int_cll = 0;
                int_swl =0;
                int_stl =0;
                int_ysl =0;
                int_yll =0;
                int_zxs=0;
                int_lxs=0;
                int_gj=0;
                int_ydl = 0;
                toastDialog = new ToastDialog();
                toastDialog.show(getChildFragmentManager(),"");
                getChildrenListByOrg();
                refreshLayout.setRefreshing(false);
                getData();
            }
        });
        // Local variable for the main list; the field named recyclerView is a different view in
        // the header.
        SwipeRecyclerView recyclerView = getView().findViewById(R.id.swipeRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The header holds all the totals, shortcut buttons and alarm lists, so header positions
        // come before the farm rows.
        recyclerView.addHeaderView(getHeaderView());
        list = new ArrayList<>();
        groupAdapter = new GroupAdapter();
        groupAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("farmId", list.get(position).getFarmId());
                VeinRouter.FATM_BREAK.setTitle(EnumContent.GROUP_ZL.getName());
                toFragmentPage(VeinRouter.FATM_BREAK.setBundle(bundle));
            }

            @Override
            public void onItemClick(int position, int pos) {

            }
        });
        recyclerView.setAdapter(groupAdapter);
    }

    @Override
    protected void initData() {
        // Same load sequence as a pull-to-refresh, but without clearing the totals; it relies on
        // the fields still being at their initial zero.
        toastDialog = new ToastDialog();
        toastDialog.show(getChildFragmentManager(),"");
        getChildrenListByOrg();
        getData();
    }

    private View getHeaderView() {
        // Every clickable view registered here is routed through onClick by its view id, so a new
        // button needs a matching case there.
        View headerView = View.inflate(getContext(), R.layout.view_group, null);
        headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView.findViewById(R.id.tvYz).setOnClickListener(this);
        headerView.findViewById(R.id.sweep).setOnClickListener(this);//扫码
        headerView.findViewById(R.id.lineBreed).setOnClickListener(this);//集团养殖信息
        headerView.findViewById(R.id.line_sp).setOnClickListener(this);//查看视频
        headerView.findViewById(R.id.line_gj).setOnClickListener(this);//告警列表
        headerView.findViewById(R.id.line_bb).setOnClickListener(this);//查看报表
        headerView.findViewById(R.id.line_sjfx).setOnClickListener(this);//综合分析
        headerView.findViewById(R.id.line_ys).setOnClickListener(this);//用水
        headerView.findViewById(R.id.line_yd).setOnClickListener(this);//用电
        headerView.findViewById(R.id.line_yl).setOnClickListener(this);//用料
        headerView.findViewById(R.id.line_lxs).setOnClickListener(this);//离线
        headerView.findViewById(R.id.line_zxs).setOnClickListener(this);//在线
        icon_cll = headerView.findViewById(R.id.icon_cll);
        icon_cll.setImageResource(ImgUtils.getImg());
        icon_ctl = headerView.findViewById(R.id.icon_ctl);
        icon_ctl.setImageResource(ImgUtils.getImg_rate());
        headerView.findViewById(R.id.right).setOnClickListener(this);
        // The alarm-analysis entry is made visible here; its click goes to the R.id.right case.
        headerView.findViewById(R.id.right).setVisibility(View.VISIBLE);
        cardView_title = headerView.findViewById(R.id.cardView_title);
        introduction = headerView.findViewById(R.id.introduction);
        introduction.setText(EnumContent.GROUP_L.getName());
        cardView_title.setText(EnumContent.GROUP_TOP.getName());
        recyclerView_frequently = headerView.findViewById(R.id.recyclerView_frequently);
        recyclerView_frequently.setLayoutManager(new LinearLayoutManager(getContext()));
        tv_cll = headerView.findViewById(R.id.tv_cll);
        tv_swl = headerView.findViewById(R.id.tv_swl);
        tv_stl = headerView.findViewById(R.id.tv_stl);
        tv_ysl = headerView.findViewById(R.id.tv_ysl);
        tv_ydl = headerView.findViewById(R.id.tv_ydl);
        tv_yll = headerView.findViewById(R.id.tv_yll);
        tv_zxs = headerView.findViewById(R.id.tv_zxs);
        tv_lxs = headerView.findViewById(R.id.tv_lxs);
        tv_gj = headerView.findViewById(R.id.tv_gj);
        tv_content = headerView.findViewById(R.id.tv_content);
        recyclerView = headerView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        linear_gj = headerView.findViewById(R.id.linear_gj);

        tv_type = headerView.findViewById(R.id.tv_type);
        // Toggles the alarm panel; its visibility and label are handled by the R.id.tv_type case
        // in onClick.
        tv_type.setOnClickListener(this);


        return headerView;
    }

    /**
     * Loads per-farm summaries for orgId, sums them into the header totals, fills the farm adapter
     * and closes the progress dialog. The request is bound to the fragment lifecycle and handled
     * on the main thread.
     */
    private void getChildrenListByOrg() {
        RequestParams params = new RequestParams();
        params.tag = "农场列表";
        params.url = "/group/basicInfo/curProductInfosOfGroup/" + orgId;
        AppManager.getInstance().getRequest().get(params, GroupBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<GroupBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure only the dialog is closed, and the previous list and totals stay on
                // screen.
                e.printStackTrace();
                if (toastDialog != null)
                    toastDialog.dismiss();
            }

            @Override
            public void onNext(GroupBean groupBean) {
                if (groupBean != null) {
                    if (groupBean.getCode() == 200) {
                        // Replaced only when the code is 200, so any other code leaves the old
                        // list and adapter data in place.
                        list = new ArrayList<>();
                        if (groupBean.getData() != null && groupBean.getData().size() != 0) {
                            for (int i=0;i<groupBean.getData().size();i++){
                                list.add(groupBean.getData().get(i));
                                // Each farm's values are added onto the current field values, not
                                // onto fresh locals; this is why onRefresh must zero them first.
                                int_cll = list.get(i).getAnimalAlive()+int_cll;
                                int_swl = list.get(i).getAnimalDead()+int_swl;
                                int_stl = list.get(i).getAnimalAlive()+int_stl;
                                int_ysl = list.get(i).getWaterUsed()+int_ysl;
                                int_ydl = list.get(i).getPowerUsed()+int_ydl;
                                int_yll = list.get(i).getFoodUsed()+int_yll;
                                int_zxs = list.get(i).getOnDevNum()+int_zxs;
                                int_lxs = list.get(i).getOffDevNum()+int_lxs;
                                int_gj = list.get(i).getWarnNum()+int_gj;
                            }
                            tv_cll.setText(ImgUtils.getResult(int_cll)+"");
                            tv_swl.setText(int_swl+"");
                            // Death rate is dead divided by all animals, as a percentage with two
                            // decimals: 950 alive and 50 dead give 50 / 1000 * 100 = 5.00%. With
                            // no animals it shows 0.00% and skips the division.
                            float x = int_cll + int_swl;
                            if (x != 0) {
                                int y = int_swl;
                                float z = 0;
                                z = y * 1.0f / x * 100;
                                tv_stl.setText(new BigDecimal(z).setScale(2, BigDecimal.ROUND_HALF_UP) + "%");
                            } else {
                                tv_stl.setText("0.00%");
                            }
                            // Water is divided by 1000 before rounding to two decimals, so a total
                            // of 2500 shows as 2.50 followed by the water unit. Electricity is
                            // rounded to a whole number, so 1234.6 becomes 1235.
                            tv_ysl.setText(new BigDecimal(int_ysl/1000).setScale(2, BigDecimal.ROUND_HALF_UP) + EnvUnit.water.getCmdValue());
                            tv_ydl.setText(new BigDecimal(int_ydl).setScale(0, BigDecimal.ROUND_HALF_UP) + EnvUnit.electro.getCmdValue());
                            tv_yll.setText(ImgUtils.getFeed(int_yll));
                            tv_zxs.setText(int_zxs + "");
                            tv_lxs.setText(int_lxs + "");
                            tv_gj.setText(int_gj + "");
                            groupAdapter.setData(list);

                            // Gathers each farm's current alarm and break entries into one
                            // combined list.
                            reportListAll = new ArrayList<CurAlarmBean>();
                            for (int i = 0; i < list.size(); i++) {
                                reportListAll.addAll(list.get(i).getCurAlarmList());
                                reportListAll.addAll(list.get(i).getCurBreakList());
                            }
                            // The empty-data placeholder is hidden when farms exist. This branch
                            // is only reached with a non-empty list, so the VISIBLE branch is the
                            // else below.
                            if (list.size() != 0) {
                                getView().findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);
                            } else {
                                getView().findViewById(R.id.relativeLayout_data).setVisibility(View.VISIBLE);
                            }
                        } else {
                            // An empty or missing data array still clears the adapter and shows
                            // the placeholder.
                            groupAdapter.setData(list);
                            getView().findViewById(R.id.relativeLayout_data).setVisibility(View.VISIBLE);
                        }
                    }
                    // After 400 ms the org name and header image are read from the application's
                    // info bean, and skipped if it is still null. This runs for any non-null
                    // response, whatever its code.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (SilVerAntApplication.getInfoBean() != null) {
                                tv_content.setText(SilVerAntApplication.getInfoBean().getSysOrg().getName());
                                icon_cll.setImageResource(SilVerAntApplication.getInfoBean().getImg());
                                icon_ctl.setImageResource(ImgUtils.getImg_rate());
                            }
                        }
                    },400);
                    if (toastDialog!=null)
                        toastDialog.dismiss();
                    // Notifies a listener from the base class, if one is set, after each non-null
                    // response.
                    if (onClickListenerPosition != null) {
                        onClickListenerPosition.onItemClick(66);
                    }
                } else if (toastDialog != null) {
                    toastDialog.dismiss();
                }
            }
        });
    }

    /**
     * Loads alarm and break records for orgId over the last 24 hours and ranks farms by total
     * alarm minutes in the header's frequent-alarm list. Failures are only logged and leave the
     * previous list shown.
     */
    private void getData() {
        RequestParams params = new RequestParams();
        params.tag = "获取告警数据";
        // The window runs from exactly one day before now up to now, with both ends formatted by
        // DateUtils.
        String startTime = DateUtils.localTimeToString(LocalDateTime.now().minusDays(1));
        String endTime = DateUtils.getTime(new Date(System.currentTimeMillis()));
        String url = "/envc/warn/warnDataByOrgId";
        params.url = url + "?orgId=" + orgId + "&startTime=" + startTime + "&endTime=" + endTime;
        AppManager.getInstance().getRequest().get(params, WarnBean.class).compose(bindToLifecycle()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<WarnBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(WarnBean warnBean) {
                if (warnBean != null) {
                    if (warnBean.getCode() == 200) {

                        // Break records go first and alarm records after them; either list may be
                        // null or empty and is then skipped.
                        List<WarnBean.Data.AlarmDataList> list = new ArrayList<WarnBean.Data.AlarmDataList>();
                        if (warnBean.getData().getBreakDataList() != null && warnBean.getData().getBreakDataList().size() != 0) {
                            list.addAll(warnBean.getData().getBreakDataList());
                        }
                        if (warnBean.getData().getAlarmDataList() != null && warnBean.getData().getAlarmDataList().size() != 0) {
                            list.addAll(warnBean.getData().getAlarmDataList());
                        }
                        if (list.size() != 0) {
                            // Groups records by farm name; records whose farm names are equal
                            // share one bucket.
                            Map<String, List<WarnBean.Data.AlarmDataList>> map = new HashMap<String, List<WarnBean.Data.AlarmDataList>>();
                            for (WarnBean.Data.AlarmDataList temp : list) {
                                if (map.containsKey(temp.getFarmName())) {
                                    map.get(temp.getFarmName()).add(temp);
                                } else {
                                    List<WarnBean.Data.AlarmDataList> t = new ArrayList<WarnBean.Data.AlarmDataList>();
                                    t.add(temp);
                                    map.put(temp.getFarmName(), t);
                                }
                            }
                            conformityList = new ArrayList<WarnBean.Data.AlarmDataList>();
                            Map<String,Integer> conformityListMap = new HashMap<String,Integer>();
                            Iterator<String> it = map.keySet().iterator();
                            while (it.hasNext()) {
                                String farmName=it.next();
                                conformityListMap.put(farmName,0);
                                for (int index = 0; index < map.get(farmName).size(); index++) {
                                    // Open records (no end time) count the minutes from their
                                    // start time until now; the "T" separator is replaced so the
                                    // text fits the "yyyy-MM-dd HH:mm:ss" pattern. Closed records
                                    // add their stored keepTime. A farm with one alarm opened 90
                                    // minutes ago and one closed alarm of 30 gets 120.
                                    if (map.get(farmName).get(index).getEndTime()==null){
                                        LocalDateTime localDateTime = DateUtils.stringToLocalDateTime(map.get(farmName).get(index).getStartTime().replace("T"," "),"yyyy-MM-dd HH:mm:ss");
                                        Long orderTime = DateUtils.localTimeToSecond(localDateTime);
                                        Long nowTime = DateUtils.localTimeToSecond(LocalDateTime.now());
                                        int time = (int) (nowTime - orderTime)/60;
                                        conformityListMap.put(farmName,conformityListMap.get(farmName)+time);
                                    }else {
                                        conformityListMap.put(farmName,conformityListMap.get(farmName)+map.get(farmName).get(index).getKeepTime());
                                    }
                                }
                                // A new summary object per farm carries the name, the summed
                                // minutes in keepTime and the record count in size; these are the
                                // only fields set on it.
                                WarnBean.Data.AlarmDataList alarmDataList =  new WarnBean.Data.AlarmDataList();
                                alarmDataList.setFarmName(farmName);
                                alarmDataList.setKeepTime(conformityListMap.get(farmName));
                                alarmDataList.setSize(map.get(farmName).size());
                                conformityList.add(alarmDataList);
                            }
                            Comparator<WarnBean.Data.AlarmDataList>comparator = new Comparator<WarnBean.Data.AlarmDataList>() {
                                @Override
                                public int compare(WarnBean.Data.AlarmDataList o1, WarnBean.Data.AlarmDataList o2) {
                                    // Sorts by descending keepTime, so the farm with the most
                                    // alarm minutes comes first.
                                    return o2.getKeepTime() - o1.getKeepTime();
                                }
                            };
                            Collections.sort(conformityList, comparator);
                            // Keeps only the top three; subList returns a view over the sorted
                            // list, not a copy.
                            if (conformityList.size() != 0 && conformityList.size() > 3) {
                                conformityList = conformityList.subList(0, 3);
                            }
                            // The adapter is created only when at least one record came back, so
                            // with no alarms the list keeps whatever adapter it had before.
                            FrequentlyAdapter deviceTypeAdp = new FrequentlyAdapter(conformityList, 1);
                            recyclerView_frequently.setAdapter(deviceTypeAdp);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every case starts with the org id under "id" and the header's org name under
        // "houseName"; some cases add or overwrite keys after that.
        Bundle bundle = new Bundle();
        bundle.putInt("id", orgId);
        bundle.putString("houseName", tv_content.getText().toString());
        switch (v.getId()) {
            case R.id.sweep://扫码
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1000 is the one onRequestPermissionsResult checks before it
                    // starts the scanner.
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 1000);
                } else {
                    sweep();
                }
                break;
            case R.id.lineBreed: {//集团养殖信息
                List<MineBean> mineBeanList = new ArrayList<MineBean>();
                // Builds one row per farm with the same death-rate formula as the header: 190
                // alive and 10 dead give 5.00%, and a farm with no animals gets 0.00%.
                for (int i = 0; i < list.size(); i++) {
                    float x = list.get(i).getAnimalAlive() + list.get(i).getAnimalDead();
                    float z = 0;
                    if (x != 0) {
                        int y = list.get(i).getAnimalDead();
                        z = y * 1.0f / x * 100;
                    }
                    mineBeanList.add(new MineBean(list.get(i).getFarmName(), list.get(i).getAnimalAlive() + "", list.get(i).getAnimalDead() + "", new BigDecimal(z).setScale(2, BigDecimal.ROUND_HALF_UP) + "%"));
                }
                bundle.putSerializable("list", (Serializable) mineBeanList);
                VeinRouter.BREED.setTitle("集团养殖信息");
                toFragmentPage(VeinRouter.BREED.setBundle(bundle));
                break;
            }
            case R.id.line_sp: //查看视频
                bundle.putInt("houseId",orgId);
                bundle.putInt("type",1);
                toFragmentPage(VeinRouter.PLAYER.setBundle(bundle));
                break;
            case R.id.line_bb: //查看报表
                // The org type string is parsed as an integer. When it matches the H2 device id, a
                // native statement page opens; otherwise the group report opens as a web page
                // under ConfigUtils.urlH5().
                if (Integer.parseInt(SilVerAntApplication.getInfoBean().getSysOrg().getType()) == EnumDevType.H2.getDevId()) {
                    bundle.putInt("id", orgId);
                    VeinRouter.STATEMENTFRAGMENT.setTitle(EnumContent.GROUP_XX.getName());
                    toFragmentPage(VeinRouter.STATEMENTFRAGMENT.setBundle(bundle));
                } else {
                    startActivity(new Intent(getContext(), WebActivity.class).putExtra("url", ConfigUtils.urlH5() + "/basicInfor").putExtra("title", "集团报表"));
                }
                break;
            case R.id.line_gj: //告警列表
                bundle.putInt("orgId", orgId);
                bundle.putString("mold", "report");
                bundle.putInt("type", EnumUtils.ONE.getValue());
                VeinRouter.REAL.setTitle(EnumContent.GROUP_GJ.getName());
                toFragmentPage(VeinRouter.REAL.setBundle(bundle));
                break;
            // These four entries all open the same group analysis page with the same bundle.
            case R.id.line_sjfx://综合数据分析
            case R.id.line_yd://综合用电
            case R.id.line_yl: //综合用料
            case R.id.line_ys://综合用水
                bundle.putInt("id",orgId);
                toFragmentPage(VeinRouter.ANALYSISGROUPFRAGMENT.setBundle(bundle));
                break;
            case R.id.line_lxs://离线数
                bundle.putInt("orgId", orgId);
                bundle.putString("mold", "off");
                bundle.putInt("type", EnumUtils.ONE.getValue());
                VeinRouter.OFF.setTitle(EnumContent.OFF_DATA.getName());
                toFragmentPage(VeinRouter.OFF.setBundle(bundle));
                break;
            case R.id.line_zxs:
                // Passes the whole farm list, cast to Serializable, so the online-device page can
                // read each farm's counts.
                bundle.putSerializable("list", (Serializable) list);
                VeinRouter.ON.setTitle(EnumContent.ON_DATA.getName());
                toFragmentPage(VeinRouter.ON.setBundle(bundle));
                break;
            case R.id.right://告警分析
                bundle.putInt("orgId", orgId);
                bundle.putInt("type", EnumUtils.ONE.getValue());
                VeinRouter.ANALYSE.setTitle(EnumContent.GROUP_GJ.getName());
                toFragmentPage(VeinRouter.ANALYSE.setBundle(bundle));
                break;
            case R.id.tv_type: //展开收起告警
                // A true flag means the panel is hidden and this tap shows it; the flag is flipped
                // after either branch, so each tap switches between the two states.
                if(variable.isGjType()) {
                    recyclerView.setVisibility(View.VISIBLE);
                    linear_gj.setVisibility(View.VISIBLE);
                    tv_type.setText("点击隐藏");
                }else {
                    recyclerView.setVisibility(View.GONE);
                    linear_gj.setVisibility(View.GONE);
                    tv_type.setText("点击展示");
                }
                variable.setGjType(!variable.isGjType());
                break;
        }
    }



    /**
     * Opens the ZXing scanner with the bottom bar, beep, vibration and album picker enabled; the
     * result returns to onActivityResult under REQUEST_CODE_SCAN.
     */
    private void sweep() {
        Intent intent = new Intent(getContext(), CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShowbottomLayout(true);
        config.setPlayBeep(true);
        config.setShake(true);
        config.setShowAlbum(true);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /**
     * 扫描二维码
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                String content = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(content)) {
                    LogUtils.e(content);
                    // Text containing "{" is treated as JSON, and every top-level value is read as
                    // a string into map. If parsing fails the map stays empty and nothing happens.
                    if (content.contains("{")) {
                        Bundle bundle = new Bundle();
                        Map<String, Object> map = new HashMap<String, Object>();
                        try {
                            JSONObject jsonObj = new JSONObject(content);
                            Iterator<String> keys = jsonObj.keys();
                            String key;
                            String value;

                            while (keys.hasNext()) {
                                key = keys.next();
                                value = jsonObj.getString(key);
                                map.put(key, value);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // msg must hold two comma-separated integers, gateway code first and then
                        // pen id: "12,3" gives gatewayCode 12, afId 3 and the title "网关12-栏位3". A
                        // non-number or a missing second part stops here without navigating.
                        if (map.get("msg") != null && !TextUtils.isEmpty(map.get("msg").toString())) {
                            int gatewayCode;
                            int afId;
                            try {
                                gatewayCode = Integer.valueOf(map.get("msg").toString().split(",")[0]);
                                afId = Integer.valueOf(map.get("msg").toString().split(",")[1]);
                            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                                e.printStackTrace();
                                return;
                            }
                            bundle.putInt("gatewayCode", gatewayCode);
                            bundle.putInt("afId", afId);
                            bundle.putString("houseName", "网关" + gatewayCode + "-栏位" + afId);
                            toFragmentPage(VeinRouter.FEEDINGSETTINGFRAGMENT.setBundle(bundle));
                        }
                    } else {
                        // Non-JSON text opens in WebActivity only if it contains "http"; any other
                        // text is just logged.
                        if (content.contains(("http"))) {
                            Intent intent = new Intent(getContext(), WebActivity.class);
                            intent.putExtra("url", content);
                            startActivity(intent);
                        }
                    }
                }
            }
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1000) {
            // Starts the scanner only when the first result is granted; an empty result array
            // counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showToast("相机权限已申请");
                sweep();
            } else {
                ToastUtils.showToast("相机权限已被禁止,请在设置中打开");
            }
        }
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }
}
