/*
 * A filter bar with two picker-backed cards: one chooses a group from the farm list and the other
 * chooses a breed type. Stored preferences decide which cards show. Choosing an option updates its
 * label and the stored selection. It returns early when the selection has not changed, and
 * otherwise reports a tag ("listGroup" or "listType"), the id and the display name to the
 * registered listener. setData must supply a non-empty list and the listener must be set before
 * the user picks anything, because both pickers read listGroup and report through the listener.
 */
package com.garvemex.app.lc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.bean.LcFarmListBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectObjectObject;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.SPUtils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ViewFarmType extends RelativeLayout {

    TextView tvType, tvType1;

    CardView cardViewType1, cardViewType;

    List<LcFarmListBean.Data> listGroup;

    /**
     * Receives (tag, id, name) on each changed selection.
     */
    public OnClickListenerPositionObjectObjectObject onClickListenerPositionObjectObjectObject;

    /**
     * Each entry is "label-code": splitting on "-" turns "经销商-1002" into the label 经销商 and the
     * code 1002, and "全部" carries the code 0.
     */
    List<String> listType = Arrays.asList("全部-0", "集团-1001", "经销商-1002", "中小客户-1003");

    /**
     * The last reported selections. They are cleared to empty by setData, so the first pick in
     * either picker is always reported, including "全部" with code 0.
     */
    String groupId = "", breeTypeId = "";

    public ViewFarmType(Context context) {
        super(context);
    }

    public ViewFarmType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewFarmType(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        tvType = (TextView) findViewById(R.id.tvType);
        tvType1 = (TextView) findViewById(R.id.tvType1);

        cardViewType1 = (CardView) findViewById(R.id.cardViewType1);
        cardViewType = (CardView) findViewById(R.id.cardViewType);

        String groupType = SPUtils.getString(getContext(), "groupType", "");
        String groupId2 = SPUtils.getString(getContext(), "groupId", "");

        // The group card is hidden for group type 1003. The type card shows only when the stored
        // groupId is "100".
        cardViewType1.setVisibility(groupType.equals("1003") ? GONE : VISIBLE);

        cardViewType.setVisibility(groupId2.equals("100") ? VISIBLE : GONE);

        cardViewType1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView build = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Picking the group already chosen returns without reporting.
                        if (groupId.equals(listGroup.get(options1).getOrgId())) return;
                        tvType1.setText(listGroup.get(options1).getName());
                        groupId = listGroup.get(options1).getOrgId();

                        onClickListenerPositionObjectObjectObject.onItemClick("listGroup",
                                listGroup.get(options1).getOrgId(), listGroup.get(options1).getName());
                    }
                });
                // Options are the group names in listGroup order, so options1 indexes listGroup
                // directly.
                build.setPicker(listGroup.stream().map(data -> data.getName()).collect(Collectors.toList()));
                build.show();
            }
        });

        cardViewType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OptionsPickerView build = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String str = listType.get(options1);

                        String[] split = str.split("-");

                        if (split[1] == null || breeTypeId.equals(split[1])) return;

                        tvType.setText(split[0]);
                        breeTypeId = split[1];
                        // Changing the breed type also resets the group selection to the first
                        // entry of listGroup, but only the type change is reported.
                        tvType1.setText(listGroup.get(0).getName());

                        groupId = listGroup.get(0).getOrgId();

                        onClickListenerPositionObjectObjectObject.onItemClick("listType",
                                breeTypeId, split[0]);
                    }
                });
                build.setPicker(listType.stream().map(s -> s.split("-")[0]).collect(Collectors.toList()));
                build.show();
            }
        });

    }

    /**
     * Replaces the list the pickers use and resets both selections and labels to "全部".
     */
    public void setData(List<LcFarmListBean.Data> listGroup) {
        this.listGroup = listGroup;
        groupId = "";
        breeTypeId = "";
        tvType1.setText("全部");
        tvType.setText("全部");
    }

    public void setOnClickListenerPositionObjectObjectObject(OnClickListenerPositionObjectObjectObject onClickListenerPositionObjectObjectObject) {
        this.onClickListenerPositionObjectObjectObject = onClickListenerPositionObjectObjectObject;
    }
}
