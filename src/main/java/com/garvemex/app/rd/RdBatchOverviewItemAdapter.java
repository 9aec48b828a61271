/*
 * Shows a list of GeneralData rows in a RecyclerView in one of two layouts, chosen by a single
 * flag. The in-progress layout shows key, value and a signed difference with an up/down icon. The
 * finished layout joins key and value in one text, aligned according to a type string. Callers
 * must set the list, flag, type and colours before holders are created, because onCreateViewHolder
 * reads isUnderway and the holder constructors read colour1 and colour2. Rows carrying a diff
 * value are underlined, and tapping one passes that value to the click listener.
 */
package com.garvemex.app.rd;

import android.annotation.SuppressLint;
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
 * 饲养管理--养殖批次中的item
 **/
public class RdBatchOverviewItemAdapter extends RecyclerView.Adapter<RdBatchOverviewItemAdapter.ViewHolder> {

    /**
     * Background resource ids. Each holder applies them once in its constructor, so later calls to
     * setColour do not restyle holders that already exist.
     */
    int colour1, colour2;
    List<GeneralData> listData;
    /**
     * "Group" or "dailyPaper" left-aligns every finished row; any other value alternates left and
     * right by position.
     */
    String typeStr = "";
    private boolean isUnderway;
    public OnClickListenerPositionObject onClickListenerPositionObject;

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout depends only on isUnderway and ignores viewType, so the casts in
        // onBindViewHolder expect the flag to be unchanged since these holders were created.
        return isUnderway ? new ViewHolderUnderway(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_over_item, parent, false)) : new ViewHolderItemFinish(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_over_item_finish, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GeneralData generalData = listData.get(position);
        if (isUnderway) {
            ViewHolderUnderway viewHolderUnderway = (ViewHolderUnderway) holder;
            //更新数据
            if (generalData != null) {
                // A missing key or value is shown as "--".
                String k = generalData.getK() != null ? generalData.getK().toString() : "--";
                if (generalData.getDiffValue() != null) {
                    // The underline marks rows that react to clicks, since only rows with a diff
                    // value forward a tap.
                    viewHolderUnderway.k.setText(Html.fromHtml("<u>" + k + "</u>"));
                } else {
                    viewHolderUnderway.k.setText(k);
                }
                viewHolderUnderway.v.setText(generalData.getV() != null ? generalData.getV().toString() : "--");
            }

            // getName holds the signed difference as text, and BigDecimal requires it to be
            // numeric.
            if (generalData.getName() != null) {
                viewHolderUnderway.difference.setVisibility(View.VISIBLE);
                viewHolderUnderway.typeImg.setVisibility(View.VISIBLE);
                BigDecimal bgs = new BigDecimal(generalData.getName().toString());
                // The icon meaning flips for keys containing 耗料. For example, "5" shows ic_ss_h
                // for such a key and ic_ss_l otherwise, while "-5" shows ic_xj_l or ic_xj_h
                // respectively.
                if (bgs.doubleValue() > 0) {
                    if (generalData.getK() != null && generalData.getK().toString().contains("耗料")) {
                        viewHolderUnderway.typeImg.setImageResource(R.mipmap.ic_ss_h);
                    } else {
                        viewHolderUnderway.typeImg.setImageResource(R.mipmap.ic_ss_l);
                    }
                } else if (bgs.doubleValue() < 0) {
                    if (generalData.getK() != null && generalData.getK().toString().contains("耗料")) {
                        viewHolderUnderway.typeImg.setImageResource(R.mipmap.ic_xj_l);
                    } else {
                        viewHolderUnderway.typeImg.setImageResource(R.mipmap.ic_xj_h);
                    }
                } else {
                    // A zero difference hides both views, though the text below is still set.
                    viewHolderUnderway.difference.setVisibility(View.GONE);
                    viewHolderUnderway.typeImg.setVisibility(View.GONE);
                }
                viewHolderUnderway.difference.setText("较参考值" + generalData.getName().toString());
            } else {
                viewHolderUnderway.difference.setVisibility(View.GONE);
                viewHolderUnderway.typeImg.setVisibility(View.GONE);
            }
        } else {
            ViewHolderItemFinish viewHolderUnderway = (ViewHolderItemFinish) holder;
            switch (typeStr) {
                case "Group":
                case "dailyPaper":
                    viewHolderUnderway.content.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    break;
                default:
                    // Positions 0, 2, … align left and 1, 3, … align right, pairing rows into two
                    // visual columns.
                    if (position % 2 == 0) {
                        viewHolderUnderway.content.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    } else {
                        viewHolderUnderway.content.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
                    }
                    break;
            }
            //更新数据
            if (generalData != null) {

                // Key and value are joined with no separator, so K "Weight" and V 3 give
                // "Weight3".
                String ks = generalData.getK() + (generalData.getV() != null ? generalData.getV().toString() : "--");
                if (generalData.getDiffValue() != null) {
                    viewHolderUnderway.content.setText(Html.fromHtml("<u>" + ks + "</u>"));
                } else {
                    viewHolderUnderway.content.setText(ks);
                }
            }
        }

        // A fresh listener is attached on every bind so it captures this row's data.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Rows without a diff value ignore taps; the listener must be set before a row
                // with a diff value is tapped.
                if (generalData.getDiffValue() == null) return;
                onClickListenerPositionObject.onItemClick(generalData.getDiffValue());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set renders as empty.
        return listData != null ? listData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so a recycled holder is
        // only reused for the same position.
        return position;
    }

    public void setColour(int colour1, int colour2) {
        this.colour1 = colour1;
        this.colour2 = colour2;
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


    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    /**
     * Common base so the adapter can be typed over both row layouts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }


    public class ViewHolderUnderway extends ViewHolder {
        ImageView img;
        ImageView typeImg;
        TextView difference;
        private TextView k, v;

        public ViewHolderUnderway(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            typeImg = itemView.findViewById(R.id.typeImg);
            k = itemView.findViewById(R.id.k);
            v = itemView.findViewById(R.id.v);
            difference = itemView.findViewById(R.id.difference);
            // The colour is applied here once, so it must be set before this holder is inflated.
            img.setBackgroundResource(colour1);

        }
    }

    public class ViewHolderItemFinish extends ViewHolder {

        LinearLayout line;
        TextView content;


        public ViewHolderItemFinish(@NonNull View itemView) {
            super(itemView);
            line = itemView.findViewById(R.id.line);
            content = itemView.findViewById(R.id.content);
            // Same rule as colour1: colour2 must be set before finished rows are created.
            line.setBackgroundResource(colour2);

        }
    }
}
