/*
 * Shows a RecyclerView of ventilation level rows, each drawn by one of three holder layouts chosen
 * from the row bean's type: 0 and 1 show an editable run range, 2 shows a run-mode icon, and 3
 * shows both. getItemViewType saves the row's type in a field that onCreateViewHolder then reads,
 * so holder creation follows the row last asked about. Edits and dialog choices are written
 * straight into the beans of the list passed to setDataList, so the caller reads its own list to
 * get the changed values. The aBoolean flag, set through setType, decides whether text fields take
 * focus and whether tapping a mode opens RunModeDialog, which needs setFragment called first.
 */
package com.garvemex.app.group.parameter.ventilate;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.HigherBean;
import com.garvemex.app.global.dialog.OnOtherListener;
import com.garvemex.app.global.tool.LogUtils;

import java.util.List;

public class VentilateFxItemAdapter extends RecyclerView.Adapter<VentilateFxItemAdapter.ViewHolder> {

    //设置装载数据的容器
    List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate;
    /**
     * Used only to show RunModeDialog; it stays null until setFragment is called, so a mode tap in
     * editable mode needs it set by then.
     */
    FragmentManager childFragmentManager;
    /**
     * Last type returned by getItemViewType, read by onCreateViewHolder; onBindViewHolder reads
     * the holder's own type instead.
     */
    private int type;

    //点击监听
    public OnClickListenerPosition onClickListenerPosition;

    public OptionsPickerView pvOptions;//条件选择器

    /**
     * When true, run-range fields take focus and mode taps open the dialog; it is false by
     * default, so rows start read-only.
     */
    public boolean aBoolean;//是否可编辑

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Types 0 and 1 share one layout and holder; only the title prefix set at bind time tells
        // them apart.
        switch (type) {
            case 0:
            case 1:
                //风窗 / 小窗
                return new ViewHolder0(LayoutInflater.from(BaseApplication.instance).inflate(
                        R.layout.item_ventilate_f100_0, parent, false));
            case 2:
                //定速
                return new ViewHolder2(LayoutInflater.from(BaseApplication.instance).inflate(
                        R.layout.item_ventilate_f100_2, parent, false));
            case 3:
                //调速
                return new ViewHolder3(LayoutInflater.from(BaseApplication.instance).inflate(
                        R.layout.item_ventilate_f100_3, parent, false));
        }

        return null;
    }

    //调用此方法，设置参数是否可被修改
    public void setType(boolean b) {
        this.aBoolean = b;
        // Rebinding is what updates focusability on rows already shown; the click handlers read
        // the field at tap time anyway.
        notifyDataSetChanged();
    }

    //设置当前布局数据
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Takes this holder out of the recycled pool, so a holder, with the watcher and listeners
        // added below for this position, is not handed to another row.
        holder.setIsRecyclable(false);

        // The holder's own type, not the field, which may hold another row's type by now.
        int type = holder.getItemViewType();
        switch (type) {
            case 0:
                //风窗
            case 1:
                //小窗
                final int windowType = type;
                ViewHolder0 viewHolder0 = (ViewHolder0) holder;
                // The text is set before the watcher is added, so filling the field does not write
                // back into the bean.
                viewHolder0.edTitle.setText(listVentilate.get(position).getRunRange());
                // The title is prefix, item, optional runRange1, then (%): item 2 with runRange1
                // "A" gives 风窗2A(%), and a null or empty runRange1 gives 风窗2(%).
                if (!TextUtils.isEmpty(listVentilate.get(position).getRunRange1())) {
                    viewHolder0.title.setText(
                            (type == 0 ? "风窗" : "小窗")
                                    + listVentilate.get(position).getItem()
                                    + listVentilate.get(position).getRunRange1()
                                    + "(%)");
                } else {
                    viewHolder0.title.setText(
                            (type == 0 ? "风窗" : "小窗") + listVentilate.get(position).getItem() + "(%)");
                }
                // Focus alone locks editing here; the field is not disabled, so it still shows its
                // text when aBoolean is false.
                viewHolder0.edTitle.setFocusable(aBoolean);
                viewHolder0.edTitle.setFocusableInTouchMode(aBoolean);
                viewHolder0.edTitle.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Each change stores the whole field text in the bean at the position
                        // captured at bind time.
                        listVentilate.get(position).setRunRange(s.toString());
                        if (windowType == 0) {
                            LogUtils.e(s.toString());
                            LogUtils.e(listVentilate.get(position).getRunRange());
                        }
                    }
                });

                break;
            case 2:
                //定速
                ViewHolder2 viewHolder2 = (ViewHolder2) holder;
                viewHolder2.title.setText("定速" + listVentilate.get(position).getItem());
                // Run modes 0 to 3 map to four icons; any other value leaves the image as the
                // layout or an earlier set left it.
                if (listVentilate.get(position).getRunMode() == 0) {
                    viewHolder2.img.setImageResource(R.mipmap.icon_0);
                } else if (listVentilate.get(position).getRunMode() == 1) {
                    viewHolder2.img.setImageResource(R.mipmap.icon_11);
                } else if (listVentilate.get(position).getRunMode() == 2) {
                    viewHolder2.img.setImageResource(R.mipmap.icon_22);
                } else if (listVentilate.get(position).getRunMode() == 3) {
                    viewHolder2.img.setImageResource(R.mipmap.icon_33);
                }
                viewHolder2.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is read when tapped, so a setType change applies to the tap
                        // even before the row is rebound.
                        if (aBoolean) {
                            RunModeDialog runModeDialog = new RunModeDialog();
                            runModeDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... args) {
                                    // The dialog returns the chosen mode as text in args[0];
                                    // Integer.valueOf throws NumberFormatException if it is not a
                                    // whole number. The bean is updated first, then the icon is
                                    // redrawn from it with the same mapping as at bind time.
                                    listVentilate.get(position).setRunMode(Integer.valueOf(args[0]));
                                    if (listVentilate.get(position).getRunMode() == 0) {
                                        viewHolder2.img.setImageResource(R.mipmap.icon_0);
                                    } else if (listVentilate.get(position).getRunMode() == 1) {
                                        viewHolder2.img.setImageResource(R.mipmap.icon_11);
                                    } else if (listVentilate.get(position).getRunMode() == 2) {
                                        viewHolder2.img.setImageResource(R.mipmap.icon_22);
                                    } else if (listVentilate.get(position).getRunMode() == 3) {
                                        viewHolder2.img.setImageResource(R.mipmap.icon_33);
                                    }
                                }
                            });
                            // Shown through the manager given to setFragment, with an empty tag.
                            runModeDialog.show(childFragmentManager, "");
                        }
                    }
                });
                break;
            case 3:
                //调速
                final ViewHolder3 viewHolder3 = (ViewHolder3) holder;
                // The item is added before joining, so item 0 shows as 调速1, unlike the 定速 title,
                // which shows the item as it is.
                viewHolder3.title.setText("调速" + (listVentilate.get(position).getItem() + 1));
                if (listVentilate.get(position).getRunMode() == 0) {
                    viewHolder3.img.setImageResource(R.mipmap.icon_0);
                } else if (listVentilate.get(position).getRunMode() == 1) {
                    viewHolder3.img.setImageResource(R.mipmap.icon_11);
                } else if (listVentilate.get(position).getRunMode() == 2) {
                    viewHolder3.img.setImageResource(R.mipmap.icon_22);
                } else if (listVentilate.get(position).getRunMode() == 3) {
                    viewHolder3.img.setImageResource(R.mipmap.icon_33);
                }

                viewHolder3.edTitle.setText(listVentilate.get(position).getRunRange());
                viewHolder3.edTitle.setFocusable(aBoolean);
                viewHolder3.edTitle.setFocusableInTouchMode(aBoolean);
                // Same write-back into the bean as the window rows, without logging.
                viewHolder3.edTitle.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        listVentilate.get(position).setRunRange(s.toString());
                    }
                });

                // Only the icon opens the mode dialog for these rows, while for 定速 rows the whole
                // item is tappable, so the text field here stays free to edit.
                viewHolder3.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (aBoolean) {
                            RunModeDialog runModeDialog = new RunModeDialog();
                            runModeDialog.setOnOtherListener(new OnOtherListener() {
                                @Override
                                public void onOther(String... args) {
                                    listVentilate.get(position).setRunMode(Integer.valueOf(args[0]));
                                    if (listVentilate.get(position).getRunMode() == 0) {
                                        viewHolder3.img.setImageResource(R.mipmap.icon_0);
                                    } else if (listVentilate.get(position).getRunMode() == 1) {
                                        viewHolder3.img.setImageResource(R.mipmap.icon_11);
                                    } else if (listVentilate.get(position).getRunMode() == 2) {
                                        viewHolder3.img.setImageResource(R.mipmap.icon_22);
                                    } else if (listVentilate.get(position).getRunMode() == 3) {
                                        viewHolder3.img.setImageResource(R.mipmap.icon_33);
                                    }

                                }
                            });
                            runModeDialog.show(childFragmentManager, "");

                        }
                    }
                });
                break;

        }


    }


    //设置点击
    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    @Override
    public int getItemCount() {
        // With no list set yet the adapter shows no rows, so getItemViewType is not reached with a
        // null list.
        if (listVentilate == null) {
            return 0;
        } else {
            return listVentilate.size();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // The type is stored in the field as well as returned. onCreateViewHolder switches on that
        // field, so it follows the row this method was last called for.
        return type = listVentilate.get(position).getType();
    }

    //设置接收装载数据的集合
    public void setDataList(List<HigherBean.DataBean.ParaGetVentGradeBean.ParaVentilateLevelDetailsListBean> listVentilate) {
        // The list is kept, not copied, so edits made in the rows land in the caller's list.
        this.listVentilate = listVentilate;
        this.notifyDataSetChanged();
    }

    /*
     *   风窗 / 小窗
     * */
    public static class ViewHolder0 extends ViewHolder {
        private TextView title;
        private BaseEditText edTitle;


        /**
         * The layout for types 0 and 1 must contain both the title and edTitle ids.
         */
        public ViewHolder0(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            edTitle = itemView.findViewById(R.id.edTitle);
        }
    }

    /*
     *   定速
     * */
    public static class ViewHolder2 extends ViewHolder {
        private TextView title;
        private ImageView img;


        public ViewHolder2(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
        }
    }

    /*
     *   调速
     * */
    public static class ViewHolder3 extends ViewHolder {
        private TextView title;
        private ImageView img;
        private BaseEditText edTitle;

        /**
         * The type 3 layout must contain the title, img and edTitle ids.
         */
        public ViewHolder3(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            img = itemView.findViewById(R.id.img);
            edTitle = itemView.findViewById(R.id.edTitle);
        }
    }

    /*
     * 内部类
     * */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Common base so onCreateViewHolder can return any of the three row holders under one
         * adapter type.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * Must be called before an editable row's mode is tapped, since the dialog is shown through
     * this manager.
     */
    public void setFragment(FragmentManager childFragmentManager) {
        this.childFragmentManager = childFragmentManager;
    }
}
