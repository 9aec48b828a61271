/*
 * Binds a list of ParaV2OnlineCsDetail entries to RecyclerView rows, each showing an on/off icon
 * from the entry's flag, an editable count and a one-based id. Edits write straight back into the
 * caller's entry objects: tapping the icon flips the flag, and typing in the count field stores a
 * parsed int through a text watcher attached once per holder. A tap on the peel label goes to the
 * listener set through setOnClickListenerPositionObjectInt as ("peelFlag", position, 0). That
 * label's container is shown only when DateUtils.compareVersion returns true for the version given
 * at construction against "3.17".
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.ParaV2OnlineCsDetail;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class FxOnlineCsF8Adapter extends RecyclerView.Adapter<FxOnlineCsF8Adapter.ViewHolder> {

    /**
     * Receives row events; in this adapter only the peel tap calls it.
     */
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    List<ParaV2OnlineCsDetail> list;

    Context context;

    String version;

    public FxOnlineCsF8Adapter(List<ParaV2OnlineCsDetail> list, Context context,
        String version) {
        this.list = list;
        this.context = context;
        this.version = version;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the application context and attachToRoot false, leaving RecyclerView to
        // attach the row itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
            .inflate(R.layout.item_onlinecs_e8, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ParaV2OnlineCsDetail data = list.get(position);

        boolean flag = data.isFlag();

        holder.iv_type.setImageResource(flag ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);

        holder.weighNum.setText(data.getChickenNum() + "");

        // csId is shown plus one, so an entry with csId 0 appears as 1.
        holder.ed_id.setText((data.getCsId() + 1) + "");

        holder.peelFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPositionObjectInt.onItemClick("peelFlag", position, 0);
            }
        });

        holder.iv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped on the shared entry and the icon redrawn in place without
                // notifying the adapter, so no other row is rebound.
                data.setFlag(!data.isFlag());

                holder.iv_type.setImageResource(data.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
            }
        });

        holder.peelFlagLinearLayout.setVisibility(DateUtils.compareVersion(version, "3.17")
            ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return list != null ? list.size() : 0;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never reuses a
        // holder made for one position at another.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_type;
        private TextView ed_id;
        private EditTextBase weighNum;

        private TextView peelFlag;

        private RelativeLayout peelFlagLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            peelFlagLinearLayout = itemView.findViewById(R.id.peelFlagLinearLayout);
            iv_type = itemView.findViewById(R.id.iv_type);
            ed_id = itemView.findViewById(R.id.tv_id);
            weighNum = itemView.findViewById(R.id.weighNum);
            peelFlag = itemView.findViewById(R.id.peelFlag);
            // Empty text, or trimmed text that is not a whole int, leaves the stored count
            // unchanged.
            weighNum.addTextChangedListener(new TextWatcherTool() {

                @Override
                public void afterTextChanged(Editable s) {
                    if (!TextUtilsTool.isEmpty(s.toString())) {
                        try {
                            // The entry is found by the holder's layout position at the moment of
                            // the edit, and surrounding spaces are trimmed first, so " 12 " stores
                            // 12.
                            list.get(getLayoutPosition()).setChickenNum(Integer.valueOf(s.toString().trim()));
                        } catch (NumberFormatException ignored) {
                        }

                    }
                }
            });
        }
    }
}
