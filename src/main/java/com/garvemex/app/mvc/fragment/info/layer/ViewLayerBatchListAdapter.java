/*
 * Binds a list of RpLayerDayBean batch rows into RecyclerView items. Each row gets a header with
 * the batch code, a start-date and status line, and either a breed-specific detail view or an
 * add-house button. Every click goes to the one OnClickListenerPositionObjectInt as a string key
 * ("batchId", "more" or "addHouse"), the adapter position and 0. setBreedType decides which detail
 * view a row can show, so it should be called before rows are bound.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RpLayerDayBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.mvc.view.ViewTotHeader;

import java.util.List;

public class ViewLayerBatchListAdapter extends RecyclerView.Adapter<ViewLayerBatchListAdapter.ViewHolder> {
    /**
     * Must be set through setOnClickListenerPositionObjectInt before any row is clicked, because
     * all three click handlers call it directly.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;
    List<RpLayerDayBean> list;
    /**
     * Defaults to 0. With 0, or with any value other than 201, 209, 207 and 1207, no detail view
     * is added to a row.
     */
    int breedType;

    @NonNull
    @Override
    public ViewLayerBatchListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself. The parent is
        // still passed so the layout's params are applied.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_layer_batch_list, parent, false));
    }

    public ViewLayerBatchListAdapter(List<RpLayerDayBean> list) {
        // Keeps the caller's list instance rather than a copy, so the caller's later changes show
        // up once the adapter is notified.
        this.list = list;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewLayerBatchListAdapter.ViewHolder holder, int position) {
        final RpLayerDayBean rpLayerDayBean = list.get(position);
        LayoutInflater inflater = LayoutInflater.from(BaseApplication.instance);
        String str_batch = holder.itemView.getContext().getString(R.string.批次) + " ";
        holder.viewTotHeader.into(str_batch + rpLayerDayBean.getBatchCode(), true);
        // The listeners are set again on every bind, so a recycled holder reports the position it
        // was most recently bound to.
        holder.viewTotHeader.findViewById(R.id.modeName).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("batchId", position, 0);
            }
        });
        // status 99: batch finished
        holder.rightImg.setVisibility(rpLayerDayBean.getStatus() == 99 ? View.GONE : View.VISIBLE);
        holder.viewTotHeader.findViewById(R.id.linerRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check matches the hidden arrow above: for status 99 the tap does nothing,
                // so "more" is never sent for that batch.
                if (rpLayerDayBean.getStatus() != 99)
                    onClickListenerPositionObjectInt.onItemClick("more", position, 0);
            }
        });
        String heatsTheContent = rpLayerDayBean.getStatus() == 99 ? holder.itemView.getContext().getString(R.string.已结束) : holder.itemView.getContext().getString(R.string.养殖中);
        // Produces text of the form "(label：date) status", using a full-width colon, where status
        // is one of the two labels chosen just above.
        holder.modeName2.setText("(" + holder.itemView.getContext().getString(R.string.开始日期) + "：" + DateUtils.getDay2Length(rpLayerDayBean.getStartDate()) + ") " + heatsTheContent);

        // New detail views are inflated on each bind with a null parent. At most one of them is
        // attached below.
        ViewItemViewLayerEgg viewItemViewLayerEgg = (ViewItemViewLayerEgg) inflater.inflate(R.layout.view_item_layer_egg, null);
        ViewItemViewLayerBrood viewItemViewLayerBrood = (ViewItemViewLayerBrood) inflater.inflate(R.layout.view_layer_brood, null);
        // Drops the detail view from the holder's previous bind, so a recycled row never shows two
        // of them.
        holder.linearNo2.removeAllViews();
        // Types 201 and 209 use the egg view and 207 and 1207 use the brood view, but only when
        // the housed-alive count is non-zero.
        if (breedType == 201 || breedType == 209) {
            if (rpLayerDayBean.getHousedAliveNum() != 0) {
                holder.linearNo2.addView(viewItemViewLayerEgg);
                viewItemViewLayerEgg.into(rpLayerDayBean);
            }
        } else if (breedType == 207 || breedType == 1207) {
            if (rpLayerDayBean.getHousedAliveNum() != 0) {
                holder.linearNo2.addView(viewItemViewLayerBrood);
                viewItemViewLayerBrood.into(rpLayerDayBean);
            }
        }
        // This is the opposite test to the one above. A row with housed-alive count 0 shows the
        // add-house button and no detail view, while a row with a count of 500 shows the detail
        // view and hides the button.
        holder.addHouse.setVisibility(rpLayerDayBean.getHousedAliveNum() == 0 ? View.VISIBLE : View.GONE);


        holder.addHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("addHouse", position, 0);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    public void setBreedType(int breedType) {
        this.breedType = breedType;

    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * modeName2 is looked up inside the header view, not directly in the item view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView rightImg;
        ViewTotHeader viewTotHeader;
        LinearLayout linearNo2;
        TextView addHouse, modeName2;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rightImg = itemView.findViewById(R.id.rightImg);
            viewTotHeader = itemView.findViewById(R.id.viewTotHeader);
            linearNo2 = itemView.findViewById(R.id.linearNo2);
            addHouse = itemView.findViewById(R.id.addHouse);
            modeName2 = viewTotHeader.findViewById(R.id.modeName2);
        }
    }
}
