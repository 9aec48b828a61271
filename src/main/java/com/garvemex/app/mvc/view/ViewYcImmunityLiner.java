/*
 * Fills one list row with a farm's immunity inspection record. onFinishInflate caches the child
 * TextViews once the layout is inflated, and setData writes labelled values into them and picks a
 * status text and color. setData uses those cached fields, so it can only be called after
 * inflation.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.ConImmunityFarmDetail;
import com.garvemex.app.global.tool.DateUtils;

public class ViewYcImmunityLiner extends BaseLinerLayout {

    TextView delFlag;


    TextView yearAmount;



    TextView linkBreedName;

    TextView name;


    TextView leaderPhone;

    TextView linkStationName;

    TextView updateTime;

    public ViewYcImmunityLiner(Context context) {
        super(context);
    }

    public ViewYcImmunityLiner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewYcImmunityLiner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds the record last passed to setData; in this class only setData reads it.
     */
    ConImmunityFarmDetail rows;


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each lookup needs a matching id in the inflated layout; if one is missing, findViewById
        // returns null and setData throws a NullPointerException when it first uses that field.
        delFlag = findViewById(R.id.delFlag);
        yearAmount = findViewById(R.id.yearAmount);
        linkBreedName = findViewById(R.id.linkBreedName);
        name = findViewById(R.id.name);
        leaderPhone = findViewById(R.id.leaderPhone);
        linkStationName = findViewById(R.id.linkStationName);
        updateTime = findViewById(R.id.updateTime);
    }


    public void setData(ConImmunityFarmDetail data) {
        rows = data;
        name.setText("单位名称：" + DateUtils.getContent(rows.getName()));
        yearAmount.setText("年饲养数：" + DateUtils.getContent(rows.getYearAmount()));

        // Breed and series are each passed through DateUtils.getContent and joined with a hyphen,
        // so the text reads "label breed-series".
        linkBreedName.setText("养殖类型：" + DateUtils.getContent(rows.getLinkBreedName()) + "-" + DateUtils.getContent(rows.getLinkSeriesName()));
        leaderPhone.setText("联系电话：" + DateUtils.getContent(rows.getLeaderPhone()));
        linkStationName.setText("乡镇站：" + DateUtils.getContent(rows.getLinkStationName()) + "-" + DateUtils.getContent(rows.getLinkStreetName()));
        // With no update time the line is removed with GONE rather than left blank; VISIBLE is set
        // again in the other branch because an earlier setData call may have hidden the same view.
        if (rows.getUpdateTime() != null) {
            updateTime.setVisibility(VISIBLE);
            updateTime.setText("巡查时间：" + DateUtils.getDay2Length2(rows.getUpdateTime()));
        } else {
            updateTime.setVisibility(GONE);
        }

        // These defaults stay when the linked farm or its state is null, or when the state is
        // anything other than "0" or "1"; a state of "2", for example, keeps the main color and
        // the in-progress label.
        int color = R.color.colorMain;
        String cont = "进行中";
        if (rows.getConImmunityFarm() != null
                && rows.getConImmunityFarm().getNowState() != null) {
            if (rows.getConImmunityFarm().getNowState().equals("0")) {
                color = R.color.colordf87d02;
                cont = "未完成";
            } else if (rows.getConImmunityFarm().getNowState().equals("1")) {
                color = R.color.green;
                cont = "已完成";
            } else if (rows.getConImmunityFarm().getNowState().equals("2")) {

            }
        }

        delFlag.setText("免疫巡查：" + cont);
        // color holds a color resource id, and DateUtils.getColor produces the value passed to
        // setTextColor.
        delFlag.setTextColor(DateUtils.getColor(color));
    }
}
