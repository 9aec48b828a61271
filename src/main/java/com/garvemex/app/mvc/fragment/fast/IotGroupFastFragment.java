/*
 * Shows a five-column grid of quick-access tiles; the list built in initView holds only
 * SENSOR_ALARM. An inline adapter binds each Fast entry's image and name. Each tile forwards its
 * position through a NoDoubleClickListener to the onClickListenerPositionInt field. initData
 * installs the handler that switches on the tapped entry. The field is read at tap time, so
 * whichever listener was assigned last handles the tap.
 */
package com.garvemex.app.mvc.fragment.fast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentGroupFastBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.DeptAndWithReportVo;
import com.garvemex.app.global.envm.Fast;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class IotGroupFastFragment extends BaseFragment<FragmentGroupFastBinding> {


    /**
     * Department report data stored by setList; nothing in this class reads it.
     */
    List<DeptAndWithReportVo.Data> dataList;

    /**
     * Public callback that receives the tapped adapter position; setOnClickListenerPositionInt or
     * initData can replace it.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;

    /**
     * Holds the name and image views of one tile, looked up once per inflated item view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }

    List<Fast> list;

    @Override
    protected void initView() {
        // The list is rebuilt on every initView call, so entries never carry over from an earlier
        // view.
        list = new ArrayList<>();
        list.add(Fast.SENSOR_ALARM);

        // Five columns per row; with one entry, only the first cell of the first row is filled.
        getViewBinding().swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        getViewBinding().swipeRecyclerView.setAdapter(new RecyclerView.Adapter<ViewHolder>() {
            @Override
            public int getItemCount() {
                // Returns 0 while list is null, so the grid draws nothing before list is assigned.
                return list == null ? 0 : list.size();
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_group_fast, parent, false);
                return new ViewHolder(inflate);
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                Fast fastBean = list.get(position);
                holder.img.setImageResource(fastBean.getImg());
                holder.name.setText(fastBean.getName());

                // A new listener is created on each bind and keeps the position from bind time.
                NoDoubleClickListener o = new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View view) {
                        // The field is read when the click happens, not when the tile is bound, so
                        // a handler installed after binding is still used.
                        onClickListenerPositionInt.onItemClick(position);
                    }
                };
                holder.itemView.setOnClickListener(o);
            }
        });
    }

    @Override
    protected void initData() {

        // Replaces any listener set earlier through the setter or the public field.
        setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                // SENSOR_ALARM takes no action; any other Fast value shows the "not yet open"
                // string resource.
                switch (list.get(item)) {
                    case SENSOR_ALARM:
                        break;

                    default:
                        ToastUtils.showToast(getString(R.string.暂未开放));
                        break;
                }
            }
        });

    }

    /**
     * Only stores the reference; the grid is neither rebuilt nor refreshed.
     */
    public void setList(List<DeptAndWithReportVo.Data> dataList) {
        this.dataList = dataList;
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }
}
