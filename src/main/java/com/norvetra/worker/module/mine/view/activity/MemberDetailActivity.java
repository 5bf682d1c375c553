/*
 * Shows one guild member's details. The member passed in the launching intent supplies the guild
 * and user ids, which are sent with the login token through GuildViewModel, and the observed
 * LiveData result is bound onto the views. The send-message button asks UserViewModel for IM login
 * info and then opens a chat with the returned account id. Observers are registered in initView
 * before the first request is made. Pull-to-refresh reloads the details and is only re-enabled
 * once the app bar is back at its top.
 */
package com.norvetra.worker.module.mine.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvetra.worker.lib.common.app.App;
import com.norvetra.worker.lib.common.base.BaseActivity;
import com.norvetra.worker.lib.common.view.widget.ShapedImageView;
import com.norvetra.worker.lib.coremodel.data.bean.GuildMemberInfo;
import com.norvetra.worker.lib.coremodel.data.bean.HttpResult;
import com.norvetra.worker.lib.coremodel.data.bean.ImLoginInfo;
import com.norvetra.worker.lib.coremodel.data.bean.LoginData;
import com.norvetra.worker.lib.coremodel.data.bean.MemberDetailData;
import com.norvetra.worker.lib.coremodel.data.parm.MemberDetailParm;
import com.norvetra.worker.lib.coremodel.data.req.ImLoginInfoReq;
import com.norvetra.worker.lib.coremodel.data.req.LoginReq;
import com.norvetra.worker.lib.coremodel.data.req.MemberDetailReq;
import com.norvetra.worker.module.mine.R;
import com.google.android.material.appbar.AppBarLayout;

import app.cache.tools.ClipboardHelper;
import app.cache.tools.ImHelper;
import app.cache.tools.ImageUtils;
import app.cache.tools.ToastUtils;
import app.device.util.FactoryProvider;
import app.ui.dialog.LoadingDialog;
import app.viewmodel.GuildViewModel;
import app.viewmodel.UserViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

/**
 * 会员详情页
 */
public final class MemberDetailActivity
    extends BaseActivity
    implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, AppBarLayout.OnOffsetChangedListener {

  public static final Companion companion = new Companion(null);

  /**
   * Both view models are created lazily: nothing is resolved until a getter calls getValue, and
   * each is then taken from this activity's ViewModelStore through the factory supplied by the
   * lambda, which captures this activity.
   */
  public MemberDetailActivity() {
    super();
    Function0<ViewModelProvider.Factory> guildFactory = () -> FactoryProvider.INSTANCE.getGuildViewModelFactory(this);
    memberDetailViewModel$delegate = new ViewModelLazy<GuildViewModel>(Reflection.getOrCreateKotlinClass(GuildViewModel.class), new ActivityViewModelStoreGetter(this), guildFactory);
    Function0<ViewModelProvider.Factory> userFactory = () -> FactoryProvider.INSTANCE.getUserViewModelFactory(this);
    imViewModel$delegate = new ViewModelLazy<UserViewModel>(Reflection.getOrCreateKotlinClass(UserViewModel.class), new SecondActivityViewModelStoreGetter(this), userFactory);
  }

  /**
   * Reached only through getMemberDetailViewModel; the first access creates or reuses the
   * GuildViewModel in the activity's store.
   */
  public final Lazy<GuildViewModel> memberDetailViewModel$delegate;

  /**
   * Created in initView, so it is null before onCreate runs; both users check for null before
   * calling show or dismiss.
   */
  public LoadingDialog progressDialog;

  /**
   * Replaced on every handleIntent call and null when there is no intent or no extra; its ids feed
   * the detail request, the IM request and the clipboard copy.
   */
  public GuildMemberInfo guildMember;

  public final Lazy<UserViewModel> imViewModel$delegate;

  /**
   * Called by the LiveData observer. It stops the refresh spinner for every result, so a result of
   * any other HttpResult type only stops the spinner; a Success value is expected to be a
   * MemberDetailReq.
   */
  public static final void onMemberDetailResult(MemberDetailActivity activity, HttpResult result) {
    ((SwipeRefreshLayout) activity.findViewById(R.id.mSrlRefresh)).setRefreshing(false);
    if (result instanceof HttpResult.Success) {
      activity.bindMemberDetail((MemberDetailReq) ((HttpResult.Success) result).getValue());
    } else if (result instanceof HttpResult.Error) {
      ToastUtils.INSTANCE.show(((HttpResult.Error) result).getMessage());
    }
  }

  /**
   * Dismisses the loading dialog shown by requestImLogin before acting. On success the accid comes
   * from the response data, and null data passes a null account id to startChat.
   */
  public static final void onImLoginResult(MemberDetailActivity activity, HttpResult result) {
    Dialog dialog = activity.getProgressDialog();
    if (dialog != null) {
      dialog.dismiss();
    }
    if (result instanceof HttpResult.Success) {
      ImLoginInfo loginInfo = ((ImLoginInfoReq) ((HttpResult.Success) result).getValue()).getData();
      ImHelper.INSTANCE.startChat(activity, loginInfo == null ? null : loginInfo.getImAccid());
    } else if (result instanceof HttpResult.Error) {
      ToastUtils.INSTANCE.show(((HttpResult.Error) result).getMessage());
    }
  }

  public final GuildViewModel getMemberDetailViewModel() {
    return this.memberDetailViewModel$delegate.getValue();
  }

  public final LoadingDialog getProgressDialog() {
    return this.progressDialog;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_member_detail;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Called before super.onCreate, so the flag is already set while the base class runs its own
    // onCreate.
    setFullScreen(false);
    super.onCreate(savedInstanceState);
    // Must come before handleIntent, because loadMemberDetail uses the refresh view and the
    // observers must exist before the first result arrives.
    initView();
    handleIntent(getIntent());
  }

  @Override
  public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // A reused instance takes the new member from the new intent and reloads; getIntent() is not
    // replaced here.
    handleIntent(intent);
  }

  /**
   * The extra is read under the same key that Companion.start writes.
   */
  public final void handleIntent(Intent intent) {
    this.guildMember = ((intent == null) ? (null) : ((GuildMemberInfo) intent.getSerializableExtra("INTENT_DATA_KEY")));
    loadMemberDetail();
  }

  public final void initView() {
    observeViewModels();
    progressDialog = new LoadingDialog(this);
    ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setColorSchemeResources(R.color.colorAccent);
    ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setOnRefreshListener(this);
    findViewById(R.id.mIvBack).setOnClickListener(this);
    findViewById(R.id.mTvUserId).setOnClickListener(this);
    findViewById(R.id.mTvSendMsg).setOnClickListener(this);
    ((AppBarLayout) findViewById(R.id.appbar)).addOnOffsetChangedListener(this);
  }

  /**
   * Shows the loading dialog, which stays up until onImLoginResult dismisses it. The token becomes
   * null if there is no login info or no data, and the user id is null when no member was passed;
   * both are handed on unchanged.
   */
  public final void requestImLogin() {
    Dialog dialog = getProgressDialog();
    if (dialog != null) {
      dialog.show();
    }
    String token = null;
    LoginReq loginInfo = App.Companion.get().getLoginReq();
    if (loginInfo != null) {
      LoginData loginData = loginInfo.getData();
      if (loginData != null) {
        token = loginData.getToken();
      }
    }
    getImViewModel().fetchImLoginInfo(token, ((guildMember == null) ? (null) : guildMember.getUserId()));
  }

  public final UserViewModel getImViewModel() {
    return this.imViewModel$delegate.getValue();
  }

  /**
   * When the user is not logged in, a toast asks them to log in, the spinner is turned off (a pull
   * gesture may already have turned it on) and no request is sent. Otherwise the spinner is
   * started here and stopped in onMemberDetailResult.
   */
  public final void loadMemberDetail() {
    boolean logged = App.Companion.get().isLogin();
    if (!logged) {
      ToastUtils.INSTANCE.show("请先登录");
      ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setRefreshing(false);
      return;
    }
    ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setRefreshing(true);
    String token = null;
    LoginReq loginInfo = App.Companion.get().getLoginReq();
    if (loginInfo != null) {
      LoginData loginData = loginInfo.getData();
      if (loginData != null) {
        token = loginData.getToken();
      }
    }
    // The guild and user ids come from the intent's member, not from earlier loaded details; both
    // are null when no member was passed.
    MemberDetailParm args = new MemberDetailParm();
    args.setGuildId(((guildMember == null) ? (null) : guildMember.getGuildId()));
    args.setUserId(((guildMember == null) ? (null) : guildMember.getUserId()));
    getMemberDetailViewModel().fetchMemberDetail(token, args);
  }

  /**
   * Every field allows for null data. With null data, string concatenation prints the text null
   * (for example "ID:null") and the optional rows are hidden. Each optional row shows its value
   * and divider only when the value counts as present.
   */
  public final void bindMemberDetail(MemberDetailReq data) {
    ImageUtils.Companion companion = ImageUtils.Companion;
    ImageUtils imageUtils = companion.getLazyInstance();
    MemberDetailActivity activity = this;
    ShapedImageView mCivAvatar = (ShapedImageView) findViewById(R.id.mCivAvatar);
    String headPic = null;
    MemberDetailData memberDetail = data.getData();
    if (memberDetail != null) {
      headPic = memberDetail.getHeadpic();
    }
    // Falls back to the ic_avatar placeholder, which also covers a missing headpic.
    imageUtils.loadWithPlaceholder(activity, mCivAvatar, headPic, R.mipmap.ic_avatar);
    boolean isFemale = false;
    MemberDetailData memberDetail2 = data.getData();
    // Sex 0 selects the female icon and 1 the male icon; any other value, or null data, sets
    // resource 0, which leaves the icon empty.
    if (memberDetail2 != null && memberDetail2.getSex() == 0) {
      isFemale = true;
    }
    if (isFemale) {
      ((ImageView) findViewById(R.id.mIvSex)).setImageResource(R.mipmap.ic_mine_female);
    } else {
      boolean isMale = false;
      MemberDetailData memberDetail3 = data.getData();
      if (memberDetail3 != null && memberDetail3.getSex() == 1) {
        isMale = true;
      }
      if (isMale) {
        ((ImageView) findViewById(R.id.mIvSex)).setImageResource(R.mipmap.ic_mine_male);
      } else {
        ((ImageView) findViewById(R.id.mIvSex)).setImageResource(0);
      }
    }
    ((TextView) findViewById(R.id.mTvUserName)).setText(((data.getData() == null) ? (null) : data.getData().getUsername()));
    ((TextView) findViewById(R.id.mTvUserId)).setText("ID:" + ((data.getData() == null) ? (null) : data.getData().getUserId()));
    ((TextView) findViewById(R.id.mTvTalentCreditScore)).setText("信用分: " + ((data.getData() == null) ? (null) : data.getData().getTalentCreditScore()));
    ((TextView) findViewById(R.id.mTvEmployerCreditScore)).setText("信用分: " + ((data.getData() == null) ? (null) : data.getData().getEmployerCreditScore()));
    // Same codes for the text row: 0 shows "女" and 1 shows "男". Any other value sets "其他" but
    // hides the row and its divider, so that text is never seen.
    boolean ifFemale = (data.getData() == null) ? false : data.getData().getSex() == 0;
    if (ifFemale) {
      ((TextView) findViewById(R.id.mTvSex)).setText("女");
      findViewById(R.id.mTvSex).setVisibility(View.VISIBLE);
      findViewById(R.id.line_sex).setVisibility(View.VISIBLE);
    } else {
      boolean ifMale = (data.getData() == null) ? false : data.getData().getSex() == 1;
      if (ifMale) {
        ((TextView) findViewById(R.id.mTvSex)).setText("男");
        findViewById(R.id.mTvSex).setVisibility(View.VISIBLE);
        findViewById(R.id.line_sex).setVisibility(View.VISIBLE);
      } else {
        ((TextView) findViewById(R.id.mTvSex)).setText("其他");
        findViewById(R.id.mTvSex).setVisibility(View.GONE);
        findViewById(R.id.line_sex).setVisibility(View.GONE);
      }
    }
    // Only a positive age is shown; for example 25 gives "25岁", while 0 or null data hides the age
    // row and its divider.
    boolean ageShow = (data.getData() == null ? 0 : data.getData().getAge()) > 0;
    if (ageShow) {
      ((TextView) findViewById(R.id.mTvAge)).setText(new StringBuilder().append(data.getData() == null ? null : Integer.valueOf(data.getData().getAge())).append('岁').toString());
      findViewById(R.id.mTvAge).setVisibility(View.VISIBLE);
      findViewById(R.id.line_age).setVisibility(View.VISIBLE);
    } else {
      findViewById(R.id.mTvAge).setVisibility(View.GONE);
      findViewById(R.id.line_age).setVisibility(View.GONE);
    }
    // Identity 2 shows "学生". Identity 1, any other value and null data all clear the text and hide
    // the row and its divider.
    boolean identityUnknown = (data.getData() == null) ? false : data.getData().getIdentity() == 1;
    if (identityUnknown) {
      ((TextView) findViewById(R.id.mTvIdentity)).setText("");
      findViewById(R.id.mTvIdentity).setVisibility(View.GONE);
      findViewById(R.id.line_identity).setVisibility(View.GONE);
    } else {
      boolean identityStudent = (data.getData() == null) ? false : data.getData().getIdentity() == 2;
      if (identityStudent) {
        ((TextView) findViewById(R.id.mTvIdentity)).setText("学生");
        findViewById(R.id.mTvIdentity).setVisibility(View.VISIBLE);
        findViewById(R.id.line_identity).setVisibility(View.VISIBLE);
      } else {
        ((TextView) findViewById(R.id.mTvIdentity)).setText("");
        findViewById(R.id.mTvIdentity).setVisibility(View.GONE);
        findViewById(R.id.line_identity).setVisibility(View.GONE);
      }
    }
    // Each value is 0 when data is null, and only a positive value is shown, for example height
    // 170 gives "170cm" and weight 60 gives "60kg".
    int height = (data.getData() == null) ? 0 : data.getData().getHeight();
    int weight = (data.getData() == null) ? 0 : data.getData().getWeight();
    boolean heightShow = height > 0;
    if (heightShow) {
      ((TextView) findViewById(R.id.mTvHeight)).setText(new StringBuilder().append(data.getData() == null ? null : Integer.valueOf(data.getData().getHeight())).append("cm").toString());
      findViewById(R.id.mTvHeight).setVisibility(View.VISIBLE);
      findViewById(R.id.line_height).setVisibility(View.VISIBLE);
    } else {
      findViewById(R.id.mTvHeight).setVisibility(View.GONE);
      findViewById(R.id.line_height).setVisibility(View.GONE);
    }
    boolean weightShow = weight > 0;
    if (weightShow) {
      ((TextView) findViewById(R.id.mTvWeight)).setText(new StringBuilder().append(data.getData() == null ? null : Integer.valueOf(data.getData().getWeight())).append("kg").toString());
      findViewById(R.id.mTvWeight).setVisibility(View.VISIBLE);
    } else {
      // With no weight, the height divider is hidden as well. The weight view becomes INVISIBLE
      // rather than GONE, so it keeps its space in the layout.
      findViewById(R.id.line_height).setVisibility(View.GONE);
      findViewById(R.id.mTvWeight).setVisibility(View.INVISIBLE);
    }
    // A null city or district counts as empty before the two are joined, so city "A" with no
    // district shows just "A".
    String liveCity = (data.getData() == null || data.getData().getLiveCity() == null) ? "" : data.getData().getLiveCity();
    String liveDistrict = (data.getData() == null || data.getData().getLiveDistrict() == null) ? "" : data.getData().getLiveDistrict();
    ((TextView) findViewById(R.id.mTvLiveCity)).setText(liveCity + liveDistrict);
    ((TextView) findViewById(R.id.mTvWorkYears)).setText(((data.getData() == null) ? (null) : data.getData().getWorkYears()));
    ((TextView) findViewById(R.id.mTvJoinTime)).setText("入会时间：" + ((data.getData() == null) ? (null) : data.getData().getJoinTime()));
  }

  /**
   * The observers are tied to this activity's lifecycle and forward each result to the static
   * handlers above.
   */
  public final void observeViewModels() {
    MemberDetailActivity activity = this;
    getMemberDetailViewModel().getMemberDetailResult().observe(activity, it -> onMemberDetailResult(activity, it));
    getImViewModel().getImLoginInfo().observe(activity, it -> onImLoginResult(activity, it));
  }

  @Override
  public void onClick(View v) {
    // A null view gives a null id, which matches none of the branches, so nothing happens.
    Integer id = ((v == null) ? (null) : v.getId());
    int mIvBack = R.id.mIvBack;
    if ((id != null && id == mIvBack)) {
      onBackPressed();
    } else {
      int mTvUserId = R.id.mTvUserId;
      if ((id != null && id == mTvUserId)) {
        // Copies the user id of the member passed in the intent, not the one shown from loaded
        // details, and then confirms with a toast.
        ClipboardHelper.INSTANCE.copyToClipboard(this, "SGZ_USER_ID", ((guildMember == null) ? (null) : guildMember.getUserId()));
        ToastUtils.INSTANCE.show("已复制到剪贴板");
      } else {
        int mTvSendMsg = R.id.mTvSendMsg;
        if ((id != null && id == mTvSendMsg)) {
          requestImLogin();
        }
      }
    }
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
    // A null app bar counts as a scroll range of 0.
    int totalScrollRange = (appBarLayout == null) ? 0 : appBarLayout.getTotalScrollRange();

    // 如果处于顶部，启用SwipeRefreshLayout
    if ((verticalOffset == 0)) {
      ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setEnabled(true);
    } else if ((Math.abs(verticalOffset) >= totalScrollRange)) {
      // 如果完全折叠，禁用SwipeRefreshLayout
      ((SwipeRefreshLayout) findViewById(R.id.mSrlRefresh)).setEnabled(false);
    }
  }

  @Override
  public void onRefresh() {
    // Goes through the login check, so a pull while logged out shows the toast and stops the
    // spinner.
    loadMemberDetail();
  }

  public static final class Companion {
    public Companion(DefaultConstructorMarker p0) {
      this();
    }

    public Companion() {
      super();
    }

    /**
     * Passes the member as a Serializable extra under the key that handleIntent reads, then starts
     * the activity from the given one.
     */
    public final void start(AppCompatActivity activity, GuildMemberInfo guildMember) {
      final Intent intent = new Intent(activity, MemberDetailActivity.class);
      intent.putExtra("INTENT_DATA_KEY", guildMember);
      activity.startActivity(intent);
    }
  }
}
