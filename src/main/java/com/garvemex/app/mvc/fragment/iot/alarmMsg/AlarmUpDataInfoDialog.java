/*
 * Edits one contact of an alarm record. The record keeps contact names as a comma-separated string
 * and, in a parallel comma-separated string, one phone entry per contact holding that contact's
 * numbers separated by semicolons. initView splits out the name and the numbers at the given index
 * into phoneListItem, which the list adapter displays. Adding or editing a number launches
 * AlarmUpDataPhoneDialog, and onActivityResult writes the returned number into that same list.
 * Confirming joins the list back, writes both strings into the shared data object in place, then
 * reports "affirm" through onOtherListener.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogAlarmTestingBinding;
import com.garvemex.app.global.data.AlarmByOrgIdBean;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class AlarmUpDataInfoDialog extends CenterDialog<DialogAlarmTestingBinding> {

    /**
     * Held by reference, so updateContacterAndPhone changes the caller's object directly.
     */
    AlarmByOrgIdBean.Data data;
    int index;
    AlarmTestingDialogAdapter alarmTestingDialogAdapter;
    List<String> phoneListItem;
    /**
     * Row being edited; stored at item click and read back when request 4000 returns.
     */
    int phoneIndex;

    public AlarmUpDataInfoDialog(AlarmByOrgIdBean.Data data, int index) {
        this.data = data;
        this.index = index;
    }

    @Override
    protected void initView() {
        List<String> strings = strToList(data.getContacter(), ",");
        // index must address an existing name, because this get has no bounds check, while a
        // missing phone entry is tolerated by the lines below and gives an empty list.
        getViewBinding().name.setText(strings.get(index));
        List<String> phoneEntries = strToList(data.getPhone(), ",");
        phoneListItem = index < phoneEntries.size() ? strToList(phoneEntries.get(index), ";") : new ArrayList<>();

        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares phoneListItem, so an add or set on that list followed by
        // notifyDataSetChanged is enough to refresh the rows.
        alarmTestingDialogAdapter = new AlarmTestingDialogAdapter(phoneListItem);
        getViewBinding().recyclerView.setAdapter(alarmTestingDialogAdapter);

    }

    @Override
    protected void initData() {
        alarmTestingDialogAdapter.setOnClickListenerPositionObjectInt(new OnClickListenerPositionObjectInt() {
            @Override
            public void onItemClick(Object object1, int object2, int position) {
                switch (object1.toString()) {
                    case "upData":
                        phoneIndex = object2;
                        Intent intent = new Intent(getContext(), AlarmUpDataPhoneDialog.class);
                        intent.putExtra("phone", phoneListItem.get(object2));
                        // Request code 4000 marks an edit and 3000 an add; onActivityResult tells
                        // them apart by this value, not by the result code.
                        startActivityForResult(intent, 4000);
                        break;
                }
            }
        });


        NoDoubleClickListener noDoubleClickListener = new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                switch (view.getId()) {
                    case R.id.cancel:
                        dismiss();
                        break;

                    case R.id.addPhone:
                        Intent intent = new Intent(getContext(), AlarmUpDataPhoneDialog.class);
                        intent.putExtra("phone", "");
                        startActivityForResult(intent, 3000);
                        break;
                    case R.id.affirm:

                        // Writes back the name currently shown in the view, together with the
                        // edited numbers.
                        updateContacterAndPhone(data, index, getViewBinding().name.getText().toString(), phoneListItem);
                        onOtherListener.onOther("affirm");
                        break;
                }
            }
        };
        getViewBinding().affirm.setOnClickListener(noDoubleClickListener);
        getViewBinding().cancel.setOnClickListener(noDoubleClickListener);
        getViewBinding().addPhone.setOnClickListener(noDoubleClickListener);

    }


    /**
     * Splits on spilt as a regular expression, trims the parts and drops blanks; e.g. " 1 ; 2 ;; "
     * with ";" gives [1, 2]. Null or blank input gives a new empty list.
     */
    public List<String> strToList(String str, String spilt) {
        if (str == null || str.trim().isEmpty()) {
            return new ArrayList<>();
        }
        return Arrays.stream(str.split(spilt))
                .map(String::trim)
                .filter(s -> !s.isEmpty())
                .collect(Collectors.toList());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent, as when the child closes without a result, leaves the list untouched;
        // resultCode itself is not checked.
        if (data != null) {
            String s = data.getStringExtra("data");
            switch (requestCode) {
                case 3000:
                    phoneListItem.add(s);

                    break;
                case 4000:
                    phoneListItem.set(phoneIndex, s);
                    break;
            }

            alarmTestingDialogAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Joins trimmed non-blank items with split; e.g. [a, b] with ";" gives "a;b", and a null or
     * empty list gives an empty string.
     */
    public String listToStr(List<String> list, String split) {
        if (list == null || list.isEmpty()) return "";

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            String item = list.get(i);
            if (item != null && !item.trim().isEmpty()) {
                sb.append(item.trim()); // 去除前后空格
                if (i < list.size() - 1) {
                    sb.append(split);
                }
            }
        }
        return sb.toString();
    }


    /**
     * Worked example: contacter "A,B", phone "111,222;333", index 1, name "C" and items [444] give
     * contacter "A,C" and phone "111,444". An index outside either list appends the value to that
     * list instead of replacing an entry.
     */
    public void updateContacterAndPhone(AlarmByOrgIdBean.Data data, int index, String newName, List<String> newPhoneItems) {
        // === 更新联系人 ===
        List<String> contacterList = strToList(data.getContacter(), ",");
        
        if (index >= 0 && index < contacterList.size()) {
            contacterList.set(index, newName); // 替换
        } else {
            contacterList.add(newName); // 追加
        }
        data.setContacter(listToStr(contacterList, ","));

        // === 更新电话号码 ===
        List<String> phoneList = strToList(data.getPhone(), ",");
        
        String newPhone = listToStr(newPhoneItems, ";"); // 反向拼接用 ; 分隔
        if (index >= 0 && index < phoneList.size()) {
            phoneList.set(index, newPhone); // 替换
        } else {
            phoneList.add(newPhone); // 追加
        }
        data.setPhone(listToStr(phoneList, ",")); // 再合并为字符串
        getViewBinding().name.setText(newName);
    }


}
