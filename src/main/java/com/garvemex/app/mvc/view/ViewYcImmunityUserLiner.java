/*
 * Fills one list row with a farm's immunization record. onFinishInflate caches eight TextViews,
 * and setData writes labelled farm fields, the immunity type and a two-state status. The status
 * depends only on whether the record carries a conImmunityUser object. setData can only be called
 * after inflation.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.ConImmunityFarmDetail;
import com.garvemex.app.global.tool.DateUtils;

public class ViewYcImmunityUserLiner extends BaseLinerLayout {

    TextView linkImmunityTypeName;

    TextView conImmunityUser;


    TextView yearAmount;



    TextView linkBreedName;

    TextView name;


    TextView leaderPhone;

    TextView linkStationName;

    TextView updateTime;

    public ViewYcImmunityUserLiner(Context context) {
        super(context);
    }

    public ViewYcImmunityUserLiner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewYcImmunityUserLiner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds the record last passed to setData; in this class only setData reads it.
     */
    ConImmunityFarmDetail rows;


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        linkImmunityTypeName = findViewById(R.id.linkImmunityTypeName);
        conImmunityUser = findViewById(R.id.conImmunityUser);
        yearAmount = findViewById(R.id.yearAmount);
        linkBreedName = findViewById(R.id.linkBreedName);
        name = findViewById(R.id.name);
        leaderPhone = findViewById(R.id.leaderPhone);
        linkStationName = findViewById(R.id.linkStationName);
        updateTime = findViewById(R.id.updateTime);
    }


    public void setData(ConImmunityFarmDetail data) {
        rows = data;
        name.setText("名称：" + DateUtils.getContent(rows.getName()));
        yearAmount.setText("年饲养量：" + DateUtils.getContent(rows.getYearAmount()));

        linkBreedName.setText("养殖种类：" + DateUtils.getContent(rows.getLinkBreedName()) + "-" + DateUtils.getContent(rows.getLinkSeriesName()));
        leaderPhone.setText("联系电话：" + DateUtils.getContent(rows.getLeaderPhone()));
        linkStationName.setText("乡镇站：" + DateUtils.getContent(rows.getLinkStationName()) + "-" + DateUtils.getContent(rows.getLinkStreetName()));

        // The placeholder is written first so the type line still has text when there is no linked
        // immunity-user record; the next branch overwrites it when there is one.
        linkImmunityTypeName.setText("免疫类型：--");

        if (rows.getConImmunityUser() != null) {
            linkImmunityTypeName.setText("免疫类型：" + DateUtils.getContent(rows.getConImmunityUser().getLinkImmunityTypeName()));
        }
        // With no update time the line is hidden, otherwise it is shown again and filled using
        // getDay2Length6, which differs from the formatter the inspection row uses.
        if (rows.getUpdateTime() != null) {
            updateTime.setVisibility(VISIBLE);
            updateTime.setText("免疫时间：" + DateUtils.getDay2Length6(rows.getUpdateTime()));
        } else {
            updateTime.setVisibility(GONE);
        }
        // Only the null check on getConImmunityUser decides the status. A null record keeps the
        // colordf87d02 resource and the pending label, and any non-null record gives green and the
        // immunized label, whatever its fields hold.
        int color = R.color.colordf87d02;
        String cont = "待免疫";
        if (rows.getConImmunityUser() != null) {
            color = R.color.green;
            cont = "已免疫";
        }

        conImmunityUser.setText("免疫情况：" + cont);
        conImmunityUser.setTextColor(DateUtils.getColor(color));
    }
}
