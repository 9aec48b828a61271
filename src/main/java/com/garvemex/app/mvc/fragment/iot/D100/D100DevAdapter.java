/*
 * Shows one editable row per DevGatherDetailList entry and writes edits straight back into that
 * entry. Each bind fills the row from the model, then attaches a text watcher on the ID field, a
 * click handler that flips the switch flag, and a click handler on the type label that opens a
 * one-column picker over devTypeList. The type label is visible only when compareVersion of
 * swVersion against 3.07 returns true and deviceType equals D1000_DX. Because the adapter changes
 * the objects it is given, the caller sees every edit in its own list without copying anything
 * back.
 */
package com.garvemex.app.mvc.fragment.iot.D100;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.D100Bean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.ArrayList;
import java.util.List;

public class D100DevAdapter extends RecyclerView.Adapter<D100DevAdapter.ViewHolder> {

    /**
     * Shared with the owning fragment, which clears and refills this same instance; row listeners
     * change its entries in place.
     */
    List<D100Bean.DevGatherDetailList> list;
    Context context;
    /**
     * Picker labels indexed by devType: index 0 is a string resource, 1 is D1000 and 2 is FX.
     */
    List<String> devTypeList;
    String swVersion;
    int deviceType;

    public D100DevAdapter(List<D100Bean.DevGatherDetailList> list,
                          Context context,
                          String swVersion,
                          int deviceType) {
        this.list = list;
        this.context = context;
        this.swVersion = swVersion;
        this.deviceType = deviceType;
        devTypeList = new ArrayList<>();
        devTypeList.add(ResourceTool.resString(R.string.环控器));
        devTypeList.add("D1000");
        devTypeList.add("FX");
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(
                R.layout.item_d100_dev, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        D100Bean.DevGatherDetailList data = list.get(position);

        // Decided on each bind from values fixed in the constructor, so every row gets the same
        // result, matching the header check in D100DevFragment.
        holder.devType.setVisibility(DateUtils.compareVersion(swVersion, "3.07")
                && deviceType == EnumDevType.D1000_DX.getDevId() ? View.VISIBLE : View.GONE);

        // Guards the index: a devType of 3 or more leaves the label text unchanged instead of
        // throwing.
        if (devTypeList.size() > data.getDevType())
            holder.devType.setText(devTypeList.get(data.getDevType()));
        holder.title.setText((position + 1) + "");
        // The old watcher must come off before setText, or the programmatic text would fire it and
        // write into the item it was last bound to.
        if (holder.devIdWatcher != null) {
            holder.devId.removeTextChangedListener(holder.devIdWatcher);
        }
        holder.devId.setText(data.getDevId() + "");
        holder.flag.setImageResource(data.isFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        holder.linear_bg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBg);

        // Stored on the holder so the next bind can remove it; when parsing yields null, devId
        // keeps its last valid number.
        holder.devIdWatcher = new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable editable) {
                Integer parsedInt = D100NumberUtils.parseIntegerOrNull(editable.toString());
                if (parsedInt != null) {
                    data.setDevId(parsedInt);
                }
            }
        };
        holder.devId.addTextChangedListener(holder.devIdWatcher);

        holder.flag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is picked from the value before the toggle, so it shows the new state:
                // flag true gives the red off icon, then flag becomes false.
                holder.flag.setImageResource(data.isFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
                data.setFlag(!data.isFlag());

                // 更新数据
                notifyDataSetChanged();
            }
        });


        // Each tap builds a new picker; the chosen first-column index becomes the item's devType
        // and the label is refreshed with the same bounds check used on bind.
        holder.devType.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                OptionsPickerView view1 = PvOptions.initOptionPicker1(context, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        data.setDevType(options1);
                        if (devTypeList.size() > data.getDevType())
                            holder.devType.setText(devTypeList.get(data.getDevType()));
                    }
                });
                view1.setPicker(devTypeList);
                view1.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    /**
     * Holds the row views plus the currently attached ID watcher, which has to outlive a bind so
     * the next bind can detach it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_bg;
        TextView title;
        TextView devType;
        private ImageView flag;
        private EditTextBase devId;
        private TextWatcherTool devIdWatcher;


        public ViewHolder(View view) {
            super(view);
            devType = (TextView) view.findViewById(R.id.devType);
            flag = (ImageView) view.findViewById(R.id.flag);
            devId = (EditTextBase) view.findViewById(R.id.devId);
            linear_bg = (LinearLayout) view.findViewById(R.id.linear_bg);
            title = (TextView) view.findViewById(R.id.title);
        }
    }

}
