/*
 * Shows a grid of alarm flags for one device's waterline cages. The code fetches the device's
 * basic info, builds row labels, column labels and one cell for each row and column, then marks
 * the cells named in the Alarm1 intent extra. initView reads the extras and wires three
 * RecyclerViews. initData shows a dialog and starts getData, whose subscriber fills the views on
 * the main thread. The left list and the right grid scroll together through paired listeners, and
 * a failed or empty reply swaps the data area for the line_zwsj view.
 */
package com.garvemex.app.group.parameter.waterline;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseActivity;
import com.garvemex.app.global.bean.ParaAwBasicInfo;
import com.garvemex.app.global.dialog.ToastDialog;
import com.garvemex.app.global.envm.EnvCmdType2;
import com.garvemex.app.global.okgo.AppManager;
import com.garvemex.app.global.bean.RequestParams;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class WaterlineListActivity extends BaseActivity {

    /**
     * The column-label row and the cell grid; both get a GridLayoutManager only once the reply
     * gives the column count.
     */
    RecyclerView recyclerView_t, recyclerView_r;
    WaterlineLeftAdapter waterlineLeftAdapter;
    WaterlineTopAdapter waterlineTopAdapter;
    WaterlineRightAdapter waterlineRightAdapter;
    /**
     * Device id from the intent, 0 when the extra is absent; it becomes the first path segment
     * after dataOfApp in the request URL.
     */
    private int deviceCode;
    /**
     * Row and column labels as the strings "0" to "n-1". Only their sizes drive the cell grid, and
     * both lists are replaced on each reply.
     */
    private List<String> left, top;
    /**
     * Alarm string from the intent: groups split by ';', entries split by ':', each entry read as
     * column, type, tier. A null or empty string marks no cell.
     */
    private String Alarm1;

    /**
     * The last basic info received; its two counts size the grids and its cage type goes to the
     * cell adapter.
     */
    ParaAwBasicInfo.Data.ParaGet_AW_BasicInfo paraGet_aw_basicInfo;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_waterline_list;
    }

    @Override
    protected void initView() {
        deviceCode = getIntent().getIntExtra("deviceCode", 0);
        Alarm1 = getIntent().getStringExtra("Alarm1");

        RecyclerView recyclerView_l = findViewById(R.id.recyclerView_l);
        recyclerView_l.setLayoutManager(new LinearLayoutManager(this.getApplicationContext()));
        waterlineLeftAdapter = new WaterlineLeftAdapter();
        recyclerView_l.setAdapter(waterlineLeftAdapter);
        recyclerView_t = findViewById(R.id.recyclerView_t);
        recyclerView_r = findViewById(R.id.recyclerView_r);

        // Mirrors the left list's scroll onto the cell grid so row labels stay beside their rows.
        // The programmatic scrollBy leaves the other list idle, so that list's listener does not
        // send the delta back and the two never loop.
        recyclerView_l.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {   // 只在手指触摸或者自动滚动时滚动
                    recyclerView_r.scrollBy(dx, dy);
                }
            }
        });
        // The same mirroring in the other direction, from the cell grid back onto the row labels.
        recyclerView_r.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {   // 只在手指触摸或者自动滚动时滚动
                    recyclerView_l.scrollBy(dx, dy);
                }
            }
        });
    }


    @Override
    protected void initData() {
        // The inherited toastDialog stays up until one of the subscriber's branches dismisses it.
        toastDialog = new ToastDialog();
        toastDialog.show(getSupportFragmentManager(), "");

        getData();
    }

    /**
     * Called once from initData. Every list and adapter is rebuilt from the single reply.
     */
    private void getData() {
        RequestParams requestParams = new RequestParams();
        requestParams.tag = "从数据库";
        // The path is the device code, then the command value. For example, device 12 gives
        // /envc/para/dataOfApp/12/ followed by that value.
        requestParams.url = "/envc/para/dataOfApp/" + deviceCode + "/" + EnvCmdType2.GET_AW_BASIC_INFO.getCmdValue();

        // bindToLifecycle ends the subscription with the activity's lifecycle, and observeOn
        // delivers the callbacks on the main thread, which the view changes below need.
        AppManager.getInstance().getRequest()
                .get(requestParams, ParaAwBasicInfo.class)
                .compose(this.<ParaAwBasicInfo>bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ParaAwBasicInfo>() {

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Shows the empty view in place of the data area; a null reply and a 200
                        // reply without basic info get the same swap.
                        findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                        findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);
                        if (toastDialog != null) {
                            toastDialog.dismiss();
                        }
                    }

                    @Override
                    public void onNext(ParaAwBasicInfo test) {
                        if (test != null) {
                            // A non-200 code changes no view; only the dialog is dismissed below.
                            if (test.getCode() == 200) {
                                paraGet_aw_basicInfo = test.getData().getParaGet_AW_BasicInfo();
                                if (paraGet_aw_basicInfo != null) {
                                    findViewById(R.id.relativeLayout_data).setVisibility(View.VISIBLE);
                                    findViewById(R.id.line_zwsj).setVisibility(View.GONE);
                                    left = new ArrayList<>();
                                    top = new ArrayList<>();
                                    List<WaterlineBean> list2 = new ArrayList<>();
                                    // Row labels are the indexes 0 to colWlCount minus 1, so a
                                    // count of zero or less leaves the list empty.
                                    for (int j = 0; j < Integer.valueOf(paraGet_aw_basicInfo.getColWlCount()); j++) {
                                        left.add(j + "");
                                    }

                                    // Column labels are built the same way, one for each column
                                    // from colNumber.
                                    for (int j = 0; j < Integer.valueOf(paraGet_aw_basicInfo.getColNumber()); j++) {
                                        top.add(j + "");
                                    }
                                    int type = paraGet_aw_basicInfo.getCageType();

                                    waterlineLeftAdapter.setList(left);

                                    waterlineTopAdapter = new WaterlineTopAdapter();
                                    // A GridLayoutManager needs at least one span, so the header
                                    // row is set up only when there is a column. With no column
                                    // the dialog is dismissed here and recyclerView_t gets no
                                    // adapter.
                                    if (top.size() != 0) {
                                        recyclerView_t.setLayoutManager(new GridLayoutManager(getApplicationContext(), top.size()));
                                        recyclerView_t.setAdapter(waterlineTopAdapter);
                                    } else {
                                        if (toastDialog != null) {
                                            toastDialog.dismiss();
                                        }
                                    }
                                    waterlineTopAdapter.setList(top);

                                    // More than four columns (for example 5) dismiss the dialog
                                    // and switch the window to full screen and landscape.
                                    if (top.size() > 4) {
                                        if (toastDialog != null) {
                                            toastDialog.dismiss();
                                        }
                                        //横屏
                                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                                    }

                                    // One cell for each row and column, in row-major order to
                                    // match the right grid's span of top.size(). Tier counts down
                                    // from left.size(), so the first row holds the highest tier,
                                    // and columns count up from 1. With 3 rows and 2 columns the
                                    // cells are (tier 3, col 1), (3, 2), (2, 1), (2, 2), (1, 1),
                                    // (1, 2).
                                    for (int j = 0; j < left.size(); j++) {
                                        for (int k = 0; k < top.size(); k++) {
                                            WaterlineBean waterlineBean = new WaterlineBean();
                                            waterlineBean.setTier((left.size() - j) + "");
                                            waterlineBean.setColumn((k + 1) + "");
                                            list2.add(waterlineBean);
                                        }
                                    }

                                    // Alarm entries parsed from Alarm1; each entry names one cell
                                    // and a type.
                                    List<WaterlineBean> list = new ArrayList<>();
                                    //";"为多个，否则为单个
                                    if (!TextUtils.isEmpty(Alarm1)) {
                                        if (Alarm1.contains(";")) {
                                            // Each ';' group is parsed like the single-group case
                                            // below. A group without ':' is skipped whole, so
                                            // "2,1,3;4,2,1" yields no alarm.
                                            String[] a = Alarm1.split(";");
                                            for (int i = 0; i < a.length; i++) {
                                                String value = a[i];
                                                if (!TextUtils.isEmpty(value) && value.contains(":")) {
                                                    // The ':' pieces are the entries. The id is the
                                                    // entry's index within its group, so ids repeat
                                                    // across groups.
                                                    String[] b = value.split(":");
                                                    for (int j = 0; j < b.length; j++) {
                                                        String value1 = b[j];
                                                        // Pieces without a comma are skipped. Fields are
                                                        // read by position: c[0] is the column, c[1] the
                                                        // type and c[2] the tier, so an entry needs three
                                                        // fields. For example, "4,2,1" names column 4, tier
                                                        // 1, type 2.
                                                        if (!TextUtils.isEmpty(value1) && value1.contains(",") && !TextUtils.isEmpty(value1) && value1.contains(",")) {
                                                            String[] c = value1.split(",");
                                                            WaterlineBean waterlineBean = new WaterlineBean();
                                                            waterlineBean.setId(j);
                                                            waterlineBean.setType(c[1]);
                                                            waterlineBean.setTier(c[2]);
                                                            waterlineBean.setColumn(c[0]);
                                                            list.add(waterlineBean);
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            // Without ';' the whole string is a single group,
                                            // parsed the same way.
                                            String value = Alarm1;
                                            if (!TextUtils.isEmpty(value) && value.contains(":")) {
                                                String[] b = value.split(":");
                                                for (int j = 0; j < b.length; j++) {
                                                    String value1 = b[j];
                                                    if (!TextUtils.isEmpty(value1) && value1.contains(",") && !TextUtils.isEmpty(value1) && value1.contains(",")) {
                                                        String[] c = value1.split(",");
                                                        WaterlineBean waterlineBean = new WaterlineBean();
                                                        waterlineBean.setId(j);
                                                        waterlineBean.setType(c[1]);
                                                        waterlineBean.setTier(c[2]);
                                                        waterlineBean.setColumn(c[0]);
                                                        list.add(waterlineBean);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    if (top.size() != 0) {
                                        // Gives the cell grid the same span as the header, so each
                                        // row of cells lines up under the column labels.
                                        recyclerView_r.setLayoutManager(new GridLayoutManager(getApplicationContext(), top.size()));
                                    }
                                    waterlineRightAdapter = new WaterlineRightAdapter();
                                    // A non-zero cage type makes the adapter show the second card
                                    // in each cell; setTop gives the row width it uses to shade
                                    // alternate rows.
                                    waterlineRightAdapter.setType(type);
                                    waterlineRightAdapter.setTop(top.size());
                                    // Checks each cell against every alarm by exact string match
                                    // on tier and column, so "03" does not match tier 3. Type "1"
                                    // sets the first flag, type "2" the second, and any other type
                                    // also sets the first. Flags are only ever set, so a cell
                                    // named by several alarms keeps each of them, and an alarm
                                    // outside the grid marks nothing.
                                    for (int k = 0; k < list2.size(); k++) {
                                        for (int n = 0; n < list.size(); n++) {
                                            if (list2.get(k).getTier().equals(list.get(n).getTier())
                                                    && list2.get(k).getColumn().equals(list.get(n).getColumn())) {
                                                if (list.get(n).getType().equals("1")) {
                                                    list2.get(k).setaBoolean(true);
                                                } else if (list.get(n).getType().equals("2")) {
                                                    list2.get(k).setaBoolean1(true);
                                                } else {
                                                    list2.get(k).setaBoolean(true);
                                                }
                                            }
                                        }
                                    }
                                    // The flags are already set when the list is handed over, so
                                    // the first bind shows them.
                                    waterlineRightAdapter.setList(list2);
                                    recyclerView_r.setAdapter(waterlineRightAdapter);
                                } else {
                                    // A 200 reply without basic info shows the empty view.
                                    findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                                    findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);
                                }
                            }
                            // Runs for every non-null reply, whatever its code.
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        } else {
                            // A failed request arrives as a null reply.
                            findViewById(R.id.line_zwsj).setVisibility(View.VISIBLE);
                            findViewById(R.id.relativeLayout_data).setVisibility(View.GONE);
                            if (toastDialog != null) {
                                toastDialog.dismiss();
                            }
                        }
                    }
                });
    }
}
