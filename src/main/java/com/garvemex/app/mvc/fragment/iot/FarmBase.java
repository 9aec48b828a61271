/*
 * Fragment counterpart of the farm selector: it keeps the current farm id and name, reads them
 * from the fragment arguments, and fetches the farm list through FarmModel to default to the first
 * farm when no id was given. Tapping the relativeRests row sends the list to SearchFragment under
 * request code 3000, and onActivityResult applies the chosen farm and refreshes the name views.
 */
package com.garvemex.app.mvc.fragment.iot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.IotFarmHouseListBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.envm.VeinRouter;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.mvc.controller.GeneralController;
import com.garvemex.app.mvc.model.FarmModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public abstract class FarmBase<T extends ViewBinding> extends BaseFragment<T> {

    public TextView farmName;

    LinearLayout relativeRests;

    public String farmId;
    public String farmNameStr;

    private List<IotFarmHouseListBean.Data> listFarmName = new ArrayList<>();

    @Override
    protected void initView() {
        // Views come from getView(), so the fragment's view must already exist here.
        // getArguments() must also be non-null, and a missing farmId argument leads getFarmName to
        // pick the first farm.
        relativeRests = getView().findViewById(R.id.relativeRests);
        farmName = getView().findViewById(R.id.farmName);
        farmId = getArguments().getString("farmId");
        farmNameStr = getArguments().getString("name");
        setName();
        getFarmName();

    }

    @Override
    protected void initData() {
        if (relativeRests != null) {
            relativeRests.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    Bundle bundle = new Bundle();
                    switch (view.getId()) {
                        // Each farm is passed as GeneralData(id as string, name, false) inside a
                        // Serializable list under data, with type set to deptName.
                        case R.id.relativeRests:
                            List<GeneralData> list = new ArrayList<>();
                            for (IotFarmHouseListBean.Data datum : listFarmName) {
                                String name = datum.getName();
                                list.add(new GeneralData(datum.getId() + "", name, false));
                            }
                            bundle.putString("type", "deptName");
                            bundle.putSerializable("data", (Serializable) list);
                            toFragmentForResult(VeinRouter.SearchFragment.setBundle(bundle), 3000);
                            break;
                        default:
                            throw new IllegalStateException("Unexpected value: " + view.getId());
                    }
                }
            });
        }
    }

    public void getFarmName() {
        FarmModel farmModel = new FarmModel();
        farmModel.getIotFarmList(new GeneralController() {
            @Override
            public void onData(Object dateBean) {
                // The list is cleared before the null check, so a null response leaves it empty
                // and the picker then opens with no entries.
                listFarmName.clear();
                if (dateBean == null) return;
                listFarmName.addAll((List<IotFarmHouseListBean.Data>) dateBean);

                // When farmId was not supplied, the first farm becomes current and the selection
                // is routed through onActivityResult like a user pick. Here that call stops at the
                // equality check, since the id was just assigned.
                if (listFarmName != null && listFarmName.size() != 0 && farmId == null) {
                    farmId = listFarmName.get(0).getId();
                    farmNameStr = listFarmName.get(0).getName();
                    setName();
                    Intent intent = new Intent();
                    intent.putExtra("data", new GeneralData(farmId, farmNameStr));
                    onActivityResult(3000, 3000, intent);
                }

            }
        });
    }

    public void setName() {
        if (farmName != null) {
            farmName.setText(farmNameStr);
        }
        // name is not declared in this class; it is the inherited view, if present, that also
        // shows the farm name.
        if (name != null){
            name.setText(farmNameStr);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unlike the activity version, this accepts the result when either code is 3000 and does
        // not call super. It returns early on missing data, or when the returned key equals the
        // current farmId.
        if (requestCode == 3000 || resultCode == 3000) {
            if (data == null) return;
            if (data == null) return;
            GeneralData serializableExtra = (GeneralData) data.getSerializableExtra("data");
            if (serializableExtra == null) return;
            if (farmId.equals(serializableExtra.getK().toString())) return;
            farmId = serializableExtra.getK().toString();
            farmNameStr = serializableExtra.getV().toString();
            setName();
        }
    }
}
