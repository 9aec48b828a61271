/*
 * Binds the rows inside one house group, one per weighed poultry type, showing uniformity, bird
 * count, average weight, and type name with age. Each row checks preferences for a staged draft
 * under the same key the fragment uses, and shows the staged card and the grid only when a draft
 * exists. Taps on the card or the whole row go to a single listener with the tag "cardView" or
 * "itemView" and 0 as the second argument, and the fragment branches on that tag.
 */
package com.garvemex.app.mvc.ble;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RecPoultryDayWeightHouseDay;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.PoultryTypeTool;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.garvemex.app.mvc.tool.AgeUtils;

import java.util.List;

public class BleFarmItemAdapter extends RecyclerView.Adapter<BleFarmItemAdapter.ViewHolder> {

    /**
     * The list is shared, not copied, so changes made by the owner show after the owner notifies.
     */
    List<RecPoultryDayWeightHouseDay> dayWeightHouseList;

    public BleFarmItemAdapter(List<RecPoultryDayWeightHouseDay> dayWeightHouseList) {
        this.dayWeightHouseList = dayWeightHouseList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ble_farm_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecPoultryDayWeightHouseDay homeAllBean = dayWeightHouseList.get(position);

        holder.uniformity.setText(ResourceTool.resString(R.string.均匀度) + "%：" + DateUtils.getContent(homeAllBean.getUniformity()));
        holder.pointCount.setText(ResourceTool.resString(R.string.只数) + "：" + DateUtils.getContent(homeAllBean.getPointCount()));
        holder.avgBodyWeight.setText(I18nUnitTool.text(R.string.均重, "g") + "：" + DateUtils.getContent(homeAllBean.getAvgBodyWeight()));

        String aged = "(" + AgeUtils.getAgedBle(homeAllBean.getDayAge()) + ")";

        holder.poultryType.setText(PoultryTypeTool.getById(homeAllBean.getPoultryType()).getName() + aged);

        // staged (unsubmitted) data is kept in preferences under this key
        String key = homeAllBean.getHouseDeptId() + homeAllBean.getPoultryType() + "BleOverviewActivity";
        String string = SPUtils.getString(holder.itemView.getContext(), key, "");
        // The card and the grid are switched together: both show when a draft is stored, and both
        // hide when none is.
        holder.cardView.setVisibility(TextUtils.isEmpty(string) ? View.GONE : View.VISIBLE);
        holder.lineGrid.setVisibility(!TextUtils.isEmpty(string) ? View.VISIBLE : View.GONE);

        holder.cardView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The position is the one captured when the row was bound; the listener must be
                // set before any row is clicked.
                onClickListenerPositionObjectInt.onItemClick("cardView", 0, position);
            }
        });

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("itemView", 0, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return dayWeightHouseList == null ? 0 : dayWeightHouseList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout lineGrid;
        CardView cardView;
        TextView uniformity;
        TextView avgBodyWeight;
        TextView pointCount;
        TextView poultryType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            lineGrid = itemView.findViewById(R.id.lineGrid);
            cardView = itemView.findViewById(R.id.cardView);
            uniformity = itemView.findViewById(R.id.uniformity);
            avgBodyWeight = itemView.findViewById(R.id.avgBodyWeight);
            pointCount = itemView.findViewById(R.id.pointCount);
            poultryType = itemView.findViewById(R.id.poultryType);

        }
    }

    /**
     * Set by the owning adapter or fragment; onBindViewHolder calls it without a null check.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }
}
