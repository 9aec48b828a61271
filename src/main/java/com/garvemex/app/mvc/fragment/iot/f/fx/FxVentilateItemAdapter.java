/*
 * Shows the entries of one ventilation level, each with a layout chosen by its type string: window
 * rows edit an opening value, fan-analog rows edit a run rate and pick a run mode, and fan-relay
 * rows only pick a run mode. getItemViewType stores the type of the position being laid out, and
 * onCreateViewHolder reads it to choose the layout. onBindViewHolder fills views from the holder's
 * class. Edits are written straight back into the list items. Only window edits notify the
 * position listener, and run-mode picks open a dialog on the fragment manager passed to
 * setFragment.
 */
package com.garvemex.app.mvc.fragment.iot.f.fx;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.FxVentilateBean;
import com.garvemex.app.global.data.VentilateF;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.envm.BigDecimalUtil;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.global.tool.TextUtilsTool;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.dialog.RunModeDialog;

import java.util.List;

public class FxVentilateItemAdapter extends RecyclerView.Adapter<FxVentilateItemAdapter.ViewHolder> {
    private FragmentManager childFragmentManager;

    /**
     * Set as a side effect of getItemViewType and read by onCreateViewHolder, so it only holds the
     * type of the position last asked for. onBindViewHolder follows the holder's class.
     */
    private String typeStr = "";

    /**
     * Called with the position after each non-empty change to a window opening; the other row
     * types never call it.
     */
    public OnClickListenerPositionInt onClickListenerPositionObjectInt;


    public FxVentilateItemAdapter(List<FxVentilateBean.DetailList.Data> list) {
        this.list = list;
    }

    /**
     * Entries shown; the watchers and dialogs change these objects in place.
     */
    List<FxVentilateBean.DetailList.Data> list;

    public List<VentilateF.ParaResult.DetailList> listVentilate;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder;
        // Types other than the three known ones fall back to the relay layout.
        switch (typeStr) {
            case "window":
                viewHolder = new ViewHolder0(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_0, parent, false));
                break;
            case "fan-analog":
                viewHolder = new ViewHolder3(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_3, parent, false));
                break;
            case "fan-relay":
                viewHolder = new ViewHolder2(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_2, parent, false));
                break;
            default:
                viewHolder = new ViewHolder2(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_ventilate_f100_2, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int p) {
        String title = list.get(p).getName();

        // The branch follows the holder's class; a relay layout made for an unknown type stays
        // unbound.
        switch (holder instanceof ViewHolder0 ? "window" : holder instanceof ViewHolder3 ? "fan-analog" : "fan-relay".equals(list.get(p).getTypeStr()) ? "fan-relay" : "") {
            case "window":
                ViewHolder0 viewHolder0 = (ViewHolder0) holder;
                viewHolder0.edTitle.setText(BigDecimalUtil.stripTrailingZeros(list.get(p).getOpening()));
                viewHolder0.title.setText(title);
                // When isEdit is true the field cannot take focus and is greyed out; otherwise it
                // is editable and shown in the main color.
                viewHolder0.edTitle.setFocusable(!list.get(p).isEdit());
                viewHolder0.edTitle.setFocusableInTouchMode(!list.get(p).isEdit());
                if (list.get(p).isEdit()) {
                    viewHolder0.edTitle.setTextColor(ResourceTool.resColor(R.color.color999));
                } else {
                    viewHolder0.edTitle.setTextColor(ResourceTool.resColor(R.color.colorMain));
                }

                // Empty text is skipped, so clearing the field keeps the last opening. The
                // position p is the one captured when the row was bound.
                viewHolder0.edTitle.addTextChangedListener(new TextWatcherTool() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!TextUtilsTool.isEmpty(s.toString())) {
                            list.get(p).setOpening(s.toString());
                            if (onClickListenerPositionObjectInt != null)
                                onClickListenerPositionObjectInt.onItemClick(p);
                        }
                    }
                });
                break;
            case "fan-analog":
                ViewHolder3 viewHolder3 = (ViewHolder3) holder;
                viewHolder3.title.setText(title);
                // The icon resource name comes from the run model; for example, run model 2 looks
                // up "icon_g_2".
                viewHolder3.img.setImageResource(ResourceTool.resMipmap("icon_g_" + list.get(p).getRunModel()));
                viewHolder3.edTitle.setText(list.get(p).getRunRate() + "");
                viewHolder3.edTitle.addTextChangedListener(new TextWatcherTool() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // Text that is not an int, such as "12a" or a value past the int range, is
                        // ignored and the last parsed rate stays.
                        if (!TextUtilsTool.isEmpty(s.toString()))
                            try {
                                list.get(p).setRunRate(Integer.valueOf(s.toString()));
                            } catch (NumberFormatException ignored) {
                            }
                    }
                });
                viewHolder3.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RunModeDialog runModeDialog = new RunModeDialog();
                        runModeDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... v) {
                                // The dialog's first value becomes the new run model, and the icon
                                // is updated in place without rebinding the row.
                                list.get(p).setRunModel(Integer.valueOf(v[0]));
                                viewHolder3.img.setImageResource(ResourceTool.resMipmap("icon_g_" + list.get(p).getRunModel()));
                            }
                        });
                        runModeDialog.show(childFragmentManager, "");
                    }
                });
                break;
            case "fan-relay":
                ViewHolder2 viewHolder2 = (ViewHolder2) holder;
                viewHolder2.title.setText(title);
                viewHolder2.img.setImageResource(ResourceTool.resMipmap("icon_g_" + list.get(p).getRunModel()));
                // For relay rows the whole row opens the dialog, not just the icon.
                viewHolder2.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RunModeDialog runModeDialog = new RunModeDialog();
                        runModeDialog.setOnOtherListener(new OnOtherListener() {
                            @Override
                            public void onOther(String... v) {
                                list.get(p).setRunModel(Integer.valueOf(v[0]));
                                viewHolder2.img.setImageResource(ResourceTool.resMipmap("icon_g_" + list.get(p).getRunModel()));
                            }
                        });
                        runModeDialog.show(childFragmentManager, "");
                    }
                });
                break;
        }
    }


    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }


    @Override
    public int getItemViewType(int position) {
        this.typeStr = list.get(position).getTypeStr();
        // Returning the position gives each position its own view type, so a holder is only reused
        // for the same position, and typeStr holds that position's type when the holder is
        // created.
        return position;
    }


    /**
     * Common base so onCreateViewHolder can return any of the three layouts.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Fan-analog row: title, run-mode icon and rate field.
     */
    public static class ViewHolder3 extends ViewHolder {

        private TextView title;
        private ImageView img;
        private EditTextBase edTitle;

        public ViewHolder3(View view) {
            super(view);

            title = view.findViewById(R.id.title);
            img = view.findViewById(R.id.img);
            edTitle = view.findViewById(R.id.edTitle);
        }
    }

    /**
     * Fan-relay row: title and run-mode icon only.
     */
    public static class ViewHolder2 extends ViewHolder {

        private TextView title;
        private ImageView img;

        public ViewHolder2(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            img = view.findViewById(R.id.img);
        }
    }

    /**
     * Window row: title and opening field.
     */
    public static class ViewHolder0 extends ViewHolder {

        private TextView title;
        private EditTextBase edTitle;

        public ViewHolder0(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            edTitle = view.findViewById(R.id.edTitle);
        }
    }

    /**
     * Must be set before any run-mode tap, since both dialogs are shown on this manager.
     */
    public void setFragment(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
    }

}
