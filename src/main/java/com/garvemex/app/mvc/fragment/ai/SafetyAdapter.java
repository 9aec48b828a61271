/*
 * Binds each report in a shared list to a striped row showing its warning label, camera
 * description, camera kind and formatted time. Labels come from AiTool.getWarnType and getContent,
 * and a tap on the description passes the row position to the listener set by
 * setOnClickListenerPositionInt.
 */
package com.garvemex.app.mvc.fragment.ai;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AssetSecurityListBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class SafetyAdapter extends RecyclerView.Adapter<SafetyAdapter.ViewHolder> {

    OnClickListenerPositionInt onClickListenerPositionInt;

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout line1;
        private TextView type;
        private TextView cameraDescribe;
        private TextView cameraType;
        private TextView time;

        public ViewHolder(View view) {
            super(view);

            line1 = (LinearLayout) view.findViewById(R.id.line1);
            type = (TextView) view.findViewById(R.id.type);
            cameraDescribe = (TextView) view.findViewById(R.id.cameraDescribe);
            cameraType = (TextView) view.findViewById(R.id.cameraType);
            time = (TextView) view.findViewById(R.id.time);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_safety, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        AssetSecurityListBean.Data data = list.get(position);

        // Even positions get a white background and odd ones login_bg, so rows 0, 2 and 4 are
        // white.
        holder.line1.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.login_bg);

        holder.cameraDescribe.setText(list.get(position).getCameraDescribe());
        holder.time.setText(DateUtils.getUpdateTime3(list.get(position).getTime()) + "");

        holder.type.setText(AiTool.getWarnType(data.getCameraType(), data.getReportType(), data.getType()));

        holder.cameraType.setText(getContent(data.getCameraType()));


        // Only the description text is clickable. The listener must be set before a row is tapped,
        // and the position passed is the one captured at bind time.
        holder.cameraDescribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onClickListenerPositionInt.onItemClick(position);
            }
        });
    }





    public String getContent(String cameraType) {
        String content = "";

        // A null cameraType yields "--", as AiTool.getWarnType also returns "--" for
        // null. The matched labels begin with a space.
        if ("1".equals(cameraType)) {

            content += " 车辆";
        } else if ("2".equals(cameraType)) {

            content = " 人员";
        } else if ("4".equals(cameraType)) {

            content = " 生物识别";
        } else {
            content = "--";
        }
        return content;
    }


    /**
     * The constructor stores the caller's list object itself, so changes the owner makes to it
     * show up after notifyDataSetChanged.
     */
    List<AssetSecurityListBean.Data> list;


    @Override
    public int getItemCount() {
        // A null list renders as zero rows.
        return list == null ? 0 : list.size();
    }

    SafetyAdapter(List<AssetSecurityListBean.Data> list) {
        this.list = list;
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is reused only for
        // the same position and onCreateViewHolder runs for each new position; it ignores
        // viewType.
        return position;
    }
}
