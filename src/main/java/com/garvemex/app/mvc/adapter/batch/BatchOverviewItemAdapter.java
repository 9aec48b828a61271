/*
 * Binds a list of GeneralData key/value rows into one of two row layouts, chosen for the whole
 * adapter by the isUnderway flag. The in-progress layout shows key, value and a comparison against
 * a reference value; the finished layout shows key and value joined into one line. setBoolean,
 * setColour and setType are read when holders are created or bound, so they need to be called
 * before the list is shown. setList stores the list without notifying RecyclerView. Rows whose
 * diffValue is non-null are underlined, and a click on one hands that diffValue to the registered
 * OnClickListenerPositionObject; clicks on other rows do nothing.
 */
package com.garvemex.app.mvc.adapter.batch;

import android.text.Html;
import android.view.Gravity;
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
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.base.OnClickListenerPositionObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * 批次综述
 * 在建
 * 完结
 * 的详情
 */
public class BatchOverviewItemAdapter extends RecyclerView.Adapter<BatchOverviewItemAdapter.ViewHolder> {
    /**
     * Rows to show, held by reference; a null list counts as zero items.
     */
    List<GeneralData> listData;
    /**
     * Picks the layout and holder class for every row, and onBindViewHolder casts the holder by
     * the same flag, so it must not change once holders exist.
     */
    private boolean isUnderway;
    /**
     * Alignment mode for finished rows; it starts empty so the switch falls to its default case,
     * and a null value would make the switch throw.
     */
    String typeStr = "";
    /**
     * Drawable resources applied once in the holder constructors: colour1 to the dot of
     * in-progress rows, colour2 to the line of finished rows, so setColour must come before
     * holders are created.
     */
    int colour1;
    int colour2;

    public void setColour(int colour1, int colour2) {
        this.colour1 = colour1;
        this.colour2 = colour2;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (isUnderway) {
            return new ViewHolderUnderway(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_over_item, parent, false));
        } else {
            return new ViewHolderItemFinish(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_over_item_finish, parent, false));
        }
    }

    public void setList(List<GeneralData> listData) {
        this.listData = listData;
    }

    public void setBoolean(boolean isUnderway) {
        this.isUnderway = isUnderway;
    }

    public void setType(String typeStr) {
        this.typeStr = typeStr;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GeneralData generalData = listData.get(position);

        if (isUnderway) {
            ViewHolderUnderway viewHolder = (ViewHolderUnderway) holder;
            if (generalData != null) {
                // A missing key or value is shown as "--".
                String kString = generalData.getK() != null ? generalData.getK().toString() : "--";

                //下划线
                if (generalData.getDiffValue() != null) {
                    // Underlined rows are the same rows the click handler acts on, since both test
                    // diffValue.
                    viewHolder.k.setText(Html.fromHtml("<u>" + kString + "</u>"));
                }else {
                    viewHolder.k.setText(kString);
                }

                viewHolder.v.setText(generalData.getV() != null ? generalData.getV().toString() : "--");
            }

            // name holds the signed difference from the reference value as numeric text;
            // non-numeric text makes the BigDecimal constructor throw NumberFormatException.
            if (generalData.getName() != null) {
                viewHolder.difference.setVisibility(View.VISIBLE);
                viewHolder.typeImg.setVisibility(View.VISIBLE);
                BigDecimal bigDecimal = new BigDecimal(generalData.getName().toString());
                // The sign picks the arrow icon, and the choice is reversed for keys containing
                // "耗料": name "-2.5" with such a key gives ic_xj_l, with any other key ic_xj_h. A
                // value of zero hides both icon and text.
                if (bigDecimal.doubleValue() > 0) {
                    if (generalData.getK() != null && generalData.getK().toString().contains("耗料")) {
                        viewHolder.typeImg.setImageResource(R.mipmap.ic_ss_h);
                    } else {
                        viewHolder.typeImg.setImageResource(R.mipmap.ic_ss_l);
                    }
                } else if (bigDecimal.doubleValue() < 0) {
                    if (generalData.getK() != null && generalData.getK().toString().contains("耗料")) {
                        viewHolder.typeImg.setImageResource(R.mipmap.ic_xj_l);
                    } else {
                        viewHolder.typeImg.setImageResource(R.mipmap.ic_xj_h);
                    }
                } else {
                    viewHolder.difference.setVisibility(View.GONE);
                    viewHolder.typeImg.setVisibility(View.GONE);
                }
                // The text is set in all three cases; when the value is zero the view is already
                // GONE.
                viewHolder.difference.setText("较参考值" + generalData.getName().toString());

            } else {
                viewHolder.difference.setVisibility(View.GONE);
                viewHolder.typeImg.setVisibility(View.GONE);
            }

            if (generalData.getDiffValue() != null) {

            }

        } else {
            ViewHolderItemFinish viewHolder_finish = (ViewHolderItemFinish) holder;

            // Group and dailyPaper keep every row left aligned; other types alternate by position,
            // so position 4 goes left and position 3 goes right.
            switch (typeStr) {
                case "Group":
                case "dailyPaper":
                    viewHolder_finish.content.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    break;
                default:
                    if (position % 2 == 0) {
                        viewHolder_finish.content.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
                    } else {
                        viewHolder_finish.content.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
                    }
                    break;
            }

            if (generalData != null) {
                // Key and value are joined with no separator, and a missing value becomes "--".
                String dataString = generalData.getK() + (generalData.getV() != null ? generalData.getV().toString() : "--");

                //下划线
                if (generalData.getDiffValue() != null) {
                    viewHolder_finish.content.setText(Html.fromHtml("<u>" + dataString + "</u>"));
                }else {
                    viewHolder_finish.content.setText(dataString);
                }
            }
        }

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Rows without diffValue ignore the click; otherwise diffValue, not the position,
                // is passed on, so the listener must be set by then.
                if (generalData.getDiffValue() == null) {
                    return;
                }
                onClickListenerPositionObject.onItemClick(generalData.getDiffValue());
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderUnderway extends ViewHolder{
        //在建
        ImageView img;//圆点
        private TextView k;
        private TextView v;
        TextView difference;//较参考值
        ImageView typeImg;


        /**
         * The dot colour is read here at creation, which is why setColour has to run first.
         */
        public ViewHolderUnderway(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            typeImg = itemView.findViewById(R.id.typeImg);

            k = itemView.findViewById(R.id.k);
            v = itemView.findViewById(R.id.v);
            difference = itemView.findViewById(R.id.difference);

            img.setBackgroundResource(colour1);
        }
    }

    public class ViewHolderItemFinish extends ViewHolder{
        //已完结
        LinearLayout line;
        TextView content;

        public ViewHolderItemFinish(@NonNull View itemView) {
            super(itemView);

            line = itemView.findViewById(R.id.line);
            content = itemView.findViewById(R.id.content);

            line.setBackgroundResource(colour2);
        }
    }

    @Override
    public int getItemCount() {
        return listData != null ? listData.size() : 0;
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {

        return position;
    }

    /**
     * Receives the diffValue of a clicked, underlined row.
     */
    public OnClickListenerPositionObject onClickListenerPositionObject;

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }
}
