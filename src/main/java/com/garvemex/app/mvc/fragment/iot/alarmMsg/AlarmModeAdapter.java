/*
 * Shows one card per alarm contact record, each with a nested list of that record's contacts, and
 * turns taps in the nested list into events for the owner. Binding splits the record's
 * comma-separated phone and contacter strings into paired entries, builds a fresh
 * AlarmModeItemAdapter for them, and listens for its "test1", "test2" and "upData" events. The two
 * test events copy the chosen phone and contacter into the record's phone2 and contacter2 fields,
 * then forward "test" with the record position and the entry index. "upData" is forwarded only
 * while editing. The owner must set the click listener before any tap arrives.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.AlarmByOrgIdBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt2;
import com.garvemex.app.global.tool.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AlarmModeAdapter extends RecyclerView.Adapter<AlarmModeAdapter.ViewHolder> {
    /**
     * Held by reference, so the owner can clear and refill this same list and then call a notify
     * method instead of passing in a new one.
     */
    List<AlarmByOrgIdBean.Data> list;
    public AlarmModeAdapter(List<AlarmByOrgIdBean.Data> list) {
        this.list = list;
    }
    /**
     * Passed to each nested adapter at bind time, and read again when an "upData" tap arrives.
     */
    boolean editing;//是否正在编辑
   public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_alarm_mode, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AlarmByOrgIdBean.Data data = list.get(position);
        List<GeneralData> generalData = new ArrayList<>();
        // Phones and contacters are paired by index, so contacter "a,b" with phone "p1,p2" gives
        // (a, p1) and (b, p2). The loop counts the phones, so the contacter string needs at least
        // as many names.
        List<String> stringPhone = convertPhoneToList(data.getPhone(), ",");
        List<String> stringContacter = convertPhoneToList(data.getContacter(), ",");
        for (int i = 0; i < stringPhone.size(); i++) {
            generalData.add(new GeneralData(stringContacter.get(i), stringPhone.get(i)));
        }
        // Mode 1 hides the organisation name here because the nested rows then show their own
        // numbered labels.
        if (data.getWarnMode() == 1){
            holder.name.setVisibility(View.GONE);
        }else {
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(DateUtils.getContent( data.getOrgName()));//农场名称
        }
        holder.recyclerView.setLayoutManager(new LinearLayoutManager( holder.itemView.getContext()));
        // A new nested adapter is built on every bind, so rebinding after upDataName is how a
        // changed editing flag reaches the rows.
        AlarmModeItemAdapter alarmModeAdapter = new AlarmModeItemAdapter(generalData , data.getWarnMode(),editing);
        alarmModeAdapter.setOnClickListenerPositionObjectInt2((Object ob1, Object ob2, int i, int ii) -> {
            switch (ob1.toString()){
                case "test1":
                    Map<String,String> map = (Map)ob2;
                    // The map comes from one number tapped inside a multi-number entry, so only
                    // that number is stored, not the whole entry text.
                    data.setPhone2(map.get("phoneNumber"));
                    data.setContacter2(map.get("contacter"));
                    onClickListenerPositionObjectInt.onItemClick("test",position,i);

                    break;
                case "test2":

                    // V holds the phone text and K the contacter of entry i, the same pairing
                    // built above.
                    data.setPhone2(generalData.get(i).getV().toString());
                    data.setContacter2(generalData.get(i).getK().toString());
                    onClickListenerPositionObjectInt.onItemClick("test",position,i);
                    break;
                case "upData":
                    // Reads the field at tap time, so taps on names do nothing outside edit mode.
                    if (editing){
                        onClickListenerPositionObjectInt.onItemClick("upData",position,i);
                    }

                    break;
            }
        });
        holder.recyclerView.setAdapter( alarmModeAdapter);
    }
    public void  upDataName(boolean editing){
        this.editing = editing;
        // Rebinds every card so each nested adapter is rebuilt with the new flag.
        notifyDataSetChanged();
    }
    /**
     * Splits on the given regex and trims each piece. Null or empty input gives an empty list, and
     * " a , b " with "," gives [a, b].
     */
    public List<String> convertPhoneToList(String phone, String type) {
        List<String> list = new ArrayList<>();
        if (phone != null && !phone.isEmpty()) {
            String[] arrayStr = phone.split(type);
            for (String str : arrayStr) {
                list.add(str.trim());
            }
        }
        return list;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        private RecyclerView recyclerView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }
}
