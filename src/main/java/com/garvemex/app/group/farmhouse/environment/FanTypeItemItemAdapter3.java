/*
 * Fills each row of item_view_fan1 with a value text, its colour and an icon derived from the
 * current environment snapshot. onBindViewHolder resets the recycled row and refreshes
 * detailedInfo from dataBean1. It then asks content for a MineBean holding text, colour resource
 * and image resource. Relay and transducer rows decode status strings using the setAll
 * dictionaries. Sensor rows take a reading from detailedInfo, and set colours it against that
 * sensor's high and low warning thresholds. setdataListTow and setAll must be called before rows
 * bind; without dataBean1 every row stays blank.
 */
package com.garvemex.app.group.farmhouse.environment;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.FanType2Bean;
import com.garvemex.app.global.bean.FarmhouseParticularsBean;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.bean.TysRelayTypeBean;
import com.garvemex.app.global.envm.EnumUtils;
import com.garvemex.app.global.envm.EnvUnit;
import com.garvemex.app.global.utitls.ImgUtils;

import java.util.List;

public class FanTypeItemItemAdapter3 extends RecyclerView.Adapter<FanTypeItemItemAdapter3.ViewHolder> {

    /**
     * Each entry's getType selects the source in content, and getValue is a 1-based slot; 0 or
     * less means nothing to show.
     */
    List<FanType2Bean.Data> list;
    ParticularsBean.DataBean dataBean1;
    /**
     * Shared state: written by onBindViewHolder just before it calls content, which reads it for
     * types 4 to 11.
     */
    FarmhouseParticularsBean.DataBean.EnvDataBean.DetailedInfoBean detailedInfo;

    /**
     * Dictionaries matched against field 0 of relay and transducer status entries; content
     * iterates them without a null check.
     */
    List<TysRelayTypeBean.DataBean> analogQuantityList;
    List<TysRelayTypeBean.DataBean> relayIconList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        int layoutId = R.layout.item_view_fan1;
        view = LayoutInflater.from(BaseApplication.instance).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String a = list.get(position).getName();
        int n = list.get(position).getValue();
        int t = list.get(position).getType();

        // Type 3 rows never show an icon, whatever their value.
        if (t == 3 && n == 0) {
            holder.imageView.setVisibility(View.GONE);
        }else if (t == 3 && n == 1) {
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.imageView.setVisibility(View.VISIBLE);
        }
        MineBean content;

        // A recycled view shows the previous item until reset to the layout defaults.
        holder.content.setText("");
        holder.content.setTextColor(holder.layoutColors);
        holder.imageView.setImageDrawable(null);
        // Without a snapshot the row stays in its just-reset blank state.
        if (dataBean1 != null && dataBean1.getEnvData() != null) {
            detailedInfo = dataBean1.getEnvData().getDetailedInfo();

            // A non-positive slot, or an entry named "空", leaves the row blank after the reset
            // above.
            if (n <= 0 || a.equals("空")) {
                return;
            }

            // content takes a 0-based index, so slot 1 reads element 0.
            content = content(n - 1, t);
            holder.content.setText(content.getContent());
            // 0 means set assigned no colour, so the layout's own colours restored above stay in
            // place.
            if (content.getColors() != 0) {
                holder.content.setTextColor(holder.itemView.getResources().getColor(content.getColors()));
            }

            holder.imageView.setImageResource(content.getImg());
            return;
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<FanType2Bean.Data> dataList) {
        this.list = dataList;
        notifyDataSetChanged();
    }

    /**
     * Stores the snapshot that onBindViewHolder and content read; it does not trigger a redraw.
     */
    public void setdataListTow(ParticularsBean.DataBean dataBean1) {
        this.dataBean1 = dataBean1;
    }


    /**
     * Builds the row's display data for 0-based index n and source type t. Types other than 1, 2
     * and 4 to 11 return an empty MineBean.
     */
    public MineBean content(int n, int t) {
        MineBean mineBean = new MineBean();
        int index = 0;

        switch (t) {
            case 1:
                if (dataBean1.getEnvData().getRelayInfo() != null) {
                    if (dataBean1.getEnvData().getRelayInfo().getRelayStatus() != null) {
                        // Entries are comma-separated and split on ':'. Field 0 is matched with
                        // getDictValue and field 2 is the reading passed to ImgUtils.getList. Only
                        // element 2 of the returned frame array is used, as a still icon.
                        String[] split = dataBean1.getEnvData().getRelayInfo().getRelayStatus().split(",");
                        if (split.length > n) {
                            for (TysRelayTypeBean.DataBean datum : relayIconList) {
                                if (datum.getDictValue().equals(split[n].split(":")[0])) {
                                    index = ImgUtils.getList(datum.getDictLabel(), split[n].split(":")[2])[2];
                                    mineBean.setImg(index);
                                }
                            }

                        }
                    }
                }
                break;

            case 2:
                if (dataBean1.getEnvData().getTransducerInfo() != null) {
                    if (dataBean1.getEnvData().getTransducerInfo().getTransducerStatus() != null) {
                        String[] split = dataBean1.getEnvData().getTransducerInfo().getTransducerStatus().split(",");
                        if (split.length > n) {
                            for (TysRelayTypeBean.DataBean datum : analogQuantityList) {
                                if (datum.getDictValue().equals(split[n].split(":")[0])) {
                                    index = ImgUtils.getList(datum.getDictLabel(), split[n].split(":")[2])[2];
                                    mineBean.setImg(index);
                                    // Example: entry field 2 "60" gives content "60%"; an empty
                                    // field 2 gives "".
                                    mineBean.setContent(TextUtils.isEmpty(split[n].split(":")[2]) ? "" : split[n].split(":")[2] + "%");
                                }
                            }

                        }
                    }
                }

                break;
            // Example: temps element "1:25.5" with high warning 30 and low warning 10 makes set
            // return "25.5" with color111d2a9, which then becomes "25.5" plus the temperature
            // unit.
            case 4:
                if (detailedInfo.getTempData().getTemps() != null) {

                    if (detailedInfo.getTempData().getTemps().size() > n) {
                        mineBean = set(detailedInfo.getTempData().getTemps().get(n).split(":"), detailedInfo.getTempData().getHighTWarn(), detailedInfo.getTempData().getLowTWarn());
                    }
                }
                // Image and unit are applied even when no reading was found; the unit is appended
                // only to non-empty content.
                mineBean.setImg(R.mipmap.wd);
                mineBean.setContent(TextUtils.isEmpty(mineBean.getContent()) ? "" : mineBean.getContent() + EnvUnit.temperature.getCmdValue());

                break;
            case 5:
                if (detailedInfo.getHumiData().getHumis() != null) {
                    if (detailedInfo.getHumiData().getHumis().size() > n) {
                        String humidity = detailedInfo.getHumiData().getHumis().get(n);
                        mineBean = set(humidity.split(":"), detailedInfo.getHumiData().getHighHWarn(), detailedInfo.getHumiData().getLowHWarn());
                    }
                }
                mineBean.setImg(R.mipmap.sd);
                mineBean.setContent(TextUtils.isEmpty(mineBean.getContent()) ? "" : mineBean.getContent() + EnvUnit.humidity.getCmdValue());
                break;

            // Types 6 to 10 follow the same pattern with their own list, thresholds, icon and
            // unit. The list element is read without a size check.
            case 6:
                if (detailedInfo.getCo2Data() != null) {

                    String co2 = detailedInfo.getCo2Data().getCo2s().get(n);
                    mineBean = set(co2.split(":"), detailedInfo.getCo2Data().getHighCo2Warn(), detailedInfo.getCo2Data().getLowCo2Warn());
                }
                mineBean.setImg(R.mipmap.c02);
                mineBean.setContent(TextUtils.isEmpty(mineBean.getContent()) ? "" : mineBean.getContent() + EnvUnit.titanium.getCmdValue());
                break;

            case 7:
                if (detailedInfo.getH2sData() != null) {
                    String h2s = detailedInfo.getH2sData().getH2s().get(n);
                    mineBean = set(h2s.split(":"), detailedInfo.getH2sData().getHighH2sWarn(), detailedInfo.getH2sData().getLowH2sWarn());
                }
                mineBean.setImg(R.mipmap.icon_h2s);
                mineBean.setContent(TextUtils.isEmpty(mineBean.getContent()) ? "" : mineBean.getContent() + EnvUnit.h2s.getCmdValue());
                break;

            case 8:
                if (detailedInfo.getIumData() != null) {
                    String ium = detailedInfo.getIumData().getIums().get(n);
                    mineBean = set(ium.split(":"), detailedInfo.getIumData().getHighIumWarn(), detailedInfo.getIumData().getLowIumWarn());
                }
                mineBean.setContent(TextUtils.isEmpty(mineBean.getContent()) ? "" : mineBean.getContent() + EnvUnit.illumination.getCmdValue());
                mineBean.setImg(R.mipmap.icon_gz);
                break;
            case 9:
                if (detailedInfo.getNh3Data() != null) {
                    String nh3 = detailedInfo.getNh3Data().getNh3s().get(n);
                    mineBean = set(nh3.split(":"), detailedInfo.getNh3Data().getHighNh3Warn(), detailedInfo.getNh3Data().getLowNh3Warn());
                }
                mineBean.setImg(R.mipmap.icon_nh3);
                mineBean.setContent(TextUtils.isEmpty(mineBean.getContent()) ? "" : mineBean.getContent() + EnvUnit.nh3.getCmdValue());
                break;
            case 10:
                if (detailedInfo.getPmData() != null) {
                    String pm = detailedInfo.getPmData().getPms().get(n);
                    mineBean = set(pm.split(":"), detailedInfo.getPmData().getHighPmWarn(), detailedInfo.getPmData().getLowPmWarn());
                }
                mineBean.setImg(R.mipmap.icon_jy);
                mineBean.setContent(TextUtils.isEmpty(mineBean.getContent()) ? "" : mineBean.getContent() + EnvUnit.negative.getCmdValue());
                break;
            case 11:
                if (detailedInfo.getWindSpeedData().getWindSpeeds() != null) {
                    String demeanour = detailedInfo.getWindSpeedData().getWindSpeeds().get(n);
                    mineBean = set(demeanour.split(":"), detailedInfo.getWindSpeedData().getHighWindWarn(), detailedInfo.getWindSpeedData().getLowWindWarn());
                }
                mineBean.setImg(R.mipmap.icon_fs);
                mineBean.setContent(TextUtils.isEmpty(mineBean.getContent()) ? "" : mineBean.getContent() + EnvUnit.demeanour.getCmdValue());

                break;

        }


        // The bean's fields stay at their defaults when nothing matched.
        return mineBean;
    }


    /**
     * v1 is a reading split on ':', with the value in field 1. t is the high threshold and w is
     * the low one.
     */
    public MineBean set(String[] v1, float t, float w) {
        MineBean mineBean = new MineBean();
        double s1;
        // Field 1 equal to any of these five EnumUtils strings counts as no numeric reading, so
        // the text is empty and no colour is set.
        if (!EnumUtils.TEMPERATURE.getString().equals(v1[1])
                && !EnumUtils.HUMIDITY.getString().equals(v1[1])
                && !EnumUtils.TEMPERATUREAA.getString().equals(v1[1])
                && !EnumUtils.ILLEGALITY.getString().equals(v1[1])
                && !EnumUtils.ILLEGALITY1.getString().equals(v1[1])) {

            // Any other field 1 must parse as a float, otherwise Float.parseFloat throws
            // NumberFormatException. Examples with t = 30, w = 10: 31 is colord81e06, 9 is
            // blue_bg, and exactly 30 or 10 is color111d2a9.
            s1 = Float.parseFloat(v1[1]);
            if (s1 > t) {
                mineBean.setColors(R.color.colord81e06);
            } else if (s1 < w) {
                mineBean.setColors(R.color.blue_bg);
            } else {
                mineBean.setColors(R.color.color111d2a9);
            }
            // The original string is shown, not the parsed number, so "25.50" stays "25.50".
            mineBean.setContent(v1[1]);
        } else {
            mineBean.setContent("");
        }

        return mineBean;
    }

    public void setAll(List<TysRelayTypeBean.DataBean> analogQuantityList, List<TysRelayTypeBean.DataBean> relayIconList) {
        this.analogQuantityList = analogQuantityList;
        this.relayIconList = relayIconList;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, content;
        private ImageView imageView;
        /**
         * The content view's colours as inflated, kept so each bind can undo a warning colour left
         * by the previous item.
         */
        private ColorStateList layoutColors;

        public ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            content = view.findViewById(R.id.content);
            imageView = view.findViewById(R.id.img_bg);
            layoutColors = content.getTextColors();

        }
    }
}
