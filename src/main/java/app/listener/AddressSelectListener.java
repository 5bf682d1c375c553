/*
 * Callback interface that receives the province, city and area picked together in one address
 * selection.
 */
package app.listener;

import com.norvetra.worker.lib.coremodel.data.bean.AreaInfo;
import com.norvetra.worker.lib.coremodel.data.bean.CityInfo;
import com.norvetra.worker.lib.coremodel.data.bean.ProvinceInfo;

public interface AddressSelectListener {
    void onAddressSelected(ProvinceInfo provinceInfo, CityInfo cityInfo, AreaInfo areaInfo);
}
