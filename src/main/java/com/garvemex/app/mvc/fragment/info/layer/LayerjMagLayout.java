/*
 * Shows a collapsible header over a list of pushed alert records for a farm, and opens a landscape
 * web day report when a record is tapped. into asks IotPresenter for the records, and the result
 * comes back through dataList, the IotContract callback this view hands to the presenter. dataList
 * refills the list that was given to AjMsgAdapter and hides the whole layout when no rows arrive.
 * The header arrow shows or hides only the list, through the collapsed flag. All wiring happens in
 * onFinishInflate, so into must not run before inflation has finished.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.aijia.AjMsgAdapter;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.PushMsgRecordBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.envm.BreedType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ConfigUtils;
import com.garvemex.app.global.tool.Language;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.activity.WebWsLandscapeActivity;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LayerjMagLayout extends LinearLayout implements IotContract.getMsgDataList {
    public LayerjMagLayout(Context context) {
        super(context);
    }

    public LayerjMagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayerjMagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    SwipeRecyclerView swipeRecyclerView;

    AjMsgAdapter ajMsgAdapter;

    List<PushMsgRecordBean.Rows> list = new ArrayList<>();

    IotPresenter iotPresenter;


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ViewTotHeader viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into("养殖预警", true);

        rightImg = viewTotHeader.findViewById(R.id.rightImg);
        rightImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is picked from the value before the flip, so it matches the new state.
                // Collapsing (collapsed becoming true) shows icon_bottom_jt and hides the list.
                rightImg.setImageResource(collapsed ? R.mipmap.ic_right_jt1 : R.mipmap.icon_bottom_jt);
                collapsed = !collapsed;
                swipeRecyclerView.setVisibility(collapsed ? GONE : VISIBLE);
            }
        });

        ajMsgAdapter = new AjMsgAdapter(list);
        // The presenter gets this view as its callback, so fetched records arrive in dataList.
        iotPresenter = new IotPresenter(this);

        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);

        // collapsed starts false, so the list starts expanded with ic_right_jt1, the same pairing
        // the click handler produces.
        swipeRecyclerView.setVisibility(collapsed ? GONE : VISIBLE);
        rightImg.setImageResource(collapsed ? R.mipmap.icon_bottom_jt : R.mipmap.ic_right_jt1);

        // Vertical scrolling is switched off, so the rows never scroll inside this view.
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        swipeRecyclerView.setAdapter(ajMsgAdapter);

        ajMsgAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                try {
                    // The record's param holds a JSON object. Each of the keys read below must be
                    // present, or JSONObject.get throws JSONException and no activity is started.
                    JSONObject jsonObject = new JSONObject(list.get(item).getParam());
                    RecPoultryBatchRes recPoultryBatchRes = new RecPoultryBatchRes();
                    recPoultryBatchRes.setBreedType(Integer.valueOf(jsonObject.get("breedType").toString()));
                    recPoultryBatchRes.setId(jsonObject.get("batchUid").toString());
                    recPoultryBatchRes.setDeptId(jsonObject.get("farmDeptId").toString());
                    recPoultryBatchRes.setHouseDeptId(jsonObject.get("houseDeptId").toString());
                    recPoultryBatchRes.setBatchId(jsonObject.get("batchId").toString());
                    recPoultryBatchRes.setFarmName(jsonObject.get("farmName").toString());

                    // Values are joined without URL encoding. For example, groupId g1, token t,
                    // farmDeptId 5, batchUid b9 and breedType 2 give
                    // "?groupId=g1&token=t&farmDeptId=5&batchUid=b9&breedType=2&Accept-Language="
                    // followed by the web language.
                    String string = "?groupId=" + SPUtils.getString(BaseApplication.instance, "groupId", "") + "&token=" + SPUtils.getString(getContext(), "token", "") + "&farmDeptId=" + recPoultryBatchRes.getDeptId() + "&batchUid=" + recPoultryBatchRes.getId() + "&breedType=" + recPoultryBatchRes.getBreedType() + "&Accept-Language=" + Language.isWebLanguage();

                    Intent intent = new Intent(getContext(), WebWsLandscapeActivity.class);
                    // Only the listed breed types set a "url" extra. For any other type the
                    // activity still starts, but without a url.
                    switch (BreedType.getByBreedId(recPoultryBatchRes.getBreedType())) {
                        case CHICK_LAYER:
                            intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerAnalysis/dayReportByLayer" + string);
                            break;
                        case CHICK_LAYER_REARING:
                            intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/layerBredAnalysis/dayReport" + string);

                            break;
                        case CHICK_BREEDER_REARING:
                            intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breederBred/dayReport" + string);

                            break;
                        case CHICK_BREEDER_REARING_PRO:
                            intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breederBred1/dayReport" + string);

                            break;
                        case CHICK_BREEDER:
                        case CHICK_BREEDER_MOULT:
                            intent.putExtra("url", ConfigUtils.h5url() + "aifarmApp/breeder/dayReport" + string);
                            break;
                    }
                    intent.putExtra("title", getContext().getResources().getString(R.string.日报));
                    // The title joins farm name and batch id, so farm "North" with batch "12"
                    // reads "North-12".
                    intent.putExtra("titleName", recPoultryBatchRes.getFarmName() + "-" + recPoultryBatchRes.getBatchId());
                    // The activity is started from BaseApplication.instance rather than from an
                    // Activity, and starting from outside an Activity requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    BaseApplication.instance.startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    ImageView rightImg;
    /**
     * Defaults to false, meaning the list starts expanded.
     */
    boolean collapsed;

    /**
     * Only starts the request, and the rows appear later through dataList. iotPresenter is created
     * in onFinishInflate, so calling this earlier would hit a null presenter.
     */
    public void into(String farmDeptId, String breedTypes) {
        iotPresenter.getMsgDataList(farmDeptId, breedTypes);
    }

    @Override
    public void dataList(PushMsgRecordBean data) {
        // The list is cleared before the success check, so a failed response leaves it empty. The
        // adapter is then not notified, but the layout is hidden anyway.
        list.clear();
        if (data.isSucceeded()) {
            list.addAll(data.getRows());
            ajMsgAdapter.notifyDataSetChanged();
        }

        // An empty result hides the whole layout, header included, not just the list.
        if (list.size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Passes the route straight to AppRouter using this view's context.
     */
    protected void toFragmentPage(RouterConfig p) {
        AppRouter.toFragment(getContext(), p);
    }

}
