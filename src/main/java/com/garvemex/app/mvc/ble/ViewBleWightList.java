/*
 * Lists per-house weighing summaries for one farm and links each row to detail and comparison
 * pages. initView sets farmData and deptId, then getData requests the farm's batches. With no
 * batch it shows the add-batch link and stops. Otherwise it requests weights and flattens each
 * day's house list into dataList. If that comes back empty, houseList adds a row for each locally
 * stored draft, keyed as house id + poultry type + "BleOverviewActivity". EventBus messages reload
 * the list. dataList is the adapter's own list, so each change is followed by
 * notifyDataSetChanged.
 */
package com.garvemex.app.mvc.ble;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.BleBatchBean;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.bean.BleOverviewListBean;
import com.garvemex.app.global.bean.HouseLIstBean;
import com.garvemex.app.global.bean.IotFarmHouseListBean;
import com.garvemex.app.global.bean.MessageEvent;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.JsonUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebActivity;
import com.garvemex.app.mvc.activity.WebWsLandscapeActivity;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.fragment.info.layer.BLEBatchManageActivity;
import com.garvemex.app.mvc.model.HouseMode;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ViewBleWightList extends LinearLayout {
    LinearLayout contentLinearLayout;
    ViewTotHeader viewTotHeader;
    SwipeRecyclerView swipeRecyclerView;
    /**
     * Built around the same dataList instance, so clearing or adding here changes what it shows
     * once notified.
     */
    ViewBleWightListItem2Adapter viewBleWightListAdapter;
    /**
     * Read once, when this view object is created, and used by the "details" and "fenxi" row URLs.
     * The header and add-batch links read fresh values instead.
     */
    String token = SPUtils.getString(BaseApplication.instance, "token", "");
    String groupId = SPUtils.getString(BaseApplication.instance, "groupId", "");
    /**
     * Set in initView: taken from the farm when one is given, else from the passed id. Used for
     * the weight request and the house filter.
     */
    String deptId = null;
    TextView tv_zwsj;
    TextView addBatchTv;
    /**
     * Overwritten by each "details" or "fenxi" row tap. The header and add-batch handlers use
     * locals with the same names instead.
     */
    String url;
    String queryParams;
    /**
     * Set by initView and read by getData and all click handlers.
     */
    IotFarmHouseListBean.Data farmData;
    List<BleOverviewListBean.Data.DayWeightHouseList> dataList = new ArrayList<>();

    /**
     * With no threadMode given, EventBus runs this on the thread that posted. Only these two
     * message strings trigger a reload.
     */
    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        if (event.getMessage().equals("BleOverviewActivity") || event.getMessage().equals("finishWebBLEBatchManageActivity")) {
            getData();
        }
    }

    public ViewBleWightList(Context context) {
        super(context);
    }

    public ViewBleWightList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewBleWightList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onFinishInflate has usually registered already, and EventBus rejects registering the
        // same subscriber twice, so the check guards re-attachment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering on detach stops the bus from holding and calling this view after it leaves
        // the window.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Unregistering first means the register call below never finds this subscriber already
        // registered.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        contentLinearLayout = findViewById(R.id.contentLinearLayout);
        addBatchTv = findViewById(R.id.addBatchTv);
        // Only the resource word R.string.创建 inside the message becomes the link. Its handler
        // reads farmData, so initView must have supplied a farm before the tap.
        textview(addBatchTv, ResourceTool.resString(R.string.当前没有可称重的批次), new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(BaseApplication.instance, BLEBatchManageActivity.class);
                String groupId = SPUtils.getString(BaseApplication.instance, "groupId", "");
                // Token and groupId are read fresh from storage here, unlike the fields, and the
                // farm id comes from farmData.
                String queryParams = "?token=" + SPUtils.getString(BaseApplication.instance, "token", "") + "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId + "&farmDeptId=" + farmData.getDeptId();
                String url = ConfigUtils.h5url() + "aifarmApp/layerAnalysis/BLEBatchManage" + queryParams;
                i.putExtra("url", url);
                i.putExtra("title", ResourceTool.resItnToString(Fast.BATCHMANAGEMENT.getName()));
                i.putExtra("titleName", farmData.getName());
                i.putExtra("farmId", farmData.getDeptId());
                // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
                // application context, not from an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(i);
            }
        });
        tv_zwsj = findViewById(R.id.tv_zwsj);
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into(ResourceTool.resString(R.string.随手称概览), true);
        ImageView rightImg = viewTotHeader.findViewById(R.id.rightImg);
        rightImg.setImageResource(R.mipmap.ic_fenxi);
        rightImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ResourceTool.set(BaseApplication.instance.getResources());
                // Without a farm there is no id for the URL, so taps are ignored until initView
                // receives non-null data.
                if (farmData == null) {
                    return;
                }
                Intent intent = new Intent(getContext(), WebWsLandscapeActivity.class);
                String groupId = SPUtils.getString(BaseApplication.instance, "groupId", "");
                String queryParams = "?token=" + SPUtils.getString(BaseApplication.instance, "token", "");
                queryParams += "&Accept-Language=" + Language.isWebLanguage();
                queryParams += "&groupId=" + groupId + "&farmId=" + farmData.getDeptId() + "&deptBreedType=" + farmData.getType();
                String url = ConfigUtils.h5url() + "aifarmApp/layerAnalysis/BLEWeightContrast" + queryParams;
                intent.putExtra("url", url);
                intent.putExtra("title", ResourceTool.resString(R.string.多栋舍称重对比));
                intent.putExtra("titleName", farmData.getName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                BaseApplication.instance.startActivity(intent);
            }
        });


        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        viewBleWightListAdapter = new ViewBleWightListItem2Adapter(dataList);
        // o is the action tag and v is the row position in dataList; the third value is not used
        // here.
        viewBleWightListAdapter.setOnClickListenerPositionIntObject(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object o, int v, int i) {
                // v indexes the same list the adapter shows, so the row's data matches what was
                // tapped.
                BleOverviewListBean.Data.DayWeightHouseList dayWeightHouseList = dataList.get(v);
                ResourceTool.set(BaseApplication.instance.getResources());

                // Each tag opens a different page; any tag other than these three throws
                // IllegalStateException.
                switch (o.toString()) {
                    case "houseBleWeek":
                        String s = "";
                        // Type 0 has no draft key of its own, so drafts for types 1, 2 and 3 are
                        // tried in that order and the first non-empty one wins. For house id "100"
                        // that is "1001BleOverviewActivity", then "1002…", then "1003…".
                        if (dayWeightHouseList.getPoultryType() == 0) {
                            s = SPUtils.getString(BaseApplication.instance, dayWeightHouseList.getHouseDeptId() + "1" + "BleOverviewActivity", "");
                            if (TextUtils.isEmpty(s))
                                s = SPUtils.getString(BaseApplication.instance, dayWeightHouseList.getHouseDeptId() + "2" + "BleOverviewActivity", "");
                            if (TextUtils.isEmpty(s))
                                s = SPUtils.getString(BaseApplication.instance, dayWeightHouseList.getHouseDeptId() + "3" + "BleOverviewActivity", "");
                        } else {
                            s = SPUtils.getString(BaseApplication.instance, dayWeightHouseList.getHouseDeptId() + dayWeightHouseList.getPoultryType() + "BleOverviewActivity", "");
                        }

                        // With no stored draft the tap does nothing. Otherwise the draft JSON goes
                        // to the staging route in a Bundle, with the farm id and a "farm-house"
                        // name.
                        if (!TextUtils.isEmpty(s)) {
                            BleOverviewAddBean bleOverviewAddBean = JsonUtils.fromJson(s, BleOverviewAddBean.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("data", bleOverviewAddBean);
                            bundle.putString("farmId", farmData.getId());
                            bundle.putString("name", bleOverviewAddBean.getFarmDeptName() + "-" + bleOverviewAddBean.getHouseDeptName());
                            toFragmentPage(VeinRouter.BLEOVERVIEWDETAILSSTAGING.setBundle(bundle));
                        }
                        break;
                    case "details":
                        // Rows whose id is 0 open nothing.
                        if (dayWeightHouseList.getId() == 0) {
                            return;
                        }
                        Intent intent = new Intent(getContext(), WebActivity.class);
                        intent.putExtra("title", ResourceTool.resString(R.string.栋舍历史称重概况));
                        // Only the farm and house names pass through Uri.encode. Every other value
                        // is appended to the query exactly as its getter returns it.
                        queryParams = "?token=" + token + "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId + "&batchCode=" + dayWeightHouseList.getBatchCodeCal() + "&batchUidBle=" + dayWeightHouseList.getBatchUidBle() + "&farmDeptId=" + dayWeightHouseList.getFarmDeptId() + "&farmDeptName=" + Uri.encode(dayWeightHouseList.getFarmDeptName()) + "&breedType=" + farmData.getType() + "&houseDeptId=" + dayWeightHouseList.getHouseDeptId() + "&avgBodyWeight=" + dayWeightHouseList.getAvgBodyWeight() + "&weekAge=" + dayWeightHouseList.getWeekAge() + "&uniformity=" + dayWeightHouseList.getUniformity() + "&pointCount=" + dayWeightHouseList.getPointCount() + "&exceptionRate=" + dayWeightHouseList.getExceptionRate() + "&houseDeptName=" + Uri.encode(dayWeightHouseList.getHouseDeptName());
                        url = ConfigUtils.h5url() + "aifarmApp/layerAnalysis/BLEWeightHouseDetails" + queryParams;
                        intent.putExtra("url", url);
                        intent.putExtra("name", dayWeightHouseList.getHouseDeptName());
                        // urlExport is a relative path that carries the batch, house, poultry
                        // type, group and week age. WebActivity receives it as-is.
                        intent.putExtra("urlExport", "report/poultry/weight/ble/exportBatch?batchUidBle=" + dayWeightHouseList.getBatchUidBle() + "&houseDeptId=" + dayWeightHouseList.getHouseDeptId() + "&poultryType=" + dayWeightHouseList.getPoultryType() + "&groupId=" + dayWeightHouseList.getGroupId() + "&weekAge=" + dayWeightHouseList.getWeekAge());
                        intent.putExtra("titleName", dayWeightHouseList.getFarmDeptName() + "-" + dayWeightHouseList.getHouseDeptName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent);
                        break;
                    case "fenxi":
                        // Rows without a house id cannot build this URL, so they are ignored.
                        if (dayWeightHouseList.getHouseDeptId() == null) {
                            return;
                        }
                        intent = new Intent(getContext(), WebWsLandscapeActivity.class);
                        intent.putExtra("title", ResourceTool.resString(R.string.栋舍多周对比));
                        // This page takes batchUid, farmId and houseId, where the details page
                        // takes batchUidBle, farmDeptId and houseDeptId.
                        queryParams = "?token=" + token + "&Accept-Language=" + Language.isWebLanguage() + "&groupId=" + groupId + "&batchCode=" + dayWeightHouseList.getBatchCodeCal() + "&batchUid=" + dayWeightHouseList.getBatchUidBle() + "&farmId=" + dayWeightHouseList.getFarmDeptId() + "&deptBreedType=" + farmData.getType() + "&houseId=" + dayWeightHouseList.getHouseDeptId() + "&houseName=" + Uri.encode(dayWeightHouseList.getHouseDeptName());
                        url = ConfigUtils.h5url() + "aifarmApp/layerAnalysis/BLEWeightDetail" + queryParams;
                        intent.putExtra("url", url);
                        intent.putExtra("titleName", dayWeightHouseList.getFarmDeptName() + "-" + dayWeightHouseList.getHouseDeptName());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.instance.startActivity(intent);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + o.toString());
                }

            }
        });
        swipeRecyclerView.setAdapter(viewBleWightListAdapter);


    }

    /**
     * deptIds is kept only when data is null; otherwise the farm's own dept id replaces it.
     * getData then takes the batch query's farm id from farmData.
     */
    public void initView(IotFarmHouseListBean.Data data, String deptIds) {
        this.deptId = deptIds;
        this.farmData = data;
        if (data != null)
            this.deptId = data.getDeptId();
        getData();
    }


    /**
     * 给文本中的“创建”加下划线并设为可点击
     */
    public void textview(TextView tv, String text, ClickableSpan clickableSpan) {
        SpannableString text1 = new SpannableString(text);
        // The message must contain the word, or indexOf returns -1, which setSpan rejects. If the
        // word starts at index 8 and is 2 characters long, both spans cover 8 to 10.
        int start = text.indexOf(ResourceTool.resString(R.string.创建));
        int end = start + ResourceTool.resString(R.string.创建).length();
        // EXCLUSIVE_EXCLUSIVE keeps both spans from growing over text inserted at either edge.
        text1.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text1.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(text1);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void getData() {
        // Clearing first drops the previous rows, and the adapter is notified at once so it never
        // shows rows that are no longer in the list.
        dataList.clear();
        viewBleWightListAdapter.notifyDataSetChanged();
        HouseMode houseMode = new HouseMode();
        // First request: the farm's batches. The weight request is made only from inside this
        // callback.
        houseMode.geBleBatchListFarm(1, farmData.getDeptId(), new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                BleBatchBean bleBatchBean = (BleBatchBean) dateBean;
                // A null or failed response returns early, leaving the list empty and every
                // visibility unchanged.
                if (bleBatchBean == null || !bleBatchBean.isSucceeded()) {
                    return;
                }
                List<BleBatchBean.Data> data = bleBatchBean.getData();
                // No batches means no weighing data, so the add-batch link is shown and weights
                // are not requested.
                if (data == null || data.size() == 0) {
                    addBatchTv.setVisibility(View.VISIBLE);
                    return;
                }
                // Hides the link in case an earlier load with no batches showed it.
                addBatchTv.setVisibility(View.GONE);

                HouseMode houseMode = new HouseMode();
                // Queried by deptId, which initView set from the farm, and run only after at least
                // one batch was found.
                houseMode.getWeightBle(deptId, new GeneralController() {
                    @Override
                    public void onData(Object dateBean) {
                        BleOverviewListBean bleOverviewListBean = (BleOverviewListBean) dateBean;
                        if (bleOverviewListBean == null) {
                            return;
                        }

                        // Cleared again just before filling, so the rows come only from this
                        // response.
                        dataList.clear();
                        // Every day entry contributes its whole house list; two days with 3 and 2
                        // houses give 5 rows.
                        bleOverviewListBean.getData().forEach(item -> {
                            dataList.addAll(item.getDayWeightHouseList());
                        });

                        // No rows: the empty hint replaces the content, and houseList may still
                        // add draft-only rows afterwards.
                        if (dataList == null || dataList.size() == 0) {
                            tv_zwsj.setVisibility(View.VISIBLE);
                            contentLinearLayout.setVisibility(View.GONE);
                            houseList();
                        } else {
                            tv_zwsj.setVisibility(View.GONE);
                            contentLinearLayout.setVisibility(View.VISIBLE);
                        }
                        // Runs in both branches, so the adapter always sees the rebuilt list.
                        viewBleWightListAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Called only when the weight response produced no rows, so the rows added here are all
     * draft-only.
     */
    public void houseList() {
        // Only direct children of this farm (parentId equal to deptId) are kept. The adapter is
        // notified once they are appended.
        new HouseMode().getHouseList(15, deptId, new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                List<HouseLIstBean.Data> data = (List<HouseLIstBean.Data>) dateBean;
                if (data == null || data.size() == 0) {
                    return;
                }
                List<HouseLIstBean.Data> collect = data.stream().filter(v -> v.getParentId().equals(deptId)).collect(Collectors.toList());
                collect.forEach(item -> {
                    // One row is added per poultry type 1–3 whose draft is non-empty. A house with
                    // drafts for types 1 and 3 yields two rows, in type order.
                    String draft1 = SPUtils.getString(BaseApplication.instance, item.getDeptId() + "1" + "BleOverviewActivity", "");
                    String draft2 = SPUtils.getString(BaseApplication.instance, item.getDeptId() + "2" + "BleOverviewActivity", "");
                    String draft3 = SPUtils.getString(BaseApplication.instance, item.getDeptId() + "3" + "BleOverviewActivity", "");
                    if (!TextUtils.isEmpty(draft1)) {
                        dataList.add(houseItem(item, 1));
                    }
                    if (!TextUtils.isEmpty(draft2)) {
                        dataList.add(houseItem(item, 2));
                    }

                    if (!TextUtils.isEmpty(draft3)) {
                        dataList.add(houseItem(item, 3));
                    }
                });
                // Content is shown only if a draft row was added; otherwise the empty hint set by
                // getData stays.
                if (dataList.size() > 0) {
                    tv_zwsj.setVisibility(View.GONE);
                    contentLinearLayout.setVisibility(View.VISIBLE);
                }
                viewBleWightListAdapter.notifyDataSetChanged();

            }
        });
    }

    // 每个禽类类型单独一条，避免共用同一个对象
    private BleOverviewListBean.Data.DayWeightHouseList houseItem(HouseLIstBean.Data item, int poultryType) {
        // Only house id, name and poultry type are set; every other field keeps the bean's
        // defaults.
        BleOverviewListBean.Data.DayWeightHouseList dayWeightHouseList = new BleOverviewListBean.Data.DayWeightHouseList();
        dayWeightHouseList.setHouseDeptId(item.getDeptId());
        dayWeightHouseList.setHouseDeptName(item.getDeptName());
        // The type chooses the draft key that a "houseBleWeek" tap reads: type 2 for house "100"
        // reads "1002BleOverviewActivity".
        dayWeightHouseList.setPoultryType(poultryType);
        return dayWeightHouseList;
    }


    /**
     * Navigation is handed to AppRouter with this view's context and the given route
     * configuration.
     */
    public void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }
}
