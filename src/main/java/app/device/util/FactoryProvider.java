package app.device.util;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.savedstate.SavedStateRegistryOwner;

import app.db.repository.SearchKeywordRepository;
import app.viewmodel.factory.ActivityFactory;
import app.viewmodel.factory.AddressFactory;
import app.viewmodel.factory.ArchiveFactory;
import app.viewmodel.factory.BookmarkFactory;
import app.viewmodel.factory.CartFactory;
import app.viewmodel.factory.ChatFactory;
import app.viewmodel.factory.ComplaintFactory;
import app.viewmodel.factory.CouponFactory;
import app.viewmodel.factory.ExportFactory;
import app.viewmodel.factory.FavoriteFactory;
import app.viewmodel.factory.FeedbackFactory;
import app.viewmodel.factory.HistoryFactory;
import app.viewmodel.factory.HomeFactory;
import app.viewmodel.factory.ImportFactory;
import app.viewmodel.factory.LoginFactory;
import app.viewmodel.factory.MessageFactory;
import app.viewmodel.factory.NoticeFactory;
import app.viewmodel.factory.NotificationFactory;
import app.viewmodel.factory.OrderFactory;
import app.viewmodel.factory.PaymentFactory;
import app.viewmodel.factory.ProfileFactory;
import app.viewmodel.factory.RankFactory;
import app.viewmodel.factory.RefundFactory;
import app.viewmodel.factory.RegisterFactory;
import app.viewmodel.factory.ReviewFactory;
import app.viewmodel.factory.ScanFactory;
import app.viewmodel.factory.SearchFactory;
import app.viewmodel.factory.SettingsFactory;
import app.viewmodel.factory.ShareFactory;
import app.viewmodel.factory.SubscribeFactory;
import app.viewmodel.factory.TagFactory;
import app.viewmodel.factory.TaskFactory;
import app.viewmodel.factory.TimelineFactory;
import app.viewmodel.factory.WalletFactory;

import app.db.AppDatabase;

/**
 * ViewModelFactory 提供者 - 单例
 * 每次调用都会创建新的 Factory 实例
 */
public final class FactoryProvider {
    /**
     * One shared instance with no state. Every create method builds a new factory, so two calls
     * never share one.
     */
    public static final FactoryProvider INSTANCE = new FactoryProvider();

    /** The same instance, under the name Kotlin gives a companion object. */
    public static final FactoryProvider Companion = INSTANCE;

    /** Builds SystemNoticeVM (the factory of createNotificationFactory). */
    public final NotificationFactory provideSystemNoticeVMFactory(SavedStateRegistryOwner owner) {
        return createNotificationFactory(owner);
    }

    /** Builds GuildViewModel (the factory of createScanFactory). */
    public final ScanFactory getGuildViewModelFactory(SavedStateRegistryOwner owner) {
        return createScanFactory(owner);
    }

    /** Builds UserViewModel (the factory of createComplaintFactory). */
    public final ComplaintFactory getUserViewModelFactory(SavedStateRegistryOwner owner) {
        return createComplaintFactory(owner);
    }

    /**
     * 创建 TimelineFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return TimelineFactory 实例
     */
    public final TimelineFactory createTimelineFactory(SavedStateRegistryOwner owner) {
        // Each factory takes the owner whose saved-state registry it uses; pass the activity or
        // fragment that will own the ViewModel.
        return new TimelineFactory(owner);
    }

    /**
     * 创建 ProfileFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return ProfileFactory 实例
     */
    public final ProfileFactory createProfileFactory(SavedStateRegistryOwner owner) {
        // The factory's name does not match its ViewModel: this one builds TalentFavReleaseVM.
        return new ProfileFactory(owner);
    }

    /**
     * 创建 OrderFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return OrderFactory 实例
     */
    public final OrderFactory createOrderFactory(SavedStateRegistryOwner owner) {
        // Builds TalentJobViewModel.
        return new OrderFactory(owner);
    }

    /**
     * 创建 AddressFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return AddressFactory 实例
     */
    public final AddressFactory createAddressFactory(SavedStateRegistryOwner owner) {
        // Builds TalentRedEnvelopeVM.
        return new AddressFactory(owner);
    }

    /**
     * 创建 CouponFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return CouponFactory 实例
     */
    public final CouponFactory createCouponFactory(SavedStateRegistryOwner owner) {
        // Builds TalentReleaseVM.
        return new CouponFactory(owner);
    }

    /**
     * 创建 MessageFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return MessageFactory 实例
     */
    public final MessageFactory createMessageFactory(SavedStateRegistryOwner owner) {
        // Builds TaskViewModel.
        return new MessageFactory(owner);
    }

    /**
     * 创建 FavoriteFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return FavoriteFactory 实例
     */
    public final FavoriteFactory createFavoriteFactory(SavedStateRegistryOwner owner) {
        // Builds UpdateViewModel.
        return new FavoriteFactory(owner);
    }

    /**
     * 创建 SettingsFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return SettingsFactory 实例
     */
    public final SettingsFactory createSettingsFactory(SavedStateRegistryOwner owner) {
        // Builds UserCouponViewModel.
        return new SettingsFactory(owner);
    }

    /**
     * 创建 ComplaintFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return ComplaintFactory 实例
     */
    public final ComplaintFactory createComplaintFactory(SavedStateRegistryOwner owner) {
        // Builds UserViewModel.
        return new ComplaintFactory(owner);
    }

    /**
     * 创建 ShareFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return ShareFactory 实例
     */
    public final ShareFactory createShareFactory(SavedStateRegistryOwner owner) {
        // Builds ViolationReportViewModel.
        return new ShareFactory(owner);
    }

    /**
     * 创建应用数据库仓库
     * @param context Context 实例
     * @return SearchKeywordRepository 实例
     */
    public final SearchKeywordRepository createAppRepository(Context context) {
        // The application context is used so the database is not tied to the lifetime of the
        // caller's activity. Each call asks for the database again and wraps it in a new
        // repository.
        return SearchKeywordRepository.Companion.create(AppDatabase.Companion.getDatabase(context.getApplicationContext()));
    }

    /**
     * 创建 HomeFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return HomeFactory 实例
     */
    public final HomeFactory createHomeFactory(SavedStateRegistryOwner owner) {
        // Builds AccountViewModel.
        return new HomeFactory(owner);
    }

    /**
     * 创建 SearchFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return SearchFactory 实例
     */
    public final SearchFactory createSearchFactory(SavedStateRegistryOwner owner) {
        // Builds AttendanceVM.
        return new SearchFactory(owner);
    }

    /**
     * 创建 CartFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return CartFactory 实例
     */
    public final CartFactory createCartFactory(SavedStateRegistryOwner owner) {
        // Builds AuthViewModel.
        return new CartFactory(owner);
    }

    /**
     * 创建 NoticeFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return NoticeFactory 实例
     */
    public final NoticeFactory createNoticeFactory(SavedStateRegistryOwner owner) {
        // Builds CommentViewModel.
        return new NoticeFactory(owner);
    }

    /**
     * 创建 HistoryFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return HistoryFactory 实例
     */
    public final HistoryFactory createHistoryFactory(SavedStateRegistryOwner owner) {
        // Builds CommonViewModel.
        return new HistoryFactory(owner);
    }

    /**
     * 同样创建 HistoryFactory
     * @param owner SavedStateRegistryOwner 实例
     * @return HistoryFactory 实例
     */
    public final HistoryFactory createRecentHistoryFactory(SavedStateRegistryOwner owner) {
        // This is the same factory class as createHistoryFactory, so both produce a
        // CommonViewModel. Changing HistoryFactory changes both.
        return new HistoryFactory(owner);
    }

    /**
     * Builds CreditScoreViewModel with a new CreditScoreDataSource.
     */
    public final WalletFactory createWalletFactory(SavedStateRegistryOwner owner) {
        return new WalletFactory(owner);
    }

    /**
     * Builds DisputeViewModel with a new DisputeDataSourceImpl.
     */
    public final RefundFactory createRefundFactory(SavedStateRegistryOwner owner) {
        return new RefundFactory(owner);
    }

    /**
     * Builds EmployerFavReleaseViewModel.
     */
    public final RankFactory createRankFactory(SavedStateRegistryOwner owner) {
        return new RankFactory(owner);
    }

    /**
     * Builds EmployerJobViewModel.
     */
    public final FeedbackFactory createFeedbackFactory(SavedStateRegistryOwner owner) {
        return new FeedbackFactory(owner);
    }

    /**
     * Builds EmployerReleaseVM.
     */
    public final LoginFactory createLoginFactory(SavedStateRegistryOwner owner) {
        return new LoginFactory(owner);
    }

    /**
     * Builds EmployerViewModel.
     */
    public final RegisterFactory createRegisterFactory(SavedStateRegistryOwner owner) {
        return new RegisterFactory(owner);
    }

    /**
     * Builds EmploymentRewardViewModel.
     */
    public final PaymentFactory createPaymentFactory(SavedStateRegistryOwner owner) {
        return new PaymentFactory(owner);
    }

    /**
     * Builds EmploymentVM.
     */
    public final ReviewFactory createReviewFactory(SavedStateRegistryOwner owner) {
        return new ReviewFactory(owner);
    }


    /**
     * Builds FileViewModel.
     */
    public final TaskFactory createTaskFactory(SavedStateRegistryOwner owner) {
        return new TaskFactory(owner);
    }


    /**
     * Builds GuildRedEnvelopeViewModel.
     */
    public final ChatFactory createChatFactory(SavedStateRegistryOwner owner) {
        return new ChatFactory(owner);
    }



    /**
     * Builds GuildViewModel.
     */
    public final ScanFactory createScanFactory(SavedStateRegistryOwner owner) {
        return new ScanFactory(owner);
    }

    public final BookmarkFactory createBookmarkFactory(SavedStateRegistryOwner owner) {
        return new BookmarkFactory(owner);
    }

    public final SubscribeFactory createSubscribeFactory(SavedStateRegistryOwner owner) {
        return new SubscribeFactory(owner);
    }

    public final TagFactory createTagFactory(SavedStateRegistryOwner owner) {
        return new TagFactory(owner);
    }

    public final ArchiveFactory createArchiveFactory(SavedStateRegistryOwner owner) {
        return new ArchiveFactory(owner);
    }

    public final ExportFactory createExportFactory(SavedStateRegistryOwner owner) {
        return new ExportFactory(owner);
    }

    /**
     * Unlike the others, this takes an activity and a user id. The activity supplies the context
     * for the repository and is also passed on to the factory together with userId.
     */
    public final ActivityFactory createActivityFactory(AppCompatActivity activity, String userId) {
        // A new repository is created on every call through createAppRepository.
        return new ActivityFactory(createAppRepository(activity), activity, userId);
    }

    public final ImportFactory createImportFactory(SavedStateRegistryOwner owner) {
        return new ImportFactory(owner);
    }

    public final NotificationFactory createNotificationFactory(SavedStateRegistryOwner owner) {
        return new NotificationFactory(owner);
    }
}
