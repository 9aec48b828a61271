/*
 * Renders a grid in which each RecyclerView row is one sensor row and each column is one house,
 * built at bind time as 90dp-wide TextViews added to the row's container. The house id and name
 * lists are parallel: binding reads both at the same index, so they must stay aligned and the same
 * length. Cell taps go to the listener set through setOnCellClickListener. refreshRow stores one
 * new value in a row bean and rebinds only that row.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class TableAdapter extends RecyclerView.Adapter<TableAdapter.TableViewHolder> {

    // ---------------------- 核心变量 ----------------------
    private Context mContext;
    /**
     * The index in this list is the row position that is reported to the listener and that picks
     * the alternating background.
     */
    private List<IotHouseRowBean> mRowList; // 每一条 = 一种传感器行
    /**
     * Gives the column order for every row. Index i here pairs with index i in mHouseNameList, so
     * a shorter name list makes binding throw IndexOutOfBoundsException.
     */
    private List<String> mHouseIdList;      // 所有栋id
    private List<String> mHouseNameList;    // 所有栋name

    /**
     * Stays null until setOnCellClickListener is called, and taps are ignored while it is null.
     */
    private OnCellClickListener mCellClickListener;

    // 构造方法
    public TableAdapter(Context context, List<IotHouseRowBean> rowList,
                        List<String> houseIdList, List<String> houseNameList) {
        this.mContext = context;
        this.mRowList = rowList;
        this.mHouseIdList = houseIdList;
        this.mHouseNameList = houseNameList;
    }

    // ---------------------- 点击回调接口 ----------------------
    public interface OnCellClickListener {
        // sensorType：传感器类型；houseId=栋id；houseName=栋name；rowPos=行；colPos=列(从1开始)
        void onClick(String sensorType, String houseId, String houseName, int rowPos, int colPos);
    }

    // ---------------------- 核心内部类 ViewHolder ----------------------
    static class TableViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearBg;
        TextView tvSensorName; // 传感器类型
        LinearLayout llHouseContainer; // 动态栋列容器

        public TableViewHolder(@NonNull View itemView) {
            super(itemView);
            linearBg = itemView.findViewById(R.id.linearBg);
            tvSensorName = itemView.findViewById(R.id.tv_sensor_name);
            llHouseContainer = itemView.findViewById(R.id.ll_house_container);
        }
    }

    // ---------------------- 创建ViewHolder ----------------------
    @NonNull
    @Override
    public TableViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_table_row, parent, false);
        return new TableViewHolder(view);
    }

    // ---------------------- 绑定数据（动态生成栋列，每行一种传感器） ----------------------
    @Override
    public void onBindViewHolder(@NonNull TableViewHolder holder, int position) {
        IotHouseRowBean rowBean = mRowList.get(position);
        if (rowBean == null) return;

        // 1.设置传感器类型
        holder.tvSensorName.setText(rowBean.getSensorName());

        // 2.动态添加 所有栋 的列（核心逻辑）
        holder.llHouseContainer.removeAllViews(); // 防止复用混乱

        // 遍历所有栋，每栋生成一列
        for (int i = 0; i < mHouseIdList.size(); i++) {
            // The id is the key for the value lookup in the row bean and is also passed back on
            // tap.
            String houseId = mHouseIdList.get(i);
            String houseName = mHouseNameList.get(i);

            // 通过houseId从Bean中取值
            String value = rowBean.getHouseValue(houseId);

            // 动态创建TextView
            TextView tvHouse = createHouseTextView(houseName, value);

            // 点击事件
            final int columnIndex = i;
            // The lambda reads mCellClickListener only when tapped, so a listener set after
            // binding still gets the tap. The column is reported 1-based, so the third house (i =
            // 2) arrives as colPos 3.
            tvHouse.setOnClickListener(v -> {
                if (mCellClickListener != null) {
                    // 回调：传感器类型、栋id、栋name、行、列
                    mCellClickListener.onClick(rowBean.getSensorType(), houseId, houseName, position, columnIndex + 1);
                }
            });

            tvHouse.setGravity(Gravity.CENTER);

            // 添加到容器
            holder.llHouseContainer.addView(tvHouse);
        }

        // 3.交替行背景色
        holder.linearBg.setBackgroundResource((position % 2 == 0) ? R.color.white : R.color.colorBg);
    }

    @Override
    public int getItemCount() {
        // A null row list yields zero rows, so onBindViewHolder never runs against it.
        return mRowList == null ? 0 : mRowList.size();
    }

    // ---------------------- 动态创建单元格 ----------------------
    // 创建每栋的TextView
    private TextView createHouseTextView(String houseName, String value) {
        TextView tv = new TextView(mContext);
        // 宽度固定90dp
        tv.setLayoutParams(new LinearLayout.LayoutParams(dp2px(90), ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setText(value);
        // The single-argument setTextSize is measured in sp.
        tv.setTextSize(14);
        tv.setTextColor(ResourceTool.resColor(R.color.colorMain));
        tv.setGravity(Gravity.CENTER);
        tv.setClickable(true);
        tv.setFocusable(true);
        return tv;
    }

    // ---------------------- 工具方法 ----------------------
    // dp转px
    private int dp2px(float dp) {
        float density = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 90dp at density 2.75 gives
        // 247.5 + 0.5, which becomes 248.
        return (int) (dp * density + 0.5f);
    }

    // ---------------------- 对外方法：外部刷新指定数据 ----------------------
    // 刷新某一行某个栋的数值，只刷新该行
    public void refreshRow(int position, String houseId, String newValue) {
        // Positions out of range are ignored without error. The value is stored under houseId, and
        // the rebind reads it back through getHouseValue.
        if (position >= 0 && position < mRowList.size()) {
            mRowList.get(position).putHouseValue(houseId, newValue);
            notifyItemChanged(position);
        }
    }

    // ---------------------- 外部设置点击监听 ----------------------
    public void setOnCellClickListener(OnCellClickListener listener) {
        this.mCellClickListener = listener;
    }
}
