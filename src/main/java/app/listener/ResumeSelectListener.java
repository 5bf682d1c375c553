/*
 * Callback that receives the chosen resume and its list position.
 */
package app.listener;

import com.norvetra.worker.lib.coremodel.data.bean.MyResumeInfo;

public interface ResumeSelectListener {
    void onResumeSelected(MyResumeInfo myResumeInfo, int position);
}
