/*
 * Binds a list of RpLayerDayBean day reports to RecyclerView rows. breedTypeId, set through
 * setBreedTypeId, picks one of two row layouts. Every row shows the latest report date and batch
 * code, and routes taps on its batch, add-house and three report icons to one position callback.
 * The egg holder adds a weighing card, and the brood holder adds a brood detail view. Taps go to
 * onClickListenerPositionObjectInt as a string key plus the position, so that listener must be set
 * before any row is tapped.
 */
package com.garvemex.app.mvc.fragment.info.layer;

import static com.garvemex.app.global.tool.I18nUnitTool.text;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RpLayerDayBean;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class ViewLayerEggListAdapter extends RecyclerView.Adapter<ViewLayerEggListAdapter.ViewHolder> {
    /**
     * Assigned from the constructor argument, so the owner's changes to this list show here once
     * the owner notifies the adapter.
     */
    List<RpLayerDayBean> list;

    public ViewLayerEggListAdapter(List<RpLayerDayBean> list) {
        this.list = list;
    }

    /**
     * Matched with the same id groups in onCreateViewHolder and onBindViewHolder, so each holder
     * cast there agrees with the layout that was inflated; it stays 0 until setBreedTypeId runs.
     */
    int breedTypeId;

 

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is not used, so all rows of one adapter share the layout chosen by
        // breedTypeId: 201 and 209 give the egg row, 1207 and 207 give the brood row.
        switch (breedTypeId) {
            case 201:
            case 209:
                return new ViewHolderEgg(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_view_layer_egg, parent, false));
            case 1207:
            case 207:
                return new ViewHolderBrood(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_view_layer_brood, parent, false));
        }
        return null;
    }

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each click lambda below captures this position, so the callback receives the position
        // the row had when it was bound.
        RpLayerDayBean rpLayerDayBean = list.get(position);
        String string = holder.itemView.getContext().getString(R.string.批次);
        holder.latestReportDate.setText(DateUtils.getUpdateTime4(rpLayerDayBean.getLatestReportDate()));
        // The batch label is the localized prefix, a space, then the batch code.
        holder.batchId.setText(string + " " + rpLayerDayBean.getBatchCode());
        // Every callback passes a fixed key naming the tapped control, the row position and 0, so
        // one listener can dispatch all row actions by key.
        holder.batchId.setOnClickListener((View v) ->
                onClickListenerPositionObjectInt.onItemClick("batchId", position, 0)
        );
        holder.addHouse.setOnClickListener((View v) ->
                onClickListenerPositionObjectInt.onItemClick("addHouse", position, 0)
        );

        holder.dayReportImg.setOnClickListener((View v) ->
                onClickListenerPositionObjectInt.onItemClick("dayReportImg", position, 0)
        );


        holder.weekReportImg.setOnClickListener((View v) ->
                onClickListenerPositionObjectInt.onItemClick("weekReportImg", position, 0)
        );


        holder.analysisImg.setOnClickListener((View v) ->
                onClickListenerPositionObjectInt.onItemClick("analysisImg", position, 0)
        );

        // addHouse shows only when the batch has zero housed live birds, and the same test hides
        // the detail views in both branches below.
        if (rpLayerDayBean.getHousedAliveNum() == 0) {
            holder. addHouse.setVisibility(View.VISIBLE);
        } else {
            holder. addHouse.setVisibility(View.GONE);
        }


        // These id groups must stay identical to those in onCreateViewHolder, or the casts to
        // ViewHolderEgg or ViewHolderBrood fail.
        switch (breedTypeId) {
            case 201:
            case 209:
                ViewHolderEgg viewHolder = (ViewHolderEgg) holder;
                if (rpLayerDayBean.getHousedAliveNum() == 0) {
                    viewHolder.viewItemViewLayerEgg.setVisibility(View.GONE);
                } else {
                    viewHolder.viewItemViewLayerEgg.setVisibility(View.VISIBLE);
                    // The whole bean is handed to the custom view, and only when there are live
                    // birds to show.
                    viewHolder.viewItemViewLayerEgg.into(rpLayerDayBean);
                }
                // Builds the weighing-date text as label, date, then the week age in parentheses,
                // for example a date followed by "(" + age + ")".
                viewHolder.latestWeightDate.setText(text(R.string.称重日期, "：") + DateUtils.getContent(rpLayerDayBean.getLatestWeightDate()) + "(" + rpLayerDayBean.getLatestWeightWeekAge() + ")");
                viewHolder.avgWeight.setText(text(R.string.只均重, "g") + "：" + DateUtils.getContent(rpLayerDayBean.getAvgWeight()));
                viewHolder.uniformity.setText(text(R.string.均匀度, "%") + "：" + DateUtils.getContent(rpLayerDayBean.getUniformity()));
                viewHolder.exceptionRate.setText(holder.itemView.getContext().getString(R.string.变异系数)
                        + "：" + DateUtils.getContent(rpLayerDayBean.getExceptionRate()));
                viewHolder.latestWeightDate.setOnClickListener((View v) ->
                        onClickListenerPositionObjectInt.onItemClick("latestWeightDate", position, 0)
                );
                // The weighing card hides when there is no latest weighing date, and the
                // coefficient row hides on its own when its rate is null. Their texts above are
                // set either way.
                viewHolder.cardViewWeight.setVisibility(rpLayerDayBean.getLatestWeightDate() == null ? View.GONE : View.VISIBLE);
                viewHolder.exceptionRate.setVisibility(rpLayerDayBean.getExceptionRate() == null ? View.GONE : View.VISIBLE);
                break;
            case 1207:
            case 207:
                // The brood row has no weighing card; only its detail view is toggled and filled.
                ViewHolderBrood viewHolderBrood = (ViewHolderBrood) holder;
                if (rpLayerDayBean.getHousedAliveNum() == 0) {
                    viewHolderBrood.viewItemViewLayerBrood.setVisibility(View.GONE);
                } else {
                    viewHolderBrood.viewItemViewLayerBrood.setVisibility(View.VISIBLE);
                    viewHolderBrood.viewItemViewLayerBrood.into(rpLayerDayBean);
                }
                break;
        }
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    public void setBreedTypeId(int breedTypeId) {
        this.breedTypeId = breedTypeId;
        // Rebinds every row so each one reads the new breed type.
        notifyDataSetChanged();
    }

    /**
     * Looks up the controls shared by both item layouts, so both layouts must contain these ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

 

        public TextView latestReportDate;

        public TextView batchId;
        public TextView addHouse;


        private ImageView dayReportImg;

        private ImageView weekReportImg;

        private ImageView analysisImg;

  

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
  
            latestReportDate = itemView.findViewById(R.id.latestReportDate);

            batchId = itemView.findViewById(R.id.batchId);
            addHouse = itemView.findViewById(R.id.addHouse);

            dayReportImg = itemView.findViewById(R.id.dayReportImg);

            weekReportImg = itemView.findViewById(R.id.weekReportImg);

            analysisImg = itemView.findViewById(R.id.analysisImg);

        }
    }

    /**
     * Adds the weighing card and its text views, which only the egg layout contains.
     */
    public class ViewHolderEgg extends ViewLayerEggListAdapter.ViewHolder {
        ViewItemViewLayerEgg viewItemViewLayerEgg;

        private CardView cardViewWeight;

        private TextView latestWeightDate;

        private TextView avgWeight;

        private TextView uniformity;

        private TextView exceptionRate;

        public ViewHolderEgg(@NonNull View itemView) {
            super(itemView);

            cardViewWeight = itemView.findViewById(R.id.cardViewWeight);

            viewItemViewLayerEgg = itemView.findViewById(R.id.viewItemViewLayerEgg);

            latestWeightDate = itemView.findViewById(R.id.latestWeightDate);

            avgWeight = itemView.findViewById(R.id.avgWeight);

            uniformity = itemView.findViewById(R.id.uniformity);

            exceptionRate = itemView.findViewById(R.id.exceptionRate);
        }
    }

    /**
     * Holds only the brood detail view from the brood layout.
     */
    public class ViewHolderBrood extends ViewLayerEggListAdapter.ViewHolder {
        ViewItemViewLayerBrood viewItemViewLayerBrood;

        public ViewHolderBrood(@NonNull View itemView) {
            super(itemView);
            viewItemViewLayerBrood = itemView.findViewById(R.id.viewItemViewLayerBrood);
        }
    }


}
