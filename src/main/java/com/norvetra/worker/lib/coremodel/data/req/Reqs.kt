/*
 * Declares response bodies as classes extending BaseReq; where a payload is read, it sits in a
 * nullable data property typed as a bean, a list, a PageData page or a nested Data class. Every
 * data starts as null and stays null if parsing never assigns it, so callers must null-check
 * before reading. Some payload types are shared: MyGuildReq reuses GuildDetailReq.Data,
 * TalentOrderDetailReq reuses TalentEmployingInfo and EmployerReleaseDetailReq reuses a request
 * body, so changing one of them changes every response built on it.
 */
package com.norvetra.worker.lib.coremodel.data.req

import com.norvetra.worker.lib.coremodel.data.bean.*
import com.norvetra.worker.lib.coremodel.data.parm.SaveEmployerReleaseParm
import java.io.Serializable

// Response bodies ("Req" in this code base): data is the payload of the call, typed as the screens
// read it; the responses whose payload nothing reads carry none.

class AccountInfoReq : BaseReq() {
    var data: AccountInfoData? = null
}
class ActivityInfoReq : BaseReq()
class AliAuthReq : BaseReq() {
    var data: AliAuthData? = null
}
class AnnouncementReq : BaseReq()
class AreaTreeReq : BaseReq() {
    /**
     * A bare List rather than a PageData, so the payload comes in one response with no paging.
     */
    var data: List<ProvinceInfo>? = null
}
class AttendanceDateReq : BaseReq()
class AuthReq : BaseReq()
class BalanceFlowDetailReq : BaseReq() {
    var data: BalanceFlowDetailData? = null
}
class BalanceFlowReq : BaseReq()
class BannerReq : BaseReq()
class BindPhoneReq : BaseReq() {
    var data: BindPhoneData? = null
}
class CancelJobConfirmDetailReq : BaseReq() {
    var data: CancelJobConfirmDetailData? = null
}
/**
 * The Check responses each wrap their own data class, one per check, not a shared type.
 */
class CheckApplyReq : BaseReq() {
    var data: CheckApplyData? = null
}
class CheckAutoPrepaidReq : BaseReq() {
    var data: CheckAutoPrepaidData? = null
}
class CheckCancelAccountReq : BaseReq() {
    var data: CheckCancelAccountData? = null
}
class CheckEmployerBaseInfoReq : BaseReq() {
    var data: CheckEmployerBaseInfoData? = null
}
class CheckReceiveCouponReq : BaseReq() {
    var data: CheckReceiveCouponData? = null
}
class CheckSignUpReq : BaseReq() {
    var data: CheckSignUpData? = null
}
class CheckTalentBaseInfoReq : BaseReq() {
    var data: CheckTalentBaseInfoData? = null
}
class CheckTerminationEmploymentReq : BaseReq() {
    var data: CheckTerminationEmploymentData? = null
}
class CityAreaReq : BaseReq()
class ComplaintConfirmDetailReq : BaseReq()
class CreditScoreReq : BaseReq()
class CustomerServiceReq : BaseReq()
class DisputeDetailReq : BaseReq() {
    /**
     * Data is a nested, not inner, class, so a parser can build it without an outer
     * DisputeDetailReq.
     */
    var data: Data? = null

    /**
     * Serializable lets the payload go through Java serialization, which also writes the lists it
     * holds, so DisputeProgressInfo must be serializable too for that to succeed.
     */
    class Data : Serializable {
        var complaintNo: String? = null
        var disputeType: Int? = null // 1 a talent's report, 2 an employer's complaint
        /**
         * Every field is nullable, including the numbers, so a missing status or amount stays null
         * instead of reading as 0.
         */
        var status: Int? = null
        var employerName: String? = null
        var employerUsername: String? = null
        var employerUserId: String? = null
        /**
         * These three lists match in name and type the lists of ReportParm.
         */
        var complaintItems: MutableList<String>? = null
        var complaintRequirements: MutableList<String>? = null
        var complaintPics: MutableList<String>? = null
        var disputeProgressList: List<DisputeProgressInfo>? = null
        var talentCreditAmount: Double? = null
        var prepaidAmount: Double? = null
        var remainCount: Int? = null // changes left to the report
    }
}
class DisputeHistoryReq : BaseReq() {
    /**
     * A bare List: the dispute history arrives whole rather than paged.
     */
    var data: List<DisputeHistoryInfo>? = null
}
class EditEmployerDetailReq : BaseReq()
class EmployConfirmDetailReq : BaseReq()
class EmployerAttendanceReq : BaseReq()
class EmployerCancelledReq : BaseReq()
class EmployerCommentCenterReq : BaseReq()
class EmployerCommentReq : BaseReq()
class EmployerCommentStatisticsReq : BaseReq() {
    var data: EmployerCommentStatisticsData? = null
}
class EmployerDetailReq : BaseReq()
class EmployerDisputeReq : BaseReq() {
    /**
     * PageData is given its element type on the field, so a reflective parser such as Gson can
     * build EmployerDisputeInfo items from the field's generic type.
     */
    var data: PageData<EmployerDisputeInfo>? = null
}
class EmployerEmployingReq : BaseReq() {
    var data: PageData<EmployerEmployingInfo>? = null
}
class EmployerFavReleaseReq : BaseReq() {
    var data: PageData<EmployerFavReleaseInfo>? = null
}
class EmployerFinishUserReq : BaseReq()
class EmployerJobFinishReq : BaseReq() {
    var data: PageData<EmployerJobFinishInfo>? = null
}
class EmployerJobInviteReq : BaseReq()
class EmployerLastCommentReq : BaseReq()
class EmployerReleaseDetailReq : BaseReq() {
    /**
     * The payload is the request body class, so the detail loaded here has the same shape the save
     * call sends.
     */
    var data: SaveEmployerReleaseParm? = null
}
class EmployerReleaseReq : BaseReq() {
    var data: PageData<EmployerReleaseInfo>? = null
}
class EmployerReleasingReq : BaseReq() {
    var data: EmployerReleasingData? = null
}
class EmployerSettlementOrderReq : BaseReq() {
    var data: EmployerSettlementOrderData? = null
}
class EmployerSignUpUserReq : BaseReq() {
    var data: EmployerSignUpUserData? = null
}
class EmployerUnReadStatusReq : BaseReq()
class EmployerUserCommentReq : BaseReq() {
    var data: EmployerUserCommentData? = null
}
class EmployerWaitCommentReq : BaseReq() {
    /**
     * Unlike the talent-side TalentWaitCommentReq, which pages rows in PageData, the employer side
     * wraps its payload in its own EmployerWaitCommentData.
     */
    var data: EmployerWaitCommentData? = null
}
class EmployerWaitCommentUserReq : BaseReq() {
    var data: EmployerWaitCommentUserData? = null
}
class EmployerWaitEmployReq : BaseReq() {
    /**
     * Likewise EmployerWaitEmployData, while TalentWaitEmployReq pages TalentWaitEmployInfo.
     */
    var data: EmployerWaitEmployData? = null
}
class EmployersReq : BaseReq() {
    var data: List<EmployerInfo>? = null
}
class EmploymentNumReq : BaseReq()
class EmploymentRewardReq : BaseReq() {
    var data: EmploymentRewardData? = null
}
class ExpendStatisticsReq : BaseReq()
class FireTalentConfirmDetailReq : BaseReq()
class FrozenFlowReq : BaseReq() {
    var data: FrozenFlowData? = null
}
class GuildApplyRecordReq : BaseReq() {
    var data: GuildApplyRecordData? = null
}
class GuildCouponReq : BaseReq() {
    var data: Data? = null

    /**
     * Unlike DisputeDetailReq.Data, this Data is not Serializable; remainQty is a non-null Int, 0
     * if the parser never sets it.
     */
    class Data {
        var remainQty: Int = 0
    }
}
class GuildDetailReq : BaseReq() {
    var data: Data? = null

    /**
     * MyGuildReq also uses this class, so a field added here shows up in both responses.
     */
    class Data : Serializable {
        var guildId: String? = null
        var guildRules: String? = null
        /**
         * activeGuildRules is a nullable Boolean, so an absent value reads as null, not false.
         */
        var activeGuildRules: Boolean? = null
    }
}
class GuildIncomeStatisticsReq : BaseReq()
class GuildMemberReq : BaseReq() {
    var data: GuildMemberData? = null
}
class GuildNewsReq : BaseReq() {
    var data: GuildNewsData? = null
}
class GuildRedEnvelopeInfoReq : BaseReq() {
    var data: GuildRedEnvelopeInfoData? = null
}
class GuildRedEnvelopeTipsReq : BaseReq()
class HomeEmployerDetailReq : BaseReq()
class HomeTalentDetailReq : BaseReq()
class HotKeywordReq : BaseReq()
class ImLoginInfoReq : BaseReq() {
    var data: ImLoginInfo? = null
}
class ImUserInfoReq : BaseReq()
class IncomeStatisticsReq : BaseReq() {
    var data: IncomeStatisticsData? = null
}
class InviteNumReq : BaseReq()
class InviteTalentEmployerReleaseReq : BaseReq() {
    var data: InviteTalentEmployerReleaseData? = null
}
class LatestVersionReq : BaseReq() {
    var data: LatestVersionData? = null
}
class LoginReq : BaseReq() {
    var data: LoginData? = null
}
class MemberDetailReq : BaseReq() {
    var data: MemberDetailData? = null
}
class MemberIncomeRankReq : BaseReq()
class MonthIncomeStatisticsReq : BaseReq() {
    var data: MonthIncomeStatisticsData? = null
}
class MyGuildReq : BaseReq() {
    /**
     * Same payload type as GuildDetailReq, so code that reads one can read the other.
     */
    var data: GuildDetailReq.Data? = null
}
class OpenUserInfoReq : BaseReq()
class PayQueryReq : BaseReq()
class PayReq : BaseReq()
class PrepaidConfirmDetailReq : BaseReq()
class ReceiveEmploymentRewardReq : BaseReq()
class ReceiveTaskDetailReq : BaseReq()
class ReportConfirmDetailReq : BaseReq()
class ResumeDetailReq : BaseReq()
class RewardConfirmDetailReq : BaseReq()
class RewardLabelReq : BaseReq()
class SearchEmployerReleaseReq : BaseReq() {
    var data: SearchEmployerReleaseData? = null
}
class SearchGuildReq : BaseReq() {
    var data: SearchGuildData? = null
}
class SearchTalentReleaseReq : BaseReq() {
    var data: SearchTalentReleaseData? = null
}
class SearchTaskReq : BaseReq()
class SettlementConfirmDetailReq : BaseReq()
class SettlementDateReq : BaseReq() {
    /**
     * A bare List of SettlementDateInfo with no paging.
     */
    var data: List<SettlementDateInfo>? = null
}
class SettlementNumReq : BaseReq()
class ShareInfoReq : BaseReq()
class SignUpConfirmDetailReq : BaseReq()
class SystemNoticeReq : BaseReq() {
    var data: SystemNoticeData? = null
}
class SystemNoticeUnreadReq : BaseReq()
class SystemTimeReq : BaseReq() {
    var data: Data? = null

    class Data {
        /**
         * currentTime is a nullable Long; a missing value stays null rather than 0.
         */
        var currentTime: Long? = null
    }
}
class TalentAttendanceReq : BaseReq() {
    var data: TalentAttendanceData? = null
}
class TalentCommentCenterReq : BaseReq()
class TalentCommentReq : BaseReq()
class TalentCommentStatisticsReq : BaseReq()
class TalentDisputeReq : BaseReq()
class TalentEmployingReq : BaseReq() {
    var data: PageData<TalentEmployingInfo>? = null
}
class TalentFavReleaseReq : BaseReq() {
    var data: PageData<TalentFavReleaseInfo>? = null
}
class TalentJobFinishReq : BaseReq() {
    var data: PageData<TalentJobFinishInfo>? = null
}
class TalentJobInviteReq : BaseReq()
class TalentLastCommentReq : BaseReq()
class TalentOrderDetailReq : BaseReq() {
    /**
     * Reuses the row type TalentEmployingInfo for a single order, so the detail holds exactly the
     * fields a row has.
     */
    var data: TalentEmployingInfo? = null
}
class TalentReleaseDetailReq : BaseReq()
class TalentReleaseReq : BaseReq()
class TalentResumeDetialReq : BaseReq()
class TalentSettlementOrderReq : BaseReq()
class TalentTypeReq : BaseReq() {
    /**
     * Each TalentTypeInfo holds its cells in childs, so this list is two levels deep.
     */
    var data: List<TalentTypeInfo>? = null
}
class TalentUnReadStatusReq : BaseReq()
class TalentUserReq : BaseReq()
class TalentWaitCommentReq : BaseReq() {
    var data: PageData<TalentWaitCommentInfo>? = null
}
class TalentWaitEmployReq : BaseReq() {
    var data: PageData<TalentWaitEmployInfo>? = null
}
class TaskDetailReq : BaseReq()
class TaskPrepaidDetailReq : BaseReq()
class TaskSettledReq : BaseReq()
class TaskSettlementConfirmDetailReq : BaseReq()
class TaskSettlementDetailReq : BaseReq() {
    var data: PageData<TaskSettlementDetailData>? = null
}
class TaskSubmitDetailReq : BaseReq()
class UploadConfigReq : BaseReq() {
    var data: Data? = null

    /**
     * A null modelMap, or a kind missing from it, yields no UploadConfigInfo, so callers must
     * handle both before reading bucket, dir or endpoint.
     */
    class Data {
        var modelMap: Map<String, UploadConfigInfo>? = null // by upload kind, e.g. "works"
    }
}
class UserCouponReq : BaseReq() {
    var data: PageData<UserCouponInfo>? = null
}
class UserInfoReq : BaseReq() {
    /**
     * UserInfo arrives as parsed; its realNameStatus reads 0 if the field is missing.
     */
    var data: UserInfo? = null
}
class UserResumeReq : BaseReq()
class ViolationLabelReq : BaseReq()
class ViolationUserReq : BaseReq() {
    /**
     * A plain List of ViolationUserInfo, with no paging.
     */
    var data: List<ViolationUserInfo>? = null
}
class WaitReceiveCountReq : BaseReq()
class WechatLoginReq : BaseReq()
class WithdrawConfirmDetailReq : BaseReq()
class WithdrawHistoryReq : BaseReq() {
    var data: PageData<WithdrawHistoryInfo>? = null
}
