/*
 * Shows a daily production summary for one farm group: per-breed panels, a consumption panel and
 * an egg storage panel, all filled for the chosen report date. setBreedTypes stores the breed ids
 * and calls setView, which rebuilds the panel list, sets each panel's label, and sends one
 * overview request per breed that is present plus one store request. Each reply is handled on the
 * main thread, adds its food and water to running totals and fills its panel. The two header
 * buttons switch the report date between today and yesterday and call setView again, and a
 * generation counter drops replies that belong to an earlier setView call.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RequestParams;
import com.garvemex.app.global.bean.SAPBRViewBean;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.okgoHttp.AppManager;
import com.garvemex.app.global.okgoHttp.NetSubscribe;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.SystemType;

import java.time.LocalDate;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class SAPAllView extends LinearLayout {

    TextView tvRight;
    TextView tvLeft;
    LinearLayout line;
    SAPBRView sapAlBRView;
    SAPBRView sapAlBRView2;
    SAPLpView sapLpView;
    SAPLpView sapLpView2;
    SAPExpView sapExpView;
    LayoutInflater from;
    EggStorageView eggStorageView;

    /**
     * Sent as the reportDate query value: the yyyy-MM-dd text of a LocalDate, or a fixed string in
     * demo mode.
     */
    String reportDate;
    String farmDeptId;
    /**
     * Must be set through setBreedTypes before setView runs, since setView calls contains on it.
     */
    List<Integer> breedTypes;
    /**
     * Running sums over the overview replies of the current setView call; setView resets them to
     * zero so a date switch does not add to the old totals.
     */
    double foodUsed;
    double waterUsed;
    String systemType;
    /**
     * Bumped by each setView call; each request captures its value, and its reply is dropped if
     * the value no longer matches.
     */
    int requestGeneration;


    public SAPAllView(Context context) {
        super(context);
    }

    public SAPAllView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SAPAllView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SAPAllView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        systemType = SPUtils.getString(getContext(), "systemType", "");

        tvRight = findViewById(R.id.tvRight);
        tvLeft = findViewById(R.id.tvLeft);

        // Demo mode uses a fixed report date; otherwise the default is yesterday, the same date
        // the left button selects.
        if (systemType.equals(SystemType.DEMO.getType())) {
            reportDate = "2025-05-13";
        } else {
            reportDate = LocalDate.now().minusDays(1).toString();
        }

        foodUsed = 0;
        waterUsed = 0;

        from = LayoutInflater.from(getContext());
        from = LayoutInflater.from(getContext());

        line = findViewById(R.id.line);
        line.removeAllViews();

        // Each panel is inflated once with no parent and kept, so setView can remove and re-add
        // the same instances without inflating them again.
        sapAlBRView = (SAPBRView) from.inflate(R.layout.view_sap_br, null);
        sapAlBRView2 = (SAPBRView) from.inflate(R.layout.view_sap_br, null);
        sapLpView = (SAPLpView) from.inflate(R.layout.view_sap_lp, null);
        sapLpView2 = (SAPLpView) from.inflate(R.layout.view_sap_lp, null);
        sapExpView = (SAPExpView) from.inflate(R.layout.view_sap_exp, null);
        eggStorageView = (EggStorageView) from.inflate(R.layout.view_eggstorage, null);


        tvRight.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Clicking when the date is already today would reload the same date, so the click
                // is ignored.
                if (reportDate.equals(LocalDate.now().toString())) return;
                if (systemType.equals(SystemType.DEMO.getType())) {
                    reportDate = "2025-05-14";
                } else {
                    reportDate = LocalDate.now().toString();
                }
                // setView resets the totals and invalidates replies still pending for the old date
                // before the button backgrounds change.
                setView();
                tvLeft.setBackgroundResource(R.drawable.button_no);
                tvRight.setBackgroundResource(R.drawable.button_add);
            }
        });
        tvLeft.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                if (reportDate.equals(LocalDate.now().minusDays(1).toString())) return;
                if (systemType.equals(SystemType.DEMO.getType())) {
                    reportDate = "2025-05-13";
                } else {
                    reportDate = LocalDate.now().minusDays(1).toString();
                }
                setView();
                tvLeft.setBackgroundResource(R.drawable.button_add);
                tvRight.setBackgroundResource(R.drawable.button_no);
            }
        });
    }

    /**
     * Only stored; call it before setBreedTypes so the first requests include it, because a null
     * id leaves farmDeptId out of both URLs.
     */
    public void setFarmDeptId(String farmDeptId) {
        this.farmDeptId = farmDeptId;
    }

    /**
     * Panels are added in a fixed order: rearing, rearing pro, breeder and moult, each only if its
     * id is in breedTypes, then the consumption and egg storage panels, which are added on every
     * call.
     */
    public void setView() {
        // Example: a call moves the counter from 1 to 2, and a reply to a request sent under 1
        // that arrives later is discarded.
        requestGeneration++;
        foodUsed = 0;
        waterUsed = 0;
        line.removeAllViews();
        if (breedTypes.contains(BreedType.CHICK_BREEDER_REARING.getId())) {
            line.addView(sapAlBRView);
            // The label is set now; the numbers follow when getBatch's reply arrives.
            sapAlBRView.into(BreedType.CHICK_BREEDER_REARING.getId());
            getBatch(BreedType.CHICK_BREEDER_REARING.getId());
        }
        if (breedTypes.contains(BreedType.CHICK_BREEDER_REARING_PRO.getId())) {
            line.addView(sapAlBRView2);
            sapAlBRView2.into(BreedType.CHICK_BREEDER_REARING_PRO.getId());
            getBatch(BreedType.CHICK_BREEDER_REARING_PRO.getId());
        }
        if (breedTypes.contains(BreedType.CHICK_BREEDER.getId())) {
            line.addView(sapLpView);
            sapLpView.into(BreedType.CHICK_BREEDER.getId());
            getBatch(BreedType.CHICK_BREEDER.getId());
        }
        if (breedTypes.contains(BreedType.CHICK_BREEDER_MOULT.getId())) {
            line.addView(sapLpView2);
            sapLpView2.into(BreedType.CHICK_BREEDER_MOULT.getId());
            getBatch(BreedType.CHICK_BREEDER_MOULT.getId());
        }
        line.addView(sapExpView);
        line.addView(eggStorageView);
        getEggStore();
    }

    /**
     * 获取数据
     */
    public void getBatch(int breedType) {
        // The URL carries groupId from shared preferences, the breed id, farmDeptId if it is set,
        // and reportDate.
        RequestParams params = new RequestParams();
        params.url = "report/day/pro/overview?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&breedType=" + breedType
                + (farmDeptId != null ? ("&farmDeptId=" + farmDeptId) : "") + "&reportDate=" + reportDate;
        params.tag = "养殖生产概况";
        // Captured now so the callback can tell whether setView ran again before the reply came
        // back.
        final int generation = requestGeneration;
        AppManager.getInstance().getRequest().get(params, SAPBRViewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<SAPBRViewBean>() {
                    @Override
                    public void onNext(SAPBRViewBean dateBean) {
                        if (generation != requestGeneration) return;
                        if (dateBean != null) {
                            SAPBRViewBean.Data data = null;
                            // A reply that is not marked succeeded leaves data null; the switch
                            // below still runs, so that breed's panel shows dashes.
                            if (dateBean.isSucceeded() && dateBean != null) {
                                data = dateBean.getData();
                                if (data != null) {
                                    // The totals add up across breeds: replies with food 300 and
                                    // then 200 show 0.3 and then 0.5 once SAPExpView divides by
                                    // 1000.
                                    foodUsed = foodUsed + data.getFoodUsed();
                                    waterUsed = waterUsed + data.getWaterUsed();
                                    sapExpView.into(foodUsed, waterUsed);
                                }
                            }
                            // Picks the panel for the breed this request was sent for; a breed
                            // outside the four cases changes no panel.
                            switch (BreedType.getByBreedId(breedType)) {
                                case CHICK_BREEDER_REARING:
                                    sapAlBRView.into(data);
                                    break;
                                case CHICK_BREEDER_REARING_PRO:
                                    sapAlBRView2.into(data);
                                    break;
                                case CHICK_BREEDER:
                                    sapLpView.into(data);
                                    break;
                                case CHICK_BREEDER_MOULT:
                                    sapLpView2.into(data);
                                    break;
                            }
                        }
                    }
                });
    }

    /**
     * 获取饲料/蛋库存
     */
    public void getEggStore() {
        // One request per setView call, with no breed id, and the same groupId, farmDeptId and
        // reportDate rules as getBatch.
        RequestParams params = new RequestParams();
        params.url = "report/day/pro/push/store?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "")
                + (farmDeptId != null ? ("&farmDeptId=" + farmDeptId) : "") + "&reportDate=" + reportDate;
        params.tag = "获取饲料/蛋库存";
        final int generation = requestGeneration;
        AppManager.getInstance().getRequest().get(params, SAPBRViewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribe<SAPBRViewBean>() {
                    @Override
                    public void onNext(SAPBRViewBean dateBean) {
                        // A stale reply from an earlier date or breed list is ignored.
                        if (generation != requestGeneration) return;
                        if (dateBean != null) {
                            SAPBRViewBean.Data data1 = dateBean.getData();
                            // farmDeptId is passed along with data. Null data, from a failed or
                            // empty response, is passed as an empty one, so every field shows "--".
                            eggStorageView.into(data1 != null ? data1 : new SAPBRViewBean.Data(), farmDeptId);
                        }
                    }
                });
    }

    /**
     * Stores the ids and loads at once, so onFinishInflate must already have run, because setView
     * uses the line container.
     */
    public void setBreedTypes(List<Integer> breedTypes) {
        this.breedTypes = breedTypes;
        setView();
    }
}
