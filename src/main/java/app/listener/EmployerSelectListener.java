/*
 * Callback that receives the chosen employer and its list position.
 */
package app.listener;

import com.norvetra.worker.lib.coremodel.data.bean.EmployerInfo;

public interface EmployerSelectListener {
    void onEmployerSelected(EmployerInfo employerInfo, int position);
}
