/*
 * Callback that receives the single area picked in an area selection.
 */
package app.listener;

import com.norvetra.worker.lib.coremodel.data.bean.AreaInfo;

public interface AreaSelectListener {
    void onAreaSelected(AreaInfo areaInfo);
}
