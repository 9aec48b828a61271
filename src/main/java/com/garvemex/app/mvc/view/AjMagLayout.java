/*
 * Lists pushed message records and opens a daily report when one is tapped. After inflation it
 * wires an adapter to its own list and asks the presenter for messages after a short delay.
 * Results arrive through dataList, which appends the rows, refreshes the adapter and hides the
 * whole layout while there are none. Tapping a row parses that record's JSON param to build the
 * request passed to the report screen.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.aijia.AJReportFListActivity;
import com.garvemex.app.aijia.AjMsgAdapter;
import com.garvemex.app.global.base.AppRouter;
import com.garvemex.app.global.base.RouterConfig;
import com.garvemex.app.global.bean.PushMsgRecordBean;
import com.garvemex.app.global.bean.RecPoultryBatchRes;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AjMagLayout extends LinearLayout implements IotContract.getMsgDataList {

    SwipeRecyclerView swipeRecyclerView;// 列表
    AjMsgAdapter ajMsgAdapter;
    IotPresenter iotPresenter;

    /**
     * Starts empty and is filled only by dataList, which appends to it.
     */
    List<PushMsgRecordBean.Rows> list = new ArrayList<>();

    public AjMagLayout(Context context) {
        super(context);
    }

    public AjMagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AjMagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The adapter and presenter are created before the request is posted, so both exist when
        // dataList receives results.
        ajMsgAdapter = new AjMsgAdapter(list);
        iotPresenter = new IotPresenter(this);

        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        // The layout manager turns vertical scrolling off, so the list does not scroll on its own.
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        swipeRecyclerView.setAdapter(ajMsgAdapter);
        // The message request runs 100 ms later, on a Handler bound to the looper of the thread
        // that inflated this view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                iotPresenter.getMsgDataList();
            }
        }, 100);

        ajMsgAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                try {
                    // Reads breedType, farmDeptId, batchId and houseDeptId from the param. The
                    // breedType text is parsed as an integer, so "2" becomes 2. The titleName
                    // extra joins the farm and house names with a hyphen, for example "Farm
                    // A-House 3".
                    JSONObject jsonObject = new JSONObject(list.get(position).getParam());
                    RecPoultryBatchRes res = new RecPoultryBatchRes();
                    res.setBreedType(Integer.valueOf(jsonObject.get("breedType").toString()));
                    res.setDeptId(jsonObject.get("farmDeptId").toString());
                    res.setBatchId(jsonObject.get("batchId").toString());
                    res.setHouseDeptId(jsonObject.get("houseDeptId").toString());
                    Intent intent = new Intent(getContext(), AJReportFListActivity.class);
                    intent.putExtra("res", res);
                    intent.putExtra("title", "日报");
                    intent.putExtra("titleName", jsonObject.get("farmName") + "-" + jsonObject.get("houseName"));
                    intent.putExtra("houseDeptId", res.getHouseDeptId());
                    getContext().startActivity(intent);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });

    }

    @Override
    public void dataList(PushMsgRecordBean data) {
        if (data.isSucceeded()) {
            // Rows are appended rather than replaced, so repeated successful responses add to the
            // rows already shown.
            list.addAll(data.getRows());
            ajMsgAdapter.notifyDataSetChanged();
        }
        // Visibility is decided after every response, failed ones included, so a failed first call
        // leaves the layout hidden.
        if (list.size() == 0) {
            setVisibility(GONE);

        } else {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Forwards navigation to AppRouter, using this view's context.
     */
    protected void toFragmentPage(RouterConfig routerConfig) {
        AppRouter.toFragment(getContext(), routerConfig);
    }
}
