/*
 * Declares the body of each request as a Kotlin class extending BaseParm, with mutable properties
 * the caller fills before the call. Under Gson's default settings null properties are left out of
 * the JSON, while Int, Double and Boolean properties with a default are always written, so a body
 * with only paging set still carries pageNum and pageSize. Paged lists share one pattern: pageNum
 * starts at 0 and pageSize at 20 until the caller changes them. Property names become the JSON
 * keys, so renaming one changes what the server receives.
 */
package com.norvetra.worker.lib.coremodel.data.parm

// Request bodies (Gson turns them into JSON). Each holds only the fields its callers set; the
// bodies no caller fills are sent as {}. SaveEmployerReleaseParm is also the detail that
// EmployerReleaseDetailReq brings back for editing.

class AgreeComplaintParm : BaseParm() {
    /**
     * AgreeComplaintParm and CancelComplaintParm share the same two fields; with tradePassword
     * left null, Gson omits the key rather than sending an empty value.
     */
    var complaintNo: String? = null
    var tradePassword: String? = null
}
class ApplyEstablishGuildParm : BaseParm()
class ApplyPlatformAccessParm : BaseParm() {
    /**
     * Only the complaint number is sent; an unset value leaves the key out entirely.
     */
    var complaintNo: String? = null
}
class AreaTreeParm : BaseParm() {
    /**
     * level defaults to 0, so a caller that never sets it still sends level 0 instead of leaving
     * it out.
     */
    var level: Int = 0
}
class ArrivePostParm : BaseParm()
class AuthParm : BaseParm()
class BalanceFlowParm : BaseParm()
class BindAliPayParm : BaseParm()
class BindPhoneParm : BaseParm()
class CancelAccountParm : BaseParm()
class CancelAccountVerifyParm : BaseParm()
class CancelComplaintParm : BaseParm() {
    var complaintNo: String? = null
    var tradePassword: String? = null
}
class CancelJobConfirmDetailParm : BaseParm()
class CancelJobParm : BaseParm()
class CheckAutoPrepaidParm : BaseParm()
class CheckCloseTaskParm : BaseParm()
class CheckReceiveCouponParm : BaseParm()
class CheckSignUpParm : BaseParm()
class CheckTerminationEmploymentParm : BaseParm()
class CloseAutoPrepaidParm : BaseParm()
class CloseTaskParm : BaseParm()
class CommentAllTalentParm : BaseParm()
class CommentEmployerParm : BaseParm()
class CommentTalentParm : BaseParm()
class ComplaintParm : BaseParm()
class DeleteGuildNewsParm : BaseParm() {
    /**
     * newsId is the only key; left null, the body is {}.
     */
    var newsId: String? = null
}
class EmployConfirmDetailParm : BaseParm()
class EmployerAddFavReleaseParm : BaseParm()
class EmployerAttendanceParm : BaseParm()
class EmployerCancelFavReleaseParm : BaseParm()
class EmployerCancelledParm : BaseParm()
class EmployerCommentCenterParm : BaseParm()
class EmployerCommentParm : BaseParm()
class EmployerCommentStatisticsParm : BaseParm()
class EmployerConfirmAttendanceParm : BaseParm()
class EmployerDeleteCommentParm : BaseParm()
class EmployerDeleteDisputeParm : BaseParm() {
    var complaintNo: String? = null
}
class EmployerDisputeParm : BaseParm() {
    /**
     * Both are plain Ints, so they are always serialized; a first request sends pageNum 0 and
     * pageSize 20 unless the caller changes them.
     */
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class EmployerEmployingParm : BaseParm() {
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class EmployerEmploymentParm : BaseParm()
class EmployerFavReleaseParm : BaseParm() {
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class EmployerFinishUserParm : BaseParm()
class EmployerJobFinishParm : BaseParm() {
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class EmployerJobInviteParm : BaseParm()
class EmployerLastCommentParm : BaseParm()
class EmployerOrderDeleteParm : BaseParm()
class EmployerRefuseParm : BaseParm()
class EmployerReleaseDeleteParm : BaseParm() {
    /**
     * releaseId is the whole body; EmployerReleaseOffShelfParm and EmployerReleaseRefreshParm
     * carry the same single field.
     */
    var releaseId: String? = null
}
class EmployerReleaseNewReleaseParm : BaseParm()
class EmployerReleaseOffShelfParm : BaseParm() {
    var releaseId: String? = null
}
class EmployerReleaseParm : BaseParm() {
    /**
     * status is sent as 0 unless set, along with the paging fields.
     */
    var status: Int = 0
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class EmployerReleaseRefreshParm : BaseParm() {
    var releaseId: String? = null
}
class EmployerReleasingParm : BaseParm()
class EmployerSendInviteParm : BaseParm()
class EmployerSettlementOrderParm : BaseParm()
class EmployerUserCommentParm : BaseParm()
class EmployerWaitCommentParm : BaseParm() {
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class EmployerWaitCommentUserParm : BaseParm()
class EmployerWaitEmployParm : BaseParm() {
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class EmploymentRewardParm : BaseParm()
class FinishJobParm : BaseParm()
class FireTalentConfirmDetailParm : BaseParm()
class FireTalentParm : BaseParm()
class FrozenFlowParm : BaseParm()
class GuildApplyRecordParm : BaseParm() {
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class GuildMemberParm : BaseParm()
class GuildNewsParm : BaseParm() {
    /**
     * guildId is nullable and omitted when null, while pageNum and pageSize are always sent.
     */
    var guildId: String? = null
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class HotKeywordParm : BaseParm()
class InviteTalentEmployerReleaseParm : BaseParm()
class JoinGuildParm : BaseParm()
class LatestVersionParm : BaseParm()
class MemberDetailParm : BaseParm() {
    /**
     * Both ids are nullable; a body with only guildId set sends just that key.
     */
    var guildId: String? = null
    var userId: String? = null
}
class MemberIncomeRankParm : BaseParm()
class ModifyTradePasswordParm : BaseParm()
class MonthIncomeStatisticsParm : BaseParm()
class OneKeyLoginParm : BaseParm()
class OpenAutoPrepaidParm : BaseParm()
class OpenUserUnBindParm : BaseParm()
class PayParm : BaseParm()
class PayQueryParm : BaseParm()
class PrepaidConfirmDetailParm : BaseParm()
class PrepaidParm : BaseParm()
class QuitGuildParm : BaseParm()
class RealNameParm : BaseParm()
class ReceiveCouponParm : BaseParm() {
    /**
     * type defaults to 0 and is always written, so an unset type is sent as 0, not left out.
     */
    var type: Int = 0
}
class ReceiveEmploymentRewardParm : BaseParm()
class ReceiveTalentRedEnvelopeParm : BaseParm()
class ReceiveTaskDetailParm : BaseParm()
class ReceiveTaskParm : BaseParm()
class ReleaseGuildNewsParm : BaseParm() {
    /**
     * guildId and content are both nullable; nothing here checks that content is non-empty.
     */
    var guildId: String? = null
    var content: String? = null
}
class ReleaseTaskParm : BaseParm()
class RemindPrepaidParm : BaseParm()
class RemindSettlementParm : BaseParm()
class RemoveMemberParm : BaseParm()
class ReportEmployerViolationParm : BaseParm()
class ReportParm : BaseParm() {
    /**
     * The three lists are nullable and mutable, so a screen can add entries in place before
     * sending; a null list is omitted while an empty one is sent as [].
     */
    var complaintNo: String? = null
    var content: String? = null
    var complaintItems: MutableList<String>? = null
    var complaintRequirements: MutableList<String>? = null
    var complaintPics: MutableList<String>? = null
}
class ReportTalentViolationParm : BaseParm()
class ResetTradePwdParm : BaseParm() {
    /**
     * Holds the same code, idcard and realName as VerifyResetTradePwdParm, plus tradePassword.
     */
    var code: String? = null
    var idcard: String? = null
    var realName: String? = null
    var tradePassword: String? = null
}
class RewardConfirmDetailParm : BaseParm()
class RewardParm : BaseParm()
class SaveEmployerParm : BaseParm() {
    /**
     * name and identity form the whole body; identity is always sent, as 0 when unset.
     */
    var name: String? = null
    var identity: Int = 0 // 1 企业, 2 商户, 3 个人 (as EmployerInfo reads it back from employer/getList)
}
/**
 * Because the same class is also parsed from EmployerReleaseDetailReq, a field renamed or retyped
 * here changes both the JSON sent and the JSON read back.
 */
class SaveEmployerReleaseParm : BaseParm() {
    var id: String? = null // the release edited (sent back by the update calls)
    var employerId: String? = null
    var employerName: String? = null
    var jobCategoryId: String? = null
    var jobCategoryName: String? = null
    var title: String? = null
    /**
     * type, identityRequirement and sexRequirement are non-null Ints sent as 0 when unset; for
     * sexRequirement 0 is the female code, for the other two it is outside the codes listed.
     */
    var type: Int = 0 // 1 normal, 2 urgent
    var identityRequirement: Int = 0 // 1 non-student, 2 student, 3 any
    var sexRequirement: Int = 0 // 0 female, 1 male, 2 any
    var ageRequirement: String? = null
    var eduRequirement: String? = null
    /**
     * Nullable fields such as peopleCount, price and isAtHome are left out when null, unlike the
     * Int and Double fields with a 0 default, which always go out.
     */
    var peopleCount: Int? = null
    var workProvince: String? = null
    var workCity: String? = null
    var workDistrict: String? = null
    var address: String? = null
    var isAtHome: Boolean? = null
    var jobStartTime: String? = null
    var jobEndTime: String? = null
    var startTime: String? = null
    var endTime: String? = null
    /**
     * totalDays, shiftType and paidHour always go out as numbers, 0 or 0.0 when unset.
     */
    var totalDays: Int = 0
    var shiftType: Int = 0
    var paidHour: Double = 0.0
    var price: Double? = null
    var payrollMethod: Int = 0 // 1 hourly, 2 piece
    /**
     * totalAmount, dailySalary and the two settlement fields are nullable and omitted when null.
     */
    var totalAmount: Double? = null
    var dailySalary: Double? = null
    var settlementMethod: Int? = null
    var settlementAmount: Double? = null
    /**
     * isOpenContactPhone is always sent, false by default; contactPhone is sent only when set.
     */
    var isOpenContactPhone: Boolean = false
    var contactPhone: String? = null
    /**
     * pics is a read-only List of strings, unlike the MutableLists in ReportParm.
     */
    var pics: List<String>? = null
    var workDescription: String? = null
}
class SaveResumeParm : BaseParm()
class SaveTalentReleaseParm : BaseParm()
class SearchEmployerReleaseParm : BaseParm() {
    /**
     * keyword is omitted when null, so a search with no keyword sends only the paging fields.
     */
    var keyword: String? = null
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class SearchTalentReleaseParm : BaseParm()
class SettlementNumParm : BaseParm()
class SettlementParm : BaseParm()
class ShareGuidInfoParm : BaseParm()
class ShareInfoParm : BaseParm()
class ShareTaskInfoParm : BaseParm()
class SignUpParm : BaseParm()
class SmsLoginParm : BaseParm()
class SmsParm : BaseParm()
class SystemNoticeParm : BaseParm() {
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class TalentAddFavReleaseParm : BaseParm()
class TalentAttendanceParm : BaseParm()
class TalentCancelFavReleaseParm : BaseParm()
class TalentCancelSignUpParm : BaseParm() {
    /**
     * Takes the sign-up id held in TalentWaitEmployInfo.id together with tradePassword.
     */
    var id: String? = null
    var tradePassword: String? = null
}
class TalentCommentCenterParm : BaseParm()
class TalentCommentParm : BaseParm()
class TalentCommentStatisticsParm : BaseParm()
class TalentDeleteCommentParm : BaseParm()
class TalentDeleteDisputeParm : BaseParm()
class TalentDisputeParm : BaseParm()
class TalentEmployingParm : BaseParm() {
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class TalentFavReleaseParm : BaseParm() {
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class TalentJobDeleteParm : BaseParm()
class TalentJobFinishParm : BaseParm() {
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class TalentJobInviteParm : BaseParm()
class TalentLastCommentParm : BaseParm()
class TalentOffdutyParm : BaseParm()
class TalentOndutyParm : BaseParm()
class TalentReleaseDeleteParm : BaseParm()
class TalentReleaseOffShelfParm : BaseParm()
class TalentReleaseParm : BaseParm()
class TalentReleaseRefreshParm : BaseParm()
class TalentSettlementOrderParm : BaseParm()
class TalentUserParm : BaseParm()
class TalentWaitCommentParm : BaseParm() {
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class TalentWaitEmployParm : BaseParm() {
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class TaskPrepaidDetailParm : BaseParm()
class TaskSettledParm : BaseParm()
class TaskSettlementConfirmDetailParm : BaseParm()
class TaskSettlementDetailParm : BaseParm() {
    /**
     * jobOrderId is omitted when null, while status, pageNum and pageSize always go out, status as
     * 0 when unset.
     */
    var jobOrderId: String? = null
    var status: Int = 0
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class TaskSettlementParm : BaseParm()
class TaskSubmitDetailParm : BaseParm()
class TaskSubmitParm : BaseParm()
class TerminationEmploymentParm : BaseParm()
class UpdateAvatarParm : BaseParm()
class UpdateEmergencyContactParm : BaseParm()
class UpdateEmployerParm : BaseParm()
class UpdateGuildAvatarParm : BaseParm()
class UpdateGuildIntroductionParm : BaseParm()
class UpdateGuildRegulationParm : BaseParm() {
    /**
     * guildId and guildRules match the fields of GuildDetailReq.Data, so rules read back there can
     * be edited and sent here.
     */
    var guildId: String? = null
    var guildRules: String? = null
}
class UpdateHeightParm : BaseParm()
class UpdateIdentityParm : BaseParm()
class UpdateInviteUserParm : BaseParm()
class UpdateJobResumeParm : BaseParm()
class UpdateLiveCityParm : BaseParm()
class UpdateTalentReleaseParm : BaseParm()
class UpdateUserInfoParm : BaseParm()
class UpdateUserNameParm : BaseParm()
class UpdateWeightParm : BaseParm()
class UpdateWorkYearsParm : BaseParm()
class UseCouponParm : BaseParm() {
    /**
     * couponCode and couponId are separate nullable keys; a body can send either or both.
     */
    var couponCode: String? = null
    var couponId: String? = null
}
class UserCouponParm : BaseParm() {
    /**
     * type follows the paging fields and, like them, is always sent, 0 when unset.
     */
    var pageNum: Int = 0
    var pageSize: Int = 20
    var type: Int = 0
}
class VerifyResetTradePwdParm : BaseParm() {
    /**
     * The same three keys as ResetTradePwdParm, without tradePassword.
     */
    var code: String? = null
    var idcard: String? = null
    var realName: String? = null
}
class WechatLoginParm : BaseParm()
class WithdrawConfirmDetailParm : BaseParm()
class WithdrawHistoryParm : BaseParm() {
    /**
     * Default paging, 0 and 20, always serialized.
     */
    var pageNum: Int = 0
    var pageSize: Int = 20
}
class WithdrawParm : BaseParm()
