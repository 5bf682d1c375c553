/*
 * Builds the home screen in onCreate: the pager and bottom bar come from the routes that resolve,
 * the release button is wired, the two base-info observers are registered, and only on a fresh
 * start the latest version is requested. The pager and the bar stay in step through the shared
 * tabs list, whose index equals the pager page because both lists skip the same missing routes. A
 * release press stores its target in releaseRoute and fires one UserViewModel check; the matching
 * observer consumes that route once and navigates, starts onboarding or shows the error.
 */
package com.norvetra.worker.clan;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.common.base.BaseFragment;
import com.norvetra.worker.lib.common.data.ProgressInfo;
import com.norvetra.worker.lib.coremodel.data.bean.CheckEmployerBaseInfoData;
import com.norvetra.worker.lib.coremodel.data.bean.CheckTalentBaseInfoData;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.parm.LatestVersionParm;
import com.norvetra.worker.lib.coremodel.data.req.CheckEmployerBaseInfoReq;
import com.norvetra.worker.lib.coremodel.data.req.CheckTalentBaseInfoReq;
import com.norvetra.worker.lib.coremodel.data.req.LatestVersionReq;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.module.business.view.activity.EmployerBasicActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.cache.tools.ApkInstaller;
import app.cache.tools.ToastUtils;
import app.core.base.lib.common.util.NavigationUtils;
import app.device.util.FactoryProvider;
import app.listener.DownloadListener;
import app.listener.ShowHideListener;
import app.module.DownloadModule;
import app.ui.dialog.EmployerReleaseDialog;
import app.ui.dialog.TalentReleaseDialog;
import app.viewmodel.UpdateViewModel;
import app.viewmodel.UserViewModel;
import app.work.adapter.BaseFragmentPagerAdapter;

/**
 * The home: a pager of the modules' home fragments, reached by their routes, with a bottom bar.
 * A tab whose fragment the app doesn't hold is not shown. The new-release button offers the
 * talent's release on the job tab, the employer's (job or task) on the others; a release begins
 * with the base-info check, and a user whose base info is missing is sent to fill it in first. Once created, it
 * checks for a newer version (appVersion/checkLatestVersion): its APK is downloaded and handed to
 * the installer.
 */
@Route(path = "/main/app/MainActivity")
public final class MainActivity extends BaseActivity {

    /** The bottom bar's items and the route of each item's fragment, in bar order. */
    private static final int[] TAB_ITEMS = {R.id.navigation_hire, R.id.navigation_job,
            R.id.navigation_business, R.id.navigation_message, R.id.navigation_mine};
    private static final String[] TAB_ROUTES = {"/hire/module/HireFragment", "/job/module/JobFragment",
            "/business/module/BusinessFragment", "/message/module/MessageFragment", "/mine/module/MineFragment"};

    /**
     * Parallel to tabs: index i in both lists is the same page, since initTabs adds to them
     * together and in bar order.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();
    private final List<MenuItem> tabs = new ArrayList<>();

    /**
     * Both views are found in onCreate before initTabs, which needs them.
     */
    private ViewPager pager;
    private BottomNavigationView bottomNav;
    /**
     * Set in observeBaseInfoChecks during onCreate, before any release press can reach
     * checkBaseInfo.
     */
    private UserViewModel userVM;
    /** The release route a passed base-info check goes on to; null when no check is asked. */
    private String releaseRoute;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read through App.isMainActivityLaunched; onDestroy clears it again.
        App.get().setMainActivityLaunched(true);
        pager = findViewById(R.id.mVpHome);
        bottomNav = findViewById(R.id.mBottomNav);
        initTabs();
        findViewById(R.id.mIvNewRelease).setOnClickListener(v -> showReleaseDialog());
        observeBaseInfoChecks();
        // savedInstanceState is null only on the first creation, so a rotation or a restore does
        // not request the version, and start a download, a second time.
        if (savedInstanceState == null) {
            checkLatestVersion();
        }
    }

    @Override
    protected void onDestroy() {
        App.get().setMainActivityLaunched(false);
        super.onDestroy();
    }

    private void initTabs() {
        Menu menu = bottomNav.getMenu();
        for (int i = 0; i < TAB_ITEMS.length; i++) {
            // Anything that is not a BaseFragment, including null for a route with no fragment,
            // drops that tab from the bar.
            Fragment fragment = NavigationUtils.INSTANCE.fragment(TAB_ROUTES[i]);
            if (!(fragment instanceof BaseFragment)) {
                // Example: if only the business route fails, the bar keeps four items and tabs
                // holds hire, job, message and mine, so page 2 is message and not business.
                menu.removeItem(TAB_ITEMS[i]);
            } else {
                fragments.add((BaseFragment) fragment);
                tabs.add(menu.findItem(TAB_ITEMS[i]));
            }
        }
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        pager.setAdapter(adapter);
        // Every tab stays alive: the state pager would destroy a page two tabs away.
        pager.setOffscreenPageLimit(TAB_ITEMS.length);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selecting the item runs the bar's listener, which asks for the page already
                // shown; the pager ignores that, so the two listeners do not loop.
                bottomNav.setSelectedItemId(tabs.get(position).getItemId());
                showTitle(position);
            }
        });
        bottomNav.setOnNavigationItemSelectedListener(item -> {
            // indexOf maps the tapped item back to its page because tabs mirrors the pager order;
            // false switches without the scroll animation.
            pager.setCurrentItem(tabs.indexOf(item), false);
            return true;
        });
        // With no tab left, showTitle(0) would index an empty list.
        if (!tabs.isEmpty()) {
            showTitle(0);
        }
    }

    private void checkLatestVersion() {
        UpdateViewModel update = new ViewModelProvider(this, FactoryProvider.INSTANCE.createFavoriteFactory(this)).get(UpdateViewModel.class);
        update.getLatestVersionResult().observe(this, result -> {
            // Loading and error results are ignored; only a Success hands the version data on to
            // the download task.
            if (!(result instanceof HttpResult.Success)) {
                return;
            }
            // The task downloads only a version newer than the app's; any other ends in onError.
            DownloadModule.Companion.getInstance().checkLatestVersion(this,
                    ((HttpResult.Success<LatestVersionReq>) result).getValue().getData(), new DownloadListener() {
                        @Override
                        public void onDownloadComplete(ProgressInfo progressInfo) {
                            // The file path the download wrote is passed to the installer once the
                            // download ends.
                            ApkInstaller.instance.installApk(MainActivity.this, new File(progressInfo.getFilePath()));
                        }

                        @Override
                        public void onDownloadProgress(ProgressInfo progressInfo) {
                        }

                        @Override
                        public void onError(String message) {
                        }
                    });
        });
        // The observer is in place before the request is sent, so the answer is delivered to it.
        update.fetchLatestVersion(new LatestVersionParm());
    }

    private void showReleaseDialog() {
        // With no tabs, or any tab but job, the employer dialog is shown.
        boolean jobTab = !tabs.isEmpty() && tabs.get(pager.getCurrentItem()).getItemId() == R.id.navigation_job;
        if (jobTab) {
            TalentReleaseDialog dialog = new TalentReleaseDialog(this);
            // true picks the talent check; both employer callbacks below use the employer check.
            dialog.setListener(() -> checkBaseInfo("/business/module/TalentNewReleaseActivity", true));
            dialog.show();
            return;
        }
        EmployerReleaseDialog dialog = new EmployerReleaseDialog(this);
        dialog.setListener(new ShowHideListener() {
            @Override
            public void onShow() {
                // The dialog's onShow choice leads to the hire release route, its onHide choice to
                // the task release route.
                checkBaseInfo("/business/module/HireNewReleaseActivity", false);
            }

            @Override
            public void onHide() {
                checkBaseInfo("/task/module/TaskNewReleaseActivity", false);
            }
        });
        dialog.show();
    }

    private void observeBaseInfoChecks() {
        userVM = new ViewModelProvider(this, FactoryProvider.INSTANCE.getUserViewModelFactory(this)).get(UserViewModel.class);
        userVM.getTalentBaseInfoCheck().observe(this, result -> {
            // data is null for any non-Success answer or an answer without data, which counts as
            // not filled in; an Error is still handled first in onBaseInfoChecked.
            CheckTalentBaseInfoData data = result instanceof HttpResult.Success
                    ? ((HttpResult.Success<CheckTalentBaseInfoReq>) result).getValue().getData() : null;
            onBaseInfoChecked(result, data != null && data.getStatus(),
                    () -> NavigationUtils.INSTANCE.navigate(this, "/business/module/TalentBasicActivity"));
        });
        userVM.getEmployerBaseInfoCheck().observe(this, result -> {
            CheckEmployerBaseInfoData data = result instanceof HttpResult.Success
                    ? ((HttpResult.Success<CheckEmployerBaseInfoReq>) result).getValue().getData() : null;
            onBaseInfoChecked(result, data != null && data.getStatus(), () -> EmployerBasicActivity.Companion.start(this));
        });
    }

    private void checkBaseInfo(String route, boolean talent) {
        // Stored before the request so the observer knows which release to open; a second press
        // before the answer overwrites it, so the latest press wins.
        releaseRoute = route;
        LoginReq login = App.get().getLoginReq();
        // A signed-out user (no login result or no data) sends a null token.
        String token = login == null || login.getData() == null ? null : login.getData().getToken();
        if (talent) {
            userVM.checkTalentBaseInfo(token);
        } else {
            userVM.checkEmployerBaseInfo(token);
        }
    }

    /** Acts once on the answer to the release asked for (a re-created screen, asked nothing, ignores the last answer). */
    private void onBaseInfoChecked(HttpResult<?> result, boolean filledIn, Runnable onboarding) {
        // Example: a press on the job tab stores TalentNewReleaseActivity; a Success with status
        // true opens it, status false opens TalentBasicActivity, an Error shows its message.
        String route = releaseRoute;
        // A null answer leaves the stored route in place, so the next real answer still acts on
        // it.
        if (route == null || result == null) {
            return;
        }
        // Cleared before acting, so a later emission of the same LiveData does nothing until a new
        // press stores a route.
        releaseRoute = null;
        if (result instanceof HttpResult.Error) {
            ToastUtils.INSTANCE.show(String.valueOf(((HttpResult.Error) result).getMessage()));
        } else if (filledIn) {
            NavigationUtils.INSTANCE.navigate(this, route);
        } else {
            onboarding.run();
        }
    }

    /**
     * Callers pass a valid page index, as tabs has one entry per page.
     */
    private void showTitle(int position) {
        ((TextView) findViewById(R.id.mTvTabTitle)).setText(tabs.get(position).getTitle());
    }
}
