/*
 * Lets a logged-in employer fill in a display name, a current province/city/district and an
 * avatar, then submit them. Three lazily created view models do the network work: one loads the
 * area tree for the province picker, one fetches upload configuration, and one updates and reloads
 * the user record. Requests start from click handlers or onCreate. Each result comes back through
 * a LiveData observer registered in observeViewModels and goes to a static handler that first
 * dismisses the shared loading dialog. A successful submit leads to a user-info reload, which
 * caches the new record in App, opens NewEmployerActivity and closes this screen.
 */
package com.norvetra.worker.module.business.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.common.data.UploadData;
import app.listener.AddressSelectListener;
import app.listener.ItemCheckListener;
import com.norvetra.worker.lib.common.module.UploadModule;
import app.ui.dialog.LoadingDialog;
import com.norvetra.worker.lib.common.ui.dialog.ProvincePickerDialog;
import app.cache.tools.ImageUtils;
import app.cache.tools.JsonUtils;
import app.cache.tools.LogUtils;
import app.cache.tools.NetworkMonitor;
import com.norvetra.worker.lib.common.util.PictureUtils;
import app.cache.tools.ToastUtils;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.AreaInfo;
import com.norvetra.worker.lib.coremodel.data.bean.CityInfo;
import com.norvetra.worker.lib.coremodel.data.bean.EmployerBaseInfo;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.ProvinceInfo;
import com.norvetra.worker.lib.coremodel.data.bean.UploadConfigInfo;
import com.norvetra.worker.lib.coremodel.data.bean.UserInfo;
import com.norvetra.worker.lib.coremodel.data.parm.AreaTreeParm;
import com.norvetra.worker.lib.coremodel.data.req.AreaTreeReq;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.lib.coremodel.data.req.UploadConfigReq;
import com.norvetra.worker.lib.coremodel.data.req.UserInfoReq;
import app.device.util.FactoryProvider;
import app.viewmodel.CommonViewModel;
import app.viewmodel.FileViewModel;
import app.viewmodel.UserViewModel;
import com.norvetra.worker.module.business.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.List;

/**
 * 雇主完善基础信息界面
 */
@Route(path = "/business/module/EmployerBasicActivity")
public final class EmployerBasicActivity extends BaseActivity implements View.OnClickListener,
        AddressSelectListener, ItemCheckListener {

    /**
     * Holder for start(); it is built through the marker constructor.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Created by createProvincePicker on first use and reused for every later pick.
     */
    public ProvincePickerDialog provincePicker;
    /**
     * Area tree for the picker, seeded from App in fillUserInfo. When it is null or empty, a click
     * on the location label fetches the tree from the network instead of opening the picker.
     */
    public List<ProvinceInfo> provinces;

    /**
     * Holds an empty string when the cached user has no picture, and submitBaseInfo then leaves
     * headpic unset. Each successful upload replaces it.
     */
    public String avatarUrl;

    public String liveProvince; // 现居地 - 省
    public String liveCity; // 现居地 - 市
    public String liveDistrict; // 现居地 - 区

    /**
     * Upload queue. Only index 0 is sent at a time, and onItemChecked drops the head after a
     * success while more than one entry remains.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Stays null until onUploadConfigResult stores a result; uploadSelectedMedia requests it while
     * it is absent.
     */
    public UploadConfigReq uploadConfig;

    /**
     * Each lazy resolves on its first getValue, taking the store from the activity and the factory
     * from FactoryProvider. The three view models share that store but are built by different
     * factories.
     */
    public final Lazy<CommonViewModel> areaViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(CommonViewModel.class),
            new AreaViewModelStore(this),
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    return FactoryProvider.INSTANCE.createRecentHistoryFactory(EmployerBasicActivity.this);
                }
            }
    );

    public final Lazy<FileViewModel> uploadViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(FileViewModel.class),
            new UploadViewModelStore(this),
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    return FactoryProvider.INSTANCE.createTaskFactory(EmployerBasicActivity.this);
                }
            }
    );

    public final Lazy<UserViewModel> employerViewModel = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(UserViewModel.class),
            new EmployerViewModelStore(this),
            new Function0<ViewModelProvider.Factory>() {
                @Override
                public ViewModelProvider.Factory invoke() {
                    return FactoryProvider.INSTANCE.createComplaintFactory(EmployerBasicActivity.this);
                }
            }
    );

    public EmployerBasicActivity() {
    }

    public final LoadingDialog getLoadingDialog() {
        return this.loadingDialog;
    }

    /**
     * Created in initView. Every use null-checks it, so a call made before initView simply skips
     * the dialog.
     */
    public LoadingDialog loadingDialog;

    public final UserViewModel getEmployerViewModel() {
        return (UserViewModel) this.employerViewModel.getValue();
    }

    /**
     * Copies the cached user fields into the form and maps each null to an empty string, so the
     * label concatenation never sees null. For example, a user with a province and city but a null
     * district gets province+city with nothing appended. It ends by requesting upload
     * configuration; the handler for that result also tries to upload any queued media.
     */
    public final void fillUserInfo() {
        provinces = App.Companion.getInstance().getProvinces();
        UserInfo userInfo = App.Companion.getInstance().getUserInfo();
        String headpic = "";
        String liveProvince = "";
        String liveCity = "";
        String liveDistrict = "";
        String userName = "";
        if (null != userInfo) {
            if (null != userInfo.getHeadpic()) headpic = userInfo.getHeadpic();
            if (null != userInfo.getLiveProvince()) liveProvince = userInfo.getLiveProvince();
            if (null != userInfo.getLiveCity()) liveCity = userInfo.getLiveCity();
            if (null != userInfo.getLiveDistrict()) liveDistrict = userInfo.getLiveDistrict();
            if (null != userInfo.getUsername()) userName = userInfo.getUsername();
        }
        avatarUrl = headpic;
        this.liveProvince = liveProvince;
        this.liveCity = liveCity;
        this.liveDistrict = liveDistrict;

        ((EditText) findViewById(R.id.mEtUserName)).setText(userName);

        ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(this,
                (ShapedImageView) findViewById(R.id.mCivEmployerAvatar),
                avatarUrl,
                R.mipmap.ic_avatar);

        ((TextView) findViewById(R.id.mTvResumeCurrentCity)).setText(liveProvince + liveCity + liveDistrict);

        requestUploadConfig();
    }

    public final void initView() {
        // Observers are attached before any request is sent, so the results of the requests fired
        // from fillUserInfo reach their handlers.
        observeViewModels();

        loadingDialog = new LoadingDialog(this);

        findViewById(R.id.mIvBack).setOnClickListener(this);
        ((ShapedImageView) findViewById(R.id.mCivEmployerAvatar)).setOnClickListener(this);
        findViewById(R.id.mTvResumeCurrentCity).setOnClickListener(this);
        findViewById(R.id.mTvNext).setOnClickListener(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_employer_basic;
    }

    public final void requestAreaTree() {
        Dialog dialog;
        if (null != (dialog = this.getLoadingDialog())) ((LoadingDialog) dialog).show();

        AreaTreeParm areaTreeParm = new AreaTreeParm();
        // Depth 3 matches the three levels (province, city, area) that onAddressSelected receives.
        areaTreeParm.setLevel(3);
        getAreaViewModel().fetchAreaTreeData(areaTreeParm);
    }

    /**
     * Validates the name and the location label, then builds the payload from the stored location
     * fields rather than from the label text. It sends the payload with the login token, which is
     * null when no login data is cached. The result arrives in onEmployerInfoResult.
     */
    public final void submitBaseInfo() {
        String userName = ((EditText) findViewById(R.id.mEtUserName)).getText().toString();
        String currCity = ((TextView) findViewById(R.id.mTvResumeCurrentCity)).getText().toString();
        // An empty name or location stops here with a toast, and no request is made.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.INSTANCE.showToast("");
            return;
        }

        if (TextUtils.isEmpty(currCity)) {
            ToastUtils.INSTANCE.showToast("");
            return;
        }

        EmployerBaseInfo employerBaseInfo = new EmployerBaseInfo();
        employerBaseInfo.setUsername(userName);
        employerBaseInfo.setLiveProvince(liveProvince);
        employerBaseInfo.setLiveCity(liveCity);
        employerBaseInfo.setLiveDistrict(liveDistrict);
        // headpic is sent only after an avatar URL exists.
        if (!TextUtils.isEmpty(this.avatarUrl)) employerBaseInfo.setHeadpic(avatarUrl);

        LoginReq loginReq = App.Companion.getInstance().getLoginReq();
        String token = null;
        if (null != loginReq && null != loginReq.getData()) token = loginReq.getData().getToken();

        Dialog dialog;
        if (null != (dialog = this.getLoadingDialog())) ((LoadingDialog) dialog).show();
        this.getEmployerViewModel().updateEmployerBaseInfo(token, employerBaseInfo);
    }

    public final void requestUploadConfig() {
        Dialog dialog;
        if (null != (dialog = this.getLoadingDialog())) ((LoadingDialog) dialog).show();

        LoginReq loginReq = App.Companion.getInstance().getLoginReq();
        String token = null;
        if (null != loginReq && null != loginReq.getData()) token = loginReq.getData().getToken();
        this.getUploadViewModel().fetchUploadConfig(token);
    }

    /**
     * Upload callback. The dialog is dismissed in every case, and a false success flag does
     * nothing else. Success with a non-positive cid shows url as the error text. With three queued
     * images, the first success shrinks the queue from 3 to 2 and starts the next upload, the
     * second shrinks it from 2 to 1, and the third stops with one entry left and avatarUrl holding
     * the last URL.
     */
    @Override
    public void onItemChecked(int cid, String url, boolean success) {
        Dialog dialog;
        if (null != (dialog = this.loadingDialog)) ((LoadingDialog) dialog).dismiss();

        if (success) {
            if (cid > 0) {
                LogUtils.INSTANCE.logDebug(this.getTag(), "url = " + url);

                this.avatarUrl = url;
                ImageUtils.Companion.getLazyInstance().loadWithPlaceholder(this,
                        (ShapedImageView) findViewById(R.id.mCivEmployerAvatar),
                        avatarUrl,
                        R.mipmap.ic_avatar);

                // Upload the remaining media one by one
                if (null != this.selectedMedia && this.selectedMedia.size() > 1) {
                    this.selectedMedia.remove(0);
                    this.uploadSelectedMedia();
                }
            } else {
                ToastUtils.INSTANCE.showToast("图片上传失败-error = " + url);
            }
        }
    }

    /**
     * Reloads the user record. It does nothing when no user is logged in, and the callback flag
     * only decides whether the dialog is shown. The result lands in onUserInfoResult.
     */
    public final void loadEmployerBaseInfo(boolean callback) {
        if (!App.Companion.getInstance().isLogin()) {
            return;
        }

        if (callback) {
            Dialog dialog;
            if (null != (dialog = this.getLoadingDialog())) ((LoadingDialog) dialog).show();
        }

        LoginReq loginReq = App.Companion.getInstance().getLoginReq();
        String token = null;
        if (null != loginReq && null != loginReq.getData()) token = loginReq.getData().getToken();
        this.getEmployerViewModel().fetchUserInfo(token);
    }

    public final void setUploadConfig(UploadConfigReq uploadConfig) {
        this.uploadConfig = uploadConfig;
    }

    /**
     * All four observers are bound to this activity's lifecycle, so LiveData stops delivering to
     * them once the activity is destroyed.
     */
    public final void observeViewModels() {
        getAreaViewModel().getAreaTree().observe(this, result -> {
            onAreaTreeResult(this, result);
        });

        getUploadViewModel().getUploadConfig().observe(this, uploadConfigReqHttpResult -> {
            onUploadConfigResult(this, uploadConfigReqHttpResult);
        });

        getEmployerViewModel().getUpdateEmployerBaseInfo().observe(this, result -> {
            onEmployerInfoResult(this, result);
        });

        getEmployerViewModel().getUserInfo().observe(this, result -> {
            onUserInfoResult(this, result);
        });
    }

    /**
     * Sends the head of the queue. Without config it fetches config instead, and
     * onUploadConfigResult calls this method again once the config arrives. Bucket, directory and
     * endpoint come from the "works" entry of the config map; when that entry or the map is
     * missing, they are passed on as null. The activity itself is handed over as the upload
     * listener.
     */
    public final void uploadSelectedMedia() {
        if (null == uploadConfig) {
            requestUploadConfig();
            return;
        }
        if (null == this.selectedMedia || this.selectedMedia.size() == 0) {
            return;
        }

        if (!NetworkMonitor.INSTANCE.isNetworkAvailable(this)) {
            ToastUtils.INSTANCE.showToast(R.string.network_error);
            return;
        }

        UploadData data = new UploadData();

        String dir = null;
        String bucketName = null;
        String endPoint = null;
        UploadConfigInfo worksInfo = null;
        if (null != this.uploadConfig && null != this.uploadConfig.getData()
                && null != this.uploadConfig.getData().getModelMap()) {
            worksInfo = this.uploadConfig.getData().getModelMap().get("works");
        }
        if (null != worksInfo) {
            dir = worksInfo.getDir();
            bucketName = worksInfo.getBucket();
            endPoint = worksInfo.getEndpoint();
        }
        data.setDir(dir);
        data.setBucketName(bucketName);
        data.setOssEndPoint(endPoint);
        data.setLocalMedia(this.selectedMedia.get(0));

        Dialog dialog;
        if (null != (dialog = this.loadingDialog)) ((LoadingDialog) dialog).show();
        UploadModule.Companion.getInstance().upload(data, this);
    }

    @Override
    public void onAddressSelected(ProvinceInfo province, CityInfo city, AreaInfo area) {
        if (null == province && null == city && null == area) return;

        liveProvince = (null == province) ? null : province.getName();
        liveCity = null == city ? null : city.getName();
        liveDistrict = (null == area) ? null : area.getName();

        ((TextView) findViewById(R.id.mTvResumeCurrentCity)).setText(new StringBuilder()
                .append((null == province) ? null : province.getName())
                .append((null == city) ? null : city.getName())
                .append((null == area) ? null : area.getName())
                .toString());
    }

    @Override
    public void onClick(View v) {
        Integer id = (null == v) ? null : v.getId();
        if (null == id) {
            return;
        }
        if (id == R.id.mIvBack) {
            onBackPressed();
        } else if (id == R.id.mCivEmployerAvatar) {
            PictureUtils.Companion.selectPicture(this, false, true, true, 1);
        } else if (id == R.id.mTvResumeCurrentCity) {
            if (null == provinces ||
                    (null != provinces && provinces.size() == 0)) {
                requestAreaTree();
                return;
            }
            Dialog dialog = createProvincePicker(this.provinces);
            if (null != dialog) ((ProvincePickerDialog) dialog).show();
        } else if (id == R.id.mTvNext) {
            submitBaseInfo();
        }
    }

    /**
     * Builds the picker once and returns the same instance afterwards. Later calls ignore the list
     * passed in, so a refreshed tree is not applied to a picker that already exists.
     */
    public final ProvincePickerDialog createProvincePicker(List<ProvinceInfo> provinces) {
        if (null == this.provincePicker) {
            this.provincePicker = new ProvincePickerDialog(this);
            if (null != provincePicker) provincePicker.setProvinces(provinces);
            if (null != provincePicker) provincePicker.setListener(this);
            this.provinces = provinces;
        }

        return this.provincePicker;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picture-selector result with request code 188 and RESULT_OK is handled. The
        // picked items replace the queue, and the upload starts.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);

            LogUtils.INSTANCE.logDebug(this.getTag(), "onActivityResult-res = " + JsonUtils.INSTANCE.toJson(list.get(0)));
            this.selectedMedia.clear();
            this.selectedMedia.addAll(list);
            this.uploadSelectedMedia();

            PictureSelector.obtainMultipleResult(data).clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window setup runs before super.onCreate. initView must run before fillUserInfo so that
        // the observers and the loading dialog exist when the first request is sent.
        this.configureWindow(false);
        super.onCreate(savedInstanceState);
        initView();
        fillUserInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the shared upload module when the screen is destroyed.
        UploadModule.Companion.getInstance().release();
    }

    public final CommonViewModel getAreaViewModel() {
        return (CommonViewModel) this.areaViewModel.getValue();
    }

    public final FileViewModel getUploadViewModel() {
        return (FileViewModel) this.uploadViewModel.getValue();
    }

    /**
     * Each static handler below first dismisses the loading dialog, then acts on Success, shows
     * the message in a toast on Error, and ignores any other result type. Here a successful tree
     * builds or reuses the picker and shows it.
     */
    public static final void onAreaTreeResult(EmployerBasicActivity activity, HttpResult result) {
        Dialog dialog = null;
        if (null != (dialog = activity.getLoadingDialog())) ((LoadingDialog) dialog).dismiss();

        if (result instanceof HttpResult.Success) {
            dialog = activity.createProvincePicker(((AreaTreeReq) ((HttpResult.Success) result).getValue()).getData());
            if (null != dialog) ((ProvincePickerDialog) dialog).show();
        } else {
            if (result instanceof HttpResult.Error) {
                ToastUtils.INSTANCE.showToast(((HttpResult.Error) result).getMessage());
            }
        }
    }

    public static final void onUploadConfigResult(EmployerBasicActivity activity, HttpResult result) {
        Dialog dialog = null;
        if (null != (dialog = activity.getLoadingDialog())) ((LoadingDialog) dialog).dismiss();

        if (result instanceof HttpResult.Success) {
            // Storing the config and calling the upload again resumes a queue that was waiting for
            // config. With an empty queue, that call returns at once.
            activity.setUploadConfig(((UploadConfigReq) ((HttpResult.Success) result).getValue()));
            activity.uploadSelectedMedia();
        } else {
            if (result instanceof HttpResult.Error) {
                ToastUtils.INSTANCE.showToast(((HttpResult.Error) result).getMessage());
            }
        }
    }

    public static final void onEmployerInfoResult(EmployerBasicActivity activity, HttpResult result) {
        Dialog dialog = null;
        if (null != (dialog = activity.getLoadingDialog())) ((LoadingDialog) dialog).dismiss();

        if (result instanceof HttpResult.Success) {
            // A successful update triggers a reload with the dialog shown, which continues in
            // onUserInfoResult.
            activity.loadEmployerBaseInfo(true);
        } else {
            if (result instanceof HttpResult.Error) {
                ToastUtils.INSTANCE.showToast(((HttpResult.Error) result).getMessage());
            }
        }
    }

    public static final void onUserInfoResult(EmployerBasicActivity activity, HttpResult result) {
        Dialog dialog = null;
        if (null != (dialog = activity.getLoadingDialog())) ((LoadingDialog) dialog).dismiss();

        if (result instanceof HttpResult.Success) {
            // Caches the fresh record in App, opens NewEmployerActivity, then closes this screen.
            App.Companion.getInstance().setUserInfo(((UserInfoReq) ((HttpResult.Success) result).getValue()).getData());
            NewEmployerActivity.Companion.start(activity);
            activity.onBackPressed();
        } else {
            if (result instanceof HttpResult.Error) {
                ToastUtils.INSTANCE.showToast(((HttpResult.Error) result).getMessage() + "");
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Opens this screen from the given activity with an explicit intent.
         */
        public final void start(AppCompatActivity activity) {
            activity.startActivity(new Intent(activity, EmployerBasicActivity.class));
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
