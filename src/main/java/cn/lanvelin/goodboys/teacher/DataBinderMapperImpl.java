/*
 * Turns a layout resource id and an inflated view into the matching generated binding object, and
 * answers the reverse lookups the data binding runtime asks for. getDataBinder looks the resource
 * id up in layoutGroups to get an internal index from 1 to 458, rejects a view that has no tag,
 * and picks one of ten private helpers by (index - 1) / 50, so each helper owns a block of fifty
 * indices. Each helper compares the view's tag with the one string its case expects, then either
 * constructs the binding or throws IllegalArgumentException. getLayoutId goes from tag string to
 * resource id through LayoutIdMap, and convertBrIdToString reads variable names from
 * BindingNameMap; all three tables are filled in static initializers and only read by the methods
 * here.
 */
package cn.lanvelin.goodboys.teacher;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.binding.AchievementClaimDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.AchievementClaimHomeBinding;
import cn.lanvelin.goodboys.teacher.binding.AchievementClaimRecordBinding2;
import cn.lanvelin.goodboys.teacher.binding.AfterClassBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AnswerSheetsBinding;
import cn.lanvelin.goodboys.teacher.binding.AutoComputeScoreBinding2;
import cn.lanvelin.goodboys.teacher.binding.BeforeClassBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageClassBinding3;
import cn.lanvelin.goodboys.teacher.binding.CalendarChooseBinding2;
import cn.lanvelin.goodboys.teacher.binding.ChangePassWordBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.CheckVersionBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassChangeDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.ClassDataKnowledgeDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassDataLookNoteBinding2;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeAnswerDetailBinding3;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeDetailBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassRoomSetBinding2;
import cn.lanvelin.goodboys.teacher.binding.ContactAdmissionBinding4;
import cn.lanvelin.goodboys.teacher.binding.ContactInvalidListBinding2;
import cn.lanvelin.goodboys.teacher.binding.ContactParentBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ContactParentBinding3;
import cn.lanvelin.goodboys.teacher.binding.ContactPersonDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.ContactTeacherBinding;
import cn.lanvelin.goodboys.teacher.binding.EmptyStateBinding;
import cn.lanvelin.goodboys.teacher.binding.DiplomaClassDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.DiplomaHomeBinding2;
import cn.lanvelin.goodboys.teacher.binding.DiplomaPracticeDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.DiplomaStudentDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.DownPdfSuccessBinding;
import cn.lanvelin.goodboys.teacher.binding.ExamineChangeClassBinding2;
import cn.lanvelin.goodboys.teacher.binding.ExamineHomeBinding2;
import cn.lanvelin.goodboys.teacher.binding.ExamineTaskListBinding2;
import cn.lanvelin.goodboys.teacher.binding.ExamineTaskDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.ExperienceStudentDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.GoodNewsChooseTeacherBinding2;
import cn.lanvelin.goodboys.teacher.binding.GoodNewsHomeBinding2;
import cn.lanvelin.goodboys.teacher.binding.GoodNewsReviewBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassBillBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassHome2Binding;
import cn.lanvelin.goodboys.teacher.binding.InClassHomeBinding3;
import cn.lanvelin.goodboys.teacher.binding.InClassHomeOffLineBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassIntegralRecordBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftGalleryBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftGrid1Binding;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftGridBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftHomeBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftBinding2;
import cn.lanvelin.goodboys.teacher.binding.OffLineClassInformBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassRechargeBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassRechargeResultBinding2;
import cn.lanvelin.goodboys.teacher.binding.WebPageBinding;
import cn.lanvelin.goodboys.teacher.binding.TitleTabPagerBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassHomeBinding4;
import cn.lanvelin.goodboys.teacher.binding.SendMessageBinding;
import cn.lanvelin.goodboys.teacher.binding.UserMessageListBinding;
import cn.lanvelin.goodboys.teacher.binding.InvalidInvitationBinding;
import cn.lanvelin.goodboys.teacher.binding.MyInvitationBinding2;
import cn.lanvelin.goodboys.teacher.binding.InvitationBinding2;
import cn.lanvelin.goodboys.teacher.binding.InvitationAnswerDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.MyInvitationRecordBinding2;
import cn.lanvelin.goodboys.teacher.binding.IssueExerciseListBinding2;
import cn.lanvelin.goodboys.teacher.binding.IssueExerciseSelectBinding2;
import cn.lanvelin.goodboys.teacher.binding.KnowledgePointTreeBinding2;
import cn.lanvelin.goodboys.teacher.binding.LoginBinding2;
import cn.lanvelin.goodboys.teacher.binding.LoginBinding4;
import cn.lanvelin.goodboys.teacher.binding.LoseEfficacyExperienceBinding2;
import cn.lanvelin.goodboys.teacher.binding.MainTabBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageClassBinding2;
import cn.lanvelin.goodboys.teacher.binding.ManageClassChangeDetailBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageClassDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.ManageHomeworkAnswerDetailBinding6;
import cn.lanvelin.goodboys.teacher.binding.ManageHomeworkAnswerDetailBinding3;
import cn.lanvelin.goodboys.teacher.binding.ManageClassStudentBinding6;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBinding6;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBinding7;
import cn.lanvelin.goodboys.teacher.binding.MsgItemDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.MsgHomeBinding2;
import cn.lanvelin.goodboys.teacher.binding.MsgItemListBinding2;
import cn.lanvelin.goodboys.teacher.binding.ActivityMyCollectionBinding;
import cn.lanvelin.goodboys.teacher.binding.MyCollectionListBinding;
import cn.lanvelin.goodboys.teacher.binding.MyInvitationBinding;
import cn.lanvelin.goodboys.teacher.binding.InvitationSearchBinding;
import cn.lanvelin.goodboys.teacher.binding.MyLoseEfficacyInvitationBinding2;
import cn.lanvelin.goodboys.teacher.binding.NetCheckBinding2;
import cn.lanvelin.goodboys.teacher.binding.OffLineClassOverDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.ClassOverDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestEditBinding2;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestHomeBindingImpl2;
import cn.lanvelin.goodboys.teacher.binding.PostPracticeBinding2;
import cn.lanvelin.goodboys.teacher.binding.PostToStuBinding;
import cn.lanvelin.goodboys.teacher.binding.PreviewPhotoBinding2;
import cn.lanvelin.goodboys.teacher.binding.NavTitleLayoutBinding;
import cn.lanvelin.goodboys.teacher.binding.AccountSettingBinding;
import cn.lanvelin.goodboys.teacher.binding.ProblemInClassBinding2;
import cn.lanvelin.goodboys.teacher.binding.ProblemInClassBinding;
import cn.lanvelin.goodboys.teacher.binding.PublishQuestionBinding2;
import cn.lanvelin.goodboys.teacher.binding.QADetailBinding3;
import cn.lanvelin.goodboys.teacher.binding.ScanLoginBinding2;
import cn.lanvelin.goodboys.teacher.binding.TeachingProgrammeCommitBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicDownloadSuccessBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.SelectClassBinding2;
import cn.lanvelin.goodboys.teacher.binding.WatchNotesBinding;
import cn.lanvelin.goodboys.teacher.binding.StatisticsBinding;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailWebBinding;
import cn.lanvelin.goodboys.teacher.binding.SendRewardBinding2;
import cn.lanvelin.goodboys.teacher.binding.WorkTaskBinding;
import cn.lanvelin.goodboys.teacher.binding.SendRewardCheckBinding2;
import cn.lanvelin.goodboys.teacher.binding.SimpleTextBinding;
import cn.lanvelin.goodboys.teacher.binding.InTitleRecyclerBinding;
import cn.lanvelin.goodboys.teacher.binding.ActivityWorkTaskDetailBinding;
import cn.lanvelin.goodboys.teacher.binding.PickerDialogBinding;
import cn.lanvelin.goodboys.teacher.binding.TitleTextBinding;
import cn.lanvelin.goodboys.teacher.binding.SendRewardCheckBinding3;
import cn.lanvelin.goodboys.teacher.binding.WorkTaskDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.AdmissionFilterBinding;
import cn.lanvelin.goodboys.teacher.binding.TitleBinding;
import cn.lanvelin.goodboys.teacher.binding.VideoPlayerBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicAnswerDetailBinding;
import cn.lanvelin.goodboys.teacher.binding.BaseAnswerDetailCustomBinding;
import cn.lanvelin.goodboys.teacher.binding.ItemTextBinding;
import cn.lanvelin.goodboys.teacher.binding.SplashBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicAnswerDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailBinding7;
import cn.lanvelin.goodboys.teacher.binding.TitleBarBinding6;
import cn.lanvelin.goodboys.teacher.binding.StudentGiftBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicChooseClassBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailBinding8;
import cn.lanvelin.goodboys.teacher.binding.InClassListBinding;
import cn.lanvelin.goodboys.teacher.binding.SuggestBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicChooseClassHistoryBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailWebBinding2;
import cn.lanvelin.goodboys.teacher.binding.SystemTestListBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicChooseSubject1Binding2;
import cn.lanvelin.goodboys.teacher.binding.ResolutionWebBinding;
import cn.lanvelin.goodboys.teacher.binding.QuestionSelectListBinding2;
import cn.lanvelin.goodboys.teacher.binding.TeachingDataDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicChooseSubject2Binding2;
import cn.lanvelin.goodboys.teacher.binding.BaseAnswerDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.RefundReminderBinding2;
import cn.lanvelin.goodboys.teacher.binding.TeachingExplainBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicNotesBinding;
import cn.lanvelin.goodboys.teacher.binding.AnswerSetBinding;
import cn.lanvelin.goodboys.teacher.binding.ZXingBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.TeachingManageBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicDownloadPreviewBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.BaseAnswerDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.ItemCheckBinding;
import cn.lanvelin.goodboys.teacher.binding.AdmissionSelectBinding2;
import cn.lanvelin.goodboys.teacher.binding.DiplomaHomeFragment2Binding2;
import cn.lanvelin.goodboys.teacher.binding.ChangeClassRemarkDialogBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.RewardSendBinding2;
import cn.lanvelin.goodboys.teacher.binding.DiplomaHomeFragment3Binding2;
import cn.lanvelin.goodboys.teacher.binding.CommonBottomBinding2;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectAchievementBinding2;
import cn.lanvelin.goodboys.teacher.binding.HorizontalSelectDialogBinding2;
import cn.lanvelin.goodboys.teacher.binding.OptionItemBinding;
import cn.lanvelin.goodboys.teacher.binding.CommonDialogBinding2;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectBinding2;
import cn.lanvelin.goodboys.teacher.binding.QrcodeDialogBinding2;
import cn.lanvelin.goodboys.teacher.binding.EmptyViewBinding;
import cn.lanvelin.goodboys.teacher.binding.CommonDialogBinding3;
import cn.lanvelin.goodboys.teacher.binding.ClassSearchBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.PublishQuestionBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.EmptyBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.CountDownDialogBinding2;
import cn.lanvelin.goodboys.teacher.binding.MyCollectionWrongTopicBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.SelectDialogBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.DiplomaSearchBinding;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectViewDiplomaAllBinding;
import cn.lanvelin.goodboys.teacher.binding.DialogStuInClassAnswerBinding;
import cn.lanvelin.goodboys.teacher.binding.ToolbarBinding;
import cn.lanvelin.goodboys.teacher.binding.AchievementItemBinding;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectGoodNewsBinding;
import cn.lanvelin.goodboys.teacher.binding.CommonStuDialogBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailFlexBinding2;
import cn.lanvelin.goodboys.teacher.binding.JobItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicCustomSelectBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.DiplomaFragmentBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailLayoutBinding;
import cn.lanvelin.goodboys.teacher.binding.CheckItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.ShareDialogBinding;
import cn.lanvelin.goodboys.teacher.binding.DiplomaItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerFlexboxBinding;
import cn.lanvelin.goodboys.teacher.binding.CheckItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ScrollLayoutBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AwardStudentItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.FlexAnswerBinding;
import cn.lanvelin.goodboys.teacher.binding.CheckItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.FilterDialogBinding2;
import cn.lanvelin.goodboys.teacher.binding.DiplomaAwardItemBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ItemCheckBoxBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.FilterQuestionDialogBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.DiplomaHomeFragment1BindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailExcellentBinding2;
import cn.lanvelin.goodboys.teacher.binding.HomeFragmentBinding;
import cn.lanvelin.goodboys.teacher.binding.InvitationStudentFragmentBinding;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestHomeBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailKnowledgeBinding;
import cn.lanvelin.goodboys.teacher.binding.FragmentInClassBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestHomeBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeAnswerDetailBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassFragmentBinding2;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeTopicDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassAskQuestionFragmentBinding;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBinding2;
import cn.lanvelin.goodboys.teacher.binding.OnlineClassOverDetailItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeStudentDetailBindingImpl2;
import cn.lanvelin.goodboys.teacher.binding.InClassHeaderBinding;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBinding4;
import cn.lanvelin.goodboys.teacher.binding.ManageHomeworkBeforeClassBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassTeachingNoteBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.FragmentAccuracyBinding;
import cn.lanvelin.goodboys.teacher.binding.ContactAdmissionBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftGalleryBinding3;
import cn.lanvelin.goodboys.teacher.binding.ManageClassStudentBinding2;
import cn.lanvelin.goodboys.teacher.binding.AchievementClaimRecordBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ContactBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.InClassRankFragmentBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ManageClassStudentBindingImpl2;
import cn.lanvelin.goodboys.teacher.binding.ExamineChangeClassFgBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassRuleFgBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageHomeworkAnswerDetailBinding4;
import cn.lanvelin.goodboys.teacher.binding.BeforeClassFragmentBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AfterClassHomeworkBinding;
import cn.lanvelin.goodboys.teacher.binding.ExamineTaskListBinding4;
import cn.lanvelin.goodboys.teacher.binding.ChangeClassDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailBinding4;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailErrorBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ExperienceStudentItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ExperienceStudentBinding2;
import cn.lanvelin.goodboys.teacher.binding.GoodNewsReviewItemBinding;
import cn.lanvelin.goodboys.teacher.binding.FragmentInClassStudentBinding2;
import cn.lanvelin.goodboys.teacher.binding.FragmentInClassTeacherBinding2;
import cn.lanvelin.goodboys.teacher.binding.InvitationAnswerItemBinding;
import cn.lanvelin.goodboys.teacher.binding.InvitationItemBinding4;
import cn.lanvelin.goodboys.teacher.binding.MessageBinding2;
import cn.lanvelin.goodboys.teacher.binding.MyFragmentBinding2;
import cn.lanvelin.goodboys.teacher.binding.MyInvitationFragmentBinding2;
import cn.lanvelin.goodboys.teacher.binding.MyLossEfficacyInvitationFragmentBinding;
import cn.lanvelin.goodboys.teacher.binding.LossEfficacyInvitationBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicItemBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding4;
import cn.lanvelin.goodboys.teacher.binding.ClassInvitationItemBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding5;
import cn.lanvelin.goodboys.teacher.binding.InClassStudentBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding6;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicDetailFragmentBinding;
import cn.lanvelin.goodboys.teacher.binding.CheckItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ExperienceItemBinding;
import cn.lanvelin.goodboys.teacher.binding.TitleBarBinding;
import cn.lanvelin.goodboys.teacher.binding.StudentItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ItemSelectBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassRankItemBinding;
import cn.lanvelin.goodboys.teacher.binding.TitleBarBinding3;
import cn.lanvelin.goodboys.teacher.binding.InClassProblemItem2_1Binding;
import cn.lanvelin.goodboys.teacher.binding.ItemExperienceClassBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassRankItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassProblemBinding3;
import cn.lanvelin.goodboys.teacher.binding.ClassDetailItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.ProblemItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassListBinding;
import cn.lanvelin.goodboys.teacher.binding.ReportFormBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.TitleBarBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.InClassProblemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.SelectItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.TeachingDataFgBinding;
import cn.lanvelin.goodboys.teacher.binding.TitleBarBinding10;
import cn.lanvelin.goodboys.teacher.binding.InClassRankBinding3;
import cn.lanvelin.goodboys.teacher.binding.SelectableItemBinding;
import cn.lanvelin.goodboys.teacher.binding.TeachingProgrammeBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding9;
import cn.lanvelin.goodboys.teacher.binding.InClassRankItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.HomeManageItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.BeforeClassBinding3;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding11;
import cn.lanvelin.goodboys.teacher.binding.SendRewardUserBinding;
import cn.lanvelin.goodboys.teacher.binding.InvitationDetailBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassStudentItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.SendRewardUserBinding2;
import cn.lanvelin.goodboys.teacher.binding.InvitationItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.FragmentWrongPracticeBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassItemBinding13;
import cn.lanvelin.goodboys.teacher.binding.InClassStudentItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.InvitationItemBindingImpl2;
import cn.lanvelin.goodboys.teacher.binding.WorkTaskListBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicClassItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.TitleBarBinding4;
import cn.lanvelin.goodboys.teacher.binding.TitleBarBinding7;
import cn.lanvelin.goodboys.teacher.binding.ManageClassItemBinding;
import cn.lanvelin.goodboys.teacher.binding.HomeStudentItemBinding;
import cn.lanvelin.goodboys.teacher.binding.DiplomaStudentItemBinding;
import cn.lanvelin.goodboys.teacher.binding.TopicAccuracyBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageClassBinding;
import cn.lanvelin.goodboys.teacher.binding.HomeStudentBinding;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailTopicBinding2;
import cn.lanvelin.goodboys.teacher.binding.HomeworkQuestionBinding2;
import cn.lanvelin.goodboys.teacher.binding.StudentNameBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeItemBinding;
import cn.lanvelin.goodboys.teacher.binding.FavoritesListItemBinding;
import cn.lanvelin.goodboys.teacher.binding.AchievementClaimBinding;
import cn.lanvelin.goodboys.teacher.binding.ExamineItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeStudentDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.FavoritesItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AchievementClaimRecordItemBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicItemBinding4;
import cn.lanvelin.goodboys.teacher.binding.CollectionItemBinding;
import cn.lanvelin.goodboys.teacher.binding.FooterItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ContactItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicSelectSubjectBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ContactItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.GoodNewsTeacherItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ManageClassItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicItemBinding5;
import cn.lanvelin.goodboys.teacher.binding.ContactItemBinding5;
import cn.lanvelin.goodboys.teacher.binding.ImageUploadItemBinding;
import cn.lanvelin.goodboys.teacher.binding.AnswerStatisticItemBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicItemBinding6;
import cn.lanvelin.goodboys.teacher.binding.ContactItemBinding7;
import cn.lanvelin.goodboys.teacher.binding.UploadImageBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerStatisticItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.ClassErrorKnowledgeItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ContactItemBinding8;
import cn.lanvelin.goodboys.teacher.binding.AchievementImageItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageHomeworkPracticeBinding;
import cn.lanvelin.goodboys.teacher.binding.ContactItemBinding10;
import cn.lanvelin.goodboys.teacher.binding.ImageUploadBinding;
import cn.lanvelin.goodboys.teacher.binding.PracticeCoverBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassKnowledgeRankBinding;
import cn.lanvelin.goodboys.teacher.binding.DiplomaClassDetailListItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ImgUploadTaskItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ChangeClassItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassKnowledgeItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.KnowledgePointQuestionBinding;
import cn.lanvelin.goodboys.teacher.binding.DiplomaStudentItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.UploadImageItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageClassItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassDataDetailBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.DiplomaPracticeBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ErrorAnswerBinding2;
import cn.lanvelin.goodboys.teacher.binding.ErrorStudentItemBinding;
import cn.lanvelin.goodboys.teacher.binding.IntegralRecordItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.InClassExerciseBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassExerciseSummaryBinding;
import cn.lanvelin.goodboys.teacher.binding.ExerciseSelectItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ManageClassItemBinding5;
import cn.lanvelin.goodboys.teacher.binding.StudentItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.ItemOfManageClassItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ItemManageClassBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftItemBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ImageItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.NoteDraftItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ContactRecentlyItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.HomeworkErrorAnswerBinding2;
import cn.lanvelin.goodboys.teacher.binding.ErrorStudentNameBinding;
import cn.lanvelin.goodboys.teacher.binding.RewardItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassRoomActionBinding;
import cn.lanvelin.goodboys.teacher.binding.TeacherItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ItemStudentGiftBinding2;
import cn.lanvelin.goodboys.teacher.binding.ItemOfStudentLoginRecordBinding;
import cn.lanvelin.goodboys.teacher.binding.MyUploadItemBinding;
import cn.lanvelin.goodboys.teacher.binding.WorkTaskStatusBinding;
import cn.lanvelin.goodboys.teacher.binding.TeachingDataItemBinding;
import cn.lanvelin.goodboys.teacher.binding.DataDetailItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ProgrammeItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ProgrammeStatsBinding;
import cn.lanvelin.goodboys.teacher.binding.VideoStatisticBinding;
import cn.lanvelin.goodboys.teacher.binding.HomeworkVideoItemBinding;
import cn.lanvelin.goodboys.teacher.binding.VideoStatisticBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.WorkTaskItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongPracticeItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.ItemWrongPracticeBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicImageUploadBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicAnswerDetailBinding3;
import cn.lanvelin.goodboys.teacher.binding.ErrorStudentNameBinding2;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestEditItemBinding;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.InClassProblemBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassQuestionBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassQuestionBinding2;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.ChatMessageBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.MessageItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.RefundReminderItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ItemSelectableBinding;
import cn.lanvelin.goodboys.teacher.binding.UploadImageBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicUploadBinding;
import android.util.SparseIntArray;
import cn.lanvelin.goodboys.teacher.binding.InClassMessageItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.MyLossEfficacyInvitationFragmentBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ManageClassStudentBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ShareViewBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicFragment2BindingImpl;
import cn.lanvelin.goodboys.teacher.binding.TestStatsBinding;
import cn.lanvelin.goodboys.teacher.binding.MsgItemBinding;
import cn.lanvelin.goodboys.teacher.binding.InClassUserBinding;
import cn.lanvelin.goodboys.teacher.binding.FlexBoxBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicFragment3Binding2;
import cn.lanvelin.goodboys.teacher.binding.TagItemBinding;
import cn.lanvelin.goodboys.teacher.binding.MsgHomeItemBinding;
import cn.lanvelin.goodboys.teacher.binding.RechargePointsDialogBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicStartFragmentBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicSettingDialogBinding2;
import cn.lanvelin.goodboys.teacher.binding.ChatMessageItemBinding;
import cn.lanvelin.goodboys.teacher.binding.OffLineDetailItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ClassSelectDialogBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.ItemAnswerSetBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.TitleCheckItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailCustomBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.AnswerSetItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.PracticeListItemBinding;
import cn.lanvelin.goodboys.teacher.binding.OverClassFragmentBinding2;
import cn.lanvelin.goodboys.teacher.binding.ClassSearchBinding2;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailBinding6;
import cn.lanvelin.goodboys.teacher.binding.PracticeItemBinding;
import cn.lanvelin.goodboys.teacher.binding.OverClassFragmentBinding4;
import cn.lanvelin.goodboys.teacher.binding.DiplomaSelectBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongPracticeItemBinding;
import cn.lanvelin.goodboys.teacher.binding.PracticeItemBinding2;
import cn.lanvelin.goodboys.teacher.binding.OverClassFragmentBinding5;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicSelectBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicMonthItemBinding;
import cn.lanvelin.goodboys.teacher.binding.TitleCheckItemBinding;
import cn.lanvelin.goodboys.teacher.binding.OverClassFragmentBinding7;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectAchievementBinding3;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicWeekItemBinding;
import cn.lanvelin.goodboys.teacher.binding.PracticeItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.CommonListBinding;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectViewBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicItemBinding8;
import cn.lanvelin.goodboys.teacher.binding.SelectableTextBinding;
import cn.lanvelin.goodboys.teacher.binding.PracticeStatsItemBinding;
import cn.lanvelin.goodboys.teacher.binding.ClassSelectListBinding;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectBinding6;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicItemBinding9;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestItemBinding4;
import cn.lanvelin.goodboys.teacher.binding.PracticeItemBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.MyInvitationBindingImpl;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectTimeTableBinding2;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicAllQuestionBinding2;
import cn.lanvelin.goodboys.teacher.binding.InClassMessageItemBinding4;
import cn.lanvelin.goodboys.teacher.binding.JobItemBinding4;
import cn.lanvelin.goodboys.teacher.binding.FocusQuestionBinding2;
import cn.lanvelin.goodboys.teacher.binding.RewardConditionItemBinding;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicBinding2;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.util.SparseArray;

/**
 * The four overridden methods at the bottom are the class's public surface; everything above them
 * is private construction code reached only through getDataBinder, and the tables below are
 * private static lookups shared by those methods.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Builds the binding for internal layout ids 1 to 50 after checking the view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is the value layoutGroups stored, not a resource id; getDataBinder sends only
    // 1..50 here because (1 - 1) / 50 through (50 - 1) / 50 all come to 0.
    switch (internalId) {
      // Index 1 is what layoutGroups stores for R.layout.activity_achievement_claim_detail, so a
      // view inflated from that layout ends up in this case.
      case  1: {
        // Calling equals on the literal rather than on tag means a tag of any other type simply
        // fails the match and reaches the throw instead of raising a ClassCastException; the
        // string is the same key LayoutIdMap uses for this layout.
        if ("layout/activity_achievement_claim_detail_0".equals(tag)) {
          return new AchievementClaimDetailBinding2(component, view);
        }
        // Reached when the view carries another layout's tag, for example "layout/activity_main_0"
        // handed over with this layout's id; the received tag goes into the message so the
        // mismatch shows. A null tag never arrives here, since getDataBinder throws its own
        // RuntimeException first.
        throw new IllegalArgumentException("The tag for activity_achievement_claim_detail is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_achievement_claim_home_0".equals(tag)) {
          return new AchievementClaimHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achievement_claim_home is invalid. Received: " + tag);
      }
      case  3: {
        if ("layout/activity_achievement_claim_record_0".equals(tag)) {
          return new AchievementClaimRecordBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achievement_claim_record is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_after_class_statistic_0".equals(tag)) {
          return new AfterClassBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_class_statistic is invalid. Received: " + tag);
      }
      // Worked trace: getLayoutId("layout/activity_answer_detail_0") returns
      // R.layout.activity_answer_detail, layoutGroups turns that into 5, and (5 - 1) / 50 = 0
      // brings it to this helper and this case.
      case  5: {
        if ("layout/activity_answer_detail_0".equals(tag)) {
          return new AnswerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_detail is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_answer_sheets_0".equals(tag)) {
          return new AnswerSheetsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_answer_sheets is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_auto_compute_score_0".equals(tag)) {
          return new AutoComputeScoreBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_compute_score is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_before_class_statistic_0".equals(tag)) {
          return new BeforeClassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_before_class_statistic is invalid. Received: " + tag);
      }
      case  9: {
        if ("layout/activity_bind_class_0".equals(tag)) {
          return new ManageClassBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_class is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_calendar_choose_0".equals(tag)) {
          return new CalendarChooseBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_calendar_choose is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_change_pass_word_0".equals(tag)) {
          return new ChangePassWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_pass_word is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_check_version_0".equals(tag)) {
          return new CheckVersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_version is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_class_change_detail_0".equals(tag)) {
          return new ClassChangeDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_change_detail is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_class_data_detail_0".equals(tag)) {
          return new ClassDataDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_data_detail is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_class_data_knowledge_detail_0".equals(tag)) {
          return new ClassDataKnowledgeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_data_knowledge_detail is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_class_data_look_note_0".equals(tag)) {
          return new ClassDataLookNoteBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_data_look_note is invalid. Received: " + tag);
      }
      // The digit before "_0" belongs to the layout name, so the layout
      // activity_class_practice_answer_detail2 has the tag
      // "layout/activity_class_practice_answer_detail2_0"; the trailing 0 is not an index.
      case  17: {
        if ("layout/activity_class_practice_answer_detail2_0".equals(tag)) {
          return new ClassPracticeAnswerDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_practice_answer_detail2 is invalid. Received: " + tag);
      }
      // Indices 18 and 19 differ only in the digit inside the layout name; each has its own tag
      // string and binding class, and because the comparison is exact a detail1 view can never be
      // accepted by the detail2 case or the reverse.
      case  18: {
        if ("layout/activity_class_practice_detail1_0".equals(tag)) {
          return new ClassPracticeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_practice_detail1 is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_class_practice_detail2_0".equals(tag)) {
          return new ClassPracticeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_practice_detail2 is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_class_room_set_0".equals(tag)) {
          return new ClassRoomSetBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_class_room_set is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_contact_admission_0".equals(tag)) {
          return new ContactAdmissionBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_admission is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_contact_invalid_list_0".equals(tag)) {
          return new ContactInvalidListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_invalid_list is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_contact_parent1_0".equals(tag)) {
          return new ContactParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_parent1 is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_contact_parent2_0".equals(tag)) {
          return new ContactParentBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_parent2 is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_contact_person_detail_0".equals(tag)) {
          return new ContactPersonDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_person_detail is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_contact_teacher_0".equals(tag)) {
          return new ContactTeacherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_teacher is invalid. Received: " + tag);
      }
      // (27 - 1) / 50 = 0, so index 27 is handled in this first block; the binding chosen depends
      // only on the index and the tag, not on any similarity between the layout's name and the
      // class name.
      case  27: {
        if ("layout/activity_course_list_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_diploma_class_detail_0".equals(tag)) {
          return new DiplomaClassDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diploma_class_detail is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_diploma_home_0".equals(tag)) {
          return new DiplomaHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diploma_home is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_diploma_practice_detail_0".equals(tag)) {
          return new DiplomaPracticeDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diploma_practice_detail is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_diploma_student_detail_0".equals(tag)) {
          return new DiplomaStudentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_diploma_student_detail is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_down_pdf_success_0".equals(tag)) {
          return new DownPdfSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_down_pdf_success is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_examine_change_class_0".equals(tag)) {
          return new ExamineChangeClassBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examine_change_class is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_examine_home_0".equals(tag)) {
          return new ExamineHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examine_home is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_examine_task_0".equals(tag)) {
          return new ExamineTaskListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examine_task is invalid. Received: " + tag);
      }
      // Index 36 follows 35 because activity_examine_task_detail sorts after
      // activity_examine_task; the two tags share a prefix, but equals demands the whole string,
      // so neither view is taken for the other.
      case  36: {
        if ("layout/activity_examine_task_detail_0".equals(tag)) {
          return new ExamineTaskDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_examine_task_detail is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_experience_student_detail_0".equals(tag)) {
          return new ExperienceStudentDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_experience_student_detail is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_good_news_choose_teacher_0".equals(tag)) {
          return new GoodNewsChooseTeacherBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_news_choose_teacher is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_good_news_home_0".equals(tag)) {
          return new GoodNewsHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_news_home is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_good_news_review_0".equals(tag)) {
          return new GoodNewsReviewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_good_news_review is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_in_class_bill_0".equals(tag)) {
          return new InClassBillBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_bill is invalid. Received: " + tag);
      }
      // Cases 42 and 43 are the layouts activity_in_class_home and activity_in_class_home2;
      // "layout/activity_in_class_home2_0" fails the exact match against this case's
      // "layout/activity_in_class_home_0" even though it starts the same way.
      case  42: {
        if ("layout/activity_in_class_home_0".equals(tag)) {
          return new InClassHomeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_home is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_in_class_home2_0".equals(tag)) {
          return new InClassHome2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_home2 is invalid. Received: " + tag);
      }
      // Index 44 comes from R.layout.activity_in_class_home_offline; like every case here, a wrong
      // tag throws rather than returning null, so a caller cannot tell "not my layout" from "wrong
      // view" by the return value alone.
      case  44: {
        if ("layout/activity_in_class_home_offline_0".equals(tag)) {
          return new InClassHomeOffLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_home_offline is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_in_class_integral_record_0".equals(tag)) {
          return new InClassIntegralRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_integral_record is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_in_class_note_draft_gallery_0".equals(tag)) {
          return new InClassNoteDraftGalleryBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_note_draft_gallery is invalid. Received: " + tag);
      }
      // The layout name ends in grid1, so its tag ends in "grid1_0"; index 48 beside it is the
      // grid2 layout with a different binding class.
      case  47: {
        if ("layout/activity_in_class_note_draft_grid1_0".equals(tag)) {
          return new InClassNoteDraftGrid1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_note_draft_grid1 is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_in_class_note_draft_grid2_0".equals(tag)) {
          return new InClassNoteDraftGridBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_note_draft_grid2 is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_in_class_note_draft_home_0".equals(tag)) {
          return new InClassNoteDraftHomeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_note_draft_home is invalid. Received: " + tag);
      }
      // Index 50 is the last this helper serves: (50 - 1) / 50 = 0, while 51 gives 50 / 50 = 1 and
      // goes to createLayoutBinding instead.
      case  50: {
        if ("layout/activity_in_class_note_draft_not_commit_0".equals(tag)) {
          return new InClassNoteDraftBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_in_class_note_draft_not_commit is invalid. Received: " + tag);
      }
    }
    // Only an index outside 1..50 reaches this line, and getDataBinder never passes one here; null
    // then means no binding was built.
    return null;
  }


    // Checks the layout tag and builds the matching binding object for each layout id.
    private final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int internalId, Object tag) {
        // Indices 51..100 arrive here because (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1; internalId
        // is again the layoutGroups value.
        switch(internalId) {
            // Index 51 opens this block; it is the value layoutGroups stores for
            // R.layout.activity_in_class_offline_to_p.
            case  51: {
                if ("layout/activity_in_class_offline_to_p_0".equals(tag)) {
                    return new OffLineClassInformBinding2(component, view);
                }
                // Only the exact plain "layout/" form is accepted, so a view whose tag names this
                // layout under any other prefix or suffix still ends in this exception.
                throw new IllegalArgumentException("The tag for activity_in_class_offline_to_p is invalid. Received: " + tag);
            }
            case  52: {
                if ("layout/activity_in_class_recharge_0".equals(tag)) {
                    return new InClassRechargeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_class_recharge is invalid. Received: " + tag);
            }
            case  53: {
                if ("layout/activity_in_class_recharge_result_0".equals(tag)) {
                    return new InClassRechargeResultBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_class_recharge_result is invalid. Received: " + tag);
            }
            // Index 54 belongs to R.layout.activity_in_class_rules and index 55 to
            // activity_in_class_rules2; each has its own binding class, chosen purely by the
            // index.
            case  54: {
                if ("layout/activity_in_class_rules_0".equals(tag)) {
                    return new WebPageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_class_rules is invalid. Received: " + tag);
            }
            case  55: {
                if ("layout/activity_in_class_rules2_0".equals(tag)) {
                    return new TitleTabPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_class_rules2 is invalid. Received: " + tag);
            }
            case  56: {
                if ("layout/activity_in_class_switch_mic_0".equals(tag)) {
                    return new InClassHomeBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_in_class_switch_mic is invalid. Received: " + tag);
            }
            case  57: {
                if ("layout/activity_inclass_send_message_0".equals(tag)) {
                    return new SendMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_inclass_send_message is invalid. Received: " + tag);
            }
            case  58: {
                if ("layout/activity_inclass_user_message_list_0".equals(tag)) {
                    return new UserMessageListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_inclass_user_message_list is invalid. Received: " + tag);
            }
            case  59: {
                if ("layout/activity_invalid_invitation_0".equals(tag)) {
                    return new InvalidInvitationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invalid_invitation is invalid. Received: " + tag);
            }
            // activity_invitation here (index 60) and activity_my_invitation (index 84) are
            // separate layouts with separate tags; the whole tag must match, so a shared word in
            // the names has no effect.
            case  60: {
                if ("layout/activity_invitation_0".equals(tag)) {
                    return new MyInvitationBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invitation is invalid. Received: " + tag);
            }
            case  61: {
                if ("layout/activity_invitation2_0".equals(tag)) {
                    return new InvitationBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invitation2 is invalid. Received: " + tag);
            }
            case  62: {
                if ("layout/activity_invitation_answer_detail_0".equals(tag)) {
                    return new InvitationAnswerDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invitation_answer_detail is invalid. Received: " + tag);
            }
            case  63: {
                if ("layout/activity_invitation_record_0".equals(tag)) {
                    return new MyInvitationRecordBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_invitation_record is invalid. Received: " + tag);
            }
            case  64: {
                if ("layout/activity_issue_exercise_list_0".equals(tag)) {
                    return new IssueExerciseListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_issue_exercise_list is invalid. Received: " + tag);
            }
            case  65: {
                if ("layout/activity_issue_exercise_select_0".equals(tag)) {
                    return new IssueExerciseSelectBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_issue_exercise_select is invalid. Received: " + tag);
            }
            case  66: {
                if ("layout/activity_knowlege_point_tree_0".equals(tag)) {
                    return new KnowledgePointTreeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_knowlege_point_tree is invalid. Received: " + tag);
            }
            // Index 67 is activity_login1 and 68 is activity_login2; both land in this helper
            // because (67 - 1) / 50 and (68 - 1) / 50 both equal 1.
            case  67: {
                if ("layout/activity_login1_0".equals(tag)) {
                    return new LoginBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login1 is invalid. Received: " + tag);
            }
            case  68: {
                if ("layout/activity_login2_0".equals(tag)) {
                    return new LoginBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
            }
            case  69: {
                if ("layout/activity_lose_efficacy_experience_0".equals(tag)) {
                    return new LoseEfficacyExperienceBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lose_efficacy_experience is invalid. Received: " + tag);
            }
            // Worked trace: R.layout.activity_main maps to 70 in layoutGroups, (70 - 1) / 50 = 1
            // selects this helper, and the tag "layout/activity_main_0" yields a MainTabBinding
            // built from the component and view passed in.
            case  70: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new MainTabBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  71: {
                if ("layout/activity_manage_class_0".equals(tag)) {
                    return new ManageClassBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_class is invalid. Received: " + tag);
            }
            case  72: {
                if ("layout/activity_manage_class_change_class_detail_0".equals(tag)) {
                    return new ManageClassChangeDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_class_change_class_detail is invalid. Received: " + tag);
            }
            case  73: {
                if ("layout/activity_manage_class_detail_0".equals(tag)) {
                    return new ManageClassDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_class_detail is invalid. Received: " + tag);
            }
            case  74: {
                if ("layout/activity_manage_homework_answer_detail_0".equals(tag)) {
                    return new ManageHomeworkAnswerDetailBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_homework_answer_detail is invalid. Received: " + tag);
            }
            case  75: {
                if ("layout/activity_manage_homework_answer_detail2_0".equals(tag)) {
                    return new ManageHomeworkAnswerDetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_manage_homework_answer_detail2 is invalid. Received: " + tag);
            }
            case  76: {
                if ("layout/activity_managec_class_student_0".equals(tag)) {
                    return new ManageClassStudentBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_managec_class_student is invalid. Received: " + tag);
            }
            // Index 77 is activity_management and 78 its history variant; the history tag ends
            // "_history_0", so the two cases never overlap.
            case  77: {
                if ("layout/activity_management_0".equals(tag)) {
                    return new JobManagementBinding6(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_management is invalid. Received: " + tag);
            }
            case  78: {
                if ("layout/activity_management_history_0".equals(tag)) {
                    return new JobManagementBinding7(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_management_history is invalid. Received: " + tag);
            }
            case  79: {
                if ("layout/activity_msg_detail_0".equals(tag)) {
                    return new MsgItemDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_msg_detail is invalid. Received: " + tag);
            }
            case  80: {
                if ("layout/activity_msg_home_0".equals(tag)) {
                    return new MsgHomeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_msg_home is invalid. Received: " + tag);
            }
            case  81: {
                if ("layout/activity_msg_item_list_0".equals(tag)) {
                    return new MsgItemListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_msg_item_list is invalid. Received: " + tag);
            }
            case  82: {
                if ("layout/activity_my_collection_0".equals(tag)) {
                    return new ActivityMyCollectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
            }
            case  83: {
                if ("layout/activity_my_collection_list_0".equals(tag)) {
                    return new MyCollectionListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_collection_list is invalid. Received: " + tag);
            }
            case  84: {
                if ("layout/activity_my_invitation_0".equals(tag)) {
                    return new MyInvitationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_invitation is invalid. Received: " + tag);
            }
            case  85: {
                if ("layout/activity_my_invitation2_0".equals(tag)) {
                    return new InvitationSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_invitation2 is invalid. Received: " + tag);
            }
            case  86: {
                if ("layout/activity_my_loss_efficacy_invitation_0".equals(tag)) {
                    return new MyLoseEfficacyInvitationBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_loss_efficacy_invitation is invalid. Received: " + tag);
            }
            case  87: {
                if ("layout/activity_net_check_0".equals(tag)) {
                    return new NetCheckBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_net_check is invalid. Received: " + tag);
            }
            case  88: {
                if ("layout/activity_off_line_over_0".equals(tag)) {
                    return new OffLineClassOverDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_off_line_over is invalid. Received: " + tag);
            }
            // Index 89 is the on-line layout and 88 the off-line one just before it; they use
            // different binding classes and different tags.
            case  89: {
                if ("layout/activity_on_line_over_0".equals(tag)) {
                    return new ClassOverDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_on_line_over is invalid. Received: " + tag);
            }
            case  90: {
                if ("layout/activity_one_key_test_edit_0".equals(tag)) {
                    return new OneKeyTestEditBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_one_key_test_edit is invalid. Received: " + tag);
            }
            case  91: {
                if ("layout/activity_one_key_test_home_0".equals(tag)) {
                    return new OneKeyTestHomeBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_one_key_test_home is invalid. Received: " + tag);
            }
            case  92: {
                if ("layout/activity_post_practice_0".equals(tag)) {
                    return new PostPracticeBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_post_practice is invalid. Received: " + tag);
            }
            case  93: {
                if ("layout/activity_post_to_stu_0".equals(tag)) {
                    return new PostToStuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_post_to_stu is invalid. Received: " + tag);
            }
            case  94: {
                if ("layout/activity_preview_photo_0".equals(tag)) {
                    return new PreviewPhotoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_photo is invalid. Received: " + tag);
            }
            // Index 95 comes from R.layout.activity_preview_question; a view inflated from it must
            // still carry the tag "layout/activity_preview_question_0" or the constructor is never
            // called.
            case  95: {
                if ("layout/activity_preview_question_0".equals(tag)) {
                    return new NavTitleLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_preview_question is invalid. Received: " + tag);
            }
            case  96: {
                if ("layout/activity_privacy_and_safe_0".equals(tag)) {
                    return new AccountSettingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_privacy_and_safe is invalid. Received: " + tag);
            }
            case  97: {
                if ("layout/activity_problem_in_class_0".equals(tag)) {
                    return new ProblemInClassBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_problem_in_class is invalid. Received: " + tag);
            }
            case  98: {
                if ("layout/activity_problem_in_class2_0".equals(tag)) {
                    return new ProblemInClassBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_problem_in_class2 is invalid. Received: " + tag);
            }
            case  99: {
                if ("layout/activity_publish_question_0".equals(tag)) {
                    return new PublishQuestionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_publish_question is invalid. Received: " + tag);
            }
            // Index 100 closes this block; 101 gives (101 - 1) / 50 = 2 and moves on to
            // createBinding2.
            case  100: {
                if ("layout/activity_qadetail_0".equals(tag)) {
                    return new QADetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_qadetail is invalid. Received: " + tag);
            }
        }
        // Unreachable through getDataBinder, which only passes 51..100 here; the null covers any
        // other index.
        return null;
    }


  // Builds the binding for a layout id, chosen by a switch over the id and checked against the layout's tag.
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Indices 101..150 land here since (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
    switch(internalId) {
      // The cases in this helper have no braces and no break; each ends in a return or a throw, so
      // control never falls through into the next label. A case added here has to end the same way
      // or it would run the next case's check.
      case  101:
      // Index 101 is the value stored for R.layout.activity_qadetail2, the first layout after the
      // previous block's activity_qadetail at 100.
      if ("layout/activity_qadetail2_0".equals(tag)) {
        return new InClassListBinding(component, view);
      }
      // The throw doubles as the end of case 101; without it, a tag mismatch would fall into case
      // 102's check and throw a message naming the wrong layout.
      throw new IllegalArgumentException("The tag for activity_qadetail2 is invalid. Received: " + tag);
      case  102:
      if ("layout/activity_question_select_list_0".equals(tag)) {
        return new QuestionSelectListBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_question_select_list is invalid. Received: " + tag);
      case  103:
      if ("layout/activity_refund_reminder_0".equals(tag)) {
        return new RefundReminderBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_refund_reminder is invalid. Received: " + tag);
      // Index 104 comes from R.layout.activity_scan and 105 from activity_scan_login; both tags
      // begin "layout/activity_scan", but only the full string is compared.
      case  104:
      if ("layout/activity_scan_0".equals(tag)) {
        return new ZXingBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
      case  105:
      if ("layout/activity_scan_login_0".equals(tag)) {
        return new ScanLoginBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_scan_login is invalid. Received: " + tag);
      case  106:
      if ("layout/activity_select_class_0".equals(tag)) {
        return new SelectClassBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_select_class is invalid. Received: " + tag);
      case  107:
      if ("layout/activity_send_reward_0".equals(tag)) {
        return new SendRewardBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_send_reward is invalid. Received: " + tag);
      case  108:
      if ("layout/activity_send_reward_by_condition_0".equals(tag)) {
        return new InTitleRecyclerBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_send_reward_by_condition is invalid. Received: " + tag);
      case  109:
      if ("layout/activity_send_reward_c_0".equals(tag)) {
        return new SendRewardCheckBinding3(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_send_reward_c is invalid. Received: " + tag);
      case  110:
      if ("layout/activity_simple_full_screen_video_play_0".equals(tag)) {
        return new VideoPlayerBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_simple_full_screen_video_play is invalid. Received: " + tag);
      // Worked trace: R.layout.activity_splash gives 111, (111 - 1) / 50 = 2 picks this helper,
      // and "layout/activity_splash_0" yields a SplashBinding.
      case  111:
      if ("layout/activity_splash_0".equals(tag)) {
        return new SplashBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      case  112:
      if ("layout/activity_student_gift_detail_0".equals(tag)) {
        return new StudentGiftBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_student_gift_detail is invalid. Received: " + tag);
      case  113:
      if ("layout/activity_suggest_0".equals(tag)) {
        return new SuggestBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_suggest is invalid. Received: " + tag);
      case  114:
      if ("layout/activity_system_test_list_0".equals(tag)) {
        return new SystemTestListBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_system_test_list is invalid. Received: " + tag);
      case  115:
      if ("layout/activity_teaching_data_detail1_0".equals(tag)) {
        return new TeachingDataDetailBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_teaching_data_detail1 is invalid. Received: " + tag);
      // Index 116 is R.layout.activity_teaching_explain; the string compared is the same key
      // LayoutIdMap holds, so getLayoutId on this tag leads back to this case.
      case  116:
      if ("layout/activity_teaching_explain_0".equals(tag)) {
        return new TeachingExplainBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_teaching_explain is invalid. Received: " + tag);
      case  117:
      if ("layout/activity_teaching_manage_0".equals(tag)) {
        return new TeachingManageBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_teaching_manage is invalid. Received: " + tag);
      case  118:
      if ("layout/activity_teaching_programme_commit_0".equals(tag)) {
        return new TeachingProgrammeCommitBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_teaching_programme_commit is invalid. Received: " + tag);
      case  119:
      if ("layout/activity_watch_notes_0".equals(tag)) {
        return new WatchNotesBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_watch_notes is invalid. Received: " + tag);
      case  120:
      if ("layout/activity_work_task_0".equals(tag)) {
        return new WorkTaskBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_work_task is invalid. Received: " + tag);
      case  121:
      if ("layout/activity_work_task_detail_0".equals(tag)) {
        return new ActivityWorkTaskDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_work_task_detail is invalid. Received: " + tag);
      case  122:
      if ("layout/activity_work_task_detail_list_0".equals(tag)) {
        return new WorkTaskDetailBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_work_task_detail_list is invalid. Received: " + tag);
      case  123:
      if ("layout/activity_wrong_topic_answer_detail_0".equals(tag)) {
        return new WrongTopicAnswerDetailBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_answer_detail is invalid. Received: " + tag);
      case  124:
      if ("layout/activity_wrong_topic_answer_detail2_0".equals(tag)) {
        return new WrongTopicAnswerDetailBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_answer_detail2 is invalid. Received: " + tag);
      case  125:
      if ("layout/activity_wrong_topic_choose_class_0".equals(tag)) {
        return new WrongTopicChooseClassBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_choose_class is invalid. Received: " + tag);
      case  126:
      if ("layout/activity_wrong_topic_choose_class_history_0".equals(tag)) {
        return new WrongTopicChooseClassHistoryBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_choose_class_history is invalid. Received: " + tag);
      case  127:
      if ("layout/activity_wrong_topic_choose_subject1_0".equals(tag)) {
        return new WrongTopicChooseSubject1Binding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_choose_subject1 is invalid. Received: " + tag);
      case  128:
      if ("layout/activity_wrong_topic_choose_subject2_0".equals(tag)) {
        return new WrongTopicChooseSubject2Binding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_choose_subject2 is invalid. Received: " + tag);
      case  129:
      if ("layout/activity_wrong_topic_do_notes_0".equals(tag)) {
        return new WrongTopicNotesBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_do_notes is invalid. Received: " + tag);
      case  130:
      if ("layout/activity_wrong_topic_download_preview_0".equals(tag)) {
        return new WrongTopicDownloadPreviewBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_download_preview is invalid. Received: " + tag);
      case  131:
      if ("layout/activity_wrong_topic_download_success_0".equals(tag)) {
        return new WrongTopicDownloadSuccessBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_download_success is invalid. Received: " + tag);
      case  132:
      if ("layout/activity_wrong_topic_rules_0".equals(tag)) {
        return new StatisticsBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_wrong_topic_rules is invalid. Received: " + tag);
      // The tag must match the layout name character for character as LayoutIdMap spells it; the
      // compare is plain String.equals, with no case folding or trimming.
      case  133:
      if ("layout/activty_search_pp_0".equals(tag)) {
        return new SendRewardCheckBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for activty_search_pp is invalid. Received: " + tag);
      case  134:
      if ("layout/add_config_select_class_0".equals(tag)) {
        return new PickerDialogBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for add_config_select_class is invalid. Received: " + tag);
      case  135:
      if ("layout/admission_select_view_0".equals(tag)) {
        return new AdmissionFilterBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for admission_select_view is invalid. Received: " + tag);
      // Indices 136, 137 and 138 are answer_choose_view, answer_choose_view2 and
      // answer_choose_view3; each suffix is part of its own tag, so every view is matched only by
      // its own case.
      case  136:
      if ("layout/answer_choose_view_0".equals(tag)) {
        return new AnswerDetailBinding8(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_choose_view is invalid. Received: " + tag);
      case  137:
      if ("layout/answer_choose_view2_0".equals(tag)) {
        return new BaseAnswerDetailCustomBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_choose_view2 is invalid. Received: " + tag);
      case  138:
      if ("layout/answer_choose_view3_0".equals(tag)) {
        return new AnswerDetailBinding7(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_choose_view3 is invalid. Received: " + tag);
      case  139:
      if ("layout/answer_detail_analysis_0".equals(tag)) {
        return new ResolutionWebBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_detail_analysis is invalid. Received: " + tag);
      case  140:
      if ("layout/answer_detail_analysis2_0".equals(tag)) {
        return new AnswerDetailWebBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_detail_analysis2 is invalid. Received: " + tag);
      case  141:
      if ("layout/answer_detail_headline_0".equals(tag)) {
        return new BaseAnswerDetailBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_detail_headline is invalid. Received: " + tag);
      case  142:
      if ("layout/answer_detail_my_choose_0".equals(tag)) {
        return new AnswerDetailBinding2(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_detail_my_choose is invalid. Received: " + tag);
      case  143:
      if ("layout/answer_detail_my_choose2_0".equals(tag)) {
        return new AnswerSetBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_detail_my_choose2 is invalid. Received: " + tag);
      case  144:
      if ("layout/answer_detail_my_choose3_0".equals(tag)) {
        return new BaseAnswerDetailBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_detail_my_choose3 is invalid. Received: " + tag);
      case  145:
      if ("layout/answer_detail_topic_0".equals(tag)) {
        return new AnswerDetailWebBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_detail_topic is invalid. Received: " + tag);
      // Index 146 is answer_gap_filling_item1_3_view and 148 is answer_gap_filling_item2_3view
      // with no underscore before 3view; the tags copy each layout name exactly, so that spelling
      // has to be kept.
      case  146:
      if ("layout/answer_gap_filling_item1_3_view_0".equals(tag)) {
        return new SimpleTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_gap_filling_item1_3_view is invalid. Received: " + tag);
      case  147:
      if ("layout/answer_gap_filling_item1_view_0".equals(tag)) {
        return new TitleTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_gap_filling_item1_view is invalid. Received: " + tag);
      case  148:
      if ("layout/answer_gap_filling_item2_3view_0".equals(tag)) {
        return new TitleBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_gap_filling_item2_3view is invalid. Received: " + tag);
      case  149:
      if ("layout/answer_gap_filling_item2_view_0".equals(tag)) {
        return new ItemTextBinding(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_gap_filling_item2_view is invalid. Received: " + tag);
      // Index 150 is the last for this helper; 151 gives (151 - 1) / 50 = 3 and goes to
      // createLayoutBinding2.
      case  150:
      if ("layout/answer_gap_filling_item3_3view_0".equals(tag)) {
        return new TitleBarBinding6(component, view);
      }
      throw new IllegalArgumentException("The tag for answer_gap_filling_item3_3view is invalid. Received: " + tag);
    }
    // Reached only for an index outside 101..150, which getDataBinder does not send here.
    return null;
  }

  // Creates the binding for layout ids 151..200, checking the view's layout tag first
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId holds the same internal index the other helpers call internalId; 151..200
    // come here because (151 - 1) / 50 = 3 and (200 - 1) / 50 = 3.
    switch(localizedLayoutId) {
      // Index 151 is answer_gap_filling_item3_view, the entry right after index 150 in
      // layoutGroups.
      case  151: {
        if ("layout/answer_gap_filling_item3_view_0".equals(tag)) {
          return new ToolbarBinding(component, view);
        }
        // As in every case, the exception replaces a null result, so the framework sees a wrongly
        // tagged view as an error instead of a missing binding.
        throw new IllegalArgumentException("The tag for answer_gap_filling_item3_view is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/answer_gap_filling_view_0".equals(tag)) {
          return new AnswerFlexboxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_gap_filling_view is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/answer_gap_filling_view2_0".equals(tag)) {
          return new AnswerDetailFlexBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_gap_filling_view2 is invalid. Received: " + tag);
      }
      // layoutGroups stores index 154 under a numeric literal instead of an R.layout field, and
      // LayoutIdMap pairs this case's tag with that same literal; the tag, the literal and the
      // index must change together or getLayoutId and getDataBinder stop agreeing.
      case  154: {
        if ("layout/answer_gap_filling_view3_0".equals(tag)) {
          return new AnswerDetailLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_gap_filling_view3 is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/answer_to_process_0".equals(tag)) {
          return new FlexAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_to_process is invalid. Received: " + tag);
      }
      // Index 156 is bullet_screen_item and 157 is bullet_screen_item2; each gets its own binding
      // class.
      case  156: {
        if ("layout/bullet_screen_item_0".equals(tag)) {
          return new InClassItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_screen_item is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/bullet_screen_item2_0".equals(tag)) {
          return new InClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bullet_screen_item2 is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/change_class_remark_dialog_0".equals(tag)) {
          return new ChangeClassRemarkDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for change_class_remark_dialog is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/common_bottom_dialog_0".equals(tag)) {
          return new CommonBottomBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottom_dialog is invalid. Received: " + tag);
      }
      // Index 160 is common_dialog and 161 common_dialog2; the case number, not the class name,
      // decides which binding a view gets.
      case  160: {
        if ("layout/common_dialog_0".equals(tag)) {
          return new CommonDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/common_dialog2_0".equals(tag)) {
          return new CommonDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog2 is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/count_down_dialog_0".equals(tag)) {
          return new CountDownDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for count_down_dialog is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/custom_select_diplomal_0".equals(tag)) {
          return new DiplomaSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_diplomal is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/custom_select_item_0".equals(tag)) {
          return new JobItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/custom_select_item_achievement_0".equals(tag)) {
          return new AchievementItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item_achievement is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/custom_select_item_calss_search_0".equals(tag)) {
          return new CheckItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item_calss_search is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/custom_select_item_diploma_0".equals(tag)) {
          return new CheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item_diploma is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/custom_select_item_goodnews_0".equals(tag)) {
          return new CheckItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item_goodnews is invalid. Received: " + tag);
      }
      // Index 169 comes from R.layout.custom_select_item_time_table; (169 - 1) / 50 = 3 keeps it
      // in this helper.
      case  169: {
        if ("layout/custom_select_item_time_table_0".equals(tag)) {
          return new ItemCheckBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item_time_table is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/custom_select_item_wrong_diploma_0".equals(tag)) {
          return new ItemCheckBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item_wrong_diploma is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/custom_select_item_wrong_topic_0".equals(tag)) {
          return new WrongTopicItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_item_wrong_topic is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/custom_select_view_0".equals(tag)) {
          return new CustomSelectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_view is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/custom_select_view_achievement_all_0".equals(tag)) {
          return new CustomSelectAchievementBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_view_achievement_all is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/custom_select_view_class_search_0".equals(tag)) {
          return new ClassSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_view_class_search is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/custom_select_view_collection_0".equals(tag)) {
          return new MyCollectionWrongTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_view_collection is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/custom_select_view_diploma_all_0".equals(tag)) {
          return new CustomSelectViewDiplomaAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_view_diploma_all is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/custom_select_view_goodnews_all_0".equals(tag)) {
          return new CustomSelectGoodNewsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_view_goodnews_all is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/custom_select_view_wrong_topic_all_0".equals(tag)) {
          return new WrongTopicCustomSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_select_view_wrong_topic_all is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/custom_share_view_0".equals(tag)) {
          return new ShareDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_share_view is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/dialog_experience_0".equals(tag)) {
          return new ScrollLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_experience is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/dialog_filter_0".equals(tag)) {
          return new FilterDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/dialog_filter_question_0".equals(tag)) {
          return new FilterQuestionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_question is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/dialog_of_admission_filter_0".equals(tag)) {
          return new AdmissionSelectBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_of_admission_filter is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/dialog_of_reward_send_0".equals(tag)) {
          return new RewardSendBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_of_reward_send is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/dialog_publish_question_select_0".equals(tag)) {
          return new HorizontalSelectDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_publish_question_select is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/dialog_qr_code_0".equals(tag)) {
          return new QrcodeDialogBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_qr_code is invalid. Received: " + tag);
      }
      // Like 154, index 187 is stored in layoutGroups under a numeric literal, and LayoutIdMap
      // maps "layout/dialog_result_state_0" to the same literal; this case's tag must stay that
      // string for the two tables to meet here.
      case  187: {
        if ("layout/dialog_result_state_0".equals(tag)) {
          return new PublishQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_result_state is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/dialog_select_0".equals(tag)) {
          return new SelectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/dialog_stu_in_class_0".equals(tag)) {
          return new CommonStuDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stu_in_class is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/dialog_stu_in_class_answer_0".equals(tag)) {
          return new DialogStuInClassAnswerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_stu_in_class_answer is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/diploma_fragment1_item_0".equals(tag)) {
          return new DiplomaFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diploma_fragment1_item is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/diploma_fragment1_item_item_0".equals(tag)) {
          return new DiplomaItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for diploma_fragment1_item_item is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/diploma_fragment2_item_0".equals(tag)) {
          return new AwardStudentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diploma_fragment2_item is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/diploma_fragment3_item_0".equals(tag)) {
          return new DiplomaAwardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for diploma_fragment3_item is invalid. Received: " + tag);
      }
      // Indices 195, 196 and 197 are diploma_home_fragment_1 to _3; the tags keep the underscore
      // before the digit, "layout/diploma_home_fragment_1_0".
      case  195: {
        if ("layout/diploma_home_fragment_1_0".equals(tag)) {
          return new DiplomaHomeFragment1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for diploma_home_fragment_1 is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/diploma_home_fragment_2_0".equals(tag)) {
          return new DiplomaHomeFragment2Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for diploma_home_fragment_2 is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/diploma_home_fragment_3_0".equals(tag)) {
          return new DiplomaHomeFragment3Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for diploma_home_fragment_3 is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/draft_select_class_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_select_class is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/empty_no_data2_0".equals(tag)) {
          return new EmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_no_data2 is invalid. Received: " + tag);
      }
      // Index 200 closes this block; 201 gives (201 - 1) / 50 = 4 and is handled by
      // createLayoutBinding3.
      case  200: {
        if ("layout/empty_view_0".equals(tag)) {
          return new EmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
      }
    }
    // Reached only for indices outside 151..200, which getDataBinder never routes here.
    return null;
  }


    /**
     * Builds the binding for internal indices 201..250 once the view's tag matches; getDataBinder
     * routes them here because (201 - 1) / 50 = 4 and (250 - 1) / 50 = 4, and featureId carries
     * that internal index, not a resource id.
     */
    private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view, int featureId,
            Object tag) {
        // Like the other helpers, each case returns a new binding or throws, and an index this
        // switch does not list falls to the null at the end.
        switch (featureId) {
            // Index 201 is the value layoutGroups stores for R.layout.fragment_accuracy, the first
            // fragment layout in the table.
            case 201: {
                if ("layout/fragment_accuracy_0".equals(tag)) {
                    return new FragmentAccuracyBinding(component, view);
                }
                // A tag naming fragment_accuracy2 (index 202) fails here, because equals compares
                // the whole string including the 2.
                throw new IllegalArgumentException("The tag for fragment_accuracy is invalid. Received: " + tag);
            }
            case 202: {
                if ("layout/fragment_accuracy2_0".equals(tag)) {
                    return new ManageHomeworkBeforeClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_accuracy2 is invalid. Received: " + tag);
            }
            case 203: {
                if ("layout/fragment_achievement_claim_record_0".equals(tag)) {
                    return new AchievementClaimRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_achievement_claim_record is invalid. Received: " + tag);
            }
            case 204: {
                if ("layout/fragment_answer_statistic_0".equals(tag)) {
                    return new BeforeClassFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_answer_statistic is invalid. Received: " + tag);
            }
            case 205: {
                if ("layout/fragment_base_practice_0".equals(tag)) {
                    return new AfterClassHomeworkBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_base_practice is invalid. Received: " + tag);
            }
            // Index 206 comes from R.layout.fragment_change_class_detial; the compared string
            // copies that resource name exactly, so it must be kept as spelled.
            case 206: {
                if ("layout/fragment_change_class_detial_0".equals(tag)) {
                    return new ChangeClassDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_class_detial is invalid. Received: " + tag);
            }
            case 207: {
                if ("layout/fragment_class_detail_data_0".equals(tag)) {
                    return new ClassDataDetailBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_detail_data is invalid. Received: " + tag);
            }
            case 208: {
                if ("layout/fragment_class_detail_error_0".equals(tag)) {
                    return new ClassDataDetailErrorBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_detail_error is invalid. Received: " + tag);
            }
            case 209: {
                if ("layout/fragment_class_detail_excellent_0".equals(tag)) {
                    return new ClassDataDetailExcellentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_detail_excellent is invalid. Received: " + tag);
            }
            case 210: {
                if ("layout/fragment_class_detail_knowledge_0".equals(tag)) {
                    return new ClassDataDetailKnowledgeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_detail_knowledge is invalid. Received: " + tag);
            }
            case 211: {
                if ("layout/fragment_class_practice_answer_detail_0".equals(tag)) {
                    return new ClassPracticeAnswerDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_practice_answer_detail is invalid. Received: " + tag);
            }
            case 212: {
                if ("layout/fragment_class_practice_detial1_0".equals(tag)) {
                    return new ClassPracticeTopicDetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_practice_detial1 is invalid. Received: " + tag);
            }
            case 213: {
                if ("layout/fragment_class_practice_detial2_0".equals(tag)) {
                    return new ClassPracticeStudentDetailBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_practice_detial2 is invalid. Received: " + tag);
            }
            // Index 214 belongs to R.layout.fragment_class_teaching_note; (214 - 1) / 50 = 4
            // places it in this block.
            case 214: {
                if ("layout/fragment_class_teaching_note_0".equals(tag)) {
                    return new ClassTeachingNoteBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_class_teaching_note is invalid. Received: " + tag);
            }
            case 215: {
                if ("layout/fragment_contact_0".equals(tag)) {
                    return new ContactBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
            }
            case 216: {
                if ("layout/fragment_contact_admission_0".equals(tag)) {
                    return new ContactAdmissionBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contact_admission is invalid. Received: " + tag);
            }
            case 217: {
                if ("layout/fragment_examine_change_class_0".equals(tag)) {
                    return new ExamineChangeClassFgBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_examine_change_class is invalid. Received: " + tag);
            }
            case 218: {
                if ("layout/fragment_examine_task_list_0".equals(tag)) {
                    return new ExamineTaskListBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_examine_task_list is invalid. Received: " + tag);
            }
            case 219: {
                if ("layout/fragment_experience_item_0".equals(tag)) {
                    return new ExperienceStudentItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_experience_item is invalid. Received: " + tag);
            }
            case 220: {
                if ("layout/fragment_experience_student_0".equals(tag)) {
                    return new ExperienceStudentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_experience_student is invalid. Received: " + tag);
            }
            case 221: {
                if ("layout/fragment_good_news_preview_0".equals(tag)) {
                    return new GoodNewsReviewItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_good_news_preview is invalid. Received: " + tag);
            }
            // Worked trace: R.layout.fragment_home maps to 222, (222 - 1) / 50 = 4, and the tag
            // "layout/fragment_home_0" yields a HomeFragmentBinding.
            case 222: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            // Index 223 is fragment_in_class, 224 fragment_in_class_1 and 225 fragment_in_class_2;
            // their tags are "layout/fragment_in_class_0", "layout/fragment_in_class_1_0" and
            // "layout/fragment_in_class_2_0", so the trailing _0 alone does not tell them apart;
            // the exact string does.
            case 223: {
                if ("layout/fragment_in_class_0".equals(tag)) {
                    return new InClassHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class is invalid. Received: " + tag);
            }
            case 224: {
                if ("layout/fragment_in_class_1_0".equals(tag)) {
                    return new FragmentInClassBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_1 is invalid. Received: " + tag);
            }
            case 225: {
                if ("layout/fragment_in_class_2_0".equals(tag)) {
                    return new InClassFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_2 is invalid. Received: " + tag);
            }
            case 226: {
                if ("layout/fragment_in_class_ask_question_0".equals(tag)) {
                    return new InClassAskQuestionFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_ask_question is invalid. Received: " + tag);
            }
            case 227: {
                if ("layout/fragment_in_class_note_draft_0".equals(tag)) {
                    return new InClassNoteDraftBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_note_draft is invalid. Received: " + tag);
            }
            case 228: {
                if ("layout/fragment_in_class_note_draft_gallery_0".equals(tag)) {
                    return new InClassNoteDraftGalleryBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_note_draft_gallery is invalid. Received: " + tag);
            }
            case 229: {
                if ("layout/fragment_in_class_rank_0".equals(tag)) {
                    return new InClassRankFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_rank is invalid. Received: " + tag);
            }
            case 230: {
                if ("layout/fragment_in_class_rule_0".equals(tag)) {
                    return new InClassRuleFgBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_rule is invalid. Received: " + tag);
            }
            case 231: {
                if ("layout/fragment_in_class_student_0".equals(tag)) {
                    return new FragmentInClassStudentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_student is invalid. Received: " + tag);
            }
            case 232: {
                if ("layout/fragment_in_class_teacher_0".equals(tag)) {
                    return new FragmentInClassTeacherBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_in_class_teacher is invalid. Received: " + tag);
            }
            case 233: {
                if ("layout/fragment_invitation_answer_dettail_item_0".equals(tag)) {
                    return new InvitationAnswerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invitation_answer_dettail_item is invalid. Received: " + tag);
            }
            case 234: {
                if ("layout/fragment_invitation_item_0".equals(tag)) {
                    return new InvitationItemBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invitation_item is invalid. Received: " + tag);
            }
            case 235: {
                if ("layout/fragment_invitation_student_0".equals(tag)) {
                    return new InvitationStudentFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_invitation_student is invalid. Received: " + tag);
            }
            // Indices 236 to 239 are the after and before job-management fragments, each with a
            // history variant; each of the four tags has its own case and binding class.
            case 236: {
                if ("layout/fragment_jobmanagement_class_after_0".equals(tag)) {
                    return new JobManagementBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jobmanagement_class_after is invalid. Received: " + tag);
            }
            case 237: {
                if ("layout/fragment_jobmanagement_class_after_history_0".equals(tag)) {
                    return new JobManagementBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jobmanagement_class_after_history is invalid. Received: " + tag);
            }
            case 238: {
                if ("layout/fragment_jobmanagement_class_before_0".equals(tag)) {
                    return new JobManagementBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jobmanagement_class_before is invalid. Received: " + tag);
            }
            case 239: {
                if ("layout/fragment_jobmanagement_class_before_history_0".equals(tag)) {
                    return new JobManagementBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_jobmanagement_class_before_history is invalid. Received: " + tag);
            }
            case 240: {
                if ("layout/fragment_loss_efficacy_invitation_item_0".equals(tag)) {
                    return new LossEfficacyInvitationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_loss_efficacy_invitation_item is invalid. Received: " + tag);
            }
            case 241: {
                if ("layout/fragment_manage_class_0".equals(tag)) {
                    return new ManageClassStudentBindingImpl2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_class is invalid. Received: " + tag);
            }
            case 242: {
                if ("layout/fragment_manage_class2_0".equals(tag)) {
                    return new ManageClassStudentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_class2 is invalid. Received: " + tag);
            }
            case 243: {
                if ("layout/fragment_manage_homework_accuracy_0".equals(tag)) {
                    return new ManageHomeworkAnswerDetailBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_manage_homework_accuracy is invalid. Received: " + tag);
            }
            case 244: {
                if ("layout/fragment_message_0".equals(tag)) {
                    return new MessageBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
            }
            case 245: {
                if ("layout/fragment_my_0".equals(tag)) {
                    return new MyFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
            }
            case 246: {
                if ("layout/fragment_my_invitation_0".equals(tag)) {
                    return new MyInvitationFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_invitation is invalid. Received: " + tag);
            }
            case 247: {
                if ("layout/fragment_my_loss_efficacy_invitation_0".equals(tag)) {
                    return new MyLossEfficacyInvitationFragmentBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_loss_efficacy_invitation is invalid. Received: " + tag);
            }
            case 248: {
                if ("layout/fragment_one_key_test_home_0".equals(tag)) {
                    return new OneKeyTestHomeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_one_key_test_home is invalid. Received: " + tag);
            }
            case 249: {
                if ("layout/fragment_one_key_test_home_published_0".equals(tag)) {
                    return new OneKeyTestHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_one_key_test_home_published is invalid. Received: " + tag);
            }
            // Index 250 is the last for this helper; 251 gives (251 - 1) / 50 = 5 and goes to
            // bindingForLayoutTag.
            case 250: {
                if ("layout/fragment_over_class_item1_0".equals(tag)) {
                    return new OnlineClassOverDetailItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_over_class_item1 is invalid. Received: " + tag);
            }
        }
        // Only an index outside 201..250 reaches this, and the dispatch in getDataBinder never
        // sends one.
        return null;
    }

  /*
   * Turns a layout tag into the matching view binding for the layout
   * indices 251 to 300; any other index yields null.
   */
  private final ViewDataBinding bindingForLayoutTag(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // layoutId is the internal index from layoutGroups despite its name; (251 - 1) / 50 = 5 and
    // (300 - 1) / 50 = 5 bring this range here.
    switch(layoutId) {
        // Index 251 is fragment_over_class_item1_1, stored right after fragment_over_class_item1
        // at 250, which the previous helper handles.
        case  251: {
          if ("layout/fragment_over_class_item1_1_0".equals(tag)) {
            return new InClassItemBinding6(component, view);
          }
          // Because 250 and 251 live in different helpers, a view tagged for item1 handed over
          // with item1_1's id throws here rather than being matched by its own case.
          throw new IllegalArgumentException("The tag for fragment_over_class_item1_1 is invalid. Received: " + tag);
        }
        case  252: {
          if ("layout/fragment_over_class_item2_0".equals(tag)) {
            return new InClassRankItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_over_class_item2 is invalid. Received: " + tag);
        }
        case  253: {
          if ("layout/fragment_over_class_item3_0".equals(tag)) {
            return new InClassRankItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_over_class_item3 is invalid. Received: " + tag);
        }
        case  254: {
          if ("layout/fragment_over_class_item4_0".equals(tag)) {
            return new ClassPracticeDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_over_class_item4 is invalid. Received: " + tag);
        }
        // Index 255 comes from R.layout.fragment_report_form; the view must carry
        // "layout/fragment_report_form_0" for ReportFormBindingImpl to be built.
        case  255: {
          if ("layout/fragment_report_form_0".equals(tag)) {
            return new ReportFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_form is invalid. Received: " + tag);
        }
        case  256: {
          if ("layout/fragment_teaching_data_0".equals(tag)) {
            return new TeachingDataFgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teaching_data is invalid. Received: " + tag);
        }
        case  257: {
          if ("layout/fragment_teaching_programme_0".equals(tag)) {
            return new TeachingProgrammeBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teaching_programme is invalid. Received: " + tag);
        }
        case  258: {
          if ("layout/fragment_video_statistic_0".equals(tag)) {
            return new BeforeClassBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_statistic is invalid. Received: " + tag);
        }
        case  259: {
          if ("layout/fragment_work_task_list_0".equals(tag)) {
            return new WorkTaskListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_task_list is invalid. Received: " + tag);
        }
        case  260: {
          if ("layout/fragment_wrong_practice_0".equals(tag)) {
            return new FragmentWrongPracticeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_practice is invalid. Received: " + tag);
        }
        case  261: {
          if ("layout/fragment_wrong_topic_class_item_0".equals(tag)) {
            return new WrongTopicItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_topic_class_item is invalid. Received: " + tag);
        }
        case  262: {
          if ("layout/fragment_wrong_topic_class_item_history_0".equals(tag)) {
            return new WrongTopicClassItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_topic_class_item_history is invalid. Received: " + tag);
        }
        case  263: {
          if ("layout/fragment_wrong_topic_detail_0".equals(tag)) {
            return new WrongTopicDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wrong_topic_detail is invalid. Received: " + tag);
        }
        // head_of_title2 through head_of_title7 take consecutive indices 264 to 269 in this block,
        // each with its own tag and binding class.
        case  264: {
          if ("layout/head_of_title2_0".equals(tag)) {
            return new TitleBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for head_of_title2 is invalid. Received: " + tag);
        }
        case  265: {
          if ("layout/head_of_title3_0".equals(tag)) {
            return new TitleBarBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for head_of_title3 is invalid. Received: " + tag);
        }
        case  266: {
          if ("layout/head_of_title4_0".equals(tag)) {
            return new TitleBarBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for head_of_title4 is invalid. Received: " + tag);
        }
        case  267: {
          if ("layout/head_of_title5_0".equals(tag)) {
            return new TitleBarBinding7(component, view);
          }
          throw new IllegalArgumentException("The tag for head_of_title5 is invalid. Received: " + tag);
        }
        case  268: {
          if ("layout/head_of_title6_0".equals(tag)) {
            return new TitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for head_of_title6 is invalid. Received: " + tag);
        }
        case  269: {
          if ("layout/head_of_title7_0".equals(tag)) {
            return new TitleBarBinding10(component, view);
          }
          throw new IllegalArgumentException("The tag for head_of_title7 is invalid. Received: " + tag);
        }
        case  270: {
          if ("layout/in_class_fragment_inclass_item_0".equals(tag)) {
            return new InClassItemBinding11(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_fragment_inclass_item is invalid. Received: " + tag);
        }
        case  271: {
          if ("layout/in_class_fragment_inclass_item2_0".equals(tag)) {
            return new InClassItemBinding9(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_fragment_inclass_item2 is invalid. Received: " + tag);
        }
        // Index 272 is in_class_grid_item; 286 and 287 further down are the student and teacher
        // grid items, which use different tags.
        case  272: {
          if ("layout/in_class_grid_item_0".equals(tag)) {
            return new InClassStudentItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_grid_item is invalid. Received: " + tag);
        }
        case  273: {
          if ("layout/in_class_item1_0".equals(tag)) {
            return new InClassItemBinding13(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_item1 is invalid. Received: " + tag);
        }
        case  274: {
          if ("layout/in_class_item2_0".equals(tag)) {
            return new InClassItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_item2 is invalid. Received: " + tag);
        }
        case  275: {
          if ("layout/in_class_list_item_0".equals(tag)) {
            return new InClassItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_list_item is invalid. Received: " + tag);
        }
        case  276: {
          if ("layout/in_class_offline_form_p_item_0".equals(tag)) {
            return new CheckItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_offline_form_p_item is invalid. Received: " + tag);
        }
        case  277: {
          if ("layout/in_class_offline_item_0".equals(tag)) {
            return new StudentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_offline_item is invalid. Received: " + tag);
        }
        case  278: {
          if ("layout/in_class_problem_item_0".equals(tag)) {
            return new ProblemItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_problem_item is invalid. Received: " + tag);
        }
        // The layout name here is in_class_problem_item2_1, so its tag is
        // "layout/in_class_problem_item2_1_0"; index 280 is the _2 variant.
        case  279: {
          if ("layout/in_class_problem_item2_1_0".equals(tag)) {
            return new InClassProblemItem2_1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_problem_item2_1 is invalid. Received: " + tag);
        }
        case  280: {
          if ("layout/in_class_problem_item2_2_0".equals(tag)) {
            return new InClassProblemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_problem_item2_2 is invalid. Received: " + tag);
        }
        case  281: {
          if ("layout/in_class_problem_sub_item_0".equals(tag)) {
            return new InClassProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_problem_sub_item is invalid. Received: " + tag);
        }
        case  282: {
          if ("layout/in_class_rank_0".equals(tag)) {
            return new InClassRankBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_rank is invalid. Received: " + tag);
        }
        case  283: {
          if ("layout/in_class_rank_item_0".equals(tag)) {
            return new InClassRankItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_rank_item is invalid. Received: " + tag);
        }
        case  284: {
          if ("layout/in_class_send_reward_ceck_0".equals(tag)) {
            return new SendRewardUserBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_send_reward_ceck is invalid. Received: " + tag);
        }
        case  285: {
          if ("layout/in_class_send_reward_ceck2_0".equals(tag)) {
            return new SendRewardUserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_send_reward_ceck2 is invalid. Received: " + tag);
        }
        case  286: {
          if ("layout/in_class_student_grid_item_0".equals(tag)) {
            return new InClassStudentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_student_grid_item is invalid. Received: " + tag);
        }
        case  287: {
          if ("layout/in_class_teacher_grid_item_0".equals(tag)) {
            return new InClassItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_teacher_grid_item is invalid. Received: " + tag);
        }
        case  288: {
          if ("layout/in_class_teacher_list_item_0".equals(tag)) {
            return new InClassStudentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for in_class_teacher_list_item is invalid. Received: " + tag);
        }
        // Index 289 belongs to R.layout.item_class_select; (289 - 1) / 50 = 5 keeps it in this
        // helper.
        case  289: {
          if ("layout/item_class_select_0".equals(tag)) {
            return new ExperienceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_select is invalid. Received: " + tag);
        }
        case  290: {
          if ("layout/item_common_list_select_0".equals(tag)) {
            return new ItemSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_list_select is invalid. Received: " + tag);
        }
        case  291: {
          if ("layout/item_experience_class_0".equals(tag)) {
            return new ItemExperienceClassBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_experience_class is invalid. Received: " + tag);
        }
        case  292: {
          if ("layout/item_experience_class_detail_0".equals(tag)) {
            return new ClassDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_experience_class_detail is invalid. Received: " + tag);
        }
        case  293: {
          if ("layout/item_experience_classes_0".equals(tag)) {
            return new ClassListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_experience_classes is invalid. Received: " + tag);
        }
        case  294: {
          if ("layout/item_filter_0".equals(tag)) {
            return new SelectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  295: {
          if ("layout/item_filter_question_0".equals(tag)) {
            return new SelectableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_question is invalid. Received: " + tag);
        }
        case  296: {
          if ("layout/item_home_manage_0".equals(tag)) {
            return new HomeManageItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_manage is invalid. Received: " + tag);
        }
        case  297: {
          if ("layout/item_invalid_invitation_0".equals(tag)) {
            return new InvitationDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_invalid_invitation is invalid. Received: " + tag);
        }
        case  298: {
          if ("layout/item_lose_efficacy_experience_0".equals(tag)) {
            return new InvitationItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lose_efficacy_experience is invalid. Received: " + tag);
        }
        case  299: {
          if ("layout/item_lose_efficacy_experience2_0".equals(tag)) {
            return new InvitationItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lose_efficacy_experience2 is invalid. Received: " + tag);
        }
        // Index 300 closes this block; 301 gives (301 - 1) / 50 = 6 and goes to createBinding3.
        case  300: {
          if ("layout/item_lose_efficacy_experience_class_0".equals(tag)) {
            return new ClassInvitationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lose_efficacy_experience_class is invalid. Received: " + tag);
        }
    }
    // Only indices outside 251..300 fall through to this null, and getDataBinder passes none.
    return null;
  }


  // Creates the binding for layout ids 301 to 350 after checking the view's layout tag.
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId 301..350 arrives here because (301 - 1) / 50 = 6 and (350 - 1) / 50 = 6.
    switch(internalId) {
      // As in createBinding2, the cases have no braces or break and depend on each one ending in
      // return or throw to keep control from running into the next label.
      case  301:
        // Index 301 is what layoutGroups stores for R.layout.item_of_accuracy_rate; index 302 is
        // its accuracy_rate2 variant.
        if ("layout/item_of_accuracy_rate_0".equals(tag)) {
          return new HomeworkQuestionBinding2(component, view);
        }
        // This throw also ends case 301; removing it would let a mismatched tag fall into case 302
        // and fail with a message naming the wrong layout.
        throw new IllegalArgumentException("The tag for item_of_accuracy_rate is invalid. Received: " + tag);
      case  302:
        if ("layout/item_of_accuracy_rate2_0".equals(tag)) {
          return new TopicAccuracyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_accuracy_rate2 is invalid. Received: " + tag);
      case  303:
        if ("layout/item_of_achievement_claim_home_0".equals(tag)) {
          return new AchievementClaimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_achievement_claim_home is invalid. Received: " + tag);
      case  304:
        if ("layout/item_of_achievement_claim_record_0".equals(tag)) {
          return new AchievementClaimRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_achievement_claim_record is invalid. Received: " + tag);
      case  305:
        if ("layout/item_of_admission_select_0".equals(tag)) {
          return new ContactItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_admission_select is invalid. Received: " + tag);
      case  306:
        if ("layout/item_of_answer_sheets_0".equals(tag)) {
          return new ManageClassItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_answer_sheets is invalid. Received: " + tag);
      case  307:
        if ("layout/item_of_answer_statistic1_0".equals(tag)) {
          return new AnswerStatisticItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_answer_statistic1 is invalid. Received: " + tag);
      // Index 307 and 308 are item_of_answer_statistic1 and 2, each matched only by its own tag.
      case  308:
        if ("layout/item_of_answer_statistic2_0".equals(tag)) {
          return new AnswerStatisticItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_answer_statistic2 is invalid. Received: " + tag);
      case  309:
        if ("layout/item_of_base_practice1_0".equals(tag)) {
          return new ManageHomeworkPracticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_base_practice1 is invalid. Received: " + tag);
      case  310:
        if ("layout/item_of_base_practice2_0".equals(tag)) {
          return new PracticeCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_base_practice2 is invalid. Received: " + tag);
      case  311:
        if ("layout/item_of_bind_class_class_0".equals(tag)) {
          return new ChangeClassItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_bind_class_class is invalid. Received: " + tag);
      case  312:
        if ("layout/item_of_bind_class_stu_0".equals(tag)) {
          return new ManageClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_bind_class_stu is invalid. Received: " + tag);
      case  313:
        if ("layout/item_of_bind_slecte_dialog_0".equals(tag)) {
          return new ManageClassItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_bind_slecte_dialog is invalid. Received: " + tag);
      case  314:
        if ("layout/item_of_change_class_detail_item_0".equals(tag)) {
          return new ManageClassBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_change_class_detail_item is invalid. Received: " + tag);
      case  315:
        if ("layout/item_of_change_class_detail_student_0".equals(tag)) {
          return new StudentNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_change_class_detail_student is invalid. Received: " + tag);
      case  316:
        if ("layout/item_of_change_class_examine_0".equals(tag)) {
          return new ExamineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_change_class_examine is invalid. Received: " + tag);
      // Indices 317 to 320 are the choose_subject items 1_1, 1_2, 2_1 and 2_2; each layout name
      // carries both digits, and each tag ends with an added _0.
      case  317:
        if ("layout/item_of_choose_subject1_1_0".equals(tag)) {
          return new WrongTopicItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_choose_subject1_1 is invalid. Received: " + tag);
      case  318:
        if ("layout/item_of_choose_subject1_2_0".equals(tag)) {
          return new WrongTopicSelectSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_choose_subject1_2 is invalid. Received: " + tag);
      case  319:
        if ("layout/item_of_choose_subject2_1_0".equals(tag)) {
          return new WrongTopicItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_choose_subject2_1 is invalid. Received: " + tag);
      case  320:
        if ("layout/item_of_choose_subject2_2_0".equals(tag)) {
          return new WrongTopicItemBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_choose_subject2_2 is invalid. Received: " + tag);
      case  321:
        if ("layout/item_of_class_data_error_0".equals(tag)) {
          return new ClassErrorKnowledgeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_data_error is invalid. Received: " + tag);
      case  322:
        if ("layout/item_of_class_data_knowledge_0".equals(tag)) {
          // A knowledge point's question row (ClassDataKnowledgePointItemViewModel's items12).
          return new KnowledgePointQuestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_data_knowledge is invalid. Received: " + tag);
      case  323:
        if ("layout/item_of_class_data_knowledge2_0".equals(tag)) {
          return new ClassKnowledgeItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_data_knowledge2 is invalid. Received: " + tag);
      case  324:
        if ("layout/item_of_class_data_knowledge3_0".equals(tag)) {
          return new ClassKnowledgeRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_data_knowledge3 is invalid. Received: " + tag);
      // Index 325 is item_of_class_detail_excellent and 326 the _percent layout; the exact compare
      // keeps the shorter name from accepting the longer one's tag.
      case  325:
        if ("layout/item_of_class_detail_excellent_0".equals(tag)) {
          return new ClassDataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_detail_excellent is invalid. Received: " + tag);
      case  326:
        if ("layout/item_of_class_detail_excellent_percent_0".equals(tag)) {
          return new HomeStudentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_detail_excellent_percent is invalid. Received: " + tag);
      case  327:
        if ("layout/item_of_class_detail_knowledge_detail_0".equals(tag)) {
          return new HomeStudentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_detail_knowledge_detail is invalid. Received: " + tag);
      case  328:
        if ("layout/item_of_class_practice_detail1_0".equals(tag)) {
          return new ClassPracticeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_practice_detail1 is invalid. Received: " + tag);
      case  329:
        if ("layout/item_of_class_practice_student_detail_0".equals(tag)) {
          return new ClassPracticeStudentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_class_practice_student_detail is invalid. Received: " + tag);
      case  330:
        if ("layout/item_of_collection_list_0".equals(tag)) {
          return new CollectionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_collection_list is invalid. Received: " + tag);
      case  331:
        if ("layout/item_of_contact_admission_0".equals(tag)) {
          return new ContactItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_contact_admission is invalid. Received: " + tag);
      case  332:
        if ("layout/item_of_contact_invalid_0".equals(tag)) {
          return new ContactItemBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_contact_invalid is invalid. Received: " + tag);
      case  333:
        if ("layout/item_of_contact_parent3_0".equals(tag)) {
          return new ContactItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_contact_parent3 is invalid. Received: " + tag);
      case  334:
        if ("layout/item_of_contact_parent_class_0".equals(tag)) {
          return new ContactItemBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_contact_parent_class is invalid. Received: " + tag);
      case  335:
        if ("layout/item_of_contact_teacher2_0".equals(tag)) {
          return new ContactItemBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_contact_teacher2 is invalid. Received: " + tag);
      // Index 336 comes from R.layout.item_of_diploma_class_detail_list; (336 - 1) / 50 = 6.
      case  336:
        if ("layout/item_of_diploma_class_detail_list_0".equals(tag)) {
          return new DiplomaClassDetailListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_diploma_class_detail_list is invalid. Received: " + tag);
      case  337:
        if ("layout/item_of_diploma_practice_detail_list_0".equals(tag)) {
          return new DiplomaPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_diploma_practice_detail_list is invalid. Received: " + tag);
      case  338:
        if ("layout/item_of_diploma_practice_detail_list2_0".equals(tag)) {
          return new DiplomaStudentItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_diploma_practice_detail_list2 is invalid. Received: " + tag);
      case  339:
        if ("layout/item_of_diploma_student_detail_list_0".equals(tag)) {
          return new DiplomaStudentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_diploma_student_detail_list is invalid. Received: " + tag);
      case  340:
        if ("layout/item_of_examine_task_list_0".equals(tag)) {
          return new AnswerDetailTopicBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_examine_task_list is invalid. Received: " + tag);
      case  341:
        if ("layout/item_of_favorites_list_0".equals(tag)) {
          return new FavoritesListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_favorites_list is invalid. Received: " + tag);
      case  342:
        if ("layout/item_of_favorites_list_wrong_topic_0".equals(tag)) {
          return new FavoritesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_favorites_list_wrong_topic is invalid. Received: " + tag);
      case  343:
        if ("layout/item_of_footer_0".equals(tag)) {
          return new FooterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_footer is invalid. Received: " + tag);
      case  344:
        if ("layout/item_of_good_news_teacher_list_0".equals(tag)) {
          return new GoodNewsTeacherItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_good_news_teacher_list is invalid. Received: " + tag);
      case  345:
        if ("layout/item_of_img_answer_detail_0".equals(tag)) {
          return new ImageUploadItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_img_answer_detail is invalid. Received: " + tag);
      case  346:
        if ("layout/item_of_img_class_practice_answer_detail_0".equals(tag)) {
          return new UploadImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_img_class_practice_answer_detail is invalid. Received: " + tag);
      case  347:
        if ("layout/item_of_img_upload_0".equals(tag)) {
          return new ImageUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_img_upload is invalid. Received: " + tag);
      case  348:
        if ("layout/item_of_img_upload_achievement_0".equals(tag)) {
          return new AchievementImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_img_upload_achievement is invalid. Received: " + tag);
      case  349:
        if ("layout/item_of_img_upload_task_0".equals(tag)) {
          return new ImgUploadTaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_img_upload_task is invalid. Received: " + tag);
      // Index 350 is the last here; 351 gives (351 - 1) / 50 = 7 and is handled by
      // createLayoutBinding4.
      case  350:
        if ("layout/item_of_img_upload_task_do_notes_0".equals(tag)) {
          return new UploadImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_of_img_upload_task_do_notes is invalid. Received: " + tag);
    }
    // Reached only for indices outside 301..350, which the dispatch never sends.
    return null;
  }


  /**
   * Named indices for the block 351..400; each value must equal what layoutGroups stores for its
   * layout, 351 for R.layout.item_of_img_upload_task_watch_notes here. A mismatch would send the
   * view to another layout's case, whose tag check would then throw.
   */
  private static final int LAYOUT_ITEMOFIMGUPLOADTASKWATCHNOTES = 351;

  private static final int LAYOUT_ITEMOFIMGWRONGTOPICANSWERDETAIL = 352;

  private static final int LAYOUT_ITEMOFINCLASSPUBLICERROR11 = 353;

  private static final int LAYOUT_ITEMOFINCLASSPUBLICERROR12 = 354;

  private static final int LAYOUT_ITEMOFINTEGRALRECORD = 355;

  private static final int LAYOUT_ITEMOFISSUEEXERCISELIST1 = 356;

  private static final int LAYOUT_ITEMOFISSUEEXERCISELIST2 = 357;

  private static final int LAYOUT_ITEMOFISSUEEXERCISESELECT = 358;

  private static final int LAYOUT_ITEMOFMANAGECLASS = 359;

  private static final int LAYOUT_ITEMOFMANAGECLASSDETAIL = 360;

  private static final int LAYOUT_ITEMOFMANAGECLASSITEM = 361;

  private static final int LAYOUT_ITEMOFMANAGECLASSITEM2 = 362;

  private static final int LAYOUT_ITEMOFNOTEDRAFTGALLERY = 363;

  private static final int LAYOUT_ITEMOFNOTEDRAFTGRID1 = 364;

  private static final int LAYOUT_ITEMOFNOTEDRAFTGRID2 = 365;

  private static final int LAYOUT_ITEMOFNOTEDRAFTGRID3 = 366;

  private static final int LAYOUT_ITEMOFNOTEDRAFTNOTCOMMIT = 367;

  private static final int LAYOUT_ITEMOFPERSONDETAILCALL = 368;

  private static final int LAYOUT_ITEMOFPUBLICERROR1 = 369;

  private static final int LAYOUT_ITEMOFPUBLICERROR2 = 370;

  private static final int LAYOUT_ITEMOFREWARD = 371;

  private static final int LAYOUT_ITEMOFROOMSETACTIONLIST = 372;

  private static final int LAYOUT_ITEMOFROOMSETTEACHERLIST = 373;

  private static final int LAYOUT_ITEMOFSTUDENTGIFT = 374;

  /**
   * 375 matches the layoutGroups entry for R.layout.item_of_student_login_record, which gives (375
   * - 1) / 50 = 7 in getDataBinder.
   */
  private static final int LAYOUT_ITEMOFSTUDENTLOGINRECORD = 375;

  private static final int LAYOUT_ITEMOFSUGGESTIONIMGUPLOAD = 376;

  private static final int LAYOUT_ITEMOFTASKDETAILCLASS = 377;

  private static final int LAYOUT_ITEMOFTEACHINGDATA = 378;

  private static final int LAYOUT_ITEMOFTEACHINGDATADETAIL1 = 379;

  private static final int LAYOUT_ITEMOFTEACHINGPROGRAMME = 380;

  private static final int LAYOUT_ITEMOFTEACHINGPROGRAMME2 = 381;

  private static final int LAYOUT_ITEMOFVIDEOSTATISTIC1 = 382;

  /**
   * 383 sits between 382 and 384 because the entries run in string order of the layout names:
   * statistic1, statistic11, statistic2.
   */
  private static final int LAYOUT_ITEMOFVIDEOSTATISTIC11 = 383;

  private static final int LAYOUT_ITEMOFVIDEOSTATISTIC2 = 384;

  private static final int LAYOUT_ITEMOFWORKTASKLIST = 385;

  private static final int LAYOUT_ITEMOFWRONGPRACTICE1 = 386;

  private static final int LAYOUT_ITEMOFWRONGPRACTICE2 = 387;

  private static final int LAYOUT_ITEMOFWRONGTOPICMARKIMG = 388;

  private static final int LAYOUT_ITEMOFWRONGTOPICPUBLICERROR1 = 389;

  private static final int LAYOUT_ITEMOFWRONGTOPICPUBLICERROR2 = 390;

  private static final int LAYOUT_ITEMONEKEYTESTEDIT = 391;

  private static final int LAYOUT_ITEMONEKEYTESTHOME = 392;

  private static final int LAYOUT_ITEMQADETAIL1 = 393;

  private static final int LAYOUT_ITEMQADETAIL2 = 394;

  private static final int LAYOUT_ITEMQUESTIONANDANSWER = 395;

  private static final int LAYOUT_ITEMQUESTIONLIST = 396;

  private static final int LAYOUT_ITEMRECIEVEIMAGEMESSAGE = 397;

  private static final int LAYOUT_ITEMRECIEVETEXTMESSAGE = 398;

  private static final int LAYOUT_ITEMREFUNDREMINDER = 399;

  /**
   * 400 closes the block: (400 - 1) / 50 = 7, while 401 gives 8 and goes to
   * createFirstLayoutGroup.
   */
  private static final int LAYOUT_ITEMSELECTBUTTON = 400;

  // Creates the binding for layout ids 351..400 after checking the view's layout tag; null for other ids.
  private final  ViewDataBinding createLayoutBinding4(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The labels are the constants above; Java accepts them as case labels because they are static
    // final ints set from literals, and two constants with the same value would be a compile
    // error.
    switch (layoutId) {
      // LAYOUT_ITEMOFIMGUPLOADTASKWATCHNOTES is 351, so this case takes the first index of the
      // block.
      case  LAYOUT_ITEMOFIMGUPLOADTASKWATCHNOTES: {
        if ("layout/item_of_img_upload_task_watch_notes_0".equals(tag)) {
          return new UploadImageBindingImpl(bindingComponent, view);
        }
        // A tag from any other layout ends here; the index alone never decides the binding without
        // the tag agreeing.
        throw new IllegalArgumentException("The tag for item_of_img_upload_task_watch_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFIMGWRONGTOPICANSWERDETAIL: {
        if ("layout/item_of_img_wrong_topic_answer_detail_0".equals(tag)) {
          return new WrongTopicUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_img_wrong_topic_answer_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFINCLASSPUBLICERROR11: {
        if ("layout/item_of_inclass_public_error11_0".equals(tag)) {
          return new ErrorAnswerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_inclass_public_error11 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFINCLASSPUBLICERROR12: {
        if ("layout/item_of_inclass_public_error12_0".equals(tag)) {
          return new ErrorStudentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_inclass_public_error12 is invalid. Received: " + tag);
      }
      // Worked trace: R.layout.item_of_integral_record maps to 355, (355 - 1) / 50 = 7 selects
      // this helper, and LAYOUT_ITEMOFINTEGRALRECORD = 355 selects this case.
      case  LAYOUT_ITEMOFINTEGRALRECORD: {
        if ("layout/item_of_integral_record_0".equals(tag)) {
          return new IntegralRecordItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_integral_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFISSUEEXERCISELIST1: {
        if ("layout/item_of_issue_exercise_list1_0".equals(tag)) {
          return new InClassExerciseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_issue_exercise_list1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFISSUEEXERCISELIST2: {
        if ("layout/item_of_issue_exercise_list2_0".equals(tag)) {
          return new InClassExerciseSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_issue_exercise_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFISSUEEXERCISESELECT: {
        if ("layout/item_of_issue_exercise_select_0".equals(tag)) {
          return new ExerciseSelectItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_issue_exercise_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFMANAGECLASS: {
        if ("layout/item_of_manage_class_0".equals(tag)) {
          return new ManageClassItemBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_manage_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFMANAGECLASSDETAIL: {
        if ("layout/item_of_manage_class_detail_0".equals(tag)) {
          return new StudentItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_manage_class_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFMANAGECLASSITEM: {
        if ("layout/item_of_manage_class_item_0".equals(tag)) {
          return new ItemOfManageClassItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_manage_class_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFMANAGECLASSITEM2: {
        if ("layout/item_of_manage_class_item2_0".equals(tag)) {
          return new ItemManageClassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_manage_class_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFNOTEDRAFTGALLERY: {
        if ("layout/item_of_note_draft_gallery_0".equals(tag)) {
          return new InClassNoteItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_note_draft_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFNOTEDRAFTGRID1: {
        if ("layout/item_of_note_draft_grid1_0".equals(tag)) {
          return new InClassNoteDraftItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_note_draft_grid1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFNOTEDRAFTGRID2: {
        if ("layout/item_of_note_draft_grid2_0".equals(tag)) {
          return new InClassNoteItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_note_draft_grid2 is invalid. Received: " + tag);
      }
      // Indices 363 to 367 are the note-draft items gallery, grid1, grid2, grid3 and not_commit;
      // each constant's value follows the same order as in layoutGroups.
      case  LAYOUT_ITEMOFNOTEDRAFTGRID3: {
        if ("layout/item_of_note_draft_grid3_0".equals(tag)) {
          return new ImageItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_note_draft_grid3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFNOTEDRAFTNOTCOMMIT: {
        if ("layout/item_of_note_draft_not_commit_0".equals(tag)) {
          return new NoteDraftItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_note_draft_not_commit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFPERSONDETAILCALL: {
        if ("layout/item_of_person_detail_call_0".equals(tag)) {
          return new ContactRecentlyItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_person_detail_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFPUBLICERROR1: {
        if ("layout/item_of_public_error1_0".equals(tag)) {
          return new HomeworkErrorAnswerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_public_error1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFPUBLICERROR2: {
        if ("layout/item_of_public_error2_0".equals(tag)) {
          return new ErrorStudentNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_public_error2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFREWARD: {
        if ("layout/item_of_reward_0".equals(tag)) {
          return new RewardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFROOMSETACTIONLIST: {
        if ("layout/item_of_room_set_action_list_0".equals(tag)) {
          return new ClassRoomActionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_room_set_action_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFROOMSETTEACHERLIST: {
        if ("layout/item_of_room_set_teacher_list_0".equals(tag)) {
          return new TeacherItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_room_set_teacher_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFSTUDENTGIFT: {
        if ("layout/item_of_student_gift_0".equals(tag)) {
          return new ItemStudentGiftBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_student_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFSTUDENTLOGINRECORD: {
        if ("layout/item_of_student_login_record_0".equals(tag)) {
          return new ItemOfStudentLoginRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_student_login_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFSUGGESTIONIMGUPLOAD: {
        if ("layout/item_of_suggestion_img_upload_0".equals(tag)) {
          return new MyUploadItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_suggestion_img_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFTASKDETAILCLASS: {
        if ("layout/item_of_task_detail_class_0".equals(tag)) {
          return new WorkTaskStatusBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_task_detail_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFTEACHINGDATA: {
        if ("layout/item_of_teaching_data_0".equals(tag)) {
          return new TeachingDataItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_teaching_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFTEACHINGDATADETAIL1: {
        if ("layout/item_of_teaching_data_detail1_0".equals(tag)) {
          return new DataDetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_teaching_data_detail1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFTEACHINGPROGRAMME: {
        if ("layout/item_of_teaching_programme_0".equals(tag)) {
          return new ProgrammeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_teaching_programme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFTEACHINGPROGRAMME2: {
        if ("layout/item_of_teaching_programme2_0".equals(tag)) {
          return new ProgrammeStatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_teaching_programme2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFVIDEOSTATISTIC1: {
        if ("layout/item_of_video_statistic1_0".equals(tag)) {
          return new VideoStatisticBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_video_statistic1 is invalid. Received: " + tag);
      }
      // Case 383 uses LAYOUT_ITEMOFVIDEOSTATISTIC11; its tag "layout/item_of_video_statistic11_0"
      // differs from statistic1's only by one digit, which the exact compare still tells apart.
      case  LAYOUT_ITEMOFVIDEOSTATISTIC11: {
        if ("layout/item_of_video_statistic11_0".equals(tag)) {
          return new HomeworkVideoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_video_statistic11 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFVIDEOSTATISTIC2: {
        if ("layout/item_of_video_statistic2_0".equals(tag)) {
          return new VideoStatisticBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_video_statistic2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFWORKTASKLIST: {
        if ("layout/item_of_work_task_list_0".equals(tag)) {
          return new WorkTaskItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_work_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFWRONGPRACTICE1: {
        if ("layout/item_of_wrong_practice1_0".equals(tag)) {
          return new WrongPracticeItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_wrong_practice1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFWRONGPRACTICE2: {
        if ("layout/item_of_wrong_practice2_0".equals(tag)) {
          return new ItemWrongPracticeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_wrong_practice2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFWRONGTOPICMARKIMG: {
        if ("layout/item_of_wrong_topic_mark_img_0".equals(tag)) {
          return new WrongTopicImageUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_wrong_topic_mark_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFWRONGTOPICPUBLICERROR1: {
        if ("layout/item_of_wrong_topic_public_error1_0".equals(tag)) {
          return new WrongTopicAnswerDetailBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_wrong_topic_public_error1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFWRONGTOPICPUBLICERROR2: {
        if ("layout/item_of_wrong_topic_public_error2_0".equals(tag)) {
          return new ErrorStudentNameBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_of_wrong_topic_public_error2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONEKEYTESTEDIT: {
        if ("layout/item_one_key_test_edit_0".equals(tag)) {
          return new OneKeyTestEditItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_one_key_test_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONEKEYTESTHOME: {
        if ("layout/item_one_key_test_home_0".equals(tag)) {
          return new OneKeyTestItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_one_key_test_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQADETAIL1: {
        if ("layout/item_qa_detail_1_0".equals(tag)) {
          return new InClassProblemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_detail_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQADETAIL2: {
        if ("layout/item_qa_detail_2_0".equals(tag)) {
          return new InClassQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_qa_detail_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONANDANSWER: {
        if ("layout/item_question_and_answer_0".equals(tag)) {
          return new InClassQuestionBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_and_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONLIST: {
        if ("layout/item_question_list_0".equals(tag)) {
          return new OneKeyTestItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_list is invalid. Received: " + tag);
      }
      // Index 397 is item_recieve_image_message and 398 the text layout; the spelling in the tag
      // must match the resource name exactly.
      case  LAYOUT_ITEMRECIEVEIMAGEMESSAGE: {
        if ("layout/item_recieve_image_message_0".equals(tag)) {
          return new ChatMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recieve_image_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECIEVETEXTMESSAGE: {
        if ("layout/item_recieve_text_message_0".equals(tag)) {
          return new MessageItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recieve_text_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFUNDREMINDER: {
        if ("layout/item_refund_reminder_0".equals(tag)) {
          return new RefundReminderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_reminder is invalid. Received: " + tag);
      }
      // LAYOUT_ITEMSELECTBUTTON is 400, the last index this switch lists;
      // item_select_button_horizontal at 401 is handled by createFirstLayoutGroup.
      case  LAYOUT_ITEMSELECTBUTTON: {
        if ("layout/item_select_button_0".equals(tag)) {
          return new ItemSelectableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_select_button is invalid. Received: " + tag);
      }
    }
    // Reached only for an index outside 351..400, which getDataBinder never sends here.
    return null;
  }

    /**
     * Key is a layout resource id, value the internal index 1..458; SparseIntArray.get returns 0
     * for an absent key and no stored value is 0, so 0 means this mapper does not own the layout.
     * 458 matches the number of entries, so the array starts at full size.
     */
    private static final SparseIntArray layoutGroups = new SparseIntArray(458);
    static {
        // R.layout id -> internal index (the case numbers of the createBinding blocks), in the
        // order of LayoutIdMap.
        layoutGroups.put(R.layout.activity_achievement_claim_detail, 1);
        // put on an existing key replaces the old value, so each resource id may appear once; two
        // entries for one id would leave only the later index.
        layoutGroups.put(R.layout.activity_achievement_claim_home, 2);
        layoutGroups.put(R.layout.activity_achievement_claim_record, 3);
        layoutGroups.put(R.layout.activity_after_class_statistic, 4);
        layoutGroups.put(R.layout.activity_answer_detail, 5);
        layoutGroups.put(R.layout.activity_answer_sheets, 6);
        layoutGroups.put(R.layout.activity_auto_compute_score, 7);
        layoutGroups.put(R.layout.activity_before_class_statistic, 8);
        layoutGroups.put(R.layout.activity_bind_class, 9);
        layoutGroups.put(R.layout.activity_calendar_choose, 10);
        layoutGroups.put(R.layout.activity_change_pass_word, 11);
        layoutGroups.put(R.layout.activity_check_version, 12);
        layoutGroups.put(R.layout.activity_class_change_detail, 13);
        layoutGroups.put(R.layout.activity_class_data_detail, 14);
        layoutGroups.put(R.layout.activity_class_data_knowledge_detail, 15);
        layoutGroups.put(R.layout.activity_class_data_look_note, 16);
        layoutGroups.put(R.layout.activity_class_practice_answer_detail2, 17);
        layoutGroups.put(R.layout.activity_class_practice_detail1, 18);
        layoutGroups.put(R.layout.activity_class_practice_detail2, 19);
        layoutGroups.put(R.layout.activity_class_room_set, 20);
        layoutGroups.put(R.layout.activity_contact_admission, 21);
        layoutGroups.put(R.layout.activity_contact_invalid_list, 22);
        layoutGroups.put(R.layout.activity_contact_parent1, 23);
        layoutGroups.put(R.layout.activity_contact_parent2, 24);
        layoutGroups.put(R.layout.activity_contact_person_detail, 25);
        layoutGroups.put(R.layout.activity_contact_teacher, 26);
        layoutGroups.put(R.layout.activity_course_list, 27);
        layoutGroups.put(R.layout.activity_diploma_class_detail, 28);
        layoutGroups.put(R.layout.activity_diploma_home, 29);
        layoutGroups.put(R.layout.activity_diploma_practice_detail, 30);
        layoutGroups.put(R.layout.activity_diploma_student_detail, 31);
        layoutGroups.put(R.layout.activity_down_pdf_success, 32);
        layoutGroups.put(R.layout.activity_examine_change_class, 33);
        layoutGroups.put(R.layout.activity_examine_home, 34);
        layoutGroups.put(R.layout.activity_examine_task, 35);
        layoutGroups.put(R.layout.activity_examine_task_detail, 36);
        layoutGroups.put(R.layout.activity_experience_student_detail, 37);
        layoutGroups.put(R.layout.activity_good_news_choose_teacher, 38);
        layoutGroups.put(R.layout.activity_good_news_home, 39);
        layoutGroups.put(R.layout.activity_good_news_review, 40);
        layoutGroups.put(R.layout.activity_in_class_bill, 41);
        layoutGroups.put(R.layout.activity_in_class_home, 42);
        layoutGroups.put(R.layout.activity_in_class_home2, 43);
        layoutGroups.put(R.layout.activity_in_class_home_offline, 44);
        layoutGroups.put(R.layout.activity_in_class_integral_record, 45);
        layoutGroups.put(R.layout.activity_in_class_note_draft_gallery, 46);
        layoutGroups.put(R.layout.activity_in_class_note_draft_grid1, 47);
        layoutGroups.put(R.layout.activity_in_class_note_draft_grid2, 48);
        layoutGroups.put(R.layout.activity_in_class_note_draft_home, 49);
        layoutGroups.put(R.layout.activity_in_class_note_draft_not_commit, 50);
        // Index 51 starts the second block: (51 - 1) / 50 = 1, so
        // R.layout.activity_in_class_offline_to_p is built by createLayoutBinding.
        layoutGroups.put(R.layout.activity_in_class_offline_to_p, 51);
        layoutGroups.put(R.layout.activity_in_class_recharge, 52);
        layoutGroups.put(R.layout.activity_in_class_recharge_result, 53);
        layoutGroups.put(R.layout.activity_in_class_rules, 54);
        layoutGroups.put(R.layout.activity_in_class_rules2, 55);
        layoutGroups.put(R.layout.activity_in_class_switch_mic, 56);
        layoutGroups.put(R.layout.activity_inclass_send_message, 57);
        layoutGroups.put(R.layout.activity_inclass_user_message_list, 58);
        layoutGroups.put(R.layout.activity_invalid_invitation, 59);
        layoutGroups.put(R.layout.activity_invitation, 60);
        layoutGroups.put(R.layout.activity_invitation2, 61);
        layoutGroups.put(R.layout.activity_invitation_answer_detail, 62);
        layoutGroups.put(R.layout.activity_invitation_record, 63);
        layoutGroups.put(R.layout.activity_issue_exercise_list, 64);
        layoutGroups.put(R.layout.activity_issue_exercise_select, 65);
        layoutGroups.put(R.layout.activity_knowlege_point_tree, 66);
        layoutGroups.put(R.layout.activity_login1, 67);
        layoutGroups.put(R.layout.activity_login2, 68);
        layoutGroups.put(R.layout.activity_lose_efficacy_experience, 69);
        layoutGroups.put(R.layout.activity_main, 70);
        layoutGroups.put(R.layout.activity_manage_class, 71);
        layoutGroups.put(R.layout.activity_manage_class_change_class_detail, 72);
        layoutGroups.put(R.layout.activity_manage_class_detail, 73);
        layoutGroups.put(R.layout.activity_manage_homework_answer_detail, 74);
        layoutGroups.put(R.layout.activity_manage_homework_answer_detail2, 75);
        layoutGroups.put(R.layout.activity_managec_class_student, 76);
        layoutGroups.put(R.layout.activity_management, 77);
        layoutGroups.put(R.layout.activity_management_history, 78);
        layoutGroups.put(R.layout.activity_msg_detail, 79);
        layoutGroups.put(R.layout.activity_msg_home, 80);
        layoutGroups.put(R.layout.activity_msg_item_list, 81);
        layoutGroups.put(R.layout.activity_my_collection, 82);
        layoutGroups.put(R.layout.activity_my_collection_list, 83);
        layoutGroups.put(R.layout.activity_my_invitation, 84);
        layoutGroups.put(R.layout.activity_my_invitation2, 85);
        layoutGroups.put(R.layout.activity_my_loss_efficacy_invitation, 86);
        layoutGroups.put(R.layout.activity_net_check, 87);
        layoutGroups.put(R.layout.activity_off_line_over, 88);
        layoutGroups.put(R.layout.activity_on_line_over, 89);
        layoutGroups.put(R.layout.activity_one_key_test_edit, 90);
        layoutGroups.put(R.layout.activity_one_key_test_home, 91);
        layoutGroups.put(R.layout.activity_post_practice, 92);
        layoutGroups.put(R.layout.activity_post_to_stu, 93);
        layoutGroups.put(R.layout.activity_preview_photo, 94);
        layoutGroups.put(R.layout.activity_preview_question, 95);
        layoutGroups.put(R.layout.activity_privacy_and_safe, 96);
        layoutGroups.put(R.layout.activity_problem_in_class, 97);
        layoutGroups.put(R.layout.activity_problem_in_class2, 98);
        layoutGroups.put(R.layout.activity_publish_question, 99);
        layoutGroups.put(R.layout.activity_qadetail, 100);
        // 101 begins the third block, (101 - 1) / 50 = 2, handled by createBinding2.
        layoutGroups.put(R.layout.activity_qadetail2, 101);
        layoutGroups.put(R.layout.activity_question_select_list, 102);
        layoutGroups.put(R.layout.activity_refund_reminder, 103);
        layoutGroups.put(R.layout.activity_scan, 104);
        layoutGroups.put(R.layout.activity_scan_login, 105);
        layoutGroups.put(R.layout.activity_select_class, 106);
        layoutGroups.put(R.layout.activity_send_reward, 107);
        layoutGroups.put(R.layout.activity_send_reward_by_condition, 108);
        layoutGroups.put(R.layout.activity_send_reward_c, 109);
        layoutGroups.put(R.layout.activity_simple_full_screen_video_play, 110);
        layoutGroups.put(R.layout.activity_splash, 111);
        layoutGroups.put(R.layout.activity_student_gift_detail, 112);
        layoutGroups.put(R.layout.activity_suggest, 113);
        layoutGroups.put(R.layout.activity_system_test_list, 114);
        layoutGroups.put(R.layout.activity_teaching_data_detail1, 115);
        layoutGroups.put(R.layout.activity_teaching_explain, 116);
        layoutGroups.put(R.layout.activity_teaching_manage, 117);
        layoutGroups.put(R.layout.activity_teaching_programme_commit, 118);
        layoutGroups.put(R.layout.activity_watch_notes, 119);
        layoutGroups.put(R.layout.activity_work_task, 120);
        layoutGroups.put(R.layout.activity_work_task_detail, 121);
        layoutGroups.put(R.layout.activity_work_task_detail_list, 122);
        layoutGroups.put(R.layout.activity_wrong_topic_answer_detail, 123);
        layoutGroups.put(R.layout.activity_wrong_topic_answer_detail2, 124);
        layoutGroups.put(R.layout.activity_wrong_topic_choose_class, 125);
        layoutGroups.put(R.layout.activity_wrong_topic_choose_class_history, 126);
        layoutGroups.put(R.layout.activity_wrong_topic_choose_subject1, 127);
        layoutGroups.put(R.layout.activity_wrong_topic_choose_subject2, 128);
        layoutGroups.put(R.layout.activity_wrong_topic_do_notes, 129);
        layoutGroups.put(R.layout.activity_wrong_topic_download_preview, 130);
        layoutGroups.put(R.layout.activity_wrong_topic_download_success, 131);
        layoutGroups.put(R.layout.activity_wrong_topic_rules, 132);
        layoutGroups.put(R.layout.activty_search_pp, 133);
        layoutGroups.put(R.layout.add_config_select_class, 134);
        layoutGroups.put(R.layout.admission_select_view, 135);
        layoutGroups.put(R.layout.answer_choose_view, 136);
        layoutGroups.put(R.layout.answer_choose_view2, 137);
        layoutGroups.put(R.layout.answer_choose_view3, 138);
        layoutGroups.put(R.layout.answer_detail_analysis, 139);
        layoutGroups.put(R.layout.answer_detail_analysis2, 140);
        layoutGroups.put(R.layout.answer_detail_headline, 141);
        layoutGroups.put(R.layout.answer_detail_my_choose, 142);
        layoutGroups.put(R.layout.answer_detail_my_choose2, 143);
        layoutGroups.put(R.layout.answer_detail_my_choose3, 144);
        layoutGroups.put(R.layout.answer_detail_topic, 145);
        layoutGroups.put(R.layout.answer_gap_filling_item1_3_view, 146);
        layoutGroups.put(R.layout.answer_gap_filling_item1_view, 147);
        layoutGroups.put(R.layout.answer_gap_filling_item2_3view, 148);
        layoutGroups.put(R.layout.answer_gap_filling_item2_view, 149);
        layoutGroups.put(R.layout.answer_gap_filling_item3_3view, 150);
        // 151 begins the fourth block, (151 - 1) / 50 = 3, handled by createLayoutBinding2.
        layoutGroups.put(R.layout.answer_gap_filling_item3_view, 151);
        layoutGroups.put(R.layout.answer_gap_filling_view, 152);
        layoutGroups.put(R.layout.answer_gap_filling_view2, 153);
        // This entry uses a numeric literal as its key where its neighbours use R.layout fields;
        // it must stay equal to the literal that LayoutIdMap pairs with
        // "layout/answer_gap_filling_view3_0" so both lookups reach index 154.
        layoutGroups.put(2131493070, 154);
        layoutGroups.put(R.layout.answer_to_process, 155);
        layoutGroups.put(R.layout.bullet_screen_item, 156);
        layoutGroups.put(R.layout.bullet_screen_item2, 157);
        layoutGroups.put(R.layout.change_class_remark_dialog, 158);
        layoutGroups.put(R.layout.common_bottom_dialog, 159);
        layoutGroups.put(R.layout.common_dialog, 160);
        layoutGroups.put(R.layout.common_dialog2, 161);
        layoutGroups.put(R.layout.count_down_dialog, 162);
        layoutGroups.put(R.layout.custom_select_diplomal, 163);
        layoutGroups.put(R.layout.custom_select_item, 164);
        layoutGroups.put(R.layout.custom_select_item_achievement, 165);
        layoutGroups.put(R.layout.custom_select_item_calss_search, 166);
        layoutGroups.put(R.layout.custom_select_item_diploma, 167);
        layoutGroups.put(R.layout.custom_select_item_goodnews, 168);
        layoutGroups.put(R.layout.custom_select_item_time_table, 169);
        layoutGroups.put(R.layout.custom_select_item_wrong_diploma, 170);
        layoutGroups.put(R.layout.custom_select_item_wrong_topic, 171);
        layoutGroups.put(R.layout.custom_select_view, 172);
        layoutGroups.put(R.layout.custom_select_view_achievement_all, 173);
        layoutGroups.put(R.layout.custom_select_view_class_search, 174);
        layoutGroups.put(R.layout.custom_select_view_collection, 175);
        layoutGroups.put(R.layout.custom_select_view_diploma_all, 176);
        layoutGroups.put(R.layout.custom_select_view_goodnews_all, 177);
        layoutGroups.put(R.layout.custom_select_view_wrong_topic_all, 178);
        layoutGroups.put(R.layout.custom_share_view, 179);
        layoutGroups.put(R.layout.dialog_experience, 180);
        layoutGroups.put(R.layout.dialog_filter, 181);
        layoutGroups.put(R.layout.dialog_filter_question, 182);
        layoutGroups.put(R.layout.dialog_of_admission_filter, 183);
        layoutGroups.put(R.layout.dialog_of_reward_send, 184);
        layoutGroups.put(R.layout.dialog_publish_question_select, 185);
        layoutGroups.put(R.layout.dialog_qr_code, 186);
        // Another literal key; it must match the literal LayoutIdMap stores for
        // "layout/dialog_result_state_0" so that the tag lookup and this table lead to index 187.
        layoutGroups.put(2131493157, 187);
        layoutGroups.put(R.layout.dialog_select, 188);
        layoutGroups.put(R.layout.dialog_stu_in_class, 189);
        layoutGroups.put(R.layout.dialog_stu_in_class_answer, 190);
        layoutGroups.put(R.layout.diploma_fragment1_item, 191);
        layoutGroups.put(R.layout.diploma_fragment1_item_item, 192);
        layoutGroups.put(R.layout.diploma_fragment2_item, 193);
        layoutGroups.put(R.layout.diploma_fragment3_item, 194);
        layoutGroups.put(R.layout.diploma_home_fragment_1, 195);
        layoutGroups.put(R.layout.diploma_home_fragment_2, 196);
        layoutGroups.put(R.layout.diploma_home_fragment_3, 197);
        layoutGroups.put(R.layout.draft_select_class, 198);
        layoutGroups.put(R.layout.empty_no_data2, 199);
        layoutGroups.put(R.layout.empty_view, 200);
        // 201 begins the fifth block, (201 - 1) / 50 = 4, handled by createLayoutBinding3.
        layoutGroups.put(R.layout.fragment_accuracy, 201);
        layoutGroups.put(R.layout.fragment_accuracy2, 202);
        layoutGroups.put(R.layout.fragment_achievement_claim_record, 203);
        layoutGroups.put(R.layout.fragment_answer_statistic, 204);
        layoutGroups.put(R.layout.fragment_base_practice, 205);
        layoutGroups.put(R.layout.fragment_change_class_detial, 206);
        layoutGroups.put(R.layout.fragment_class_detail_data, 207);
        layoutGroups.put(R.layout.fragment_class_detail_error, 208);
        layoutGroups.put(R.layout.fragment_class_detail_excellent, 209);
        layoutGroups.put(R.layout.fragment_class_detail_knowledge, 210);
        layoutGroups.put(R.layout.fragment_class_practice_answer_detail, 211);
        layoutGroups.put(R.layout.fragment_class_practice_detial1, 212);
        layoutGroups.put(R.layout.fragment_class_practice_detial2, 213);
        layoutGroups.put(R.layout.fragment_class_teaching_note, 214);
        layoutGroups.put(R.layout.fragment_contact, 215);
        layoutGroups.put(R.layout.fragment_contact_admission, 216);
        layoutGroups.put(R.layout.fragment_examine_change_class, 217);
        layoutGroups.put(R.layout.fragment_examine_task_list, 218);
        layoutGroups.put(R.layout.fragment_experience_item, 219);
        layoutGroups.put(R.layout.fragment_experience_student, 220);
        layoutGroups.put(R.layout.fragment_good_news_preview, 221);
        layoutGroups.put(R.layout.fragment_home, 222);
        layoutGroups.put(R.layout.fragment_in_class, 223);
        layoutGroups.put(R.layout.fragment_in_class_1, 224);
        layoutGroups.put(R.layout.fragment_in_class_2, 225);
        layoutGroups.put(R.layout.fragment_in_class_ask_question, 226);
        layoutGroups.put(R.layout.fragment_in_class_note_draft, 227);
        layoutGroups.put(R.layout.fragment_in_class_note_draft_gallery, 228);
        layoutGroups.put(R.layout.fragment_in_class_rank, 229);
        layoutGroups.put(R.layout.fragment_in_class_rule, 230);
        layoutGroups.put(R.layout.fragment_in_class_student, 231);
        layoutGroups.put(R.layout.fragment_in_class_teacher, 232);
        layoutGroups.put(R.layout.fragment_invitation_answer_dettail_item, 233);
        layoutGroups.put(R.layout.fragment_invitation_item, 234);
        layoutGroups.put(R.layout.fragment_invitation_student, 235);
        layoutGroups.put(R.layout.fragment_jobmanagement_class_after, 236);
        layoutGroups.put(R.layout.fragment_jobmanagement_class_after_history, 237);
        layoutGroups.put(R.layout.fragment_jobmanagement_class_before, 238);
        layoutGroups.put(R.layout.fragment_jobmanagement_class_before_history, 239);
        layoutGroups.put(R.layout.fragment_loss_efficacy_invitation_item, 240);
        layoutGroups.put(R.layout.fragment_manage_class, 241);
        layoutGroups.put(R.layout.fragment_manage_class2, 242);
        layoutGroups.put(R.layout.fragment_manage_homework_accuracy, 243);
        layoutGroups.put(R.layout.fragment_message, 244);
        layoutGroups.put(R.layout.fragment_my, 245);
        layoutGroups.put(R.layout.fragment_my_invitation, 246);
        layoutGroups.put(R.layout.fragment_my_loss_efficacy_invitation, 247);
        layoutGroups.put(R.layout.fragment_one_key_test_home, 248);
        layoutGroups.put(R.layout.fragment_one_key_test_home_published, 249);
        layoutGroups.put(R.layout.fragment_over_class_item1, 250);
        // 251 begins the sixth block, (251 - 1) / 50 = 5, handled by bindingForLayoutTag.
        layoutGroups.put(R.layout.fragment_over_class_item1_1, 251);
        layoutGroups.put(R.layout.fragment_over_class_item2, 252);
        layoutGroups.put(R.layout.fragment_over_class_item3, 253);
        layoutGroups.put(R.layout.fragment_over_class_item4, 254);
        layoutGroups.put(R.layout.fragment_report_form, 255);
        layoutGroups.put(R.layout.fragment_teaching_data, 256);
        layoutGroups.put(R.layout.fragment_teaching_programme, 257);
        layoutGroups.put(R.layout.fragment_video_statistic, 258);
        layoutGroups.put(R.layout.fragment_work_task_list, 259);
        layoutGroups.put(R.layout.fragment_wrong_practice, 260);
        layoutGroups.put(R.layout.fragment_wrong_topic_class_item, 261);
        layoutGroups.put(R.layout.fragment_wrong_topic_class_item_history, 262);
        layoutGroups.put(R.layout.fragment_wrong_topic_detail, 263);
        layoutGroups.put(R.layout.head_of_title2, 264);
        layoutGroups.put(R.layout.head_of_title3, 265);
        layoutGroups.put(R.layout.head_of_title4, 266);
        layoutGroups.put(R.layout.head_of_title5, 267);
        layoutGroups.put(R.layout.head_of_title6, 268);
        layoutGroups.put(R.layout.head_of_title7, 269);
        layoutGroups.put(R.layout.in_class_fragment_inclass_item, 270);
        layoutGroups.put(R.layout.in_class_fragment_inclass_item2, 271);
        layoutGroups.put(R.layout.in_class_grid_item, 272);
        layoutGroups.put(R.layout.in_class_item1, 273);
        layoutGroups.put(R.layout.in_class_item2, 274);
        layoutGroups.put(R.layout.in_class_list_item, 275);
        layoutGroups.put(R.layout.in_class_offline_form_p_item, 276);
        layoutGroups.put(R.layout.in_class_offline_item, 277);
        layoutGroups.put(R.layout.in_class_problem_item, 278);
        layoutGroups.put(R.layout.in_class_problem_item2_1, 279);
        layoutGroups.put(R.layout.in_class_problem_item2_2, 280);
        layoutGroups.put(R.layout.in_class_problem_sub_item, 281);
        layoutGroups.put(R.layout.in_class_rank, 282);
        layoutGroups.put(R.layout.in_class_rank_item, 283);
        layoutGroups.put(R.layout.in_class_send_reward_ceck, 284);
        layoutGroups.put(R.layout.in_class_send_reward_ceck2, 285);
        layoutGroups.put(R.layout.in_class_student_grid_item, 286);
        layoutGroups.put(R.layout.in_class_teacher_grid_item, 287);
        layoutGroups.put(R.layout.in_class_teacher_list_item, 288);
        layoutGroups.put(R.layout.item_class_select, 289);
        layoutGroups.put(R.layout.item_common_list_select, 290);
        layoutGroups.put(R.layout.item_experience_class, 291);
        layoutGroups.put(R.layout.item_experience_class_detail, 292);
        layoutGroups.put(R.layout.item_experience_classes, 293);
        layoutGroups.put(R.layout.item_filter, 294);
        layoutGroups.put(R.layout.item_filter_question, 295);
        layoutGroups.put(R.layout.item_home_manage, 296);
        layoutGroups.put(R.layout.item_invalid_invitation, 297);
        layoutGroups.put(R.layout.item_lose_efficacy_experience, 298);
        layoutGroups.put(R.layout.item_lose_efficacy_experience2, 299);
        layoutGroups.put(R.layout.item_lose_efficacy_experience_class, 300);
        // 301 begins the seventh block, (301 - 1) / 50 = 6, handled by createBinding3.
        layoutGroups.put(R.layout.item_of_accuracy_rate, 301);
        layoutGroups.put(R.layout.item_of_accuracy_rate2, 302);
        layoutGroups.put(R.layout.item_of_achievement_claim_home, 303);
        layoutGroups.put(R.layout.item_of_achievement_claim_record, 304);
        layoutGroups.put(R.layout.item_of_admission_select, 305);
        layoutGroups.put(R.layout.item_of_answer_sheets, 306);
        layoutGroups.put(R.layout.item_of_answer_statistic1, 307);
        layoutGroups.put(R.layout.item_of_answer_statistic2, 308);
        layoutGroups.put(R.layout.item_of_base_practice1, 309);
        layoutGroups.put(R.layout.item_of_base_practice2, 310);
        layoutGroups.put(R.layout.item_of_bind_class_class, 311);
        layoutGroups.put(R.layout.item_of_bind_class_stu, 312);
        layoutGroups.put(R.layout.item_of_bind_slecte_dialog, 313);
        layoutGroups.put(R.layout.item_of_change_class_detail_item, 314);
        layoutGroups.put(R.layout.item_of_change_class_detail_student, 315);
        layoutGroups.put(R.layout.item_of_change_class_examine, 316);
        layoutGroups.put(R.layout.item_of_choose_subject1_1, 317);
        layoutGroups.put(R.layout.item_of_choose_subject1_2, 318);
        layoutGroups.put(R.layout.item_of_choose_subject2_1, 319);
        layoutGroups.put(R.layout.item_of_choose_subject2_2, 320);
        layoutGroups.put(R.layout.item_of_class_data_error, 321);
        layoutGroups.put(R.layout.item_of_class_data_knowledge, 322);
        layoutGroups.put(R.layout.item_of_class_data_knowledge2, 323);
        layoutGroups.put(R.layout.item_of_class_data_knowledge3, 324);
        layoutGroups.put(R.layout.item_of_class_detail_excellent, 325);
        layoutGroups.put(R.layout.item_of_class_detail_excellent_percent, 326);
        layoutGroups.put(R.layout.item_of_class_detail_knowledge_detail, 327);
        layoutGroups.put(R.layout.item_of_class_practice_detail1, 328);
        layoutGroups.put(R.layout.item_of_class_practice_student_detail, 329);
        layoutGroups.put(R.layout.item_of_collection_list, 330);
        layoutGroups.put(R.layout.item_of_contact_admission, 331);
        layoutGroups.put(R.layout.item_of_contact_invalid, 332);
        layoutGroups.put(R.layout.item_of_contact_parent3, 333);
        layoutGroups.put(R.layout.item_of_contact_parent_class, 334);
        layoutGroups.put(R.layout.item_of_contact_teacher2, 335);
        layoutGroups.put(R.layout.item_of_diploma_class_detail_list, 336);
        layoutGroups.put(R.layout.item_of_diploma_practice_detail_list, 337);
        layoutGroups.put(R.layout.item_of_diploma_practice_detail_list2, 338);
        layoutGroups.put(R.layout.item_of_diploma_student_detail_list, 339);
        layoutGroups.put(R.layout.item_of_examine_task_list, 340);
        layoutGroups.put(R.layout.item_of_favorites_list, 341);
        layoutGroups.put(R.layout.item_of_favorites_list_wrong_topic, 342);
        layoutGroups.put(R.layout.item_of_footer, 343);
        layoutGroups.put(R.layout.item_of_good_news_teacher_list, 344);
        layoutGroups.put(R.layout.item_of_img_answer_detail, 345);
        layoutGroups.put(R.layout.item_of_img_class_practice_answer_detail, 346);
        layoutGroups.put(R.layout.item_of_img_upload, 347);
        layoutGroups.put(R.layout.item_of_img_upload_achievement, 348);
        layoutGroups.put(R.layout.item_of_img_upload_task, 349);
        layoutGroups.put(R.layout.item_of_img_upload_task_do_notes, 350);
        // 351 begins the eighth block, (351 - 1) / 50 = 7; from here to 400 the values must also
        // equal the LAYOUT_ constants that createLayoutBinding4 switches on.
        layoutGroups.put(R.layout.item_of_img_upload_task_watch_notes, 351);
        layoutGroups.put(R.layout.item_of_img_wrong_topic_answer_detail, 352);
        layoutGroups.put(R.layout.item_of_inclass_public_error11, 353);
        layoutGroups.put(R.layout.item_of_inclass_public_error12, 354);
        layoutGroups.put(R.layout.item_of_integral_record, 355);
        layoutGroups.put(R.layout.item_of_issue_exercise_list1, 356);
        layoutGroups.put(R.layout.item_of_issue_exercise_list2, 357);
        layoutGroups.put(R.layout.item_of_issue_exercise_select, 358);
        layoutGroups.put(R.layout.item_of_manage_class, 359);
        layoutGroups.put(R.layout.item_of_manage_class_detail, 360);
        layoutGroups.put(R.layout.item_of_manage_class_item, 361);
        layoutGroups.put(R.layout.item_of_manage_class_item2, 362);
        layoutGroups.put(R.layout.item_of_note_draft_gallery, 363);
        layoutGroups.put(R.layout.item_of_note_draft_grid1, 364);
        layoutGroups.put(R.layout.item_of_note_draft_grid2, 365);
        layoutGroups.put(R.layout.item_of_note_draft_grid3, 366);
        layoutGroups.put(R.layout.item_of_note_draft_not_commit, 367);
        layoutGroups.put(R.layout.item_of_person_detail_call, 368);
        layoutGroups.put(R.layout.item_of_public_error1, 369);
        layoutGroups.put(R.layout.item_of_public_error2, 370);
        layoutGroups.put(R.layout.item_of_reward, 371);
        layoutGroups.put(R.layout.item_of_room_set_action_list, 372);
        layoutGroups.put(R.layout.item_of_room_set_teacher_list, 373);
        layoutGroups.put(R.layout.item_of_student_gift, 374);
        layoutGroups.put(R.layout.item_of_student_login_record, 375);
        layoutGroups.put(R.layout.item_of_suggestion_img_upload, 376);
        layoutGroups.put(R.layout.item_of_task_detail_class, 377);
        layoutGroups.put(R.layout.item_of_teaching_data, 378);
        layoutGroups.put(R.layout.item_of_teaching_data_detail1, 379);
        layoutGroups.put(R.layout.item_of_teaching_programme, 380);
        layoutGroups.put(R.layout.item_of_teaching_programme2, 381);
        layoutGroups.put(R.layout.item_of_video_statistic1, 382);
        layoutGroups.put(R.layout.item_of_video_statistic11, 383);
        layoutGroups.put(R.layout.item_of_video_statistic2, 384);
        layoutGroups.put(R.layout.item_of_work_task_list, 385);
        layoutGroups.put(R.layout.item_of_wrong_practice1, 386);
        layoutGroups.put(R.layout.item_of_wrong_practice2, 387);
        layoutGroups.put(R.layout.item_of_wrong_topic_mark_img, 388);
        layoutGroups.put(R.layout.item_of_wrong_topic_public_error1, 389);
        layoutGroups.put(R.layout.item_of_wrong_topic_public_error2, 390);
        layoutGroups.put(R.layout.item_one_key_test_edit, 391);
        layoutGroups.put(R.layout.item_one_key_test_home, 392);
        layoutGroups.put(R.layout.item_qa_detail_1, 393);
        layoutGroups.put(R.layout.item_qa_detail_2, 394);
        layoutGroups.put(R.layout.item_question_and_answer, 395);
        layoutGroups.put(R.layout.item_question_list, 396);
        layoutGroups.put(R.layout.item_recieve_image_message, 397);
        layoutGroups.put(R.layout.item_recieve_text_message, 398);
        layoutGroups.put(R.layout.item_refund_reminder, 399);
        layoutGroups.put(R.layout.item_select_button, 400);
        // 401 begins the ninth block, (401 - 1) / 50 = 8, handled by createFirstLayoutGroup.
        layoutGroups.put(R.layout.item_select_button_horizontal, 401);
        layoutGroups.put(R.layout.item_select_class, 402);
        layoutGroups.put(R.layout.item_send_image_message, 403);
        layoutGroups.put(R.layout.item_send_text_message, 404);
        layoutGroups.put(R.layout.item_system_test, 405);
        layoutGroups.put(R.layout.item_tag, 406);
        layoutGroups.put(R.layout.item_user_message_list, 407);
        layoutGroups.put(R.layout.jobmanagement_class_after_header, 408);
        layoutGroups.put(R.layout.jobmanagement_class_after_item, 409);
        layoutGroups.put(R.layout.jobmanagement_class_after_item2, 410);
        layoutGroups.put(R.layout.jobmanagement_class_after_item2_item, 411);
        layoutGroups.put(R.layout.jobmanagement_class_before_header, 412);
        layoutGroups.put(R.layout.jobmanagement_class_before_item, 413);
        layoutGroups.put(R.layout.jobmanagement_class_before_item2, 414);
        layoutGroups.put(R.layout.jobmanagement_class_before_item2_item, 415);
        layoutGroups.put(R.layout.jobmanagement_class_before_item_footer, 416);
        layoutGroups.put(R.layout.loss_popupwindow_layout_invitation, 417);
        layoutGroups.put(R.layout.msg_home_item, 418);
        layoutGroups.put(R.layout.msg_home_item_item, 419);
        layoutGroups.put(R.layout.off_line_class_over_detail, 420);
        layoutGroups.put(R.layout.only_answer_view, 421);
        layoutGroups.put(R.layout.over_class_fragment1, 422);
        layoutGroups.put(R.layout.over_class_fragment2, 423);
        layoutGroups.put(R.layout.over_class_fragment3, 424);
        layoutGroups.put(R.layout.over_class_fragment4, 425);
        layoutGroups.put(R.layout.popup_window_common_list_select, 426);
        layoutGroups.put(R.layout.popupwindow_class_select, 427);
        layoutGroups.put(R.layout.popupwindow_layout_invitation, 428);
        layoutGroups.put(R.layout.popupwindow_layout_is_fouce, 429);
        layoutGroups.put(R.layout.popupwindow_layout_student, 430);
        layoutGroups.put(R.layout.post_to_stu_item, 431);
        layoutGroups.put(R.layout.recharge_points_dialog, 432);
        layoutGroups.put(R.layout.selct_dialog, 433);
        layoutGroups.put(R.layout.selct_dialog_bind_class, 434);
        layoutGroups.put(R.layout.selct_dialog_class_search, 435);
        layoutGroups.put(R.layout.selct_dialog_diplomal, 436);
        layoutGroups.put(R.layout.selct_dialog_wrong_topic_all, 437);
        layoutGroups.put(R.layout.select_dialog_achievement_all, 438);
        layoutGroups.put(R.layout.select_dialog_diploma_all, 439);
        layoutGroups.put(R.layout.select_dialog_goodnews_all, 440);
        layoutGroups.put(R.layout.select_dialog_time_table, 441);
        layoutGroups.put(R.layout.send_reward_by_condition, 442);
        layoutGroups.put(R.layout.share_dialog, 443);
        // The entries for 444 and 445 use numeric literal keys; each must equal the literal
        // LayoutIdMap gives for "layout/star_show_view_0" and "layout/star_view_0" respectively.
        layoutGroups.put(2131493561, 444);
        layoutGroups.put(2131493562, 445);
        layoutGroups.put(R.layout.true_or_false_view, 446);
        layoutGroups.put(R.layout.true_or_false_view2, 447);
        layoutGroups.put(R.layout.true_or_false_view3, 448);
        layoutGroups.put(R.layout.wrong_practice_viewmodel1_item, 449);
        layoutGroups.put(R.layout.wrong_topic_all_question_item, 450);
        // 451 begins the tenth block, (451 - 1) / 50 = 9, handled by createSecondLayoutGroup.
        layoutGroups.put(R.layout.wrong_topic_all_question_item2, 451);
        layoutGroups.put(R.layout.wrong_topic_all_question_item2_2, 452);
        layoutGroups.put(R.layout.wrong_topic_all_question_item3, 453);
        layoutGroups.put(R.layout.wrong_topic_all_wrong_quesions, 454);
        layoutGroups.put(R.layout.wrong_topic_fragment1, 455);
        layoutGroups.put(R.layout.wrong_topic_fragment2, 456);
        layoutGroups.put(R.layout.wrong_topic_fragment3, 457);
        // 458 is the highest index: (458 - 1) / 50 = 9 still reaches createSecondLayoutGroup.
        // Indices up to 500 would go there too; from 501 on the quotient is 10, which the dispatch
        // switch in getDataBinder has no case for.
        layoutGroups.put(R.layout.wrong_topic_setting_dialog, 458);
    }

    /**
     * Builds the binding for indices 401..450 after the tag check; getDataBinder routes them here
     * since (401 - 1) / 50 = 8 and (450 - 1) / 50 = 8, and index is the layoutGroups value, not a
     * resource id.
     */
    private final ViewDataBinding createFirstLayoutGroup(DataBindingComponent button, View v, int index, Object tag) {
        // Unlike most helpers this switch ends in a default that returns null; the effect is the
        // same as a return after the switch.
        switch (index) {
            // No braces or break here either; each case ends in return or throw, so a mismatch
            // never runs into the next case.
            case 401:
                if ("layout/item_select_button_horizontal_0".equals(tag)) {
                    return new SelectableTextBinding(button, v);
                }
                // Ends case 401; a tag for item_select_button (index 400) would fail here, since
                // that layout is handled by createLayoutBinding4.
                throw new IllegalArgumentException("The tag for item_select_button_horizontal is invalid. Received: " + tag);
            case 402:
                if ("layout/item_select_class_0".equals(tag)) {
                    return new OneKeyTestItemBinding4(button, v);
                }
                throw new IllegalArgumentException("The tag for item_select_class is invalid. Received: " + tag);
            case 403:
                if ("layout/item_send_image_message_0".equals(tag)) {
                    return new InClassMessageItemBinding4(button, v);
                }
                throw new IllegalArgumentException("The tag for item_send_image_message is invalid. Received: " + tag);
            case 404:
                if ("layout/item_send_text_message_0".equals(tag)) {
                    return new InClassMessageItemBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for item_send_text_message is invalid. Received: " + tag);
            case 405:
                if ("layout/item_system_test_0".equals(tag)) {
                    return new TestStatsBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for item_system_test is invalid. Received: " + tag);
            // Index 406 comes from R.layout.item_tag; the short tag "layout/item_tag_0" still must
            // match in full.
            case 406:
                if ("layout/item_tag_0".equals(tag)) {
                    return new TagItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
            case 407:
                if ("layout/item_user_message_list_0".equals(tag)) {
                    return new ChatMessageItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for item_user_message_list is invalid. Received: " + tag);
            case 408:
                if ("layout/jobmanagement_class_after_header_0".equals(tag)) {
                    return new TitleCheckItemBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_after_header is invalid. Received: " + tag);
            case 409:
                if ("layout/jobmanagement_class_after_item_0".equals(tag)) {
                    return new PracticeItemBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_after_item is invalid. Received: " + tag);
            case 410:
                if ("layout/jobmanagement_class_after_item2_0".equals(tag)) {
                    return new PracticeListItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_after_item2 is invalid. Received: " + tag);
            case 411:
                if ("layout/jobmanagement_class_after_item2_item_0".equals(tag)) {
                    return new PracticeItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_after_item2_item is invalid. Received: " + tag);
            case 412:
                if ("layout/jobmanagement_class_before_header_0".equals(tag)) {
                    return new TitleCheckItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_before_header is invalid. Received: " + tag);
            case 413:
                if ("layout/jobmanagement_class_before_item_0".equals(tag)) {
                    return new PracticeItemBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_before_item is invalid. Received: " + tag);
            case 414:
                if ("layout/jobmanagement_class_before_item2_0".equals(tag)) {
                    return new PracticeItemBinding3(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_before_item2 is invalid. Received: " + tag);
            case 415:
                if ("layout/jobmanagement_class_before_item2_item_0".equals(tag)) {
                    return new PracticeStatsItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_before_item2_item is invalid. Received: " + tag);
            case 416:
                if ("layout/jobmanagement_class_before_item_footer_0".equals(tag)) {
                    return new JobItemBinding4(button, v);
                }
                throw new IllegalArgumentException("The tag for jobmanagement_class_before_item_footer is invalid. Received: " + tag);
            // Index 417 is loss_popupwindow_layout_invitation and 428
            // popupwindow_layout_invitation; the first starts with "loss_", so the two tags never
            // match each other's cases.
            case 417:
                if ("layout/loss_popupwindow_layout_invitation_0".equals(tag)) {
                    return new MyLossEfficacyInvitationFragmentBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for loss_popupwindow_layout_invitation is invalid. Received: " + tag);
            case 418:
                if ("layout/msg_home_item_0".equals(tag)) {
                    return new MsgItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for msg_home_item is invalid. Received: " + tag);
            case 419:
                if ("layout/msg_home_item_item_0".equals(tag)) {
                    return new MsgHomeItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for msg_home_item_item is invalid. Received: " + tag);
            case 420:
                if ("layout/off_line_class_over_detail_0".equals(tag)) {
                    return new OffLineDetailItemBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for off_line_class_over_detail is invalid. Received: " + tag);
            case 421:
                if ("layout/only_answer_view_0".equals(tag)) {
                    return new AnswerDetailCustomBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for only_answer_view is invalid. Received: " + tag);
            case 422:
                if ("layout/over_class_fragment1_0".equals(tag)) {
                    return new OverClassFragmentBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for over_class_fragment1 is invalid. Received: " + tag);
            case 423:
                if ("layout/over_class_fragment2_0".equals(tag)) {
                    return new OverClassFragmentBinding4(button, v);
                }
                throw new IllegalArgumentException("The tag for over_class_fragment2 is invalid. Received: " + tag);
            case 424:
                if ("layout/over_class_fragment3_0".equals(tag)) {
                    return new OverClassFragmentBinding5(button, v);
                }
                throw new IllegalArgumentException("The tag for over_class_fragment3 is invalid. Received: " + tag);
            case 425:
                if ("layout/over_class_fragment4_0".equals(tag)) {
                    return new OverClassFragmentBinding7(button, v);
                }
                throw new IllegalArgumentException("The tag for over_class_fragment4 is invalid. Received: " + tag);
            case 426:
                if ("layout/popup_window_common_list_select_0".equals(tag)) {
                    return new CommonListBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for popup_window_common_list_select is invalid. Received: " + tag);
            case 427:
                if ("layout/popupwindow_class_select_0".equals(tag)) {
                    return new ClassSelectListBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for popupwindow_class_select is invalid. Received: " + tag);
            case 428:
                if ("layout/popupwindow_layout_invitation_0".equals(tag)) {
                    return new MyInvitationBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for popupwindow_layout_invitation is invalid. Received: " + tag);
            case 429:
                if ("layout/popupwindow_layout_is_fouce_0".equals(tag)) {
                    return new FocusQuestionBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for popupwindow_layout_is_fouce is invalid. Received: " + tag);
            case 430:
                if ("layout/popupwindow_layout_student_0".equals(tag)) {
                    return new ManageClassStudentBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for popupwindow_layout_student is invalid. Received: " + tag);
            case 431:
                if ("layout/post_to_stu_item_0".equals(tag)) {
                    return new InClassUserBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for post_to_stu_item is invalid. Received: " + tag);
            case 432:
                if ("layout/recharge_points_dialog_0".equals(tag)) {
                    return new RechargePointsDialogBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for recharge_points_dialog is invalid. Received: " + tag);
            // Indices 433 to 437 are the selct_dialog layouts; the tags copy that spelling, and
            // the select_dialog layouts from 438 on are separate entries with their own tags.
            case 433:
                if ("layout/selct_dialog_0".equals(tag)) {
                    return new CustomSelectBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for selct_dialog is invalid. Received: " + tag);
            case 434:
                if ("layout/selct_dialog_bind_class_0".equals(tag)) {
                    return new ClassSelectDialogBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for selct_dialog_bind_class is invalid. Received: " + tag);
            case 435:
                if ("layout/selct_dialog_class_search_0".equals(tag)) {
                    return new ClassSearchBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for selct_dialog_class_search is invalid. Received: " + tag);
            case 436:
                if ("layout/selct_dialog_diplomal_0".equals(tag)) {
                    return new DiplomaSelectBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for selct_dialog_diplomal is invalid. Received: " + tag);
            case 437:
                if ("layout/selct_dialog_wrong_topic_all_0".equals(tag)) {
                    return new WrongTopicSelectBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for selct_dialog_wrong_topic_all is invalid. Received: " + tag);
            case 438:
                if ("layout/select_dialog_achievement_all_0".equals(tag)) {
                    return new CustomSelectAchievementBinding3(button, v);
                }
                throw new IllegalArgumentException("The tag for select_dialog_achievement_all is invalid. Received: " + tag);
            case 439:
                if ("layout/select_dialog_diploma_all_0".equals(tag)) {
                    return new CustomSelectViewBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for select_dialog_diploma_all is invalid. Received: " + tag);
            case 440:
                if ("layout/select_dialog_goodnews_all_0".equals(tag)) {
                    return new CustomSelectBinding6(button, v);
                }
                throw new IllegalArgumentException("The tag for select_dialog_goodnews_all is invalid. Received: " + tag);
            case 441:
                if ("layout/select_dialog_time_table_0".equals(tag)) {
                    return new CustomSelectTimeTableBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for select_dialog_time_table is invalid. Received: " + tag);
            case 442:
                if ("layout/send_reward_by_condition_0".equals(tag)) {
                    return new RewardConditionItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for send_reward_by_condition is invalid. Received: " + tag);
            case 443:
                if ("layout/share_dialog_0".equals(tag)) {
                    return new ShareViewBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
            // Index 444 is the one layoutGroups stores under a numeric literal key; LayoutIdMap
            // pairs "layout/star_show_view_0" with the same literal.
            case 444:
                if ("layout/star_show_view_0".equals(tag)) {
                    return new FlexBoxBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for star_show_view is invalid. Received: " + tag);
            // Index 445 likewise sits under a numeric literal key in layoutGroups, paired in
            // LayoutIdMap with "layout/star_view_0".
            case 445:
                if ("layout/star_view_0".equals(tag)) {
                    return new WrongTopicStartFragmentBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for star_view is invalid. Received: " + tag);
            case 446:
                if ("layout/true_or_false_view_0".equals(tag)) {
                    return new AnswerDetailBinding6(button, v);
                }
                throw new IllegalArgumentException("The tag for true_or_false_view is invalid. Received: " + tag);
            case 447:
                if ("layout/true_or_false_view2_0".equals(tag)) {
                    return new ItemAnswerSetBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for true_or_false_view2 is invalid. Received: " + tag);
            case 448:
                if ("layout/true_or_false_view3_0".equals(tag)) {
                    return new AnswerSetItemBindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for true_or_false_view3 is invalid. Received: " + tag);
            case 449:
                if ("layout/wrong_practice_viewmodel1_item_0".equals(tag)) {
                    return new WrongPracticeItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_practice_viewmodel1_item is invalid. Received: " + tag);
            // Index 450 is the last here; 451 gives (451 - 1) / 50 = 9 and goes to
            // createSecondLayoutGroup.
            case 450:
                if ("layout/wrong_topic_all_question_item_0".equals(tag)) {
                    return new WrongTopicItemBinding9(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_all_question_item is invalid. Received: " + tag);
            // Reached only for an index outside 401..450, which getDataBinder does not pass here.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for indices 451..458 after the tag check; (451 - 1) / 50 = 9 brings them
     * here, and although the block spans up to 500, layoutGroups stores nothing above 458.
     */
    private final ViewDataBinding createSecondLayoutGroup(DataBindingComponent button, View v, int index, Object tag) {
        // Eight cases only; any other index takes the default below.
        switch (index) {
            // Index 451 is wrong_topic_all_question_item2; 452 is its item2_2 variant with a
            // separate tag.
            case 451:
                if ("layout/wrong_topic_all_question_item2_0".equals(tag)) {
                    return new WrongTopicWeekItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_all_question_item2 is invalid. Received: " + tag);
            case 452:
                if ("layout/wrong_topic_all_question_item2_2_0".equals(tag)) {
                    return new WrongTopicMonthItemBinding(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_all_question_item2_2 is invalid. Received: " + tag);
            case 453:
                if ("layout/wrong_topic_all_question_item3_0".equals(tag)) {
                    return new WrongTopicItemBinding8(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_all_question_item3 is invalid. Received: " + tag);
            case 454:
                if ("layout/wrong_topic_all_wrong_quesions_0".equals(tag)) {
                    return new WrongTopicAllQuestionBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_all_wrong_quesions is invalid. Received: " + tag);
            case 455:
                if ("layout/wrong_topic_fragment1_0".equals(tag)) {
                    return new WrongTopicBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_fragment1 is invalid. Received: " + tag);
            case 456:
                if ("layout/wrong_topic_fragment2_0".equals(tag)) {
                    return new WrongTopicFragment2BindingImpl(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_fragment2 is invalid. Received: " + tag);
            case 457:
                if ("layout/wrong_topic_fragment3_0".equals(tag)) {
                    return new WrongTopicFragment3Binding2(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_fragment3 is invalid. Received: " + tag);
            // Index 458, wrong_topic_setting_dialog, is the last entry in layoutGroups and the
            // last case overall.
            case 458:
                if ("layout/wrong_topic_setting_dialog_0".equals(tag)) {
                    return new WrongTopicSettingDialogBinding2(button, v);
                }
                throw new IllegalArgumentException("The tag for wrong_topic_setting_dialog is invalid. Received: " + tag);
            // Reached for 459..500 or any index the dispatch would not send here; none are stored
            // in layoutGroups.
            default:
                return null;
        }
    }

    /**
     * Lists the mappers of other modules so the data binding runtime can also find layouts this
     * class does not own; the base-adapters mapper and a library module's mapper are created fresh
     * on every call.
     */
    @Override // androidx.databinding.DataBinderMapper
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<>(2);
        // The androidx base-adapters mapper, which the data binding library generates for its own
        // binding adapters.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The mapper of a library module this app depends on; its layouts are resolved there, not
        // by the tables in this class.
        result.add(new com.norbelix.app.library.DataBinderMapperImpl());
        return result;
    }

    /**
     * Turns a binding variable id into its name through BindingNameMap; e.g. 10 gives "viewModel",
     * 0 gives "_all", and an id with no entry, such as 11, gives null because SparseArray.get
     * returns null for a missing key.
     */
    @Override // androidx.databinding.DataBinderMapper
    public String convertBrIdToString(int localId) {
        return BindingNameMap.bindingNames.get(localId);
    }

    /**
     * Entry point for building a binding from a single root view: resource id to internal index,
     * tag check, then one of ten helpers by block. Returns null for layouts not in layoutGroups,
     * throws RuntimeException for a known layout whose view has no tag, and
     * IllegalArgumentException from the helper when the tag names another layout.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent button, View v, int layoutId) {
        // SparseIntArray.get returns 0 for a layout id not in the table, so for an unknown layout
        // id the index is 0.
        int id = layoutGroups.get(layoutId);
        // Only indices 1..458 pass; a 0 skips the tag check entirely and falls to the null at the
        // end.
        if (id > 0) {
            // The tag is read once and handed to the helper, which compares it with its case's
            // "layout/<name>_0" string.
            Object tag = v.getTag();
            // A known layout without a tag is a hard error rather than null, since the helpers
            // need the tag to confirm which layout the view was inflated from; this check also
            // means no helper ever sees a null tag.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // each helper handles a block of 50 internal layout ids
            switch ((id - 1) / 50) {
                // Quotient 0 means index 1..50; e.g. 27 gives (27 - 1) / 50 = 0.
                case 0:
                    return createBinding(button, v, id, tag);
                // Worked trace: R.layout.activity_main maps to 70, (70 - 1) / 50 = 1, and
                // createLayoutBinding returns a MainTabBinding.
                case 1:
                    return createLayoutBinding(button, v, id, tag);
                case 2:
                    return createBinding2(button, v, id, tag);
                case 3:
                    return createLayoutBinding2(button, v, id, tag);
                case 4:
                    return createLayoutBinding3(button, v, id, tag);
                case 5:
                    return bindingForLayoutTag(button, v, id, tag);
                case 6:
                    return createBinding3(button, v, id, tag);
                case 7:
                    return createLayoutBinding4(button, v, id, tag);
                // Quotient 8 covers 401..450; e.g. 444 gives (444 - 1) / 50 = 8 and reaches
                // createFirstLayoutGroup.
                case 8:
                    return createFirstLayoutGroup(button, v, id, tag);
                // Quotient 9 covers 451..500, though only 451..458 exist; 458 gives (458 - 1) / 50
                // = 9.
                case 9:
                    return createSecondLayoutGroup(button, v, id, tag);
            }
        }
        // Reached for unknown layouts (index 0), and also if the quotient fell outside 0..9, which
        // stored indices 1..458 cannot produce.
        return null;
    }

    /**
     * Array form of getDataBinder for layouts whose root is several views. It builds no binding:
     * for a layout this mapper owns it throws when the first view has no tag, and in every other
     * case it returns null.
     */
    @Override // androidx.databinding.DataBinderMapper
    public ViewDataBinding getDataBinder(DataBindingComponent button, View[] v, int layoutId) {
        // Only v[0] is examined, and only when the array is non-null, non-empty and the layout is
        // in layoutGroups; the later views' tags are not read.
        if (v != null && v.length != 0 && layoutGroups.get(layoutId) > 0 && v[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every call that does not throw ends here; none of the ten helpers is reached from this
        // overload.
        return null;
    }

    /**
     * Reverse of the tag check: maps a root-view tag string such as "layout/activity_main_0" to
     * its layout resource id, which getDataBinder can then turn into an index.
     */
    @Override // androidx.databinding.DataBinderMapper
    public int getLayoutId(String tag) {
        Integer layoutId;
        // The assignment inside the condition does the lookup and keeps the boxed result; a null
        // tag and an unknown tag both give 0, and getDataBinder given 0 finds no layoutGroups
        // entry and returns null.
        if (tag == null || (layoutId = LayoutIdMap.layoutIds.get(tag)) == null) {
            return 0;
        }
        // Unboxes the map value; it cannot be null here because the null case already returned 0.
        int id = layoutId.intValue();
        return id;
    }

  // Layout tag keys mapped to their layout resource ids.
  private static class LayoutIdMap {
    /**
     * Keys are the exact tag strings the helpers compare against; values are the same resource ids
     * layoutGroups uses as keys, so a tag reaches its internal index in two lookups. 458 is the
     * starting capacity, one slot per entry in the initializer.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(458);
    static {
      // HashMap.put replaces on a repeated key, so each tag may appear once; a duplicate would
      // leave only the later resource id.
      layoutIds.put("layout/activity_achievement_claim_detail_0", R.layout.activity_achievement_claim_detail);
      layoutIds.put("layout/activity_achievement_claim_home_0", R.layout.activity_achievement_claim_home);
      layoutIds.put("layout/activity_achievement_claim_record_0", R.layout.activity_achievement_claim_record);
      layoutIds.put("layout/activity_after_class_statistic_0", R.layout.activity_after_class_statistic);
      layoutIds.put("layout/activity_answer_detail_0", R.layout.activity_answer_detail);
      layoutIds.put("layout/activity_answer_sheets_0", R.layout.activity_answer_sheets);
      layoutIds.put("layout/activity_auto_compute_score_0", R.layout.activity_auto_compute_score);
      layoutIds.put("layout/activity_before_class_statistic_0", R.layout.activity_before_class_statistic);
      layoutIds.put("layout/activity_bind_class_0", R.layout.activity_bind_class);
      layoutIds.put("layout/activity_calendar_choose_0", R.layout.activity_calendar_choose);
      layoutIds.put("layout/activity_change_pass_word_0", R.layout.activity_change_pass_word);
      layoutIds.put("layout/activity_check_version_0", R.layout.activity_check_version);
      layoutIds.put("layout/activity_class_change_detail_0", R.layout.activity_class_change_detail);
      layoutIds.put("layout/activity_class_data_detail_0", R.layout.activity_class_data_detail);
      layoutIds.put("layout/activity_class_data_knowledge_detail_0", R.layout.activity_class_data_knowledge_detail);
      layoutIds.put("layout/activity_class_data_look_note_0", R.layout.activity_class_data_look_note);
      layoutIds.put("layout/activity_class_practice_answer_detail2_0", R.layout.activity_class_practice_answer_detail2);
      layoutIds.put("layout/activity_class_practice_detail1_0", R.layout.activity_class_practice_detail1);
      layoutIds.put("layout/activity_class_practice_detail2_0", R.layout.activity_class_practice_detail2);
      layoutIds.put("layout/activity_class_room_set_0", R.layout.activity_class_room_set);
      layoutIds.put("layout/activity_contact_admission_0", R.layout.activity_contact_admission);
      layoutIds.put("layout/activity_contact_invalid_list_0", R.layout.activity_contact_invalid_list);
      layoutIds.put("layout/activity_contact_parent1_0", R.layout.activity_contact_parent1);
      layoutIds.put("layout/activity_contact_parent2_0", R.layout.activity_contact_parent2);
      layoutIds.put("layout/activity_contact_person_detail_0", R.layout.activity_contact_person_detail);
      layoutIds.put("layout/activity_contact_teacher_0", R.layout.activity_contact_teacher);
      layoutIds.put("layout/activity_course_list_0", R.layout.activity_course_list);
      layoutIds.put("layout/activity_diploma_class_detail_0", R.layout.activity_diploma_class_detail);
      layoutIds.put("layout/activity_diploma_home_0", R.layout.activity_diploma_home);
      layoutIds.put("layout/activity_diploma_practice_detail_0", R.layout.activity_diploma_practice_detail);
      layoutIds.put("layout/activity_diploma_student_detail_0", R.layout.activity_diploma_student_detail);
      layoutIds.put("layout/activity_down_pdf_success_0", R.layout.activity_down_pdf_success);
      layoutIds.put("layout/activity_examine_change_class_0", R.layout.activity_examine_change_class);
      layoutIds.put("layout/activity_examine_home_0", R.layout.activity_examine_home);
      layoutIds.put("layout/activity_examine_task_0", R.layout.activity_examine_task);
      layoutIds.put("layout/activity_examine_task_detail_0", R.layout.activity_examine_task_detail);
      layoutIds.put("layout/activity_experience_student_detail_0", R.layout.activity_experience_student_detail);
      layoutIds.put("layout/activity_good_news_choose_teacher_0", R.layout.activity_good_news_choose_teacher);
      layoutIds.put("layout/activity_good_news_home_0", R.layout.activity_good_news_home);
      layoutIds.put("layout/activity_good_news_review_0", R.layout.activity_good_news_review);
      layoutIds.put("layout/activity_in_class_bill_0", R.layout.activity_in_class_bill);
      layoutIds.put("layout/activity_in_class_home_0", R.layout.activity_in_class_home);
      layoutIds.put("layout/activity_in_class_home2_0", R.layout.activity_in_class_home2);
      layoutIds.put("layout/activity_in_class_home_offline_0", R.layout.activity_in_class_home_offline);
      layoutIds.put("layout/activity_in_class_integral_record_0", R.layout.activity_in_class_integral_record);
      layoutIds.put("layout/activity_in_class_note_draft_gallery_0", R.layout.activity_in_class_note_draft_gallery);
      layoutIds.put("layout/activity_in_class_note_draft_grid1_0", R.layout.activity_in_class_note_draft_grid1);
      layoutIds.put("layout/activity_in_class_note_draft_grid2_0", R.layout.activity_in_class_note_draft_grid2);
      layoutIds.put("layout/activity_in_class_note_draft_home_0", R.layout.activity_in_class_note_draft_home);
      layoutIds.put("layout/activity_in_class_note_draft_not_commit_0", R.layout.activity_in_class_note_draft_not_commit);
      // "layout/activity_in_class_offline_to_p_0" maps to the resource id that layoutGroups turns
      // into 51, the first index handled by createLayoutBinding.
      layoutIds.put("layout/activity_in_class_offline_to_p_0", R.layout.activity_in_class_offline_to_p);
      layoutIds.put("layout/activity_in_class_recharge_0", R.layout.activity_in_class_recharge);
      layoutIds.put("layout/activity_in_class_recharge_result_0", R.layout.activity_in_class_recharge_result);
      layoutIds.put("layout/activity_in_class_rules_0", R.layout.activity_in_class_rules);
      layoutIds.put("layout/activity_in_class_rules2_0", R.layout.activity_in_class_rules2);
      layoutIds.put("layout/activity_in_class_switch_mic_0", R.layout.activity_in_class_switch_mic);
      layoutIds.put("layout/activity_inclass_send_message_0", R.layout.activity_inclass_send_message);
      layoutIds.put("layout/activity_inclass_user_message_list_0", R.layout.activity_inclass_user_message_list);
      layoutIds.put("layout/activity_invalid_invitation_0", R.layout.activity_invalid_invitation);
      layoutIds.put("layout/activity_invitation_0", R.layout.activity_invitation);
      layoutIds.put("layout/activity_invitation2_0", R.layout.activity_invitation2);
      layoutIds.put("layout/activity_invitation_answer_detail_0", R.layout.activity_invitation_answer_detail);
      layoutIds.put("layout/activity_invitation_record_0", R.layout.activity_invitation_record);
      layoutIds.put("layout/activity_issue_exercise_list_0", R.layout.activity_issue_exercise_list);
      layoutIds.put("layout/activity_issue_exercise_select_0", R.layout.activity_issue_exercise_select);
      layoutIds.put("layout/activity_knowlege_point_tree_0", R.layout.activity_knowlege_point_tree);
      layoutIds.put("layout/activity_login1_0", R.layout.activity_login1);
      layoutIds.put("layout/activity_login2_0", R.layout.activity_login2);
      layoutIds.put("layout/activity_lose_efficacy_experience_0", R.layout.activity_lose_efficacy_experience);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_manage_class_0", R.layout.activity_manage_class);
      layoutIds.put("layout/activity_manage_class_change_class_detail_0", R.layout.activity_manage_class_change_class_detail);
      layoutIds.put("layout/activity_manage_class_detail_0", R.layout.activity_manage_class_detail);
      layoutIds.put("layout/activity_manage_homework_answer_detail_0", R.layout.activity_manage_homework_answer_detail);
      layoutIds.put("layout/activity_manage_homework_answer_detail2_0", R.layout.activity_manage_homework_answer_detail2);
      layoutIds.put("layout/activity_managec_class_student_0", R.layout.activity_managec_class_student);
      layoutIds.put("layout/activity_management_0", R.layout.activity_management);
      layoutIds.put("layout/activity_management_history_0", R.layout.activity_management_history);
      layoutIds.put("layout/activity_msg_detail_0", R.layout.activity_msg_detail);
      layoutIds.put("layout/activity_msg_home_0", R.layout.activity_msg_home);
      layoutIds.put("layout/activity_msg_item_list_0", R.layout.activity_msg_item_list);
      layoutIds.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      layoutIds.put("layout/activity_my_collection_list_0", R.layout.activity_my_collection_list);
      layoutIds.put("layout/activity_my_invitation_0", R.layout.activity_my_invitation);
      layoutIds.put("layout/activity_my_invitation2_0", R.layout.activity_my_invitation2);
      layoutIds.put("layout/activity_my_loss_efficacy_invitation_0", R.layout.activity_my_loss_efficacy_invitation);
      layoutIds.put("layout/activity_net_check_0", R.layout.activity_net_check);
      layoutIds.put("layout/activity_off_line_over_0", R.layout.activity_off_line_over);
      layoutIds.put("layout/activity_on_line_over_0", R.layout.activity_on_line_over);
      layoutIds.put("layout/activity_one_key_test_edit_0", R.layout.activity_one_key_test_edit);
      layoutIds.put("layout/activity_one_key_test_home_0", R.layout.activity_one_key_test_home);
      layoutIds.put("layout/activity_post_practice_0", R.layout.activity_post_practice);
      layoutIds.put("layout/activity_post_to_stu_0", R.layout.activity_post_to_stu);
      layoutIds.put("layout/activity_preview_photo_0", R.layout.activity_preview_photo);
      layoutIds.put("layout/activity_preview_question_0", R.layout.activity_preview_question);
      layoutIds.put("layout/activity_privacy_and_safe_0", R.layout.activity_privacy_and_safe);
      layoutIds.put("layout/activity_problem_in_class_0", R.layout.activity_problem_in_class);
      layoutIds.put("layout/activity_problem_in_class2_0", R.layout.activity_problem_in_class2);
      layoutIds.put("layout/activity_publish_question_0", R.layout.activity_publish_question);
      layoutIds.put("layout/activity_qadetail_0", R.layout.activity_qadetail);
      layoutIds.put("layout/activity_qadetail2_0", R.layout.activity_qadetail2);
      layoutIds.put("layout/activity_question_select_list_0", R.layout.activity_question_select_list);
      layoutIds.put("layout/activity_refund_reminder_0", R.layout.activity_refund_reminder);
      layoutIds.put("layout/activity_scan_0", R.layout.activity_scan);
      layoutIds.put("layout/activity_scan_login_0", R.layout.activity_scan_login);
      layoutIds.put("layout/activity_select_class_0", R.layout.activity_select_class);
      layoutIds.put("layout/activity_send_reward_0", R.layout.activity_send_reward);
      layoutIds.put("layout/activity_send_reward_by_condition_0", R.layout.activity_send_reward_by_condition);
      layoutIds.put("layout/activity_send_reward_c_0", R.layout.activity_send_reward_c);
      layoutIds.put("layout/activity_simple_full_screen_video_play_0", R.layout.activity_simple_full_screen_video_play);
      layoutIds.put("layout/activity_splash_0", R.layout.activity_splash);
      layoutIds.put("layout/activity_student_gift_detail_0", R.layout.activity_student_gift_detail);
      layoutIds.put("layout/activity_suggest_0", R.layout.activity_suggest);
      layoutIds.put("layout/activity_system_test_list_0", R.layout.activity_system_test_list);
      layoutIds.put("layout/activity_teaching_data_detail1_0", R.layout.activity_teaching_data_detail1);
      layoutIds.put("layout/activity_teaching_explain_0", R.layout.activity_teaching_explain);
      layoutIds.put("layout/activity_teaching_manage_0", R.layout.activity_teaching_manage);
      layoutIds.put("layout/activity_teaching_programme_commit_0", R.layout.activity_teaching_programme_commit);
      layoutIds.put("layout/activity_watch_notes_0", R.layout.activity_watch_notes);
      layoutIds.put("layout/activity_work_task_0", R.layout.activity_work_task);
      layoutIds.put("layout/activity_work_task_detail_0", R.layout.activity_work_task_detail);
      layoutIds.put("layout/activity_work_task_detail_list_0", R.layout.activity_work_task_detail_list);
      layoutIds.put("layout/activity_wrong_topic_answer_detail_0", R.layout.activity_wrong_topic_answer_detail);
      layoutIds.put("layout/activity_wrong_topic_answer_detail2_0", R.layout.activity_wrong_topic_answer_detail2);
      layoutIds.put("layout/activity_wrong_topic_choose_class_0", R.layout.activity_wrong_topic_choose_class);
      layoutIds.put("layout/activity_wrong_topic_choose_class_history_0", R.layout.activity_wrong_topic_choose_class_history);
      layoutIds.put("layout/activity_wrong_topic_choose_subject1_0", R.layout.activity_wrong_topic_choose_subject1);
      layoutIds.put("layout/activity_wrong_topic_choose_subject2_0", R.layout.activity_wrong_topic_choose_subject2);
      layoutIds.put("layout/activity_wrong_topic_do_notes_0", R.layout.activity_wrong_topic_do_notes);
      layoutIds.put("layout/activity_wrong_topic_download_preview_0", R.layout.activity_wrong_topic_download_preview);
      layoutIds.put("layout/activity_wrong_topic_download_success_0", R.layout.activity_wrong_topic_download_success);
      layoutIds.put("layout/activity_wrong_topic_rules_0", R.layout.activity_wrong_topic_rules);
      layoutIds.put("layout/activty_search_pp_0", R.layout.activty_search_pp);
      layoutIds.put("layout/add_config_select_class_0", R.layout.add_config_select_class);
      layoutIds.put("layout/admission_select_view_0", R.layout.admission_select_view);
      layoutIds.put("layout/answer_choose_view_0", R.layout.answer_choose_view);
      layoutIds.put("layout/answer_choose_view2_0", R.layout.answer_choose_view2);
      layoutIds.put("layout/answer_choose_view3_0", R.layout.answer_choose_view3);
      layoutIds.put("layout/answer_detail_analysis_0", R.layout.answer_detail_analysis);
      layoutIds.put("layout/answer_detail_analysis2_0", R.layout.answer_detail_analysis2);
      layoutIds.put("layout/answer_detail_headline_0", R.layout.answer_detail_headline);
      layoutIds.put("layout/answer_detail_my_choose_0", R.layout.answer_detail_my_choose);
      layoutIds.put("layout/answer_detail_my_choose2_0", R.layout.answer_detail_my_choose2);
      layoutIds.put("layout/answer_detail_my_choose3_0", R.layout.answer_detail_my_choose3);
      layoutIds.put("layout/answer_detail_topic_0", R.layout.answer_detail_topic);
      layoutIds.put("layout/answer_gap_filling_item1_3_view_0", R.layout.answer_gap_filling_item1_3_view);
      layoutIds.put("layout/answer_gap_filling_item1_view_0", R.layout.answer_gap_filling_item1_view);
      layoutIds.put("layout/answer_gap_filling_item2_3view_0", R.layout.answer_gap_filling_item2_3view);
      layoutIds.put("layout/answer_gap_filling_item2_view_0", R.layout.answer_gap_filling_item2_view);
      layoutIds.put("layout/answer_gap_filling_item3_3view_0", R.layout.answer_gap_filling_item3_3view);
      layoutIds.put("layout/answer_gap_filling_item3_view_0", R.layout.answer_gap_filling_item3_view);
      layoutIds.put("layout/answer_gap_filling_view_0", R.layout.answer_gap_filling_view);
      layoutIds.put("layout/answer_gap_filling_view2_0", R.layout.answer_gap_filling_view2);
      // This value is a numeric literal rather than an R.layout field; it must equal the literal
      // layoutGroups maps to 154, or getLayoutId would return an id getDataBinder does not know.
      layoutIds.put("layout/answer_gap_filling_view3_0", 2131493070);
      layoutIds.put("layout/answer_to_process_0", R.layout.answer_to_process);
      layoutIds.put("layout/bullet_screen_item_0", R.layout.bullet_screen_item);
      layoutIds.put("layout/bullet_screen_item2_0", R.layout.bullet_screen_item2);
      layoutIds.put("layout/change_class_remark_dialog_0", R.layout.change_class_remark_dialog);
      layoutIds.put("layout/common_bottom_dialog_0", R.layout.common_bottom_dialog);
      layoutIds.put("layout/common_dialog_0", R.layout.common_dialog);
      layoutIds.put("layout/common_dialog2_0", R.layout.common_dialog2);
      layoutIds.put("layout/count_down_dialog_0", R.layout.count_down_dialog);
      layoutIds.put("layout/custom_select_diplomal_0", R.layout.custom_select_diplomal);
      layoutIds.put("layout/custom_select_item_0", R.layout.custom_select_item);
      layoutIds.put("layout/custom_select_item_achievement_0", R.layout.custom_select_item_achievement);
      layoutIds.put("layout/custom_select_item_calss_search_0", R.layout.custom_select_item_calss_search);
      layoutIds.put("layout/custom_select_item_diploma_0", R.layout.custom_select_item_diploma);
      layoutIds.put("layout/custom_select_item_goodnews_0", R.layout.custom_select_item_goodnews);
      layoutIds.put("layout/custom_select_item_time_table_0", R.layout.custom_select_item_time_table);
      layoutIds.put("layout/custom_select_item_wrong_diploma_0", R.layout.custom_select_item_wrong_diploma);
      layoutIds.put("layout/custom_select_item_wrong_topic_0", R.layout.custom_select_item_wrong_topic);
      layoutIds.put("layout/custom_select_view_0", R.layout.custom_select_view);
      layoutIds.put("layout/custom_select_view_achievement_all_0", R.layout.custom_select_view_achievement_all);
      layoutIds.put("layout/custom_select_view_class_search_0", R.layout.custom_select_view_class_search);
      layoutIds.put("layout/custom_select_view_collection_0", R.layout.custom_select_view_collection);
      layoutIds.put("layout/custom_select_view_diploma_all_0", R.layout.custom_select_view_diploma_all);
      layoutIds.put("layout/custom_select_view_goodnews_all_0", R.layout.custom_select_view_goodnews_all);
      layoutIds.put("layout/custom_select_view_wrong_topic_all_0", R.layout.custom_select_view_wrong_topic_all);
      layoutIds.put("layout/custom_share_view_0", R.layout.custom_share_view);
      layoutIds.put("layout/dialog_experience_0", R.layout.dialog_experience);
      layoutIds.put("layout/dialog_filter_0", R.layout.dialog_filter);
      layoutIds.put("layout/dialog_filter_question_0", R.layout.dialog_filter_question);
      layoutIds.put("layout/dialog_of_admission_filter_0", R.layout.dialog_of_admission_filter);
      layoutIds.put("layout/dialog_of_reward_send_0", R.layout.dialog_of_reward_send);
      layoutIds.put("layout/dialog_publish_question_select_0", R.layout.dialog_publish_question_select);
      layoutIds.put("layout/dialog_qr_code_0", R.layout.dialog_qr_code);
      // Another literal value; it must equal the literal key layoutGroups maps to 187 so the tag
      // and the resource id lead to the same case.
      layoutIds.put("layout/dialog_result_state_0", 2131493157);
      layoutIds.put("layout/dialog_select_0", R.layout.dialog_select);
      layoutIds.put("layout/dialog_stu_in_class_0", R.layout.dialog_stu_in_class);
      layoutIds.put("layout/dialog_stu_in_class_answer_0", R.layout.dialog_stu_in_class_answer);
      layoutIds.put("layout/diploma_fragment1_item_0", R.layout.diploma_fragment1_item);
      layoutIds.put("layout/diploma_fragment1_item_item_0", R.layout.diploma_fragment1_item_item);
      layoutIds.put("layout/diploma_fragment2_item_0", R.layout.diploma_fragment2_item);
      layoutIds.put("layout/diploma_fragment3_item_0", R.layout.diploma_fragment3_item);
      layoutIds.put("layout/diploma_home_fragment_1_0", R.layout.diploma_home_fragment_1);
      layoutIds.put("layout/diploma_home_fragment_2_0", R.layout.diploma_home_fragment_2);
      layoutIds.put("layout/diploma_home_fragment_3_0", R.layout.diploma_home_fragment_3);
      layoutIds.put("layout/draft_select_class_0", R.layout.draft_select_class);
      layoutIds.put("layout/empty_no_data2_0", R.layout.empty_no_data2);
      layoutIds.put("layout/empty_view_0", R.layout.empty_view);
      layoutIds.put("layout/fragment_accuracy_0", R.layout.fragment_accuracy);
      layoutIds.put("layout/fragment_accuracy2_0", R.layout.fragment_accuracy2);
      layoutIds.put("layout/fragment_achievement_claim_record_0", R.layout.fragment_achievement_claim_record);
      layoutIds.put("layout/fragment_answer_statistic_0", R.layout.fragment_answer_statistic);
      layoutIds.put("layout/fragment_base_practice_0", R.layout.fragment_base_practice);
      layoutIds.put("layout/fragment_change_class_detial_0", R.layout.fragment_change_class_detial);
      layoutIds.put("layout/fragment_class_detail_data_0", R.layout.fragment_class_detail_data);
      layoutIds.put("layout/fragment_class_detail_error_0", R.layout.fragment_class_detail_error);
      layoutIds.put("layout/fragment_class_detail_excellent_0", R.layout.fragment_class_detail_excellent);
      layoutIds.put("layout/fragment_class_detail_knowledge_0", R.layout.fragment_class_detail_knowledge);
      layoutIds.put("layout/fragment_class_practice_answer_detail_0", R.layout.fragment_class_practice_answer_detail);
      layoutIds.put("layout/fragment_class_practice_detial1_0", R.layout.fragment_class_practice_detial1);
      layoutIds.put("layout/fragment_class_practice_detial2_0", R.layout.fragment_class_practice_detial2);
      layoutIds.put("layout/fragment_class_teaching_note_0", R.layout.fragment_class_teaching_note);
      layoutIds.put("layout/fragment_contact_0", R.layout.fragment_contact);
      layoutIds.put("layout/fragment_contact_admission_0", R.layout.fragment_contact_admission);
      layoutIds.put("layout/fragment_examine_change_class_0", R.layout.fragment_examine_change_class);
      layoutIds.put("layout/fragment_examine_task_list_0", R.layout.fragment_examine_task_list);
      layoutIds.put("layout/fragment_experience_item_0", R.layout.fragment_experience_item);
      layoutIds.put("layout/fragment_experience_student_0", R.layout.fragment_experience_student);
      layoutIds.put("layout/fragment_good_news_preview_0", R.layout.fragment_good_news_preview);
      layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIds.put("layout/fragment_in_class_0", R.layout.fragment_in_class);
      layoutIds.put("layout/fragment_in_class_1_0", R.layout.fragment_in_class_1);
      layoutIds.put("layout/fragment_in_class_2_0", R.layout.fragment_in_class_2);
      layoutIds.put("layout/fragment_in_class_ask_question_0", R.layout.fragment_in_class_ask_question);
      layoutIds.put("layout/fragment_in_class_note_draft_0", R.layout.fragment_in_class_note_draft);
      layoutIds.put("layout/fragment_in_class_note_draft_gallery_0", R.layout.fragment_in_class_note_draft_gallery);
      layoutIds.put("layout/fragment_in_class_rank_0", R.layout.fragment_in_class_rank);
      layoutIds.put("layout/fragment_in_class_rule_0", R.layout.fragment_in_class_rule);
      layoutIds.put("layout/fragment_in_class_student_0", R.layout.fragment_in_class_student);
      layoutIds.put("layout/fragment_in_class_teacher_0", R.layout.fragment_in_class_teacher);
      layoutIds.put("layout/fragment_invitation_answer_dettail_item_0", R.layout.fragment_invitation_answer_dettail_item);
      layoutIds.put("layout/fragment_invitation_item_0", R.layout.fragment_invitation_item);
      layoutIds.put("layout/fragment_invitation_student_0", R.layout.fragment_invitation_student);
      layoutIds.put("layout/fragment_jobmanagement_class_after_0", R.layout.fragment_jobmanagement_class_after);
      layoutIds.put("layout/fragment_jobmanagement_class_after_history_0", R.layout.fragment_jobmanagement_class_after_history);
      layoutIds.put("layout/fragment_jobmanagement_class_before_0", R.layout.fragment_jobmanagement_class_before);
      layoutIds.put("layout/fragment_jobmanagement_class_before_history_0", R.layout.fragment_jobmanagement_class_before_history);
      layoutIds.put("layout/fragment_loss_efficacy_invitation_item_0", R.layout.fragment_loss_efficacy_invitation_item);
      layoutIds.put("layout/fragment_manage_class_0", R.layout.fragment_manage_class);
      layoutIds.put("layout/fragment_manage_class2_0", R.layout.fragment_manage_class2);
      layoutIds.put("layout/fragment_manage_homework_accuracy_0", R.layout.fragment_manage_homework_accuracy);
      layoutIds.put("layout/fragment_message_0", R.layout.fragment_message);
      layoutIds.put("layout/fragment_my_0", R.layout.fragment_my);
      layoutIds.put("layout/fragment_my_invitation_0", R.layout.fragment_my_invitation);
      layoutIds.put("layout/fragment_my_loss_efficacy_invitation_0", R.layout.fragment_my_loss_efficacy_invitation);
      layoutIds.put("layout/fragment_one_key_test_home_0", R.layout.fragment_one_key_test_home);
      layoutIds.put("layout/fragment_one_key_test_home_published_0", R.layout.fragment_one_key_test_home_published);
      layoutIds.put("layout/fragment_over_class_item1_0", R.layout.fragment_over_class_item1);
      layoutIds.put("layout/fragment_over_class_item1_1_0", R.layout.fragment_over_class_item1_1);
      layoutIds.put("layout/fragment_over_class_item2_0", R.layout.fragment_over_class_item2);
      layoutIds.put("layout/fragment_over_class_item3_0", R.layout.fragment_over_class_item3);
      layoutIds.put("layout/fragment_over_class_item4_0", R.layout.fragment_over_class_item4);
      layoutIds.put("layout/fragment_report_form_0", R.layout.fragment_report_form);
      layoutIds.put("layout/fragment_teaching_data_0", R.layout.fragment_teaching_data);
      layoutIds.put("layout/fragment_teaching_programme_0", R.layout.fragment_teaching_programme);
      layoutIds.put("layout/fragment_video_statistic_0", R.layout.fragment_video_statistic);
      layoutIds.put("layout/fragment_work_task_list_0", R.layout.fragment_work_task_list);
      layoutIds.put("layout/fragment_wrong_practice_0", R.layout.fragment_wrong_practice);
      layoutIds.put("layout/fragment_wrong_topic_class_item_0", R.layout.fragment_wrong_topic_class_item);
      layoutIds.put("layout/fragment_wrong_topic_class_item_history_0", R.layout.fragment_wrong_topic_class_item_history);
      layoutIds.put("layout/fragment_wrong_topic_detail_0", R.layout.fragment_wrong_topic_detail);
      layoutIds.put("layout/head_of_title2_0", R.layout.head_of_title2);
      layoutIds.put("layout/head_of_title3_0", R.layout.head_of_title3);
      layoutIds.put("layout/head_of_title4_0", R.layout.head_of_title4);
      layoutIds.put("layout/head_of_title5_0", R.layout.head_of_title5);
      layoutIds.put("layout/head_of_title6_0", R.layout.head_of_title6);
      layoutIds.put("layout/head_of_title7_0", R.layout.head_of_title7);
      layoutIds.put("layout/in_class_fragment_inclass_item_0", R.layout.in_class_fragment_inclass_item);
      layoutIds.put("layout/in_class_fragment_inclass_item2_0", R.layout.in_class_fragment_inclass_item2);
      layoutIds.put("layout/in_class_grid_item_0", R.layout.in_class_grid_item);
      layoutIds.put("layout/in_class_item1_0", R.layout.in_class_item1);
      layoutIds.put("layout/in_class_item2_0", R.layout.in_class_item2);
      layoutIds.put("layout/in_class_list_item_0", R.layout.in_class_list_item);
      layoutIds.put("layout/in_class_offline_form_p_item_0", R.layout.in_class_offline_form_p_item);
      layoutIds.put("layout/in_class_offline_item_0", R.layout.in_class_offline_item);
      layoutIds.put("layout/in_class_problem_item_0", R.layout.in_class_problem_item);
      layoutIds.put("layout/in_class_problem_item2_1_0", R.layout.in_class_problem_item2_1);
      layoutIds.put("layout/in_class_problem_item2_2_0", R.layout.in_class_problem_item2_2);
      layoutIds.put("layout/in_class_problem_sub_item_0", R.layout.in_class_problem_sub_item);
      layoutIds.put("layout/in_class_rank_0", R.layout.in_class_rank);
      layoutIds.put("layout/in_class_rank_item_0", R.layout.in_class_rank_item);
      layoutIds.put("layout/in_class_send_reward_ceck_0", R.layout.in_class_send_reward_ceck);
      layoutIds.put("layout/in_class_send_reward_ceck2_0", R.layout.in_class_send_reward_ceck2);
      layoutIds.put("layout/in_class_student_grid_item_0", R.layout.in_class_student_grid_item);
      layoutIds.put("layout/in_class_teacher_grid_item_0", R.layout.in_class_teacher_grid_item);
      layoutIds.put("layout/in_class_teacher_list_item_0", R.layout.in_class_teacher_list_item);
      layoutIds.put("layout/item_class_select_0", R.layout.item_class_select);
      layoutIds.put("layout/item_common_list_select_0", R.layout.item_common_list_select);
      layoutIds.put("layout/item_experience_class_0", R.layout.item_experience_class);
      layoutIds.put("layout/item_experience_class_detail_0", R.layout.item_experience_class_detail);
      layoutIds.put("layout/item_experience_classes_0", R.layout.item_experience_classes);
      layoutIds.put("layout/item_filter_0", R.layout.item_filter);
      layoutIds.put("layout/item_filter_question_0", R.layout.item_filter_question);
      layoutIds.put("layout/item_home_manage_0", R.layout.item_home_manage);
      layoutIds.put("layout/item_invalid_invitation_0", R.layout.item_invalid_invitation);
      layoutIds.put("layout/item_lose_efficacy_experience_0", R.layout.item_lose_efficacy_experience);
      layoutIds.put("layout/item_lose_efficacy_experience2_0", R.layout.item_lose_efficacy_experience2);
      layoutIds.put("layout/item_lose_efficacy_experience_class_0", R.layout.item_lose_efficacy_experience_class);
      layoutIds.put("layout/item_of_accuracy_rate_0", R.layout.item_of_accuracy_rate);
      layoutIds.put("layout/item_of_accuracy_rate2_0", R.layout.item_of_accuracy_rate2);
      layoutIds.put("layout/item_of_achievement_claim_home_0", R.layout.item_of_achievement_claim_home);
      layoutIds.put("layout/item_of_achievement_claim_record_0", R.layout.item_of_achievement_claim_record);
      layoutIds.put("layout/item_of_admission_select_0", R.layout.item_of_admission_select);
      layoutIds.put("layout/item_of_answer_sheets_0", R.layout.item_of_answer_sheets);
      layoutIds.put("layout/item_of_answer_statistic1_0", R.layout.item_of_answer_statistic1);
      layoutIds.put("layout/item_of_answer_statistic2_0", R.layout.item_of_answer_statistic2);
      layoutIds.put("layout/item_of_base_practice1_0", R.layout.item_of_base_practice1);
      layoutIds.put("layout/item_of_base_practice2_0", R.layout.item_of_base_practice2);
      layoutIds.put("layout/item_of_bind_class_class_0", R.layout.item_of_bind_class_class);
      layoutIds.put("layout/item_of_bind_class_stu_0", R.layout.item_of_bind_class_stu);
      layoutIds.put("layout/item_of_bind_slecte_dialog_0", R.layout.item_of_bind_slecte_dialog);
      layoutIds.put("layout/item_of_change_class_detail_item_0", R.layout.item_of_change_class_detail_item);
      layoutIds.put("layout/item_of_change_class_detail_student_0", R.layout.item_of_change_class_detail_student);
      layoutIds.put("layout/item_of_change_class_examine_0", R.layout.item_of_change_class_examine);
      layoutIds.put("layout/item_of_choose_subject1_1_0", R.layout.item_of_choose_subject1_1);
      layoutIds.put("layout/item_of_choose_subject1_2_0", R.layout.item_of_choose_subject1_2);
      layoutIds.put("layout/item_of_choose_subject2_1_0", R.layout.item_of_choose_subject2_1);
      layoutIds.put("layout/item_of_choose_subject2_2_0", R.layout.item_of_choose_subject2_2);
      layoutIds.put("layout/item_of_class_data_error_0", R.layout.item_of_class_data_error);
      layoutIds.put("layout/item_of_class_data_knowledge_0", R.layout.item_of_class_data_knowledge);
      layoutIds.put("layout/item_of_class_data_knowledge2_0", R.layout.item_of_class_data_knowledge2);
      layoutIds.put("layout/item_of_class_data_knowledge3_0", R.layout.item_of_class_data_knowledge3);
      layoutIds.put("layout/item_of_class_detail_excellent_0", R.layout.item_of_class_detail_excellent);
      layoutIds.put("layout/item_of_class_detail_excellent_percent_0", R.layout.item_of_class_detail_excellent_percent);
      layoutIds.put("layout/item_of_class_detail_knowledge_detail_0", R.layout.item_of_class_detail_knowledge_detail);
      layoutIds.put("layout/item_of_class_practice_detail1_0", R.layout.item_of_class_practice_detail1);
      layoutIds.put("layout/item_of_class_practice_student_detail_0", R.layout.item_of_class_practice_student_detail);
      layoutIds.put("layout/item_of_collection_list_0", R.layout.item_of_collection_list);
      layoutIds.put("layout/item_of_contact_admission_0", R.layout.item_of_contact_admission);
      layoutIds.put("layout/item_of_contact_invalid_0", R.layout.item_of_contact_invalid);
      layoutIds.put("layout/item_of_contact_parent3_0", R.layout.item_of_contact_parent3);
      layoutIds.put("layout/item_of_contact_parent_class_0", R.layout.item_of_contact_parent_class);
      layoutIds.put("layout/item_of_contact_teacher2_0", R.layout.item_of_contact_teacher2);
      layoutIds.put("layout/item_of_diploma_class_detail_list_0", R.layout.item_of_diploma_class_detail_list);
      layoutIds.put("layout/item_of_diploma_practice_detail_list_0", R.layout.item_of_diploma_practice_detail_list);
      layoutIds.put("layout/item_of_diploma_practice_detail_list2_0", R.layout.item_of_diploma_practice_detail_list2);
      layoutIds.put("layout/item_of_diploma_student_detail_list_0", R.layout.item_of_diploma_student_detail_list);
      layoutIds.put("layout/item_of_examine_task_list_0", R.layout.item_of_examine_task_list);
      layoutIds.put("layout/item_of_favorites_list_0", R.layout.item_of_favorites_list);
      layoutIds.put("layout/item_of_favorites_list_wrong_topic_0", R.layout.item_of_favorites_list_wrong_topic);
      layoutIds.put("layout/item_of_footer_0", R.layout.item_of_footer);
      layoutIds.put("layout/item_of_good_news_teacher_list_0", R.layout.item_of_good_news_teacher_list);
      layoutIds.put("layout/item_of_img_answer_detail_0", R.layout.item_of_img_answer_detail);
      layoutIds.put("layout/item_of_img_class_practice_answer_detail_0", R.layout.item_of_img_class_practice_answer_detail);
      layoutIds.put("layout/item_of_img_upload_0", R.layout.item_of_img_upload);
      layoutIds.put("layout/item_of_img_upload_achievement_0", R.layout.item_of_img_upload_achievement);
      layoutIds.put("layout/item_of_img_upload_task_0", R.layout.item_of_img_upload_task);
      layoutIds.put("layout/item_of_img_upload_task_do_notes_0", R.layout.item_of_img_upload_task_do_notes);
      layoutIds.put("layout/item_of_img_upload_task_watch_notes_0", R.layout.item_of_img_upload_task_watch_notes);
      layoutIds.put("layout/item_of_img_wrong_topic_answer_detail_0", R.layout.item_of_img_wrong_topic_answer_detail);
      layoutIds.put("layout/item_of_inclass_public_error11_0", R.layout.item_of_inclass_public_error11);
      layoutIds.put("layout/item_of_inclass_public_error12_0", R.layout.item_of_inclass_public_error12);
      layoutIds.put("layout/item_of_integral_record_0", R.layout.item_of_integral_record);
      layoutIds.put("layout/item_of_issue_exercise_list1_0", R.layout.item_of_issue_exercise_list1);
      layoutIds.put("layout/item_of_issue_exercise_list2_0", R.layout.item_of_issue_exercise_list2);
      layoutIds.put("layout/item_of_issue_exercise_select_0", R.layout.item_of_issue_exercise_select);
      layoutIds.put("layout/item_of_manage_class_0", R.layout.item_of_manage_class);
      layoutIds.put("layout/item_of_manage_class_detail_0", R.layout.item_of_manage_class_detail);
      layoutIds.put("layout/item_of_manage_class_item_0", R.layout.item_of_manage_class_item);
      layoutIds.put("layout/item_of_manage_class_item2_0", R.layout.item_of_manage_class_item2);
      layoutIds.put("layout/item_of_note_draft_gallery_0", R.layout.item_of_note_draft_gallery);
      layoutIds.put("layout/item_of_note_draft_grid1_0", R.layout.item_of_note_draft_grid1);
      layoutIds.put("layout/item_of_note_draft_grid2_0", R.layout.item_of_note_draft_grid2);
      layoutIds.put("layout/item_of_note_draft_grid3_0", R.layout.item_of_note_draft_grid3);
      layoutIds.put("layout/item_of_note_draft_not_commit_0", R.layout.item_of_note_draft_not_commit);
      layoutIds.put("layout/item_of_person_detail_call_0", R.layout.item_of_person_detail_call);
      layoutIds.put("layout/item_of_public_error1_0", R.layout.item_of_public_error1);
      layoutIds.put("layout/item_of_public_error2_0", R.layout.item_of_public_error2);
      layoutIds.put("layout/item_of_reward_0", R.layout.item_of_reward);
      layoutIds.put("layout/item_of_room_set_action_list_0", R.layout.item_of_room_set_action_list);
      layoutIds.put("layout/item_of_room_set_teacher_list_0", R.layout.item_of_room_set_teacher_list);
      layoutIds.put("layout/item_of_student_gift_0", R.layout.item_of_student_gift);
      layoutIds.put("layout/item_of_student_login_record_0", R.layout.item_of_student_login_record);
      layoutIds.put("layout/item_of_suggestion_img_upload_0", R.layout.item_of_suggestion_img_upload);
      layoutIds.put("layout/item_of_task_detail_class_0", R.layout.item_of_task_detail_class);
      layoutIds.put("layout/item_of_teaching_data_0", R.layout.item_of_teaching_data);
      layoutIds.put("layout/item_of_teaching_data_detail1_0", R.layout.item_of_teaching_data_detail1);
      layoutIds.put("layout/item_of_teaching_programme_0", R.layout.item_of_teaching_programme);
      layoutIds.put("layout/item_of_teaching_programme2_0", R.layout.item_of_teaching_programme2);
      layoutIds.put("layout/item_of_video_statistic1_0", R.layout.item_of_video_statistic1);
      layoutIds.put("layout/item_of_video_statistic11_0", R.layout.item_of_video_statistic11);
      layoutIds.put("layout/item_of_video_statistic2_0", R.layout.item_of_video_statistic2);
      layoutIds.put("layout/item_of_work_task_list_0", R.layout.item_of_work_task_list);
      layoutIds.put("layout/item_of_wrong_practice1_0", R.layout.item_of_wrong_practice1);
      layoutIds.put("layout/item_of_wrong_practice2_0", R.layout.item_of_wrong_practice2);
      layoutIds.put("layout/item_of_wrong_topic_mark_img_0", R.layout.item_of_wrong_topic_mark_img);
      layoutIds.put("layout/item_of_wrong_topic_public_error1_0", R.layout.item_of_wrong_topic_public_error1);
      layoutIds.put("layout/item_of_wrong_topic_public_error2_0", R.layout.item_of_wrong_topic_public_error2);
      layoutIds.put("layout/item_one_key_test_edit_0", R.layout.item_one_key_test_edit);
      layoutIds.put("layout/item_one_key_test_home_0", R.layout.item_one_key_test_home);
      layoutIds.put("layout/item_qa_detail_1_0", R.layout.item_qa_detail_1);
      layoutIds.put("layout/item_qa_detail_2_0", R.layout.item_qa_detail_2);
      layoutIds.put("layout/item_question_and_answer_0", R.layout.item_question_and_answer);
      layoutIds.put("layout/item_question_list_0", R.layout.item_question_list);
      layoutIds.put("layout/item_recieve_image_message_0", R.layout.item_recieve_image_message);
      layoutIds.put("layout/item_recieve_text_message_0", R.layout.item_recieve_text_message);
      layoutIds.put("layout/item_refund_reminder_0", R.layout.item_refund_reminder);
      layoutIds.put("layout/item_select_button_0", R.layout.item_select_button);
      layoutIds.put("layout/item_select_button_horizontal_0", R.layout.item_select_button_horizontal);
      layoutIds.put("layout/item_select_class_0", R.layout.item_select_class);
      layoutIds.put("layout/item_send_image_message_0", R.layout.item_send_image_message);
      layoutIds.put("layout/item_send_text_message_0", R.layout.item_send_text_message);
      layoutIds.put("layout/item_system_test_0", R.layout.item_system_test);
      layoutIds.put("layout/item_tag_0", R.layout.item_tag);
      layoutIds.put("layout/item_user_message_list_0", R.layout.item_user_message_list);
      layoutIds.put("layout/jobmanagement_class_after_header_0", R.layout.jobmanagement_class_after_header);
      layoutIds.put("layout/jobmanagement_class_after_item_0", R.layout.jobmanagement_class_after_item);
      layoutIds.put("layout/jobmanagement_class_after_item2_0", R.layout.jobmanagement_class_after_item2);
      layoutIds.put("layout/jobmanagement_class_after_item2_item_0", R.layout.jobmanagement_class_after_item2_item);
      layoutIds.put("layout/jobmanagement_class_before_header_0", R.layout.jobmanagement_class_before_header);
      layoutIds.put("layout/jobmanagement_class_before_item_0", R.layout.jobmanagement_class_before_item);
      layoutIds.put("layout/jobmanagement_class_before_item2_0", R.layout.jobmanagement_class_before_item2);
      layoutIds.put("layout/jobmanagement_class_before_item2_item_0", R.layout.jobmanagement_class_before_item2_item);
      layoutIds.put("layout/jobmanagement_class_before_item_footer_0", R.layout.jobmanagement_class_before_item_footer);
      layoutIds.put("layout/loss_popupwindow_layout_invitation_0", R.layout.loss_popupwindow_layout_invitation);
      layoutIds.put("layout/msg_home_item_0", R.layout.msg_home_item);
      layoutIds.put("layout/msg_home_item_item_0", R.layout.msg_home_item_item);
      layoutIds.put("layout/off_line_class_over_detail_0", R.layout.off_line_class_over_detail);
      layoutIds.put("layout/only_answer_view_0", R.layout.only_answer_view);
      layoutIds.put("layout/over_class_fragment1_0", R.layout.over_class_fragment1);
      layoutIds.put("layout/over_class_fragment2_0", R.layout.over_class_fragment2);
      layoutIds.put("layout/over_class_fragment3_0", R.layout.over_class_fragment3);
      layoutIds.put("layout/over_class_fragment4_0", R.layout.over_class_fragment4);
      layoutIds.put("layout/popup_window_common_list_select_0", R.layout.popup_window_common_list_select);
      layoutIds.put("layout/popupwindow_class_select_0", R.layout.popupwindow_class_select);
      layoutIds.put("layout/popupwindow_layout_invitation_0", R.layout.popupwindow_layout_invitation);
      layoutIds.put("layout/popupwindow_layout_is_fouce_0", R.layout.popupwindow_layout_is_fouce);
      layoutIds.put("layout/popupwindow_layout_student_0", R.layout.popupwindow_layout_student);
      layoutIds.put("layout/post_to_stu_item_0", R.layout.post_to_stu_item);
      layoutIds.put("layout/recharge_points_dialog_0", R.layout.recharge_points_dialog);
      layoutIds.put("layout/selct_dialog_0", R.layout.selct_dialog);
      layoutIds.put("layout/selct_dialog_bind_class_0", R.layout.selct_dialog_bind_class);
      layoutIds.put("layout/selct_dialog_class_search_0", R.layout.selct_dialog_class_search);
      layoutIds.put("layout/selct_dialog_diplomal_0", R.layout.selct_dialog_diplomal);
      layoutIds.put("layout/selct_dialog_wrong_topic_all_0", R.layout.selct_dialog_wrong_topic_all);
      layoutIds.put("layout/select_dialog_achievement_all_0", R.layout.select_dialog_achievement_all);
      layoutIds.put("layout/select_dialog_diploma_all_0", R.layout.select_dialog_diploma_all);
      layoutIds.put("layout/select_dialog_goodnews_all_0", R.layout.select_dialog_goodnews_all);
      layoutIds.put("layout/select_dialog_time_table_0", R.layout.select_dialog_time_table);
      layoutIds.put("layout/send_reward_by_condition_0", R.layout.send_reward_by_condition);
      layoutIds.put("layout/share_dialog_0", R.layout.share_dialog);
      // The two star entries carry numeric literals as values; each must equal the literal
      // layoutGroups maps to 444 and 445 respectively.
      layoutIds.put("layout/star_show_view_0", 2131493561);
      layoutIds.put("layout/star_view_0", 2131493562);
      layoutIds.put("layout/true_or_false_view_0", R.layout.true_or_false_view);
      layoutIds.put("layout/true_or_false_view2_0", R.layout.true_or_false_view2);
      layoutIds.put("layout/true_or_false_view3_0", R.layout.true_or_false_view3);
      layoutIds.put("layout/wrong_practice_viewmodel1_item_0", R.layout.wrong_practice_viewmodel1_item);
      layoutIds.put("layout/wrong_topic_all_question_item_0", R.layout.wrong_topic_all_question_item);
      layoutIds.put("layout/wrong_topic_all_question_item2_0", R.layout.wrong_topic_all_question_item2);
      layoutIds.put("layout/wrong_topic_all_question_item2_2_0", R.layout.wrong_topic_all_question_item2_2);
      layoutIds.put("layout/wrong_topic_all_question_item3_0", R.layout.wrong_topic_all_question_item3);
      layoutIds.put("layout/wrong_topic_all_wrong_quesions_0", R.layout.wrong_topic_all_wrong_quesions);
      layoutIds.put("layout/wrong_topic_fragment1_0", R.layout.wrong_topic_fragment1);
      layoutIds.put("layout/wrong_topic_fragment2_0", R.layout.wrong_topic_fragment2);
      layoutIds.put("layout/wrong_topic_fragment3_0", R.layout.wrong_topic_fragment3);
      // Last of the 458 entries, the same count as layoutGroups; a tag added here without a
      // matching layoutGroups entry would give an id for which getDataBinder returns null.
      layoutIds.put("layout/wrong_topic_setting_dialog_0", R.layout.wrong_topic_setting_dialog);
    }
  }

  // Binding variable ids mapped to their variable names.
  private static class BindingNameMap {
    /**
     * Variable id to name, for convertBrIdToString; ids 0..10 are filled, 11 entries in all,
     * matching the capacity argument.
     */
    static final SparseArray<String> bindingNames = new SparseArray<String>(11);
    static {
      // Id 0 is "_all", the name the data binding library uses for a change to every property at
      // once.
      bindingNames.put(0, "_all");
      bindingNames.put(1, "adapter");
      bindingNames.put(2, "isShowSearch");
      bindingNames.put(3, "onBackClick");
      bindingNames.put(4, "onClickView");
      bindingNames.put(5, "onRightClick");
      bindingNames.put(6, "onSearchClick");
      bindingNames.put(7, "onTitleCheckViewModel");
      bindingNames.put(8, "titleBean");
      bindingNames.put(9, "titleViewModel");
      // 10 is the highest id stored; convertBrIdToString returns null for anything above it.
      bindingNames.put(10, "viewModel");
    }
  }
}
