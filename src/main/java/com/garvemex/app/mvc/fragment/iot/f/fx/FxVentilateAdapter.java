/*
 * Renders one card per ventilation level (G1, G2, and so on) of a FxVentilateBean, each holding a
 * two-column grid built by FxVentilateItemAdapter. onBindViewHolder flattens a level's temperature
 * offset, open and stop times, window, deflector and fan settings into a list of Data rows. Each
 * row gets a type tag that sets its column span, and values in main decide whether windows and
 * deflectors can be edited. The owner calls fanCycleFlag and setVersion to supply main, the
 * maximum level count, the version and the device type. It receives add, delete, issue and
 * batchSaving actions through onClickListenerPositionObjectInt.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FxVentilateBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.SPUtils;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FxVentilateAdapter extends RecyclerView.Adapter<FxVentilateAdapter.ViewHolder> {


    /**
     * Levels shown. This is the caller's list, read directly, so the caller's changes appear after
     * a notify.
     */
    List<FxVentilateBean.DetailList> detailList;

    /**
     * Passed on to each card's item adapter.
     */
    FragmentManager childFragmentManager;

    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    /**
     * Source of the fan-cycle flag and of the window and deflector edit limits. It may be null.
     */
    FxVentilateBean.Main main;


    /**
     * When true, the stop time row is left out of every level.
     */
    boolean fanCycleFlag;

    /**
     * Maximum number of levels. Add is hidden once the shown count reaches it.
     */
    int size;

    /**
     * Checked against "3.0" together with deviceType when fan rows are tagged.
     */
    String version;

    int deviceType;

    public FxVentilateAdapter(List<FxVentilateBean.DetailList> detailList) {
        this.detailList = detailList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilater_fx, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        FxVentilateBean.DetailList detail = detailList.get(position);

        // Rows for one level's grid, rebuilt on every bind.
        List<FxVentilateBean.DetailList.Data> list = new ArrayList<>();

        // These first rows are new Data wrappers, not bean objects. The item adapter callback
        // below copies their values back into detail.
        list.add(new FxVentilateBean.DetailList.Data(ResourceTool.resString(R.string.温差) + "(℃)", detail.getTempOffset(), "window"));
        list.add(new FxVentilateBean.DetailList.Data(ResourceTool.resString(R.string.开时间) + "(s)", detail.getOpenTime(), "window"));

        if (!fanCycleFlag)
            list.add(new FxVentilateBean.DetailList.Data(ResourceTool.resString(R.string.关时间) + "(s)", detail.getStopTime(), "window"));

        // Titles count from 1, so position 0 is G1.
        holder.title.setText("G" + (position + 1));

        // Window, deflector and fan rows are the bean's own objects, so they are renamed and
        // tagged in place.
        detail.getWindowList().forEach(x -> {
            x.setName(ResourceTool.resString(R.string.小窗) + (x.getSubId() + 1) + "(%)");
            x.setTypeStr("window");
            // Windows can be edited from level verVentStartLevel upward. With a value of 3, G1 and
            // G2 are locked and G3 onward are editable. Without main, the edit state is left as it
            // was.
            if (main != null)
                x.setEdit(position + 1 >= main.getVerVentStartLevel());
            list.add(x);
        });

        detail.getDeflectorList().forEach(x -> {
            x.setName(ResourceTool.resString(R.string.导流板) + (x.getSubId() + 1) + "(%)");
            x.setTypeStr("window");
            // Deflectors can be edited only below guidePlateMinGrade. With a value of 3, only G1
            // and G2 are editable.
            if (main != null)
                x.setEdit(position + 1 < main.getGuidePlateMinGrade());
            list.add(x);
        });

        // This branch requires all three: a stored systemUrl containing "ytzh", the version check
        // against "3.0", and an FX device. In it, type 10 is relay and every other type is analog.
        if (SPUtils.getString(BaseApplication.instance, "systemUrl", "").contains("ytzh") &&
                DateUtils.compareVersion(version,"3.0") && deviceType == EnumDevType.FX.getDevId()) {
            detail.getFanList().forEach(x -> {
                x.setTypeStr("");
                x.setName(ResourceTool.resString(R.string.风机) + (x.getSubId() + 1));

                if (x.getType() == 10) {
                    x.setTypeStr("fan-relay");

                } else  {
                    x.setTypeStr("fan-analog");
                }
                list.add(x);
            });
        } else {
            detail.getFanList().forEach(x -> {
                x.setTypeStr("");
                x.setName(ResourceTool.resString(R.string.风机) + (x.getSubId() + 1));

                // Type 0 is relay and types 1 and 2 are analog. Any other type keeps an empty tag
                // and so takes one column.
                if (x.getType() == 0) {
                    x.setTypeStr("fan-relay");
                } else if (x.getType() == 1) {
                    x.setTypeStr("fan-analog");
                } else if (x.getType() == 2) {
                    x.setTypeStr("fan-analog");
                }

                list.add(x);
            });
        }



        // Delete is hidden only when a single level remains, so at least one level is always kept.
        holder.delete.setVisibility(detailList.size() == 1 && position == 0 ? View.GONE : View.VISIBLE);
        // Add appears only on the last level, and only while the level count is below size. With
        // size 4 and two levels, G2 shows add. With four levels, no card shows it.
        holder.add.setVisibility(position == detailList.size() - 1 && size != (position + 1) ? View.VISIBLE : View.GONE);

        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("add", position, 0);
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is cleared before the owner is told to remove the row.
                detail.setFlag(false);
                onClickListenerPositionObjectInt.onItemClick("delete", position, 0);
            }
        });

        // Each card gets a fresh two-column grid manager on every bind.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(BaseApplication.instance, 2);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Analog fan rows span both columns; all other rows take one.
                return list.get(i).getTypeStr().equals("fan-analog") ? 2 : 1;
            }
        });

        holder.swipeRecyclerView.setLayoutManager(gridLayoutManager);

        FxVentilateItemAdapter fxVentilateItemAdapter = new FxVentilateItemAdapter(list);

        // Any item change copies the wrapper rows back into detail by index: 0 is temperature
        // offset, 1 is open time, 2 is stop time.
        fxVentilateItemAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                detail.setTempOffset(list.get(0).getOpening());
                detail.setOpenTime(list.get(1).getOpening());
                // the stop time row only exists when fan cycling is off
                if (!fanCycleFlag)
                    detail.setStopTime(list.get(2).getOpening());

            }
        });

        fxVentilateItemAdapter.setFragment(childFragmentManager);

        holder.swipeRecyclerView.setAdapter(fxVentilateItemAdapter);

        // Actions for this level are forwarded to the owner with the position captured at bind
        // time.
        holder.imgNextXf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("issue", position, 0);
            }
        });


        holder.imgAlter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListenerPositionObjectInt.onItemClick("batchSaving", position, 0);
            }
        });

    }

    @Override
    public int getItemCount() {
        return detailList == null ? 0 : detailList.size();
    }

    public void setFragment(FragmentManager fragment) {
        childFragmentManager = fragment;
    }

    /**
     * Stores main and the maximum level count, then redraws. If main is null, the previous
     * fan-cycle flag is kept.
     */
    public void fanCycleFlag(FxVentilateBean.Main fanCycleFlag, int size) {
        main = fanCycleFlag;

        if (fanCycleFlag != null)
            this.fanCycleFlag = fanCycleFlag.isFanCycleFlag();
        this.size = size;
        notifyDataSetChanged();
    }

    /**
     * These values take effect only at the next bind; this method does not trigger a redraw.
     */
    public void setVersion(String version,int deviceType) {
        this.version = version;
        this.deviceType = deviceType;
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    /**
     * Each position gets its own view type, so a holder is only ever reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        SwipeRecyclerView swipeRecyclerView;
        private ImageView delete;

        private ImageView add;
        private TextView title;

        private View imgNextXf;

        private View imgAlter;

        public ViewHolder(View v) {
            super(v);
            // The grid inside each card.
            swipeRecyclerView = v.findViewById(R.id.swipeRecyclerView123);
            delete = v.findViewById(R.id.delete);
            add = v.findViewById(R.id.add);
            title = v.findViewById(R.id.title);
            imgNextXf = v.findViewById(R.id.imgNextXf);
            imgAlter = v.findViewById(R.id.imgAlter);
        }

    }
}
